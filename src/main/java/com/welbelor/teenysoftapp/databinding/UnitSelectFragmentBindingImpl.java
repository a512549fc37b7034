/*
 * Binds five unit records (a base unit, a sub unit and three further units) and one shared click
 * listener to a scrolling form of text fields, icons and row layouts, and copies typed text back
 * into those records. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * records whose bits are set, and pushes text, enabled state, row colour and click handlers to the
 * matching views. Text watchers are attached only on a full invalidation, and each one writes its
 * field's string straight into the bean field that field shows.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.Converters;

import com.welbelor.teenysoftapp.R;

/**
 * Each unit owns one row group. baseUnit drives barcode1ET, unit1ET, row11LL and select11IV. unit1
 * drives barcode2ET, rate2ET, unit21ET, row21LL, row22LL and select21IV. unit2 and unit3 follow
 * the same pattern with the 3 and 4 views. subUnit drives rate0ET, unit01ET, row01LL and
 * select01IV.
 */
public class UnitSelectFragmentBindingImpl extends UnitSelectFragmentBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve the tagged views and the id-only
     * views listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a field are found by id. They fill
     * slots 31 to 45 of the bindings array, after the tagged views in slots 0 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unitRow1CL, 31);
        sViewsWithIds.put(R.id.unit1TitleTV, 32);
        sViewsWithIds.put(R.id.row12LL, 33);
        sViewsWithIds.put(R.id.unitRow0CL, 34);
        sViewsWithIds.put(R.id.unit0TitleTV, 35);
        sViewsWithIds.put(R.id.row02LL, 36);
        sViewsWithIds.put(R.id.unitRow2CL, 37);
        sViewsWithIds.put(R.id.unit2TitleTV, 38);
        sViewsWithIds.put(R.id.row23LL, 39);
        sViewsWithIds.put(R.id.unitRow3CL, 40);
        sViewsWithIds.put(R.id.unit3TitleTV, 41);
        sViewsWithIds.put(R.id.row33LL, 42);
        sViewsWithIds.put(R.id.unitRow4CL, 43);
        sViewsWithIds.put(R.id.unit4TitleTV, 44);
        sViewsWithIds.put(R.id.row43LL, 45);
    }
    // listeners
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

    /**
     * 46 is the size of the bindings array: 31 tagged slots (0–30) plus the 15 id-only slots
     * (31–45). Raising an index above 45 in sViewsWithIds would need this count raised too.
     */
    public UnitSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each index into bindings must match the slot the layout assigned to that view. A wrong index
     * gives a ClassCastException, or wires a field to the wrong view.
     */
    private UnitSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields. It agrees with onFieldChange,
        // which reports no field changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tags do not
        // stay on the live views.
        this.barcode1ET.setTag(null);
        this.barcode2ET.setTag(null);
        this.barcode3ET.setTag(null);
        this.barcode4ET.setTag(null);
        this.nestedScrollView.setTag(null);
        this.rate0ET.setTag(null);
        this.rate2ET.setTag(null);
        this.rate3ET.setTag(null);
        this.rate4ET.setTag(null);
        this.row01LL.setTag(null);
        this.row11LL.setTag(null);
        this.row21LL.setTag(null);
        this.row22LL.setTag(null);
        this.row31LL.setTag(null);
        this.row32LL.setTag(null);
        this.row41LL.setTag(null);
        this.row42LL.setTag(null);
        this.scanBarcode1IV.setTag(null);
        this.scanBarcode2IV.setTag(null);
        this.scanBarcode3IV.setTag(null);
        this.scanBarcode4IV.setTag(null);
        this.select01IV.setTag(null);
        this.select11IV.setTag(null);
        this.select21IV.setTag(null);
        this.select31IV.setTag(null);
        this.select41IV.setTag(null);
        this.unit01ET.setTag(null);
        this.unit1ET.setTag(null);
        this.unit21ET.setTag(null);
        this.unit31ET.setTag(null);
        this.unit41ET.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x40. The inverse-binding listeners already exist by the time the first
        // executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Bit 0x40 means a full rebind. Every mask tested in executeBindings contains 0x40, so a full
     * rebind runs every block, including the one-time text-watcher setup. Setter bits are 0x1
     * baseUnit, 0x2 button, 0x4 unit3, 0x8 subUnit, 0x10 unit2 and 0x20 unit1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setters: 4 base unit, 11 button, 83 unit3, 75
     * sub unit, 82 unit2, 81 unit1. A value of the wrong type for its id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBaseUnit((com.welbelor.aamvp.bean.unit.UnitBean) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setUnit3((com.welbelor.aamvp.bean.unit.UnitBean) variable);
        }
        else if (75 == variableId) {
            setSubUnit((com.welbelor.aamvp.bean.unit.UnitBean) variable);
        }
        else if (82 == variableId) {
            setUnit2((com.welbelor.aamvp.bean.unit.UnitBean) variable);
        }
        else if (81 == variableId) {
            setUnit1((com.welbelor.aamvp.bean.unit.UnitBean) variable);
        }
        else {
            // An unknown id changes nothing. The false result tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners of the variable id, then schedule a rebind. View updates happen later, in
     * executeBindings, not inside the setter.
     */
    @Override
    public void setBaseUnit(@Nullable com.welbelor.aamvp.bean.unit.UnitBean BaseUnit) {
        // The field is written outside the lock. executeBindings reads it after taking the bits,
        // so a value set just before a rebind is still picked up.
        this.mBaseUnit = BaseUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUnit3(@Nullable com.welbelor.aamvp.bean.unit.UnitBean Unit3) {
        this.mUnit3 = Unit3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSubUnit(@Nullable com.welbelor.aamvp.bean.unit.UnitBean SubUnit) {
        this.mSubUnit = SubUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setUnit2(@Nullable com.welbelor.aamvp.bean.unit.UnitBean Unit2) {
        this.mUnit2 = Unit2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setUnit1(@Nullable com.welbelor.aamvp.bean.unit.UnitBean Unit1) {
        this.mUnit1 = Unit1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits in one locked step. A setter that runs during this pass
        // sets fresh bits for the next pass. Example: setUnit2 alone leaves 0x10, which matches
        // masks 0x52, 0x50 and 0x77. The unit2 text, colours and select31IV are refreshed, and the
        // scan icons (mask 0x42) are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.welbelor.aamvp.bean.unit.UnitBean baseUnit = mBaseUnit;
        android.view.View.OnClickListener button = mButton;
        com.welbelor.aamvp.bean.unit.UnitBean unit3 = mUnit3;
        com.welbelor.aamvp.bean.unit.UnitBean subUnit = mSubUnit;
        com.welbelor.aamvp.bean.unit.UnitBean unit2 = mUnit2;
        com.welbelor.aamvp.bean.unit.UnitBean unit1 = mUnit1;
        java.lang.String baseUnitBarcode = null;
        java.lang.String baseUnitUnitName = null;
        int baseUnitIsUsed = 0;
        int row11LLColor = 0;
        boolean baseUnitIsUsed0 = false;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListenerImpl = null;
        java.lang.String unit3UnitName = null;
        java.lang.String unit3UnitBarcode = null;
        java.lang.String unit3UnitRate = null;
        int unit3IsUsed = 0;
        int row41LLColor = 0;
        int row42LLColor = 0;
        boolean unit3IsUsed0 = false;
        java.lang.String subUnitUnitName = null;
        java.lang.String subUnitUnitRate = null;
        int subUnitIsUsed = 0;
        int row01LLColor = 0;
        boolean subUnitIsUsed0 = false;
        java.lang.String unit2UnitName = null;
        java.lang.String unit2UnitBarcode = null;
        java.lang.String unit2UnitRate = null;
        int unit2IsUsed = 0;
        int row31LLColor = 0;
        int row32LLColor = 0;
        boolean unit2IsUsed0 = false;
        java.lang.String unit1UnitName = null;
        java.lang.String unit1UnitBarcode = null;
        java.lang.String unit1UnitRate = null;
        int unit1IsUsed = 0;
        int row21LLColor = 0;
        int row22LLColor = 0;
        boolean unit1IsUsed0 = false;

        // a unit that is already in use gets a grey row and locked inputs
        if ((dirtyFlags & 0x43L) != 0) {
            // Barcode and name are read only when baseUnit itself changed (0x41). A change of
            // button alone (0x2) only needs isUsed, for select11IV's clickable flag.
            if ((dirtyFlags & 0x41L) != 0 && baseUnit != null) {
                // read baseUnit.barcode
                baseUnitBarcode = baseUnit.barcode;
                // read baseUnit.unitName
                baseUnitUnitName = baseUnit.unitName;
            }
            // A null baseUnit leaves isUsed at 0. Its row then counts as unused: transparent,
            // editable and clickable, with empty text.
            if (baseUnit != null) {
                // read baseUnit.isUsed
                baseUnitIsUsed = baseUnit.isUsed;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // read baseUnit.isUsed == 1
                boolean baseUnitIsUsed1 = (baseUnitIsUsed) == (1);
            // The extra high bits, here 0x400 and 0x200, mark on the local copy which colour
            // branch was chosen.
            if((dirtyFlags & 0x41L) != 0) {
                if(baseUnitIsUsed1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Only an isUsed of exactly 1 gives the grey row. Any other value, for example 2,
                // gives the transparent row. Editing needs isUsed of exactly 0, so a 2 leaves the
                // row transparent yet disabled.
                row11LLColor = baseUnitIsUsed1 ? getColorFromResource(row11LL, R.color.gray_light_color) : getColorFromResource(row11LL, R.color.transparent);
            }
                // read baseUnit.isUsed == 0
                baseUnitIsUsed0 = (baseUnitIsUsed) == (0);
        }
        // The wrapper is refreshed for any variable change except subUnit alone (mask 0x77). A
        // null button leaves the local listener null, so each listener line below detaches clicks.
        if ((dirtyFlags & 0x77L) != 0 && button != null) {
                    // One wrapper instance is created lazily and reused across rebinds. Only its
                    // target listener is swapped.
                    if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                        mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                buttonOnClickAndroidViewViewOnClickListenerImpl = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
        }
        // unit3 is read when unit3 changed (0x4) or when button changed (0x2). The button case
        // needs only isUsed, for select41IV's clickable flag.
        if ((dirtyFlags & 0x46L) != 0) {
            if ((dirtyFlags & 0x44L) != 0 && unit3 != null) {
                // read unit3.unitName
                unit3UnitName = unit3.unitName;
                // read unit3.barcode
                unit3UnitBarcode = unit3.barcode;
                // read unit3.unitRate
                unit3UnitRate = unit3.unitRate;
            }
            // Without this read, a null unit3 keeps the default 0, so the select icon stays
            // clickable.
            if (unit3 != null) {
                // read unit3.isUsed
                unit3IsUsed = unit3.isUsed;
            }
                // read unit3.isUsed == 0
                unit3IsUsed0 = (unit3IsUsed) == (0);
            if ((dirtyFlags & 0x44L) != 0) {
                // read unit3.isUsed == 1
                boolean unit3IsUsed1 = (unit3IsUsed) == (1);
            // unit3 fills two rows, row41LL and row42LL, so each branch records two marker bits.
            if((dirtyFlags & 0x44L) != 0) {
                if(unit3IsUsed1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
                row42LLColor = unit3IsUsed1 ? getColorFromResource(row42LL, R.color.gray_light_color) : getColorFromResource(row42LL, R.color.transparent);
                row41LLColor = unit3IsUsed1 ? getColorFromResource(row41LL, R.color.gray_light_color) : getColorFromResource(row41LL, R.color.transparent);
            }
        }
        // subUnit has no button term in its mask, because its select icon takes its listener and
        // its enabled state separately.
        if ((dirtyFlags & 0x48L) != 0) {
                // Name, isUsed and rate are all read together here, since subUnit's block runs
                // only for its own bit or a full rebind.
                if (subUnit != null) {
                    // read subUnit.unitName
                    subUnitUnitName = subUnit.unitName;
                    // read subUnit.isUsed
                    subUnitIsUsed = subUnit.isUsed;
                    // read subUnit.unitRate
                    subUnitUnitRate = subUnit.unitRate;
                }
                // read subUnit.isUsed == 1
                boolean subUnitIsUsed1 = (subUnitIsUsed) == (1);
                // read subUnit.isUsed == 0
                subUnitIsUsed0 = (subUnitIsUsed) == (0);
            // Records the grey (0x4000) or transparent (0x2000) choice for row01LL on the local
            // copy.
            if((dirtyFlags & 0x48L) != 0) {
                if(subUnitIsUsed1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                row01LLColor = subUnitIsUsed1 ? getColorFromResource(row01LL, R.color.gray_light_color) : getColorFromResource(row01LL, R.color.transparent);
        }
        // Mask 0x52 covers unit2 (0x10) and button (0x2). The isUsed == 0 result is needed in both
        // cases for select31IV.
        if ((dirtyFlags & 0x52L) != 0) {
                if (unit2 != null) {
                    // read unit2.isUsed
                    unit2IsUsed = unit2.isUsed;
                }
                // read unit2.isUsed == 0
                unit2IsUsed0 = (unit2IsUsed) == (0);
            // Colours are worked out only when unit2 itself changed. A button-only change skips
            // this and keeps the current backgrounds.
            if ((dirtyFlags & 0x50L) != 0) {
                // read unit2.isUsed == 1
                boolean unit2IsUsed1 = (unit2IsUsed) == (1);
            if((dirtyFlags & 0x50L) != 0) {
                if(unit2IsUsed1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
                row31LLColor = unit2IsUsed1 ? getColorFromResource(row31LL, R.color.gray_light_color) : getColorFromResource(row31LL, R.color.transparent);
                row32LLColor = unit2IsUsed1 ? getColorFromResource(row32LL, R.color.gray_light_color) : getColorFromResource(row32LL, R.color.transparent);
            }
            // Text values come only from a non-null unit2. A null one sets all three of its fields
            // to null text.
            if ((dirtyFlags & 0x50L) != 0 && unit2 != null) {
                    // read unit2.unitRate
                    unit2UnitRate = unit2.unitRate;
                    // read unit2.unitName
                    unit2UnitName = unit2.unitName;
                    // read unit2.barcode
                    unit2UnitBarcode = unit2.barcode;
            }
        }
        // Mask 0x62 covers unit1 (0x20) and button (0x2). The isUsed == 0 result feeds select21IV
        // in both cases.
        if ((dirtyFlags & 0x62L) != 0) {
                if (unit1 != null) {
                    // read unit1.isUsed
                    unit1IsUsed = unit1.isUsed;
                }
                // read unit1.isUsed == 0
                unit1IsUsed0 = (unit1IsUsed) == (0);
            // unit1 spans row21LL and row22LL, so both colours and two marker bits are chosen
            // together.
            if ((dirtyFlags & 0x60L) != 0) {
                // read unit1.isUsed == 1
                boolean unit1IsUsed1 = (unit1IsUsed) == (1);
            if((dirtyFlags & 0x60L) != 0) {
                if(unit1IsUsed1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
                row21LLColor = unit1IsUsed1 ? getColorFromResource(row21LL, R.color.gray_light_color) : getColorFromResource(row21LL, R.color.transparent);
                row22LLColor = unit1IsUsed1 ? getColorFromResource(row22LL, R.color.gray_light_color) : getColorFromResource(row22LL, R.color.transparent);
            }
            // Name, barcode and rate are read only on a unit1 change, so a button-only pass does
            // not re-set text the user may be typing.
            if ((dirtyFlags & 0x60L) != 0 && unit1 != null) {
                    // read unit1.unitName
                    unit1UnitName = unit1.unitName;
                    // read unit1.barcode
                    unit1UnitBarcode = unit1.barcode;
                    // read unit1.unitRate
                    unit1UnitRate = unit1.unitRate;
            }
        }
        // Pushes baseUnit's values into the first row: barcode text, row colour, whether the name
        // field can be edited, and the name text.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode1ET, baseUnitBarcode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row11LL, Converters.convertColorToDrawable(row11LLColor));
            // The name field is enabled only while isUsed is exactly 0. This keeps the name of a
            // unit marked as used from being edited.
            this.unit1ET.setEnabled(baseUnitIsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit1ET, baseUnitUnitName);
        }
        // Only a full rebind reaches this block, which in practice means the initializing pass.
        // Here each editable field gets the inverse listener that writes its text back into the
        // bean.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode1ET, null, null, null, barcode1ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode2ET, null, null, null, barcode2ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode3ET, null, null, null, barcode3ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcode4ET, null, null, null, barcode4ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate0ET, null, null, null, rate0ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate2ET, null, null, null, rate2ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate3ET, null, null, null, rate3ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rate4ET, null, null, null, rate4ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit01ET, null, null, null, unit01ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit1ET, null, null, null, unit1ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit21ET, null, null, null, unit21ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit31ET, null, null, null, unit31ETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unit41ET, null, null, null, unit41ETandroidTextAttrChanged);
        }
        // The unit1 row group: barcode2ET, rate2ET, unit21ET and the two row backgrounds. Rate and
        // name share the same isUsed == 0 lock.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode2ET, unit1UnitBarcode);
            this.rate2ET.setEnabled(unit1IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate2ET, unit1UnitRate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row21LL, Converters.convertColorToDrawable(row21LLColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row22LL, Converters.convertColorToDrawable(row22LLColor));
            this.unit21ET.setEnabled(unit1IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit21ET, unit1UnitName);
        }
        // The unit2 row group follows the same layout as unit1, with barcode3ET, rate3ET,
        // unit31ET, row31LL and row32LL.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode3ET, unit2UnitBarcode);
            this.rate3ET.setEnabled(unit2IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate3ET, unit2UnitRate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row31LL, Converters.convertColorToDrawable(row31LLColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row32LL, Converters.convertColorToDrawable(row32LLColor));
            this.unit31ET.setEnabled(unit2IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit31ET, unit2UnitName);
        }
        // The unit3 row group: barcode4ET, rate4ET, unit41ET, row41LL and row42LL, locked by
        // unit3's isUsed.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode4ET, unit3UnitBarcode);
            this.rate4ET.setEnabled(unit3IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate4ET, unit3UnitRate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row41LL, Converters.convertColorToDrawable(row41LLColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row42LL, Converters.convertColorToDrawable(row42LLColor));
            this.unit41ET.setEnabled(unit3IsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit41ET, unit3UnitName);
        }
        // The sub unit row has no barcode field. Its rate, name, background and select icon are
        // driven here.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate0ET, subUnitUnitRate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row01LL, Converters.convertColorToDrawable(row01LLColor));
            // Unlike the other select icons, select01IV is locked with setEnabled rather than
            // through setOnClick's clickable flag.
            this.select01IV.setEnabled(subUnitIsUsed0);
            this.unit01ET.setEnabled(subUnitIsUsed0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit01ET, subUnitUnitName);
        }
        // The four scan icons and select01IV share the forwarding listener. It is reset only when
        // button changes or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            this.scanBarcode1IV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListenerImpl);
            this.scanBarcode2IV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListenerImpl);
            this.scanBarcode3IV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListenerImpl);
            this.scanBarcode4IV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListenerImpl);
            this.select01IV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListenerImpl);
        }
        // setOnClick sets the listener and makes the icon clickable only when isUsed is 0. A used
        // base unit's select icon therefore ignores taps even though it has a listener.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.select11IV, buttonOnClickAndroidViewViewOnClickListenerImpl, baseUnitIsUsed0);
        }
        // Same rule for unit1: select21IV is clickable only while unit1's isUsed is 0, re-applied
        // on a unit1 or button change.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.select21IV, buttonOnClickAndroidViewViewOnClickListenerImpl, unit1IsUsed0);
        }
        // select31IV follows unit2's isUsed == 0 in the same way.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.select31IV, buttonOnClickAndroidViewViewOnClickListenerImpl, unit2IsUsed0);
        }
        // select41IV follows unit3's isUsed == 0, refreshed on a unit3 or button change.
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.select41IV, buttonOnClickAndroidViewViewOnClickListenerImpl, unit3IsUsed0);
        }
    }

    /**
     * No observable fields are tracked. Direct changes to a UnitBean's fields are not shown until
     * its setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards every click to whatever listener was last given to setValue. This lets one instance
     * stay attached to many views while its target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the callers put a null listener on the views rather
         * than this wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Each inverse listener below reads its field's current text and assigns it to one bean field.
     * It does not set a dirty bit or notify, so typing does not trigger a rebind that would
     * overwrite the field.
     */
    private androidx.databinding.InverseBindingListener barcode1ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseUnit.barcode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcode1ET);
            com.welbelor.aamvp.bean.unit.UnitBean baseUnit = mBaseUnit;
            // A null record drops the typed text. Nothing is stored until a unit is set.
            if (baseUnit != null) {
                baseUnit.barcode = callbackArg_0;
            }
        }
    };
    /**
     * Writes into whichever unit1 object is current when the text changes, not the one that was
     * current when the listener was attached.
     */
    private androidx.databinding.InverseBindingListener barcode2ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit1.barcode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcode2ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit1 = mUnit1;
            if (unit1 != null) {
                unit1.barcode = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener barcode3ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit2.barcode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcode3ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit2 = mUnit2;
            if (unit2 != null) {
                unit2.barcode = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener barcode4ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit3.barcode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcode4ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit3 = mUnit3;
            if (unit3 != null) {
                unit3.barcode = callbackArg_0;
            }
        }
    };
    /**
     * The sub unit's rate field feeds subUnit.unitRate. This is the only rate field not tied to a
     * numbered unit.
     */
    private androidx.databinding.InverseBindingListener rate0ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subUnit.unitRate
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate0ET);
            com.welbelor.aamvp.bean.unit.UnitBean subUnit = mSubUnit;
            if (subUnit != null) {
                subUnit.unitRate = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener rate2ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit1.unitRate
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate2ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit1 = mUnit1;
            if (unit1 != null) {
                unit1.unitRate = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener rate3ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit2.unitRate
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate3ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit2 = mUnit2;
            if (unit2 != null) {
                unit2.unitRate = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener rate4ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit3.unitRate
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rate4ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit3 = mUnit3;
            if (unit3 != null) {
                unit3.unitRate = callbackArg_0;
            }
        }
    };
    /**
     * The sub unit's name field writes to subUnit.unitName whenever its text changes.
     */
    private androidx.databinding.InverseBindingListener unit01ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subUnit.unitName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit01ET);
            com.welbelor.aamvp.bean.unit.UnitBean subUnit = mSubUnit;
            if (subUnit != null) {
                subUnit.unitName = callbackArg_0;
            }
        }
    };
    /**
     * Despite its name, unit1ET is bound to baseUnit's name, both when shown and when written
     * back.
     */
    private androidx.databinding.InverseBindingListener unit1ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseUnit.unitName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit1ET);
            com.welbelor.aamvp.bean.unit.UnitBean baseUnit = mBaseUnit;
            if (baseUnit != null) {
                baseUnit.unitName = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener unit21ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit1.unitName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit21ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit1 = mUnit1;
            if (unit1 != null) {
                unit1.unitName = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener unit31ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit2.unitName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit31ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit2 = mUnit2;
            if (unit2 != null) {
                unit2.unitName = callbackArg_0;
            }
        }
    };
    /**
     * The last row's name field writes into unit3, matching the unit3 values shown in unit41ET.
     */
    private androidx.databinding.InverseBindingListener unit41ETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of unit3.unitName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unit41ET);
            com.welbelor.aamvp.bean.unit.UnitBean unit3 = mUnit3;
            if (unit3 != null) {
                unit3.unitName = callbackArg_0;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
