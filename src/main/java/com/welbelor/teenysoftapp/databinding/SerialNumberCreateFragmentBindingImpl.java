/*
 * Implements the abstract binding for serial_number_create_fragment by locating its views in a
 * 29-slot array and copying the bindable values into them when a rebind runs. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies its property id and schedules a rebind.
 * executeBindings then snapshots and clears the bits, and it updates only the views whose own bit,
 * or the full-refresh bit 0x20, is set. Two EditTexts are two-way: their inverse listeners write
 * typed text back through setCountNumber and setIndexNumber, which marks that value dirty again.
 */
package com.welbelor.teenysoftapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.teenysoftapp.R;

public class SerialNumberCreateFragmentBindingImpl extends SerialNumberCreateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, slots 13 to 28; slots 0 to 12 are
        // filled from views found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabRG, 13);
        sViewsWithIds.put(R.id.createRB, 14);
        sViewsWithIds.put(R.id.copyRB, 15);
        sViewsWithIds.put(R.id.autoCreateLL, 16);
        sViewsWithIds.put(R.id.prefixET, 17);
        sViewsWithIds.put(R.id.suffixET, 18);
        sViewsWithIds.put(R.id.baseQuantityET, 19);
        sViewsWithIds.put(R.id.quantityET, 20);
        sViewsWithIds.put(R.id.copyLL, 21);
        sViewsWithIds.put(R.id.selectRG, 22);
        sViewsWithIds.put(R.id.enterRB, 23);
        sViewsWithIds.put(R.id.spaceRB, 24);
        sViewsWithIds.put(R.id.otherRB, 25);
        sViewsWithIds.put(R.id.otherET, 26);
        sViewsWithIds.put(R.id.copyET, 27);
        sViewsWithIds.put(R.id.dataLV, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A cached wrapper shared by both clickable TextViews; it is created on the first rebind with
     * a non-null button and then reused, with only its delegate swapped.
     */
    private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SerialNumberCreateFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 29-entry array, using sViewsWithIds for
        // the views it finds by id; a null sIncludes means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SerialNumberCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioGroup) bindings[13]
            );
        // Clears the tag that mapBindings read to locate each of these views.
        this.allClearTV.setTag(null);
        this.massNumberTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view;
        // invalidateAll then schedules the first full pass that fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 indexNumber, 0x2 rows, 0x4 button, 0x8 countNumber, 0x10
                // quantity and 0x20 full refresh. Setting only 0x20 is enough, because each
                // changed-test in executeBindings masks its own bit together with 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean that a setter or invalidateAll has run since the last
            // executeBindings cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its property id to the typed setter; the ids match those each
        // setter passes to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        boolean variableSet = true;
        if (32 == variableId) {
            setIndexNumber((String) variable);
        }
        else if (68 == variableId) {
            setRows((String) variable);
        }
        else if (11 == variableId) {
            setButton((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setCountNumber((String) variable);
        }
        else if (60 == variableId) {
            setQuantity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexNumber(@Nullable String IndexNumber) {
        this.mIndexNumber = IndexNumber;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a value set while a
            // pass runs keeps its bit for the next pass instead of losing it when that pass clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding of property id 32; requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRows(@Nullable String Rows) {
        this.mRows = Rows;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable android.view.View.OnClickListener Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCountNumber(@Nullable String CountNumber) {
        this.mCountNumber = CountNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so the pass works from a stable snapshot.
        // For example, after setRows and setQuantity the snapshot is 0x12: rowsChanged (0x12 &
        // 0x22) and quantityChanged (0x12 & 0x30) are true, and only mboundView9 and mboundView10
        // get new text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexNumber = mIndexNumber;
        java.lang.String rows = mRows;
        android.view.View.OnClickListener button = mButton;
        java.lang.String countNumber = mCountNumber;
        java.lang.String quantity = mQuantity;
        java.lang.String buttonAllClearAndroidStringAllClear = null;
        OnClickListenerImpl buttonOnClickAndroidViewViewOnClickListener = null;
        boolean buttonChanged = (dirtyFlags & 0x24L) != 0;
        boolean indexNumberChanged = (dirtyFlags & 0x21L) != 0;
        boolean rowsChanged = (dirtyFlags & 0x22L) != 0;
        boolean countNumberChanged = (dirtyFlags & 0x28L) != 0;
        boolean quantityChanged = (dirtyFlags & 0x30L) != 0;
        // When button is null the wrapper local stays null, so the step below removes the click
        // listeners from both TextViews.
        if ((dirtyFlags & 0x24L) != 0 && button != null) {
            // reuse the cached click wrapper
            if (mButtonOnClickAndroidViewViewOnClickListener == null) {
                mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null delegate, so the same object
            // stays attached and only its target changes.
            buttonOnClickAndroidViewViewOnClickListener = mButtonOnClickAndroidViewViewOnClickListener.setValue(button);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The all-clear label comes from a string resource and is loaded only on a full
            // refresh, since no bindable value feeds it.
            buttonAllClearAndroidStringAllClear = this.allClearTV.getResources().getString(R.string.all_clear);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watchers that feed the inverse listeners are attached only on a full
            // refresh; later passes leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if (buttonChanged) {
            // Both TextViews share one wrapper, so the single button listener can tell them apart
            // by the view passed to onClick.
            this.allClearTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
            this.massNumberTV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allClearTV, buttonAllClearAndroidStringAllClear);
        }
        if (quantityChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, quantity);
        }
        if (countNumberChanged) {
            // setText leaves the EditText alone when its contents already equal the value. This
            // stops typing from looping: a keystroke calls setCountNumber, the rebind sets the
            // same text, and nothing changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countNumber);
        }
        if (indexNumberChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, indexNumber);
        }
        if (rowsChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rows);
        }
    }
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that onClick forwards each click to; it is replaced on every rebind
         * where button changed and is not null.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller install no listener at all,
            // rather than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
  /**
   * Fires when mboundView2's text changes and writes that text, read as a String, back into
   * countNumber; this sets bit 0x8 and schedules another rebind.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of countNumber is setCountNumber(callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
          java.lang.String countNumber = mCountNumber;
          boolean bindingNotNull = false;

          bindingNotNull = (SerialNumberCreateFragmentBindingImpl.this) != (null);
          if (bindingNotNull) {
              setCountNumber(((java.lang.String) callbackArg_0));
          }
      }
  };
  /**
   * Makes the same round trip for mboundView4: its text becomes indexNumber and sets bit 0x1.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of indexNumber is setIndexNumber(callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
          java.lang.String indexNumber = mIndexNumber;
          boolean bindingNotNull = false;

          bindingNotNull = (SerialNumberCreateFragmentBindingImpl.this) != (null);
          if (bindingNotNull) {
              setIndexNumber(((java.lang.String) callbackArg_0));
          }
      }
  };
}
