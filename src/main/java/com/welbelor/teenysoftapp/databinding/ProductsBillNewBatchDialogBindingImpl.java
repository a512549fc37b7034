/*
 * Drives the dialog for creating or editing a batch. It shows a title chosen by isNew, fills four
 * text views from the batch, writes user edits back into the batch through text watchers, and
 * routes seven click targets either to the callback or to dialog.dismiss(). Each setter stores a
 * variable, sets a dirty bit and requests a rebind; executeBindings reads and clears the bits
 * under the lock and updates only the views those bits cover. A full invalidate (0x10) also
 * installs the watchers and click listeners. Dialog and callback are read only when a click
 * arrives.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

public class ProductsBillNewBatchDialogBindingImpl extends ProductsBillNewBatchDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expression that are still needed as fields are found by id: bottomLL goes
        // to slot 12 and bottom to slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLL, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback73;
    @Nullable
    private final View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private InverseBindingListener bacthnoETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edited batch number into the current batch; if no batch is set, the edit is
        // dropped. No dirty bit is set, so typing does not cause a rebind.
        @Override
        public void onChange() {
            // Inverse of batch.bacthno
            //         is batch.setBacthno((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(bacthnoET);
            // localize variables for thread safety
            // batch != null
            boolean batchJavaLangObjectNull = false;
            // batch
            ProductsEditorProperty batch = mBatch;

            batchJavaLangObjectNull = (batch) != (null);
            if (batchJavaLangObjectNull) {
                batch.setBacthno(callbackArg0);
            }
        }
    };
    /**
     * Writes makeDateTV's text into batch.makedate on any text change, whether typed or set by
     * code, and does nothing while batch is null.
     */
    private InverseBindingListener makeDateTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of batch.makedate
            //         is batch.setMakedate((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(makeDateTV);
            // localize variables for thread safety
            // batch != null
            boolean batchJavaLangObjectNull = false;
            // batch
            ProductsEditorProperty batch = mBatch;

            batchJavaLangObjectNull = (batch) != (null);
            if (batchJavaLangObjectNull) {
                batch.setMakedate(callbackArg0);
            }
        }
    };
    /**
     * mboundView3 holds the quantity, so its text goes to batch.setQuantity when a batch is set.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of batch.quantity
            //         is batch.setQuantity((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // batch != null
            boolean batchJavaLangObjectNull = false;
            // batch
            ProductsEditorProperty batch = mBatch;

            batchJavaLangObjectNull = (batch) != (null);
            if (batchJavaLangObjectNull) {
                batch.setQuantity(callbackArg0);
            }
        }
    };
    /**
     * Writes validateTV's text into batch.validate under the same null check on batch.
     */
    private InverseBindingListener validateTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of batch.validate
            //         is batch.setValidate((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(validateTV);
            // localize variables for thread safety
            // batch
            ProductsEditorProperty batch = mBatch;
            // batch != null
            boolean batchJavaLangObjectNull = false;

            batchJavaLangObjectNull = (batch) != (null);
            if (batchJavaLangObjectNull) {
                batch.setValidate(callbackArg0);
            }
        }
    };

    public ProductsBillNewBatchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates fourteen slots: slots 0 to 11 hold views from the layout's binding slots, and
        // 12 and 13 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductsBillNewBatchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 1 titleTV, 4 bacthnoET, 5 makeDateTV, 6 getMakeDateBut, 7
        // validateTV, 8 getValidateBut, 9 cancelBut, 10 sureBut, 11 dismissIV, 12 bottomLL, 13
        // bottom. Slots 0, 2 and 3 are kept in private fields here.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (Button) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Button) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the tags of the views once they are located; bottom and bottomLL, found by id,
        // are not cleared here.
        this.bacthnoET.setTag(null);
        this.cancelBut.setTag(null);
        this.dismissIV.setTag(null);
        this.getMakeDateBut.setTag(null);
        this.getValidateBut.setTag(null);
        this.makeDateTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.sureBut.setTag(null);
        this.titleTV.setTag(null);
        this.validateTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback74 = new OnClickListener(this, 7);
        mCallback72 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough because it falls in both masks 0x14 and 0x18, so the
                // title, texts, watchers and listeners are all set on the next pass.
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
        // Ids 12, 25, 39 and 5 select callback, dialog, isNew and batch. Any other id returns
        // false and leaves the binding unchanged.
        if (12 == variableId) {
            setCallback((ItemCallback<ProductsEditorProperty>) variable);
        }
        else if (25 == variableId) {
            setDialog((Dialog) variable);
        }
        else if (39 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed when passed to setIsNew.
            setIsNew((Boolean) variable);
        }
        else if (5 == variableId) {
            setBatch((ProductsEditorProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ItemCallback<ProductsEditorProperty> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block of executeBindings tests 0x1, so a new callback reaches only later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is likewise tested by no block, so the dialog is used only when a dismiss
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x14, which redraws only the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setBatch(@Nullable ProductsEditorProperty Batch) {
        this.mBatch = Batch;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x18, which rereads the batch and refills the four text views;
            // the watchers stay as already installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during the bind
            // set a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCallback<ProductsEditorProperty> callback = mCallback;
        Dialog dialog = mDialog;
        String batchMakedate = null;
        String batchValidate = null;
        String titleTVAndroidStringNewBatchTitleTVAndroidStringEditBatch = null;
        boolean isNew = mIsNew;
        String batchBacthno = null;
        String batchQuantity = null;
        ProductsEditorProperty batch = mBatch;

        // Example: setIsNew(true) sets 0x4, and 0x4 & 0x14 is nonzero, so the title becomes
        // R.string.new_batch and bit 0x40 is recorded; false gives R.string.edit_batch and bit
        // 0x20.
        if ((dirtyFlags & 0x14L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                if(isNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isNew ? titleTV.getResources().getString(R.string.new_batch) : titleTV.getResources().getString(R.string.edit_batch)
                titleTVAndroidStringNewBatchTitleTVAndroidStringEditBatch = ((isNew) ? (titleTV.getResources().getString(R.string.new_batch)) : (titleTV.getResources().getString(R.string.edit_batch)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null batch leaves all four values null, which clears the four texts.
            if (batch != null) {
                // read batch.makedate
                batchMakedate = batch.getMakedate();
                // read batch.validate
                batchValidate = batch.getValidate();
                // read batch.bacthno
                batchBacthno = batch.getBacthno();
                // read batch.quantity
                batchQuantity = batch.getQuantity();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Once the watchers exist, each of these calls that changes a text fires the matching
            // inverse listener, which writes the shown value back into the new batch.
            TextViewBindingAdapter.setText(this.bacthnoET, batchBacthno);
            TextViewBindingAdapter.setText(this.makeDateTV, batchMakedate);
            TextViewBindingAdapter.setText(this.mboundView3, batchQuantity);
            TextViewBindingAdapter.setText(this.validateTV, batchValidate);
        }
        // Runs only on a full invalidate and after the text block above, so the first fill of the
        // texts happens before the watchers are attached and writes nothing back.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bacthnoET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bacthnoETandroidTextAttrChanged);
            this.cancelBut.setOnClickListener(mCallback72);
            this.dismissIV.setOnClickListener(mCallback74);
            this.getMakeDateBut.setOnClickListener(mCallback69);
            this.getValidateBut.setOnClickListener(mCallback71);
            // Both the date text views and their buttons get listeners, and each reports its own
            // view id to the callback.
            this.makeDateTV.setOnClickListener(mCallback68);
            TextViewBindingAdapter.setTextWatcher(this.makeDateTV, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, makeDateTVandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.sureBut.setOnClickListener(mCallback73);
            this.validateTV.setOnClickListener(mCallback70);
            TextViewBindingAdapter.setTextWatcher(this.validateTV, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, validateTVandroidTextAttrChanged);
        }
        // The title is redrawn only when isNew changed or on a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, titleTVAndroidStringNewBatchTitleTVAndroidStringEditBatch);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemCallback<ProductsEditorProperty> callback = mCallback;
        // callback != null
        boolean callbackNotNull = false;
        // Callback, batch and dialog are read once at click time, so the latest values are used
        // even when no rebind has run.
        ProductsEditorProperty batch = mBatch;
        Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // Cases 5 and 7 (cancelBut and dismissIV) close the dialog if one is set. Every other case
        // passes the clicked view's id and the current batch, which may be null, to the callback,
        // provided one is set.
        switch(sourceId) {
            case 1: {
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCallback(R.id.makeDateTV, batch);
                }
                break;
            }
            case 2: {
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCallback(R.id.getMakeDateBut, batch);
                }
                break;
            }
            case 3: {
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCallback(R.id.validateTV, batch);
                }
                break;
            }
            case 4: {
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCallback(R.id.getValidateBut, batch);
                }
                break;
            }
            case 5: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 6: {
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {
                    callback.onCallback(R.id.sureBut, batch);
                }
                break;
            }
            case 7: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dialog
        flag 2 (0x4L): isNew
        flag 3 (0x8L): batch
        flag 4 (0x10L): null
        flag 5 (0x20L): isNew is false
        flag 6 (0x40L): isNew is true
    flag mapping end*/
}
