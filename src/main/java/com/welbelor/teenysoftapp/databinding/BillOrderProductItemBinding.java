/*
 * Defines the binding contract for the bill_order_product_item layout. It exposes the root itemLL
 * and a bindable BillOrderProductItem filled by the concrete subclass's setItem, plus static
 * inflate and bind helpers that resolve to R.layout.bill_order_product_item. It holds no callback,
 * so this type carries no click handling. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.welbelor.aamvp.bean.search.order.BillOrderProductItem;
import com.welbelor.teenysoftapp.R;

public abstract class BillOrderProductItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLL;

    @Bindable
    protected BillOrderProductItem mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and itemLL is the
     * root view it passes in.
     */
    protected BillOrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLL = itemLL;
    }

    /**
     * Abstract so the subclass can set a dirty bit and schedule a rebind along with storing the
     * item that getItem returns.
     */
    public abstract void setItem(@Nullable BillOrderProductItem Item);

    @Nullable
    public BillOrderProductItem getItem() {
        return mItem;
    }

    @NonNull
    public static BillOrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to the given parent immediately.
        return (BillOrderProductItemBinding)ViewDataBinding.<BillOrderProductItemBinding>inflateInternal(inflater, R.layout.bill_order_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return (BillOrderProductItemBinding)ViewDataBinding.<BillOrderProductItemBinding>inflateInternal(inflater, R.layout.bill_order_product_item, null, false, component);
    }
    @NonNull
    public static BillOrderProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillOrderProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from bill_order_product_item rather than inflating a new
        // one.
        return (BillOrderProductItemBinding)bind(component, view, R.layout.bill_order_product_item);
    }
}
