package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for products_bill_batch_dialog; it has no variables and no id'd views.
 */
public abstract class ProductsBillBatchDialogBinding extends ViewDataBinding {
  protected ProductsBillBatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProductsBillBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsBillBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductsBillBatchDialogBinding>inflateInternal(inflater, R.layout.products_bill_batch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsBillBatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsBillBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductsBillBatchDialogBinding>inflateInternal(inflater, R.layout.products_bill_batch_dialog, null, false, component);
  }

  public static ProductsBillBatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsBillBatchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductsBillBatchDialogBinding)bind(component, view, R.layout.products_bill_batch_dialog);
  }
}
