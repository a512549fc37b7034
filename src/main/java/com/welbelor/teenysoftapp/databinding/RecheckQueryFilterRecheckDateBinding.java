/*
 * Declares the views and the two bindable values of the recheck-date section of the filter screen.
 * It also offers static methods that inflate that layout or bind an existing view to it. The
 * concrete subclass supplies the setters that store the values and refresh the views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welbelor.teenysoftapp.R;

public abstract class RecheckQueryFilterRecheckDateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView endDateTV;
    @NonNull
    public final android.widget.LinearLayout recheckEndDateSelectRL;
    @NonNull
    public final android.widget.LinearLayout recheckStartDateSelectRL;
    @NonNull
    public final android.widget.TextView startDateTV;
    /**
     * Written by the subclass setter and returned by getRequestBean; assigning the field directly
     * triggers no view update.
     */
    @Bindable
    protected com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean mRequestBean;
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    protected RecheckQueryFilterRecheckDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView endDateTV, android.widget.LinearLayout recheckEndDateSelectRL, android.widget.LinearLayout recheckStartDateSelectRL, android.widget.TextView startDateTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateTV = endDateTV;
        this.recheckEndDateSelectRL = recheckEndDateSelectRL;
        this.recheckStartDateSelectRL = recheckStartDateSelectRL;
        this.startDateTV = startDateTV;
    }
    /**
     * Implementations store the bean and request a rebind, so the views change only when the
     * bindings next run.
     */
    public abstract void setRequestBean(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean requestBean);
    @Nullable
    public com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean getRequestBean() {
        return mRequestBean;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }
    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static RecheckQueryFilterRecheckDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecheckQueryFilterRecheckDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((RecheckQueryFilterRecheckDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recheck_query_filter_recheck_date, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static RecheckQueryFilterRecheckDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecheckQueryFilterRecheckDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((RecheckQueryFilterRecheckDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recheck_query_filter_recheck_date, null, false, component));
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RecheckQueryFilterRecheckDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecheckQueryFilterRecheckDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecheckQueryFilterRecheckDateBinding)bind(component, view, R.layout.recheck_query_filter_recheck_date);
    }
}
