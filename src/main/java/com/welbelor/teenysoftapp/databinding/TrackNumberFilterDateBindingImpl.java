/*
 * Keeps the date part of a filter in step with a TrackNumberRequest: its begindate and enddate
 * fill startDateTV and endDateTV, and one shared click listener is attached to both date-select
 * rows. setRequestBean and setCallback set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings takes and clears the bits, rewrites the texts when 0x5 matches and rewrites the
 * listeners when 0x6 matches. The listener is a reusable wrapper around the caller's
 * OnClickListener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrackNumberFilterDateBindingImpl extends TrackNumberFilterDateBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// cached click delegate, reused across rebinds
	private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
	/**
	 * Bit 0x1 means the request changed, 0x2 means the callback changed and 0x4 means a full
	 * rebind. The constructor's invalidateAll sets 0x4, which both the 0x5 and the 0x6 masks
	 * include.
	 */
	private long mDirtyFlags = -1L;
	private final LinearLayout mboundView0;
	private final RelativeLayout mboundView1;
	private final RelativeLayout mboundView4;

	public TrackNumberFilterDateBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills 7 view slots. Slots 5 and 2 are the end and start rows, 6 and 3 are
		// the end and start texts, and 0, 1 and 4 are the containers kept below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private TrackNumberFilterDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[6]
			, (TextView) bindings[3]
			);
		this.billEndDateSelectRL.setTag(null);
		this.billStartDateSelectRL.setTag(null);
		this.endDateTV.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView4 = (RelativeLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.startDateTV.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			if (66 == variableId) {
				setRequestBean((com.welbelor.aamvp.bean.number.TrackNumberRequest) variable);
			}
			else if (12 == variableId) {
				setCallback((android.view.View.OnClickListener) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setRequestBean(@Nullable com.welbelor.aamvp.bean.number.TrackNumberRequest RequestBean) {
		this.mRequestBean = RequestBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}
	@Override
	public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return false;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String requestBeanEnddate = null;
		@Nullable com.welbelor.aamvp.bean.number.TrackNumberRequest requestBean = mRequestBean;
		java.lang.String requestBeanBegindate = null;
		@Nullable android.view.View.OnClickListener callback = mCallback;
		com.welbelor.teenysoftapp.databinding.TrackNumberFilterDateBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

		if ((dirtyFlags & 0x5L) != 0) {



				// A null request leaves both dates null, which clears the two texts.
				if (requestBean != null) {
					// read requestBean.enddate
					requestBeanEnddate = requestBean.enddate;
					// read requestBean.begindate
					requestBeanBegindate = requestBean.begindate;
				}
		}
		// For example, setCallback(l) alone leaves 0x2. Since 0x2 & 0x5 = 0, the dates keep their
		// text; since 0x2 & 0x6 = 2, the wrapper is pointed at l and set on both rows.
		if ((dirtyFlags & 0x6L) != 0) {

			// With a null callback the local stays null and both rows get a null listener, which
			// removes any earlier one.
			if (callback != null) {
				androidViewViewOnClickListenerAndroidViewViewOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener;
				if (androidViewViewOnClickListenerAndroidViewViewOnClickListener == null) {
					// The wrapper is made once and reused, so later callback changes only swap the
					// listener it wraps.
					androidViewViewOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
					mCallbackOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerAndroidViewViewOnClickListener;
				}
				androidViewViewOnClickListenerAndroidViewViewOnClickListener = androidViewViewOnClickListenerAndroidViewViewOnClickListener.setValue(callback);
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Both rows share one listener, so the callback can tell start from end only by the
			// view it receives.
			this.billEndDateSelectRL.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener);
			this.billStartDateSelectRL.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, requestBeanEnddate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, requestBeanBegindate);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private android.view.View.OnClickListener value;
		public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
			this.value = value;
			// Returning null for a null value lets the caller set a null listener instead of a
			// wrapper with nothing inside.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Passes the clicked view on unchanged to the wrapped listener.
			this.value.onClick(arg0);
		}
	}
}
