/*
 * Holds typed references to the views of the recheck_bill_filter_dialog layout plus three bindable
 * variables: a RecheckFilterEntity, a click listener and a Dialog, on top of androidx
 * ViewDataBinding. The static inflate and bind factories either inflate that layout or attach to
 * an already inflated view, and return the subclass that the data binding library maps to the
 * layout. Setters are abstract. RecheckBillFilterDialogBindingImpl stores each value, marks it
 * dirty and schedules a rebind, while the getters here return the last stored value. A caller
 * inflates or binds first, then sets the variables.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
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

import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckBillFilterDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and never
   * reassigned, so the references stay valid for the life of the binding.
   */
  @NonNull
  public final EditText billNoteET;

  @NonNull
  public final TextView billNoteName;

  @NonNull
  public final RelativeLayout billNoteRL;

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
  public final TextView clientTV;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout companyRL;

  @NonNull
  public final TextView companyTV;

  @NonNull
  public final View dateLayout;

  @NonNull
  public final ImageView dismissIV;

  /**
   * Checked by the binding when the entity's billstates is 0, while examine is checked when it is
   * 1.
   */
  @NonNull
  public final RadioButton drf;

  @NonNull
  public final RadioButton examine;

  /**
   * Checked from the entity's isSave() result on each entity rebind.
   */
  @NonNull
  public final CheckBox rememberCB;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTV;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeTV;

  /**
   * Read by the Impl's executeBindings to fill the text views and check states. When it is null,
   * the texts stay null and the bill state is treated as 0.
   */
  @Bindable
  protected RecheckFilterEntity mEntity;

  /**
   * Shared by the clear and search buttons and the four selector text views, so it must tell them
   * apart by the View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Not shown in any view. It is read only when the dismiss icon is clicked, and then dismissed if
   * it is non-null.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding, and the Impl passes
   * 0.
   */
  protected RecheckBillFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText billNoteET, TextView billNoteName, RelativeLayout billNoteRL,
      TextView billStateName, RelativeLayout billStateRL, RadioGroup billStateSelectRG,
      LinearLayout bottom, Button cleanBut, TextView clientName, TextView clientTV,
      TextView companyName, RelativeLayout companyRL, TextView companyTV, View dateLayout,
      ImageView dismissIV, RadioButton drf, RadioButton examine, CheckBox rememberCB,
      Button searchBut, TextView storageName, TextView storageTV, TextView typeName,
      TextView typeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNoteET = billNoteET;
    this.billNoteName = billNoteName;
    this.billNoteRL = billNoteRL;
    this.billStateName = billStateName;
    this.billStateRL = billStateRL;
    this.billStateSelectRG = billStateSelectRG;
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.clientName = clientName;
    this.clientTV = clientTV;
    this.companyName = companyName;
    this.companyRL = companyRL;
    this.companyTV = companyTV;
    this.dateLayout = dateLayout;
    this.dismissIV = dismissIV;
    this.drf = drf;
    this.examine = examine;
    this.rememberCB = rememberCB;
    this.searchBut = searchBut;
    this.storageName = storageName;
    this.storageTV = storageTV;
    this.typeName = typeName;
    this.typeTV = typeTV;
  }

  public abstract void setEntity(@Nullable RecheckFilterEntity Entity);

  @Nullable
  public RecheckFilterEntity getEntity() {
    return mEntity;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setDialog(@Nullable Dialog Dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
   * installed.
   */
  @NonNull
  public static RecheckBillFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckBillFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. With attachToRoot true the new view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RecheckBillFilterDialogBinding>inflateInternal(inflater, R.layout.recheck_bill_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckBillFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckBillFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not applied and the view is
    // not attached anywhere.
    return ViewDataBinding.<RecheckBillFilterDialogBinding>inflateInternal(inflater, R.layout.recheck_bill_filter_dialog, null, false, component);
  }

  /**
   * The view must be the root of an already inflated recheck_bill_filter_dialog layout.
   */
  public static RecheckBillFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecheckBillFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast holds only for this
    // layout.
    return (RecheckBillFilterDialogBinding)bind(component, view, R.layout.recheck_bill_filter_dialog);
  }
}
