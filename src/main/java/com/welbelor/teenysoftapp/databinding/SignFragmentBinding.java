/*
 * Typed view binding for sign_fragment, exposing a RecyclerView, a TextView named emptyTV and a
 * MultiSwipeRefreshLayout as final fields. It also holds two bindable inputs, an isNoData flag and
 * a click listener. Instances come from the inflate and bind helpers, and values go in through
 * abstract setters whose concrete subclass decides how they reach the views. The getters return
 * what those setters stored.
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

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class SignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  /**
   * Primitive flag, false until setIsNoData is called.
   */
  @Bindable
  protected boolean mIsNoData;

  /**
   * A plain View.OnClickListener stored by setButton; null until one is given.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Receives views already located by a subclass and keeps them as public final fields.
   */
  protected SignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataLV, TextView emptyTV, MultiSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLV = dataLV;
    this.emptyTV = emptyTV;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setIsNoData(boolean isNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static SignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the variant below that takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sign_fragment by resource id, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<SignFragmentBinding>inflateInternal(inflater, R.layout.sign_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<SignFragmentBinding>inflateInternal(inflater, R.layout.sign_fragment, null, false, component);
  }

  @NonNull
  public static SignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sign_fragment.
    return (SignFragmentBinding)bind(component, view, R.layout.sign_fragment);
  }
}
