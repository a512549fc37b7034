/*
 * Declares the views and bindable variables of the bill_money_product_fragment layout, including a
 * RecyclerView, a MultiSwipeRefreshLayout, a TextView, three buttons and two LinearLayouts. The
 * constructor only stores the views passed in by a subclass. setIsNoData, setRequestBean and
 * setButton are abstract, and each matching getter returns its protected field as it was last
 * stored. The static inflate and bind overloads create or attach this binding for
 * R.layout.bill_money_product_fragment, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class BillMoneyProductFragmentBinding extends ViewDataBinding {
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
     * mIsNoData is a primitive boolean, so it defaults to false and getIsNoData can never return
     * null, while the other two variables may be null.
     */
    @Bindable
    protected boolean mIsNoData;
    @Bindable
    protected BillMoneyProductRequest mRequestBean;
    @Bindable
    protected android.view.View.OnClickListener mButton;

    protected BillMoneyProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout bottom, Button cancelBut, RecyclerView dataLV, TextView emptyTV,
                                              View line, LinearLayout searchLL, Button searchTypeBut, View searchView, Button sureBut,
                                              MultiSwipeRefreshLayout swipeRefresh) {
        // _localFieldCount is passed to the superclass so it can size its tracking of observable
        // fields.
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

    /**
     * Left abstract, and the getter below simply returns whatever the implementation last stored
     * in mIsNoData.
     */
    public abstract void setIsNoData(boolean IsNoData);

    public boolean getIsNoData() {
        return mIsNoData;
    }

    public abstract void setRequestBean(@Nullable BillMoneyProductRequest RequestBean);

    @Nullable
    public BillMoneyProductRequest getRequestBean() {
        return mRequestBean;
    }

    public abstract void setButton(@Nullable android.view.View.OnClickListener Button);

    @Nullable
    public android.view.View.OnClickListener getButton() {
        return mButton;
    }

    @NonNull
    public static BillMoneyProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static BillMoneyProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bill_money_product_fragment under root, attaching it only if
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<BillMoneyProductFragmentBinding>inflateInternal(inflater, R.layout.bill_money_product_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BillMoneyProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static BillMoneyProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached and gets no layout params
        // from a container.
        return ViewDataBinding.<BillMoneyProductFragmentBinding>inflateInternal(inflater, R.layout.bill_money_product_fragment, null, false, component);
    }

    @NonNull
    public static BillMoneyProductFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static BillMoneyProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being bill_money_product_fragment, because
        // ViewDataBinding.bind uses the layout id to choose the binding class.
        return (BillMoneyProductFragmentBinding) bind(component, view, R.layout.bill_money_product_fragment);
    }
}
