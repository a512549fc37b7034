/*
 * Keeps a layout's views in step with eight bound values: a batch object, four strings, a click
 * listener and two flags. Each setter stores its value, sets one bit in mDirtyFlags and schedules
 * a rebind. executeBindings later takes those bits, clears them, and updates only the views that
 * depend on a set bit; bit 0x100 forces a full refresh. Text typed into the batch, date, count and
 * quantity fields flows back through the inverse listeners, either into the batch object or into
 * the matching setter. Clicks on five views reach the supplied listener through one shared
 * OnClickListenerImpl.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welbelor.teenysoftapp.R;

/**
 * The constructor maps the views and then calls invalidateAll, so the first executeBindings pass
 * fills every view and installs the text watchers.
 */
public class SerialNumberFragmentBindingImpl extends SerialNumberFragmentBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are looked up by id, each paired with its slot in the bindings array
     * (13 to 16). This is why mapBindings is given 17 slots, indices 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.batchLL, 13);
        sViewsWithIds.put(R.id.makeDateLL, 14);
        sViewsWithIds.put(R.id.serialNumberET, 15);
        sViewsWithIds.put(R.id.dataLV, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener batchETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of batch.bacthno
            java.lang.String text = TextViewBindingAdapter.getTextString(batchET);
            // mBatch is read once into a local. If no batch is bound, the typed batch number is
            // dropped and not stored anywhere.
            com.welbelor.property.ProductsEditorProperty batch = mBatch;
            if (batch != null) {
                batch.setBacthno(text);
            }
        }
    };
    private InverseBindingListener makeDateTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of batch.makedate
            java.lang.String text = TextViewBindingAdapter.getTextString(makeDateTV);
            // Same as for the batch number: without a bound batch, the chosen make date is
            // discarded.
            com.welbelor.property.ProductsEditorProperty batch = mBatch;
            if (batch != null) {
                batch.setMakedate(text);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of countNumber
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            // countNumber has no holder object, so the text goes through setCountNumber. That call
            // sets bit 0x2 and schedules a rebind, which writes the same text back into
            // mboundView3.
            setCountNumber(text);
        }
    };
    private InverseBindingListener quantityETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of quantityProduct
            java.lang.String text = TextViewBindingAdapter.getTextString(quantityET);
            // Goes through setQuantityProduct, which sets bit 0x1, so the next pass writes the
            // text back into quantityET.
            setQuantityProduct(text);
        }
    };
    private InverseBindingListener validDateTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of batch.validate
            java.lang.String text = TextViewBindingAdapter.getTextString(validDateTV);
            // Without a bound batch, the valid date is discarded.
            com.welbelor.property.ProductsEditorProperty batch = mBatch;
            if (batch != null) {
                batch.setValidate(text);
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 17 view slots, filled from the
     * layout's binding tags and from sViewsWithIds.
     */
    public SerialNumberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the bindings array to the base class with a local field count of 0. No observable
     * fields are tracked, which is why onFieldChange always returns false.
     */
    private SerialNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // After mapBindings has found these views by their tags, each bound view's tag is reset to
        // null. The views looked up only by id are left unchanged.
        this.batchET.setTag(null);
        this.mainNumberTV.setTag(null);
        this.makeDateTV.setTag(null);
        this.massNumberTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.quantityET.setTag(null);
        this.scanIB.setTag(null);
        this.validDateTV.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask tested by executeBindings, so the next pass
                // rewrites every view. It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and casts the value to that setter's type. For an id this
        // layout does not use, it returns false and changes nothing.
        boolean variableSet = true;
        if (61 == variableId) {
            setQuantityProduct((String) variable);
        }
        else if (16 == variableId) {
            setCountNumber((String) variable);
        }
        else if (5 == variableId) {
            setBatch((com.welbelor.property.ProductsEditorProperty) variable);
        }
        else if (57 == variableId) {
            setProductName((String) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setIsEditBatch((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsMainCode((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setQuantitySerialNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners with the same id used in setVariable, then schedule a rebind. For
     * quantityProduct the bit is 0x1, and it refreshes quantityET.
     */
    public void setQuantityProduct(@Nullable String QuantityProduct) {
        this.mQuantityProduct = QuantityProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes the text of mboundView3.
     */
    public void setCountNumber(@Nullable String CountNumber) {
        this.mCountNumber = CountNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass re-read the batch number, make date and valid date from this
     * object.
     */
    public void setBatch(@Nullable com.welbelor.property.ProductsEditorProperty Batch) {
        this.mBatch = Batch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes mboundView1.
     */
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rewraps the listener and reattaches it to the five clickable views.
     */
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates the enabled state and hints of the batch and date fields.
     */
    public void setIsEditBatch(boolean IsEditBatch) {
        this.mIsEditBatch = IsEditBatch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x40 restyles mainNumberTV.
     */
    public void setIsMainCode(boolean IsMainCode) {
        this.mIsMainCode = IsMainCode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x80 refreshes mboundView11.
     */
    public void setQuantitySerialNumber(@Nullable String QuantitySerialNumber) {
        this.mQuantitySerialNumber = QuantitySerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter called during this pass
        // therefore sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityProduct = mQuantityProduct;
        java.lang.String countNumber = mCountNumber;
        com.welbelor.property.ProductsEditorProperty batch = mBatch;
        java.lang.String makeDate = null;
        java.lang.String productName = mProductName;
        android.view.View.OnClickListener button = mButton;
        boolean isEditBatch = mIsEditBatch;
        java.lang.String validDate = null;
        boolean isMainCode = mIsMainCode;
        java.lang.String quantitySerialNumber = mQuantitySerialNumber;
        java.lang.String batchNumber = null;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        int isMainCodeMainNumberTVAndroidColorWhiteMainNumberTVAndroidColorActionbar_bg = 0;
        java.lang.String isEditBatchBatchETAndroidStringEnterBatchBatchETAndroidStringEmpty = null;
        java.lang.String isEditBatchMakeDateTVAndroidStringSelect_pleaseMakeDateTVAndroidStringEmpty = null;
        java.lang.String isEditBatchValidDateTVAndroidStringSelect_pleaseValidDateTVAndroidStringEmpty = null;
        android.graphics.drawable.Drawable isMainCodeMainNumberTVAndroidDrawableButShapeBlueFillingMainNumberTVAndroidDrawableButShapeBlueNotFilling = null;

        // Mask 0x104 means the batch changed or a full refresh was requested. For example,
        // setBatch(b) sets 0x4, and 0x4 & 0x104 is non-zero, so all three getters are read. If
        // batch is null, the three strings stay null and the fields are cleared.
        if ((dirtyFlags & 0x104L) != 0) {
            if(batch != null) {
                // read batch.makedate
                makeDate = batch.getMakedate();
                // read batch.bacthno
                batchNumber = batch.getBacthno();
                // read batch.validate
                validDate = batch.getValidate();
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // One wrapper is created lazily and reused across passes. If button is null, the local
            // listener stays null, so the later 0x110 block removes the click listeners from the
            // five views.
            if(button != null) {
                // read button::onClick
                buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
            }
        }
        // The hints are resolved from each view's own resources. When isEditBatch is true the
        // fields show prompt hints; otherwise they show the empty string resource.
        if ((dirtyFlags & 0x120L) != 0) {
            // flags for the branch taken by isEditBatch
            if (isEditBatch) {
                // These branch bits are added only to the local copy of the flags, never to
                // mDirtyFlags.
                dirtyFlags |= 0x4000L | 0x10000L | 0x40000L;
            } else {
                dirtyFlags |= 0x2000L | 0x8000L | 0x20000L;
            }
            // read isEditBatch ? @string/select_please : @string/empty
            isEditBatchMakeDateTVAndroidStringSelect_pleaseMakeDateTVAndroidStringEmpty = ((isEditBatch) ? (makeDateTV.getResources().getString(R.string.select_please)) : (makeDateTV.getResources().getString(R.string.empty)));
            // read isEditBatch ? @string/select_please : @string/empty
            isEditBatchValidDateTVAndroidStringSelect_pleaseValidDateTVAndroidStringEmpty = ((isEditBatch) ? (validDateTV.getResources().getString(R.string.select_please)) : (validDateTV.getResources().getString(R.string.empty)));
            // read isEditBatch ? @string/enter_batch : @string/empty
            isEditBatchBatchETAndroidStringEnterBatchBatchETAndroidStringEmpty = ((isEditBatch) ? (batchET.getResources().getString(R.string.enter_batch)) : (batchET.getResources().getString(R.string.empty)));
        }
        // For mainNumberTV, isMainCode true selects white text on the filled drawable; false
        // selects the actionbar_bg color on the not-filled drawable.
        if ((dirtyFlags & 0x140L) != 0) {
            // flags for the branch taken by isMainCode
            if (isMainCode) {
                dirtyFlags |= 0x400L | 0x1000L;
            } else {
                dirtyFlags |= 0x200L | 0x800L;
            }
            // read isMainCode ? android.R.color.white : R.color.actionbar_bg
            isMainCodeMainNumberTVAndroidColorWhiteMainNumberTVAndroidColorActionbar_bg = ((isMainCode) ? (getColorFromResource(mainNumberTV, android.R.color.white)) : (getColorFromResource(mainNumberTV, R.color.actionbar_bg)));
            // read isMainCode ? @drawable/but_shape_blue_filling : @drawable/but_shape_blue_not_filling
            isMainCodeMainNumberTVAndroidDrawableButShapeBlueFillingMainNumberTVAndroidDrawableButShapeBlueNotFilling = ((isMainCode) ? (AppCompatResources.getDrawable(mainNumberTV.getContext(), R.drawable.but_shape_blue_filling)) : (AppCompatResources.getDrawable(mainNumberTV.getContext(), R.drawable.but_shape_blue_not_filling)));
        }
        // The enabled state and the hint are applied together, so a locked field also loses its
        // prompt.
        if ((dirtyFlags & 0x120L) != 0) {
            this.batchET.setEnabled(isEditBatch);
            this.batchET.setHint(isEditBatchBatchETAndroidStringEnterBatchBatchETAndroidStringEmpty);
            this.makeDateTV.setEnabled(isEditBatch);
            this.makeDateTV.setHint(isEditBatchMakeDateTVAndroidStringSelect_pleaseMakeDateTVAndroidStringEmpty);
            this.validDateTV.setEnabled(isEditBatch);
            this.validDateTV.setHint(isEditBatchValidDateTVAndroidStringSelect_pleaseValidDateTVAndroidStringEmpty);
        }
        // Runs under the same mask as the reads above, so the three text fields always come from
        // the same snapshot of the batch.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchET, batchNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeDateTV, makeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateTV, validDate);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Each watcher passes only an after-change callback, the inverse listener declared
            // above for that field. Because this block runs only under bit 0x100, the watchers are
            // not added again on ordinary updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.batchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, batchETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.makeDateTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, makeDateTVandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validDateTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validDateTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The background and text color come from the same isMainCode decision, so they always
            // change together.
            ViewBindingAdapter.setBackground(this.mainNumberTV, isMainCodeMainNumberTVAndroidDrawableButShapeBlueFillingMainNumberTVAndroidDrawableButShapeBlueNotFilling);
            this.mainNumberTV.setTextColor(isMainCodeMainNumberTVAndroidColorWhiteMainNumberTVAndroidColorActionbar_bg);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The same wrapper instance, or null, is set on all five views.
            this.mainNumberTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.makeDateTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.massNumberTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.scanIB.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.validDateTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Mask 0x108: product name or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Mask 0x180: quantity of serial numbers or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quantitySerialNumber);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Mask 0x102: count number or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countNumber);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Mask 0x101: product quantity or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityET, quantityProduct);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the listener that clicks are forwarded to. It is replaced on each pass where
         * button is non-null.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so views get no listener at all rather than one
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this wrapper is only set on views when setValue
            // returned this.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
