/*
 * Gives typed ways to inflate multi_select_item or bind to a view inflated from it, and holds the
 * row's single variable, a QryBean. The inflate and bind overloads resolve through ViewDataBinding
 * with the layout id, using DataBindingUtil's default component unless a component is passed. The
 * implementing subclass supplies setItem, which stores the bean and schedules the pass that fills
 * the row.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for multi_select_item: one QryBean row with its check state.
 */
public abstract class MultiSelectItemBinding extends ViewDataBinding {
  /**
   * Holds the row's bean; it stays null until setItem is called, and the subclass reads it during
   * each pass.
   */
  @Bindable
  protected QryBean mItem;

  protected MultiSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the bean and mark it dirty, or the row will not refresh.
   */
  public abstract void setItem(@Nullable QryBean item);

  @Nullable
  public QryBean getItem() {
    // Returns the last value given to setItem, without copying it.
    return mItem;
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload below accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiSelectItemBinding>inflateInternal(inflater, R.layout.multi_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<MultiSelectItemBinding>inflateInternal(inflater, R.layout.multi_select_item, null, false, component);
  }

  public static MultiSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is multi_select_item; otherwise the cast does not hold.
    return (MultiSelectItemBinding)bind(component, view, R.layout.multi_select_item);
  }
}
