/*
 * Declares the typed binding for the money summary list screen, holding the screen's views and
 * three bindable values: a no-data flag, the request whose dates are shown, and a click listener.
 * The setters are abstract, so a subclass supplies the rebinding logic while the getters return
 * the stored fields. The static inflate and bind methods create an instance from the
 * bill_money_list_fragment layout, either with the default binding component or with one passed
 * in.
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

import com.welbelor.aamvp.bean.money.BillMoneySummaryRequest;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

/**
 * The view fields are final and set once in the constructor, so they point at the same views for
 * the binding's whole life.
 */
public abstract class BillMoneyListFragmentBinding extends ViewDataBinding {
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
     * The bindable fields are protected so the subclass's setters can write them before they
     * schedule a rebind.
     */
    @Bindable
    protected boolean mIsNoData;
    @Bindable
    protected BillMoneySummaryRequest mRequestBean;
    @Bindable
    protected View.OnClickListener mButton;

    protected BillMoneyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataLV,
        LinearLayout dateBeginLL, LinearLayout dateEndLL, TextView emptyTV, View line,
        View searchView,
        MultiSwipeRefreshLayout swipeRefresh, LinearLayout timeLL, TextView timeTitleTV) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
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

    /**
     * Only the stored value is read back here. Views change when the subclass rebinds, not at the
     * moment of the call.
     */
    public abstract void setIsNoData(boolean IsNoData);

    public boolean getIsNoData() {
        return mIsNoData;
    }

    public abstract void setRequestBean(
        @Nullable BillMoneySummaryRequest RequestBean);

    @Nullable
    public BillMoneySummaryRequest getRequestBean() {
        return mRequestBean;
    }

    public abstract void setButton(@Nullable View.OnClickListener Button);

    @Nullable
    public View.OnClickListener getButton() {
        return mButton;
    }

    @NonNull
    public static BillMoneyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. When attachToRoot is true
        // the new hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id fixes which layout file is inflated, so this type fits only
        // bill_money_list_fragment.
        return ViewDataBinding.<BillMoneyListFragmentBinding>inflateInternal(inflater, R.layout.bill_money_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BillMoneyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the views are inflated without being
        // added to any container.
        return ViewDataBinding.<BillMoneyListFragmentBinding>inflateInternal(inflater, R.layout.bill_money_list_fragment, null, false, component);
    }

    @NonNull
    public static BillMoneyListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's root belongs to bill_money_list_fragment. A view from
        // another layout yields a different binding type or none.
        return (BillMoneyListFragmentBinding)bind(component, view, R.layout.bill_money_list_fragment);
    }
}
