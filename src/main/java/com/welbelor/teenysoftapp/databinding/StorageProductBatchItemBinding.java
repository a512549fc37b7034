/*
 * Declares the typed handle for one storage_product_batch_item row. Eight views with ids are
 * exposed as final fields. The bindable variables are the row item and an ItemCallback typed to
 * StorageProductBatchBean, and the subclass implements their setters. When serialNumberTV is
 * clicked, the subclass calls that callback with the current item. Every static inflate and bind
 * overload resolves to this same layout resource and fills in the default component when none is
 * given.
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

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class StorageProductBatchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout row0LL;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  @NonNull
  public final LinearLayout row4LL;

  @NonNull
  public final TextView saleableQuantityTV;

  @NonNull
  public final TextView saleableTV;

  @NonNull
  public final TextView serialNumberTV;

  /**
   * The row's click handler in the subclass reads this field at click time, so a callback set
   * after binding is the one that receives the next click.
   */
  @Bindable
  protected ItemCallback<StorageProductBatchBean> mCallback;

  /**
   * The subclass reads this both when rebinding and when dispatching a click, so replacing it also
   * changes the item the next click reports.
   */
  @Bindable
  protected StorageProductBatchBean mItem;

  /**
   * Takes the row views in the order the subclass pulls them from its mapped array; this class
   * only stores them.
   */
  protected StorageProductBatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout row0LL, LinearLayout row1LL, LinearLayout row2LL,
      LinearLayout row3LL, LinearLayout row4LL, TextView saleableQuantityTV, TextView saleableTV,
      TextView serialNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row0LL = row0LL;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.row4LL = row4LL;
    this.saleableQuantityTV = saleableQuantityTV;
    this.saleableTV = saleableTV;
    this.serialNumberTV = serialNumberTV;
  }

  public abstract void setCallback(ItemCallback<StorageProductBatchBean> callback);

  public ItemCallback<StorageProductBatchBean> getCallback() {
    return mCallback;
  }

  public abstract void setItem(StorageProductBatchBean item);

  public StorageProductBatchBean getItem() {
    return mItem;
  }

  @NonNull
  public static StorageProductBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes layout params from the parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageProductBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageProductBatchItemBinding>inflateInternal(inflater, R.layout.storage_product_batch_item, root, attachToRoot, component);
  }

  @NonNull
  public static StorageProductBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageProductBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<StorageProductBatchItemBinding>inflateInternal(inflater, R.layout.storage_product_batch_item, null, false, component);
  }

  public static StorageProductBatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorageProductBatchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated row view of this layout and casts the result to this type.
    return (StorageProductBatchItemBinding)bind(component, view, R.layout.storage_product_batch_item);
  }
}
