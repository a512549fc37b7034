/*
 * Fills a product row from a RecheckProductBean: name, serial number, unit, colour, size, batch
 * number, valid date, and two quantities formatted by NumberUtils.getQuantityString. Each setter
 * stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask matches. The batch row is shown only
 * when the product's flag equals 1, and the colour/size row follows isShowColorSize. A tap
 * anywhere on the root layout passes the product held at that moment to the callback.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.common.adapter.BindingAdapters;
import com.welbelor.teenysoftapp.R;

public class RecheckFindProductItemBindingImpl extends RecheckFindProductItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only unitLL is found by id, in slot 12 of the 13-slot array; nothing in the binding pass
        // updates it.
        sViewsWithIds.put(R.id.unitLL, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RecheckFindProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecheckFindProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.baseLineLL.setTag(null);
        this.batchLL.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTV.setTag(null);
        this.serialNumberTV.setTag(null);
        this.unitTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this makes the next pass rebind
                // every view and attach the root click listener.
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
        if (56 == variableId) {
            setProduct((com.welbelor.aamvp.bean.recheck.RecheckProductBean) variable);
        }
        else if (12 == variableId) {
            setCallback((com.welbelor.aamvp.module.recheck.common.ProductClickCallBack) variable);
        }
        else if (44 == variableId) {
            // The value for id 44 is cast to Boolean and unboxed for the primitive setter, so it
            // must be a non-null Boolean.
            setIsShowColorSize((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.welbelor.aamvp.bean.recheck.RecheckProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product-derived views; it is paired with 0x8 in the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welbelor.aamvp.module.recheck.common.ProductClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback is read only at click time, so bit 0x2 appears in no binding mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsShowColorSize(boolean IsShowColorSize) {
        this.mIsShowColorSize = IsShowColorSize;
        synchronized(this) {
            // Bit 0x4 together with 0x8 forms the 0xc mask, which drives only baseLineLL.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
            // Flags are read and cleared together under the lock, so a setter racing this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.recheck.RecheckProductBean product = mProduct;
        int quantityInt1 = 0;
        int quantityInt2 = 0;
        java.lang.String pojoValiddate = null;
        int pojoRecheckTotalQuantity = 0;
        java.lang.String quantityString1 = null;
        java.lang.String pojoUnit = null;
        java.lang.String pojoSerialNumber = null;
        com.welbelor.aamvp.module.recheck.common.ProductClickCallBack callback = mCallback;
        java.lang.String quantityString = null;
        boolean isShowColorSize = mIsShowColorSize;
        boolean isShowBatch = false;
        java.lang.String pojoColor = null;
        java.lang.String pojoBatchno = null;
        java.lang.String pojoSize = null;
        java.lang.String pojoProductName = null;

        // Example: setProduct sets 0x1, and 0x1 & 0x9 is nonzero, so every product field is read.
        // With a null product the strings stay null and both counts stay 0, so both quantity texts
        // come from getQuantityString(0); the flag also stays 0, so the batch row is hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (product != null) {
                    // read product.serial_number
                    pojoSerialNumber = product.getSerial_number();
                    // read product.recheck_total_quantity
                    pojoRecheckTotalQuantity = product.getRecheck_total_quantity();
                    // read product.batchno
                    pojoBatchno = product.getBatchno();
                    // read product.product_name
                    pojoProductName = product.getProduct_name();
                    // read product.flag
                    quantityInt1 = product.getFlag();
                    // read product.quantity
                    quantityInt2 = product.getQuantity();
                    // read product.validdate
                    pojoValiddate = product.getValiddate();
                    // read product.color
                    pojoColor = product.getColor();
                    // read product.size
                    pojoSize = product.getSize();
                    // read product.unit
                    pojoUnit = product.getUnit();
                }


                // read NumberUtils.getQuantityString(product.recheck_total_quantity)
                quantityString1 = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(pojoRecheckTotalQuantity);
                // read product.flag == 1
                isShowBatch = (quantityInt1) == (1);
                // read NumberUtils.getQuantityString(product.quantity)
                quantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(quantityInt2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // baseLineLL depends only on isShowColorSize, so changing the product alone leaves it
            // untouched.
            BindingAdapters.showHide(this.baseLineLL, isShowColorSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a product whose getFlag returns 1 gives isShowBatch true, while 0 or 2
            // gives false.
            BindingAdapters.showHide(this.batchLL, isShowBatch);
            // mboundView10 gets the formatted recheck total quantity and mboundView11 the
            // formatted quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, quantityString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pojoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pojoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, pojoBatchno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pojoValiddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, pojoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTV, pojoSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTV, pojoUnit);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root's click wrapper never changes, so it is attached only on the full-refresh
            // pass.
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback47;

    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.welbelor.aamvp.bean.recheck.RecheckProductBean product = mProduct;
        // callback
        com.welbelor.aamvp.module.recheck.common.ProductClickCallBack callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Product and callback are read when the tap happens, not at bind time. With no callback
        // the tap is ignored, while a null product is still passed through to the callback.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(product);
        }
    }

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): callback
        flag 2 (0x4L): isShowColorSize
        flag 3 (0x8L): null
    flag mapping end*/
}
