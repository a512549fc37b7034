/*
 * Exposes the views of the serial_number_fragment layout as final fields and declares eight
 * bindable values for a subclass to push into those views, among them a ProductsEditorProperty
 * batch, two boolean flags and a click listener. The static inflate and bind methods create an
 * instance from the layout resource or from an already inflated view, and they default to
 * DataBindingUtil's default component. Getters return the protected fields directly while setters
 * are abstract, so the two boolean getters report false until their setters have run.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.R;

/**
 * Instances come from the static factories; the protected constructor and the abstract setters
 * leave value storage and view updates to a subclass.
 */
public abstract class SerialNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText batchET;

  @NonNull
  public final LinearLayout batchLL;

  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final TextView mainNumberTV;

  @NonNull
  public final LinearLayout makeDateLL;

  @NonNull
  public final TextView makeDateTV;

  @NonNull
  public final TextView massNumberTV;

  @NonNull
  public final EditText quantityET;

  @NonNull
  public final ImageButton scanIB;

  @NonNull
  public final EditText serialNumberET;

  @NonNull
  public final TextView validDateTV;

  /**
   * The String and object values start null, and each setter's annotation allows null to be
   * passed.
   */
  @Bindable
  protected String mProductName;

  @Bindable
  protected String mCountNumber;

  @Bindable
  protected ProductsEditorProperty mBatch;

  @Bindable
  protected String mQuantitySerialNumber;

  @Bindable
  protected String mQuantityProduct;

  /**
   * Primitive booleans default to false, so getIsMainCode and getIsEditBatch return false before
   * any setter runs; unlike the String fields, they can never be null.
   */
  @Bindable
  protected boolean mIsMainCode;

  @Bindable
  protected boolean mIsEditBatch;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Stores each view the subclass located; because the fields are final, the references stay bound
   * to the one view tree inflated for this binding.
   */
  protected SerialNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText batchET, LinearLayout batchLL, RecyclerView dataLV,
      TextView mainNumberTV, LinearLayout makeDateLL, TextView makeDateTV, TextView massNumberTV,
      EditText quantityET, ImageButton scanIB, EditText serialNumberET, TextView validDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchET = batchET;
    this.batchLL = batchLL;
    this.dataLV = dataLV;
    this.mainNumberTV = mainNumberTV;
    this.makeDateLL = makeDateLL;
    this.makeDateTV = makeDateTV;
    this.massNumberTV = massNumberTV;
    this.quantityET = quantityET;
    this.scanIB = scanIB;
    this.serialNumberET = serialNumberET;
    this.validDateTV = validDateTV;
  }

  public abstract void setProductName(@Nullable String ProductName);

  @Nullable
  public String getProductName() {
    return mProductName;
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

  /**
   * This sets the value for <code>batch</code>.
   *
   */
  public abstract void setBatch(@Nullable ProductsEditorProperty Batch);

  @Nullable
  public ProductsEditorProperty getBatch() {
    return mBatch;
  }

  public abstract void setQuantitySerialNumber(@Nullable String QuantitySerialNumber);

  @Nullable
  public String getQuantitySerialNumber() {
    return mQuantitySerialNumber;
  }

  public abstract void setQuantityProduct(@Nullable String QuantityProduct);

  @Nullable
  public String getQuantityProduct() {
    return mQuantityProduct;
  }

  /**
   * This sets the value for <code>isMainCode</code>.
   *
   */
  public abstract void setIsMainCode(boolean IsMainCode);

  public boolean getIsMainCode() {
    return mIsMainCode;
  }

  /**
   * This sets the value for <code>isEditBatch</code>.
   *
   */
  public abstract void setIsEditBatch(boolean IsEditBatch);

  public boolean getIsEditBatch() {
    return mIsEditBatch;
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
  public static SerialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component; when attachToRoot is true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SerialNumberFragmentBinding>inflateInternal(inflater, R.layout.serial_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SerialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view into a container.
    return ViewDataBinding.<SerialNumberFragmentBinding>inflateInternal(inflater, R.layout.serial_number_fragment, null, false, component);
  }

  public static SerialNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerialNumberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to serial_number_fragment; the cast assumes the base bind returns a
    // binding for that layout id.
    return (SerialNumberFragmentBinding)bind(component, view, R.layout.serial_number_fragment);
  }
}
