/*
 * Abstract binding for the allot query date-filter layout, which exposes two clickable date rows
 * and their two text views. It holds a request bean and a click callback as bindable variables.
 * The concrete subclass implements the setters and fills the text views from the bean's bill
 * dates, while the getters just return the stored values. The inflate and bind overloads without a
 * component forward to the ones that take one, passing the library default, and every overload
 * resolves to the same layout.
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

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class AllotQueryFilterBillDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billEndDateSelectRL;

  @NonNull
  public final LinearLayout billStartDateSelectRL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final TextView startDateTV;

  /**
   * Holds the bill-date range shown in the two text views; the subclass copies the start and end
   * dates into those views whenever a new bean is set.
   */
  @Bindable
  protected AllotQueryRequestBean mRequestBean;

  /**
   * Click handler attached to both date rows, so it must tell the rows apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The four views come from the inflated layout in the order end row, start row, end text, start
   * text, matching the parameter list.
   */
  protected AllotQueryFilterBillDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout billEndDateSelectRL, LinearLayout billStartDateSelectRL,
      TextView endDateTV, TextView startDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billEndDateSelectRL = billEndDateSelectRL;
    this.billStartDateSelectRL = billStartDateSelectRL;
    this.endDateTV = endDateTV;
    this.startDateTV = startDateTV;
  }

  public abstract void setRequestBean(@Nullable AllotQueryRequestBean requestBean);

  @Nullable
  public AllotQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static AllotQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllotQueryFilterBillDateBinding>inflateInternal(inflater, R.layout.allot_query_filter_bill_date, root, attachToRoot, component);
  }

  @NonNull
  public static AllotQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllotQueryFilterBillDateBinding>inflateInternal(inflater, R.layout.allot_query_filter_bill_date, null, false, component);
  }

  @NonNull
  public static AllotQueryFilterBillDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllotQueryFilterBillDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllotQueryFilterBillDateBinding)bind(component, view, R.layout.allot_query_filter_bill_date);
  }
}
