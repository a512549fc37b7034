/*
 * Abstract binding for the product_barcode_dialog layout. It exposes the barcode image and text
 * views and holds the bound barcode string. Every static inflate and bind method resolves to that
 * layout, and the shorter forms supply DataBindingUtil's default component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class ProductBarcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final TextView barcodeTV;

  /**
   * Written by the subclass's setBarcode; getBarcode returns the last value set, or null before
   * any.
   */
  @Bindable
  protected String mBarcode;

  protected ProductBarcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIV, TextView barcodeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIV = barcodeIV;
    this.barcodeTV = barcodeTV;
  }

  public abstract void setBarcode(@Nullable String Barcode);

  @Nullable
  public String getBarcode() {
    return mBarcode;
  }

  /**
   * Passes the parent and attach flag through, so the root can take layout params from the parent
   * without being attached to it.
   */
  @NonNull
  public static ProductBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductBarcodeDialogBinding>inflateInternal(inflater, R.layout.product_barcode_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ProductBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductBarcodeDialogBinding>inflateInternal(inflater, R.layout.product_barcode_dialog, null, false, component);
  }

  /**
   * Binds an already-inflated view. The cast assumes the view came from product_barcode_dialog.
   */
  public static ProductBarcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductBarcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductBarcodeDialogBinding)bind(component, view, R.layout.product_barcode_dialog);
  }
}
