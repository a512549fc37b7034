/*
 * Binds one TakeMoneyDetailBean to a row of eleven TextViews inside a LinearLayout, copying its
 * string fields into the views and, for four of them, copying user edits back into the bean.
 * Setting the item or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then pushes the item's fields to the
 * views. Text watchers for the four two-way fields are installed only on a full invalidate, which
 * the constructor triggers, so they are attached at the first bind. Edits arriving through those
 * watchers update the current mItem and are dropped when it is null.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class TakeMoneyDetailItemBindingImpl extends TakeMoneyDetailItemBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views that are mapped by id
     * alone, so every mapped view carries a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView10 changes, reads its current text and stores it in
        // item.note2. mItem is read once into a local so the null check and the write see the same
        // reference even if setItem runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of item.note2
            //         is item.note2 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean item = mItem;



            // With no item bound, the edit is stored nowhere and the next bind with a null item
            // puts null text back into the view.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.note2 = callbackArg_0;
            }
        }
    };
    /**
     * Same reverse path for mboundView11, writing its text into item.note3 only when an item is
     * bound.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.note3
            //         is item.note3 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.note3 = callbackArg_0;
            }
        }
    };
    /**
     * Same reverse path for mboundView8, writing its text into item.comment.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.comment
            //         is item.comment = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.comment = callbackArg_0;
            }
        }
    };
    /**
     * Same reverse path for mboundView9, writing its text into item.note1.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.note1
            //         is item.note1 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.note1 = callbackArg_0;
            }
        }
    };
    /**
     * Bit 0x1 marks a changed item and bit 0x2 marks a full rebind. Starting with all bits set
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 12 passed to mapBindings sizes the bindings array to indices 0 through 11, one slot per
     * view field above.
     */
    public TakeMoneyDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12 /*numBindings*/, sIncludes, sViewsWithIds));
    }
    private TakeMoneyDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings both fills the texts and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone satisfies both
                // masks executeBindings tests (0x3 and 0x2).
                mDirtyFlags = 0x2L;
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
        // Only id 47, the same id setItem reports through notifyPropertyChanged, is accepted. Any
        // other id returns false, and a value that is not a TakeMoneyDetailBean makes the cast
        // throw.
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the item before the first bind
            // still lets that bind install the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copying and resetting under the lock means changes made while binding set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.money
        java.lang.String itemMoney = null;
        // item.discountMoney
        java.lang.String itemDiscountMoney = null;
        // item.dateShow
        java.lang.String itemDateShow = null;
        // item
        com.welbelor.aamvp.bean.plan.TakeMoneyDetailBean item = mItem;
        // item.note1
        java.lang.String itemNote1 = null;
        // item.comment
        java.lang.String itemComment = null;
        // item.account
        java.lang.String itemAccount = null;
        // item.manager
        java.lang.String itemManager = null;
        // item.billNumber
        java.lang.String itemBillNumber = null;
        // item.client
        java.lang.String itemClient = null;
        // item.note2
        java.lang.String itemNote2 = null;
        // item.note3
        java.lang.String itemNote3 = null;

        // Either bit selects this path. With a null item every local stays null and all eleven
        // views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemMoney = item.money;
                itemDiscountMoney = item.discountMoney;
                itemNote1 = item.note1;
                itemComment = item.comment;
                itemAccount = item.account;
                itemManager = item.manager;
                itemBillNumber = item.billNumber;
                itemClient = item.client;
                itemNote2 = item.note2;
                itemNote3 = item.note3;
                itemDateShow = item.dateShow;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemNote2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemNote3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDiscountMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemNote1);
        }
        // Example: setItem after the first bind sets only 0x1, so the texts are rewritten but the
        // watchers are not added again; only invalidateAll's 0x2 reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only mboundView10, 11, 8 and 9 get watchers, so only note2, note3, comment and note1
            // flow back into the bean; the other seven text views are display-only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
}
