/*
 * Implements the fragment binding in three steps: it maps view ids to slots in a 14-entry array,
 * hands those views to the base class, and redraws them when the loading flag or the request bean
 * changes. Each setter stores its value, sets a bit in mDirtyFlags under the object lock, and
 * schedules a rebind. executeBindings later takes and clears those bits and updates only the views
 * they affect. The loading flag switches between the list and the loading text. The request's
 * sortTag picks which of the three header arrows is visible, and its sort value picks the arrow
 * drawable. Every read and write of mDirtyFlags is synchronized on this, so a setter on another
 * thread cannot lose a bit.
 */
package com.welbelor.teenysoftapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welbelor.teenysoftapp.R;

public class ExamineBillListFragmentBindingImpl extends ExamineBillListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only the views that have ids but no bound expression, at slots 6 to 13. Slots 0 to
        // 5 (the root, the loading text, the list and the three arrow images) are the views with
        // expressions, whose tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.sortLL, 7);
        sViewsWithIds.put(R.id.sort1LL, 8);
        sViewsWithIds.put(R.id.sort1TV, 9);
        sViewsWithIds.put(R.id.sort2LL, 10);
        sViewsWithIds.put(R.id.sort2TV, 11);
        sViewsWithIds.put(R.id.sort3LL, 12);
        sViewsWithIds.put(R.id.sort3TV, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ExamineBillListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array: one more than the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExamineBillListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The casts pick slots in the base constructor's
        // parameter order; for example, slot 2 becomes list and slot 1 becomes loadingTv.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // The tags were needed only so mapBindings could find these views. Clearing them leaves
        // none of the layout's binding markers on the views.
        this.list.setTag(null);
        this.loadingTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sort1IV.setTag(null);
        this.sort2IV.setTag(null);
        this.sort3IV.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the initial values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit outside both variable bits (0x1 for loading, 0x2 for the
                // request). executeBindings tests 0x5 and 0x6, so this single bit updates both
                // groups of views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change, because that
            // method resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.examine.ExamineBillRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 selects the loading branch in executeBindings. notifyPropertyChanged lets
            // observers of the binding itself see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.examine.ExamineBillRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // Bit 0x2 selects everything derived from the request, including the arrow images and
            // their visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock. A setter called during this pass
        // sets a fresh bit, which the next pass handles instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.welbelor.aamvp.bean.examine.ExamineBillRequest requestBean = mRequestBean;
        boolean isLoadingInverted = false;
        int requestBeanSortTag = 0;
        boolean requestBeanSortTag1 = false;
        boolean requestBeanSortTag2 = false;
        boolean requestBeanSortTag3 = false;
        int sort1Visibility = 0;
        int sort2Visibility = 0;
        int sort3Visibility = 0;
        int requestBeanSort = 0;
        boolean requestBeanSortIsZero = false;
        Drawable sort1Drawable = null;
        Drawable sort2Drawable = null;
        Drawable sort3Drawable = null;
        Drawable sort1Image = null;
        Drawable sort2Image = null;
        Drawable sort3Image = null;

        // 0x5 covers the loading bit and the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isLoading
                isLoadingInverted = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null request leaves sortTag at 0, which matches none of 1 to 3. All three
                // arrows then become INVISIBLE with no image.
                if (requestBean != null) {
                    // read requestBean.sortTag
                    requestBeanSortTag = requestBean.sortTag;
                }

                // read requestBean.sortTag == 3
                requestBeanSortTag3 = requestBeanSortTag == 3;
                // read requestBean.sortTag == 1
                requestBeanSortTag1 = requestBeanSortTag == 1;
                // read requestBean.sortTag == 2
                requestBeanSortTag2 = requestBeanSortTag == 2;
            // These bits exist only in the local copy and record which drawable branch each
            // sortTag result needs: sortTag 3 sets 0x400, sortTag 1 sets 0x10000 and sortTag 2
            // sets 0x10. The other bits in each pair mark the branch not taken.
            if ((dirtyFlags & 0x6L) != 0) {
                if(requestBeanSortTag3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(requestBeanSortTag1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(requestBeanSortTag2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read requestBean.sortTag == 3 ? View.VISIBLE : View.INVISIBLE
                sort3Visibility = ((requestBeanSortTag3) ? (View.VISIBLE) : (View.INVISIBLE));
                // read requestBean.sortTag == 1 ? View.VISIBLE : View.INVISIBLE
                sort1Visibility = ((requestBeanSortTag1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read requestBean.sortTag == 2 ? View.VISIBLE : View.INVISIBLE
                sort2Visibility = ((requestBeanSortTag2) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x10410 is the union of 0x10000, 0x400 and 0x10, so requestBean.sort is read only when
        // some header is the active one. For example, sortTag 2 sets 0x10; then sort 0 gives
        // sort2IV the order_up arrow and any other sort value gives order_down.
        if ((dirtyFlags & 0x10410L) != 0) {

                if (requestBean != null) {
                    // read requestBean.sort
                    requestBeanSort = requestBean.sort;
                }

                // read requestBean.sort == 0
                requestBeanSortIsZero = (requestBeanSort) == (0);
            // The up or down bits set here follow the same test that picks the drawable below.
            if((dirtyFlags & 0x10000L) != 0) {
                if(requestBeanSortIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(requestBeanSortIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(requestBeanSortIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Loads the drawable through the image view's own context, so theme attributes resolve
            // the way they do for that view.
            if((dirtyFlags & 0x10000L) != 0) {
                // read requestBean.sort == 0 ? @drawable/order_up : @drawable/order_down
                sort1Drawable = requestBeanSortIsZero ? AppCompatResources.getDrawable(sort1IV.getContext(), R.drawable.order_up)
                        : AppCompatResources.getDrawable(sort1IV.getContext(), R.drawable.order_down);
            }
            if((dirtyFlags & 0x10L) != 0) {
                // read requestBean.sort == 0 ? @drawable/order_up : @drawable/order_down
                sort2Drawable = requestBeanSortIsZero ? AppCompatResources.getDrawable(sort2IV.getContext(), R.drawable.order_up)
                        : AppCompatResources.getDrawable(sort2IV.getContext(), R.drawable.order_down);
            }
            if((dirtyFlags & 0x400L) != 0) {
                // read requestBean.sort == 0 ? @drawable/order_up : @drawable/order_down
                sort3Drawable = requestBeanSortIsZero ? AppCompatResources.getDrawable(sort3IV.getContext(), R.drawable.order_up)
                        : AppCompatResources.getDrawable(sort3IV.getContext(), R.drawable.order_down);
            }
        }
        // Reuses the sortTag comparisons and drawables computed above. When neither 0x2 nor 0x4 is
        // set, the images keep whatever they showed before.
        if ((dirtyFlags & 0x6L) != 0) {

                // only the column the list is sorted by shows an arrow
                sort1Image = requestBeanSortTag1 ? sort1Drawable : null;
                sort2Image = requestBeanSortTag2 ? sort2Drawable : null;
                sort3Image = requestBeanSortTag3 ? sort3Drawable : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The list and the loading text receive opposite booleans derived from the same flag.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isLoadingInverted);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each image is set before its visibility. Headers that are not the sort column get a
            // null image and INVISIBLE, which keeps their space in the header row, unlike GONE.
            ImageViewBindingAdapter.setImageDrawable(this.sort1IV, sort1Image);
            this.sort1IV.setVisibility(sort1Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.sort2IV, sort2Image);
            this.sort2IV.setVisibility(sort2Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.sort3IV, sort3Image);
            this.sort3IV.setVisibility(sort3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
