/*
 * Base binding for the store sale list row layout, holding four row LinearLayouts, the bound
 * OrderStore item and a SaveCallback. Its inflate and bind factories tie R.layout.store_sale_item
 * to a concrete binding. The setters are abstract, so the subclass decides how a new value
 * schedules redraws, while the getters just return the stored fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class StoreSaleItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout row1LL;
    @NonNull
    public final LinearLayout row2LL;
    @NonNull
    public final LinearLayout row3LL;
    @NonNull
    public final LinearLayout row4LL;

    /**
     * Called by the subclass after its views are mapped; localFieldCount tells the base class how
     * many observable fields it may watch.
     */
    protected StoreSaleItemBinding(Object _bindingComponent, View root, int localFieldCount
        , LinearLayout row1LL
        , LinearLayout row2LL
        , LinearLayout row3LL
        , LinearLayout row4LL
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row4LL = row4LL;
    }
    public abstract void setItem(@Nullable com.welbelor.property.OrderStore Item);
    @Nullable
    public com.welbelor.property.OrderStore getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable com.welbelor.aamvp.common.listener.SaveCallback Callback);
    @Nullable
    public com.welbelor.aamvp.common.listener.SaveCallback getCallback() {
        return mCallback;
    }

    /**
     * Null until setItem runs; StoreSaleItemBindingImpl reads this field at click time and passes
     * it to the callback.
     */
    @Bindable
    @Nullable
    protected com.welbelor.property.OrderStore mItem;
    /**
     * Read at click time, so replacing it takes effect on the next tap without any redraw.
     */
    @Bindable
    @Nullable
    protected com.welbelor.aamvp.common.listener.SaveCallback mCallback;
        /**
         * Uses the default component; root supplies layout params and receives the view only if
         * attachToRoot is true.
         */
        @NonNull
    public static StoreSaleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSaleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreSaleItemBinding>inflateInternal(inflater, R.layout.store_sale_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static StoreSaleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSaleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreSaleItemBinding>inflateInternal(inflater, R.layout.store_sale_item, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast assumes the view came from store_sale_item.
     */
    public static StoreSaleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSaleItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (StoreSaleItemBinding)bind(component, view, R.layout.store_sale_item);
    }
}
