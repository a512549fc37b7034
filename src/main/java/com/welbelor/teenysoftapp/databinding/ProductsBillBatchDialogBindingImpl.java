/*
 * Binds the product-batch dialog layout. setProduct and setCallback store their value, set a dirty
 * bit and request a rebind. executeBindings then writes the product name into the title TextView
 * and, only on a full refresh, attaches the add and confirm click listeners. Clicks reach
 * _internalCallbackOnClick through the two numbered listeners, which read the current callback and
 * product at click time and pass the clicked button's id along. The dialog variable is stored
 * without a flag, so changing it never triggers a rebind.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.BR;
import com.welbelor.teenysoftapp.R;

/**
 * Shows the product name as the title and forwards both button clicks to the callback with the
 * clicked view's id and the product.
 */
public class ProductsBillBatchDialogBindingImpl extends ProductsBillBatchDialogBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // batchRV has an id but no expression, so it is mapped to slot 4 of the five-entry
        // bindings array and never written by executeBindings.
        sViewsWithIds.put(R.id.batchRV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // Inverse Binding Event Handlers

    public ProductsBillBatchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title, the two buttons and the RecyclerView, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductsBillBatchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags left on the bound views by the binding lookup, so they start out null.
        this.addBut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sureBut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
        // The 1 and 2 passed here are the sourceId values _internalCallbackOnClick switches on: 1
        // for addBut, 2 for sureBut.
        mCallback76 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable. executeBindings uses it to attach the
                // listeners and, through the 0x5 mask, to refresh the title, so a full invalidate
                // redoes both.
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
        if (BR.dialog == variableId) {
            // The cast is unchecked, so a value of the wrong type throws ClassCastException
            // instead of returning false.
            setDialog((Dialog) variable);
        }
        else if (BR.product == variableId) {
            setProduct((ProductsProperty) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ItemCallback<ProductsProperty>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable Dialog Dialog) {
        // No dirty bit and no notification: the dialog is only held in mDialog and never drives a
        // rebind.
        this.mDialog = Dialog;
    }
    public void setProduct(@Nullable ProductsProperty Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setCallback(@Nullable ItemCallback<ProductsProperty> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask (0x5, 0x4), so this rebind writes
            // nothing. The new callback is used when the next click reads mCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Snapshot and reset happen under the lock, so a setter that runs during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsProperty product = mProduct;
        java.lang.String productName = null;

        // 0x5 means the product bit (0x1) or the full-refresh bit (0x4). A null product leaves
        // productName null, so the title gets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.addBut.setOnClickListener(mCallback75);
            // Both listeners are set only on a full refresh. They read the variables when clicked,
            // so they never need rebinding.
            this.sureBut.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        ItemCallback<ProductsProperty> callback = mCallback;
        // product
        ProductsProperty product = mProduct;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // An unknown sourceId does nothing, and a null callback turns either click into a no-op.
        // Otherwise the callback gets R.id.addBut or R.id.sureBut with the product, which may be
        // null.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onCallback(R.id.addBut, product);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onCallback(R.id.sureBut, product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
