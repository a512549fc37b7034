/*
 * Holds typed references to the views of the bill_order_filter_bill_date layout, which are two
 * date rows and the text view inside each, together with two bindable variables: a
 * BillOrderRequest and a click callback. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads that take no
 * component pass DataBindingUtil's default component. Setting the variables is left abstract so an
 * implementing class can store them and schedule a rebind, while the getters only return the
 * stored fields.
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

import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.teenysoftapp.R;

public abstract class BillOrderFilterBillDateBinding extends ViewDataBinding {
  /**
   * Each of these four views is non-null and final; the implementing class hands them in already
   * found in the inflated layout.
   */
  @NonNull
  public final LinearLayout billEndDateSelectRL;

  @NonNull
  public final LinearLayout billStartDateSelectRL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final TextView startDateTV;

  /**
   * Only the layout expressions read this field, through getRequestBean; setRequestBean in the
   * implementation also marks it dirty so the date texts refresh.
   */
  @Bindable
  protected BillOrderRequest mRequestBean;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding. It counts the observable
   * fields the binding watches, and the implementation passes 0.
   */
  protected BillOrderFilterBillDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout billEndDateSelectRL,
      LinearLayout billStartDateSelectRL, TextView endDateTV, TextView startDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billEndDateSelectRL = billEndDateSelectRL;
    this.billStartDateSelectRL = billStartDateSelectRL;
    this.endDateTV = endDateTV;
    this.startDateTV = startDateTV;
  }

  /**
   * Abstract so that storing the bean can also set a dirty bit and queue a rebind; assigning
   * mRequestBean directly would leave the views stale.
   */
  public abstract void setRequestBean(@Nullable BillOrderRequest requestBean);

  @Nullable
  public BillOrderRequest getRequestBean() {
    return mRequestBean;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static BillOrderFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<BillOrderFilterBillDateBinding>inflateInternal(inflater, R.layout.bill_order_filter_bill_date, root, attachToRoot, component);
  }

  @NonNull
  public static BillOrderFilterBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<BillOrderFilterBillDateBinding>inflateInternal(inflater, R.layout.bill_order_filter_bill_date, null, false, component);
  }

  @NonNull
  public static BillOrderFilterBillDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterBillDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the framework's bind returns a general ViewDataBinding for the
    // given layout id.
    return (BillOrderFilterBillDateBinding)bind(component, view, R.layout.bill_order_filter_bill_date);
  }
}
