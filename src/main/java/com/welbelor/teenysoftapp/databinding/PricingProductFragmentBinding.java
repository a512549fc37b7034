/*
 * Declares the views and bindable state of the pricing product fragment layout: a swipe-refresh
 * list, an empty-state text, a search row and bottom buttons. The no-data flag, request bean and
 * button listener live in protected fields. Getters read them here, and the setters are abstract
 * so a subclass can mark them dirty and rebind. Static factories either inflate
 * R.layout.pricing_product_fragment or bind an existing view of it, with or without an explicit
 * component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class PricingProductFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button cancelBut;
    @NonNull
    public final RecyclerView dataLV;
    @NonNull
    public final TextView emptyTV;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout searchLL;
    @NonNull
    public final Button searchTypeBut;
    @NonNull
    public final View searchView;
    @NonNull
    public final Button sureBut;
    @NonNull
    public final MultiSwipeRefreshLayout swipeRefresh;
    /**
     * A primitive, so getIsNoData returns false until setIsNoData is called.
     */
    @Bindable
    protected boolean mIsNoData;
    /**
     * getRequestBean returns null until a request bean is set.
     */
    @Bindable
    protected PricingProductRequest mRequestBean;
    /**
     * getButton returns null until setButton supplies a listener.
     */
    @Bindable
    protected View.OnClickListener mButton;

    /**
     * Stores each view passed in by the subclass constructor. The fields are final, so these
     * references never change afterwards.
     */
    protected PricingProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, Button cancelBut, RecyclerView dataLV, TextView emptyTV, View line, LinearLayout searchLL, Button searchTypeBut, View searchView, Button sureBut, MultiSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cancelBut = cancelBut;
        this.dataLV = dataLV;
        this.emptyTV = emptyTV;
        this.line = line;
        this.searchLL = searchLL;
        this.searchTypeBut = searchTypeBut;
        this.searchView = searchView;
        this.sureBut = sureBut;
        this.swipeRefresh = swipeRefresh;
    }

    public boolean getIsNoData() {
        return mIsNoData;
    }

    public abstract void setIsNoData(boolean IsNoData);

    public PricingProductRequest getRequestBean() {
        return mRequestBean;
    }

    public abstract void setRequestBean(@Nullable PricingProductRequest RequestBean);

    public View.OnClickListener getButton() {
        return mButton;
    }

    public abstract void setButton(@Nullable View.OnClickListener Button);

    @NonNull
    public static PricingProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PricingProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PricingProductFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_product_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PricingProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PricingProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params until it is
        // attached.
        return (PricingProductFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_product_fragment, null, false, component);
    }

    public static PricingProductFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PricingProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (PricingProductFragmentBinding)bind(component, view, R.layout.pricing_product_fragment);
    }
}
