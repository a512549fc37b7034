/*
 * Concrete binding for serial_number_one_item that records changed inputs in a bit mask and
 * applies only those to the TextView when the base class runs executeBindings. Bit 0x1 marks a new
 * serial number, 0x2 a new callback and 0x4 a full refresh requested by invalidateAll. Clicks on
 * the TextView reach _internalCallbackOnClick through a listener built once in the constructor,
 * which forwards the current serial number to the item callback.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SerialNumberOneItemBindingImpl extends SerialNumberOneItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Every read and write holds the instance lock; the all-ones start value is replaced by 0x4 when
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.view.View.OnClickListener mCallback53;

  public SerialNumberOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array, and slot 0 holds the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SerialNumberOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the tag used to locate the view once the reference is stored; setRootTag then links
    // the root back to this binding.
    this.serialNumberTV.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
    // Forces the first pass to both attach the click listener and set the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Sends each numeric variable id to its typed setter; any other id changes nothing and returns
    // false.
    if (72 == variableId) {
      setSerialNumber((java.lang.String) variable);
    }
    else if (12 == variableId) {
      setCallback((com.welbelor.aamvp.common.listener.ItemCallback<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSerialNumber(@Nullable java.lang.String SerialNumber) {
    this.mSerialNumber = SerialNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of the bindable property, and requestRebind schedules
    // executeBindings to apply the dirty bits.
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<java.lang.String> Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so bits that a concurrent setter sets afterward
    // are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String serialNumber = mSerialNumber;
    com.welbelor.aamvp.common.listener.ItemCallback<java.lang.String> callback = mCallback;

    // Only a full refresh installs the listener. A callback change (0x2) needs no view update
    // because the listener reads mCallback when the click happens.
    if ((dirtyFlags & 0x4L) != 0) {
      this.serialNumberTV.setOnClickListener(mCallback53);
    }
    // 0x5 covers a new serial number or a full refresh; e.g. after setSerialNumber the mask is
    // 0x1, 0x1 & 0x5 is non-zero, and the text is set.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberTV, serialNumber);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.welbelor.aamvp.common.listener.ItemCallback<java.lang.String> callback = mCallback;
    // serialNumber
    java.lang.String serialNumber = mSerialNumber;



    // Both fields are read at click time. With no callback the click is ignored; otherwise the
    // callback gets the TextView's id and the current serial number, which may be null.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {



      callback.onCallback(com.welbelor.teenysoftapp.R.id.serialNumberTV, serialNumber);
    }
  }
}
