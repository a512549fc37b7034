/*
 * Declares the views of the dialog_sign layout plus three bindable variables: a SignRequestBean, a
 * click listener and a Dialog. The views are three RadioButtons, a RadioGroup, two Buttons, two
 * TextViews, an ImageView, a LinearLayout and a plain View. Callers get an instance from inflate
 * or bind and supply the variables through the abstract setters. Each getter returns the matching
 * protected field.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.sign.SignRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton all;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  /**
   * Held as a plain View, so anything inside it must be reached by lookup or a cast rather than
   * through fields here.
   */
  @NonNull
  public final View dateLayout;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final RadioButton down;

  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manTV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final RadioGroup selectRG;

  @NonNull
  public final RadioButton up;

  /**
   * The request bean read by getRequestBean. It stays null until a value is set.
   */
  @Bindable
  protected SignRequestBean mRequestBean;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The Dialog is held as a layout variable, so the layout's binding expressions can refer to the
   * Dialog object.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Stores the eleven views passed in, in the order given, as public final fields, each annotated
   * non-null.
   */
  protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, LinearLayout bottom, Button cleanBut, View dateLayout, ImageView dismissIV,
      RadioButton down, TextView manName, TextView manTV, Button searchBut, RadioGroup selectRG,
      RadioButton up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.dateLayout = dateLayout;
    this.dismissIV = dismissIV;
    this.down = down;
    this.manName = manName;
    this.manTV = manTV;
    this.searchBut = searchBut;
    this.selectRG = selectRG;
    this.up = up;
  }

  public abstract void setRequestBean(@Nullable SignRequestBean requestBean);

  @Nullable
  public SignRequestBean getRequestBean() {
    return mRequestBean;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Delegates to the deprecated overload with the default binding component, so both paths end in
   * inflateInternal for R.layout.dialog_sign.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_sign instead of inflating a new one. Unlike the
   * inflate overloads, it is not marked non-null.
   */
  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
