/*
 * Declares one typed view handle for each view of the bill_local_fragment layout, two bindable
 * flags, and static factories that inflate or bind that layout. The constructor fills each view
 * field once, and none is reassigned. The getters only return the two flags, and the abstract
 * setters leave it to a subclass to decide how a change reaches the views. The factory overloads
 * without a component fetch DataBindingUtil's default component and pass it to their deprecated
 * twins, which make the actual inflateInternal or bind call with the layout id.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class BillLocalFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView billList;
    @NonNull
    public final android.widget.LinearLayout buttonLL;
    @NonNull
    public final android.widget.LinearLayout clientLL;
    @NonNull
    public final android.widget.TextView clientTV;
    @NonNull
    public final android.widget.TextView deleteAllTV;
    @NonNull
    public final android.widget.TextView deleteTV;
    @NonNull
    public final android.widget.TextView endDateTV;
    @NonNull
    public final android.widget.LinearLayout endLL;
    @NonNull
    public final android.widget.TextView endTimeTV;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View lineEnd;
    @NonNull
    public final android.view.View lineStart;
    @NonNull
    public final android.widget.TextView loadingTv;
    @NonNull
    public final android.widget.TextView selectAllTV;
    @NonNull
    public final android.widget.TextView startDateTV;
    @NonNull
    public final android.widget.LinearLayout startLL;
    @NonNull
    public final android.widget.TextView startTimeTV;
    @NonNull
    public final android.widget.TextView unSelectTV;
    /**
     * Stored value behind getIsLoading; only setIsLoading, which a subclass implements so the
     * views follow the change, should alter it.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * Stored value behind getIsSelectMode, changed through setIsSelectMode in the same way.
     */
    @Bindable
    protected boolean mIsSelectMode;

    /**
     * Receives the views in field order and stores each once; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected BillLocalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView billList
        , android.widget.LinearLayout buttonLL
        , android.widget.LinearLayout clientLL
        , android.widget.TextView clientTV
        , android.widget.TextView deleteAllTV
        , android.widget.TextView deleteTV
        , android.widget.TextView endDateTV
        , android.widget.LinearLayout endLL
        , android.widget.TextView endTimeTV
        , android.view.View line
        , android.view.View lineEnd
        , android.view.View lineStart
        , android.widget.TextView loadingTv
        , android.widget.TextView selectAllTV
        , android.widget.TextView startDateTV
        , android.widget.LinearLayout startLL
        , android.widget.TextView startTimeTV
        , android.widget.TextView unSelectTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billList = billList;
        this.buttonLL = buttonLL;
        this.clientLL = clientLL;
        this.clientTV = clientTV;
        this.deleteAllTV = deleteAllTV;
        this.deleteTV = deleteTV;
        this.endDateTV = endDateTV;
        this.endLL = endLL;
        this.endTimeTV = endTimeTV;
        this.line = line;
        this.lineEnd = lineEnd;
        this.lineStart = lineStart;
        this.loadingTv = loadingTv;
        this.selectAllTV = selectAllTV;
        this.startDateTV = startDateTV;
        this.startLL = startLL;
        this.startTimeTV = startTimeTV;
        this.unSelectTV = unSelectTV;
    }

    /**
     * An implementation must both store the flag and schedule a view update; the getter below only
     * returns the stored value.
     */
    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsSelectMode(boolean IsSelectMode);

    public boolean getIsSelectMode() {
        return mIsSelectMode;
    }

    @NonNull
    public static BillLocalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and handed to the deprecated overload,
        // which inflates bill_local_fragment; with attachToRoot false the view is not added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillLocalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BillLocalFragmentBinding>inflateInternal(inflater, R.layout.bill_local_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BillLocalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, and the two-argument overload passes null and false, so the result
        // is a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillLocalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BillLocalFragmentBinding>inflateInternal(inflater, R.layout.bill_local_fragment, null, false, component);
    }
    public static BillLocalFragmentBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from bill_local_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillLocalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BillLocalFragmentBinding)bind(component, view, R.layout.bill_local_fragment);
    }
}
