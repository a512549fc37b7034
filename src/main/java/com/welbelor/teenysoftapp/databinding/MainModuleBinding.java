/*
 * Declares the typed binding for the main_module layout. It exposes the layout's RecyclerView,
 * NestedScrollView and TextView as final fields and holds one bindable FunctionClass, whose setter
 * MainModuleBindingImpl implements. The inflate overloads create R.layout.main_module, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.teenysoftapp.R;

public abstract class MainModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView functionsList;

  @NonNull
  public final NestedScrollView itemScrollView;

  @NonNull
  public final TextView text;

  /**
   * Read through getFunctionClass and written only by MainModuleBindingImpl's setter, which also
   * schedules the rebind.
   */
  @Bindable
  protected FunctionClass mFunctionClass;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * come from the subclass, already cast from its bindings array.
   */
  protected MainModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView functionsList, NestedScrollView itemScrollView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionsList = functionsList;
    this.itemScrollView = itemScrollView;
    this.text = text;
  }

  public abstract void setFunctionClass(@Nullable FunctionClass functionClass);

  @Nullable
  public FunctionClass getFunctionClass() {
    return mFunctionClass;
  }

  /**
   * root supplies the layout params; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static MainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainModuleBinding>inflateInternal(inflater, R.layout.main_module, root, attachToRoot, component);
  }

  @NonNull
  public static MainModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<MainModuleBinding>inflateInternal(inflater, R.layout.main_module, null, false, component);
  }

  public static MainModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_module layout for the cast to hold.
    return (MainModuleBinding)bind(component, view, R.layout.main_module);
  }
}
