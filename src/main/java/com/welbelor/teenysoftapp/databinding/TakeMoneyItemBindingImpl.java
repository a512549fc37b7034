/*
 * Binds one TakeMoneyBean to a list row: twenty-seven string fields of the bean fill the row's
 * text views, and the comment field sits in an EditText whose edits are written back into the
 * bean. The setters record a dirty bit under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The ItemCallback is
 * never pushed into a view: the two click handlers read mCallback and mItem when a click happens,
 * so a new callback or item is used on the next click without any rebind.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two per-view click listeners made in the
 * constructor both end in _internalCallbackOnClick.
 */
public class TakeMoneyItemBindingImpl extends TakeMoneyItemBinding implements OnClickListener.Listener {

	/**
	 * Both are null because mapBindings needs no included-layout table and no id-only view table
	 * for this layout.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Bit 0x1 means the item changed, 0x2 means the callback changed and 0x4 means a full rebind.
	 * The field starts at -1 (all bits set), and the constructor's invalidateAll narrows it to
	 * 0x4, which the 0x5 tests below still match.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * These views are bound but have no public field; the number in each name is the slot in the
	 * bindings array the view was taken from.
	 */
	private final LinearLayout mboundView0;
	private final TextView mboundView1;
	private final TextView mboundView10;
	private final EditText mboundView11;
	private final TextView mboundView12;
	private final TextView mboundView13;
	private final TextView mboundView14;
	private final TextView mboundView15;
	private final TextView mboundView16;
	private final TextView mboundView17;
	private final TextView mboundView18;
	private final TextView mboundView19;
	private final TextView mboundView2;
	private final TextView mboundView20;
	private final TextView mboundView21;
	private final TextView mboundView22;
	private final TextView mboundView23;
	private final TextView mboundView24;
	private final TextView mboundView25;
	private final TextView mboundView26;
	private final TextView mboundView27;
	private final TextView mboundView28;
	private final TextView mboundView29;
	private final TextView mboundView5;
	private final TextView mboundView6;
	private final TextView mboundView7;
	private final TextView mboundView8;
	private final TextView mboundView9;
	/**
	 * These listeners serve detailTV and updateTV and are attached only in passes where bit 0x4 is
	 * set.
	 */
	private final View.OnClickListener mCallback13;
	private final View.OnClickListener mCallback12;

