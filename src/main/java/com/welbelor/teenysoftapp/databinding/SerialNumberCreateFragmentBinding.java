/*
 * Exposes the views of the serial_number_create_fragment layout as final fields and holds five
 * bindable values (count number, index number, rows, quantity and a click listener) for a subclass
 * to push into those views. The static inflate and bind methods build an instance from the layout
 * resource or from an existing view. The overloads without a component pass DataBindingUtil's
 * default component. Each getter returns its protected field directly while every setter is
 * abstract, so a getter reflects a value only after a subclass setter has stored it.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.welbelor.teenysoftapp.R;

/**
 * Callers get instances through the static factories, since the class is abstract and its
 * constructor is protected.
 */
public abstract class SerialNumberCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allClearTV;

  @NonNull
  public final LinearLayout autoCreateLL;

  @NonNull
  public final EditText baseQuantityET;

  @NonNull
  public final EditText copyET;

  @NonNull
  public final LinearLayout copyLL;

  @NonNull
  public final RadioButton copyRB;

  @NonNull
  public final RadioButton createRB;

  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final RadioButton enterRB;

  @NonNull
  public final TextView massNumberTV;

  @NonNull
  public final EditText otherET;

  @NonNull
  public final RadioButton otherRB;

  @NonNull
  public final EditText prefixET;

  @NonNull
  public final EditText quantityET;

  @NonNull
  public final RadioGroup selectRG;

  @NonNull
  public final RadioButton spaceRB;

  @NonNull
  public final EditText suffixET;

  @NonNull
  public final RadioGroup tabRG;

  /**
   * The bindable fields start null and are written by the subclass setters; the getters below read
   * them without any lock.
   */
  @Bindable
  protected String mCountNumber;

  @Bindable
  protected String mIndexNumber;

  @Bindable
  protected String mRows;

  @Bindable
  protected String mQuantity;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Receives each view already located by the subclass and stores it once; because the fields are
   * final, a binding stays tied to one inflated view tree for its whole lifetime.
   */
  protected SerialNumberCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allClearTV, LinearLayout autoCreateLL,
      EditText baseQuantityET, EditText copyET, LinearLayout copyLL, RadioButton copyRB,
      RadioButton createRB, RecyclerView dataLV, RadioButton enterRB, TextView massNumberTV,
      EditText otherET, RadioButton otherRB, EditText prefixET, EditText quantityET,
      RadioGroup selectRG, RadioButton spaceRB, EditText suffixET, RadioGroup tabRG) {
    // The local field count tells the base class how many observable objects it must track; the
    // subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.allClearTV = allClearTV;
    this.autoCreateLL = autoCreateLL;
    this.baseQuantityET = baseQuantityET;
    this.copyET = copyET;
    this.copyLL = copyLL;
    this.copyRB = copyRB;
    this.createRB = createRB;
    this.dataLV = dataLV;
    this.enterRB = enterRB;
    this.massNumberTV = massNumberTV;
    this.otherET = otherET;
    this.otherRB = otherRB;
    this.prefixET = prefixET;
    this.quantityET = quantityET;
    this.selectRG = selectRG;
    this.spaceRB = spaceRB;
    this.suffixET = suffixET;
    this.tabRG = tabRG;
  }

  /**
   * This sets the value for <code>countNumber</code>.
   *
   */
  public abstract void setCountNumber(@Nullable String CountNumber);

  @Nullable
  public String getCountNumber() {
    return mCountNumber;
  }

  public abstract void setIndexNumber(@Nullable String IndexNumber);

  @Nullable
  public String getIndexNumber() {
    return mIndexNumber;
  }

  public abstract void setRows(@Nullable String Rows);

  @Nullable
  public String getRows() {
    return mRows;
  }

  public abstract void setQuantity(@Nullable String Quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * This sets the value for <code>button</code>.
   *
   */
  public abstract void setButton(@Nullable View.OnClickListener Button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static SerialNumberCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumberCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it; when
    // attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<SerialNumberCreateFragmentBinding>inflateInternal(inflater, R.layout.serial_number_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SerialNumberCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumberCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is left detached, so the caller
    // must add the binding's root view to a container itself.
    return ViewDataBinding.<SerialNumberCreateFragmentBinding>inflateInternal(inflater, R.layout.serial_number_create_fragment, null, false, component);
  }

  public static SerialNumberCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerialNumberCreateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated and must come from serial_number_create_fragment; the
    // base bind builds the binding for that layout id, and the cast assumes it matches.
    return (SerialNumberCreateFragmentBinding)bind(component, view, R.layout.serial_number_create_fragment);
  }
}
