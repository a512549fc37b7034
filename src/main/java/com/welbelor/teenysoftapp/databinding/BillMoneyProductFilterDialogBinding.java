/*
 * Declares the view fields and bindable variables for the bill_money_product_filter_dialog layout,
 * and provides the static entry points that inflate or bind that layout. The constructor only
 * stores the views passed in by a subclass. The setters for dialog, entity and callback are
 * abstract; in BillMoneyProductFilterDialogBindingImpl each one stores the value, sets a dirty bit
 * and requests a rebind. The getters return the protected fields directly. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed to R.layout.bill_money_product_filter_dialog,
 * and the forms without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.teenysoftapp.R;

/**
 * The class is abstract because the variable setters, and the dirty-flag bookkeeping they need,
 * live in the implementation class.
 */
public abstract class BillMoneyProductFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton billRB;
    @NonNull
    public final TextView billStateName;
    @NonNull
    public final RelativeLayout billStateRL;
    @NonNull
    public final RadioGroup billStateSelectRG;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button cleanBut;
    @NonNull
    public final View dateLayout;
    @NonNull
    public final TextView deportmentName;
    @NonNull
    public final TextView deportmentTV;
    @NonNull
    public final ImageView dismissIV;
    @NonNull
    public final TextView handlerName;
    @NonNull
    public final TextView handlerTV;
    @NonNull
    public final RadioButton productRB;
    @NonNull
    public final Button searchBut;
    @NonNull
    public final EditText searchET;
    @NonNull
    public final TextView searchName;
    @NonNull
    public final RelativeLayout searchRL;
    @NonNull
    public final EditText summaryET;
    @NonNull
    public final TextView summaryName;
    @NonNull
    public final RelativeLayout summaryRL;
    @Bindable
    protected Dialog mDialog;
    @Bindable
    protected BillMoneyProductRequest mEntity;
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    protected BillMoneyProductFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RadioButton billRB, TextView billStateName, RelativeLayout billStateRL,
                                                  RadioGroup billStateSelectRG, LinearLayout bottom, Button cleanBut, View dateLayout,
                                                  TextView deportmentName, TextView deportmentTV, ImageView dismissIV, TextView handlerName,
                                                  TextView handlerTV, RadioButton productRB, Button searchBut, EditText searchET,
                                                  TextView searchName, RelativeLayout searchRL, EditText summaryET, TextView summaryName,
                                                  RelativeLayout summaryRL) {
        // _localFieldCount tells the superclass how many observable fields to track, and the shown
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.billRB = billRB;
        this.billStateName = billStateName;
        this.billStateRL = billStateRL;
        this.billStateSelectRG = billStateSelectRG;
        this.bottom = bottom;
        this.cleanBut = cleanBut;
        this.dateLayout = dateLayout;
        this.deportmentName = deportmentName;
        this.deportmentTV = deportmentTV;
        this.dismissIV = dismissIV;
        this.handlerName = handlerName;
        this.handlerTV = handlerTV;
        this.productRB = productRB;
        this.searchBut = searchBut;
        this.searchET = searchET;
        this.searchName = searchName;
        this.searchRL = searchRL;
        this.summaryET = summaryET;
        this.summaryName = summaryName;
        this.summaryRL = summaryRL;
    }

    /**
     * The getter below only returns the stored field, so it reflects the last setter call even
     * before any binding pass has run.
     */
    public abstract void setDialog(@Nullable Dialog Dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    public abstract void setEntity(@Nullable BillMoneyProductRequest Entity);

    @Nullable
    public BillMoneyProductRequest getEntity() {
        return mEntity;
    }

    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);

    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BillMoneyProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static BillMoneyProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it, typed as this class.
        return ViewDataBinding.<BillMoneyProductFilterDialogBinding>inflateInternal(inflater, R.layout.bill_money_product_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BillMoneyProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static BillMoneyProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached and gets no
        // layout params from a container.
        return ViewDataBinding.<BillMoneyProductFilterDialogBinding>inflateInternal(inflater, R.layout.bill_money_product_filter_dialog, null, false, component);
    }

    @NonNull
    public static BillMoneyProductFilterDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static BillMoneyProductFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bill_money_product_filter_dialog,
        // and the layout id is passed so that ViewDataBinding can choose the matching binding.
        return (BillMoneyProductFilterDialogBinding)bind(component, view, R.layout.bill_money_product_filter_dialog);
    }
}
