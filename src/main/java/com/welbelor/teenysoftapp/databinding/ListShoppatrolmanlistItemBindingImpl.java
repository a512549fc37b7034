/*
 * Fills one patrol list row from a ShopPatrolManListProperty and routes its three clicks to an
 * ItemCallback. Setting the item marks bit 0x1 and setting the callback marks 0x2. executeBindings
 * reads planName, statue, make_plan_time, e_name and comment plus two helper-formatted strings,
 * writes them to six text views, and hides editTV when statue is 0. The three click listeners are
 * fixed objects numbered 1, 2 and 3 that call back into _internalCallbackOnClick. That method
 * reads the current item and callback at click time, so neither needs a rebind to take effect for
 * clicks.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class ListShoppatrolmanlistItemBindingImpl extends ListShoppatrolmanlistItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These text views are kept only here. bindings[1], [2], [3], [5], [6] and [7] receive
     * planName, the helper's statue string, make_plan_time, the helper's date string, e_name and
     * comment.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3, mCallback4 and mCallback5 carry source ids 1, 2 and 3 and are attached to
     * constraint, editTV and copyTV. The source id, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps nine views: index 0 is the row ConstraintLayout, 4 is editTV, 8 is copyTV, and the
     * other six are the text views kept here.
     */
    public ListShoppatrolmanlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListShoppatrolmanlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.constraint.setTag(null);
        this.copyTV.setTag(null);
        this.editTV.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit the listener block tests, and it is also inside the 0x5
                // mask, so this forces both listener attachment and a full text refresh. Neither
                // setter sets 0x4, so listeners are attached only on such full passes.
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
        // Ids 59 and 13 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and an item of the wrong type throws
        // ClassCastException.
        if (59 == variableId) {
            setPropertyItem((com.welbelor.property.ShopPatrolManListProperty) variable);
        }
        else if (13 == variableId) {
            setCallbackItem((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyItem(@Nullable com.welbelor.property.ShopPatrolManListProperty PropertyItem) {
        this.mPropertyItem = PropertyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and no mask in executeBindings includes it, so a new callback changes
     * no view. Clicks still reach the new callback because the click handler reads mCallbackItem
     * when a click happens.
     */
    public void setCallbackItem(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty> CallbackItem) {
        this.mCallbackItem = CallbackItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.property.ShopPatrolManListProperty propertyItem = mPropertyItem;
        com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty> callbackItem = mCallbackItem;
        boolean propertyItemGetStatue0 = false;
        int editTVVisibility = 0;
        java.lang.String com_welbelor_adapter_ShopPatrolManListHelper_getPlanStatuePropertyItem = null;
        java.lang.String propertyItemGetComment = null;
        java.lang.String propertyItemGetMake_plan_time = null;
        java.lang.String com_welbelor_adapter_ShopPatrolManListHelper_getPlanDatePropertyItem = null;
        java.lang.String propertyItemGetE_name = null;
        java.lang.String propertyItemGetPlanName = null;
        int propertyItemGetStatue = 0;

        // Runs for a new item (0x1) or a full pass (0x4). With a null item every local keeps its
        // default: statue stays 0, the direct texts are set to null, and editTV is hidden. The two
        // helper methods are still called, with the null item.
        if ((dirtyFlags & 0x5L) != 0) {



            if (propertyItem != null) {
                // read propertyItem.comment
                propertyItemGetComment = propertyItem.getComment();
                // read propertyItem.statue
                propertyItemGetStatue = propertyItem.getStatue();
                // read propertyItem.planName
                propertyItemGetPlanName = propertyItem.getPlanName();
                // read propertyItem.e_name
                propertyItemGetE_name = propertyItem.getE_name();
                // read propertyItem.make_plan_time
                propertyItemGetMake_plan_time = propertyItem.getMake_plan_time();
            }


                    // read ShopPatrolManListHelper.getPlanDate(propertyItem)
                    com_welbelor_adapter_ShopPatrolManListHelper_getPlanDatePropertyItem = com.welbelor.adapter.ShopPatrolManListHelper.getPlanDate(propertyItem);
                    // read ShopPatrolManListHelper.getPlanStatue(propertyItem)
                    com_welbelor_adapter_ShopPatrolManListHelper_getPlanStatuePropertyItem = com.welbelor.adapter.ShopPatrolManListHelper.getPlanStatue(propertyItem);


                    // read propertyItem.statue == 0
                    propertyItemGetStatue0 = propertyItemGetStatue == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(propertyItemGetStatue0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read propertyItem.statue == 0 ? View.GONE : View.VISIBLE
                    editTVVisibility = propertyItemGetStatue0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a full pass attaches the listeners. They are fixed objects, so a new item or
        // callback does not require them to be attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraint.setOnClickListener(mCallback3);
            this.copyTV.setOnClickListener(mCallback5);
            this.editTV.setOnClickListener(mCallback4);
        }
        // editTV visibility follows statue: statue 2 gives VISIBLE, while statue 0 gives GONE,
        // which also frees its space in the row.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editTV.setVisibility(editTVVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, propertyItemGetPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com_welbelor_adapter_ShopPatrolManListHelper_getPlanStatuePropertyItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, propertyItemGetMake_plan_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com_welbelor_adapter_ShopPatrolManListHelper_getPlanDatePropertyItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, propertyItemGetE_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, propertyItemGetComment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are the ones given when the listeners were built: 2 for editTV, 3 for copyTV
        // and 1 for the row. Each branch reads mPropertyItem and mCallbackItem at click time, so
        // it reports the item bound at that moment and does nothing when no callback is set. A
        // null item is passed through as it is.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // propertyItem
                com.welbelor.property.ShopPatrolManListProperty propertyItem = mPropertyItem;
                // callbackItem
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty> callbackItem = mCallbackItem;



                // callbackItem != null
                boolean callbackItemJavaLangObjectNull1 = (callbackItem) != (null);
                if (callbackItemJavaLangObjectNull1) {




                    // callbackItem.onCallback(R.id.editTV, propertyItem)
                    callbackItem.onCallback(R.id.editTV, propertyItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // propertyItem
                com.welbelor.property.ShopPatrolManListProperty propertyItem = mPropertyItem;
                // callbackItem
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty> callbackItem = mCallbackItem;



                // callbackItem != null
                boolean callbackItemJavaLangObjectNull2 = (callbackItem) != (null);
                if (callbackItemJavaLangObjectNull2) {




                    // callbackItem.onCallback(R.id.copyTV, propertyItem)
                    callbackItem.onCallback(R.id.copyTV, propertyItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // propertyItem
                com.welbelor.property.ShopPatrolManListProperty propertyItem = mPropertyItem;
                // callbackItem
                com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.property.ShopPatrolManListProperty> callbackItem = mCallbackItem;



                // callbackItem != null
                boolean callbackItemJavaLangObjectNull3 = (callbackItem) != (null);
                if (callbackItemJavaLangObjectNull3) {




                    // callbackItem.onCallback(R.id.constraint, propertyItem)
                    callbackItem.onCallback(R.id.constraint, propertyItem);
                }
                break;
            }
        }
    }

    /**
     * The constructor passes a local field count of 0, so no observed field exists and false
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyItem
        flag 1 (0x2L): callbackItem
        flag 2 (0x4L): null
        flag 3 (0x8L): propertyItem.statue == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): propertyItem.statue == 0 ? View.GONE : View.VISIBLE
      flag mapping end*/
}
