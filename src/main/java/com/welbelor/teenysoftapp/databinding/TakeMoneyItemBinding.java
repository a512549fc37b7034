/*
 * Base binding for the take_money_item layout, exposing detailTV and updateTV and holding a
 * TakeMoneyBean item plus a callback typed on the same bean. The setters are abstract and the
 * getters return the stored fields. inflate and bind create or attach a binding for
 * take_money_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.plan.TakeMoneyBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class TakeMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTV;

  @NonNull
  public final TextView updateTV;

  /**
   * Both bindable fields start null, so the getters return null until a value is stored.
   */
  @Bindable
  protected ItemCallback<TakeMoneyBean> mCallback;

  @Bindable
  protected TakeMoneyBean mItem;

  /**
   * _localFieldCount goes to the base class unchanged, and the two views are stored as passed.
   */
  protected TakeMoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTV, TextView updateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTV = detailTV;
    this.updateTV = updateTV;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind alongside storing
   * the callback.
   */
  public abstract void setCallback(ItemCallback<TakeMoneyBean> callback);

  public ItemCallback<TakeMoneyBean> getCallback() {
    return mCallback;
  }

  public abstract void setItem(TakeMoneyBean item);

  public TakeMoneyBean getItem() {
    return mItem;
  }

  @NonNull
  public static TakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeMoneyItemBinding>inflateInternal(inflater, R.layout.take_money_item, root, attachToRoot, component);
  }

  @NonNull
  public static TakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<TakeMoneyItemBinding>inflateInternal(inflater, R.layout.take_money_item, null, false, component);
  }

  public static TakeMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeMoneyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from take_money_item.
    return (TakeMoneyItemBinding)bind(component, view, R.layout.take_money_item);
  }
}
