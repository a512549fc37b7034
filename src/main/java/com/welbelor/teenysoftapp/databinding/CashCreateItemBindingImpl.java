/*
 * Binds a CashAccountBean row to the cash_create_item views: the name goes into the first
 * TextView's hint, the money, formatted by NumberUtils.getMoneyString, into the second TextView's
 * text, and a tap on the container hands the item to the ItemCallback. The setters record what
 * changed in mDirtyFlags and request a rebind. executeBindings then takes and clears those flags
 * under the object lock and touches only the views whose inputs changed. The click path reads
 * mItem and mCallback at tap time rather than using the last bound state.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CashCreateItemBindingImpl extends CashCreateItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public CashCreateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root container and indexes 1 and 2 are the two TextViews,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CashCreateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings sets the click listener and both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing is enough, because 0x4 is contained in both masks that
        // executeBindings tests (0x5 and 0x4), so this one bit forces the full refresh.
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
    // 47 and 12 are the same ids that setItem and setCallback pass to notifyPropertyChanged; any
    // other id leaves the binding untouched and returns false.
    if (47 == variableId) {
      setItem((com.welbelor.aamvp.bean.cash.CashAccountBean) variable);
    }
    else if (12 == variableId) {
      setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashAccountBean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.welbelor.aamvp.bean.cash.CashAccountBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the item bit is set, so the next pass refreshes the hint and money text but does not
      // reassign the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashAccountBean> Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so this bit alone updates no view; the new callback
      // is picked up at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero observed local fields, so there is never a field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashAccountBean> callbackValue = mCallback;
    com.welbelor.aamvp.bean.cash.CashAccountBean itemValue = mItem;
    java.lang.String stringUtilsGetMoneyStringItemMoney = null;
    double itemMoney = 0;
    java.lang.String itemName = null;

    // Example: after only setItem, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the item is read,
    // while 0x1 & 0x4 is zero, so the listener step is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item, money stays 0 and name stays null, so 0 is still formatted and the
        // hint is set to null.
        if (itemValue != null) {
            // read item.money
            itemMoney = itemValue.money;
            // read item.name
            itemName = itemValue.name;
        }


        // read NumberUtils.getMoneyString(item.money)
        stringUtilsGetMoneyStringItemMoney = com.welbelor.aamvp.common.utils.NumberUtils.getMoneyString(itemMoney);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        this.container.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView1.setHint(itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringUtilsGetMoneyStringItemMoney);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.welbelor.aamvp.bean.cash.CashAccountBean itemValue = mItem;
    // callback
    com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.cash.CashAccountBean> callbackValue = mCallback;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    // A null callback makes the tap do nothing; the item may be null and is passed as is, together
    // with R.id.container as the view id.
    callbackJavaLangObjectNull = (callbackValue) != (null);
    if (callbackJavaLangObjectNull) {
      callbackValue.onCallback(com.welbelor.teenysoftapp.R.id.container, itemValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
    flag mapping end*/
}
