/*
 * Declares the typed views of one bill_local_item row, the bindable bill it shows, the callback
 * its taps go to, and static factories that inflate or bind that layout. The constructor sets the
 * view fields once. mBill and mCallback change only through the abstract setters, which a subclass
 * implements so that the row refreshes. The getters return the stored references and may return
 * null. Factories without a component pass DataBindingUtil's default component to their deprecated
 * overloads, which inflate or bind with the bill_local_item layout id.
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

import com.welbelor.aamvp.module.bill.BillLocalItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class BillLocalItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dataTV;
    @NonNull
    public final android.widget.LinearLayout deleteLL;
    @NonNull
    public final android.widget.TextView deleteTV;
    @NonNull
    public final android.widget.LinearLayout row1LL;
    @NonNull
    public final android.widget.LinearLayout row2LL;
    @NonNull
    public final android.widget.LinearLayout row3LL;
    @NonNull
    public final android.widget.LinearLayout row4LL;
    @NonNull
    public final android.widget.CheckBox selectedRB;
    @NonNull
    public final android.widget.TextView submitTV;
    /**
     * May be null; the implementing class checks it before every call.
     */
    @Bindable
    protected BillLocalItemCallback mCallback;
    /**
     * May be null; the implementing class then shows default values.
     */
    @Bindable
    protected com.welbelor.aamvp.data.db.entity.BillEntity mBill;

    protected BillLocalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dataTV
        , android.widget.LinearLayout deleteLL
        , android.widget.TextView deleteTV
        , android.widget.LinearLayout row1LL
        , android.widget.LinearLayout row2LL
        , android.widget.LinearLayout row3LL
        , android.widget.LinearLayout row4LL
        , android.widget.CheckBox selectedRB
        , android.widget.TextView submitTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataTV = dataTV;
        this.deleteLL = deleteLL;
        this.deleteTV = deleteTV;
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row4LL = row4LL;
        this.selectedRB = selectedRB;
        this.submitTV = submitTV;
    }

    public abstract void setCallback(@Nullable BillLocalItemCallback Callback);

    @Nullable
    public BillLocalItemCallback getCallback() {
        return mCallback;
    }

    /**
     * Assigning mBill directly skips the dirty bit, so only this setter makes the row refresh.
     */
    public abstract void setBill(@Nullable com.welbelor.aamvp.data.db.entity.BillEntity Bill);

    @Nullable
    public com.welbelor.aamvp.data.db.entity.BillEntity getBill() {
        return mBill;
    }

    @NonNull
    public static BillLocalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and inflates bill_local_item through the deprecated overload;
        // with attachToRoot false the row is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillLocalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BillLocalItemBinding>inflateInternal(inflater, R.layout.bill_local_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillLocalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the overload below passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillLocalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BillLocalItemBinding>inflateInternal(inflater, R.layout.bill_local_item, null, false, component);
    }
    public static BillLocalItemBinding bind(@NonNull View view) {
        // Binds an existing bill_local_item view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillLocalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BillLocalItemBinding)bind(component, view, R.layout.bill_local_item);
    }
}
