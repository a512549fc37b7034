/*
 * Declares the binding for the bill_search_filter_fragment layout and exposes its views as public
 * final fields. These include EditTexts for bill number, note and standard, and TextViews such as
 * clientTV, companyTV, deportmentTV, manTV and productTV. There is also a RadioGroup with
 * RadioButtons drf and examine, a CheckBox rememberCB, an ImageView scanButIV and the Buttons
 * cleanBut and searchBut. Like the date binding, it carries a bindable request bean and click
 * callback whose setters are abstract and whose getters read the protected fields. Every static
 * inflate and bind overload targets this one layout resource id.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.teenysoftapp.R;

public abstract class BillSearchFilterFragmentBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so callers reach the views directly,
     * for example reading billNumberET's text, without any lookup.
     */
    @NonNull
    public final EditText billNoteET;
    @NonNull
    public final TextView billNoteName;
    @NonNull
    public final RelativeLayout billNoteRL;
    @NonNull
    public final EditText billNumberET;
    @NonNull
    public final TextView billNumberName;
    @NonNull
    public final RelativeLayout billNumberRL;
    @NonNull
    public final TextView billStateName;
    @NonNull
    public final RelativeLayout billStateRL;
    @NonNull
    public final RadioGroup billStateSelectRG;
    @NonNull
    public final TextView billTypeName;
    @NonNull
    public final RelativeLayout billTypeRL;
    @NonNull
    public final TextView billTypeTV;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button cleanBut;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView clientTV;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView companyTV;
    @NonNull
    public final TextView dName;
    @NonNull
    public final TextView deportmentTV;
    @NonNull
    public final RadioButton drf;
    @NonNull
    public final RadioButton examine;
    @NonNull
    public final TextView manName;
    @NonNull
    public final TextView manTV;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productTV;
    @NonNull
    public final CheckBox rememberCB;
    @NonNull
    public final ImageView scanButIV;
    @NonNull
    public final Button searchBut;
    @NonNull
    public final EditText standardET;
    @NonNull
    public final TextView standardName;
    @NonNull
    public final RelativeLayout standardRL;
    /**
     * getRequestBean returns this field as is, so it stays null until an implementation of
     * setRequestBean stores a bean here.
     */
    @Bindable
    protected BillSearchRequest mRequestBean;
    /**
     * Read by getCallback. It is null until setCallback's implementation assigns it.
     */
    @Bindable
    protected View.OnClickListener mCallback;

    /**
     * Arguments follow field-name order, and many share the TextView or RelativeLayout type. A
     * caller that misorders them still compiles yet binds the wrong views.
     */
    protected BillSearchFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText billNoteET, TextView billNoteName, RelativeLayout billNoteRL, EditText billNumberET,
        TextView billNumberName, RelativeLayout billNumberRL, TextView billStateName,
        RelativeLayout billStateRL, RadioGroup billStateSelectRG, TextView billTypeName,
        RelativeLayout billTypeRL, TextView billTypeTV, LinearLayout bottom, Button cleanBut,
        TextView clientName, TextView clientTV, TextView companyName, TextView companyTV,
        TextView dName, TextView deportmentTV, RadioButton drf, RadioButton examine, TextView manName,
        TextView manTV, TextView productName, TextView productTV, CheckBox rememberCB,
        ImageView scanButIV, Button searchBut, EditText standardET, TextView standardName,
        RelativeLayout standardRL) {
        // The local field count passes straight to ViewDataBinding. This constructor only stores
        // references and applies no text or listener to any view.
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
        this.companyName = companyName;
        this.companyTV = companyTV;
        this.dName = dName;
        this.deportmentTV = deportmentTV;
        this.drf = drf;
        this.examine = examine;
        this.manName = manName;
        this.manTV = manTV;
        this.productName = productName;
        this.productTV = productTV;
        this.rememberCB = rememberCB;
        this.scanButIV = scanButIV;
        this.searchBut = searchBut;
        this.standardET = standardET;
        this.standardName = standardName;
        this.standardRL = standardRL;
    }

    /**
     * getRequestBean only returns mRequestBean, so an implementation must store the bean there for
     * the getter to see it.
     */
    public abstract void setRequestBean(@Nullable BillSearchRequest RequestBean);

    @Nullable
    public BillSearchRequest getRequestBean() {
        return mRequestBean;
    }

    /**
     * getCallback only returns mCallback, so an implementation must store the listener there for
     * the getter to see it.
     */
    public abstract void setCallback(@Nullable View.OnClickListener Callback);

    @Nullable
    public View.OnClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static BillSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component; the deprecated overload
        // below accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.bill_search_filter_fragment and returns its binding.
        // With attachToRoot true, the view is also added to root.
        return ViewDataBinding.<BillSearchFilterFragmentBinding>inflateInternal(inflater, R.layout.bill_search_filter_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BillSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<BillSearchFilterFragmentBinding>inflateInternal(inflater, R.layout.bill_search_filter_fragment, null, false, component);
    }
    @NonNull
    public static BillSearchFilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillSearchFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of bill_search_filter_fragment.
        return (BillSearchFilterFragmentBinding)bind(component, view, R.layout.bill_search_filter_fragment);
    }
}
