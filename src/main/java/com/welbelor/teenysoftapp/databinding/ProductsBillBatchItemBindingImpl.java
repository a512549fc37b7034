/*
 * Binds one batch row: it shows a batch's number, manufacture date, validity date and quantity in
 * four text views, and sends clicks on the row's image to a callback along with the current batch.
 * Each setter stores a variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose
 * inputs changed. The callback is never written into a view; the click handler reads it and the
 * batch at click time.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

/**
 * Serves as the Listener of its own OnClickListener, so the single image click comes back into
 * _internalCallbackOnClick.
 */
public class ProductsBillBatchItemBindingImpl extends ProductsBillBatchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so every view used here
        // comes from the layout's numbered binding slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback64;

    public ProductsBillBatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into slots 0 to 5; the slot order matches the mboundView fields
        // assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductsBillBatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched by this binding.
        super(bindingComponent, root, 0
            );
        // Casts each slot to the view type the layout holds there, then clears the view's tag once
        // it has been located; if the layout reorders these views, the casts fail.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // Schedules the first full bind. The field initializer has already run, so invalidateAll
        // replaces its all-ones value with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ors, which is enough because 0x4 falls inside the 0x6
                // mask for the batch texts and also triggers the click-listener block.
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
        // Ids 12 and 5 select callback and batch. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setCallback((ClassCallback<ProductsEditorProperty>) variable);
        }
        else if (5 == variableId) {
            setBatch((ProductsEditorProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ClassCallback<ProductsEditorProperty> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block of executeBindings tests 0x1, so a new callback only takes effect at the
            // next click, with no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setBatch(@Nullable ProductsEditorProperty Batch) {
        this.mBatch = Batch;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, which rereads every batch field and rewrites all
            // four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // bind sets a fresh bit that causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassCallback<ProductsEditorProperty> callback = mCallback;
        ProductsEditorProperty batch = mBatch;
        boolean batchMakedateStringUtilsIsDefaultDateJavaLangStr = false;
        String stringNumberUtilsGetQuantityStringBatchStringBatchQuantityJavaLangStri = null;
        boolean batchValidateStringUtilsIsDefaultDateJavaLangStri = false;
        String batchMakedate = null;
        String batchValidate = null;
        String batchBacthno = null;
        String batchQuantity = null;
        String stringStringUtilsIsDefaultDateBatchMakedate = null;
        String stringStringUtilsSubstringDateBatchValidate = null;

        // When batch is null, all four values stay null, so the texts are cleared and the date
        // checks receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (batch != null) {
                batchBacthno = batch.getBacthno();
                batchQuantity = batch.getQuantity();
                batchMakedate = batch.getMakedate();
                batchValidate = batch.getValidate();
            }

                    // read NumberUtils.getQuantityString(batchQuantity)
                    stringNumberUtilsGetQuantityStringBatchStringBatchQuantityJavaLangStri = NumberUtils.getQuantityString(batchQuantity);

                    // read StringUtils.isDefaultDate(batchMakedate)
                    batchMakedateStringUtilsIsDefaultDateJavaLangStr = StringUtils.isDefaultDate(batchMakedate);
                    // read StringUtils.isDefaultDate(batchValidate)
                    batchValidateStringUtilsIsDefaultDateJavaLangStri = StringUtils.isDefaultDate(batchValidate);
        // Records which date branch applies in the local flags: 0x10 or 0x8 for makedate, then
        // 0x40 or 0x20 for validate, so only non-default dates are trimmed below.
        if((dirtyFlags & 0x6L) != 0) {
            if(batchMakedateStringUtilsIsDefaultDateJavaLangStr) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(batchValidateStringUtilsIsDefaultDateJavaLangStri) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }

        // Example: a makedate that is not a default date sets 0x8, so substringDate gives the
        // shown text; a default makedate sets 0x10 instead and skips this call.
        if ((dirtyFlags & 0x8L) != 0) {

                // read StringUtils.substringDate(batch.makedate)
                stringStringUtilsIsDefaultDateBatchMakedate = StringUtils.substringDate(batchMakedate);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read StringUtils.substringDate(batch.validate)
                stringStringUtilsSubstringDateBatchValidate = StringUtils.substringDate(batchValidate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // default dates are shown as empty text
            if (batchMakedateStringUtilsIsDefaultDateJavaLangStr) {
                stringStringUtilsIsDefaultDateBatchMakedate = "";
            }
            if (batchValidateStringUtilsIsDefaultDateJavaLangStri) {
                stringStringUtilsSubstringDateBatchValidate = "";
            }
            // Texts are written only under mask 0x6, in slot order 1 to 4: batch number,
            // manufacture date, validity date, quantity.
            TextViewBindingAdapter.setText(this.mboundView1, batchBacthno);
            TextViewBindingAdapter.setText(this.mboundView2, stringStringUtilsIsDefaultDateBatchMakedate);
            TextViewBindingAdapter.setText(this.mboundView3, stringStringUtilsSubstringDateBatchValidate);
            TextViewBindingAdapter.setText(this.mboundView4, stringNumberUtilsGetQuantityStringBatchStringBatchQuantityJavaLangStri);
        }
        // The listener is attached only on a full invalidate; setBatch alone (0x2) leaves the
        // existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackNotNull = false;
        // Both fields are read at click time, so the callback gets whatever batch is set then,
        // null included; sourceId is not checked because only listener id 1 exists.
        ClassCallback<ProductsEditorProperty> callback = mCallback;
        ProductsEditorProperty batch = mBatch;
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            callback.callback(batch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): batch
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isDefaultDate(batch.makedate) is false
        flag 4 (0x10L): StringUtils.isDefaultDate(batch.makedate) is true
        flag 5 (0x20L): StringUtils.isDefaultDate(batch.validate) is false
        flag 6 (0x40L): StringUtils.isDefaultDate(batch.validate) is true
    flag mapping end*/
}
