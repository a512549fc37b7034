/*
 * Declares the abstract binding for the allot_query_item row layout. It holds fifteen TextView
 * references that a subclass constructor passes in, plus three bindable values that are read
 * through getters and set through abstract setters. Static inflate and bind factories build
 * instances from that layout. The factories without a component argument delegate to the
 * deprecated forms, passing DataBindingUtil's default component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.allot.AllotBillBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.teenysoftapp.R;

public abstract class AllotQueryItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView dateNameTV;
	@NonNull
	public final TextView dateTV;
	@NonNull
	public final TextView employeeNameTV;
	@NonNull
	public final TextView employeeTV;
	@NonNull
	public final TextView nameTV;
	@NonNull
	public final TextView organizationInNameTV;
	@NonNull
	public final TextView organizationInTV;
	@NonNull
	public final TextView organizationOutNameTV;
	@NonNull
	public final TextView organizationOutTV;
	@NonNull
	public final TextView quantityNameTV;
	@NonNull
	public final TextView quantityTV;
	@NonNull
	public final TextView storageInNameTV;
	@NonNull
	public final TextView storageInTV;
	@NonNull
	public final TextView storageOutNameTV;
	@NonNull
	public final TextView storageOutTV;
	/**
	 * These bindable fields are written only by subclass setters; the getters return the last
	 * value set, and mIsT6 stays false until setIsT6 runs.
	 */
	@Bindable
	protected SaveCallback mCallback;
	@Bindable
	protected AllotBillBean mItem;
	@Bindable
	protected boolean mIsT6;
	/**
	 * Takes the views in the same order as the fields are declared; the subclass decides which
	 * layout view goes to each parameter, and swapping two TextViews still compiles.
	 */
	protected AllotQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView dateNameTV
		, TextView dateTV
		, TextView employeeNameTV
		, TextView employeeTV
		, TextView nameTV
		, TextView organizationInNameTV
		, TextView organizationInTV
		, TextView organizationOutNameTV
		, TextView organizationOutTV
		, TextView quantityNameTV
		, TextView quantityTV
		, TextView storageInNameTV
		, TextView storageInTV
		, TextView storageOutNameTV
		, TextView storageOutTV
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dateNameTV = dateNameTV;
		this.dateTV = dateTV;
		this.employeeNameTV = employeeNameTV;
		this.employeeTV = employeeTV;
		this.nameTV = nameTV;
		this.organizationInNameTV = organizationInNameTV;
		this.organizationInTV = organizationInTV;
		this.organizationOutNameTV = organizationOutNameTV;
		this.organizationOutTV = organizationOutTV;
		this.quantityNameTV = quantityNameTV;
		this.quantityTV = quantityTV;
		this.storageInNameTV = storageInNameTV;
		this.storageInTV = storageInTV;
		this.storageOutNameTV = storageOutNameTV;
		this.storageOutTV = storageOutTV;
	}
	/**
	 * Left abstract, so a subclass both stores the value and arranges its rebind.
	 */
	public abstract void setCallback(@Nullable SaveCallback Callback);
	@Nullable
	public SaveCallback getCallback() {
		return mCallback;
	}
	public abstract void setItem(@Nullable AllotBillBean Item);
	@Nullable
	public AllotBillBean getItem() {
		return mItem;
	}
	public abstract void setIsT6(boolean IsT6);
	public boolean getIsT6() {
		return mIsT6;
	}

	@NonNull
	public static AllotQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AllotQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds only when inflating allot_query_item produces an AllotQueryItemBinding.
		return (AllotQueryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.allot_query_item, root, attachToRoot, component);
	}

	@NonNull
	public static AllotQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AllotQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the row is inflated detached and the
		// caller must add it to a container.
		return (AllotQueryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.allot_query_item, null, false, component);
	}

	@NonNull
	public static AllotQueryItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AllotQueryItemBinding bind(@NonNull View view, @Nullable Object component) {
		// view must come from the allot_query_item layout for the cast to hold.
		return (AllotQueryItemBinding) bind(component, view, R.layout.allot_query_item);
	}
}
