/*
 * Base binding type for the edit screen layout. It exposes the app bar, toolbar, done text, three
 * RecyclerViews, the scroll view and a spacer LinearLayout as public final fields. All inflate and
 * bind overloads resolve to R.layout.main_edit_fragment and the default or given component. The
 * subclass supplies the views in the order of this constructor's parameters.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for main_edit_fragment; it has no variables and exposes the id'd views.
 */
public abstract class MainEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView customRV;

  @NonNull
  public final TextView doneTV;

  @NonNull
  public final RecyclerView functionsList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout spaceLL;

  @NonNull
  public final RecyclerView titlesRV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are in field-name order, not slot order, so a subclass must pass each view into
   * its matching position here.
   */
  protected MainEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView customRV, TextView doneTV, RecyclerView functionsList, NestedScrollView nestedScrollView, LinearLayout spaceLL, RecyclerView titlesRV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.customRV = customRV;
    this.doneTV = doneTV;
    this.functionsList = functionsList;
    this.nestedScrollView = nestedScrollView;
    this.spaceLL = spaceLL;
    this.titlesRV = titlesRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the result is the implementation the library maps to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root's layout parameters, not
    // added to it.
    return ViewDataBinding.<MainEditFragmentBinding>inflateInternal(inflater, R.layout.main_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML get no parent to apply to.
    return ViewDataBinding.<MainEditFragmentBinding>inflateInternal(inflater, R.layout.main_edit_fragment, null, false, component);
  }

  public static MainEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from main_edit_fragment, or the cast to this type fails.
    return (MainEditFragmentBinding)bind(component, view, R.layout.main_edit_fragment);
  }
}
