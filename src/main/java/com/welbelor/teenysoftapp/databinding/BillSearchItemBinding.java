/*
 * Declares the binding for one bill search row. It exposes the row's root LinearLayout, holds the
 * bound item and its callback for the implementing subclass, and offers static inflate and bind
 * factories for R.layout.bill_search_item. The setters are abstract, so the subclass decides how a
 * new item or callback triggers a rebind.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.search.bill.BillSearchItem;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for bill_search_item: one bill row that hands taps to the callback.
 */
public abstract class BillSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLL;

  @Bindable
  protected BillSearchItem mItem;

  @Bindable
  protected ItemCallback<BillSearchItem> mCallback;

  /**
   * _localFieldCount tells the base class how many observable fields the binding listens to; the
   * subclass passes 0.
   */
  protected BillSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLL = itemLL;
  }

  public abstract void setItem(@Nullable BillSearchItem item);

  @Nullable
  public BillSearchItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemCallback<BillSearchItem> callback);

  @Nullable
  public ItemCallback<BillSearchItem> getCallback() {
    return mCallback;
  }

  @NonNull
  public static BillSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding. With attachToRoot false the caller, such as
    // a list adapter, adds the view itself.
    return ViewDataBinding.<BillSearchItemBinding>inflateInternal(inflater, R.layout.bill_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout params and is not attached.
    return ViewDataBinding.<BillSearchItemBinding>inflateInternal(inflater, R.layout.bill_search_item, null, false, component);
  }

  public static BillSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view; the cast assumes the view comes from bill_search_item.
    return (BillSearchItemBinding)bind(component, view, R.layout.bill_search_item);
  }
}
