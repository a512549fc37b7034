/*
 * Declares the typed binding for one row of the client bill list. It holds three view fields, the
 * bindable item and row-click callback, and static factories. The factories either inflate
 * client_bill_list_item or attach to a row view that is already inflated. The setters are
 * abstract, so a concrete subclass must store the value and schedule the view update. Overloads
 * without a component use DataBindingUtil's default component, and the deprecated ones take the
 * component as a plain Object.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

/**
 * Subclasses receive the three views already cast by the caller and keep them as public final
 * fields.
 */
public abstract class ClientBillListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  /**
   * Read by getItem. Only the subclass setter writes it, so both stay in step only through
   * setItem.
   */
  @Bindable
  protected ClientBillSummaryBean mItem;

  /**
   * Held here so the subclass can read it when a row is clicked, not only during a binding pass.
   */
  @Bindable
  protected ItemCallback<ClientBillSummaryBean> mCallback;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ClientBillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout row2LL, LinearLayout row3LL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
  }

  public abstract void setItem(@Nullable ClientBillSummaryBean item);

  @Nullable
  public ClientBillSummaryBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemCallback<ClientBillSummaryBean> callback);

  @Nullable
  public ItemCallback<ClientBillSummaryBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static ClientBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClientBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root, attaching it only if attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ClientBillListItemBinding>inflateInternal(inflater, R.layout.client_bill_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClientBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ClientBillListItemBinding>inflateInternal(inflater, R.layout.client_bill_list_item, null, false, component);
  }

  public static ClientBillListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ClientBillListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a client_bill_list_item layout, or the cast fails.
    return (ClientBillListItemBinding)bind(component, view, R.layout.client_bill_list_item);
  }
}
