/*
 * Declares the typed binding for one row of the money summary list, exposing its container and
 * three row layouts and holding a BillMoneySummaryBean item and an ItemCallback for it. The
 * setters are abstract, so a subclass turns them into view updates, while the getters return the
 * last stored values. The static inflate and bind methods build instances from the
 * bill_money_list_item layout, with either the default binding component or a given one.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.BillMoneySummaryBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

/**
 * The container and the three row layouts are public so adapters can reach them directly, for
 * example to change the rows' visibility.
 */
public abstract class BillMoneyListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout row2LL;
    @NonNull
    public final LinearLayout row3LL;
    @NonNull
    public final LinearLayout row40LL;
    /**
     * Stored by the subclass's setter. The getters below return these fields without reading the
     * views.
     */
    @Bindable
    protected BillMoneySummaryBean mItem;
    @Bindable
    protected ItemCallback<BillMoneySummaryBean> mCallback;

    protected BillMoneyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container,
        LinearLayout row2LL, LinearLayout row3LL, LinearLayout row40LL) {
        // Passes the local field count through to ViewDataBinding, which sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row40LL = row40LL;
    }

    /**
     * May be null. A subclass decides how the row looks when no item is set.
     */
    public abstract void setItem(@Nullable BillMoneySummaryBean Item);

    @Nullable
    public BillMoneySummaryBean getItem() {
        return mItem;
    }

    public abstract void setCallback(
        @Nullable ItemCallback<BillMoneySummaryBean> Callback);

    @Nullable
    public ItemCallback<BillMoneySummaryBean> getCallback() {
        return mCallback;
    }

    @NonNull
    public static BillMoneyListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload with DataBindingUtil's default component, so all rows share
        // one component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id fixes bill_money_list_item as the only layout this type inflates.
        return ViewDataBinding.<BillMoneyListItemBinding>inflateInternal(inflater, R.layout.bill_money_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BillMoneyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attach, so the row's layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<BillMoneyListItemBinding>inflateInternal(inflater, R.layout.bill_money_list_item, null, false, component);
    }

    @NonNull
    public static BillMoneyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillMoneyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from bill_money_list_item, or the cast to this type does not hold.
        return (BillMoneyListItemBinding)bind(component, view, R.layout.bill_money_list_item);
    }
}
