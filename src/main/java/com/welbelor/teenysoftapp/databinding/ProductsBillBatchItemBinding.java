/*
 * Abstract binding for the batch row layout. It holds the batch and its ClassCallback for a
 * subclass to bind and offers static inflate and bind entry points keyed on the layout resource
 * id. The setters are abstract, so dirty-flagging and rebinding live in the concrete subclass,
 * while the getters just return the stored fields.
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

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for products_bill_batch_item: one batch row and the callback its image calls.
 */
public abstract class ProductsBillBatchItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductsEditorProperty mBatch;

  @Bindable
  protected ClassCallback<ProductsEditorProperty> mCallback;

  protected ProductsBillBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBatch(@Nullable ProductsEditorProperty batch);

  @Nullable
  public ProductsEditorProperty getBatch() {
    return mBatch;
  }

  public abstract void setCallback(@Nullable ClassCallback<ProductsEditorProperty> callback);

  @Nullable
  public ClassCallback<ProductsEditorProperty> getCallback() {
    return mCallback;
  }

  @NonNull
  public static ProductsBillBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and
    // delegate to the deprecated variants that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsBillBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductsBillBatchItemBinding>inflateInternal(inflater, R.layout.products_bill_batch_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsBillBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsBillBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProductsBillBatchItemBinding>inflateInternal(inflater, R.layout.products_bill_batch_item, null, false, component);
  }

  public static ProductsBillBatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsBillBatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view that is already inflated, then casts it
    // to this type.
    return (ProductsBillBatchItemBinding)bind(component, view, R.layout.products_bill_batch_item);
  }
}
