/*
 * Declares the five text views and the bindable StayPointBean of the stay_marker_pop layout, plus
 * the static factories that create its binding. The inflate overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads pass
 * R.layout.stay_marker_pop to ViewDataBinding.inflateInternal, and bind maps an existing view the
 * same way. The concrete subclass implements setItem and fills mItem; getItem only returns that
 * field.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.teenysoftapp.R;

public abstract class StayMarkerPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationNameTV;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final TextView endTV;

  @NonNull
  public final TextView lineTV;

  @NonNull
  public final TextView startTV;

  @Bindable
  protected StayPointBean mItem;

  protected StayMarkerPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationNameTV, TextView durationTV, TextView endTV, TextView lineTV,
      TextView startTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationNameTV = durationNameTV;
    this.durationTV = durationTV;
    this.endTV = endTV;
    this.lineTV = lineTV;
    this.startTV = startTV;
  }

  public abstract void setItem(@Nullable StayPointBean item);

  @Nullable
  public StayPointBean getItem() {
    return mItem;
  }

  @NonNull
  public static StayMarkerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayMarkerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StayMarkerPopBinding>inflateInternal(inflater, R.layout.stay_marker_pop, root, attachToRoot, component);
  }

  @NonNull
  public static StayMarkerPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayMarkerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayMarkerPopBinding>inflateInternal(inflater, R.layout.stay_marker_pop, null, false, component);
  }

  @NonNull
  public static StayMarkerPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayMarkerPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.stay_marker_pop selects this layout's binding, and the cast narrows the
    // result to StayMarkerPopBinding.
    return (StayMarkerPopBinding)bind(component, view, R.layout.stay_marker_pop);
  }
}
