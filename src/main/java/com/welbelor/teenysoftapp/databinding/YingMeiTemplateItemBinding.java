/*
 * Abstract binding for the template list item layout, holding its views, the bindable template and
 * click callback, and static factories that inflate or bind R.layout.ying_mei_template_item. The
 * concrete subclass implements the two setters and writes the values into views, and the getters
 * return whatever was last set. The factories without a component argument pass DataBindingUtil's
 * default component.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.module.printyingmei.template.TemplateClickCallback;
import com.welbelor.teenysoftapp.R;

public abstract class YingMeiTemplateItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass at click time, not during binding.
   */
  @Bindable
  protected TemplateClickCallback mCallback;
  @Bindable
  protected TemplatePrintBean mTemplate;
  /**
   * id, name, note and size get no values in the subclass's executeBindings, while idTV, nameTV,
   * noteTV and sizeTV receive the template's fields.
   */
  public final LinearLayout clickTemplateLL;
  public final TextView id;
  public final TextView idTV;
  public final TextView name;
  public final TextView nameTV;
  public final TextView note;
  public final TextView noteTV;
  public final TextView size;
  public final TextView sizeTV;
  /**
   * Stores the views in the order the subclass passes them from its bindings array.
   */
  protected YingMeiTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickTemplateLL, TextView id, TextView idTV, TextView name, TextView nameTV,
      TextView note, TextView noteTV, TextView size, TextView sizeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTemplateLL = clickTemplateLL;
    this.id = id;
    this.idTV = idTV;
    this.name = name;
    this.nameTV = nameTV;
    this.note = note;
    this.noteTV = noteTV;
    this.size = size;
    this.sizeTV = sizeTV;
  }
  public abstract void setCallback(@Nullable TemplateClickCallback Callback);
  public TemplateClickCallback getCallback() {
    return mCallback;
  }
  public abstract void setTemplate(@Nullable TemplatePrintBean Template);
  public TemplatePrintBean getTemplate() {
    return mTemplate;
  }
  @NonNull
  public static YingMeiTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, which is cast to this type.
    return (YingMeiTemplateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ying_mei_template_item, root, attachToRoot, component);
  }
  @NonNull
  public static YingMeiTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (YingMeiTemplateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ying_mei_template_item, null, false, component);
  }
  @NonNull
  public static YingMeiTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static YingMeiTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (YingMeiTemplateItemBinding)bind(component, view, R.layout.ying_mei_template_item);
  }
}
