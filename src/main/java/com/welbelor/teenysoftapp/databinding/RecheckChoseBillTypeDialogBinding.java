/*
 * Declares typed access to the views of the recheck_chose_bill_type_dialog layout: a bottom row,
 * cancel and replace buttons, and a dismiss image. It also declares four bindable variables: an
 * old and a new RecheckBillEntity, a replace click listener and the Dialog itself. Static inflate
 * and bind methods create or attach an instance for that layout. The setters are abstract, so a
 * concrete subclass decides how each variable reaches the views, while the getters here only
 * return the stored fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckChoseBillTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cancelBut;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final Button replaceBut;

  /**
   * The old and new entities are separate variables, so each needs its own setter call. Each stays
   * null until it is set.
   */
  @Bindable
  protected RecheckBillEntity mOldEntity;

  @Bindable
  protected RecheckBillEntity mNewEntity;

  /**
   * The caller supplies this listener rather than the binding building one, and it stays null
   * until setReplace runs.
   */
  @Bindable
  protected View.OnClickListener mReplace;

  /**
   * Holds the Dialog passed to setDialog, and getDialog returns it. It stays null until it is set.
   */
  @Bindable
  protected Dialog mDialog;

  protected RecheckChoseBillTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, Button cancelBut, ImageView dismissIV,
      Button replaceBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancelBut = cancelBut;
    this.dismissIV = dismissIV;
    this.replaceBut = replaceBut;
  }

  public abstract void setOldEntity(@Nullable RecheckBillEntity oldEntity);

  @Nullable
  public RecheckBillEntity getOldEntity() {
    return mOldEntity;
  }

  public abstract void setNewEntity(@Nullable RecheckBillEntity newEntity);

  @Nullable
  public RecheckBillEntity getNewEntity() {
    return mNewEntity;
  }

  public abstract void setReplace(@Nullable View.OnClickListener replace);

  @Nullable
  public View.OnClickListener getReplace() {
    return mReplace;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static RecheckChoseBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckChoseBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RecheckChoseBillTypeDialogBinding>inflateInternal(inflater, R.layout.recheck_chose_bill_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckChoseBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckChoseBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<RecheckChoseBillTypeDialogBinding>inflateInternal(inflater, R.layout.recheck_chose_bill_type_dialog, null, false, component);
  }

  @NonNull
  public static RecheckChoseBillTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckChoseBillTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout that is already inflated, and casts
    // it to this type.
    return (RecheckChoseBillTypeDialogBinding)bind(component, view, R.layout.recheck_chose_bill_type_dialog);
  }
}
