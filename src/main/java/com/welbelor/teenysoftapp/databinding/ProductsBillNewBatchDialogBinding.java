/*
 * Declares the views and variables of the new or edit batch dialog, plus the static ways to create
 * it from the products_bill_new_batch_dialog layout. Callers get an instance from inflate or bind,
 * then call the abstract setters. A subclass implements those setters to store the value and
 * schedule a rebind, while the getters here only return the stored field.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.R;

public abstract class ProductsBillNewBatchDialogBinding extends ViewDataBinding {

 // variables
    @Bindable
    protected Dialog mDialog;
    /**
     * Holds false until setIsNew is called.
     */
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected ProductsEditorProperty mBatch;
    @Bindable
    protected ItemCallback<ProductsEditorProperty> mCallback;

    /**
     * Takes views the subclass has already located and stores them in the public final fields. The
     * argument order must match the order the subclass passes its casts in.
     */
    protected ProductsBillNewBatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText bacthnoET
        , LinearLayout bottom
        , LinearLayout bottomLL
        , Button cancelBut
        , ImageView dismissIV
        , TextView getMakeDateBut
        , TextView getValidateBut
        , TextView makeDateTV
        , Button sureBut
        , TextView titleTV
        , TextView validateTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bacthnoET = bacthnoET;
        this.bottom = bottom;
        this.bottomLL = bottomLL;
        this.cancelBut = cancelBut;
        this.dismissIV = dismissIV;
        this.getMakeDateBut = getMakeDateBut;
        this.getValidateBut = getValidateBut;
        this.makeDateTV = makeDateTV;
        this.sureBut = sureBut;
        this.titleTV = titleTV;
        this.validateTV = validateTV;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ProductsBillNewBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductsBillNewBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast holds
        // only while that layout maps to this type.
        return (ProductsBillNewBatchDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.products_bill_new_batch_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductsBillNewBatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductsBillNewBatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ProductsBillNewBatchDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.products_bill_new_batch_dialog, null, false, bindingComponent);
    }
    public static ProductsBillNewBatchDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductsBillNewBatchDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout, without inflating it
        // again.
        return (ProductsBillNewBatchDialogBinding)bind(bindingComponent, view, R.layout.products_bill_new_batch_dialog);
    }
    /**
     * The setters are abstract so the subclass can set its own dirty bit before requesting a
     * rebind.
     */
    public abstract void setDialog(@Nullable Dialog Dialog);
    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }
    public abstract void setIsNew(boolean IsNew);
    public boolean getIsNew() {
        return mIsNew;
    }
    public abstract void setBatch(@Nullable ProductsEditorProperty Batch);
    @Nullable
    public ProductsEditorProperty getBatch() {
        return mBatch;
    }
    public abstract void setCallback(@Nullable ItemCallback<ProductsEditorProperty> Callback);
    @Nullable
    public ItemCallback<ProductsEditorProperty> getCallback() {
        return mCallback;
    }

    /**
     * The views are public and final, so callers can reach them directly after inflate, for
     * example to read bacthnoET.
     */
    @NonNull
    public final EditText bacthnoET;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final LinearLayout bottomLL;
    @NonNull
    public final Button cancelBut;
    @NonNull
    public final ImageView dismissIV;
    @NonNull
    public final TextView getMakeDateBut;
    @NonNull
    public final TextView getValidateBut;
    @NonNull
    public final TextView makeDateTV;
    @NonNull
    public final Button sureBut;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final TextView validateTV;
}
