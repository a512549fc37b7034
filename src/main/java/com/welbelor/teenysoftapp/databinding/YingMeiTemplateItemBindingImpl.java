/*
 * Binds a template list row: it writes a template bean's id, name, note and size into four text
 * views and reports clicks on the row's root to a TemplateClickCallback. Setters mark dirty bits
 * and request a rebind, and executeBindings consumes those bits. The root's click listener is one
 * object created in the constructor with this binding and source id 1, attached only on the full
 * first pass. A click reaches _internalCallbackOnClick, which reads mTemplate and mCallback at
 * click time, so a new callback works without touching the listener.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.teenysoftapp.R;

public class YingMeiTemplateItemBindingImpl extends YingMeiTemplateItemBinding implements com.welbelor.teenysoftapp.generated.callback.OnClickListener.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5–9 are found by id; slots 0–4 are the root and the four value views.
    sViewsWithIds.put(R.id.clickTemplateLL, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.id, 7);
    sViewsWithIds.put(R.id.size, 8);
    sViewsWithIds.put(R.id.note, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback66;

  public YingMeiTemplateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, matching indexes 0–9 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private YingMeiTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // Clears tags on the views that carry expressions once each is held in a field.
    this.idTV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTV.setTag(null);
    this.noteTV.setTag(null);
    this.sizeTV.setTag(null);
    setRootTag(root);
    // listeners
    mCallback66 = new com.welbelor.teenysoftapp.generated.callback.OnClickListener(this, 1);
    // Sets only the full-refresh bit so the first pass sets the texts and attaches the root
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit; it alone attaches the click listener.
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
    // Id 78 goes to setTemplate and id 12 to setCallback; any other id returns false. Both are
    // reference types, so null is stored as is.
    if (78 == variableId) {
      setTemplate((com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean) variable);
    }
    else if (12 == variableId) {
      setCallback((com.welbelor.aamvp.module.printyingmei.template.TemplateClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTemplate(@Nullable com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean Template) {
    // Stores the bean before setting bit 0x1 so the next pass reads it.
    this.mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  public void setCallback(@Nullable com.welbelor.aamvp.module.printyingmei.template.TemplateClickCallback Callback) {
    // Bit 0x2 is tested by no block in executeBindings, so a callback change alone updates no
    // views; it still takes effect because the click handler reads mCallback on each click.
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
    synchronized(this) {
      // Takes and clears the bits under the lock so bits set during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean template = mTemplate;
    com.welbelor.aamvp.module.printyingmei.template.TemplateClickCallback callback = mCallback;
    java.lang.String template_templateID = null;
    java.lang.String template_templateSize = null;
    java.lang.String template_note = null;
    java.lang.String template_name = null;

    // Mask 0x5 is the template bit or full refresh; a null template leaves the four strings null
    // and clears the texts.
    if ((dirtyFlags & 0x5L) != 0) {



        if (template != null) {
            // read template.templateID
            template_templateID = template.getTemplateID();
            // read template.templateSize
            template_templateSize = template.getTemplateSize();
            // read template.note
            template_note = template.getNote();
            // read template.name
            template_name = template.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTV, template_templateID);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, template_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTV, template_note);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTV, template_templateSize);
    }
    // The listener object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback66);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // template
    com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean template = mTemplate;
    // callback
    com.welbelor.aamvp.module.printyingmei.template.TemplateClickCallback callback = mCallback;



    // A click with no callback set does nothing; a null template is passed to the callback as is.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




        callback.onClick(template);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
