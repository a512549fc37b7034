/*
 * Base binding type for a layout that shows one Function, with an icon ImageView and a TextView.
 * It holds a bindable Function that the implementing class sets and reads when binding. Callers
 * obtain an instance through the inflate or bind overloads, all keyed to
 * R.layout.main_function_view. They pass data in through setFunction.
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

import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for main_function_view: one function with its icon and name.
 */
public abstract class MainFunctionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Holds the last Function given to setFunction; the implementing class reads it during its
   * binding pass.
   */
  @Bindable
  protected Function mFunction;

  protected MainFunctionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Abstract so the implementing class can store the value, mark it dirty and request a rebind;
   * null is allowed.
   */
  public abstract void setFunction(@Nullable Function function);

  @Nullable
  public Function getFunction() {
    // Returns null until setFunction has been called.
    return mFunction;
  }

  @NonNull
  public static MainFunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Produces the implementation that owns setFunction, and the result can be cast to this type.
    return ViewDataBinding.<MainFunctionViewBinding>inflateInternal(inflater, R.layout.main_function_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFunctionViewBinding>inflateInternal(inflater, R.layout.main_function_view, null, false, component);
  }

  public static MainFunctionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFunctionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFunctionViewBinding)bind(component, view, R.layout.main_function_view);
  }
}
