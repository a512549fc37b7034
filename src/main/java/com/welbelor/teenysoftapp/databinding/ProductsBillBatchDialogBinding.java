/*
 * Gives typed access to the products_bill_batch_dialog layout: the batch RecyclerView and two
 * buttons as public fields, plus three variables. These are the Dialog, the ProductsProperty whose
 * batches are shown and an ItemCallback for that product. The constructor receives the views
 * already mapped by the subclass, and the static inflate and bind overloads resolve through
 * ViewDataBinding with the layout id. The variable setters are abstract, so storing a value and
 * scheduling its rebind is left to the implementing subclass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for products_bill_batch_dialog: the dialog, the product whose batches are
 * listed and the button callback, with the batch list and both buttons.
 */
public abstract class ProductsBillBatchDialogBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views in the constructor and fixed afterwards; callers can reach it
   * directly.
   */
  @NonNull
  public final Button addBut;

  /**
   * The list of batches; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView batchRV;

  /**
   * Set once in the constructor, like the other view fields.
   */
  @NonNull
  public final Button sureBut;

  /**
   * The dialog that hosts this layout, kept so that bound expressions can refer to it; null until
   * setDialog.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The product whose batches are listed; null until setProduct.
   */
  @Bindable
  protected ProductsProperty mProduct;

  /**
   * The callback typed on ProductsProperty, so it receives product values; null until setCallback.
   */
  @Bindable
  protected ItemCallback<ProductsProperty> mCallback;

  /**
   * The three views must be passed in this order, already taken from the inflated hierarchy.
   */
  protected ProductsBillBatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBut, RecyclerView batchRV, Button sureBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBut = addBut;
    this.batchRV = batchRV;
    this.sureBut = sureBut;
  }

  /**
   * Implementations store the dialog and schedule a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns whatever setDialog last stored, or null.
    return mDialog;
  }

  /**
   * Implementations store the product and schedule a rebind.
   */
  public abstract void setProduct(@Nullable ProductsProperty product);

  @Nullable
  public ProductsProperty getProduct() {
    // Returns the last product given to setProduct.
    return mProduct;
  }

  /**
   * Implementations store the callback and schedule a rebind.
   */
  public abstract void setCallback(@Nullable ItemCallback<ProductsProperty> callback);

  @Nullable
  public ItemCallback<ProductsProperty> getCallback() {
    // Returns the stored callback reference as set.
    return mCallback;
  }

  @NonNull
  public static ProductsBillBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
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
    // Inflates with no parent; the caller attaches the root, for example as a dialog's content.
    return ViewDataBinding.<ProductsBillBatchDialogBinding>inflateInternal(inflater, R.layout.products_bill_batch_dialog, null, false, component);
  }

  public static ProductsBillBatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsBillBatchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from products_bill_batch_dialog.
    return (ProductsBillBatchDialogBinding)bind(component, view, R.layout.products_bill_batch_dialog);
  }
}
