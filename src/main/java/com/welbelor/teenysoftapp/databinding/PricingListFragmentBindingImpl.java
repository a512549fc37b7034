/*
 * Concrete binding for the pricing list fragment. It shows the request bean's start and end dates,
 * trimmed by TimeUtils.substringDate, in two text views. It sends one click listener to both date
 * rows and the time title, and passes the list and the empty text opposite flags for the no-data
 * state. Each setter raises one dirty bit and requests a rebind. executeBindings clears the bits
 * and updates only the views tied to them, with bit 0x8 forcing a full pass. The supplied listener
 * is wrapped in one reusable OnClickListenerImpl.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class PricingListFragmentBindingImpl extends PricingListFragmentBinding {

    /**
     * No included layouts. The four views that have ids but no expressions get slots 8–11, after
     * the tagged views 0–7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.timeLL, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mButtonOnClickListenerImplKotlinJvmFunctionsFunction1;

    public PricingListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the tagged views plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PricingListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: 7 dataLV, 2 dateBeginLL, 4 dateEndLL, 6
        // emptyTV, 9 line, 8 searchView, 11 swipeRefresh, 10 timeLL, 1 timeTitleTV.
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
        // Marks everything dirty, so the first pass sets the date texts, listeners and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest) variable);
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

    /**
     * Bit 0x1 feeds mask 0x9, which recomputes both date texts.
     */
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0xa, which reattaches the click listener.
     */
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0xc, which updates the list and empty-text visibility.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest requestBean = mRequestBean;
        android.view.View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        java.lang.String requestBeanEndDate = null;
        boolean isNoDataJavaLangObjectNull = false;
        java.lang.String requestBeanEndDateRequestBeanStartDate = null;
        java.lang.String requestBeanStartDate = null;
        java.lang.String requestBeanEndDateRequestBeanStartDateMboundView5AndroidMboundView3Android = null;
        OnClickListenerImpl buttonJavaLangObjectNullMButtonOnClickListenerImplKotlinJvmFunctionsFunction1 = null;

        // With a null request bean, both dates stay null and are passed to substringDate as null.
        // Despite the local names, requestBeanEndDateRequestBeanStartDate holds the end date and
        // the longer local holds the start date.
        if ((dirtyFlags & 0x9L) != 0) {



                if (requestBean != null) {
                    // read requestBean.endDate
                    requestBeanEndDate = requestBean.endDate;
                    // read requestBean.startDate
                    requestBeanStartDate = requestBean.startDate;
                }
            // read TimeUtils.substringDate(requestBean.endDate)
            requestBeanEndDateRequestBeanStartDate = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanEndDate);
            // read TimeUtils.substringDate(requestBean.startDate)
            requestBeanEndDateRequestBeanStartDateMboundView5AndroidMboundView3Android = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanStartDate);
        }
        // The wrapper is created on first use and then reused, with setValue swapping the listener
        // it forwards to. A null button yields a null listener, which clears the click listener on
        // the three views.
        if ((dirtyFlags & 0xaL) != 0) {



                // wrap button in the reused listener when it is not null
                buttonJavaLangObjectNullMButtonOnClickListenerImplKotlinJvmFunctionsFunction1 = ((button != null) ? (mButtonOnClickListenerImplKotlinJvmFunctionsFunction1 == null ? (mButtonOnClickListenerImplKotlinJvmFunctionsFunction1 = new OnClickListenerImpl()).setValue(button) : mButtonOnClickListenerImplKotlinJvmFunctionsFunction1.setValue(button)) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Inverted copy for the list: isNoData true passes false for dataLV and true for
                // emptyTV.
                isNoDataJavaLangObjectNull = !isNoData;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, isNoDataJavaLangObjectNull);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same listener serves both date rows and the title, so the supplied listener must
            // tell them apart by the clicked view.
            this.dateBeginLL.setOnClickListener(buttonJavaLangObjectNullMButtonOnClickListenerImplKotlinJvmFunctionsFunction1);
            this.dateEndLL.setOnClickListener(buttonJavaLangObjectNullMButtonOnClickListenerImplKotlinJvmFunctionsFunction1);
            this.timeTitleTV.setOnClickListener(buttonJavaLangObjectNullMButtonOnClickListenerImplKotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView3 receives the start date and mboundView5 the end date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestBeanEndDateRequestBeanStartDateMboundView5AndroidMboundView3Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, requestBeanEndDateRequestBeanStartDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener clicks are forwarded to; it is replaced on every setValue call.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller gets either a usable
         * listener or null in one expression.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the stored listener. It is attached to views only after setValue
         * has returned this, so value is set.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestBean
        flag 1 (0x2L): button
        flag 2 (0x4L): isNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
