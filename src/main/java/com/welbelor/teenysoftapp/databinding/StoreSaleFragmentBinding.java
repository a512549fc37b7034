/*
 * Abstract binding for the store sale screen. It exposes the list, loading text, organization
 * text, three rows, sort bar and swipe-refresh container as final fields. It also holds an
 * OrderStore item and an isLoading flag for the subclass to bind. Setters are abstract, getters
 * return the stored fields, and the static inflate and bind methods locate the layout by its
 * resource id.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.property.OrderStore;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for store_sale_fragment: the store totals and the list with its loading text.
 */
public abstract class StoreSaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView organizationInTV;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setItem runs; marked Bindable so a change to it can be announced under its BR id.
   */
  @Bindable
  protected OrderStore mItem;

  /**
   * A primitive, so it reads false until setIsLoading runs.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Each view arrives from the subclass's bindings array in this fixed order and is stored once,
   * since the fields are final.
   */
  protected StoreSaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView loadingTv, TextView organizationInTV, LinearLayout row1LL, LinearLayout row2LL, LinearLayout row3LL, LinearLayout sortLL, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.organizationInTV = organizationInTV;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setItem(@Nullable OrderStore item);

  @Nullable
  public OrderStore getItem() {
    return mItem;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static StoreSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding is returned either way.
    return ViewDataBinding.<StoreSaleFragmentBinding>inflateInternal(inflater, R.layout.store_sale_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreSaleFragmentBinding>inflateInternal(inflater, R.layout.store_sale_fragment, null, false, component);
  }

  public static StoreSaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from store_sale_fragment and casts it to this
    // type.
    return (StoreSaleFragmentBinding)bind(component, view, R.layout.store_sale_fragment);
  }
}
