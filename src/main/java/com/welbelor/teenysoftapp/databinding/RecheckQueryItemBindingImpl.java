/*
 * Binds one recheck query row. It copies a product record's fields into the row's text views and
 * shows the total, the checked quantity and their difference, coloured by sign. It also toggles
 * the batch, valid-date and colour/size views. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings later takes a snapshot of those bits and clears them
 * under the object's lock, then refreshes only the view groups the bits cover. The constructor
 * takes the layout's views from the mapBindings array, clears their tags and calls invalidateAll,
 * so the first pass fills every view.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class RecheckQueryItemBindingImpl extends RecheckQueryItemBinding  {

    /**
     * No included layouts exist, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, above the 0 to 24 range used by the other
        // views. The private constructor reads the same slots, for example lineDottedLayout from
        // bindings[25] and noteTV from bindings[32].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineDottedLayout, 25);
        sViewsWithIds.put(R.id.standardTV, 26);
        sViewsWithIds.put(R.id.brandTV, 27);
        sViewsWithIds.put(R.id.barcodeTV, 28);
        sViewsWithIds.put(R.id.baseLineLL, 29);
        sViewsWithIds.put(R.id.billDateTV, 30);
        sViewsWithIds.put(R.id.recheckDateTV, 31);
        sViewsWithIds.put(R.id.noteTV, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The total, checked quantity and difference views come from slots 15, 16 and 17. Only the
     * slot 17 view also gets its text colour set during binding.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;

    public RecheckQueryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, slots 0 through 32, which matches the highest
        // slot, 32, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RecheckQueryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. The casts follow the super constructor's parameter order,
        // so changing a slot number here moves a view into a different public field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, so they don't stay on the
        // views after binding.
        this.barcodeNameTV.setTag(null);
        this.batchnoNameTV.setTag(null);
        this.batchnoTV.setTag(null);
        this.billDateNameTV.setTag(null);
        this.billNumberTV.setTag(null);
        this.billTypeNameTV.setTag(null);
        this.brandNameTV.setTag(null);
        this.clientNumberTV.setTag(null);
        this.clientTV.setTag(null);
        this.colorNameTV.setTag(null);
        this.colorTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.nameTV.setTag(null);
        this.noteNameTV.setTag(null);
        this.recheckDateNameTV.setTag(null);
        this.serialNumberTV.setTag(null);
        this.sizeNameTV.setTag(null);
        this.sizeTV.setTag(null);
        this.standardNameTV.setTag(null);
        this.unitTV.setTag(null);
        this.validdateNameTV.setTag(null);
        this.validdateTV.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the initial all-ones value with only the 0x4 bit. Because 0x4 falls inside both
        // the 0x5 and 0x6 masks, the first executeBindings refreshes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers every other input bit.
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
        // 56 and 44 are the ids these setters pass to notifyPropertyChanged. Any other id returns
        // false, so callers know this layout has no such variable. A null passed with id 44 throws
        // NullPointerException when it is unboxed to boolean.
        if (56 == variableId) {
            setProduct((com.welbelor.aamvp.bean.recheck.RecheckQueryBean) variable);
        }
        else if (44 == variableId) {
            setIsShowColorSize((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.welbelor.aamvp.bean.recheck.RecheckQueryBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a binding pass running
            // at the same time either sees it now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change first, and the rebind is only requested. The views
        // refresh later, not inside this call.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsShowColorSize(boolean IsShowColorSize) {
        this.mIsShowColorSize = IsShowColorSize;
        synchronized(this) {
            // The 0x2 bit only feeds the colour/size visibility block (mask 0x6), so changing this
            // flag does not reread the product.
            mDirtyFlags |= 0x2L;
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
        // Copying and then zeroing the bits under the lock means bits that setters set while this
        // method runs survive for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.aamvp.bean.recheck.RecheckQueryBean product = mProduct;
        boolean isShowColorSize = mIsShowColorSize;
        java.lang.String barcode = null;
        java.lang.String billTypeName = null;
        int total = 0;
        java.lang.String validdate = null;
        java.lang.String standard = null;
        java.lang.String brand = null;
        java.lang.String recheckDate = null;
        java.lang.String billNumber = null;
        java.lang.String billDate = null;
        java.lang.String batchno = null;
        int flag = 0;
        java.lang.String color = null;
        java.lang.String productName = null;
        java.lang.String productNumber = null;
        java.lang.String size = null;
        java.lang.String unit = null;
        int checkQuantity = 0;
        java.lang.String clientNumber = null;
        java.lang.String note = null;
        java.lang.String client = null;
        java.lang.String totalString = null;
        java.lang.String checkQuantityString = null;
        java.lang.String differenceString = null;
        boolean showBatch = false;
        int difference = 0;
        boolean differenceIsZero = false;
        int differenceColor = 0;
        int textColor = 0;

        // 0x5 means the product changed or a full refresh is pending. With a null product every
        // string stays null and every number stays 0. The quantities then show
        // getQuantityString(0), the difference is 0, and showHide gets false for the batch views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    barcode = product.getBarcode();
                    billTypeName = product.getBillTypeName();
                    total = product.getTotal();
                    validdate = product.getValiddate();
                    standard = product.getStandard();
                    brand = product.getBrand();
                    recheckDate = product.getRecheck_date();
                    billNumber = product.getBill_number();
                    billDate = product.getBill_date();
                    batchno = product.getBatchno();
                    flag = product.getFlag();
                    color = product.getColor();
                    productName = product.getP_name();
                    productNumber = product.getP_number();
                    size = product.getSize();
                    unit = product.getUnit();
                    checkQuantity = product.getCheck_quantity();
                    clientNumber = product.getClient_number();
                    note = product.getNote();
                    client = product.getClient();
                }
            totalString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(total);
                // Only a flag of 1 shows the batch number and valid-date views. Any other flag,
                // including the 0 left by a null product, passes false.
                showBatch = flag == 1;
            // For example, total 10 and checkQuantity 7 give a difference of 3, while total 5 and
            // checkQuantity 8 give -3.
            difference = total - checkQuantity;
            checkQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(checkQuantity);
            differenceString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(difference);
                differenceIsZero = difference == 0;

            // The 0x8 and 0x10 bits are set only in this local copy for the current pass. They
            // pick which colour branch below runs.
            if ((dirtyFlags & 0x5L) != 0) {
                if(differenceIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs only for a non-zero difference. With a difference of 0, differenceColor stays 0 but
        // goes unused, because the zero case below picks the gray colour instead.
        if ((dirtyFlags & 0x8L) != 0) {

                // Zero never reaches here, so the else branch means strictly negative: a
                // difference of 3 sets 0x40, and -3 sets 0x20.
                boolean differencePositive = difference > 0;
            if((dirtyFlags & 0x8L) != 0) {
                if(differencePositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // surplus shows in the action bar color, shortage in red
                differenceColor = differencePositive ? getColorFromResource(mboundView17, R.color.actionbar_bg) : getColorFromResource(mboundView17, R.color.red);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Traced through: a difference of 0 gives gray_dark_color, 3 gives actionbar_bg
                // and -3 gives red. The colour is read relative to the difference view.
                textColor = differenceIsZero ? getColorFromResource(mboundView17, R.color.gray_dark_color) : differenceColor;
        }
        // All product-derived text and the batch and valid-date visibility are written together in
        // one pass. The difference view's colour is applied right after its text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeNameTV, barcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchnoNameTV, batchno);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.batchnoNameTV, showBatch);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.batchnoTV, showBatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDateNameTV, billDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNumberTV, billNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeNameTV, billTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTV, brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNumberTV, clientNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientTV, client);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNameTV, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, totalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, checkQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, differenceString);
            this.mboundView17.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteNameTV, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recheckDateNameTV, recheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTV, productNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeNameTV, size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardNameTV, standard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTV, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validdateNameTV, validdate);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.validdateNameTV, showBatch);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.validdateTV, showBatch);
        }
        // 0x6 means the colour/size switch changed or a full refresh is pending. This block never
        // reads the product, so it runs the same whether or not one is set.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.colorNameTV, isShowColorSize);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.colorTV, isShowColorSize);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.sizeNameTV, isShowColorSize);
            com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.sizeTV, isShowColorSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L: isShowColorSize
        0x4L: invalidate all
        0x8L: difference != 0
        0x10L: difference == 0
        0x20L: difference <= 0
        0x40L: difference > 0
    */
}
