/*
 * Declares the typed view handles and two bindable variables, a TrackNumberRequest and a click
 * listener, for the track_number_filter_date layout, along with static factories that inflate the
 * layout or attach to an existing view. Subclasses supply the setters; the getters here just
 * return the stored fields. Every factory ends in ViewDataBinding inflateInternal or bind with the
 * same layout id, and the forms without a component pass DataBindingUtil's default one.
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

import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.teenysoftapp.R;

public abstract class TrackNumberFilterDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billEndDateSelectRL;

  @NonNull
  public final LinearLayout billStartDateSelectRL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final TextView startDateTV;

  /**
   * Null until a subclass setter stores a request, and read back by the subclass when it rebinds.
   */
  @Bindable
  protected TrackNumberRequest mRequestBean;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The views are passed in by the subclass once mapBindings has found them, in the parameter
   * order shown here; the local field count is the number of observable fields the binding
   * watches.
   */
  protected TrackNumberFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billEndDateSelectRL, LinearLayout billStartDateSelectRL, TextView endDateTV,
      TextView startDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billEndDateSelectRL = billEndDateSelectRL;
    this.billStartDateSelectRL = billStartDateSelectRL;
    this.endDateTV = endDateTV;
    this.startDateTV = startDateTV;
  }

  public abstract void setRequestBean(@Nullable TrackNumberRequest RequestBean);

  @Nullable
  public TrackNumberRequest getRequestBean() {
    return mRequestBean;
  }

  public abstract void setCallback(@Nullable View.OnClickListener Callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static TrackNumberFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackNumberFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackNumberFilterDateBinding>inflateInternal(inflater, R.layout.track_number_filter_date, root, attachToRoot, component);
  }

  @NonNull
  public static TrackNumberFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackNumberFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the new root gets no layout parameters from a container
    // and the caller must add it.
    return ViewDataBinding.<TrackNumberFilterDateBinding>inflateInternal(inflater, R.layout.track_number_filter_date, null, false, component);
  }

  public static TrackNumberFilterDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackNumberFilterDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (TrackNumberFilterDateBinding)bind(component, view, R.layout.track_number_filter_date);
  }
}
