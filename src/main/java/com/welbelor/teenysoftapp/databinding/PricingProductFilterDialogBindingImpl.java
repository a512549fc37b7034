/*
 * Drives the pricing product filter dialog. Entity fields fill the department and handler texts,
 * the two edit texts and the bill/product radio buttons, and typing in the search and summary
 * boxes is copied back into the same entity. One caller-supplied View.OnClickListener serves the
 * clear, search, department and handler views through a reused wrapper, while the dismiss icon
 * closes the bound Dialog. Setters mark dirty bits and request a rebind. executeBindings consumes
 * those bits under the lock, so entity views, shared listeners and the one-time setup refresh
 * independently.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class PricingProductFilterDialogBindingImpl extends PricingProductFilterDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 16 to 23, after slots 0 to 15, which
        // the bound views use.
        sViewsWithIds.put(R.id.dateLayout, 16);
        sViewsWithIds.put(R.id.billStateName, 17);
        sViewsWithIds.put(R.id.billStateSelectRG, 18);
        sViewsWithIds.put(R.id.handlerName, 19);
        sViewsWithIds.put(R.id.deportmentName, 20);
        sViewsWithIds.put(R.id.searchName, 21);
        sViewsWithIds.put(R.id.summaryName, 22);
        sViewsWithIds.put(R.id.bottom, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Listener for the dismiss icon, created with source id 1 and routed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback45;
    // listeners
    private OnClickListenerImpl mCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.searchKey
            String entitySearchKey = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.welbelor.aamvp.bean.pricing.create.PricingProductRequest entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.searchKey = ((java.lang.String) (entitySearchKey));
            }
        }
    };
    /**
     * Does the same for summaryET, writing the text into entity.summary.
     */
    private androidx.databinding.InverseBindingListener summaryETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.summary
            String entitySummary = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryET);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.welbelor.aamvp.bean.pricing.create.PricingProductRequest entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.summary = ((java.lang.String) (entitySummary));
            }
        }
    };

    public PricingProductFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, indices 0 to 23, matching the highest index 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PricingProductFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Each bound view has its tag cleared once captured. setRootTag below then ties the root
        // view to this binding.
        this.billRB.setTag(null);
        this.billStateRL.setTag(null);
        this.cleanBut.setTag(null);
        this.deportmentTV.setTag(null);
        this.dismissIV.setTag(null);
        this.handlerTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.productRB.setTag(null);
        this.searchBut.setTag(null);
        this.searchET.setTag(null);
        this.searchRL.setTag(null);
        this.summaryET.setTag(null);
        this.summaryRL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback45 is created, so the first pass can attach it to the dismiss icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 triggers the one-time setup: the dismiss listener and both text
                // watchers. Since 0x8 also lies inside masks 0x9 and 0xa, a full rebind refreshes
                // the entity views and the shared click listener as well.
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
        // 27, 12 and 25 are the ids of entity, callback and dialog. Any other id returns false.
        if (27 == variableId) {
            setEntity((com.welbelor.aamvp.bean.pricing.create.PricingProductRequest) variable);
        }
        else if (12 == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.welbelor.aamvp.bean.pricing.create.PricingProductRequest Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 selects the entity views through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 selects the four shared click listeners through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. The dialog is read only when the dismiss
            // icon is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.pricing.create.PricingProductRequest entity = mEntity;
        android.view.View.OnClickListener callback = mCallback;
        android.app.Dialog dialog = mDialog;
        int entityType = 0;
        boolean entityTypeInt1 = false;
        java.lang.String entityDepartmentName = null;
        java.lang.String entityHandlerName = null;
        java.lang.String entitySearchKey = null;
        java.lang.String entitySummary = null;
        boolean entityTypeInt0 = false;
        OnClickListenerImpl callbackOnClickListener = null;

        // Mask 0x9 matches a new entity or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null entity, type stays 0, so billRB ends up checked and productRB
                // unchecked while the four texts clear.
                if (entity != null) {
                    // read entity.type
                    entityType = entity.type;
                    // read entity.departmentName
                    entityDepartmentName = entity.departmentName;
                    // read entity.handlerName
                    entityHandlerName = entity.handlerName;
                    // read entity.searchKey
                    entitySearchKey = entity.searchKey;
                    // read entity.summary
                    entitySummary = entity.summary;
                }


                // read entity.type == 1
                entityTypeInt1 = (entityType) == (1);
                // read entity.type == 0
                entityTypeInt0 = (entityType) == (0);
        }
        // Mask 0xa matches a new callback or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            if (callback != null) {
                // reuse the cached listener wrapper, creating it on first use
                if (mCallbackOnClickAndroidViewViewOnClickListener == null) {
                    mCallbackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The wrapper is created once and reused across rebinds, swapping only its
                // delegate. With a null callback, callbackOnClickListener stays null and the four
                // views lose their listeners.
                callbackOnClickListener = mCallbackOnClickAndroidViewViewOnClickListener.setValue(callback);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.billRB, entityTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deportmentTV, entityDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerTV, entityHandlerName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productRB, entityTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, entitySearchKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryET, entitySummary);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cleanBut.setOnClickListener(callbackOnClickListener);
            this.deportmentTV.setOnClickListener(callbackOnClickListener);
            this.handlerTV.setOnClickListener(callbackOnClickListener);
            this.searchBut.setOnClickListener(callbackOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dismissIV.setOnClickListener(mCallback45);
            // Installed only on the 0x8 pass. From then on, each text change on searchET or
            // summaryET runs its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, summaryETandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // A click on the dismiss icon before any dialog is set does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets a caller clear a view's listener instead of
            // installing this wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate from the latest setValue call. That call replaces the
            // delegate for every view sharing this wrapper at once.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): callback
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
