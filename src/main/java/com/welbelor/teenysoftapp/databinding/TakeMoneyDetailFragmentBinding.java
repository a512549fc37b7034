/*
 * Gives typed entry points for the take_money_detail_fragment layout. inflate builds a new tree
 * from R.layout.take_money_detail_fragment, and bind wraps an existing view. Each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * Only those twins reach ViewDataBinding with the layout id.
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
 * Generated base binding for take_money_detail_fragment; it has no variables and no id'd views.
 */
public abstract class TakeMoneyDetailFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the generated
   * subclass asks for none.
   */
  protected TakeMoneyDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TakeMoneyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<TakeMoneyDetailFragmentBinding>inflateInternal(inflater, R.layout.take_money_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeMoneyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root-less form inflates with no parent, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<TakeMoneyDetailFragmentBinding>inflateInternal(inflater, R.layout.take_money_detail_fragment, null, false, component);
  }

  public static TakeMoneyDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeMoneyDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only this type when the view came from take_money_detail_fragment; otherwise
    // the cast fails.
    return (TakeMoneyDetailFragmentBinding)bind(component, view, R.layout.take_money_detail_fragment);
  }
}
