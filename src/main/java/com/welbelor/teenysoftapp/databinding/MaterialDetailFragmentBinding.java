/*
 * Declares the typed binding for the material_detail_fragment layout. It holds a RecyclerView, a
 * loading TextView, a sort LinearLayout and a SwipeRefreshLayout as final fields, plus two
 * bindable variables: a loading flag and a MaterialTaskBean. Their setters are abstract, so a
 * concrete subclass decides how each value reaches the views; the getters only return the stored
 * fields. The component-less inflate and bind overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.production.material.MaterialTaskBean;
import com.welbelor.teenysoftapp.R;

public abstract class MaterialDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Starts false as a Java boolean, so getIsLoading reports not loading until setIsLoading runs.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setTaskBean is called, so getTaskBean may return null.
   */
  @Bindable
  protected MaterialTaskBean mTaskBean;

  /**
   * The views are passed in already found and cast; the parameter order must match how the
   * subclass fills them from its bindings.
   */
  protected MaterialDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView loadingTv, LinearLayout sortLL,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setTaskBean(@Nullable MaterialTaskBean taskBean);

  @Nullable
  public MaterialTaskBean getTaskBean() {
    return mTaskBean;
  }

  @NonNull
  public static MaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialDetailFragmentBinding>inflateInternal(inflater, R.layout.material_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the view to a container itself.
    return ViewDataBinding.<MaterialDetailFragmentBinding>inflateInternal(inflater, R.layout.material_detail_fragment, null, false, component);
  }

  public static MaterialDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a material_detail_fragment layout for the cast to hold.
    return (MaterialDetailFragmentBinding)bind(component, view, R.layout.material_detail_fragment);
  }
}
