package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Generated Binding Class
 */
public abstract class BillMoneyDocFragmentBinding extends ViewDataBinding {

    /**
   * Holds all UI component
   */
    @NonNull
    public final android.widget.LinearLayout bottom;
    /**
     * Each view field is filled once from the inflated layout and never changes.
     */
    @NonNull
    public final android.widget.Button cancelBut;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataLV;
    @NonNull
    public final android.widget.TextView emptyTV;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View searchView;
    @NonNull
    public final android.widget.Button sureBut;
    @NonNull
    public final com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh;

    // variables
    @Bindable
    protected boolean mIsNoData;
    /**
     * Request bean for the document list; the implementation only stores it and binds it to no
     * view.
     */
    @Bindable
    protected com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest mRequestBean;
    /**
     * One listener shared by cancelBut and sureBut; the views pass themselves to onClick, so it
     * has to tell the buttons apart by id.
     */
    @Bindable
    protected android.view.View.OnClickListener mButton;

    // Constructor
    protected BillMoneyDocFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.Button cancelBut
        , androidx.recyclerview.widget.RecyclerView dataLV
        , android.widget.TextView emptyTV
        , android.view.View line
        , android.view.View searchView
        , android.widget.Button sureBut
        , com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cancelBut = cancelBut;
        this.dataLV = dataLV;
        this.emptyTV = emptyTV;
        this.line = line;
        this.searchView = searchView;
        this.sureBut = sureBut;
        this.swipeRefresh = swipeRefresh;
    }

    // Getter Stubs
    public boolean getIsNoData() {
        return mIsNoData;
    }
    public com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest getRequestBean() {
        return mRequestBean;
    }
    public android.view.View.OnClickListener getButton() {
        return mButton;
    }

    // Setter Stubs
    public abstract void setIsNoData(boolean isNoData);
    public abstract void setRequestBean(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest requestBean);
    public abstract void setButton(@Nullable android.view.View.OnClickListener Button);

    // Static Methods
    /**
     * Inflates the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup of the inflated view.
     * @param attachToRoot true to add the inflated view to the parent, false otherwise.
     */
    @NonNull
    public static BillMoneyDocFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup of the inflated view.
     * @param attachToRoot true to add the inflated view to the parent, false otherwise.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BillMoneyDocFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through the data binding library so the returned object is the generated
        // implementation for bill_money_doc_fragment.
        return (BillMoneyDocFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bill_money_doc_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, using the default binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     */
    @NonNull
    public static BillMoneyDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BillMoneyDocFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns an unattached root view, so the layout
        // params from the parent are not applied.
        return (BillMoneyDocFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bill_money_doc_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static BillMoneyDocFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a new instance of the layout.
     * @param view The view to bind from.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BillMoneyDocFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of bill_money_doc_fragment, or the cast of the returned
        // binding fails.
        return (BillMoneyDocFragmentBinding)bind(bindingComponent, view, R.layout.bill_money_doc_fragment);
    }
}
