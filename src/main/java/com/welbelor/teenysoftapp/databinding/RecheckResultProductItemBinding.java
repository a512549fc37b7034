/*
 * Declares the typed view fields and the product variable for the recheck_result_product_item
 * layout, plus static factories that either inflate that layout or attach to an already inflated
 * view. setProduct is left abstract for a subclass, and getProduct reads back mProduct. Every
 * factory overload that takes no component passes DataBindingUtil's default component to the
 * overload that does the work.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckResultProductItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseLineLL;
    @NonNull
    public final TextView indexTV;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final TextView serialNumberTV;
    @NonNull
    public final TextView skuTV;
    @NonNull
    public final TextView unitTV;
    /**
     * Protected so the implementing subclass can assign it; getProduct returns whatever was last
     * stored here.
     */
    @Bindable
    protected RecheckProductBean mProduct;

    /**
     * Receives views already found in the inflated layout, in this parameter order, and only
     * stores them; _localFieldCount is passed through unchanged to ViewDataBinding.
     */
    protected RecheckResultProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baseLineLL, TextView indexTV, TextView nameTV, TextView serialNumberTV, TextView skuTV, TextView unitTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLineLL = baseLineLL;
        this.indexTV = indexTV;
        this.nameTV = nameTV;
        this.serialNumberTV = serialNumberTV;
        this.skuTV = skuTV;
        this.unitTV = unitTV;
    }

    public abstract void setProduct(@Nullable RecheckProductBean product);

    @Nullable
    public RecheckProductBean getProduct() {
        return mProduct;
    }

    @NonNull
    public static RecheckResultProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the deprecated overload below does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecheckResultProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.recheck_result_product_item and returns the binding
        // typed as this class; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<RecheckResultProductItemBinding>inflateInternal(inflater, R.layout.recheck_result_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecheckResultProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecheckResultProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is not attached to any
        // container.
        return ViewDataBinding.<RecheckResultProductItemBinding>inflateInternal(inflater, R.layout.recheck_result_product_item, null, false, component);
    }

    public static RecheckResultProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecheckResultProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding that ViewDataBinding.bind returns for this layout id.
        return (RecheckResultProductItemBinding)bind(component, view, R.layout.recheck_result_product_item);
    }
}
