/*
 * Concrete binding for serial_number_quantity_item that records changed inputs in a bit mask and,
 * when the base class runs executeBindings, updates only the clear icon. Bit 0x1 marks a new item,
 * 0x2 a new isGoneDelete flag, 0x8 a new callback and 0x10 a full refresh; setAdapter sets no bit.
 * The icon's visibility follows isGoneDelete, and its clicks go through _internalCallbackOnClick
 * to the bean callback together with the current item.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public class SerialNumberQuantityItemBindingImpl extends SerialNumberQuantityItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only dataLV is found by its view id, landing in slot 2 of the bindings array; the icon and
    // root are located through tags and fill slots 1 and 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dataLV, 2);
  }
  /**
   * Every access holds the instance lock; the all-ones start value becomes 0x10 in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.view.View.OnClickListener mCallback67;

  public SerialNumberQuantityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The three slots match the three views passed to the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SerialNumberQuantityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the lookup tags on the two tag-located views once their references are stored.
    this.clearIV.setTag(null);
    this.quantityLL.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
    // Queues a first pass that installs the click listener and sets the icon's visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Maps each numeric variable id to its setter; an unmatched id changes nothing and returns
    // false. The boolean cast unboxes, so a null value for id 36 throws a NullPointerException.
    if (47 == variableId) {
      setItem((com.welbelor.aamvp.bean.number.SerialNumberBean) variable);
    }
    else if (36 == variableId) {
      setIsGoneDelete((boolean) variable);
    }
    else if (1 == variableId) {
      setAdapter((com.welbelor.aamvp.module.number.SerialNumberOneAdapter) variable);
    }
    else if (12 == variableId) {
      setCallback((com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.number.SerialNumberBean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welbelor.aamvp.bean.number.SerialNumberBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setIsGoneDelete(boolean IsGoneDelete) {
    this.mIsGoneDelete = IsGoneDelete;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.welbelor.aamvp.module.number.SerialNumberOneAdapter Adapter) {
    // Only stores the adapter, with no dirty bit, notifyPropertyChanged or rebind request, so
    // setting it alone leaves the views untouched.
    this.mAdapter = Adapter;
  }
  @Override
  public void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.number.SerialNumberBean> Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No executeBindings branch tests 0x8, since the click handler reads mCallback at click
      // time.
      mDirtyFlags |= 0x8L;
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
      // Snapshot and reset under the lock, so bits that a concurrent setter sets afterward carry
      // over to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welbelor.aamvp.bean.number.SerialNumberBean item = mItem;
    boolean isGoneDelete = mIsGoneDelete;
    com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.number.SerialNumberBean> callback = mCallback;
    int callbackViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsGoneDelete = false;

    // 0x12 means the flag changed or a full refresh is due; e.g. right after construction the mask
    // is 0x10, 0x10 & 0x12 is non-zero, and the default false flag makes the icon VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {
      if((dirtyFlags & 0x12L) != 0) {
        if(isGoneDelete) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(isGoneDelete)
      androidxDatabindingViewDataBindingSafeUnboxIsGoneDelete = androidx.databinding.ViewDataBinding.safeUnbox(isGoneDelete);

      callbackViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsGoneDelete) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }

    // The listener is installed only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {
      this.clearIV.setOnClickListener(mCallback67);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.clearIV.setVisibility(callbackViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.number.SerialNumberBean> callback = mCallback;
    // item
    com.welbelor.aamvp.bean.number.SerialNumberBean item = mItem;



    // Fields are read when the click happens. A null callback makes the click a no-op; otherwise
    // the callback receives clearIV's id and the current item, possibly null.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {



      callback.onCallback(R.id.clearIV, item);
    }
  }
}
