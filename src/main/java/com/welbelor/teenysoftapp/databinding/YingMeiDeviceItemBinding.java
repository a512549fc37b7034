/*
 * Declares the binding for the device list item layout. It holds the id TextView, the note
 * TextView and the selection CheckBox, plus a bindable click callback and DeviceBean. Its inflate
 * and bind factories all resolve to ying_mei_device_item. The setters are abstract, so the
 * concrete binding decides how a new value reaches the views, while the getters return the stored
 * fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.aamvp.module.printyingmei.PrintClickCallback;
import com.welbelor.teenysoftapp.R;

public abstract class YingMeiDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final CheckBox selectedRB;

  /**
   * Returned by getCallback. It stays null until a subclass setter assigns it.
   */
  @Bindable
  protected PrintClickCallback mCallback;

  @Bindable
  protected DeviceBean mBean;

  protected YingMeiDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTV, TextView noteTV, CheckBox selectedRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTV = idTV;
    this.noteTV = noteTV;
    this.selectedRB = selectedRB;
  }

  public abstract void setCallback(@Nullable PrintClickCallback callback);

  @Nullable
  public PrintClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setBean(@Nullable DeviceBean bean);

  @Nullable
  public DeviceBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static YingMeiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YingMeiDeviceItemBinding>inflateInternal(inflater, R.layout.ying_mei_device_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root gets no layout params from a container.
   */
  @NonNull
  public static YingMeiDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YingMeiDeviceItemBinding>inflateInternal(inflater, R.layout.ying_mei_device_item, null, false, component);
  }

  /**
   * Binds a view already inflated from ying_mei_device_item, using the default component.
   */
  public static YingMeiDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YingMeiDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YingMeiDeviceItemBinding)bind(component, view, R.layout.ying_mei_device_item);
  }
}
