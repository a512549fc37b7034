/*
 * Declares the typed view holder for the recheck_query layout: a RecyclerView, a
 * SwipeRefreshLayout, a loading TextView and a RadioGroup with four time-range RadioButtons. It
 * also holds two bindable variables, a loading switch and a request bean. The getters only return
 * the values last given to the abstract setters, whose subclass writes them into the views. The
 * static inflate and bind methods create or attach the binding for this layout the same way as the
 * product binding's factories.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckQueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RadioButton sevenDaysBeforeRB;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RadioButton thirtyDaysBeforeRB;

  @NonNull
  public final RadioGroup timeRG;

  @NonNull
  public final RadioButton todayRB;

  @NonNull
  public final RadioButton yesterdayRB;

  /**
   * Read through getIsLoading; false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Read through getRequestBean; null until setRequestBean is called.
   */
  @Bindable
  protected RecheckQueryRequestBean mRequestBean;

  /**
   * Stores the views found in the inflated tree; each is final, so the binding stays tied to one
   * view tree.
   */
  protected RecheckQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView loadingTv, RadioButton sevenDaysBeforeRB,
      SwipeRefreshLayout swipeRefresh, RadioButton thirtyDaysBeforeRB, RadioGroup timeRG,
      RadioButton todayRB, RadioButton yesterdayRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.sevenDaysBeforeRB = sevenDaysBeforeRB;
    this.swipeRefresh = swipeRefresh;
    this.thirtyDaysBeforeRB = thirtyDaysBeforeRB;
    this.timeRG = timeRG;
    this.todayRB = todayRB;
    this.yesterdayRB = yesterdayRB;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setRequestBean(@Nullable RecheckQueryRequestBean requestBean);

  @Nullable
  public RecheckQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  /**
   * Inflates with the default binding component; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static RecheckQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecheckQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecheckQueryBinding>inflateInternal(inflater, R.layout.recheck_query, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecheckQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root view has no parent and no layout parameters from
    // a container.
    return ViewDataBinding.<RecheckQueryBinding>inflateInternal(inflater, R.layout.recheck_query, null, false, component);
  }

  public static RecheckQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RecheckQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a recheck_query layout.
    return (RecheckQueryBinding)bind(component, view, R.layout.recheck_query);
  }
}
