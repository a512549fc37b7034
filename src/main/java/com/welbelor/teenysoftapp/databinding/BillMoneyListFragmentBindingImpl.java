/*
 * Fills the money summary list screen from three bound values. The request's start and end dates
 * become text, the no-data flag decides which of the list and the empty message is shown, and one
 * click listener is shared by the two date rows and the time title. Each setter ORs its own dirty
 * bit and requests a rebind. executeBindings then applies only the groups whose bits, or the
 * full-rebind bit, are set.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Bound views come either from fields of the base class or from three private fields: the root
 * layout and the two date text views.
 */
public class BillMoneyListFragmentBindingImpl extends BillMoneyListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id and go into slots 8 to 11 of the 12-slot view
        // array. The other views are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.timeLL, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
    }
    /**
     * Dirty bits: 0x1 is requestBean, 0x2 is button, 0x4 is isNoData and 0x8 a full rebind. Before
     * the constructor's invalidateAll, -1 marks every bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public BillMoneyListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array, slots 0 to 11, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillMoneyListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.dataLV.setTag(null);
        this.dateBeginLL.setTag(null);
        this.dateEndLL.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeTitleTV.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the dates, visibility and listeners are applied before
        // the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it.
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
        // Id 66 sets the request, 11 the button and 40 the no-data flag. For id 40 the value must
        // be a non-null Boolean, because the cast unboxes it.
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.money.BillMoneySummaryRequest) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.money.BillMoneySummaryRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            // Only the date texts depend on bit 0x1, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding marks new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean prettyCount = false;
        java.lang.String requestBeanEndDate = null;
        java.lang.String requestBeanStartDate = null;
        com.welbelor.aamvp.bean.money.BillMoneySummaryRequest requestBean = mRequestBean;
        android.view.View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener buttonOnClickAndroidViewViewOnClickListenerValue = null;

        // 0x9 is the request bit or a full rebind. When the request is null, the raw dates stay
        // null before they are passed to substringDate.
        if ((dirtyFlags & 0x9L) != 0) {



                if (requestBean != null) {
                    // read requestBean.endDate
                    requestBeanEndDate = requestBean.endDate;
                    // read requestBean.startDate
                    requestBeanStartDate = requestBean.startDate;
                }


                // read TimeUtils.substringDate(requestBean.endDate)
                requestBeanEndDate = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanEndDate);
                // read TimeUtils.substringDate(requestBean.startDate)
                requestBeanStartDate = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanStartDate);
        }
        // read !isNoData
        prettyCount = !isNoData;
        // 0xa is the button bit or a full rebind. The wrapped value stays null when no button is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {



                if (button != null) {
                    // read (button) != (null)
                    // read button != null ? button : null
                    buttonOnClickAndroidViewViewOnClickListenerValue = button;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (buttonOnClickAndroidViewViewOnClickListenerValue != null) {
                    // One wrapper instance is created lazily and reused on later rebinds, so its
                    // reference stays stable and only its target changes.
                    if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                        buttonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mButtonOnClickAndroidViewViewOnClickListener = buttonOnClickAndroidViewViewOnClickListener;
                    }// read button != null ? button : null
                    // setValue returns null for a null target. A null button therefore leaves the
                    // local listener null, and the three views below get a null listener.
                    buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(buttonOnClickAndroidViewViewOnClickListenerValue);
                }
        }
        // 0xc is the isNoData bit or a full rebind. prettyCount is computed on every pass but used
        // only here.
        if ((dirtyFlags & 0xcL) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, prettyCount);
            // The list and the empty message receive opposite flags. For example, isNoData true
            // passes false for dataLV and true for emptyTV.
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same listener goes to both date rows and the time title, so one handler must
            // tell them apart, for example by the clicked view's id.
            this.dateBeginLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.dateEndLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.timeTitleTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The texts hold the values after TimeUtils.substringDate, not the raw request dates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestBeanStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, requestBeanEndDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener delegated to, replaced on each rebind through setValue.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning this only when a target exists lets the caller install the wrapper or
            // clear the listener in a single expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current target, so the views always call whatever listener the most
            // recent rebind installed.
            this.value.onClick(arg0);
        }
    }
}
