/*
 * Binds a fragment layout's views to five variables: a template bean, an empty flag, a shared
 * click listener, a copy count and a selected quantity. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies the property change and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views tied to them. Bit 0x20 is the
 * full-refresh bit set by invalidateAll, and every group test includes it, so the first pass after
 * construction fills all views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class YingMeiFragmentBindingImpl extends YingMeiFragmentBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 13–27 of the bindings array; the constructor casts slots 0–27 out of
    // that array, which is why mapBindings is asked for 28 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.printTypeLL, 13);
    sViewsWithIds.put(R.id.printTypeRG, 14);
    sViewsWithIds.put(R.id.ticketRB, 15);
    sViewsWithIds.put(R.id.templateRB, 16);
    sViewsWithIds.put(R.id.name, 17);
    sViewsWithIds.put(R.id.searchTemplateIV, 18);
    sViewsWithIds.put(R.id.id, 19);
    sViewsWithIds.put(R.id.size, 20);
    sViewsWithIds.put(R.id.note, 21);
    sViewsWithIds.put(R.id.ticketRG, 22);
    sViewsWithIds.put(R.id.e58RB, 23);
    sViewsWithIds.put(R.id.e80RB, 24);
    sViewsWithIds.put(R.id.e110RB, 25);
    sViewsWithIds.put(R.id.copyTitle, 26);
    sViewsWithIds.put(R.id.deviceTV, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mButtonOnClickAndroidViewViewOnClickListener;

  public YingMeiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the 28-slot array whose indexes the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private YingMeiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type the superclass constructor expects at that position, so a
    // layout change that gives a slot a different view type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioButton) bindings[23]
        , (android.widget.RadioButton) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioGroup) bindings[22]
        );
    // Clears the tags of the views that carry expressions now that each is held in a field.
    this.addIV.setTag(null);
    this.clickTemplateLL.setTag(null);
    this.copyQuantityET.setTag(null);
    this.deleteIV.setTag(null);
    this.deviceListLL.setTag(null);
    this.idTV.setTag(null);
    this.list.setTag(null);
    this.loadingTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTV.setTag(null);
    this.noteTV.setTag(null);
    this.quantityTV.setTag(null);
    this.sizeTV.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Schedules a first pass that writes every bound view, since only the full-refresh bit is then
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any pending bits are replaced by 0x20 alone, which each group
        // test in executeBindings also matches.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters and executeBindings use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes by variable id: 78 template, 35 isEmpty, 11 button, 22 deviceCopy, 24
    // deviceQuantitySelected. Any other id returns false so the caller learns the variable is not
    // part of this layout. For 35, 22 and 24 the boxed value is unboxed by the setter, so passing
    // null there throws NullPointerException.
    boolean variableSet = true;
    if (78 == variableId) {
      setTemplate((com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean) variable);
    }
    else if (35 == variableId) {
      setIsEmpty((java.lang.Boolean) variable);
    }
    else if (11 == variableId) {
      setButton((android.view.View.OnClickListener) variable);
    }
    else if (22 == variableId) {
      setDeviceCopy((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setDeviceQuantitySelected((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTemplate(@Nullable com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean Template) {
    // Stores the field before setting bit 0x1 under the lock, so the pass that later clears the
    // bit reads the new value. notifyPropertyChanged tells observers of id 78, and requestRebind
    // schedules executeBindings.
    this.mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  public void setIsEmpty(boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      // Bit 0x2 drives the visibility of list and loadingTv.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setButton(@Nullable android.view.View.OnClickListener Button) {
    this.mButton = Button;
    synchronized(this) {
      // Bit 0x4 drives the listener on the four clickable views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setDeviceCopy(int DeviceCopy) {
    this.mDeviceCopy = DeviceCopy;
    synchronized(this) {
      // Bit 0x8 drives the text of copyQuantityET.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setDeviceQuantitySelected(int DeviceQuantitySelected) {
    this.mDeviceQuantitySelected = DeviceQuantitySelected;
    synchronized(this) {
      // Bit 0x10 drives the formatted quantityTV text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count 0), so there is never a field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setter running during this pass sets a fresh bit that
    // is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so every view in this pass sees the same values.
    com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean template = mTemplate;
    boolean isEmpty = mIsEmpty;
    android.view.View.OnClickListener button = mButton;
    int deviceCopy = mDeviceCopy;
    int deviceQuantitySelected = mDeviceQuantitySelected;
    java.lang.String template_note = null;
    java.lang.String template_name = null;
    java.lang.String template_templateID = null;
    java.lang.String template_templateSize = null;
    boolean isEmpty_1 = false;
    android.view.View.OnClickListener buttonOnClickAndroidViewViewOnClickListener = null;
    java.lang.String deviceQuantitySelectedJavaLangStringFormatQuantityTVResourcesGetStringRString = null;
    java.lang.String deviceCopyJavaLangString = null;

    // Mask 0x21 is the template bit or full refresh. When template is null the four strings stay
    // null, and the id, name, note and size views are set to null text.
    if ((dirtyFlags & 0x21L) != 0) {



        if (template != null) {
            // read template.name
            template_name = template.getName();
            // read template.templateID
            template_templateID = template.getTemplateID();
            // read template.templateSize
            template_templateSize = template.getTemplateSize();
            // read template.note
            template_note = template.getNote();
        }
    }
    // Mask 0x22: the negated flag lets list and loadingTv receive opposite values.
    if ((dirtyFlags & 0x22L) != 0) {


        // read !isEmpty
        isEmpty_1 = !isEmpty;
    }
    // Mask 0x24: one OnClickListenerImpl wrapper is created lazily and reused, with only its
    // delegate replaced. With button null the local stays null and the four views get a null
    // listener.
    if ((dirtyFlags & 0x24L) != 0) {



        if (button != null) {
            // read (button)::onClick
            buttonOnClickAndroidViewViewOnClickListener = (((mButtonOnClickAndroidViewViewOnClickListener == null) ? (mButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonOnClickAndroidViewViewOnClickListener).setValue(button));
        }
    }
    // Mask 0x28: deviceCopy becomes decimal text, for example 3 gives "3".
    if ((dirtyFlags & 0x28L) != 0) {


        // read String.valueOf(deviceCopy)
        deviceCopyJavaLangString = java.lang.String.valueOf(deviceCopy);
    }
    // Mask 0x30: formats the printer_select_quantity resource with deviceQuantitySelected as its
    // argument, read from quantityTV's resources.
    if ((dirtyFlags & 0x30L) != 0) {


        // read @string/printer_select_quantity
        deviceQuantitySelectedJavaLangStringFormatQuantityTVResourcesGetStringRString = java.lang.String.format(quantityTV.getResources().getString(R.string.printer_select_quantity), deviceQuantitySelected);
    }
    // All four views share the same listener, which receives the clicked view as its argument.
    if ((dirtyFlags & 0x24L) != 0) {

        this.addIV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        this.clickTemplateLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        this.deleteIV.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
        this.deviceListLL.setOnClickListener(buttonOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyQuantityET, deviceCopyJavaLangString);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTV, template_templateID);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, template_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTV, template_note);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTV, template_templateSize);
    }
    // With isEmpty true, loadingTv gets true and list gets false, and the reverse when it is
    // false.
    if ((dirtyFlags & 0x22L) != 0) {

        com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.list, isEmpty_1);
        com.welbelor.aamvp.common.adapter.BindingAdapters.showHide(this.loadingTv, isEmpty);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTV, deviceQuantitySelectedJavaLangStringFormatQuantityTVResourcesGetStringRString);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so executeBindings installs no listener rather than
         * one that would throw in onClick.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): button
        flag 3 (0x8L): deviceCopy
        flag 4 (0x10L): deviceQuantitySelected
        flag 5 (0x20L): null
    flag mapping end*/
}
