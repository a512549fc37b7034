/*
 * Typed view binding for serial_number_quantity_item, exposing an ImageView named clearIV, a
 * RecyclerView and the root LinearLayout. It also holds four bindable inputs: a serial-number
 * bean, an isGoneDelete flag, an adapter and a bean callback. Instances come from the static
 * inflate or bind helpers, and values go in through abstract setters implemented by the concrete
 * subclass. Getters return the fields those setters wrote.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.number.SerialNumberBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.module.number.SerialNumberOneAdapter;
import com.welbelor.teenysoftapp.R;

public abstract class SerialNumberQuantityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIV;

  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout quantityLL;

  /**
   * Item last passed to setItem; the concrete binding hands it to the callback when clearIV is
   * clicked.
   */
  @Bindable
  protected SerialNumberBean mItem;

  /**
   * Primitive flag, false until setIsGoneDelete is called; the concrete binding turns true into
   * GONE for clearIV.
   */
  @Bindable
  protected boolean mIsGoneDelete;

  /**
   * Stored by setAdapter and read back through getAdapter.
   */
  @Bindable
  protected SerialNumberOneAdapter mAdapter;

  @Bindable
  protected ItemCallback<SerialNumberBean> mCallback;

  /**
   * Receives the views already located by the subclass and keeps them as public final fields.
   */
  protected SerialNumberQuantityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearIV, RecyclerView dataLV, LinearLayout quantityLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIV = clearIV;
    this.dataLV = dataLV;
    this.quantityLL = quantityLL;
  }

  public abstract void setItem(@Nullable SerialNumberBean item);

  @Nullable
  public SerialNumberBean getItem() {
    return mItem;
  }

  public abstract void setIsGoneDelete(boolean isGoneDelete);

  public boolean getIsGoneDelete() {
    return mIsGoneDelete;
  }

  public abstract void setAdapter(@Nullable SerialNumberOneAdapter adapter);

  @Nullable
  public SerialNumberOneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCallback(@Nullable ItemCallback<SerialNumberBean> callback);

  @Nullable
  public ItemCallback<SerialNumberBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static SerialNumberQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the variant below that takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves serial_number_quantity_item by resource id and passes the component argument to
    // inflateInternal unchanged.
    return ViewDataBinding.<SerialNumberQuantityItemBinding>inflateInternal(inflater, R.layout.serial_number_quantity_item, root, attachToRoot, component);
  }

  @NonNull
  public static SerialNumberQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view.
    return ViewDataBinding.<SerialNumberQuantityItemBinding>inflateInternal(inflater, R.layout.serial_number_quantity_item, null, false, component);
  }

  @NonNull
  public static SerialNumberQuantityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerialNumberQuantityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (SerialNumberQuantityItemBinding)bind(component, view, R.layout.serial_number_quantity_item);
  }
}
