/*
 * Binds one device row. A DeviceBean's id, note and selected flag go into two TextViews and a
 * CheckBox, and a click anywhere on the root ConstraintLayout is reported to the
 * PrintClickCallback along with that bean. The setters mark dirty bits and request a rebind.
 * executeBindings takes a snapshot of the bits and refreshes only what a bean change or a full
 * invalidation affects. The click path reads the current bean and callback when the click happens,
 * not when binding ran.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.aamvp.module.printyingmei.PrintClickCallback;
import com.welbelor.teenysoftapp.generated.callback.OnClickListener;

public class YingMeiDeviceItemBindingImpl extends YingMeiDeviceItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id alone; mapBindings fills all four slots (root, idTV, noteTV,
    // selectedRB) from the layout.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Built once, with this binding as its listener and source id 1. It is set on the root only
   * during a full rebind.
   */
  private final View.OnClickListener mCallback46;

  public YingMeiDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private YingMeiDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (CheckBox) bindings[3]
        );
    this.idTV.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noteTV.setTag(null);
    this.selectedRB.setTag(null);
    setRootTag(root);
    mCallback46 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit; 0x1 marks the bean and 0x2 the callback.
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
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (7 == variableId) {
      setBean((DeviceBean) variable);
    }
    else if (12 == variableId) {
      setCallback((PrintClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable DeviceBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable PrintClickCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Setting only the callback (0x2) changes no view: executeBindings tests masks 0x5 and 0x4,
      // and the click handler reads mCallback directly.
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
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during binding schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceBean bean = mBean;
    String deviceID = null;
    String note = null;
    boolean selected = false;
    PrintClickCallback callback = mCallback;

    // Example: setBean sets 0x1, and 0x1 & 0x5 is nonzero, so both texts and the checkbox refresh.
    // A null bean clears both texts and unchecks the box.
    if ((dirtyFlags & 0x5L) != 0) {
      if (bean != null) {
        deviceID = bean.getDeviceID();
        selected = bean.isSelected();
        note = bean.getNote();
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.idTV, deviceID);
      TextViewBindingAdapter.setText(this.noteTV, note);
      CompoundButtonBindingAdapter.setChecked(this.selectedRB, selected);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener instance never changes, so it is attached only on the full rebind.
      this.mboundView0.setOnClickListener(mCallback46);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the fields when the click happens, so a bean set since the last rebind is the one
    // reported. With no callback the click is ignored. sourceId is not checked because this
    // binding creates only one listener.
    DeviceBean bean = mBean;
    boolean callbackJavaLangObjectNull = false;
    PrintClickCallback callback = mCallback;

    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onClick(bean);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
