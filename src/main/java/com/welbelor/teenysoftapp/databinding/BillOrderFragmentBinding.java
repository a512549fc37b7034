/*
 * Abstract binding for the bill_order_fragment layout. It holds the layout's views as public final
 * fields and three bindable variables (a selection-tip int, a no-data flag and a click listener)
 * whose setters a subclass supplies. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.bill_order_fragment, using
 * DataBindingUtil's default component when none is given.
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

public abstract class BillOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout dateTab;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final LinearLayout moneyTab;

  @NonNull
  public final TextView order1;

  @NonNull
  public final TextView order2;

  @NonNull
  public final TextView order3;

  @NonNull
  public final LinearLayout quantityTab;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final View totalLL;

  /**
   * Backing fields for the bindable variables. They are protected so a subclass setter can store
   * the value and schedule a rebind; the getters here only return them.
   */
  @Bindable
  protected int mSelectTip;

  @Bindable
  protected boolean mIsNoData;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them and
   * passes _localFieldCount on to ViewDataBinding.
   */
  protected BillOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataLV, LinearLayout dateTab, TextView emptyTV, LinearLayout moneyTab,
      TextView order1, TextView order2, TextView order3, LinearLayout quantityTab,
      LinearLayout sortLL, MultiSwipeRefreshLayout swipeRefresh, LinearLayout timeLL, View totalLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLV = dataLV;
    this.dateTab = dateTab;
    this.emptyTV = emptyTV;
    this.moneyTab = moneyTab;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.quantityTab = quantityTab;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
    this.timeLL = timeLL;
    this.totalLL = totalLL;
  }

  public abstract void setSelectTip(int selectTip);

  public int getSelectTip() {
    return mSelectTip;
  }

  public abstract void setIsNoData(boolean isNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  public abstract void setButton(View.OnClickListener button);

  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot decide the parent and whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillOrderFragmentBinding>inflateInternal(inflater, R.layout.bill_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillOrderFragmentBinding>inflateInternal(inflater, R.layout.bill_order_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from bill_order_fragment instead of inflating a new one.
   */
  public static BillOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillOrderFragmentBinding)bind(component, view, R.layout.bill_order_fragment);
  }
}
