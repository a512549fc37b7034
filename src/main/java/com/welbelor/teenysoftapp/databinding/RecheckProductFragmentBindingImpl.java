/*
 * Implements the recheck product binding. The constructor locates every view of the layout;
 * setProduct, setButton and setIsShowColorSize each store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * fed by the variables whose bits were set, deriving a difference count and its background color
 * from the product's quantities. A single OnClickListenerImpl forwards clicks from the keypad and
 * buttons to the listener given to setButton, and invalidateAll marks everything dirty so the next
 * pass rewrites all views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class RecheckProductFragmentBindingImpl extends RecheckProductFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to descend into.
        sIncludes = null;
        // Views with an id but no tag reset in the constructor are found by id and placed in slots
        // 38 to 44 of the bindings array; the constructor reads them back from those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unitLL, 38);
        sViewsWithIds.put(R.id.batchNS, 39);
        sViewsWithIds.put(R.id.originalBillTV, 40);
        sViewsWithIds.put(R.id.checkedTV, 41);
        sViewsWithIds.put(R.id.quantityTV, 42);
        sViewsWithIds.put(R.id.diffTV, 43);
        sViewsWithIds.put(R.id.bottom, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private views without a public field: the root, mboundView4 and the four LinearLayouts are
     * kept only to clear their tags, while the TextViews receive product fields in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.welbelor.teenysoftapp.databinding.RecheckProductFragmentBindingImpl.OnClickListenerImpl mButtonClickListener;

    /**
     * mapBindings walks the root once and fills a 45-slot array, slot 0 being the root and slots
     * 38 to 44 coming from sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public RecheckProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private RecheckProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout put on bound views; the views found by id in slots 38 to 44
        // are left alone.
        this.baseLineLL.setTag(null);
        this.batchLL.setTag(null);
        this.boardLL.setTag(null);
        this.checkedShowTV.setTag(null);
        this.deleteBut.setTag(null);
        this.diffShowTV.setTag(null);
        this.key0TV.setTag(null);
        this.key1TV.setTag(null);
        this.key2TV.setTag(null);
        this.key3TV.setTag(null);
        this.key4TV.setTag(null);
        this.key5TV.setTag(null);
        this.key6TV.setTag(null);
        this.key7TV.setTag(null);
        this.key8TV.setTag(null);
        this.key9TV.setTag(null);
        this.keyClearTV.setTag(null);
        this.keyDeleteTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTV.setTag(null);
        this.originalBillShowTV.setTag(null);
        this.quantityShowTV.setTag(null);
        this.serialNumberTV.setTag(null);
        this.submitBut.setTag(null);
        this.unitTV.setTag(null);
        // Registers this binding on the root view so a later bind on the same view finds it
        // instead of building a second one.
        setRootTag(root);
        // Marks all variables dirty so the first pass writes every view even if no setter has run;
        // with product still null the texts get null and the difference shows 0 on white.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, a setter or invalidateAll ran since the last
            // executeBindings cleared the flags.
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
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setIsShowColorSize((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects every product-driven view update; notifyPropertyChanged tells property
     * listeners about the same ID that setVariable maps to this setter, and requestRebind
     * schedules executeBindings rather than running it now.
     */
    public void setProduct(@Nullable com.welbelor.aamvp.bean.recheck.RecheckProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-register the listener on all fifteen click targets.
     */
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the visibility of baseLineLL.
     */
    public void setIsShowColorSize(boolean IsShowColorSize) {
        this.mIsShowColorSize = IsShowColorSize;
        synchronized(this) {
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
        // Reading and resetting under the lock means a setter running on another thread during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local; every derived value starts at null or 0, which
        // is what the views get when product is null.
        com.welbelor.aamvp.bean.recheck.RecheckProductBean product = mProduct;
        java.lang.String cnameProductProduct = null;
        int diffColor = 0;
        android.view.View.OnClickListener button = mButton;
        boolean isShowColorSize = mIsShowColorSize;
        java.lang.String productUnit = null;
        java.lang.String productValiddate = null;
        java.lang.String productSerialNumber = null;
        java.lang.String productLocname = null;
        java.lang.String product_nameProductProduct = null;
        int recheckTotalQuantityProductProduct = 0;
        java.lang.String productMakedate = null;
        java.lang.String productColor = null;
        int quantityProduct = 0;
        java.lang.String productSize = null;
        java.lang.String quantityString = null;
        int quantityAddProductProduct = 0;
        java.lang.String quantityAddProductProductString = null;
        java.lang.String snameProduct = null;
        java.lang.String productBatchno = null;
        int productFlag = 0;
        boolean productFlag1 = false;
        boolean recheckTotalQuantityQuantityAddQuantityQuantityInt0_1 = false;
        int recheckTotalQuantityProductProductQuantityProductQuantityAddProductProductQuantityInt0 = 0;
        java.lang.String recheckTotalQuantityString = null;
        java.lang.String diffString = null;
        com.welbelor.teenysoftapp.databinding.RecheckProductFragmentBindingImpl.OnClickListenerImpl buttonClickListener = null;

        // 0x9 is the product bit or the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null product all getters are skipped: the three counts stay 0, so the
                // difference is 0 and its background white, while every text field receives null.
                if (product != null) {
                    // read product.recheck_total_quantity
                    recheckTotalQuantityProductProduct = product.getRecheck_total_quantity();
                    // read product.quantity_add
                    quantityAddProductProduct = product.getQuantity_add();
                    // read product.product_name
                    product_nameProductProduct = product.getProduct_name();
                    // read product.quantity
                    quantityProduct = product.getQuantity();
                    // read product.validdate
                    productValiddate = product.getValiddate();
                    // read product.serial_number
                    productSerialNumber = product.getSerial_number();
                    // read product.cname
                    cnameProductProduct = product.getCname();
                    // read product.batchno
                    productBatchno = product.getBatchno();
                    // read product.flag
                    productFlag = product.getFlag();
                    // read product.makedate
                    productMakedate = product.getMakedate();
                    // read product.color
                    productColor = product.getColor();
                    // read product.size
                    productSize = product.getSize();
                    // read product.unit
                    productUnit = product.getUnit();
                    // read product.locname
                    productLocname = product.getLocname();
                    // read product.sname
                    snameProduct = product.getSname();
                }

                // read NumberUtils.getQuantityString(product.recheck_total_quantity)
                recheckTotalQuantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(recheckTotalQuantityProductProduct);
                // read String.valueOf(product.quantity_add)
                quantityAddProductProductString = java.lang.String.valueOf(quantityAddProductProduct);
                // read NumberUtils.getQuantityString(product.quantity)
                quantityString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(quantityProduct);
            // read product.flag == 1
            productFlag1 = (productFlag) == (1);
            // read product.recheck_total_quantity - product.quantity - product.quantity_add
            recheckTotalQuantityProductProductQuantityProductQuantityAddProductProductQuantityInt0 = ((recheckTotalQuantityProductProduct) - (quantityProduct)) - (quantityAddProductProduct);
            // read product.recheck_total_quantity - product.quantity - product.quantity_add != 0
            recheckTotalQuantityQuantityAddQuantityQuantityInt0_1 = (recheckTotalQuantityProductProductQuantityProductQuantityAddProductProductQuantityInt0) != (0);
            // read NumberUtils.getQuantityString(product.recheck_total_quantity - product.quantity - product.quantity_add)
            diffString = com.welbelor.aamvp.common.utils.NumberUtils.getQuantityString(recheckTotalQuantityProductProductQuantityProductQuantityAddProductProductQuantityInt0);
        // By this point the difference is recheck_total_quantity minus quantity minus
        // quantity_add: for 10, 6 and 3 it is 1, so diffShowTV turns yellow_deep and shows the
        // formatted 1; for 10, 7 and 3 it is 0 and the background is white. Bits 0x10 and 0x20
        // record which branch of that color choice was taken.
        if((dirtyFlags & 0x9L) != 0) {
            if(recheckTotalQuantityQuantityAddQuantityQuantityInt0_1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // read (product.recheck_total_quantity - product.quantity - product.quantity_add != 0) ? @color/yellow_deep : @android:color/white
                diffColor = recheckTotalQuantityQuantityAddQuantityQuantityInt0_1 ? getColorFromResource(diffShowTV, R.color.yellow_deep) : getColorFromResource(diffShowTV, android.R.color.white);
        }
        // 0xa is the button bit or the invalidate-all bit. Only a non-null listener is wrapped;
        // otherwise buttonClickListener stays null and the loop below removes the listener from
        // every click target.
        if ((dirtyFlags & 0xaL) != 0 && button != null) {
            // one wrapper instance is shared by all click targets
            if (mButtonClickListener == null) {
                mButtonClickListener = new com.welbelor.teenysoftapp.databinding.RecheckProductFragmentBindingImpl.OnClickListenerImpl();
            }
            // setValue swaps the delegate inside the existing wrapper and returns that wrapper, so
            // views already holding it call the new listener.
            buttonClickListener = mButtonClickListener.setValue(button);
        }
        // 0xc is the visibility bit or the invalidate-all bit; baseLineLL is the only view that
        // depends on isShowColorSize.
        if ((dirtyFlags & 0xcL) != 0) {
                com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.baseLineLL, isShowColorSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // batchLL's visibility follows whether product.flag equals 1. checkedShowTV shows
                // quantity and originalBillShowTV the total, both through
                // NumberUtils.getQuantityString, while quantityShowTV shows quantity_add through
                // String.valueOf.
                com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.batchLL, productFlag1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedShowTV, quantityString);
                // The int color is turned into a drawable and set as the background of the same
                // view that shows the difference text.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.diffShowTV, androidx.databinding.adapters.Converters.convertColorToDrawable(diffColor));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diffShowTV, diffString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cnameProductProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, productMakedate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, productValiddate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, snameProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, productLocname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productSize);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, productBatchno);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, product_nameProductProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalBillShowTV, recheckTotalQuantityString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityShowTV, quantityAddProductProductString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTV, productSerialNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTV, productUnit);
        }
        // The keys, the delete and submit buttons and quantityShowTV all share one listener, so
        // that listener has to tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0xaL) != 0) {

                this.deleteBut.setOnClickListener(buttonClickListener);
                this.key0TV.setOnClickListener(buttonClickListener);
                this.key1TV.setOnClickListener(buttonClickListener);
                this.key2TV.setOnClickListener(buttonClickListener);
                this.key3TV.setOnClickListener(buttonClickListener);
                this.key4TV.setOnClickListener(buttonClickListener);
                this.key5TV.setOnClickListener(buttonClickListener);
                this.key6TV.setOnClickListener(buttonClickListener);
                this.key7TV.setOnClickListener(buttonClickListener);
                this.key8TV.setOnClickListener(buttonClickListener);
                this.key9TV.setOnClickListener(buttonClickListener);
                this.keyClearTV.setOnClickListener(buttonClickListener);
                this.keyDeleteTV.setOnClickListener(buttonClickListener);
                this.quantityShowTV.setOnClickListener(buttonClickListener);
                this.submitBut.setOnClickListener(buttonClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current delegate, replaced in place on each button change rather than creating a new
         * wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means views are left with no listener rather than
            // a wrapper whose delegate is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged so the delegate sees which key or button fired.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): button
        flag 2 (0x4L): isShowColorSize
        flag 3 (0x8L): null
        flag 4 (0x10L): product.recheck_total_quantity - product.quantity - product.quantity_add != 0 ? @color/yellow_deep : @android:color/white
        flag 5 (0x20L): product.recheck_total_quantity - product.quantity - product.quantity_add != 0 ? @color/yellow_deep : @android:color/white
    flag mapping end*/
}
