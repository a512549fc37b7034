/*
 * Binds one list row to a TrackNumberBean: twelve TextViews show string fields of the bean, and a
 * click on the root layout is passed, together with the current bean, to an ItemCallback. setItem
 * and setCallback store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the object lock and redraws only what the
 * saved bits call for. Bit 0x1 marks the item, 0x2 the callback and 0x4 a full refresh. The
 * constructor sets 0x4 through invalidateAll, so the first pass attaches the click listener and
 * fills every text.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.number.TrackNumberBean;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

public class TrackNumberItemBindingImpl extends TrackNumberItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the seven row LinearLayouts, which have ids but no bound data, in slots 13 to 19 of
        // the array mapBindings fills. Slot 0 is the root and slots 1 to 12 are the bound
        // TextViews, which gives the array size of 20 used by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 13);
        sViewsWithIds.put(R.id.row2LL, 14);
        sViewsWithIds.put(R.id.row3LL, 15);
        sViewsWithIds.put(R.id.row4LL, 16);
        sViewsWithIds.put(R.id.row5LL, 17);
        sViewsWithIds.put(R.id.row6LL, 18);
        sViewsWithIds.put(R.id.row7LL, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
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
    // listeners
    private final android.view.View.OnClickListener mCallback49;

    public TrackNumberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array by index: the root ConstraintLayout and the seven rows go to the
     * superclass, and slots 1 to 12 go to the private TextViews. The 0 passed as the local field
     * count means no observable fields are tracked.
     */
    private TrackNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Each bound view's tag is reset to null once it is stored in a field, and setRootTag then
        // links the root view to this binding.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // The first pass must be a full refresh, because only a pass carrying 0x4 attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone is enough, since executeBindings tests 0x5 and so
        // also redraws the item texts on a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any setter or invalidateAll sets a bit until executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 goes to setItem and 12 to setCallback, the same ids those setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false, and a value of
        // the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.welbelor.aamvp.bean.number.TrackNumberBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.common.listener.ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welbelor.aamvp.bean.number.TrackNumberBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<TrackNumberBean> Callback) {
        // Sets bit 0x2, which no block in executeBindings tests, so changing the callback redraws
        // nothing. The new value still takes effect because the click handler reads mCallback when
        // the click arrives.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setter that runs during the rest of
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.number.TrackNumberBean item = mItem;
        com.welbelor.aamvp.common.listener.ItemCallback<TrackNumberBean> callback = mCallback;
        java.lang.String itemBillnumber = null;
        java.lang.String itemNumber1 = null;
        java.lang.String itemNumber2 = null;
        java.lang.String itemNumber3 = null;
        java.lang.String itemBilltypename = null;
        java.lang.String itemBilldate = null;
        java.lang.String itemClient = null;
        java.lang.String itemStorage = null;
        java.lang.String itemCompany = null;
        java.lang.String itemBilldatePosting = null;
        java.lang.String itemProductName = null;
        java.lang.String itemProductCode = null;

        // 0x5 is item (0x1) or full refresh (0x4). Example: after setItem alone the flags are 0x1,
        // and 0x1 & 0x5 = 1, so the texts are read and set; 0x1 & 0x4 = 0, so the listener is not
        // attached again. A null item leaves every string null, and null is what each TextView
        // then receives.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.billnumber
                itemBillnumber = item.billnumber;
                // read item.number1
                itemNumber1 = item.number1;
                // read item.number2
                itemNumber2 = item.number2;
                // read item.number3
                itemNumber3 = item.number3;
                // read item.billtypename
                itemBilltypename = item.billtypename;
                // read item.billdate
                itemBilldate = item.billdate;
                // read item.client
                itemClient = item.client;
                // read item.storage
                itemStorage = item.storage;
                // read item.company
                itemCompany = item.company;
                // read item.billdate_posting
                itemBilldatePosting = item.billdate_posting;
                // read item.product_name
                itemProductName = item.product_name;
                // read item.product_code
                itemProductCode = item.product_code;
            }
        }
        // The same mCallback49 object serves for the binding's whole life, so attaching it once on
        // the full-refresh pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemNumber1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemNumber2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemNumber3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBilltypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBilldate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStorage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBilldatePosting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemProductCode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welbelor.aamvp.common.listener.ItemCallback<TrackNumberBean> callback = mCallback;
        // item
        com.welbelor.aamvp.bean.number.TrackNumberBean item = mItem;



        // mCallback and mItem were copied to locals above, so each is read once even if a setter
        // runs meanwhile. With no callback the click is ignored. Otherwise the callback gets
        // R.id.layout as the source and the item, which may be null. sourceId is not examined.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onCallback(com.welbelor.teenysoftapp.R.id.layout, item);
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
