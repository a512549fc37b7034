/*
 * Declares the binding type for the production_material_product_dialog layout. It exposes seven
 * views, including the quantity EditText, as final fields and holds a product bean and a click
 * listener as bindable fields. Their setters are abstract and left to a subclass, which decides
 * how the values reach the views. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding for this layout, using the default component when none is supplied.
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

public abstract class ProductionMaterialProductDialogBinding extends ViewDataBinding {

    // getters
    @Nullable
    public com.welbelor.aamvp.bean.production.material.MaterialProductBean getBean() {
           // Returns the bean most recently stored by the subclass setter, or null if none has
           // been set.
           return mBean;
    }
    @Nullable
    public android.view.View.OnClickListener getButton() {
           return mButton;
    }

    // setters
     public abstract void setBean(@Nullable com.welbelor.aamvp.bean.production.material.MaterialProductBean Bean);
     public abstract void setButton(@Nullable android.view.View.OnClickListener Button);

    // fields
      @NonNull
    public final android.widget.LinearLayout bottom;
      @NonNull
    public final android.widget.Button cancelBut;
      @NonNull
    public final android.widget.ImageView dismissIV;
      @NonNull
    public final android.widget.EditText quantityET;
      @NonNull
    public final android.widget.TextView quantityTV;
      @NonNull
    public final android.widget.Button submitBut;
      @NonNull
    public final android.widget.RelativeLayout taskNumberRL;
    /**
     * A subclass passes the views in this exact order; swapping two arguments of the same type,
     * such as cancelBut and submitBut, would compile but bind the wrong views.
     */
    protected ProductionMaterialProductDialogBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.Button cancelBut
        , android.widget.ImageView dismissIV
        , android.widget.EditText quantityET
        , android.widget.TextView quantityTV
        , android.widget.Button submitBut
        , android.widget.RelativeLayout taskNumberRL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cancelBut = cancelBut;
        this.dismissIV = dismissIV;
        this.quantityET = quantityET;
        this.quantityTV = quantityTV;
        this.submitBut = submitBut;
        this.taskNumberRL = taskNumberRL;
    }
    // bean bindable
      @Nullable
    @Bindable
    protected com.welbelor.aamvp.bean.production.material.MaterialProductBean mBean;
    // View.OnClickListener bindable
      @Nullable
    @Bindable
    protected android.view.View.OnClickListener mButton;

    @NonNull
    public static ProductionMaterialProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id ties this binding to production_material_product_dialog; root and
        // attachToRoot are passed to inflateInternal unchanged.
        return ViewDataBinding.<ProductionMaterialProductDialogBinding>inflateInternal(inflater, R.layout.production_material_product_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductionMaterialProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // view.
        return ViewDataBinding.<ProductionMaterialProductDialogBinding>inflateInternal(inflater, R.layout.production_material_product_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ProductionMaterialProductDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialProductDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ProductionMaterialProductDialogBinding)bind(bindingComponent, view, R.layout.production_material_product_dialog);
    }
}
