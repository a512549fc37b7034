/*
 * Declares the bound views, the bindable StayPointBean and the SaveCallback of the stay_point_item
 * layout, plus the static factories for its binding. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.stay_point_item. bind wraps an already-inflated
 * view. The concrete subclass implements setItem and setCallback to store mItem and mCallback and
 * schedule a rebind; the getters here only read those fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.teenysoftapp.R;

public abstract class StayPointItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationNameTV;

  @NonNull
  public final TextView endNameTV;

  @NonNull
  public final TextView endTV;

  @NonNull
  public final ImageView indexBgIV;

  @NonNull
  public final TextView startNameTV;

  @NonNull
  public final TextView startTV;

  @Bindable
  protected StayPointBean mItem;

  @Bindable
  protected SaveCallback mCallback;

  protected StayPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationNameTV, TextView endNameTV, TextView endTV, ImageView indexBgIV,
      TextView startNameTV, TextView startTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationNameTV = durationNameTV;
    this.endNameTV = endNameTV;
    this.endTV = endTV;
    this.indexBgIV = indexBgIV;
    this.startNameTV = startNameTV;
    this.startTV = startTV;
  }

  public abstract void setItem(@Nullable StayPointBean item);

  @Nullable
  public StayPointBean getItem() {
    return mItem;
  }

  /**
   * The implementation stores the callback. Clicks read the field at click time, so a replacement
   * takes effect on the next click.
   */
  public abstract void setCallback(@Nullable SaveCallback callback);

  @Nullable
  public SaveCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static StayPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StayPointItemBinding>inflateInternal(inflater, R.layout.stay_point_item, root, attachToRoot, component);
  }

  @NonNull
  public static StayPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayPointItemBinding>inflateInternal(inflater, R.layout.stay_point_item, null, false, component);
  }

  @NonNull
  public static StayPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static StayPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.stay_point_item selects this layout's binding, and the cast narrows the
    // result to StayPointItemBinding.
    return (StayPointItemBinding)bind(component, view, R.layout.stay_point_item);
  }
}
