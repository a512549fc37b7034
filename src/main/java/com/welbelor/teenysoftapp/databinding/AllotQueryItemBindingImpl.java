/*
 * Fills an allot_query_item row from an AllotBillBean and forwards taps on the row to a
 * SaveCallback. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies the bean's string fields into TextViews, attaches the click listener
 * on a full rebind, and shows or hides the four organization views from isT6. The click handler,
 * _internalCallbackOnClick, reads the current item and callback at tap time, so a callback change
 * needs no view update.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.teenysoftapp.R;

public class AllotQueryItemBindingImpl extends AllotQueryItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 11 to 15 hold views that are found by id and have no binding expression; slots 0
		// to 10 hold the root and the bound views, and mapBindings fills all 16.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.quantityNameTV, 11);
		sViewsWithIds.put(R.id.employeeTV, 12);
		sViewsWithIds.put(R.id.dateTV, 13);
		sViewsWithIds.put(R.id.storageOutTV, 14);
		sViewsWithIds.put(R.id.storageInTV, 15);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback14;

	public AllotQueryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private AllotQueryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Array slots do not follow field order: dateNameTV comes from slot 4 while dateTV comes
		// from slot 13. These casts must line up with the superclass constructor's parameter
		// sequence.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[14]
			);
		this.dateNameTV.setTag(null);
		this.employeeNameTV.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.nameTV.setTag(null);
		this.organizationInNameTV.setTag(null);
		this.organizationInTV.setTag(null);
		this.organizationOutNameTV.setTag(null);
		this.organizationOutTV.setTag(null);
		this.quantityTV.setTag(null);
		this.storageInNameTV.setTag(null);
		this.storageOutNameTV.setTag(null);
		setRootTag(root);
		// listeners
		mCallback14 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is the full-rebind bit: it passes the 0x9 item mask, the 0xc isT6 mask and
				// the 0x8 listener mask, so it alone redoes every view.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Unknown ids return false; a null passed for id 46 fails when it is unboxed to boolean.
		if (47 == variableId) {
			setItem((com.welbelor.aamvp.bean.allot.AllotBillBean) variable);
		}
		else if (12 == variableId) {
			setCallback((com.welbelor.aamvp.common.listener.SaveCallback) variable);
		}
		else if (46 == variableId) {
			setIsT6((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable com.welbelor.aamvp.bean.allot.AllotBillBean Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(47);
		super.requestRebind();
	}
	/**
	 * The 0x2 bit set here matches none of the masks in executeBindings, so a new callback alone
	 * changes no view; the click handler picks it up on the next tap.
	 */
	public void setCallback(@Nullable com.welbelor.aamvp.common.listener.SaveCallback Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}
	public void setIsT6(boolean IsT6) {
		this.mIsT6 = IsT6;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemOrganization_out = null;
		java.lang.String itemQuantity = null;
		com.welbelor.aamvp.bean.allot.AllotBillBean item = mItem;
		java.lang.String itemS_in = null;
		java.lang.String itemE_name = null;
		com.welbelor.aamvp.common.listener.SaveCallback callback = mCallback;
		java.lang.String itemS_out = null;
		java.lang.String itemOrganization_in = null;
		java.lang.String itemDate = null;
		boolean isT6 = mIsT6;
		java.lang.String itemBill_number = null;


		if ((dirtyFlags & 0x9L) != 0) {
			// With a null item every string stays null, so all eight texts below are set from
			// null.
			if (item != null) {
				// read item.organization_out
				itemOrganization_out = item.organization_out;
				// read item.quantity
				itemQuantity = item.quantity;
				// read item.s_in
				itemS_in = item.s_in;
				// read item.e_name
				itemE_name = item.e_name;
				// read item.s_out
				itemS_out = item.s_out;
				// read item.bill_number
				itemBill_number = item.bill_number;
				// read item.date
				itemDate = item.date;
				// read item.organization_in
				itemOrganization_in = item.organization_in;
			}
		}
		if ((dirtyFlags & 0x9L) != 0) {
				TextViewBindingAdapter.setText(dateNameTV, itemDate);
				TextViewBindingAdapter.setText(employeeNameTV, itemE_name);
				TextViewBindingAdapter.setText(nameTV, itemBill_number);
				TextViewBindingAdapter.setText(organizationInNameTV, itemOrganization_in);
				TextViewBindingAdapter.setText(organizationOutNameTV, itemOrganization_out);
				TextViewBindingAdapter.setText(quantityTV, itemQuantity);
				TextViewBindingAdapter.setText(storageInNameTV, itemS_in);
				TextViewBindingAdapter.setText(storageOutNameTV, itemS_out);
		}
		// The listener is attached only on a full rebind, because the mCallback14 object never
		// changes.
		if ((dirtyFlags & 0x8L) != 0) {
			this.mboundView0.setOnClickListener(mCallback14);
		}
		// Visibility depends only on isT6, so changing the item never changes which organization
		// views are shown.
		if ((dirtyFlags & 0xcL) != 0) {
			BindingAdapters.showHide(organizationInNameTV, isT6);
			BindingAdapters.showHide(organizationInTV, isT6);
			BindingAdapters.showHide(organizationOutNameTV, isT6);
			BindingAdapters.showHide(organizationOutTV, isT6);
		}
	}
	// Listener Stub Implementations
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// item
		com.welbelor.aamvp.bean.allot.AllotBillBean item = mItem;
		// callback
		com.welbelor.aamvp.common.listener.SaveCallback callback = mCallback;
		// callback != null
		boolean callbackJavaLangObjectNull = false;



		// Item and callback are read at tap time; a null callback skips the call, while a null
		// item is passed to save as is.
		callbackJavaLangObjectNull = (callback) != (null);
		if (callbackJavaLangObjectNull) {



			callback.save(item);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
