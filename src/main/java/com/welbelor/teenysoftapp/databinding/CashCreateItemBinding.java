/*
 * Declares the binding surface for the cash_create_item layout: one ConstraintLayout field,
 * container, plus a CashAccountBean item and an ItemCallback that the layout's expressions read.
 * Callers get an instance through inflate or bind, then call setItem and setCallback. The abstract
 * setters are implemented by CashCreateItemBindingImpl, which stores the value in mItem or
 * mCallback and schedules a rebind, while the getters here only return the stored fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class CashCreateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Read by the subclass when the row's texts are refreshed; stays null until setItem is called.
   */
  @Bindable
  protected CashAccountBean mItem;

  @Bindable
  protected ItemCallback<CashAccountBean> mCallback;

  protected CashCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable CashAccountBean item);

  @Nullable
  public CashAccountBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemCallback<CashAccountBean> callback);

  @Nullable
  public ItemCallback<CashAccountBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static CashCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not pass one; attachToRoot true
    // adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashCreateItemBinding>inflateInternal(inflater, R.layout.cash_create_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached, with a null root and attachToRoot
    // false, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashCreateItemBinding>inflateInternal(inflater, R.layout.cash_create_item, null, false, component);
  }

  public static CashCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the cash_create_item
    // layout.
    return (CashCreateItemBinding)bind(component, view, R.layout.cash_create_item);
  }
}
