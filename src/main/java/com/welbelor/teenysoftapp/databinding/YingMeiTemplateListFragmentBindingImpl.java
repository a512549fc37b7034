/*
 * Binds the template list fragment's isEmpty flag to the visibility of its list and loading views.
 * setIsEmpty sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings updates both views when
 * either bit is present, so the first pass after construction also sets them.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YingMeiTemplateListFragmentBindingImpl extends YingMeiTemplateListFragmentBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; all three slots come from the layout itself.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public YingMeiTemplateListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, loadingTv at 1, list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private YingMeiTemplateListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the bound views once each is held in a field.
    this.list.setTag(null);
    this.loadingTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with the full-refresh bit so every view is updated on the next
        // pass.
        mDirtyFlags = 0x2L;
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
    // Id 35 is the only variable here; the Boolean is unboxed by setIsEmpty, so null throws
    // NullPointerException.
    if (35 == variableId) {
      setIsEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsEmpty(boolean IsEmpty) {
    // Stores the flag before setting bit 0x1 under the lock so the next pass reads it.
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock so bits set during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEmpty = mIsEmpty;
    boolean isEmpty_1 = false;

    // Mask 0x3 is the flag bit or full refresh.
    if ((dirtyFlags & 0x3L) != 0) {



            // read !isEmpty
            isEmpty_1 = !isEmpty;
    }
    // With isEmpty true, loadingTv gets true and list gets false, and the reverse when it is
    // false.
    if ((dirtyFlags & 0x3L) != 0) {

        com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isEmpty_1);
        com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
