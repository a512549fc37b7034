/*
 * Concrete binding for shopclientdetailnote that tracks changes in a bit mask and applies them
 * during executeBindings. Bit 0x1 marks a new string, 0x2 a new callback and 0x4 a full refresh.
 * The string is shown in idTV, while a click listener on the root ConstraintLayout leads to
 * _internalCallbackOnClick, which passes the current string to the ResultListener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopclientdetailnoteBindingImpl extends ShopclientdetailnoteBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Guarded by the instance lock; set to 0x4 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback6;

  public ShopclientdetailnoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShopclientdetailnoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.idTV.setTag(null);
    // The base class has no field for the root, so it is held here to receive the click listener.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
    // Ensures the first pass both sets the text and installs the root listener.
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
    // Id 74 goes to setString and 12 to setCallback; any other id returns false without changes.
    if (74 == variableId) {
      setString((java.lang.String) variable);
    }
    else if (12 == variableId) {
      setCallback((com.welbelor.aamvp.common.listener.ResultListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setString(@Nullable java.lang.String String) {
    this.mString = String;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ResultListener Callback) {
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
    // Copy and clear under the lock, so bits that a concurrent setter sets afterward carry over to
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String string = mString;
    com.welbelor.aamvp.common.listener.ResultListener callback = mCallback;

    // 0x5 is a new string or a full refresh. A callback change alone (0x2) skips both branches
    // because the listener reads mCallback only when clicked.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTV, string);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The whole root layout is clickable, not just idTV.
      this.mboundView0.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // string
    java.lang.String string = mString;
    // callback
    com.welbelor.aamvp.common.listener.ResultListener callback = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    // With no callback the click does nothing; otherwise result receives 0 and the string as it is
    // at click time, possibly null.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




      callback.result(0, string);
    }
  }
}
