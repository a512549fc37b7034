/*
 * Abstract binding for the track_number_item layout that exposes the root ConstraintLayout and
 * seven row LinearLayouts as final fields. It holds a bindable TrackNumberBean and an ItemCallback
 * typed to that bean, and the subclass supplies their setters. Static inflate and bind factories
 * build the binding from a new or an existing view. The plain overloads pass DataBindingUtil's
 * default component to the deprecated ones.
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

import com.welbelor.aamvp.bean.number.TrackNumberBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class TrackNumberItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout row1LL;
    @NonNull
    public final LinearLayout row2LL;
    @NonNull
    public final LinearLayout row3LL;
    @NonNull
    public final LinearLayout row4LL;
    @NonNull
    public final LinearLayout row5LL;
    @NonNull
    public final LinearLayout row6LL;
    @NonNull
    public final LinearLayout row7LL;
    /**
     * The getter returns the last value given to setItem, without any rebind.
     */
    @Bindable
    protected TrackNumberBean mItem;
    /**
     * Typed to the same bean class as mItem.
     */
    @Bindable
    protected ItemCallback<TrackNumberBean> mCallback;

    /**
     * The subclass maps the layout and hands the views in. The seven rows are stored in order from
     * row1LL to row7LL.
     */
    protected TrackNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layout, LinearLayout row1LL, LinearLayout row2LL, LinearLayout row3LL,
        LinearLayout row4LL, LinearLayout row5LL, LinearLayout row6LL, LinearLayout row7LL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row4LL = row4LL;
        this.row5LL = row5LL;
        this.row6LL = row6LL;
        this.row7LL = row7LL;
    }

    /**
     * Abstract so the subclass can mark the item dirty and request a rebind.
     */
    public abstract void setItem(TrackNumberBean Item);
    public TrackNumberBean getItem() {
        return mItem;
    }

    public abstract void setCallback(ItemCallback<TrackNumberBean> Callback);
    public ItemCallback<TrackNumberBean> getCallback() {
        return mCallback;
    }

    @NonNull
    public static TrackNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root, or whether root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TrackNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrackNumberItemBinding>inflateInternal(inflater,
            R.layout.track_number_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrackNumberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TrackNumberItemBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return inflateInternal(inflater, R.layout.track_number_item, null, false, component);
    }

    @NonNull
    public static TrackNumberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static TrackNumberItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found for a view that must have come from track_number_item.
        return (TrackNumberItemBinding)bind(component, view, R.layout.track_number_item);
    }
}
