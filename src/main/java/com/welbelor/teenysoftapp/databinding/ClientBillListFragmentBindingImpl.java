/*
 * Binds a client-bill list screen to three variables: a request bean whose start and end dates
 * fill two text views, one click listener shared by the two date rows and the time title, and a
 * no-data flag that picks between the list and the empty text. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x8 stands for a full
 * refresh and is part of every mask test, so invalidateAll alone redraws everything.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Gets its public view fields from the superclass and adds the root layout and the two date text
 * views, which only this class writes.
 */
public class ClientBillListFragmentBindingImpl extends ClientBillListFragmentBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have an id but no binding expression to slots 8–11 of the
        // bindings array. Slots 0–7 hold the bound views, so the array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.timeLL, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows the start date after TimeUtils.substringDate.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the end date after TimeUtils.substringDate.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created when a non-null button is first bound, then reused and refilled on later passes.
     */
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    public ClientBillListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: bound views 0–7 plus id-only views 8–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClientBillListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must match the superclass constructor's
        // parameter order slot by slot.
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
        // Clears the tags that mapBindings used to find each bound view.
        this.dataLV.setTag(null);
        this.dateBeginLL.setTag(null);
        this.dateEndLL.setTag(null);
        this.emptyTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeTitleTV.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Called last so every view field is set before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending single bits are dropped, but 0x8 already
                // covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for any id this layout does
        // not declare.
        boolean variableSet = true;
        if (66 == variableId) {
            setRequestBean((com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setIsNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and only schedules work. Several setters called in a row end in one pass of
     * executeBindings.
     */
    public void setRequestBean(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest RequestBean) {
        this.mRequestBean = RequestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 66 changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets fresh bits and starts another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass uses one consistent set of values.
        com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest requestBean = mRequestBean;
        android.view.View.OnClickListener button = mButton;
        boolean isNoData = mIsNoData;
        java.lang.String stringMRequestBeanEndDateStringMRequestBeanStillStringMRequestBeanDateEndNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanEndDate = null;
        java.lang.String stringMRequestBeanStartDateStringMRequestBeanStillStringMRequestBeanDateStartNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanStartDate = null;
        boolean dataLVViewIsInvisibleIsNoData = false;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        boolean isNoDataViewIsVisibleIsNoDataISNoDataTrue = false;

        // 0x9 means the request bean changed or a full refresh is due.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean both dates stay null and still go through substringDate below.
                if (requestBean != null) {
                    // read requestBean.endDate
                    stringMRequestBeanEndDateStringMRequestBeanStillStringMRequestBeanDateEndNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanEndDate = requestBean.endDate;
                    // read requestBean.startDate
                    stringMRequestBeanStartDateStringMRequestBeanStillStringMRequestBeanDateStartNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanStartDate = requestBean.startDate;
                }


                // read com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBean.endDate)
                stringMRequestBeanEndDateStringMRequestBeanStillStringMRequestBeanDateEndNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanEndDate = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(stringMRequestBeanEndDateStringMRequestBeanStillStringMRequestBeanDateEndNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanEndDate);
                // read com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBean.startDate)
                stringMRequestBeanStartDateStringMRequestBeanStillStringMRequestBeanDateStartNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanStartDate = com.welbelor.aamvp.common.utils.TimeUtils.substringDate(stringMRequestBeanStartDateStringMRequestBeanStillStringMRequestBeanDateStartNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanStartDate);
        }
        // With a null button the local listener stays null, and the block at 180 then sets a null
        // listener on all three views.
        if (((dirtyFlags & 0xaL) != 0) && (button != null)) {
            // read button
            if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Returns the wrapper itself here, because button is known to be non-null.
            buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
        }
        // Computes the two flags as opposites. With isNoData true, the list gets false and the
        // empty text gets true; with it false, the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !isNoData
            dataLVViewIsInvisibleIsNoData = !isNoData;
            // read isNoData == true
            isNoDataViewIsVisibleIsNoDataISNoDataTrue = (isNoData) == (true);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, dataLVViewIsInvisibleIsNoData);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoDataViewIsVisibleIsNoDataISNoDataTrue);
        }
        // All three views share one listener, so the receiver must tell them apart by the View
        // passed to onClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.dateBeginLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.dateEndLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.timeTitleTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        // Both text views are rewritten together whenever the bean changes, even if only one date
        // differs.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringMRequestBeanStartDateStringMRequestBeanStillStringMRequestBeanDateStartNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringMRequestBeanEndDateStringMRequestBeanStillStringMRequestBeanDateEndNullStringMRequestBeanStillTimeUtilsSubstringDateMRequestBeanEndDate);
        }
    }

    /**
     * There are no observed fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that receives every click passed on by this wrapper.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value makes the caller set no listener at all, instead of a
         * wrapper with nothing inside.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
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
