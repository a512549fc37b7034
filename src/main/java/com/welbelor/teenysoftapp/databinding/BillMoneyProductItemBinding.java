/*
 * Declares the row views and two bindable variables for the bill_money_product_item layout, a
 * BillMoneyProductBean item and an ItemCallback for it, leaving their setters to the implementing
 * class. The constructor only stores the views passed in. Every static inflate and bind overload
 * ends in inflateInternal or bind for that one layout, and the short forms supply
 * DataBindingUtil's default component.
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

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class BillMoneyProductItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * In the implementation this callback is read at click time, not written into any view, so
     * replacing it needs no view update.
     */
    @Bindable
    protected ItemCallback<BillMoneyProductBean> mCallback;
    @Bindable
    protected BillMoneyProductBean mItem;

    public final LinearLayout billDetailLL;
    public final LinearLayout billLL;
    public final ConstraintLayout container;
    public final ImageView hideAllIV;
    public final ImageView image;
    public final TextView priceDiffTV;
    public final EditText quantitySetET;
    public final LinearLayout row1LL;
    public final LinearLayout row2LL;
    public final LinearLayout row3LL;
    public final ImageView selectIV;
    public final TextView totalMoneyDiffTV;

    protected BillMoneyProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout billDetailLL, LinearLayout billLL, ConstraintLayout container, ImageView hideAllIV,
                                          ImageView image, TextView priceDiffTV, EditText quantitySetET, LinearLayout row1LL,
                                          LinearLayout row2LL, LinearLayout row3LL, ImageView selectIV, TextView totalMoneyDiffTV) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.billDetailLL = billDetailLL;
        this.billLL = billLL;
        this.container = container;
        this.hideAllIV = hideAllIV;
        this.image = image;
        this.priceDiffTV = priceDiffTV;
        this.quantitySetET = quantitySetET;
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.selectIV = selectIV;
        this.totalMoneyDiffTV = totalMoneyDiffTV;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the getter below
     * returns the stored field.
     */
    public abstract void setCallback(@Nullable ItemCallback<BillMoneyProductBean> callback);

    public ItemCallback<BillMoneyProductBean> getCallback() {
        return mCallback;
    }

    public abstract void setItem(@Nullable BillMoneyProductBean item);

    public BillMoneyProductBean getItem() {
        return mItem;
    }

    /**
     * Inflates bill_money_product_item under root and adds it there only when attachToRoot is
     * true.
     */
    @NonNull
    public static BillMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with a caller-chosen binding component, passed as a
     * plain Object.
     */
    @Deprecated
    @NonNull
    public static BillMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BillMoneyProductItemBinding>inflateInternal(inflater,
            R.layout.bill_money_product_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static BillMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BillMoneyProductItemBinding>inflateInternal(inflater,
            R.layout.bill_money_product_item, null, false, component);
    }

    /**
     * Binds a view already inflated from bill_money_product_item and casts the result to this
     * type.
     */
    @NonNull
    public static BillMoneyProductItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillMoneyProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BillMoneyProductItemBinding)bind(component, view, R.layout.bill_money_product_item);
    }
}
