/*
 * Declares the bound views of the date_select_layout_binding layout, which are two clickable
 * LinearLayout rows and two TextViews, plus three bindable variables: a begin date string, an end
 * date string and a click listener. Callers get an instance from inflate or bind and then supply
 * the variables through the abstract setters that the subclass implements. Each getter returns the
 * protected field those setters write, so reading back gives the last value stored.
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

import com.welbelor.teenysoftapp.R;

public abstract class DateSelectLayoutBindingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout endDateSelectRL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final LinearLayout startDateSelectRL;

  @NonNull
  public final TextView startDateTV;

  /**
   * The subclass's setBeginDate stores the value here and then requests a rebind, so assigning
   * this field directly would not reach startDateTV until the next full invalidation.
   */
  @Bindable
  protected String mBeginDate;

  @Bindable
  protected String mEndDate;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Receives the views already cast from the mapped binding array and keeps them as public final
   * fields for callers to use directly.
   */
  protected DateSelectLayoutBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout endDateSelectRL, TextView endDateTV, LinearLayout startDateSelectRL,
      TextView startDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateSelectRL = endDateSelectRL;
    this.endDateTV = endDateTV;
    this.startDateSelectRL = startDateSelectRL;
    this.startDateTV = startDateTV;
  }

  public abstract void setBeginDate(@Nullable String beginDate);

  @Nullable
  public String getBeginDate() {
    return mBeginDate;
  }

  public abstract void setEndDate(@Nullable String endDate);

  @Nullable
  public String getEndDate() {
    return mEndDate;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both inflate
   * paths end in inflateInternal for R.layout.date_select_layout_binding.
   */
  @NonNull
  public static DateSelectLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateSelectLayoutBindingBinding>inflateInternal(inflater, R.layout.date_select_layout_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached for the
   * caller to place.
   */
  @NonNull
  public static DateSelectLayoutBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateSelectLayoutBindingBinding>inflateInternal(inflater, R.layout.date_select_layout_binding, null, false, component);
  }

  /**
   * Wraps a view already inflated from date_select_layout_binding instead of inflating a new one,
   * and casts the result to this type.
   */
  public static DateSelectLayoutBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateSelectLayoutBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DateSelectLayoutBindingBinding)bind(component, view, R.layout.date_select_layout_binding);
  }
}
