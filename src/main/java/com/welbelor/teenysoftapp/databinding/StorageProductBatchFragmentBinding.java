/*
 * Declares the typed handle for the storage_product_batch_fragment layout. Four views with ids are
 * exposed as final fields. Two bindable variables, a loading flag and a StorageProductBatchBean,
 * are held here, and their setters are left abstract for the subclass that rebinds the views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this same layout resource, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.teenysoftapp.R;

public abstract class StorageProductBatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The concrete setter stores into this field and then requests a rebind, so assigning it
   * directly would leave the views showing the old state.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected StorageProductBatchBean mBatchBean;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; this class only
   * stores them and passes the count of observed local fields on to ViewDataBinding.
   */
  protected StorageProductBatchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView loadingTv, LinearLayout sortLL,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setBatchBean(StorageProductBatchBean batchBean);

  public StorageProductBatchBean getBatchBean() {
    return mBatchBean;
  }

  @NonNull
  public static StorageProductBatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes layout params from the parent but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageProductBatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageProductBatchFragmentBinding>inflateInternal(inflater, R.layout.storage_product_batch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StorageProductBatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageProductBatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied.
    return ViewDataBinding.<StorageProductBatchFragmentBinding>inflateInternal(inflater, R.layout.storage_product_batch_fragment, null, false, component);
  }

  public static StorageProductBatchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorageProductBatchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this type.
    return (StorageProductBatchFragmentBinding)bind(component, view, R.layout.storage_product_batch_fragment);
  }
}
