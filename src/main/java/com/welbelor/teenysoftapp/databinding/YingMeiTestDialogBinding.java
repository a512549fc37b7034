/*
 * Declares the typed view handle for the test dialog layout: ten view fields taken from
 * R.layout.ying_mei_test_dialog, plus four bindable variables (a Dialog, a template id, a device
 * id and a click callback). The static inflate and bind factories create or attach an instance
 * through the data binding library. The concrete subclass implements the setters and pushes the
 * variables into the views.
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

import com.welbelor.teenysoftapp.R;

public abstract class YingMeiTestDialogBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from the inflated layout and is declared
   * non-null, so it can be used directly after inflate or bind.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText deviceET;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout deviceRL;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final Button templateBut;

  @NonNull
  public final EditText templateET;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final RelativeLayout templateRL;

  @NonNull
  public final Button testBut;

  /**
   * The bindable variables hold the last value given to the matching setter, and the getters below
   * just return them. They stay null until set.
   */
  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected String mTemplateId;

  @Bindable
  protected View.OnClickListener mCallback;

  @Bindable
  protected String mDeviceId;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * view arguments are stored in the order declared.
   */
  protected YingMeiTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, EditText deviceET, TextView deviceName, RelativeLayout deviceRL,
      ImageView dismissIV, Button templateBut, EditText templateET, TextView templateName,
      RelativeLayout templateRL, Button testBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.deviceET = deviceET;
    this.deviceName = deviceName;
    this.deviceRL = deviceRL;
    this.dismissIV = dismissIV;
    this.templateBut = templateBut;
    this.templateET = templateET;
    this.templateName = templateName;
    this.templateRL = templateRL;
    this.testBut = testBut;
  }

  /**
   * The setters are abstract so the implementation can flag which variable changed and schedule a
   * rebind, rather than only storing the value.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setTemplateId(@Nullable String templateId);

  @Nullable
  public String getTemplateId() {
    return mTemplateId;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public String getDeviceId() {
    return mDeviceId;
  }

  /**
   * Inflates R.layout.ying_mei_test_dialog with the default binding component. When attachToRoot
   * is true, the new view is added to root.
   */
  @NonNull
  public static YingMeiTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YingMeiTestDialogBinding>inflateInternal(inflater, R.layout.ying_mei_test_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the root view.
   */
  @NonNull
  public static YingMeiTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YingMeiTestDialogBinding>inflateInternal(inflater, R.layout.ying_mei_test_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from ying_mei_test_dialog. The cast assumes the view came from
   * that layout.
   */
  public static YingMeiTestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YingMeiTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (YingMeiTestDialogBinding)bind(component, view, R.layout.ying_mei_test_dialog);
  }
}
