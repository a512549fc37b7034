/*
 * Holds typed references to the bill-search list screen's views: a RecyclerView list, an
 * empty-state label, three tab containers, a sort row and a MultiSwipeRefreshLayout. It also holds
 * five bindable values: money and quantity strings, a selection int, a no-data flag and a click
 * listener. Instances come from the static inflate and bind methods for the
 * bill_search_list_fragment layout, and a subclass implements the setters that push values into
 * the views.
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

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;

public abstract class BillSearchListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout dateTab;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final LinearLayout moneyTab;

  @NonNull
  public final LinearLayout quantityTab;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  /**
   * Money and quantity are held as strings, so any number formatting has to happen before setMoney
   * or setQuantity is called.
   */
  @Bindable
  protected String mMoney;

  @Bindable
  protected String mQuantity;

  /**
   * Primitive variables read 0 and false until their setters run, while the reference variables
   * read null.
   */
  @Bindable
  protected int mSelectTip;

  @Bindable
  protected boolean mIsNoData;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * The views arrive in field declaration order and are each stored once.
   */
  protected BillSearchListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataLV, LinearLayout dateTab, TextView emptyTV,
      LinearLayout moneyTab, LinearLayout quantityTab, LinearLayout sortLL,
      MultiSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLV = dataLV;
    this.dateTab = dateTab;
    this.emptyTV = emptyTV;
    this.moneyTab = moneyTab;
    this.quantityTab = quantityTab;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Setters are abstract, so a value reaches the views only through a subclass implementation; the
   * getters below just read the stored fields.
   */
  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  public abstract void setSelectTip(int selectTip);

  public int getSelectTip() {
    return mSelectTip;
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

  /**
   * Inflates bill_search_list_fragment with the default component; attachToRoot decides whether
   * the root view is added to root.
   */
  @NonNull
  public static BillSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillSearchListFragmentBinding>inflateInternal(inflater, com.welbelor.teenysoftapp.R.layout.bill_search_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates with no parent and never
   * attaches.
   */
  @NonNull
  @Deprecated
  public static BillSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillSearchListFragmentBinding>inflateInternal(inflater, com.welbelor.teenysoftapp.R.layout.bill_search_list_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from bill_search_list_fragment, returning it cast to this type.
   */
  public static BillSearchListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillSearchListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillSearchListFragmentBinding)bind(component, view, com.welbelor.teenysoftapp.R.layout.bill_search_list_fragment);
  }
}
