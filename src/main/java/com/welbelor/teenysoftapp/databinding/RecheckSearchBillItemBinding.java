/*
 * Declares the typed views of a bill row in the recheck_search_bill_item layout, together with two
 * bindable variables: the RecheckBill shown and the BillClickCallback told about taps. The setters
 * for both are abstract and left to a subclass, while the getters read back mEntity and mCallback.
 * Static factories inflate the layout or bind an existing view, and each overload without a
 * component supplies DataBindingUtil's default component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.aamvp.module.recheck.common.BillClickCallback;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckSearchBillItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView billNumberTV;
    @NonNull
    public final TextView clientTV;
    @NonNull
    public final CheckBox selectedRB;
    @NonNull
    public final TextView storageNameTV;
    @NonNull
    public final TextView storageTV;
    /**
     * Protected so the subclass can store the bill it binds; getEntity returns the last value
     * stored.
     */
    @Bindable
    protected RecheckBill mEntity;
    /**
     * Protected so the subclass can store the callback it uses; getCallback returns the last value
     * stored.
     */
    @Bindable
    protected BillClickCallback mCallback;

    /**
     * Receives the row's views in this parameter order and only stores them; selectedRB is a
     * CheckBox despite its suffix.
     */
    protected RecheckSearchBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billNumberTV, TextView clientTV, CheckBox selectedRB, TextView storageNameTV, TextView storageTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billNumberTV = billNumberTV;
        this.clientTV = clientTV;
        this.selectedRB = selectedRB;
        this.storageNameTV = storageNameTV;
        this.storageTV = storageTV;
    }

    public abstract void setEntity(@Nullable RecheckBill Entity);

    @Nullable
    public RecheckBill getEntity() {
        return mEntity;
    }

    public abstract void setCallback(@Nullable BillClickCallback Callback);

    @Nullable
    public BillClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static RecheckSearchBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecheckSearchBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.recheck_search_bill_item and returns the binding typed
        // as this class; attachToRoot decides whether the view joins root.
        return ViewDataBinding.<RecheckSearchBillItemBinding>inflateInternal(inflater, R.layout.recheck_search_bill_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecheckSearchBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecheckSearchBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<RecheckSearchBillItemBinding>inflateInternal(inflater, R.layout.recheck_search_bill_item, null, false, component);
    }

    public static RecheckSearchBillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecheckSearchBillItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding that ViewDataBinding.bind returns for this layout id.
        return (RecheckSearchBillItemBinding)bind(component, view, R.layout.recheck_search_bill_item);
    }
}
