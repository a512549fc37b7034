/*
 * Abstract binding for the account-check dialog layout, which exposes the layout's views as final
 * fields and holds two bindable variables: the Dialog being shown and a click callback. Callers
 * get an instance through inflate or bind, then call setDialog and setCallback, whose bodies live
 * in the concrete subclass; the getters only return the stored fields. The inflate and bind
 * overloads without a component argument forward to the ones that take one, passing the library's
 * default component, and every overload resolves to the same layout resource.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class AccountCheckDialogBinding extends ViewDataBinding {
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
  public final View dateLayout;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView empTV;

  @NonNull
  public final TextView importationTV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final CheckBox selectedRB;

  /**
   * Written only through the abstract setDialog; the subclass reads it when the dismiss icon is
   * clicked.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Shared click handler that the subclass attaches to the clean button, the search button, and
   * the client and employee text views.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The views arrive already resolved from the inflated layout, so each field stays fixed for the
   * life of the binding. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected AccountCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button cleanBut, TextView clientName, RelativeLayout clientRL,
      TextView clientTV, View dateLayout, ImageView dismissIV, TextView empName, TextView empTV,
      TextView importationTV, Button searchBut, CheckBox selectedRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.clientName = clientName;
    this.clientRL = clientRL;
    this.clientTV = clientTV;
    this.dateLayout = dateLayout;
    this.dismissIV = dismissIV;
    this.empName = empName;
    this.empTV = empTV;
    this.importationTV = importationTV;
    this.searchBut = searchBut;
    this.selectedRB = selectedRB;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static AccountCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, following the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountCheckDialogBinding>inflateInternal(inflater, R.layout.account_check_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountCheckDialogBinding>inflateInternal(inflater, R.layout.account_check_dialog, null, false, component);
  }

  @NonNull
  public static AccountCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the account-check layout for the lookup and the cast
    // to this type to match.
    return (AccountCheckDialogBinding)bind(component, view, R.layout.account_check_dialog);
  }
}
