/*
 * Implements the date selector binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and schedules a rebind, and executeBindings later copies only the dirty values onto the views.
 * Bit 0x1 marks the end date, 0x2 the callback, 0x4 the begin date and 0x8 a full invalidation, so
 * each view update is guarded by its own bit or 0x8. One click listener is forwarded to both date
 * rows through a reusable OnClickListenerImpl wrapper.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DateSelectLayoutBindingBindingImpl extends DateSelectLayoutBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id, so mapBindings fills the array
        // from the layout's binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the two RelativeLayouts are held only so their tags can be cleared, and
     * executeBindings never writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * A cached wrapper reused across rebinds. It is created on the first non-null callback, and
     * setValue re-points it each time.
     */
    @Nullable
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public DateSelectLayoutBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 7 bound views into an array indexed 0 to 6, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DateSelectLayoutBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 become the end row and its text, slots 2 and 3 the start row and its text,
        // and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each collected view once mapping is done, so the views no longer carry
        // the marker used to find them.
        this.endDateSelectRL.setTag(null);
        this.endDateTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.startDateSelectRL.setTag(null);
        this.startDateTV.setTag(null);
        // Registers this binding on the root so it can later be fetched from the view, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. The value 0x8 alone makes every guard
                // in executeBindings pass (0xa, 0x9 and 0xc), and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. executeBindings resets the flags to 0 under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 26, 12 and 8 are the ones the matching setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (26 == variableId) {
            setEndDate((String) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setBeginDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            // Bit 0x1 passes only the 0x9 guard in executeBindings, so endDateTV is refreshed
            // while the listeners and the start text are left untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26. After that, requestRebind schedules the view update
        // instead of running it immediately.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa guard. A null callback later removes the listeners from both
            // rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBeginDate(@Nullable String BeginDate) {
        this.mBeginDate = BeginDate;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc guard, which refreshes startDateTV only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so no observable fields are tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs after this point sets
        // its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endDate = mEndDate;
        android.view.View.OnClickListener callback = mCallback;
        java.lang.String beginDate = mBeginDate;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        // Example: after setCallback alone, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so both
        // rows get the wrapper. After setEndDate alone, 0x1 & 0xa is 0 and the listeners are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null callback this local stays null, and the setOnClickListener calls below
            // clear the listeners on both rows.
            if (callback != null) {
                // read callback == null ? null : callback.onClick
                callbackOnClickAndroidViewViewOnClickListener = ((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.endDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.startDateSelectRL.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text before writing, so an
            // unchanged date causes no redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTV, endDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTV, beginDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards every click to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so callers attach no listener at all rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the one callback can tell the start
            // row from the end row.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
