/*
 * Typed view binding for the serial_number_one_item layout, exposing its single TextView and two
 * bindable values: a serial-number string and a string item callback. Callers get an instance from
 * inflate or bind, then pass values through the abstract setters, which the concrete subclass
 * implements to mark state dirty and refresh the view. The getters return the last values handed
 * to those setters, so they show pending state even before the view has been redrawn.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class SerialNumberOneItemBinding extends ViewDataBinding {
  /**
   * Final reference set once in the constructor; the concrete binding writes the serial number
   * into this view and listens for its clicks.
   */
  @NonNull
  public final TextView serialNumberTV;

  /**
   * Holds the value last passed to setSerialNumber; the subclass writes it before asking for a
   * rebind.
   */
  @Bindable
  protected String mSerialNumber;

  @Bindable
  protected ItemCallback<String> mCallback;

  /**
   * Takes views already located by the subclass and keeps them as public final fields.
   */
  protected SerialNumberOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serialNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNumberTV = serialNumberTV;
  }

  public abstract void setSerialNumber(@Nullable String serialNumber);

  @Nullable
  public String getSerialNumber() {
    return mSerialNumber;
  }

  public abstract void setCallback(@Nullable ItemCallback<String> callback);

  @Nullable
  public ItemCallback<String> getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static SerialNumberOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by resource id and passes the component argument through unchanged.
    return ViewDataBinding.<SerialNumberOneItemBinding>inflateInternal(inflater, R.layout.serial_number_one_item, root, attachToRoot, component);
  }

  @NonNull
  public static SerialNumberOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SerialNumberOneItemBinding>inflateInternal(inflater, R.layout.serial_number_one_item, null, false, component);
  }

  @NonNull
  public static SerialNumberOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberOneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from serial_number_one_item.
    return (SerialNumberOneItemBinding)bind(component, view, R.layout.serial_number_one_item);
  }
}
