/*
 * Declares the views and bindable variables of the bill_search_fragment layout, and the static
 * methods that inflate or bind it. A concrete subclass implements the setters, and the getters
 * return the protected fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.welbelor.teenysoftapp.R;

public abstract class BillSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout dateTab;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final LinearLayout moneyTab;

  @NonNull
  public final TextView productQuantityTV;

  @NonNull
  public final LinearLayout quantityTab;

  @NonNull
  public final TextView saleTotalMoneyTV;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout totalLL;

  /**
   * Bindable values that the getters below read back. Money and quantity are held as strings, so
   * any number formatting is done by the caller before setting them.
   */
  @Bindable
  protected String mMoney;

  @Bindable
  protected String mQuantity;

  @Bindable
  protected int mSelectTip;

  @Bindable
  protected boolean mIsNoData;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Receives views already located in the layout. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected BillSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataLV, LinearLayout dateTab, TextView emptyTV, LinearLayout moneyTab,
      TextView productQuantityTV, LinearLayout quantityTab, TextView saleTotalMoneyTV,
      LinearLayout sortLL, MultiSwipeRefreshLayout swipeRefresh, LinearLayout totalLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLV = dataLV;
    this.dateTab = dateTab;
    this.emptyTV = emptyTV;
    this.moneyTab = moneyTab;
    this.productQuantityTV = productQuantityTV;
    this.quantityTab = quantityTab;
    this.saleTotalMoneyTV = saleTotalMoneyTV;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
    this.totalLL = totalLL;
  }

  /**
   * Implemented by a concrete subclass; this class only declares it.
   */
  public abstract void setMoney(@Nullable String Money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setQuantity(@Nullable String Quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  public abstract void setSelectTip(int SelectTip);

  public int getSelectTip() {
    return mSelectTip;
  }

  public abstract void setIsNoData(boolean IsNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  public abstract void setButton(@Nullable View.OnClickListener Button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  /**
   * Inflates bill_search_fragment with the default component. attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static BillSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type.
    return ViewDataBinding.<BillSearchFragmentBinding>inflateInternal(inflater, R.layout.bill_search_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent the view is inflated detached, using a null root and attachToRoot false.
   */
  @NonNull
  public static BillSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillSearchFragmentBinding>inflateInternal(inflater, R.layout.bill_search_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the overload below expects a view from
   * bill_search_fragment.
   */
  public static BillSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillSearchFragmentBinding)bind(component, view, R.layout.bill_search_fragment);
  }
}
