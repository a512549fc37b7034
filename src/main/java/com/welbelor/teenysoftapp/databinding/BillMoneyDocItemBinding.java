package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.teenysoftapp.R;

/**
 * Generated Binding Class
 */
public abstract class BillMoneyDocItemBinding extends ViewDataBinding {

    /**
   * Holds all UI component
   */
    @NonNull
    public final android.widget.LinearLayout billDetailLL;
    /**
     * billDetailLL, billLL and container are fixed when the layout is bound and never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout billLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    // variables
    @Bindable
    protected com.welbelor.aamvp.common.listener.ItemCallback<BillMoneyProductBean> mCallback;
    /**
     * Bean of the row being shown; a RecyclerView holder replaces it each time the row is rebound
     * to another item.
     */
    @Bindable
    protected com.welbelor.aamvp.bean.money.create.BillMoneyProductBean mItem;

    // Constructor
    protected BillMoneyDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout billDetailLL
        , android.widget.LinearLayout billLL
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        // The binding keeps these views so callers can reach them without calling findViewById.
        super(_bindingComponent, _root, _localFieldCount);
        this.billDetailLL = billDetailLL;
        this.billLL = billLL;
        this.container = container;
    }

    // Getter Stubs
    public com.welbelor.aamvp.common.listener.ItemCallback<BillMoneyProductBean> getCallback() {
        return mCallback;
    }
    public com.welbelor.aamvp.bean.money.create.BillMoneyProductBean getItem() {
        return mItem;
    }

    // Setter Stubs
    public abstract void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<BillMoneyProductBean> Callback);
    public abstract void setItem(@Nullable com.welbelor.aamvp.bean.money.create.BillMoneyProductBean Item);

    // Static Methods
    /**
     * Inflates the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup of the inflated view.
     * @param attachToRoot true to add the inflated view to the parent, false otherwise.
     */
    @NonNull
    public static BillMoneyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static BillMoneyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates bill_money_doc_item; for a list row, pass the parent with attachToRoot false so
        // that RecyclerView adds the view itself.
        return (BillMoneyDocItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bill_money_doc_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, using the default binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     */
    @NonNull
    public static BillMoneyDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BillMoneyDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params of the root element are not applied.
        return (BillMoneyDocItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bill_money_doc_item, null, false, bindingComponent);
    }
    @NonNull
    public static BillMoneyDocItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a new instance of the layout.
     * @param view The view to bind from.
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BillMoneyDocItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a bill_money_doc_item layout, or the cast fails.
        return (BillMoneyDocItemBinding)bind(bindingComponent, view, R.layout.bill_money_doc_item);
    }
}
