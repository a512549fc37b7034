/*
 * Exposes the views of the pricing product item layout as public fields and holds two bindable
 * variables: the item bean and an ItemCallback typed to that bean. A concrete subclass supplies
 * setItem and setCallback. Instances come either from the static inflate methods, which inflate
 * the layout, or from bind, which wraps a view already inflated from it.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class PricingProductItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout billDetailLL;
    @NonNull
    public final LinearLayout billLL;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView hideAllIV;
    @NonNull
    public final ImageView image;
    @NonNull
    public final EditText priceAdjustET;
    @NonNull
    public final TextView priceDiffTV;
    @NonNull
    public final EditText quantityAdjustET;
    @NonNull
    public final LinearLayout row1LL;
    @NonNull
    public final LinearLayout row2LL;
    @NonNull
    public final LinearLayout row3LL;
    @NonNull
    public final ImageView selectIV;
    @NonNull
    public final TextView totalMoneyDiffTV;
    // variables
    @Bindable
    protected PricingProductBean mItem;
    @Bindable
    protected ItemCallback<PricingProductBean> mCallback;

    /**
     * Subclasses pass in the views already found in the inflated layout. Each view is stored once
     * in a final field, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected PricingProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout billDetailLL
        , LinearLayout billLL
        , ConstraintLayout container
        , ImageView hideAllIV
        , ImageView image
        , EditText priceAdjustET
        , TextView priceDiffTV
        , EditText quantityAdjustET
        , LinearLayout row1LL
        , LinearLayout row2LL
        , LinearLayout row3LL
        , ImageView selectIV
        , TextView totalMoneyDiffTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billDetailLL = billDetailLL;
        this.billLL = billLL;
        this.container = container;
        this.hideAllIV = hideAllIV;
        this.image = image;
        this.priceAdjustET = priceAdjustET;
        this.priceDiffTV = priceDiffTV;
        this.quantityAdjustET = quantityAdjustET;
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.selectIV = selectIV;
        this.totalMoneyDiffTV = totalMoneyDiffTV;
    }

    /**
     * The concrete binding implements this setter; getItem only reads mItem and returns null until
     * mItem is assigned.
     */
    public abstract void setItem(@Nullable PricingProductBean Item);
    @Nullable
    public PricingProductBean getItem() {
        return mItem;
    }
    /**
     * Follows the same pattern as setItem: the callback is typed to PricingProductBean, and
     * getCallback returns mCallback, or null until it is assigned.
     */
    public abstract void setCallback(@Nullable ItemCallback<PricingProductBean> Callback);
    @Nullable
    public ItemCallback<PricingProductBean> getCallback() {
        return mCallback;
    }
    @NonNull
    public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
        // added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.pricing_product_item; the component
        // argument is passed through unchanged.
        return ViewDataBinding.<PricingProductItemBinding>inflateInternal(inflater, R.layout.pricing_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the overload below, which
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PricingProductItemBinding>inflateInternal(inflater, R.layout.pricing_product_item, null, false, component);
    }
    public static PricingProductItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from pricing_product_item instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PricingProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind receives the layout id together with the view, and its result is cast to this
        // binding type.
        return (PricingProductItemBinding)bind(component, view, R.layout.pricing_product_item);
    }
}
