/*
 * Holds the id-bearing views of the pricing_create_item layout and five bound variables for one
 * product row: an ItemCallback over PricingProductBean, a bill type, a row index, a delete-mode
 * flag and the PricingProductBean itself. Each getter returns its stored field. The setters are
 * abstract, left to the concrete binding that ViewDataBinding.inflateInternal or bind builds for
 * R.layout.pricing_create_item. The static inflate and bind overloads fill in the default binding
 * component when none is given.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class PricingCreateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox deleteCB;

  /**
   * This is the row's index TextView; the int row position is the separate mIndex variable behind
   * getIndex and setIndex, not this view.
   */
  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  @Bindable
  protected ItemCallback<PricingProductBean> mCallback;

  /**
   * mBillType, mIndex and mDeleteMode are primitives, so they read as 0, 0 and false until their
   * setters are called.
   */
  @Bindable
  protected int mBillType;

  @Bindable
  protected int mIndex;

  @Bindable
  protected boolean mDeleteMode;

  @Bindable
  protected PricingProductBean mItem;

  protected PricingCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CheckBox deleteCB, TextView index, LinearLayout row1LL,
      LinearLayout row2LL, LinearLayout row3LL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteCB = deleteCB;
    this.index = index;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
  }

  public abstract void setCallback(@Nullable ItemCallback<PricingProductBean> callback);

  @Nullable
  public ItemCallback<PricingProductBean> getCallback() {
    return mCallback;
  }

  public abstract void setBillType(int billType);

  public int getBillType() {
    return mBillType;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setDeleteMode(boolean deleteMode);

  public boolean getDeleteMode() {
    return mDeleteMode;
  }

  public abstract void setItem(@Nullable PricingProductBean item);

  @Nullable
  public PricingProductBean getItem() {
    return mItem;
  }

  /**
   * Passing the parent with attachToRoot false gives the row that parent's layout parameters
   * without adding it; true also adds it as a child.
   */
  @NonNull
  public static PricingCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PricingCreateItemBinding>inflateInternal(inflater, R.layout.pricing_create_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against one.
   */
  @NonNull
  public static PricingCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PricingCreateItemBinding>inflateInternal(inflater, R.layout.pricing_create_item, null, false, component);
  }

  /**
   * Binds a view already inflated from pricing_create_item using the default binding component,
   * and casts the result to this type.
   */
  public static PricingCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PricingCreateItemBinding)bind(component, view, R.layout.pricing_create_item);
  }
}
