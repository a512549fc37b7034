/*
 * Base binding for the pricing list fragment layout. It exposes the list, the date rows, the empty
 * text, the search view, the refresh layout and the time title as final view fields. It holds
 * three bindable variables whose setters the implementing subclass supplies. The static inflate
 * and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.pricing_list_fragment. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class PricingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout dateBeginLL;

  @NonNull
  public final LinearLayout dateEndLL;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final View line;

  @NonNull
  public final View searchView;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeTitleTV;

  /**
   * The getters return these last stored values, and only the subclass setters write them.
   */
  @Bindable
  protected boolean mIsNoData;

  @Bindable
  protected PricingBillSummaryRequest mRequestBean;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * The subclass passes these views in from its mapped bindings array, so each field refers to a
   * view inside _root.
   */
  protected PricingListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataLV, LinearLayout dateBeginLL, LinearLayout dateEndLL, TextView emptyTV,
      View line, View searchView, MultiSwipeRefreshLayout swipeRefresh, LinearLayout timeLL,
      TextView timeTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLV = dataLV;
    this.dateBeginLL = dateBeginLL;
    this.dateEndLL = dateEndLL;
    this.emptyTV = emptyTV;
    this.line = line;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.timeLL = timeLL;
    this.timeTitleTV = timeTitleTV;
  }

  public abstract void setIsNoData(boolean isNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  public abstract void setRequestBean(PricingBillSummaryRequest requestBean);

  public PricingBillSummaryRequest getRequestBean() {
    return mRequestBean;
  }

  public abstract void setButton(View.OnClickListener button);

  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static PricingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PricingListFragmentBinding>inflateInternal(inflater, R.layout.pricing_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PricingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent overloads pass a null root with attachToRoot false, so the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<PricingListFragmentBinding>inflateInternal(inflater, R.layout.pricing_list_fragment, null, false, component);
  }

  /**
   * view must be the root of a pricing_list_fragment layout, because the result is cast to this
   * type.
   */
  public static PricingListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PricingListFragmentBinding)bind(component, view, R.layout.pricing_list_fragment);
  }
}
