/*
 * Declares the binding type for the store_retail_fragment layout. It exposes eight views as final
 * fields and three bindable values: an OrderRetail item, a click callback and a loading flag. A
 * subclass finds the views, passes them to this constructor and implements the setters. The static
 * inflate and bind methods use the default binding component unless one is passed in.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.property.OrderRetail;
import com.welbelor.teenysoftapp.R;

public abstract class StoreRetailFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor from views the subclass located.
   */
  public final RecyclerView list;

  public final TextView loadingTv;

  public final LinearLayout row1LL;

  public final LinearLayout row2LL;

  public final LinearLayout row3LL;

  public final TextView showDetailTV;

  public final LinearLayout sortLL;

  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected OrderRetail mItem;

  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected boolean mIsLoading;

  protected StoreRetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView loadingTv, LinearLayout row1LL, LinearLayout row2LL,
      LinearLayout row3LL, TextView showDetailTV, LinearLayout sortLL,
      SwipeRefreshLayout swipeRefresh) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.showDetailTV = showDetailTV;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  public OrderRetail getItem() {
    return mItem;
  }

  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind.
   */
  public abstract void setItem(OrderRetail item);

  public abstract void setCallback(View.OnClickListener callback);

  public abstract void setIsLoading(boolean isLoading);

  public static StoreRetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component supplies DataBindingUtil's default component and delegates
    // to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<StoreRetailFragmentBinding>inflateInternal(inflater, R.layout.store_retail_fragment, root, attachToRoot, bindingComponent);
  }

  public static StoreRetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<StoreRetailFragmentBinding>inflateInternal(inflater, R.layout.store_retail_fragment, null, false, bindingComponent);
  }

  public static StoreRetailFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailFragmentBinding bind(View view, Object bindingComponent) {
    // The view must be the root of a store_retail_fragment layout for the cast to hold.
    return (StoreRetailFragmentBinding)bind(bindingComponent, view, R.layout.store_retail_fragment);
  }
}
