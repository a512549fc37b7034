/*
 * Abstract binding for track_number_fragment that exposes the list, empty text, scan button,
 * serial number field and swipe-refresh view as final fields. It also holds three bindable values,
 * whose setters the concrete subclass supplies. The static inflate and bind factories create a
 * binding from a new or an existing view. Each plain overload passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class TrackNumberFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataLV;
    @NonNull
    public final TextView emptyTV;
    @NonNull
    public final ImageButton scanIB;
    @NonNull
    public final EditText serialNumberET;
    @NonNull
    public final MultiSwipeRefreshLayout swipeRefresh;
    /**
     * The getters return whatever was last set; only the subclass setters schedule a rebind.
     */
    @Bindable
    protected boolean mIsNoData;
    @Bindable
    protected String mSerialNumber;
    @Bindable
    protected View.OnClickListener mButton;

    /**
     * The subclass maps the layout first and passes the views in. _localFieldCount is how many
     * observable fields that subclass tracks.
     */
    protected TrackNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataLV, TextView emptyTV, ImageButton scanIB, EditText serialNumberET,
        MultiSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLV = dataLV;
        this.emptyTV = emptyTV;
        this.scanIB = scanIB;
        this.serialNumberET = serialNumberET;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract so the concrete binding can mark the value dirty and request a rebind.
     */
    public abstract void setIsNoData(boolean isNoData);
    public boolean getIsNoData() {
        return mIsNoData;
    }

    public abstract void setSerialNumber(String serialNumber);
    public String getSerialNumber() {
        return mSerialNumber;
    }

    public abstract void setButton(View.OnClickListener Button);
    public View.OnClickListener getButton() {
        return mButton;
    }

    @NonNull
    public static TrackNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TrackNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.track_number_fragment and returns the binding created
        // for it.
        return ViewDataBinding.<TrackNumberFragmentBinding>inflateInternal(inflater,
            R.layout.track_number_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TrackNumberFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TrackNumberFragmentBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return inflateInternal(inflater, R.layout.track_number_fragment, null, false, component);
    }

    @NonNull
    public static TrackNumberFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static TrackNumberFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must already have been inflated from track_number_fragment, or the cast has
        // nothing of this type to return.
        return (TrackNumberFragmentBinding)bind(component, view, R.layout.track_number_fragment);
    }
}
