/*
 * Declares the views and bindable variables for one row of the bill's product list, plus the
 * factory methods that inflate or bind that row layout. The row shows an item bean, its position
 * index and a delete checkbox controlled by a delete-mode switch, and reports clicks through a
 * typed item callback. The setters are abstract; a subclass implements them, recording each change
 * and scheduling a rebind, while the getters only return the stored fields.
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

public abstract class ClientBillCreateItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.CheckBox deleteCB;
    @NonNull
    public final android.widget.TextView index;
    @NonNull
    public final android.widget.EditText moneyET;
    @NonNull
    public final android.widget.LinearLayout row1LL;
    @NonNull
    public final android.widget.LinearLayout row3LL;
    /**
     * Bindable state is held here so the getters work without the subclass; only the subclass
     * setters write these fields.
     */
    @Bindable
    protected com.welbelor.aamvp.bean.client.bill.ClientBillProductBean mItem;
    @Bindable
    protected com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> mCallback;
    /**
     * Stays 0 and false respectively until their setters are called.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected boolean mDeleteMode;

    protected ClientBillCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.CheckBox deleteCB
        , android.widget.TextView index
        , android.widget.EditText moneyET
        , android.widget.LinearLayout row1LL
        , android.widget.LinearLayout row3LL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deleteCB = deleteCB;
        this.index = index;
        this.moneyET = moneyET;
        this.row1LL = row1LL;
        this.row3LL = row3LL;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the view updates on
     * the next binding pass rather than immediately.
     */
    public abstract void setItem(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item);
    @Nullable
    public com.welbelor.aamvp.bean.client.bill.ClientBillProductBean getItem() {
        return mItem;
    }
    public abstract void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> callback);
    @Nullable
    public com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> getCallback() {
        return mCallback;
    }
    public abstract void setIndex(int index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setDeleteMode(boolean deleteMode);
    public boolean getDeleteMode() {
        return mDeleteMode;
    }
    @NonNull
    public static ClientBillCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientBillCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this row layout into the optional parent and returns the
        // binding instance created for it, so the cast type must match the layout.
        return ViewDataBinding.<ClientBillCreateItemBinding>inflateInternal(inflater, R.layout.client_bill_create_item, root, attachToRoot, component);
    }
    @NonNull
    public static ClientBillCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientBillCreateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ClientBillCreateItemBinding>inflateInternal(inflater, R.layout.client_bill_create_item, null, false, component);
    }
    public static ClientBillCreateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientBillCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from the row layout, because the
        // layout id is checked against the view when its binding is looked up.
        return (ClientBillCreateItemBinding)bind(component, view, R.layout.client_bill_create_item);
    }
}
