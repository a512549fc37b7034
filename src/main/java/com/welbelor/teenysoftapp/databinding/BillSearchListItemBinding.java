package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

/**
 * Base binding for one bill search result row; the item and its click callback are bindable, and
 * the generated subclass sets them and refreshes the views.
 */
public abstract class BillSearchListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.LinearLayout row2LL;
    @NonNull
    public final android.widget.LinearLayout row3LL;
    @NonNull
    public final android.widget.LinearLayout row40LL;
    @Bindable
    protected BillSearchListSummaryBean mItem;
    @Bindable
    protected ItemCallback<BillSearchListSummaryBean> mCallback;
    protected BillSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout row2LL
        , android.widget.LinearLayout row3LL
        , android.widget.LinearLayout row40LL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row40LL = row40LL;
    }
    public abstract void setItem(@Nullable BillSearchListSummaryBean Item);
    @Nullable
    public BillSearchListSummaryBean getItem() {
        return mItem;
    }
    public abstract void setCallback(@Nullable ItemCallback<BillSearchListSummaryBean> Callback);
    @Nullable
    public ItemCallback<BillSearchListSummaryBean> getCallback() {
        return mCallback;
    }
    @NonNull
    public static BillSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind variant ends up using R.layout.bill_search_list_item, so the
        // layout and this class must stay matched.
        return ViewDataBinding.<BillSearchListItemBinding>inflateInternal(inflater, R.layout.bill_search_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BillSearchListItemBinding>inflateInternal(inflater, R.layout.bill_search_list_item, null, false, component);
    }
    public static BillSearchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from bill_search_list_item.
        return (BillSearchListItemBinding)bind(component, view, R.layout.bill_search_list_item);
    }

}
