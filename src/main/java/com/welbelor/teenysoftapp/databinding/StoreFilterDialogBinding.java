/*
 * Declares the typed handle for the store_filter_dialog layout. Ten views with ids are exposed as
 * final fields, among them the clean and search buttons, the company and storage text views, and
 * dismissIV. Two bindable variables, a Dialog and a View.OnClickListener, are stored here, with
 * abstract setters left to the implementing subclass. Every inflate and bind overload resolves to
 * the store_filter_dialog resource and uses the default component when none is passed.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

public abstract class StoreFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout companyRL;

  @NonNull
  public final TextView companyTV;

  /**
   * Typed as a plain View, so a caller must cast it before using any subtype methods.
   */
  @NonNull
  public final View dateLayout;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTV;

  /**
   * Only the setter is abstract; getDialog returns this field exactly as the subclass last stored
   * it.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * getCallback returns this field as stored; the subclass's setCallback is what assigns it.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Stores the views handed in by the subclass and passes the count of observed local fields to
   * ViewDataBinding.
   */
  protected StoreFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button cleanBut, TextView companyName, RelativeLayout companyRL,
      TextView companyTV, View dateLayout, ImageView dismissIV, Button searchBut,
      TextView storageName, TextView storageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.companyName = companyName;
    this.companyRL = companyRL;
    this.companyTV = companyTV;
    this.dateLayout = dateLayout;
    this.dismissIV = dismissIV;
    this.searchBut = searchBut;
    this.storageName = storageName;
    this.storageTV = storageTV;
  }

  public abstract void setDialog(Dialog dialog);

  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setCallback(View.OnClickListener callback);

  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static StoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes layout params from the parent but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates store_filter_dialog with the given parent and component; the typed call returns
    // this binding type without a cast.
    return ViewDataBinding.<StoreFilterDialogBinding>inflateInternal(inflater, R.layout.store_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place getRoot() itself, for example as a
    // dialog's content.
    return ViewDataBinding.<StoreFilterDialogBinding>inflateInternal(inflater, R.layout.store_filter_dialog, null, false, component);
  }

  public static StoreFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (StoreFilterDialogBinding)bind(component, view, R.layout.store_filter_dialog);
  }
}
