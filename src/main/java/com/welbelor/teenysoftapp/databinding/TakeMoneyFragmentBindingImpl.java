/*
 * Concrete binding for take_money_fragment that maps the layout's views, stores four variables and
 * applies them in executeBindings. Each setter sets one bit in mDirtyFlags (date 0x1, countAge
 * 0x2, button 0x4, isNoData 0x8), and invalidateAll sets 0x10. executeBindings takes the bits
 * under the lock and updates only the views whose mask includes a set bit or 0x10. countAge drives
 * a hint color and a checkbox, and isNoData switches between the list and the empty message. date
 * fills the date text, and button is wrapped once and shared as the click listener of four views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class TakeMoneyFragmentBindingImpl extends TakeMoneyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have ids but no binding expressions; they take indices 9 to 12 so the
        // superclass can still hold them.
        sViewsWithIds.put(R.id.titleLL, 9);
        sViewsWithIds.put(R.id.clientTitleTV, 10);
        sViewsWithIds.put(R.id.bill_clientname, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public TakeMoneyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 through 12: 0 to 8 for views with bindings and 9 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TakeMoneyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; for example
        // billClientname comes from index 11 and clientSelect from index 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.clientSelect.setTag(null);
        this.countAgeLL.setTag(null);
        this.dataLV.setTag(null);
        this.datePickTV.setTag(null);
        this.emptyTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pIsdel.setTag(null);
        this.searchTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 15, 11 and 40 are the ids the matching setters pass to notifyPropertyChanged.
        // countAge and isNoData are unboxed, so a null or wrong-typed value throws.
        if (17 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCountAge((int) variable);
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
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // OR keeps bits already set by other setters or by invalidateAll, so several changes
            // before one bind are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCountAge(int CountAge) {
        this.mCountAge = CountAge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNoData(boolean IsNoData) {
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localize variables for thread safety
        java.lang.String date = this.mDate;
        boolean isNoData = this.mIsNoData;
        boolean isNull = false;
        int colorFromDarkColorGrayDarkColorColorCountAge = 0;
        boolean isCountAge = false;
        int countAge = this.mCountAge;
        android.view.View.OnClickListener button = this.mButton;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        boolean showHideDataLVAndroidBooleanBooleanTrueShowForHideValueIsNoData = false;


        // countAge path: only the value 1 counts. For example, countAge 1 gives hint color
        // actionbar_bg and a checked pIsdel, while 0 or 2 gives gray_dark_color and an unchecked
        // box.
        if ((dirtyFlags & 0x12L) != 0) {




                isCountAge = (countAge) == (1);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isCountAge) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read countAge == 1
                    colorFromDarkColorGrayDarkColorColorCountAge = ((isCountAge) ? (getColorFromResource(mboundView4, R.color.actionbar_bg)) : (getColorFromResource(mboundView4, R.color.gray_dark_color)));
        }
        // With a null button this block is skipped and the local stays null, so the four views
        // below get their click listener cleared.
        if (((dirtyFlags & 0x14L) != 0) && (button != null)) {

                if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                    mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here because button is non-null, so all four
                // views share one instance that forwards to the latest button.
                buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
        }
        // dataLV receives the negation of isNoData and emptyTV receives isNoData, so the two
        // always get opposite values; for example, isNoData true passes false for the list and
        // true for the empty text.
        if ((dirtyFlags & 0x18L) != 0) {


                // read !isNoData
                isNull = !(isNoData);


                    showHideDataLVAndroidBooleanBooleanTrueShowForHideValueIsNoData = isNull;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.clientSelect.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.countAgeLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.datePickTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.searchTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.dataLV, showHideDataLVAndroidBooleanBooleanTrueShowForHideValueIsNoData);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.emptyTV, isNoData);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only a date change or a full invalidate reaches this; datePickTV's text is replaced
            // with date, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePickTV, date);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both the hint color and the checkbox use isCountAge from above, so they always
            // agree.
            this.mboundView4.setHintTextColor(colorFromDarkColorGrayDarkColorColorCountAge);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pIsdel, isCountAge);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers clear a listener instead of installing
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored listener; executeBindings hands this wrapper to views only
            // after setting a non-null value.
            this.value.onClick(arg0);
        }
    }
}
