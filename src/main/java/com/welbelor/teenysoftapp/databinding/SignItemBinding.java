/*
 * Declares the bound views and bindable values of the sign_item layout, plus the static entry
 * points that create a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand R.layout.sign_item
 * to ViewDataBinding.inflateInternal. bind does the same for a view that already exists. The
 * concrete subclass supplies setItem and setCallback; the getters here only read mItem and
 * mCallback back.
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

import com.welbelor.aamvp.bean.sign.SignBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class SignItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView signType;

  @Bindable
  protected SignBean mItem;

  @Bindable
  protected ItemCallback<SignBean> mCallback;

  protected SignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView signType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.signType = signType;
  }

  public abstract void setItem(@Nullable SignBean item);

  @Nullable
  public SignBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemCallback<SignBean> callback);

  @Nullable
  public ItemCallback<SignBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means layout parameters from a parent are not applied
    // during inflation.
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, null, false, component);
  }

  @NonNull
  public static SignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static SignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.sign_item selects this layout's binding, and the cast narrows the result to
    // SignItemBinding.
    return (SignItemBinding)bind(component, view, R.layout.sign_item);
  }
}
