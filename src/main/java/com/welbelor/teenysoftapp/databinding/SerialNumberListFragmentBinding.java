/*
 * Declares the views and bindable values of the serial-number list layout, which concrete
 * subclasses keep in sync. It exposes four views found in the layout and holds three values: a
 * name, a storage string and a no-data flag. Each value has a getter here, and its setter is left
 * to the subclass. The static inflate and bind methods create the binding from
 * R.layout.serial_number_list_fragment, passing the default component when none is given.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class SerialNumberListFragmentBinding extends ViewDataBinding {

    /**
     * The list view, its empty-state text, the name label and the swipe-to-refresh container are
     * filled in by the subclass constructor from its bindings array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataLV;
    @NonNull
    public final android.widget.TextView emptyTV;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh;
    /**
     * These fields are written by the subclass setters, which also mark them dirty so the views
     * are refreshed.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mStorage;
    @Bindable
    protected boolean mIsNoData;

    protected SerialNumberListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView dataLV,
        android.widget.TextView emptyTV,
        android.widget.TextView nameTV,
        com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLV = dataLV;
        this.emptyTV = emptyTV;
        this.nameTV = nameTV;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setStorage(@Nullable String Storage);
    @Nullable
    public String getStorage() {
        return mStorage;
    }
    public abstract void setIsNoData(boolean IsNoData);
    public boolean getIsNoData() {
        return mIsNoData;
    }
    @NonNull
    public static SerialNumberListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SerialNumberListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedComponent) {
        return (SerialNumberListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.serial_number_list_fragment, root, attachToRoot, deprecatedComponent);
    }
    @NonNull
    public static SerialNumberListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SerialNumberListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object deprecatedComponent) {
        return (SerialNumberListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.serial_number_list_fragment, null, false, deprecatedComponent);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static SerialNumberListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SerialNumberListFragmentBinding bind(@NonNull View view, @Nullable Object deprecatedComponent) {
        return (SerialNumberListFragmentBinding)bind(deprecatedComponent, view, R.layout.serial_number_list_fragment);
    }
}
