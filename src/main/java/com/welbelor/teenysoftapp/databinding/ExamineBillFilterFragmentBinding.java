/*
 * Declares the view references and two bindable variables, an ExamineBillRequest and a click
 * callback, for the examine_bill_filter_fragment layout, and leaves the setters abstract. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding with that
 * layout id. The forms without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Subclasses implement setRequestBean and setCallback. The getters here only read back the
 * protected fields those setters write.
 */
public abstract class ExamineBillFilterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText billNoteET;
    @NonNull
    public final android.widget.TextView billNoteName;
    @NonNull
    public final android.widget.RelativeLayout billNoteRL;
    @NonNull
    public final android.widget.EditText billNumberET;
    @NonNull
    public final android.widget.TextView billNumberName;
    @NonNull
    public final android.widget.RelativeLayout billNumberRL;
    @NonNull
    public final android.widget.TextView billStateName;
    @NonNull
    public final android.widget.RelativeLayout billStateRL;
    @NonNull
    public final android.widget.RadioGroup billStateSelectRG;
    @NonNull
    public final android.widget.TextView billTypeName;
    @NonNull
    public final android.widget.RelativeLayout billTypeRL;
    @NonNull
    public final android.widget.TextView billTypeTV;
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.Button cleanBut;
    @NonNull
    public final android.widget.TextView clientName;
    @NonNull
    public final android.widget.TextView clientTV;
    /**
     * This is a nested binding for an included layout, not a View, and callers reach the included
     * views through it.
     */
    @NonNull
    public final com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBinding dateLayout;
    @NonNull
    public final android.widget.RadioButton done;
    @NonNull
    public final android.widget.TextView manName;
    @NonNull
    public final android.widget.TextView manTV;
    @NonNull
    public final android.widget.Button searchBut;
    @NonNull
    public final android.widget.RadioButton undone;
    /**
     * Written by the subclass setter. getRequestBean returns it as is, so it may be null.
     */
    @Bindable
    protected com.welbelor.aamvp.bean.examine.ExamineBillRequest mRequestBean;
    /**
     * Stays null until setCallback stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mCallback;

    /**
     * Each view argument is stored unchanged in a final field. _localFieldCount is passed on so
     * the base class knows how many observable fields the subclass tracks.
     */
    protected ExamineBillFilterFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.EditText billNoteET, @NonNull android.widget.TextView billNoteName, @NonNull android.widget.RelativeLayout billNoteRL,
        @NonNull android.widget.EditText billNumberET, @NonNull android.widget.TextView billNumberName, @NonNull android.widget.RelativeLayout billNumberRL,
        @NonNull android.widget.TextView billStateName, @NonNull android.widget.RelativeLayout billStateRL, @NonNull android.widget.RadioGroup billStateSelectRG,
        @NonNull android.widget.TextView billTypeName, @NonNull android.widget.RelativeLayout billTypeRL, @NonNull android.widget.TextView billTypeTV,
        @NonNull android.widget.LinearLayout bottom, @NonNull android.widget.Button cleanBut, @NonNull android.widget.TextView clientName,
        @NonNull android.widget.TextView clientTV, @NonNull com.welbelor.teenysoftapp.databinding.DateSelectLayoutBindingBinding dateLayout,
        @NonNull android.widget.RadioButton done, @NonNull android.widget.TextView manName, @NonNull android.widget.TextView manTV,
        @NonNull android.widget.Button searchBut, @NonNull android.widget.RadioButton undone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billNoteET = billNoteET;
        this.billNoteName = billNoteName;
        this.billNoteRL = billNoteRL;
        this.billNumberET = billNumberET;
        this.billNumberName = billNumberName;
        this.billNumberRL = billNumberRL;
        this.billStateName = billStateName;
        this.billStateRL = billStateRL;
        this.billStateSelectRG = billStateSelectRG;
        this.billTypeName = billTypeName;
        this.billTypeRL = billTypeRL;
        this.billTypeTV = billTypeTV;
        this.bottom = bottom;
        this.cleanBut = cleanBut;
        this.clientName = clientName;
        this.clientTV = clientTV;
        this.dateLayout = dateLayout;
        this.done = done;
        this.manName = manName;
        this.manTV = manTV;
        this.searchBut = searchBut;
        this.undone = undone;
    }
    public abstract void setRequestBean(@Nullable com.welbelor.aamvp.bean.examine.ExamineBillRequest RequestBean);
    @Nullable
    public com.welbelor.aamvp.bean.examine.ExamineBillRequest getRequestBean() {
        return mRequestBean;
    }
    public abstract void setCallback(@Nullable android.view.View.OnClickListener Callback);
    @Nullable
    public android.view.View.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Delegates to the four-argument form with the default component. When attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static ExamineBillFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamineBillFilterFragmentBinding)inflateInternal(inflater, R.layout.examine_bill_filter_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ExamineBillFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExamineBillFilterFragmentBinding)inflateInternal(inflater, R.layout.examine_bill_filter_fragment, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ExamineBillFilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as bind(view), but the caller supplies the component.
     */
    @Deprecated
    public static ExamineBillFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamineBillFilterFragmentBinding)bind(component, view, R.layout.examine_bill_filter_fragment);
    }
}
