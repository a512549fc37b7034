/*
 * Abstract binding for the store retail row layout, with no variables and no view fields. It only
 * supplies static inflate and bind helpers that resolve the layout resource and cast the result.
 * The short overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take it explicitly.
 */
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
 * Generated base binding for store_retail_item; it has no variables and no id'd views.
 */
public abstract class StoreRetailItemBinding extends ViewDataBinding {
  protected StoreRetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreRetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the return value is still the
    // binding, not the parent.
    return ViewDataBinding.<StoreRetailItemBinding>inflateInternal(inflater, R.layout.store_retail_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreRetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreRetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<StoreRetailItemBinding>inflateInternal(inflater, R.layout.store_retail_item, null, false, component);
  }

  public static StoreRetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated elsewhere from the same layout id and casts it to
    // this type.
    return (StoreRetailItemBinding)bind(component, view, R.layout.store_retail_item);
  }
}
