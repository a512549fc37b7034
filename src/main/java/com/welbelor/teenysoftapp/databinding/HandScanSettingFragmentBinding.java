/*
 * Declares the typed view holder for the hand scan settings layout. It keeps references to six
 * views and six bindable values, and its static factories either inflate
 * R.layout.hand_scan_setting_fragment or bind a view already inflated from it. The setters are
 * abstract, so a subclass decides how a new value marks the views for refresh. The getters only
 * return the last value stored in the protected fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class HandScanSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bluetoothLL;

  @NonNull
  public final ToggleButton connectBut;

  @NonNull
  public final ToggleButton openBut;

  @NonNull
  public final LinearLayout resultLL;

  @NonNull
  public final LinearLayout switchLL;

  @NonNull
  public final LinearLayout testLL;

  /**
   * Protected so a subclass setter can store the value before requesting a rebind; the matching
   * getter returns it unchanged.
   */
  @Bindable
  protected boolean mIsOpenScan;

  @Bindable
  protected boolean mIsConnected;

  @Bindable
  protected String mDeviceName;

  @Bindable
  protected String mDeviceMac;

  @Bindable
  protected String mResult;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Takes the views already located in the layout, in a fixed order. The caller must pass views of
   * the matching types from the same inflated hierarchy, because the final fields are set only
   * here.
   */
  protected HandScanSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bluetoothLL, ToggleButton connectBut, ToggleButton openBut, LinearLayout resultLL,
      LinearLayout switchLL, LinearLayout testLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothLL = bluetoothLL;
    this.connectBut = connectBut;
    this.openBut = openBut;
    this.resultLL = resultLL;
    this.switchLL = switchLL;
    this.testLL = testLL;
  }

  public abstract void setIsOpenScan(boolean isOpenScan);

  public boolean getIsOpenScan() {
    return mIsOpenScan;
  }

  public abstract void setIsConnected(boolean isConnected);

  public boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setDeviceName(String deviceName);

  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setDeviceMac(String deviceMac);

  public String getDeviceMac() {
    return mDeviceMac;
  }

  public abstract void setResult(String result);

  public String getResult() {
    return mResult;
  }

  public abstract void setButton(View.OnClickListener button);

  public View.OnClickListener getButton() {
    return mButton;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * inflated hierarchy is added to root or whether root only supplies layout params.
   */
  @NonNull
  public static HandScanSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandScanSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandScanSettingFragmentBinding>inflateInternal(inflater, R.layout.hand_scan_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static HandScanSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandScanSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HandScanSettingFragmentBinding>inflateInternal(inflater, R.layout.hand_scan_setting_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from hand_scan_setting_fragment; the cast assumes the
   * view comes from that layout.
   */
  public static HandScanSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandScanSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HandScanSettingFragmentBinding)bind(component, view, R.layout.hand_scan_setting_fragment);
  }
}
