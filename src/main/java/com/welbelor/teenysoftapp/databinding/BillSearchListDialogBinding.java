/*
 * Defines the typed view holder for the bill-search dialog layout. It keeps a final reference to
 * each view with an id and three bindable variables: a click listener, a search request and a
 * dialog. The static inflate and bind methods build an instance from the bill_search_list_dialog
 * resource through ViewDataBinding. A subclass supplies the setters that push variable changes
 * into the views. Each getter returns what the last setter stored, or null before any call.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest;

public abstract class BillSearchListDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor, so each refers to the same
   * widget for the life of the binding.
   */
  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final TextView billNumberTV;

  @NonNull
  public final TextView billStateName;

  @NonNull
  public final RelativeLayout billStateRL;

  @NonNull
  public final RadioGroup billStateSelectRG;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final RelativeLayout clientRL;

  @NonNull
  public final TextView clientTV;

  /**
   * Typed as a plain View, so callers must cast it before using widget-specific methods.
   */
  @NonNull
  public final View dateLayout;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final RelativeLayout departmentRL;

  @NonNull
  public final TextView departmentTV;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final RadioButton drfRB;

  @NonNull
  public final TextView empName;

  @NonNull
  public final RadioButton examineRB;

  @NonNull
  public final TextView handlerTV;

  @NonNull
  public final EditText noteET;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final Button searchBut;

  /**
   * The three m-prefixed variables are written by subclass setters; the getters below only read
   * them back.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected BillSearchListSummaryRequest mRequest;

  @Bindable
  protected Dialog mDialog;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
   * tracking; the view arguments arrive in the order their fields are declared.
   */
  protected BillSearchListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billNumberET, TextView billNumberTV, TextView billStateName,
      RelativeLayout billStateRL, RadioGroup billStateSelectRG, LinearLayout bottom,
      Button cleanBut, TextView clientName, RelativeLayout clientRL, TextView clientTV,
      View dateLayout, TextView departmentName, RelativeLayout departmentRL,
      TextView departmentTV, ImageView dismissIV, RadioButton drfRB, TextView empName,
      RadioButton examineRB, TextView handlerTV, EditText noteET, TextView noteTV,
      Button searchBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNumberET = billNumberET;
    this.billNumberTV = billNumberTV;
    this.billStateName = billStateName;
    this.billStateRL = billStateRL;
    this.billStateSelectRG = billStateSelectRG;
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.clientName = clientName;
    this.clientRL = clientRL;
    this.clientTV = clientTV;
    this.dateLayout = dateLayout;
    this.departmentName = departmentName;
    this.departmentRL = departmentRL;
    this.departmentTV = departmentTV;
    this.dismissIV = dismissIV;
    this.drfRB = drfRB;
    this.empName = empName;
    this.examineRB = examineRB;
    this.handlerTV = handlerTV;
    this.noteET = noteET;
    this.noteTV = noteTV;
    this.searchBut = searchBut;
  }

  /**
   * Abstract so an implementation can store the listener and also schedule a rebind; assigning
   * mCallback alone would leave the views untouched.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setRequest(@Nullable BillSearchListSummaryRequest request);

  @Nullable
  public BillSearchListSummaryRequest getRequest() {
    return mRequest;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BillSearchListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller pass an explicit component object, forwarded to
   * inflateInternal with the bill_search_list_dialog layout.
   */
  @NonNull
  @Deprecated
  public static BillSearchListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillSearchListDialogBinding>inflateInternal(inflater, com.welbelor.teenysoftapp.R.layout.bill_search_list_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static BillSearchListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillSearchListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillSearchListDialogBinding>inflateInternal(inflater, com.welbelor.teenysoftapp.R.layout.bill_search_list_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from bill_search_list_dialog instead of inflating a new one,
   * casting the result to this type.
   */
  public static BillSearchListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillSearchListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillSearchListDialogBinding)bind(component, view, com.welbelor.teenysoftapp.R.layout.bill_search_list_dialog);
  }
}
