/*
 * Defines the binding contract for the bill_order_item layout. It exposes the root view itemLL and
 * holds the bindable item and callback, which the concrete subclass's setters fill. It also offers
 * static inflate and bind entry points. Each overload without a component argument forwards to its
 * deprecated twin using DataBindingUtil's default component, and that twin inflates or binds
 * R.layout.bill_order_item and casts the result.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class BillOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLL;

    @Bindable
    protected BillOrderItem mItem;

    @Bindable
    protected ItemCallback<BillOrderItem> mCallback;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and itemLL is the
     * view the subclass takes from slot 0 of its bindings array.
     */
    protected BillOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLL = itemLL;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind as well as storing the
     * value; getItem only returns the stored field.
     */
    public abstract void setItem(@Nullable BillOrderItem Item);

    @Nullable
    public BillOrderItem getItem() {
        return mItem;
    }

    /**
     * The callback is read when a row is clicked rather than when binding, so the subclass stores
     * it without updating any view.
     */
    public abstract void setCallback(@Nullable ItemCallback<BillOrderItem> Callback);

    @Nullable
    public ItemCallback<BillOrderItem> getCallback() {
        return mCallback;
    }

    @NonNull
    public static BillOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent right away.
        return (BillOrderItemBinding)ViewDataBinding.<BillOrderItemBinding>inflateInternal(inflater, R.layout.bill_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (BillOrderItemBinding)ViewDataBinding.<BillOrderItemBinding>inflateInternal(inflater, R.layout.bill_order_item, null, false, component);
    }
    @NonNull
    public static BillOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from bill_order_item instead of inflating a new one.
        return (BillOrderItemBinding)bind(component, view, R.layout.bill_order_item);
    }
}
