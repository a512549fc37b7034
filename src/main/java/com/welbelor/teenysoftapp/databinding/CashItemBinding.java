/*
 * Declares the binding for the cash_item layout: fields for its container, five row LinearLayouts
 * and the total TextView, plus a bindable CashBillBean item and an ItemCallback over it. Instances
 * come from inflate or bind. setItem and setCallback are abstract here and left to an implementing
 * subclass, while the getters return mItem and mCallback, which are null until set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class CashItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  @NonNull
  public final LinearLayout row40LL;

  @NonNull
  public final LinearLayout row4LL;

  @NonNull
  public final TextView totalTV;

  @Bindable
  protected CashBillBean mItem;

  @Bindable
  protected ItemCallback<CashBillBean> mCallback;

  /**
   * Stores the views in the order given; a subclass must pass them in this parameter order,
   * because several share the LinearLayout type and a swapped pair would still compile.
   */
  protected CashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout row1LL, LinearLayout row2LL, LinearLayout row3LL,
      LinearLayout row40LL, LinearLayout row4LL, TextView totalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.row40LL = row40LL;
    this.row4LL = row4LL;
    this.totalTV = totalTV;
  }

  /**
   * Implementations store the bean in mItem; getItem only reads that field back.
   */
  public abstract void setItem(@Nullable CashBillBean item);

  @Nullable
  public CashBillBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemCallback<CashBillBean> callback);

  @Nullable
  public ItemCallback<CashBillBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and inflates cash_item into root, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashItemBinding>inflateInternal(inflater, R.layout.cash_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashItemBinding>inflateInternal(inflater, R.layout.cash_item, null, false, component);
  }

  public static CashItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the cash_item layout.
    return (CashItemBinding)bind(component, view, R.layout.cash_item);
  }
}
