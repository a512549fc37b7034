/*
 * Declares the binding for the recheck product list item. It holds the layout's six id'd views,
 * the three bindable values (click callback, product and the colour/size flag) and static
 * factories that inflate or bind the recheck_find_product_item layout. Subclasses implement the
 * setters, which store into the protected fields that the getters here return.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.module.recheck.common.ProductClickCallBack;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckFindProductItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign them in its setters and read them while
     * binding; the getters only return what was last set.
     */
    @Bindable
    protected ProductClickCallBack mCallback;
    @Bindable
    protected RecheckProductBean mProduct;
    @Bindable
    protected boolean mIsShowColorSize;
    @NonNull
    public final android.widget.LinearLayout baseLineLL;
    @NonNull
    public final android.widget.LinearLayout batchLL;
    @NonNull
    public final android.widget.TextView nameTV;
    @NonNull
    public final android.widget.TextView serialNumberTV;
    @NonNull
    public final android.widget.LinearLayout unitLL;
    @NonNull
    public final android.widget.TextView unitTV;

    /**
     * _localFieldCount tells the base class how many observable fields it watches; the views
     * arrive already cast from the mapped bindings array.
     */
    protected RecheckFindProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout baseLineLL
        , android.widget.LinearLayout batchLL
        , android.widget.TextView nameTV
        , android.widget.TextView serialNumberTV
        , android.widget.LinearLayout unitLL
        , android.widget.TextView unitTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLineLL = baseLineLL;
        this.batchLL = batchLL;
        this.nameTV = nameTV;
        this.serialNumberTV = serialNumberTV;
        this.unitLL = unitLL;
        this.unitTV = unitTV;
    }
    public abstract void setCallback(@Nullable ProductClickCallBack Callback);
    @Nullable
    public ProductClickCallBack getCallback() {
        return mCallback;
    }

    public abstract void setProduct(@Nullable RecheckProductBean Product);
    @Nullable
    public RecheckProductBean getProduct() {
        return mProduct;
    }

    public abstract void setIsShowColorSize(boolean IsShowColorSize);
    public boolean getIsShowColorSize() {
        return mIsShowColorSize;
    }

    @NonNull
    public static RecheckFindProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecheckFindProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RecheckFindProductItemBinding>inflateInternal(inflater, R.layout.recheck_find_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecheckFindProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecheckFindProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<RecheckFindProductItemBinding>inflateInternal(inflater, R.layout.recheck_find_product_item, null, false, component);
    }
    public static RecheckFindProductItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecheckFindProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // recheck_find_product_item.
        return (RecheckFindProductItemBinding)bind(component, view, R.layout.recheck_find_product_item);
    }
}
