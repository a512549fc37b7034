/*
 * Holds the three ImageView handles of the bill image dialog layout and provides static factories
 * that inflate or bind that layout into this binding type. It declares no bindable variables, so
 * the binding only carries view references that the constructor sets once from views a concrete
 * subclass resolves. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those call inflateInternal or the base bind with
 * R.layout.bill_image_dialog.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class BillImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1IV;

  @NonNull
  public final ImageView image2IV;

  @NonNull
  public final ImageView image3IV;

  /**
   * The parameter order (image1IV, image2IV, image3IV) must match the order in which a subclass
   * passes the resolved views.
   */
  protected BillImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1IV, ImageView image2IV, ImageView image3IV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1IV = image1IV;
    this.image2IV = image2IV;
    this.image3IV = image3IV;
  }

  @NonNull
  public static BillImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillImageDialogBinding>inflateInternal(inflater, R.layout.bill_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller adds it to
    // a window or container itself.
    return ViewDataBinding.<BillImageDialogBinding>inflateInternal(inflater, R.layout.bill_image_dialog, null, false, component);
  }

  @NonNull
  public static BillImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillImageDialogBinding)bind(component, view, R.layout.bill_image_dialog);
  }
}
