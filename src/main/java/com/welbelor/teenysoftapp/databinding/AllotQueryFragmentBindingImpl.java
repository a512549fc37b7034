/*
 * Binds a fragment layout with a RecyclerView, a loading TextView and two sort icons to two
 * values: a loading flag and an AllotQueryRequestBean. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes those bits and updates only
 * the views whose inputs changed. The bean's sortTag picks which icon is visible, and its sort
 * picks the up or down drawable.
 */
package com.welbelor.teenysoftapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.teenysoftapp.R;

public class AllotQueryFragmentBindingImpl extends AllotQueryFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Views that have ids but no binding expression get fixed slots 5 to 10 in the array that
		// mapBindings fills; the bound views use slots 0 to 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefresh, 5);
		sViewsWithIds.put(R.id.sortLL, 6);
		sViewsWithIds.put(R.id.sort1LL, 7);
		sViewsWithIds.put(R.id.sort1TV, 8);
		sViewsWithIds.put(R.id.sort2LL, 9);
		sViewsWithIds.put(R.id.sort2TV, 10);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public AllotQueryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private AllotQueryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.TextView) bindings[10]
			, (android.widget.LinearLayout) bindings[6]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
			);
		this.list.setTag(null);
		this.loadingTv.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.sort1IV.setTag(null);
		this.sort2IV.setTag(null);
		setRootTag(root);
		// Marks every expression dirty, so the first executeBindings pass fills all views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x4 instead of OR-ing it replaces any pending bits; that is enough
				// because 0x4 passes both the 0x5 and the 0x6 masks in executeBindings.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Unknown ids return false, so the caller can tell this layout has no such variable; a
		// null passed for id 37 fails when it is unboxed to boolean.
		if (37 == variableId) {
			setIsLoading((boolean) variable);
		}
		else if (66 == variableId) {
			setRequestBean((com.welbelor.aamvp.bean.allot.AllotQueryRequestBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsLoading(boolean IsLoading) {
		this.mIsLoading = IsLoading;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(37);
		// requestRebind only schedules executeBindings, so several setter calls made before that
		// pass merge into one update through the OR'd bits.
		super.requestRebind();
	}
	public void setRequestBean(@Nullable com.welbelor.aamvp.bean.allot.AllotQueryRequestBean RequestBean) {
		this.mRequestBean = RequestBean;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, which matches the local field count of 0 given to the
		// superclass; only the setters and invalidateAll mark this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a setter that runs during this pass
		// sets fresh bits for the next pass instead of losing them.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean isLoading = mIsLoading;
		com.welbelor.aamvp.bean.allot.AllotQueryRequestBean requestBean = mRequestBean;
		boolean notIsLoading = false;
		int requestBeanSortTag = 0;
		boolean sortTagIs1 = false;
		boolean sortTagIs2 = false;
		int sort1IVVisibility = 0;
		int sort2IVVisibility = 0;
		boolean sortIs0 = false;
		Drawable sort1IVOrderDrawable = null;
		Drawable sort2IVOrderDrawable = null;
		Drawable sort1IVDrawable = null;
		Drawable sort2IVDrawable = null;

		// 0x5 means isLoading changed or a full rebind is due; 0x6 means the same for requestBean.
		if ((dirtyFlags & 0x5L) != 0) {
				notIsLoading = !isLoading;
		}
		if ((dirtyFlags & 0x6L) != 0) {
				// A null bean counts as sortTag 0 and sort 0, so neither tag check matches and
				// both icons end up invisible with no drawable.
				if (requestBean != null) {
						requestBeanSortTag = requestBean.sortTag;
				}
				sortTagIs1 = (requestBeanSortTag == 1);
				sortTagIs2 = (requestBeanSortTag == 2);
				// The extra bits are local switches for the drawable branches below; for sortTag 1
				// this sets 0x1000, 0x4000, 0x8 and 0x200, so only the sort1 drawable is loaded
				// and the sort2 one stays null.
				dirtyFlags = (sortTagIs1) ? (dirtyFlags | 0x1000L | 0x4000L) : (dirtyFlags | 0x800L | 0x2000L);
				dirtyFlags = (sortTagIs2) ? (dirtyFlags | 0x10L | 0x400L) : (dirtyFlags | 0x8L | 0x200L);
				// 0 = VISIBLE, 4 = INVISIBLE
				sort1IVVisibility = (sortTagIs1) ? 0 : 4;
				sort2IVVisibility = (sortTagIs2) ? 0 : 4;
		}
		// 0x1010 joins the two drawable switches. A sort of 0 selects order_up, and any other
		// value selects order_down.
		if ((dirtyFlags & 0x1010L) != 0) {
				sortIs0 = ((requestBean != null ? requestBean.sort : 0) == 0);
				if ((dirtyFlags & 0x1000L) != 0) {
						sort1IVOrderDrawable = sortIs0 ? AppCompatResources.getDrawable(sort1IV.getContext(), R.drawable.order_up)
							: AppCompatResources.getDrawable(sort1IV.getContext(), R.drawable.order_down);
				}
				if ((dirtyFlags & 0x10L) != 0) {
						sort2IVOrderDrawable = sortIs0 ? AppCompatResources.getDrawable(sort2IV.getContext(), R.drawable.order_up)
							: AppCompatResources.getDrawable(sort2IV.getContext(), R.drawable.order_down);
				}
		}
		// An icon gets its drawable only when its tag matches; for example, sortTag 2 with sort 3
		// gives sort2IV order_down and sort1IV null.
		if ((dirtyFlags & 0x6L) != 0) {
				sort1IVDrawable = (sortTagIs1) ? sort1IVOrderDrawable : null;
				sort2IVDrawable = (sortTagIs2) ? sort2IVOrderDrawable : null;
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// list receives the negation of isLoading and loadingTv receives isLoading itself, so
			// the two always get opposite values.
			BindingAdapters.showHide(list, notIsLoading);
			BindingAdapters.showHide(loadingTv, isLoading);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.sort1IV, sort1IVDrawable);
			this.sort1IV.setVisibility(sort1IVVisibility);
			ImageViewBindingAdapter.setImageDrawable(this.sort2IV, sort2IVDrawable);
			this.sort2IV.setVisibility(sort2IVVisibility);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
