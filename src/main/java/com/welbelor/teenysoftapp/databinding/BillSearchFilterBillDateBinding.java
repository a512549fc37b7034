/*
 * Declares the binding for the bill_search_filter_bill_date layout: two LinearLayout rows for the
 * start and end date, each with a TextView, plus a bindable request bean and click callback. The
 * setters are abstract, and the getters return the protected fields those setters are meant to
 * write. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with this layout's resource id. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.teenysoftapp.R;

public abstract class BillSearchFilterBillDateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout billEndDateSelectRL;
    @NonNull
    public final LinearLayout billStartDateSelectRL;
    @NonNull
    public final TextView endDateTV;
    @NonNull
    public final TextView startDateTV;
    @Bindable
    protected BillSearchRequest mRequestBean;
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Views arrive by position: two LinearLayouts, then two TextViews, with end before start in
     * each pair. Both members of a pair share a type, so swapped arguments still compile but bind
     * the wrong views.
     */
    protected BillSearchFilterBillDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout billEndDateSelectRL, LinearLayout billStartDateSelectRL, TextView endDateTV,
        TextView startDateTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billEndDateSelectRL = billEndDateSelectRL;
        this.billStartDateSelectRL = billStartDateSelectRL;
        this.endDateTV = endDateTV;
        this.startDateTV = startDateTV;
    }

    /**
     * getRequestBean only returns mRequestBean, so an implementation must store the bean there for
     * the getter to see it.
     */
    public abstract void setRequestBean(@Nullable BillSearchRequest RequestBean);

    @Nullable
    public BillSearchRequest getRequestBean() {
        return mRequestBean;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BillSearchFilterBillDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterBillDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BillSearchFilterBillDateBinding>inflateInternal(inflater, R.layout.bill_search_filter_bill_date, root, attachToRoot, component);
    }
    @NonNull
    public static BillSearchFilterBillDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterBillDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BillSearchFilterBillDateBinding>inflateInternal(inflater, R.layout.bill_search_filter_bill_date, null, false, component);
    }
    @NonNull
    public static BillSearchFilterBillDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterBillDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of bill_search_filter_bill_date.
        return (BillSearchFilterBillDateBinding)bind(component, view, R.layout.bill_search_filter_bill_date);
    }
}
