/*
 * Binds one stay-point row. The index, start, end and a concatenated duration text come from the
 * item, and a click on the root hands the item to the SaveCallback. Setters set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock: it writes texts when
 * the item bit or full bit is set, and attaches the click listener only on the full pass. Clicks
 * read mItem and mCallback at click time, so later setter calls take effect without reattaching
 * the listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class StayPointItemBindingImpl extends StayPointItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are located by id in slots 5 to 7, so their tags are not cleared and
        // they get no bindings.
        sViewsWithIds.put(R.id.indexBgIV, 5);
        sViewsWithIds.put(R.id.startNameTV, 6);
        sViewsWithIds.put(R.id.endNameTV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView indexTV;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public StayPointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 is indexTV, 2 is durationNameTV, 3 is startTV, 4
        // is endTV, 5 is indexBgIV, 6 is startNameTV and 7 is endNameTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StayPointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.durationNameTV.setTag(null);
        this.endTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // indexTV is kept only in this class rather than the parent, and executeBindings fills it
        // with item.index.
        this.indexTV = (android.widget.TextView) bindings[1];
        this.indexTV.setTag(null);
        this.startTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit. It satisfies both the text mask 0x5 and the
                // listener mask 0x4, so the first pass does everything.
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
        // Ids 47 and 12 route to setItem and setCallback. A value of the wrong type throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.StayPointBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.SaveCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.StayPointBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.SaveCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // For flags 0x2 alone, both masks in executeBindings give zero, so no view changes.
            // The next click still uses the new callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        com.welbelor.aamvp.bean.StayPointBean item = mItem;
        java.lang.String itemDurationName = null;
        java.lang.String itemStart = null;
        java.lang.String durationNameitemDurationNameitemDuratio = null;
        java.lang.String itemEnd = null;
        com.welbelor.aamvp.common.listener.SaveCallback callback = mCallback;
        java.lang.String itemIndex = null;
        java.lang.String itemDuration = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every read string null.
                if (item != null) {
                    // read item.durationName
                    itemDurationName = item.durationName;
                    // read item.start
                    itemStart = item.start;
                    // read item.index
                    itemIndex = item.index;
                    // read item.duration
                    itemDuration = item.duration;
                    // read item.end
                    itemEnd = item.end;
                }


                // read (item.durationName) + (item.duration)
                durationNameitemDurationNameitemDuratio = (itemDurationName) + (itemDuration);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // durationNameTV shows durationName followed directly by duration with no separator;
            // for example, "A" and "B" give "AB". Java concatenation renders null as "null", so a
            // null item gives "nullnull".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationNameTV, durationNameitemDurationNameitemDuratio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTV, itemEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexTV, itemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTV, itemStart);
        }
        // The listener goes on the root layout only during the full pass; item or callback changes
        // do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.StayPointBean item = mItem;
        // callback
        com.welbelor.aamvp.common.listener.SaveCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With a null callback the click does nothing. With a non-null callback, save receives
        // mItem as read at click time, even when it is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.save(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
