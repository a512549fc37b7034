/*
 * Gives typed ways to get a binding for the material_detail_item layout, either by inflating it or
 * by attaching to a view already inflated from it. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default component. The layout declares nothing to bind, so the result only
 * tracks its root view.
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
 * Generated base binding for material_detail_item; it has no variables and no id'd views.
 */
public abstract class MaterialDetailItemBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; it is the number of observable fields
   * the subclass may watch.
   */
  protected MaterialDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MaterialDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that every inflate path shares one code route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<MaterialDetailItemBinding>inflateInternal(inflater, R.layout.material_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<MaterialDetailItemBinding>inflateInternal(inflater, R.layout.material_detail_item, null, false, component);
  }

  public static MaterialDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from material_detail_item, since bind resolves
    // the binding class from the layout id.
    return (MaterialDetailItemBinding)bind(component, view, R.layout.material_detail_item);
  }
}
