/*
 * Declares the views of the dialog_date_picker layout, which are a DatePicker, four TextViews and
 * three plain Views, plus two bindable variables: an Integer selection tag and a click listener.
 * Instances come from inflate or bind. The concrete subclass implements the setters, uses the tag
 * to choose the text colours of startTV and endTV, and attaches the listener to all four
 * TextViews.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView endTV;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView startTV;

  @NonNull
  public final TextView sureTV;

  /**
   * May be null. The subclass unboxes it with safeUnbox, so a null tag colours both startTV and
   * endTV as unselected.
   */
  @Bindable
  protected Integer mSelectTag;

  /**
   * The subclass shares this one listener among cancelTV, sureTV, startTV and endTV, so a handler
   * must tell clicks apart by view.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Takes the views in the order the subclass casts them from the mapped array and stores them in
   * public final fields.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTV, DatePicker datePicker, TextView endTV, View line, View lineBottom,
      View lineTop, TextView startTV, TextView sureTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.datePicker = datePicker;
    this.endTV = endTV;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.startTV = startTV;
    this.sureTV = sureTV;
  }

  public abstract void setSelectTag(@Nullable Integer selectTag);

  @Nullable
  public Integer getSelectTag() {
    return mSelectTag;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * Delegates to the deprecated overload with the default binding component, so both paths end in
   * inflateInternal for R.layout.dialog_date_picker.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller is left to attach the returned
   * root view.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  /**
   * Binds an existing view from dialog_date_picker instead of inflating a new one.
   */
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
