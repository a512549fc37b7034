/*
 * Implements the product row binding: it shows an item's client name, comment and selection, the
 * row index as text, and a delete checkbox shown only in delete mode. Setters set one bit each in
 * mDirtyFlags and request a rebind; executeBindings then updates only the views tied to the set
 * bits, with 0x10 standing for everything. Clicks on the row and on the checkbox go through two
 * numbered click stubs into _internalCallbackOnClick, which forwards the clicked view's id and the
 * current item to the callback. Edits to the comment field flow back into item.comment through an
 * inverse text listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the two click stubs created in the constructor route
 * back into this binding with their source id.
 */
public class ClientBillCreateItemBindingImpl extends ClientBillCreateItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they are put in slots 5 to 7, after
        // the tagged views 0 to 4.
        sViewsWithIds.put(R.id.row1LL, 5);
        sViewsWithIds.put(R.id.moneyET, 6);
        sViewsWithIds.put(R.id.row3LL, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView clientNameTV;
    @NonNull
    private final android.widget.EditText commentET;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.comment
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentET);
            // localize variables for thread safety
            com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item = mItem;
            // Edits made while no item is set are dropped; otherwise the bean's comment follows
            // each keystroke.
            if (item != null) {
                item.comment = callbackArg_0;
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): index
        flag 3 (0x8L): deleteMode
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): deleteMode is false
        flag 6 (0x40L): deleteMode is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ClientBillCreateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array covers the five tagged views and the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientBillCreateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.container.setTag(null);
        this.deleteCB.setTag(null);
        this.index.setTag(null);
        this.clientNameTV = (android.widget.TextView) bindings[2];
        this.clientNameTV.setTag(null);
        this.commentET = (android.widget.EditText) bindings[4];
        this.commentET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the all-bindings bit so the first pass attaches listeners and fills every view.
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
        // The ids match those passed to notifyPropertyChanged in the four setters; unknown ids
        // return false.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.client.bill.ClientBillProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean>) variable);
        }
        else if (31 == variableId) {
            // The boxed value is unboxed when passed to setIndex.
            setIndex((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setDeleteMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillProductBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDeleteMode(boolean DeleteMode) {
        this.mDeleteMode = DeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean fields are not observed, so changing item.isSelected or item.comment in place needs
        // setItem or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item = mItem;
        java.lang.String stringValueOfIndex = null;
        boolean itemSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxDeleteModeInteger0Visible = 0;
        java.lang.String itemClientName = null;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> callback = mCallback;
        int index = mIndex;
        java.lang.String itemComment = null;
        boolean deleteMode = mDeleteMode;

        // 0x11 is the item bit or all-bindings; with a null item, the name and comment are cleared
        // and the checkbox is unchecked.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.clientName
                    itemClientName = item.clientName;
                    // read item.isSelected
                    itemSelected = item.isSelected;
                    // read item.comment
                    itemComment = item.comment;
                }
        }
        // 0x14 is the index bit or all-bindings; an index of 3 becomes the text "3".
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.valueOf(index)
            stringValueOfIndex = java.lang.String.valueOf(index);
        }
        // 0x18 is the delete-mode bit or all-bindings; true gives VISIBLE and false gives GONE, so
        // outside delete mode the checkbox takes no space.
        if ((dirtyFlags & 0x18L) != 0) {


            if((dirtyFlags & 0x18L) != 0) {
                if(deleteMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read deleteMode ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDeleteModeInteger0Visible = ((deleteMode)? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the text watcher are set only on a full pass; they never need rebinding
        // because the click handler reads mItem and mCallback when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.deleteCB.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentChangeListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The checkbox state is pushed from item.isSelected on each item rebind; nothing in
            // this class writes the checked state back into the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCB, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameTV, itemClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, itemComment);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Depends only on delete mode, so toggling it does not reset the texts or the checked
            // state.
            this.deleteCB.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDeleteModeInteger0Visible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The index text is independent of the item, so setIndex alone refreshes only this
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, stringValueOfIndex);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welbelor.aamvp.bean.client.bill.ClientBillProductBean item = mItem;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> callback = mCallback;

        // Each case reads the callback and item into locals first, so a setter running at the same
        // time cannot change them in the middle of the call.
        boolean javaLangObjectNull = false;

            // inlined local variables
            int callbackR__id_deleteCB = 0;int callbackR__id_container = 0;

        // Source id 1 is the row container and 2 is the delete checkbox; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                javaLangObjectNull = (callback) != (null);
                // With no callback set the click is ignored, and the checkbox still toggles
                // visually.
                if (javaLangObjectNull) {




                        callbackR__id_container = com.welbelor.teenysoftapp.R.id.container;

                    // Passing the view id lets one callback handle both click targets, and the
                    // item passed may be null if none is set.
                    callback.onCallback(callbackR__id_container, item);
                }
                break;
            }
            case 2: {
                // callback != null
                javaLangObjectNull = (callback) != (null);
                if (javaLangObjectNull) {




                        callbackR__id_deleteCB = com.welbelor.teenysoftapp.R.id.deleteCB;

                    callback.onCallback(callbackR__id_deleteCB, item);
                }
                break;
            }
        }
    }
}
