/*
 * Gives typed access to the take_money_detail_item layout, which binds one TakeMoneyDetailBean.
 * setItem is abstract, so the concrete binding decides how a new bean reaches the views, while
 * getItem reads back mItem. The inflate and bind overloads without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads call
 * ViewDataBinding with R.layout.take_money_detail_item.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for take_money_detail_item: one TakeMoneyDetailBean row.
 */
public abstract class TakeMoneyDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected TakeMoneyDetailBean mItem;

  protected TakeMoneyDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding, which owns the dirty flags that schedule the rebind; the
   * annotation allows null.
   */
  public abstract void setItem(@Nullable TakeMoneyDetailBean item);

  @Nullable
  public TakeMoneyDetailBean getItem() {
    // Returns whatever was last stored in mItem, which is null before any item is set.
    return mItem;
  }

  @NonNull
  public static TakeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that names the layout together with a parent; attachToRoot true adds
    // the row to root immediately.
    return ViewDataBinding.<TakeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.take_money_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static TakeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root carries no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<TakeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.take_money_detail_item, null, false, component);
  }

  public static TakeMoneyDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeMoneyDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from take_money_detail_item.
    return (TakeMoneyDetailItemBinding)bind(component, view, R.layout.take_money_detail_item);
  }
}
