/*
 * Fills one client row from a ClientBillProductBean: a check-square image that follows
 * item.isSelected, and texts for client name, serial number and debt. Setters record change bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits at once, recomputes the values when the item changed or everything was invalidated, and
 * writes them to the views. Taps on the root container are forwarded to the ItemCallback with the
 * item current at tap time, so the listener is attached once during the first full pass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class ClientBillClientItemBindingImpl extends ClientBillClientItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout rows without expressions take slots 5 and 6, after the root and the four bound
        // views in slots 0 to 4.
        sViewsWithIds.put(R.id.row1LL, 5);
        sViewsWithIds.put(R.id.row2LL, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ClientBillClientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one past the highest slot (6) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientBillClientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags used to find the views during mapping are cleared once each view is held;
        // setRootTag then links the root to this binding.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with the invalidate bit 0x4, so the first pass both
        // fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone covers all of the work executeBindings
                // does, so pending item or callback bits add nothing.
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
        // Id 47 goes to setItem and id 12 to setCallback, the same ids those setters notify; any
        // other id yields false, and a value of the wrong type fails its cast.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.client.bill.ClientBillProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is inside the 0x5 mask, so a new item redraws the image and texts on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings, so a new callback redraws
            // nothing; the click handler reads mCallback when tapped.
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
            // Flags are read and zeroed in one locked step, so a setter running during this pass
            // sets new bits and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1AndroidDrawableIcCheckSquareUnselect = 0;
        android.graphics.drawable.Drawable itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1ContextGetDrawableR_drawable_ic_check_square_selectedMboundView1ContextGetDrawableR_drawable_ic_check_square_unselect = null;
        java.lang.String itemClientName = null;
        boolean itemIsSelected = false;
        com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item = mItem;
        java.lang.String itemDebt = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> callback = mCallback;
        java.lang.String itemSerialNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the texts stay null and isSelected stays false, so the
                // unselected square is shown.
                if (item != null) {
                    // read item.clientName
                    itemClientName = item.clientName;
                    // read item.debt
                    itemDebt = item.debt;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.serialNumber
                    itemSerialNumber = item.serialNumber;
                }
            // Marks the isSelected outcome in the local copy only, 0x10 for true and 0x8 for
            // false.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isSelected ? @drawable/ic_check_square_selected : @drawable/ic_check_square_unselect
                itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1AndroidDrawableIcCheckSquareUnselect = ((itemIsSelected) ? (R.drawable.ic_check_square_selected) : (R.drawable.ic_check_square_unselect));

                // load the chosen drawable
                itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1ContextGetDrawableR_drawable_ic_check_square_selectedMboundView1ContextGetDrawableR_drawable_ic_check_square_unselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1AndroidDrawableIcCheckSquareUnselect);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Needed only on full invalidation, since the listener object is final and never
            // replaced.
            this.container.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: isSelected true loads ic_check_square_selected through AppCompatResources
            // with the image view's own context, false loads ic_check_square_unselect.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemIsSelectedMboundView1AndroidDrawableIcCheckSquareSelectedMboundView1ContextGetDrawableR_drawable_ic_check_square_selectedMboundView1ContextGetDrawableR_drawable_ic_check_square_unselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDebt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> callback = mCallback;



        // A tap with no callback set is ignored; the null test runs on the local copy taken above.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // R.id.container is sent as the event id regardless of sourceId, with the item as
            // stored at tap time, possibly null.
            callback.onCallback(R.id.container, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.isSelected is false
        flag 4 (0x10L): item.isSelected is true
    flag mapping end*/
}
