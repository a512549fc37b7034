/*
 * Binds one row of a recheck result list. setProduct stores a RecheckProductBean, sets bit 0x1 and
 * requests a rebind, and executeBindings copies the bean's fields into six TextViews. Text fields
 * are shown as read, the two integer quantities go through NumberUtils.getQuantityString, and
 * colour and size are joined with a space. Bit 0x2 marks a full refresh from construction or
 * invalidateAll. Either bit rewrites every view, since all of them depend on the one product.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

/**
 * Shows one rechecked product: name, serial number, colour and size, unit, the bill's quantity
 * and the rechecked quantity.
 */
public class RecheckResultProductItemBindingImpl extends RecheckResultProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indexTV, 7);
        // indexTV and baseLineLL have ids but no expressions, so they take slots 7 and 8 and are
        // never written here.
        sViewsWithIds.put(R.id.baseLineLL, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecheckResultProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 for the bound views and 7 to 8 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecheckResultProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor: baseLineLL, indexTV, then the
        // name, serial number, sku and unit views from slots 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTV.setTag(null);
        this.serialNumberTV.setTag(null);
        this.skuTV.setTag(null);
        this.unitTV.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh flag is set. The 0x3 mask in executeBindings covers it, so
                // every text is rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        if (com.welbelor.teenysoftapp.BR.product == variableId) {
            // The cast is unchecked, so a bean of another type throws ClassCastException rather
            // than returning false.
            setProduct((com.welbelor.aamvp.bean.recheck.RecheckProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.welbelor.aamvp.bean.recheck.RecheckProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welbelor.teenysoftapp.BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.recheck.RecheckProductBean product = mProduct;
        java.lang.String productProductName = null;
        java.lang.String productSerialNumber = null;
        java.lang.String productColor = null;
        java.lang.String productSize = null;
        java.lang.String productColorJavaLangStringProductSize = null;
        java.lang.String productUnit = null;
        int productRecheckTotalQuantity = 0;
        java.lang.String numberUtilsGetQuantityStringProductRecheckTotalQuantity = null;
        int productQuantity = 0;
        java.lang.String numberUtilsGetQuantityStringProductQuantity = null;

        // 0x3 means the product bit or the refresh bit. For example, colour "Red" and size "XL"
        // give the sku text "Red XL". With a null product, Java string concatenation gives "null
        // null", and both quantities are formatted from 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every string stays null and both ints stay 0, so the row
                // still binds without a NullPointerException.
                if (product != null) {
                    // read product.product_name
                    productProductName = product.getProduct_name();
                    // read product.serial_number
                    productSerialNumber = product.getSerial_number();
                    // read product.color
                    productColor = product.getColor();
                    // read product.size
                    productSize = product.getSize();
                    // read product.unit
                    productUnit = product.getUnit();
                    // read product.recheck_total_quantity
                    productRecheckTotalQuantity = product.getRecheck_total_quantity();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }


                // read ((product.color) + (" ")) + (product.size)
                productColorJavaLangStringProductSize = ((productColor) + (" ")) + (productSize);
                // read NumberUtils.getQuantityString(product.recheck_total_quantity)
                numberUtilsGetQuantityStringProductRecheckTotalQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(productRecheckTotalQuantity);
                // read NumberUtils.getQuantityString(product.quantity)
                numberUtilsGetQuantityStringProductQuantity = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(productQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberUtilsGetQuantityStringProductRecheckTotalQuantity);
            // mboundView6 shows the bill's quantity, next to mboundView5, which shows the
            // rechecked total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberUtilsGetQuantityStringProductQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTV, productSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuTV, productColorJavaLangStringProductSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTV, productUnit);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
