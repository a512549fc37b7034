/*
 * Pushes the fragment's inputs into the cash_fragment views. The request bean's start and end
 * dates, passed through TimeUtils.substringDate, go into two TextViews. The button listener is
 * attached to both date rows and the time title, and isLoading drives BindingAdapters.showHide on
 * the list and the loading text with opposite values. Each setter ORs its own bit into mDirtyFlags
 * and requests a rebind; executeBindings snapshots and clears the flags under the lock and runs
 * only the steps whose mask overlaps them.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.teenysoftapp.R;

public class CashFragmentBindingImpl extends CashFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get fixed slots 8 to 11, so mapBindings can
    // still place them in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.timeLL, 10);
    sViewsWithIds.put(R.id.swipeRefresh, 11);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

  public CashFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 to 7 for the bound views and 8 to 11 for the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared on the bound views only; searchView, line, timeLL and swipeRefresh are not
    // touched here.
    this.dateBeginLL.setTag(null);
    this.dateEndLL.setTag(null);
    this.list.setTag(null);
    this.loadingTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.timeTitleTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 is enough: every mask tested in executeBindings (0x9, 0xa, 0xc) contains
        // it.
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
      setRequestBean((com.welbelor.aamvp.bean.cash.CashBillListRequestBean) variable);
    }
    else if (11 == variableId) {
      setButton((android.view.View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      // The cast unboxes the value, so a null variable for id 37 throws NullPointerException.
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRequestBean(@Nullable com.welbelor.aamvp.bean.cash.CashBillListRequestBean RequestBean) {
    this.mRequestBean = RequestBean;
    synchronized(this) {
      // Only the 0x9 mask includes this bit, so just the two date texts are refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  public void setButton(@Nullable android.view.View.OnClickListener Button) {
    this.mButton = Button;
    synchronized(this) {
      // Only 0xa covers this bit, so only the three click listeners are reassigned.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // Only 0xc covers this bit, so only the list and the loading text are updated.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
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
    com.welbelor.aamvp.bean.cash.CashBillListRequestBean requestBeanValue = mRequestBean;
    android.view.View.OnClickListener buttonValue = mButton;
    boolean isLoadingValue = false;

    java.lang.String requestBeanEndDate = null;
    java.lang.String timeUtilsSubstringDateRequestBeanStartDate = null;
    java.lang.String timeUtilsSubstringDateRequestBeanEndDate = null;
    OnClickListenerImpl requestBeanStartDateAndroidViewViewOnClickListener = null;
    java.lang.String requestBeanStartDate = null;
    boolean isLoadingValueBooleanFalse = false;

    // Entered when the request bean changed (0x1) or on a full refresh (0x8); a null bean leaves
    // both dates null, and null is then passed to TimeUtils.substringDate.
    if ((dirtyFlags & 0x9L) != 0) {
        if (requestBeanValue != null) {
            // read requestBean.endDate
            requestBeanEndDate = requestBeanValue.endDate;
            // read requestBean.startDate
            requestBeanStartDate = requestBeanValue.startDate;
        }


        // read (TimeUtils.substringDate(requestBean.endDate))
        timeUtilsSubstringDateRequestBeanEndDate = (com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanEndDate));
        // read (TimeUtils.substringDate(requestBean.startDate))
        timeUtilsSubstringDateRequestBeanStartDate = (com.welbelor.aamvp.common.utils.TimeUtils.substringDate(requestBeanStartDate));
    }
    if ((dirtyFlags & 0xaL) != 0) {
            // A null button leaves the local listener null, so all three views get a null
            // listener; otherwise one OnClickListenerImpl is created on first use and reused, now
            // pointing at the new button.
            if (buttonValue != null) {
                // read button::setValue
                requestBeanStartDateAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(buttonValue));
            }
    }
    // Example: setIsLoading(true) gives dirtyFlags 0x4; 0x4 & 0xc is nonzero, so isLoadingValue is
    // true and its negation false, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the dates and
    // listeners stay as they were.
    if ((dirtyFlags & 0xcL) != 0) {
        // read isLoading
        isLoadingValue = mIsLoading;
        // read !isLoading
        isLoadingValueBooleanFalse = !(isLoadingValue);
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        this.dateBeginLL.setOnClickListener(requestBeanStartDateAndroidViewViewOnClickListener);
        this.dateEndLL.setOnClickListener(requestBeanStartDateAndroidViewViewOnClickListener);
        this.timeTitleTV.setOnClickListener(requestBeanStartDateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The list gets the negation and the loading text the raw flag, so the two always receive
        // opposite values.
        BindingAdapters.showHide(this.list, isLoadingValueBooleanFalse);
        BindingAdapters.showHide(this.loadingTv, isLoadingValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeUtilsSubstringDateRequestBeanStartDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeUtilsSubstringDateRequestBeanEndDate);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the button listener that onClick forwards to; one instance is kept in
         * mButtonOnClickAndroidViewViewOnClickListener and reused across rebinds.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means views get a null listener instead of a wrapper
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the wrapper has been attached, since setValue
            // returns the wrapper only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): requestBean
      flag 1 (0x2L): button
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
