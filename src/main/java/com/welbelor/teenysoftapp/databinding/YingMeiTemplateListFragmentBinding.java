/*
 * Abstract binding for the template list fragment layout, holding a RecyclerView, a loading text
 * view and the bindable isEmpty flag. The subclass implements setIsEmpty and drives both views'
 * visibility from it, and getIsEmpty returns the last value set. Factories inflate or bind
 * R.layout.ying_mei_template_list_fragment, using DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.teenysoftapp.R;

public abstract class YingMeiTemplateListFragmentBinding extends ViewDataBinding {
  /**
   * Defaults to false until setIsEmpty is called.
   */
  @Bindable
  protected boolean mIsEmpty;
  public final RecyclerView list;
  public final TextView loadingTv;
  /**
   * Stores the views in the order the subclass passes them from its bindings array.
   */
  protected YingMeiTemplateListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView loadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
  }
  public abstract void setIsEmpty(boolean IsEmpty);
  public boolean getIsEmpty() {
    return mIsEmpty;
  }
  @NonNull
  public static YingMeiTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (YingMeiTemplateListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ying_mei_template_list_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static YingMeiTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (YingMeiTemplateListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ying_mei_template_list_fragment, null, false, component);
  }
  @NonNull
  public static YingMeiTemplateListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (YingMeiTemplateListFragmentBinding)bind(component, view, R.layout.ying_mei_template_list_fragment);
  }
}
