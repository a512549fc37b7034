/*
 * Declares the binding type for the store_retail_account_item layout, with two bindable strings,
 * name and money. A subclass implements the setters. The static inflate and bind methods either
 * create the layout or attach to an existing view, using the default binding component unless one
 * is passed in.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class StoreRetailAccountItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mMoney;

  protected StoreRetailAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getName() {
    return mName;
  }

  public String getMoney() {
    return mMoney;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind.
   */
  public abstract void setName(String name);

  public abstract void setMoney(String money);

  public static StoreRetailAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component supplies DataBindingUtil's default component and delegates
    // to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through. With false, root only supplies layout parameters, and the
    // caller adds the view itself.
    return ViewDataBinding.<StoreRetailAccountItemBinding>inflateInternal(inflater, R.layout.store_retail_account_item, root, attachToRoot, bindingComponent);
  }

  public static StoreRetailAccountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailAccountItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<StoreRetailAccountItemBinding>inflateInternal(inflater, R.layout.store_retail_account_item, null, false, bindingComponent);
  }

  public static StoreRetailAccountItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailAccountItemBinding bind(View view, Object bindingComponent) {
    // The view must be the root of a store_retail_account_item layout for the cast to hold.
    return (StoreRetailAccountItemBinding)bind(bindingComponent, view, R.layout.store_retail_account_item);
  }
}
