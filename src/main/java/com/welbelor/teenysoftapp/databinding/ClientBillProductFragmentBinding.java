/*
 * Declares the typed binding for a client-bill product screen: a list with an empty-state text, a
 * bottom bar with cancel and confirm buttons, a search area and a swipe-refresh container. Its two
 * bindable values are a no-data flag and one click listener. The concrete subclass implements the
 * abstract setters, and static factories inflate client_bill_product_fragment or attach to an
 * existing view. The factory overloads without a component use DataBindingUtil's default
 * component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

/**
 * The view fields are public and final, set once by the constructor from views the subclass has
 * already cast.
 */
public abstract class ClientBillProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  /**
   * cancelBut and sureBut both get the mButton listener in the subclass, so one handler serves
   * both buttons.
   */
  @NonNull
  public final Button cancelBut;

  /**
   * dataLV and emptyTV are shown and hidden as opposites according to mIsNoData.
   */
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final View line;

  @NonNull
  public final View searchView;

  @NonNull
  public final Button sureBut;

  /**
   * A project view type, filled from a slot that has an id but no binding expression.
   */
  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  /**
   * Read by getIsNoData. A primitive, so it is false until set.
   */
  @Bindable
  protected boolean mIsNoData;

  /**
   * Read by getButton. It is null until set, and then no click handlers are attached.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected ClientBillProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, Button cancelBut, RecyclerView dataLV,
      TextView emptyTV, View line, View searchView, Button sureBut,
      MultiSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancelBut = cancelBut;
    this.dataLV = dataLV;
    this.emptyTV = emptyTV;
    this.line = line;
    this.searchView = searchView;
    this.sureBut = sureBut;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations must store mIsNoData and schedule a rebind.
   */
  public abstract void setIsNoData(boolean isNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  /**
   * Implementations must store mButton and schedule a rebind.
   */
  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static ClientBillProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(android.view.LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClientBillProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ClientBillProductFragmentBinding>inflateInternal(inflater, R.layout.client_bill_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClientBillProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClientBillProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() itself.
    return ViewDataBinding.<ClientBillProductFragmentBinding>inflateInternal(inflater, R.layout.client_bill_product_fragment, null, false, component);
  }

  public static ClientBillProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ClientBillProductFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a client_bill_product_fragment layout, or the cast fails.
    return (ClientBillProductFragmentBinding)bind(component, view, R.layout.client_bill_product_fragment);
  }
}
