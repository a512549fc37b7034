/*
 * Declares the typed binding for the main_title layout: one public TextView and a bindable
 * FunctionClass named title, whose abstract setter MainTitleBindingImpl implements. The inflate
 * overloads create R.layout.main_title, and the bind overloads wrap an existing view of that
 * layout. The variants without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variants.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.teenysoftapp.R;

public abstract class MainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Holds the last value given to setTitle; getTitle returns it without triggering a rebind.
   */
  @Bindable
  protected FunctionClass mTitle;

  protected MainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setTitle(@Nullable FunctionClass title);

  @Nullable
  public FunctionClass getTitle() {
    return mTitle;
  }

  /**
   * root provides the layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTitleBinding>inflateInternal(inflater, R.layout.main_title, root, attachToRoot, component);
  }

  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<MainTitleBinding>inflateInternal(inflater, R.layout.main_title, null, false, component);
  }

  public static MainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated main_title layout for the cast to hold.
    return (MainTitleBinding)bind(component, view, R.layout.main_title);
  }
}
