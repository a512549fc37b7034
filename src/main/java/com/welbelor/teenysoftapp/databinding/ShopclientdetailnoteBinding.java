/*
 * Typed view binding for the shopclientdetailnote layout, exposing one TextView and two bindable
 * values: a ResultListener callback and a string. The static inflate and bind helpers produce
 * instances, and callers pass values through abstract setters that the concrete subclass
 * implements to schedule view updates. Getters return whatever the setters last stored.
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

import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.teenysoftapp.R;

public abstract class ShopclientdetailnoteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the concrete binding writes the bound string into this view.
   */
  @NonNull
  public final TextView idTV;

  /**
   * Listener the concrete binding calls when the root layout is clicked, passing 0 and the current
   * string.
   */
  @Bindable
  protected ResultListener mCallback;

  /**
   * Last value passed to setString; may be null.
   */
  @Bindable
  protected String mString;

  protected ShopclientdetailnoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTV = idTV;
  }

  public abstract void setCallback(@Nullable ResultListener callback);

  @Nullable
  public ResultListener getCallback() {
    return mCallback;
  }

  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ShopclientdetailnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopclientdetailnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by resource id and passes the component argument through unchanged.
    return ViewDataBinding.<ShopclientdetailnoteBinding>inflateInternal(inflater, R.layout.shopclientdetailnote, root, attachToRoot, component);
  }

  @NonNull
  public static ShopclientdetailnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopclientdetailnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view.
    return ViewDataBinding.<ShopclientdetailnoteBinding>inflateInternal(inflater, R.layout.shopclientdetailnote, null, false, component);
  }

  @NonNull
  public static ShopclientdetailnoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopclientdetailnoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from shopclientdetailnote.
    return (ShopclientdetailnoteBinding)bind(component, view, R.layout.shopclientdetailnote);
  }
}
