/*
 * Binds a bill list screen. The setters for isNoData, date and button store their value, set a
 * dirty bit and request a rebind, and executeBindings applies only the parts whose bits are set.
 * isNoData goes to BindingAdapters.showHide for the list (negated) and the empty text. date fills
 * the date picker's text. button is wrapped in one reusable OnClickListenerImpl shared by the date
 * picker and search views. countAge is stored without a flag and never reaches a view, and bit
 * 0x10 is the full-refresh bit set by invalidateAll.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Shows the date on its picker, routes the picker and search clicks to button, and swaps the list
 * for the empty text while isNoData is set.
 */
public class TakeBillFragmentBindingImpl extends TakeBillFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLL, 5);
        // titleLL and swipeRefresh have ids but no expressions, so they take slots 5 and 6.
        sViewsWithIds.put(R.id.swipeRefresh, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public TakeBillFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TakeBillFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the superclass constructor: dataLV, datePickTV, emptyTV and
        // searchTV, then the refresh layout and titleLL.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.dataLV.setTag(null);
        this.datePickTV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTV.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.welbelor.teenysoftapp.BR.isNoData == variableId) {
            // setIsNoData takes a primitive, so a null Boolean is unboxed here and throws
            // NullPointerException. The same holds for a null Integer passed for countAge.
            setIsNoData((java.lang.Boolean) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.countAge == variableId) {
            setCountAge((java.lang.Integer) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (com.welbelor.teenysoftapp.BR.button == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.isNoData);
        super.requestRebind();
    }
    public void setCountAge(int CountAge) {
        // No dirty bit and no notification, so a new countAge never causes a rebind or reaches a
        // view.
        this.mCountAge = CountAge;
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.date);
        super.requestRebind();
    }
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.button);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        boolean isNoData = mIsNoData;
        boolean isNoDataBoolFalse = false;
        java.lang.String date = mDate;
        android.view.View.OnClickListener button = mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;

        // 0x11 means isNoData (0x1) or full refresh (0x10). For example, isNoData true gives
        // isNoDataBoolFalse false, so dataLV is passed false and emptyTV true.
        if ((dirtyFlags & 0x11L) != 0) {

                // read !isNoData
                isNoDataBoolFalse = !isNoData;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null button leaves the listener null, so both views get a null click listener.
                // Otherwise the single cached OnClickListenerImpl is repointed to the new button,
                // not reallocated.
                if (button != null) {
                    // read button::onClick
                    buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, isNoDataBoolFalse);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        // 0x14 means date (0x4) or full refresh. A null date sets null text on datePickTV.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickTV, date);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.datePickTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so button receives the clicked view and must tell
            // datePickTV and searchTV apart by it.
            this.searchTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means no listener is installed at all, so onClick
            // never runs with a null delegate.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever listener the latest setValue stored, so a rebind changes behaviour
            // without replacing the view's listener.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNoData
        flag 1 (0x2L): countAge
        flag 2 (0x4L): date
        flag 3 (0x8L): button
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
