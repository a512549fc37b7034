/*
 * Declares the typed handle for one row of the examine bill list. The root ConstraintLayout and
 * five row containers are exposed as final view fields. The binding also carries two bindable
 * variables: a bill item and a click callback. A subclass supplies the setters along with the
 * actual text and click wiring. Callers create instances through inflate or wrap existing views
 * through bind, both against examine_bill_list_item.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.examine.ExamineBillBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class ExamineBillListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout row1LL;
    @NonNull
    public final LinearLayout row2LL;
    @NonNull
    public final LinearLayout row3LL;
    @NonNull
    public final LinearLayout row4LL;
    @NonNull
    public final LinearLayout row5LL;
    /**
     * The bill whose fields fill the row's text views; null until it is set.
     */
    @Bindable
    protected ExamineBillBean mItem;
    /**
     * Receives clicks on the row. It is typed to ExamineBillBean so the handler gets the row's
     * item back.
     */
    @Bindable
    protected ItemCallback<ExamineBillBean> mCallback;

    /**
     * Keeps the views the subclass found; the base constructor receives the root view and the
     * local field count.
     */
    protected ExamineBillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layout, LinearLayout row1LL, LinearLayout row2LL, LinearLayout row3LL,
        LinearLayout row4LL, LinearLayout row5LL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.row1LL = row1LL;
        this.row2LL = row2LL;
        this.row3LL = row3LL;
        this.row4LL = row4LL;
        this.row5LL = row5LL;
    }

    public abstract void setItem(@Nullable ExamineBillBean item);

    @Nullable
    public ExamineBillBean getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable ItemCallback<ExamineBillBean> callback);

    @Nullable
    public ItemCallback<ExamineBillBean> getCallback() {
        return mCallback;
    }

    /**
     * When attachToRoot is false, the parent only provides layout params, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static ExamineBillListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExamineBillListItemBinding>inflateInternal(inflater, R.layout.examine_bill_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExamineBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ExamineBillListItemBinding>inflateInternal(inflater, R.layout.examine_bill_list_item, null, false, component);
    }

    /**
     * Binds to a view already inflated from examine_bill_list_item; the cast fails for a view from
     * any other layout.
     */
    public static ExamineBillListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamineBillListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamineBillListItemBinding)bind(component, view, R.layout.examine_bill_list_item);
    }
}
