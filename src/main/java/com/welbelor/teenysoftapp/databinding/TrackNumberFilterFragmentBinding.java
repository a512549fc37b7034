/*
 * Declares the typed view handles for the track_number_filter_fragment layout and two bindable
 * variables, a TrackNumberRequest and a click listener. The layout's nine views include an
 * EditText, an ImageView and two Buttons. Subclasses implement the two setters, and the getters
 * here return the stored fields, which are null until set. The static factories either inflate the
 * layout or attach to an existing view, all through ViewDataBinding with the same layout id, and
 * the forms without a component use DataBindingUtil's default one.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.teenysoftapp.R;

public abstract class TrackNumberFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout billNumberRL;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTV;

  @NonNull
  public final ImageView scanButIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final EditText serialNumberET;

  @NonNull
  public final TextView serialNumberName;

  /**
   * Null until a subclass sets it; getRequestBean returns it as it is.
   */
  @Bindable
  protected TrackNumberRequest mRequestBean;

  /**
   * Kept as a plain View.OnClickListener, so one listener must tell the clicked views apart by the
   * view it receives.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Each view is stored exactly as passed, so a subclass must pass the views in this parameter
   * order or the fields will hold the wrong views.
   */
  protected TrackNumberFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout billNumberRL, LinearLayout bottom, Button cleanBut,
      TextView productName, TextView productTV, ImageView scanButIV, Button searchBut,
      EditText serialNumberET, TextView serialNumberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNumberRL = billNumberRL;
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.productName = productName;
    this.productTV = productTV;
    this.scanButIV = scanButIV;
    this.searchBut = searchBut;
    this.serialNumberET = serialNumberET;
    this.serialNumberName = serialNumberName;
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
  public static TrackNumberFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackNumberFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackNumberFilterFragmentBinding>inflateInternal(inflater, R.layout.track_number_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrackNumberFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackNumberFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<TrackNumberFilterFragmentBinding>inflateInternal(inflater, R.layout.track_number_filter_fragment, null, false, component);
  }

  public static TrackNumberFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackNumberFilterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (TrackNumberFilterFragmentBinding)bind(component, view, R.layout.track_number_filter_fragment);
  }
}
