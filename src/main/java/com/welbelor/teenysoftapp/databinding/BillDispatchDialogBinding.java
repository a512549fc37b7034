/*
 * Declares the view handles and three bindable variables (filter bean, dialog, click callback) for
 * the bill dispatch filter dialog layout, along with static factories that inflate or bind that
 * layout. A concrete subclass implements the abstract setters, which update the protected m fields
 * that the getters return. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * the base bind with R.layout.bill_dispatch_dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.commonbillcontent.BillDispatchFilterBean;
import com.welbelor.teenysoftapp.R;

/**
 * The constructor assigns every public view field exactly once, so all view handles are usable as
 * soon as construction returns.
 */
public abstract class BillDispatchDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final TextView billNumberTV;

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

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout companyRL;

  @NonNull
  public final TextView companyTV;

  /**
   * Typed as plain View rather than a widget class, so a caller needs a cast to reach any more
   * specific API.
   */
  @NonNull
  public final View dateLayout;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView empTV;

  @NonNull
  public final EditText noteET;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout productRL;

  @NonNull
  public final TextView productTV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTV;

  /**
   * Holds the filter values shown in the dialog; the subclass copies its name, number and note
   * fields into the views and writes edits of the number and note back into it.
   */
  @Bindable
  protected BillDispatchFilterBean mBean;

  /**
   * The dialog that a tap on dismissIV closes, read at click time by the subclass.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The listener the subclass attaches to the selection text views and to the search and clean
   * buttons.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The parameter order must match the argument order in the subclass constructor.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected BillDispatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billNumberET, TextView billNumberTV, LinearLayout bottom, Button cleanBut,
      TextView clientName, RelativeLayout clientRL, TextView clientTV, TextView companyName,
      RelativeLayout companyRL, TextView companyTV, View dateLayout, ImageView dismissIV,
      TextView empName, TextView empTV, EditText noteET, TextView noteTV, TextView productName,
      RelativeLayout productRL, TextView productTV, Button searchBut, TextView storageName,
      TextView storageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNumberET = billNumberET;
    this.billNumberTV = billNumberTV;
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.clientName = clientName;
    this.clientRL = clientRL;
    this.clientTV = clientTV;
    this.companyName = companyName;
    this.companyRL = companyRL;
    this.companyTV = companyTV;
    this.dateLayout = dateLayout;
    this.dismissIV = dismissIV;
    this.empName = empName;
    this.empTV = empTV;
    this.noteET = noteET;
    this.noteTV = noteTV;
    this.productName = productName;
    this.productRL = productRL;
    this.productTV = productTV;
    this.searchBut = searchBut;
    this.storageName = storageName;
    this.storageTV = storageTV;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind, which rewrites
   * the bound text views.
   */
  public abstract void setBean(@Nullable BillDispatchFilterBean Bean);

  @Nullable
  public BillDispatchFilterBean getBean() {
    return mBean;
  }

  public abstract void setDialog(@Nullable Dialog Dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static BillDispatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDispatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bill_dispatch_dialog and returns the binding tied to that
    // layout, typed as this class.
    return ViewDataBinding.<BillDispatchDialogBinding>inflateInternal(inflater, R.layout.bill_dispatch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillDispatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDispatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root of the layout is not attached and its XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<BillDispatchDialogBinding>inflateInternal(inflater, R.layout.bill_dispatch_dialog, null, false, component);
  }

  @NonNull
  public static BillDispatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDispatchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view under the bill_dispatch_dialog
    // layout id, and the result is cast to this type.
    return (BillDispatchDialogBinding)bind(component, view, R.layout.bill_dispatch_dialog);
  }
}
