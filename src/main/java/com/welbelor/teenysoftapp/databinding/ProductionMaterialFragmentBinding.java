/*
 * Declares the binding type for the production_material_fragment layout. It exposes six views as
 * final fields and holds a task bean and a click listener as bindable fields. Setting these fields
 * is left to an abstract setter pair that the subclass implements. Static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using the default component when none is
 * given.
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

public abstract class ProductionMaterialFragmentBinding extends ViewDataBinding {

    // getters
    @Nullable
    public com.welbelor.aamvp.bean.production.material.MaterialTaskBean getTask() {
           // Returns whatever the subclass setter stored last, or null if nothing was set.
           return mTask;
    }
    @Nullable
    public android.view.View.OnClickListener getButton() {
           return mButton;
    }

    // setters
     public abstract void setTask(@Nullable com.welbelor.aamvp.bean.production.material.MaterialTaskBean Task);
     public abstract void setButton(@Nullable android.view.View.OnClickListener Button);

    // fields
      @NonNull
    public final android.widget.LinearLayout bottom;
      @NonNull
    public final android.widget.TextView cancelBut;
      @NonNull
    public final android.widget.TextView checkBut;
      @NonNull
    public final android.widget.TextView scanBut;
      @NonNull
    public final android.widget.TextView submitAllBut;
      @NonNull
    public final android.widget.TextView submitBut;
    protected ProductionMaterialFragmentBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.TextView cancelBut
        , android.widget.TextView checkBut
        , android.widget.TextView scanBut
        , android.widget.TextView submitAllBut
        , android.widget.TextView submitBut
) {
        // The local field count is passed straight to the base class, which uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cancelBut = cancelBut;
        this.checkBut = checkBut;
        this.scanBut = scanBut;
        this.submitAllBut = submitAllBut;
        this.submitBut = submitBut;
    }
    // bean bindable
      @Nullable
    @Bindable
    protected com.welbelor.aamvp.bean.production.material.MaterialTaskBean mTask;
    // View.OnClickListener bindable
      @Nullable
    @Bindable
    protected android.view.View.OnClickListener mButton;

    @NonNull
    public static ProductionMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflating through the fixed layout id ties this binding to production_material_fragment;
        // the root and attachToRoot values go to inflateInternal unchanged.
        return ViewDataBinding.<ProductionMaterialFragmentBinding>inflateInternal(inflater, R.layout.production_material_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductionMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the view is inflated without a parent.
        return ViewDataBinding.<ProductionMaterialFragmentBinding>inflateInternal(inflater, R.layout.production_material_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ProductionMaterialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductionMaterialFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ProductionMaterialFragmentBinding)bind(bindingComponent, view, R.layout.production_material_fragment);
    }
}
