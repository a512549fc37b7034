/*
 * Base binding type for the ad image layout. It holds the image view and offers static inflate and
 * bind entry points. Every overload ends in inflateInternal or bind with R.layout.main_ad_image,
 * and the library returns the matching implementation class.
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

/**
 * Generated base binding for main_ad_image; it has no variables and exposes the banner image.
 */
public abstract class MainAdImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIV;

  /**
   * The subclass passes the image view it found in slot 1; the base keeps it as a public final
   * field.
   */
  protected MainAdImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIV = adIV;
  }

  @NonNull
  public static MainAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<MainAdImageBinding>inflateInternal(inflater, R.layout.main_ad_image, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<MainAdImageBinding>inflateInternal(inflater, R.layout.main_ad_image, null, false, component);
  }

  public static MainAdImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_ad_image; bind finds or creates
    // the binding for that layout.
    return (MainAdImageBinding)bind(component, view, R.layout.main_ad_image);
  }
}
