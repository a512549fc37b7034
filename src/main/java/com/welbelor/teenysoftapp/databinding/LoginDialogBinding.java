/*
 * Declares the binding for the login dialog. It exposes the close image and the login button,
 * holds a click listener and the Dialog as bindable variables for the implementing subclass, and
 * provides inflate and bind factories for R.layout.login_dialog. The setters are abstract, and the
 * getters only return what the subclass stored.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Generated base binding for login_dialog: the login button reports to callback, the close image dismisses dialog.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final Button loginBut;

  @Bindable
  protected OnClickListener mCallback;

  @Bindable
  protected Dialog mDialog;

  /**
   * Stores the two views passed by the subclass as public final fields; the field count goes to
   * the base class.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dismissIV, Button loginBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIV = dismissIV;
    this.loginBut = loginBut;
  }

  public abstract void setCallback(@Nullable OnClickListener callback);

  @Nullable
  public OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_dialog and returns its binding. When attachToRoot is false
    // the caller must add the root view.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller decides where the root view goes, for example as a
    // dialog's content.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from login_dialog.
    return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
  }
}
