/*
 * Implements the date picker dialog binding with three dirty bits: 0x1 for the callback, 0x2 for
 * the selection tag and 0x4 for a full invalidation. Each setter sets its bit and schedules a
 * rebind. executeBindings then attaches one shared click wrapper to the four TextViews when 0x1 or
 * 0x4 is set, and recolours startTV and endTV when 0x2 or 0x4 is set. The DatePicker and the three
 * plain Views are located by id and are never written by this binding.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and placed at slots 5 to
        // 8. The remaining slots are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 5);
        sViewsWithIds.put(R.id.lineTop, 6);
        sViewsWithIds.put(R.id.datePicker, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 4 are the tagged TextViews, and 5 to 8 are the id-mapped
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.DatePicker) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tag-mapped views have their tags cleared here. The DatePicker and the line
        // views were found by id and are not touched.
        this.cancelTV.setTag(null);
        this.endTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTV.setTag(null);
        this.sureTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone passes both the 0x5 and 0x6 guards, so the first pass sets
                // both the listeners and the colours.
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
        // The ids 12 and 70 match the ones the setters notify with. Unknown ids return false.
        if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setSelectTag((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 guard, so a new callback re-attaches the listeners
            // without recomputing the colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelectTag(@Nullable java.lang.Integer SelectTag) {
        this.mSelectTag = SelectTag;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 guard, so changing the tag recolours the two TextViews
            // and leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so there are no observable fields to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a setter that runs during this
        // pass schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mCallback;
        java.lang.Integer selectTag = mSelectTag;
        boolean selectTagInteger2 = false;
        boolean selectTagInteger1 = false;
        int endTVTextColor = 0;
        int startTVTextColor = 0;
        OnClickListenerImpl callbackOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null callback leaves this local null, and the four setOnClickListener calls below
            // then remove the listeners.
            if (callback != null) {
                // read callback == null ? null : callback.onClick
                callbackOnClickAndroidViewViewOnClickListener = ((mCallbackOnClickAndroidViewViewOnClickListener == null) ? (mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnClickAndroidViewViewOnClickListener).setValue(callback);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null tag into 0, which matches neither 1 nor 2.
                    int selectTagValue = androidx.databinding.ViewDataBinding.safeUnbox(selectTag);
                    // selectTag 2 highlights the end date, 1 the start date
                    selectTagInteger2 = selectTagValue == 2;
                    selectTagInteger1 = selectTagValue == 1;
                    dirtyFlags |= selectTagInteger2 ? 0x40L : 0x20L;
                    dirtyFlags |= selectTagInteger1 ? 0x10L : 0x8L;
                    // Example: tag 2 gives endTV actionbar_bg and startTV textcolor, and tag 1
                    // gives the reverse. Tag 0, null or 3 gives both textcolor. Each colour is
                    // resolved through its view's own context.
                    endTVTextColor = selectTagInteger2 ? getColorFromResource(endTV, R.color.actionbar_bg) : getColorFromResource(endTV, R.color.textcolor);
                    startTVTextColor = selectTagInteger1 ? getColorFromResource(startTV, R.color.actionbar_bg) : getColorFromResource(startTV, R.color.textcolor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same wrapper instance serves all four views.
            this.cancelTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.endTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.startTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.sureTV.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both colours are written on every pass, so the view that was highlighted before is
            // reset when the tag changes.
            this.endTV.setTextColor(endTVTextColor);
            this.startTV.setTextColor(startTVTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so no wrapper is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which lets the single callback branch on which of the
            // four views was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
