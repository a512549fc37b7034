/*
 * Gives typed access to the views of the recheck_bill_item layout and holds the two variables
 * bound into it: a RecheckBill entity and a BillClickCallback. The static inflate and bind methods
 * create or attach an instance for the layout. A concrete subclass implements the setters, which
 * store a variable and schedule the view update. Callers inflate or bind first, then set the
 * entity and callback so the row can show bill data and report clicks.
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

import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.aamvp.module.recheck.common.BillClickCallback;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckBillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView billNumberTV;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final TextView storageNameTV;

  @NonNull
  public final TextView storageTV;

  /**
   * Last entity passed to setEntity. getEntity returns it, and the concrete binding reads it when
   * it refreshes the row texts and when it reports a click.
   */
  @Bindable
  protected RecheckBill mEntity;

  /**
   * Handler for row clicks. It may stay null, and the concrete binding then ignores clicks.
   */
  @Bindable
  protected BillClickCallback mCallback;

  protected RecheckBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billNumberTV, TextView clientTV, ImageView deleteIV, TextView storageNameTV,
      TextView storageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNumberTV = billNumberTV;
    this.clientTV = clientTV;
    this.deleteIV = deleteIV;
    this.storageNameTV = storageNameTV;
    this.storageTV = storageTV;
  }

  public abstract void setEntity(@Nullable RecheckBill entity);

  @Nullable
  public RecheckBill getEntity() {
    return mEntity;
  }

  public abstract void setCallback(@Nullable BillClickCallback callback);

  @Nullable
  public BillClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RecheckBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. The root view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RecheckBillItemBinding>inflateInternal(inflater, R.layout.recheck_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<RecheckBillItemBinding>inflateInternal(inflater, R.layout.recheck_bill_item, null, false, component);
  }

  @NonNull
  public static RecheckBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of this layout that is already inflated, and casts
    // it to this type.
    return (RecheckBillItemBinding)bind(component, view, R.layout.recheck_bill_item);
  }
}
