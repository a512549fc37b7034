/*
 * Declares the binding for the unit_select_fragment layout: it holds the layout's views as public
 * final fields, plus six bindable variables, five UnitBean values and one click listener. The
 * static inflate and bind methods produce an instance for that layout, cast to this type. The
 * setters are abstract, so storing a variable and redrawing depend on the concrete subclass, while
 * the getters just return the protected fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.unit.UnitBean;
import com.welbelor.teenysoftapp.R;

public abstract class UnitSelectFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText barcode1ET;
    @NonNull
    public final EditText barcode2ET;
    @NonNull
    public final EditText barcode3ET;
    @NonNull
    public final EditText barcode4ET;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final EditText rate0ET;
    @NonNull
    public final EditText rate2ET;
    @NonNull
    public final EditText rate3ET;
    @NonNull
    public final EditText rate4ET;
    @NonNull
    public final RelativeLayout row01LL;
    @NonNull
    public final LinearLayout row02LL;
    @NonNull
    public final RelativeLayout row11LL;
    @NonNull
    public final LinearLayout row12LL;
    @NonNull
    public final RelativeLayout row21LL;
    @NonNull
    public final LinearLayout row22LL;
    @NonNull
    public final LinearLayout row23LL;
    @NonNull
    public final RelativeLayout row31LL;
    @NonNull
    public final LinearLayout row32LL;
    @NonNull
    public final LinearLayout row33LL;
    @NonNull
    public final RelativeLayout row41LL;
    @NonNull
    public final LinearLayout row42LL;
    @NonNull
    public final LinearLayout row43LL;
    @NonNull
    public final ImageView scanBarcode1IV;
    @NonNull
    public final ImageView scanBarcode2IV;
    @NonNull
    public final ImageView scanBarcode3IV;
    @NonNull
    public final ImageView scanBarcode4IV;
    @NonNull
    public final ImageView select01IV;
    @NonNull
    public final ImageView select11IV;
    @NonNull
    public final ImageView select21IV;
    @NonNull
    public final ImageView select31IV;
    @NonNull
    public final ImageView select41IV;
    @NonNull
    public final EditText unit01ET;
    @NonNull
    public final TextView unit0TitleTV;
    @NonNull
    public final EditText unit1ET;
    @NonNull
    public final TextView unit1TitleTV;
    @NonNull
    public final EditText unit21ET;
    @NonNull
    public final TextView unit2TitleTV;
    @NonNull
    public final EditText unit31ET;
    @NonNull
    public final TextView unit3TitleTV;
    @NonNull
    public final EditText unit41ET;
    @NonNull
    public final TextView unit4TitleTV;
    @NonNull
    public final ConstraintLayout unitRow0CL;
    @NonNull
    public final ConstraintLayout unitRow1CL;
    @NonNull
    public final ConstraintLayout unitRow2CL;
    @NonNull
    public final ConstraintLayout unitRow3CL;
    @NonNull
    public final ConstraintLayout unitRow4CL;
    /**
     * The bindable variables are protected so a subclass's setters can store them, and all are
     * null until a setter assigns them.
     */
    @Bindable
    protected UnitBean mSubUnit;
    @Bindable
    protected UnitBean mBaseUnit;
    @Bindable
    protected UnitBean mUnit1;
    @Bindable
    protected UnitBean mUnit2;
    @Bindable
    protected UnitBean mUnit3;
    /**
     * The click listener is kept as a layout variable like the UnitBean values, with its own
     * setter and getter.
     */
    @Bindable
    protected View.OnClickListener mButton;

    /**
     * Receives the views already located and stores them in this parameter order. Many parameters
     * share a type (EditText, ImageView, LinearLayout, RelativeLayout), so a call passing them out
     * of order would still compile but bind the wrong view. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected UnitSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText barcode1ET
        , EditText barcode2ET
        , EditText barcode3ET
        , EditText barcode4ET
        , NestedScrollView nestedScrollView
        , EditText rate0ET
        , EditText rate2ET
        , EditText rate3ET
        , EditText rate4ET
        , RelativeLayout row01LL
        , LinearLayout row02LL
        , RelativeLayout row11LL
        , LinearLayout row12LL
        , RelativeLayout row21LL
        , LinearLayout row22LL
        , LinearLayout row23LL
        , RelativeLayout row31LL
        , LinearLayout row32LL
        , LinearLayout row33LL
        , RelativeLayout row41LL
        , LinearLayout row42LL
        , LinearLayout row43LL
        , ImageView scanBarcode1IV
        , ImageView scanBarcode2IV
        , ImageView scanBarcode3IV
        , ImageView scanBarcode4IV
        , ImageView select01IV
        , ImageView select11IV
        , ImageView select21IV
        , ImageView select31IV
        , ImageView select41IV
        , EditText unit01ET
        , TextView unit0TitleTV
        , EditText unit1ET
        , TextView unit1TitleTV
        , EditText unit21ET
        , TextView unit2TitleTV
        , EditText unit31ET
        , TextView unit3TitleTV
        , EditText unit41ET
        , TextView unit4TitleTV
        , ConstraintLayout unitRow0CL
        , ConstraintLayout unitRow1CL
        , ConstraintLayout unitRow2CL
        , ConstraintLayout unitRow3CL
        , ConstraintLayout unitRow4CL
    ) {
        // The superclass is set up first, and each final view field must then be assigned exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode1ET = barcode1ET;
        this.barcode2ET = barcode2ET;
        this.barcode3ET = barcode3ET;
        this.barcode4ET = barcode4ET;
        this.nestedScrollView = nestedScrollView;
        this.rate0ET = rate0ET;
        this.rate2ET = rate2ET;
        this.rate3ET = rate3ET;
        this.rate4ET = rate4ET;
        this.row01LL = row01LL;
        this.row02LL = row02LL;
        this.row11LL = row11LL;
        this.row12LL = row12LL;
        this.row21LL = row21LL;
        this.row22LL = row22LL;
        this.row23LL = row23LL;
        this.row31LL = row31LL;
        this.row32LL = row32LL;
        this.row33LL = row33LL;
        this.row41LL = row41LL;
        this.row42LL = row42LL;
        this.row43LL = row43LL;
        this.scanBarcode1IV = scanBarcode1IV;
        this.scanBarcode2IV = scanBarcode2IV;
        this.scanBarcode3IV = scanBarcode3IV;
        this.scanBarcode4IV = scanBarcode4IV;
        this.select01IV = select01IV;
        this.select11IV = select11IV;
        this.select21IV = select21IV;
        this.select31IV = select31IV;
        this.select41IV = select41IV;
        this.unit01ET = unit01ET;
        this.unit0TitleTV = unit0TitleTV;
        this.unit1ET = unit1ET;
        this.unit1TitleTV = unit1TitleTV;
        this.unit21ET = unit21ET;
        this.unit2TitleTV = unit2TitleTV;
        this.unit31ET = unit31ET;
        this.unit3TitleTV = unit3TitleTV;
        this.unit41ET = unit41ET;
        this.unit4TitleTV = unit4TitleTV;
        this.unitRow0CL = unitRow0CL;
        this.unitRow1CL = unitRow1CL;
        this.unitRow2CL = unitRow2CL;
        this.unitRow3CL = unitRow3CL;
        this.unitRow4CL = unitRow4CL;
    }

    /**
     * Abstract: storing the value and any redraw it triggers are left to the subclass, so calls
     * act on the concrete instance that inflate or bind returns.
     */
    public abstract void setSubUnit(@Nullable UnitBean SubUnit);

    public abstract void setBaseUnit(@Nullable UnitBean BaseUnit);

    public abstract void setUnit1(@Nullable UnitBean Unit1);

    public abstract void setUnit2(@Nullable UnitBean Unit2);

    public abstract void setUnit3(@Nullable UnitBean Unit3);

    /**
     * The listener setter follows the same pattern, and the annotation allows null.
     */
    public abstract void setButton(@Nullable View.OnClickListener Button);

    /**
     * Each getter returns the field as last stored, or null before the matching setter has run.
     */
    @Nullable
    public UnitBean getSubUnit() {
        return mSubUnit;
    }

    @Nullable
    public UnitBean getBaseUnit() {
        return mBaseUnit;
    }

    @Nullable
    public UnitBean getUnit1() {
        return mUnit1;
    }

    @Nullable
    public UnitBean getUnit2() {
        return mUnit2;
    }

    @Nullable
    public UnitBean getUnit3() {
        return mUnit3;
    }

    @Nullable
    public View.OnClickListener getButton() {
        return mButton;
    }

    /**
     * Inflates unit_select_fragment with the default DataBindingComponent. When attachToRoot is
     * false, the parent only supplies LayoutParams and the view is not added to it.
     */
    @NonNull
    public static UnitSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The cast fails with a ClassCastException if the binding built
     * for the layout id is not of this type.
     */
    @NonNull
    @Deprecated
    public static UnitSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UnitSelectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_select_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so nothing turns the root's layout_
     * attributes into LayoutParams until it is added somewhere.
     */
    @NonNull
    public static UnitSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UnitSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UnitSelectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_select_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from unit_select_fragment, using the default component,
     * instead of inflating a new one.
     */
    public static UnitSelectFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The superclass bind builds the binding for the view and layout id, and the result is cast to
     * this type.
     */
    @Deprecated
    public static UnitSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitSelectFragmentBinding)bind(component, view, R.layout.unit_select_fragment);
    }
}
