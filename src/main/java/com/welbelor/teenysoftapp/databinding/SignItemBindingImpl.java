/*
 * Binds one sign row. The four text views show the item's e_name, time, address and type, and a
 * click on the row layout reports R.id.layout and the current item to the current callback.
 * Setters record what changed in mDirtyFlags and request a rebind; executeBindings consumes those
 * bits under the object lock and updates only the affected views. The click listener is attached
 * once, on the full-invalidation pass. It reads mItem and mCallback at click time, so later setter
 * calls reach it without reattaching.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public class SignItemBindingImpl extends SignItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view, including the root, is located by tag, and no layout is
        // included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root LinearLayout, 1 is signType, and 2 to 4 are the
        // e_name, time and address views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        // mboundView1 through mboundView3 take slots 2 to 4, which executeBindings fills with
        // e_name, time and address in that order.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.signType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set. It selects both the text updates (mask 0x5) and the one-time
                // listener attachment (mask 0x4).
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
            setItem((com.welbelor.aamvp.bean.sign.SignBean) variable);
        }
        else if (12 == variableId) {
            setCallback((ItemCallback<com.welbelor.aamvp.bean.sign.SignBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.sign.SignBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item. For example, flags 0x1 give 0x1 & 0x5 nonzero, so all four
            // texts are rewritten, while 0x1 & 0x4 is zero, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable ItemCallback<com.welbelor.aamvp.bean.sign.SignBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 1 marks the callback, but for flags 0x2 both 0x2 & 0x5 and 0x2 & 0x4 are zero,
            // so no view changes. A click still reaches the new callback because mCallback is read
            // when the click happens.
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
        com.welbelor.aamvp.bean.sign.SignBean item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemE_name = null;
        java.lang.String itemAddress = null;
        java.lang.String itemType = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.sign.SignBean> callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, so every text view is given null text.
                if (item != null) {
                    // read item.time
                    itemTime = item.time;
                    // read item.e_name
                    itemE_name = item.e_name;
                    // read item.address
                    itemAddress = item.address;
                    // read item.type
                    itemType = item.type;
                }
        }
        // Only the full pass attaches the listener; item or callback changes keep the same
        // listener object in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemE_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signType, itemType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.sign.SignBean item = mItem;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.sign.SignBean> callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With a null callback the click does nothing. With a non-null callback, the item is
        // passed even when it is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // R.id.layout is the id passed to the callback, together with the item as it was when
            // the click happened.
            callback.onCallback(R.id.layout, item);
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
