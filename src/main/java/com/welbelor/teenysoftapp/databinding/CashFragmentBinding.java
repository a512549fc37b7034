/*
 * Declares the binding for the cash_fragment layout: public fields for its views, among them the
 * list, the loading text and the swipe-refresh container, plus three bindable inputs: an isLoading
 * flag, a CashBillListRequestBean and a shared View.OnClickListener named button. Screens get an
 * instance through inflate or bind and then call the three setters. CashFragmentBindingImpl
 * implements these by storing the value and scheduling a rebind, and the getters here return the
 * stored values.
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

import com.welbelor.aamvp.bean.cash.CashBillListRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class CashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateBeginLL;

  @NonNull
  public final LinearLayout dateEndLL;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final View searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeTitleTV;

  /**
   * A Java boolean field defaults to false, so getIsLoading reports false until setIsLoading is
   * called.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected CashBillListRequestBean mRequestBean;

  /**
   * One listener shared by several views of the layout; the subclass wraps it before attaching it
   * to them.
   */
  @Bindable
  protected View.OnClickListener mButton;

  protected CashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateBeginLL, LinearLayout dateEndLL, View line, RecyclerView list,
      TextView loadingTv, View searchView, SwipeRefreshLayout swipeRefresh, LinearLayout timeLL,
      TextView timeTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBeginLL = dateBeginLL;
    this.dateEndLL = dateEndLL;
    this.line = line;
    this.list = list;
    this.loadingTv = loadingTv;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.timeLL = timeLL;
    this.timeTitleTV = timeTitleTV;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setRequestBean(@Nullable CashBillListRequestBean requestBean);

  @Nullable
  public CashBillListRequestBean getRequestBean() {
    return mRequestBean;
  }

  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the caller must add the view
    // to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, null, false, component);
  }

  public static CashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the cash_fragment
    // layout.
    return (CashFragmentBinding)bind(component, view, R.layout.cash_fragment);
  }
}
