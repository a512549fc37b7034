/*
 * Declares the typed view fields and the two bindable variables, a request bean and a click
 * callback, for the bill date filter layout. A concrete subclass supplies the setters, and the
 * getters return whatever those setters last stored. Every `inflate` and `bind` overload funnels
 * into the data binding library with this layout's id. Overloads that take no component pass in
 * the default component.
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

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckQueryFilterBillDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billEndDateSelectRL;

  @NonNull
  public final LinearLayout billStartDateSelectRL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final TextView startDateTV;

  /**
   * Written by the subclass's setter. It is null until a bean is set.
   */
  @Bindable
  protected RecheckQueryRequestBean mRequestBean;

  /**
   * The listener the subclass attaches to the date-selection rows. It is null until set.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Receives views the subclass has already pulled from the mapped slot array, in this parameter
   * order.
   */
  protected RecheckQueryFilterBillDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout billEndDateSelectRL, LinearLayout billStartDateSelectRL,
      TextView endDateTV, TextView startDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billEndDateSelectRL = billEndDateSelectRL;
    this.billStartDateSelectRL = billStartDateSelectRL;
    this.endDateTV = endDateTV;
    this.startDateTV = startDateTV;
  }

  /**
   * Implementations must store the bean and mark it dirty so the date texts refresh on the next
   * pass.
   */
  public abstract void setRequestBean(@Nullable RecheckQueryRequestBean requestBean);

  @Nullable
  public RecheckQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RecheckQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root`. Otherwise `root` only
    // supplies layout parameters.
    return ViewDataBinding.<RecheckQueryFilterBillDateBinding>inflateInternal(inflater, R.layout.recheck_query_filter_bill_date, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false returns a detached view with no layout parameters
    // from a parent.
    return ViewDataBinding.<RecheckQueryFilterBillDateBinding>inflateInternal(inflater, R.layout.recheck_query_filter_bill_date, null, false, component);
  }

  @NonNull
  public static RecheckQueryFilterBillDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBillDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from `recheck_query_filter_bill_date`.
    return (RecheckQueryFilterBillDateBinding)bind(component, view, R.layout.recheck_query_filter_bill_date);
  }
}
