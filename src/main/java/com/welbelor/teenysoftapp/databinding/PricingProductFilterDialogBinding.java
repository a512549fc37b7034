/*
 * Declares the view fields and bindable variables of the pricing product filter dialog layout,
 * along with static factories that inflate or bind that layout. The twenty public view fields are
 * filled once by the constructor, called from a subclass. The dialog, entity and callback
 * variables sit in protected fields; the getters here only read them, and the abstract setters
 * leave the writing to the subclass. Every factory ends in inflateInternal or bind with
 * R.layout.pricing_product_filter_dialog, so the object returned is the binding the library
 * registers for that layout.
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

import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.teenysoftapp.R;

/**
 * Abstract so that setting a variable can also mark bindings dirty and request a rebind, which the
 * subclass carries out.
 */
public abstract class PricingProductFilterDialogBinding extends ViewDataBinding {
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
    /**
     * Returned as null by getDialog until setDialog has run.
     */
    @Bindable
    protected Dialog mDialog;
    /**
     * Filter request shown by the dialog. getEntity returns null until one is set.
     */
    @Bindable
    protected PricingProductRequest mEntity;
    /**
     * Click listener supplied by the caller, exposed through getCallback.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments arrive in the same order as the fields they are assigned to.
     */
    protected PricingProductFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton billRB, TextView billStateName, RelativeLayout billStateRL, RadioGroup billStateSelectRG, LinearLayout bottom, Button cleanBut, View dateLayout, TextView deportmentName, TextView deportmentTV, ImageView dismissIV, TextView handlerName, TextView handlerTV, RadioButton productRB, Button searchBut, EditText searchET, TextView searchName, RelativeLayout searchRL, EditText summaryET, TextView summaryName, RelativeLayout summaryRL) {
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

    public Dialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable Dialog Dialog);

    public PricingProductRequest getEntity() {
        return mEntity;
    }

    public abstract void setEntity(@Nullable PricingProductRequest Entity);

    public View.OnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @NonNull
    public static PricingProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PricingProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the layout is inflated against root's layout params but not
        // added to root.
        return (PricingProductFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_product_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PricingProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PricingProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params until it is
        // attached somewhere.
        return (PricingProductFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_product_filter_dialog, null, false, component);
    }

    public static PricingProductFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PricingProductFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (PricingProductFilterDialogBinding)bind(component, view, R.layout.pricing_product_filter_dialog);
    }
}
