/*
 * Declares the binding for the ying_mei_fragment layout. It exposes the screen's views: template
 * id, name, size and note fields, a device list, a copy quantity entry, and the print type and
 * ticket radio groups. It also holds five bindable values: two ints, a boolean, a click listener
 * and a TemplatePrintBean. Each value is read through a plain getter, while its setter is
 * abstract, so a concrete subclass controls how changes reach the views. The factories use
 * DataBindingUtil's default component; the overloads that take a component are deprecated.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.teenysoftapp.R;

public abstract class YingMeiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIV;

  @NonNull
  public final LinearLayout clickTemplateLL;

  @NonNull
  public final EditText copyQuantityET;

  @NonNull
  public final TextView copyTitle;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final LinearLayout deviceListLL;

  @NonNull
  public final TextView deviceTV;

  @NonNull
  public final RadioButton e110RB;

  @NonNull
  public final RadioButton e58RB;

  @NonNull
  public final RadioButton e80RB;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idTV;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final LinearLayout printTypeLL;

  @NonNull
  public final RadioGroup printTypeRG;

  @NonNull
  public final TextView quantityTV;

  @NonNull
  public final ImageView searchTemplateIV;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeTV;

  @NonNull
  public final RadioButton templateRB;

  @NonNull
  public final RadioButton ticketRB;

  @NonNull
  public final RadioGroup ticketRG;

  /**
   * Being a primitive, it holds 0 until setDeviceQuantitySelected is called.
   */
  @Bindable
  protected int mDeviceQuantitySelected;

  /**
   * Holds 0 until setDeviceCopy is called.
   */
  @Bindable
  protected int mDeviceCopy;

  /**
   * Holds false until setIsEmpty is called.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * Null until setButton is called; getButton returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Null until setTemplate is called.
   */
  @Bindable
  protected TemplatePrintBean mTemplate;

  /**
   * Views arrive in alphabetical order of field name. Twelve are TextViews and five are
   * RadioButtons, so passing two of the same type in swapped order would still compile but would
   * wire each field to the wrong view.
   */
  protected YingMeiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIV, LinearLayout clickTemplateLL, EditText copyQuantityET, TextView copyTitle,
      ImageView deleteIV, LinearLayout deviceListLL, TextView deviceTV, RadioButton e110RB,
      RadioButton e58RB, RadioButton e80RB, TextView id, TextView idTV, RecyclerView list,
      TextView loadingTv, TextView name, TextView nameTV, TextView note, TextView noteTV,
      LinearLayout printTypeLL, RadioGroup printTypeRG, TextView quantityTV,
      ImageView searchTemplateIV, TextView size, TextView sizeTV, RadioButton templateRB,
      RadioButton ticketRB, RadioGroup ticketRG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIV = addIV;
    this.clickTemplateLL = clickTemplateLL;
    this.copyQuantityET = copyQuantityET;
    this.copyTitle = copyTitle;
    this.deleteIV = deleteIV;
    this.deviceListLL = deviceListLL;
    this.deviceTV = deviceTV;
    this.e110RB = e110RB;
    this.e58RB = e58RB;
    this.e80RB = e80RB;
    this.id = id;
    this.idTV = idTV;
    this.list = list;
    this.loadingTv = loadingTv;
    this.name = name;
    this.nameTV = nameTV;
    this.note = note;
    this.noteTV = noteTV;
    this.printTypeLL = printTypeLL;
    this.printTypeRG = printTypeRG;
    this.quantityTV = quantityTV;
    this.searchTemplateIV = searchTemplateIV;
    this.size = size;
    this.sizeTV = sizeTV;
    this.templateRB = templateRB;
    this.ticketRB = ticketRB;
    this.ticketRG = ticketRG;
  }

  /**
   * Abstract. The getter below returns the last value a subclass stored in
   * mDeviceQuantitySelected.
   */
  public abstract void setDeviceQuantitySelected(int deviceQuantitySelected);

  public int getDeviceQuantitySelected() {
    return mDeviceQuantitySelected;
  }

  public abstract void setDeviceCopy(int deviceCopy);

  public int getDeviceCopy() {
    return mDeviceCopy;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Abstract. The getter below returns mButton, which may be null.
   */
  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  public abstract void setTemplate(@Nullable TemplatePrintBean template);

  @Nullable
  public TemplatePrintBean getTemplate() {
    return mTemplate;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the deprecated overload.
   */
  @NonNull
  public static YingMeiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ying_mei_fragment and returns its binding. component may be null.
    return ViewDataBinding.<YingMeiFragmentBinding>inflateInternal(inflater, R.layout.ying_mei_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so attachToRoot is false and the root gets no container layout params.
   */
  @NonNull
  public static YingMeiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YingMeiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YingMeiFragmentBinding>inflateInternal(inflater, R.layout.ying_mei_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from ying_mei_fragment, using the default component.
   */
  public static YingMeiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YingMeiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (YingMeiFragmentBinding)bind(component, view, R.layout.ying_mei_fragment);
  }
}