	public TakeMoneyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills 30 view slots, indices 0 to 29. Slots 3 and 4 go to the superclass
		// fields and the other slots go to the fields below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}
	private TakeMoneyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			);
		// Each bound view's tag is cleared once the view has been looked up, so the binding
		// markers do not stay on the live views.
		this.detailTV.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (EditText) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (TextView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (TextView) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView21 = (TextView) bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView22 = (TextView) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (TextView) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (TextView) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView25 = (TextView) bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView26 = (TextView) bindings[26];
		this.mboundView26.setTag(null);
		this.mboundView27 = (TextView) bindings[27];
		this.mboundView27.setTag(null);
		this.mboundView28 = (TextView) bindings[28];
		this.mboundView28.setTag(null);
		this.mboundView29 = (TextView) bindings[29];
		this.mboundView29.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.updateTV.setTag(null);
		// Stores this binding on the root view so that a later lookup on the same view can find
		// it.
		setRootTag(root);
		// listeners
		mCallback13 = new OnClickListener(this, 2);
		// Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 reports
		// updateTV and 2 reports detailTV.
		mCallback12 = new OnClickListener(this, 1);
		// Marks everything dirty so that the first executeBindings attaches the listeners and
		// fills every text.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x4 instead of OR-ing it in is enough, because 0x4 is matched by the
				// listener block and by both 0x5 blocks, so every block runs.
				mDirtyFlags = 0x4L;
		}
		// Schedules a pass instead of binding at once, so several setter calls made together cost
		// only one executeBindings.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any of the three bits counts as pending, including a callback-only change that the
			// next pass clears without touching a view.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			// The ids checked here are the same numbers the setters pass to notifyPropertyChanged.
			// A variable of the wrong type for a matched id fails at the cast, and an unknown id
			// returns false so the caller can tell it was not taken.
			if (47 == variableId) {
				setItem((com.welbelor.aamvp.bean.plan.TakeMoneyBean) variable);
			}
			else if (12 == variableId) {
				setCallback((com.welbelor.aamvp.common.listener.ItemCallback) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.welbelor.aamvp.bean.plan.TakeMoneyBean Item) {
		// The field is written outside the lock and the pass reads mItem only when it runs, so two
		// quick calls bind only the last item.
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(47);
		super.requestRebind();
	}
	@Override
	public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.plan.TakeMoneyBean> Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			// Bit 0x2 is not tested by any update block in executeBindings; it only keeps
			// hasPendingBindings true until the next pass clears it.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count is 0), so this always returns
		// false.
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
			// Reading and zeroing the bits in one locked step means a setter that runs during the
			// pass sets fresh bits and causes another pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemDifferent = null;
		java.lang.String itemAverage = null;
		java.lang.String itemClientCredit = null;
		java.lang.String itemDone = null;
		@Nullable com.welbelor.aamvp.bean.plan.TakeMoneyBean item = mItem;
		java.lang.String itemComment = null;
		java.lang.String itemTakeTotal = null;
		java.lang.String itemLineMoney = null;
		java.lang.String itemBuildDate = null;
		java.lang.String itemClient = null;
		java.lang.String itemTimeTotal2 = null;
		java.lang.String itemTimeTotal1 = null;
		java.lang.String itemTimeTotal4 = null;
		java.lang.String itemTimeTotal3 = null;
		java.lang.String itemTimeTotal6 = null;
		java.lang.String itemTotalMoney = null;
		java.lang.String itemTimeTotal5 = null;
		java.lang.String itemTimeUndone6 = null;
		java.lang.String itemOverLineMoney = null;
		java.lang.String itemTimeUndone4 = null;
		java.lang.String itemTimeUndone5 = null;
		java.lang.String itemTimeUndone2 = null;
		@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.plan.TakeMoneyBean> callback = mCallback;
		java.lang.String itemTimeUndone3 = null;
		java.lang.String itemMonthMoney = null;
		java.lang.String itemTimeUndone1 = null;
		java.lang.String itemStatus = null;
		java.lang.String itemManager = null;
		java.lang.String itemGotMoney = null;

		// 0x5 is the item bit or the full-rebind bit. For example, setItem alone leaves 0x1, and
		// 0x1 & 0x5 = 1, so the fields are read. setCallback alone leaves 0x2, and 0x2 & 0x5 = 0,
		// so they are not read.
		if ((dirtyFlags & 0x5L) != 0) {



				// With a null item every string stays null, and each text view below is cleared.
				if (item != null) {
					// read item.different
					itemDifferent = item.different;
					// read item.average
					itemAverage = item.average;
					// read item.clientCredit
					itemClientCredit = item.clientCredit;
					// read item.done
					itemDone = item.done;
					// read item.comment
					itemComment = item.comment;
					// read item.takeTotal
					itemTakeTotal = item.takeTotal;
					// read item.lineMoney
					itemLineMoney = item.lineMoney;
					// read item.buildDate
					itemBuildDate = item.buildDate;
					// read item.client
					itemClient = item.client;
					// read item.timeTotal2
					itemTimeTotal2 = item.timeTotal2;
					// read item.timeTotal1
					itemTimeTotal1 = item.timeTotal1;
					// read item.timeTotal4
					itemTimeTotal4 = item.timeTotal4;
					// read item.timeTotal3
					itemTimeTotal3 = item.timeTotal3;
					// read item.timeTotal6
					itemTimeTotal6 = item.timeTotal6;
					// read item.totalMoney
					itemTotalMoney = item.totalMoney;
					// read item.timeTotal5
					itemTimeTotal5 = item.timeTotal5;
					// read item.timeUndone6
					itemTimeUndone6 = item.timeUndone6;
					// read item.overLineMoney
					itemOverLineMoney = item.overLineMoney;
					// read item.timeUndone4
					itemTimeUndone4 = item.timeUndone4;
					// read item.timeUndone5
					itemTimeUndone5 = item.timeUndone5;
					// read item.timeUndone2
					itemTimeUndone2 = item.timeUndone2;
					// read item.timeUndone3
					itemTimeUndone3 = item.timeUndone3;
					// read item.monthMoney
					itemMonthMoney = item.monthMoney;
					// read item.timeUndone1
					itemTimeUndone1 = item.timeUndone1;
					// read item.status
					itemStatus = item.status;
					// read item.manager
					itemManager = item.manager;
					// read item.gotMoney
					itemGotMoney = item.gotMoney;
				}
		}
		// Only a full rebind (0x4) attaches the listeners, so this happens on the first pass and
		// after invalidateAll, never on an item or callback change alone.
		if ((dirtyFlags & 0x4L) != 0) {

			this.detailTV.setOnClickListener(mCallback13);
			// Attaches the inverse listener that copies EditText edits into item.comment; the
			// three null arguments add no before, on or after text-change hooks.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
			this.updateTV.setOnClickListener(mCallback12);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// Uses the same 0x5 mask as the reads above, so each view is updated exactly when its
			// value was read again.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemClient);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemDifferent);
			// TextViewBindingAdapter.setText skips text that equals what is already shown, so
			// putting back the comment that was just written from this field leaves the field
			// untouched.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemComment);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemClientCredit);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemTakeTotal);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemLineMoney);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemOverLineMoney);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemTimeTotal1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemTimeUndone1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemTimeTotal2);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemTimeUndone2);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemManager);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemTimeTotal3);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, itemTimeUndone3);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, itemTimeTotal4);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, itemTimeUndone4);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, itemTimeTotal5);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, itemTimeUndone5);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemTimeTotal6);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, itemTimeUndone6);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, itemAverage);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, itemDone);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMonthMoney);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBuildDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTotalMoney);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemGotMoney);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemStatus);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// The callback and the item are copied into locals before the null check, so each is read
		// once per click.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// callback
				@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.plan.TakeMoneyBean> callback = mCallback;
				// item
				@Nullable com.welbelor.aamvp.bean.plan.TakeMoneyBean item = mItem;
				// (callback != null)
				boolean callbackJavaLangObjectNull = false;
				callbackJavaLangObjectNull = (callback) != (null);



				// Without a callback the click is dropped. The item is passed on even when it is
				// null, so the callback must accept a null item.
				if (callbackJavaLangObjectNull) {

					// The view id tells the shared callback which of the two views was clicked.
					callback.onCallback(com.welbelor.teenysoftapp.R.id.updateTV, item);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// callback
				@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.plan.TakeMoneyBean> callback = mCallback;
				// item
				@Nullable com.welbelor.aamvp.bean.plan.TakeMoneyBean item = mItem;
				// (callback != null)
				boolean callbackJavaLangObjectNull = false;
				callbackJavaLangObjectNull = (callback) != (null);



				if (callbackJavaLangObjectNull) {

					callback.onCallback(com.welbelor.teenysoftapp.R.id.detailTV, item);
				}
				break;
			}
		}
	}
	/**
	 * Runs on every text change in the comment EditText. Field initializers run before the
	 * constructor body, so this listener already exists when executeBindings attaches it.
	 */
	private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of item.comment: writes the edited text back to the field
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
			// localize variables for thread safety
			// item != null
			boolean itemJavaLangObjectNull = false;
			// item
			com.welbelor.aamvp.bean.plan.TakeMoneyBean item = mItem;



			// With no item bound, the edit stays only in the view and nothing is written back.
			itemJavaLangObjectNull = (item) != (null);
			if (itemJavaLangObjectNull) {




				// Writes straight to the field without setting a dirty bit, so an edit does not
				// cause this row to rebind.
				item.comment = ((java.lang.String) (callbackArg_0));
			}
		}
	};
}
