/*
 * Declares the abstract binding for the bill_detail_item layout. It holds thirty-one view
 * references passed in by a subclass constructor, plus two bindable values: a BillProductBean item
 * and an ItemCallback typed to that bean. Getters return the stored values, and storing them is
 * left to abstract setters. Static inflate and bind factories build instances from that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms.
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

import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class BillDetailItemBinding extends ViewDataBinding {
	/**
	 * Seven of these references are LinearLayouts (batchLL, moneyLL and row1LL to row5LL) and the
	 * rest are TextViews; each is assigned once, in the constructor.
	 */
	@NonNull
	public final LinearLayout batchLL;
	@NonNull
	public final TextView batchTV;
	@NonNull
	public final TextView codeTV;
	@NonNull
	public final TextView commentTV;
	@NonNull
	public final TextView costpriceTV;
	@NonNull
	public final TextView costtotalTV;
	@NonNull
	public final TextView discountTV;
	@NonNull
	public final TextView discountTitleTV;
	@NonNull
	public final TextView indexTV;
	@NonNull
	public final TextView makedateTV;
	@NonNull
	public final TextView modelTV;
	@NonNull
	public final TextView modelTitle;
	@NonNull
	public final LinearLayout moneyLL;
	@NonNull
	public final TextView moneyTV;
	@NonNull
	public final TextView moneyTitleTV;
	@NonNull
	public final TextView moneyValueTV;
	@NonNull
	public final TextView nameTV;
	@NonNull
	public final TextView originalPriceTV;
	@NonNull
	public final TextView priceTitleTV;
	@NonNull
	public final TextView priceTotalTitleTV;
	@NonNull
	public final TextView quantityTV;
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
	@NonNull
	public final TextView serialNumberTV;
	@NonNull
	public final TextView standardTV;
	@NonNull
	public final TextView standardTitle;
	@NonNull
	public final TextView unitTV;
	@NonNull
	public final TextView validateTV;
	/**
	 * The callback's type parameter matches the bean type held in mItem.
	 */
	@Bindable
	protected ItemCallback<BillProductBean> mCallback;
	@Bindable
	protected BillProductBean mItem;
	/**
	 * Parameters follow the field declaration order, so a subclass must pass each view in exactly
	 * this sequence; swapping two TextViews still compiles but points a field at the wrong view.
	 */
	protected BillDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout batchLL
		, TextView batchTV
		, TextView codeTV
		, TextView commentTV
		, TextView costpriceTV
		, TextView costtotalTV
		, TextView discountTV
		, TextView discountTitleTV
		, TextView indexTV
		, TextView makedateTV
		, TextView modelTV
		, TextView modelTitle
		, LinearLayout moneyLL
		, TextView moneyTV
		, TextView moneyTitleTV
		, TextView moneyValueTV
		, TextView nameTV
		, TextView originalPriceTV
		, TextView priceTitleTV
		, TextView priceTotalTitleTV
		, TextView quantityTV
		, LinearLayout row1LL
		, LinearLayout row2LL
		, LinearLayout row3LL
		, LinearLayout row4LL
		, LinearLayout row5LL
		, TextView serialNumberTV
		, TextView standardTV
		, TextView standardTitle
		, TextView unitTV
		, TextView validateTV
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.batchLL = batchLL;
		this.batchTV = batchTV;
		this.codeTV = codeTV;
		this.commentTV = commentTV;
		this.costpriceTV = costpriceTV;
		this.costtotalTV = costtotalTV;
		this.discountTV = discountTV;
		this.discountTitleTV = discountTitleTV;
		this.indexTV = indexTV;
		this.makedateTV = makedateTV;
		this.modelTV = modelTV;
		this.modelTitle = modelTitle;
		this.moneyLL = moneyLL;
		this.moneyTV = moneyTV;
		this.moneyTitleTV = moneyTitleTV;
		this.moneyValueTV = moneyValueTV;
		this.nameTV = nameTV;
		this.originalPriceTV = originalPriceTV;
		this.priceTitleTV = priceTitleTV;
		this.priceTotalTitleTV = priceTotalTitleTV;
		this.quantityTV = quantityTV;
		this.row1LL = row1LL;
		this.row2LL = row2LL;
		this.row3LL = row3LL;
		this.row4LL = row4LL;
		this.row5LL = row5LL;
		this.serialNumberTV = serialNumberTV;
		this.standardTV = standardTV;
		this.standardTitle = standardTitle;
		this.unitTV = unitTV;
		this.validateTV = validateTV;
	}
	/**
	 * Returns the last item stored through the subclass setter, or null before one is set.
	 */
	@Nullable
	public BillProductBean getItem() {
		return mItem;
	}
	public abstract void setItem(@Nullable BillProductBean Item);
	@Nullable
	public ItemCallback<BillProductBean> getCallback() {
		return mCallback;
	}
	/**
	 * Left abstract, so a subclass is responsible for storing the callback in mCallback.
	 */
	public abstract void setCallback(@Nullable ItemCallback<BillProductBean> Callback);

	@NonNull
	public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This overload takes an explicit binding component; the cast needs inflating bill_detail_item
	 * to yield a BillDetailItemBinding.
	 */
	@Deprecated
	@NonNull
	public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (BillDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_detail_item, root, attachToRoot, component);
	}

	@NonNull
	public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false inflates the layout unattached, so the caller must
		// add the root view to a container itself.
		return (BillDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_detail_item, null, false, component);
	}

	/**
	 * Attaches a binding to a view already inflated from bill_detail_item, using the default
	 * component.
	 */
	@NonNull
	public static BillDetailItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BillDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (BillDetailItemBinding) bind(component, view, R.layout.bill_detail_item);
	}
}
