/*
 * Base binding for one pricing list row. It exposes the container and three row layouts as final
 * fields, and holds a PricingBillSummaryBean item and an ItemCallback for it as bindable variables
 * whose setters the subclass supplies. The static inflate and bind helpers target
 * R.layout.pricing_list_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.pricing.PricingBillSummaryBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class PricingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  @NonNull
  public final LinearLayout row40LL;

  /**
   * The getters return these stored values, and only the subclass setters assign them.
   */
  @Bindable
  protected PricingBillSummaryBean mItem;

  @Bindable
  protected ItemCallback<PricingBillSummaryBean> mCallback;

  /**
   * The views come from the subclass's mapped bindings and belong to _root.
   */
  protected PricingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout row2LL, LinearLayout row3LL, LinearLayout row40LL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.row40LL = row40LL;
  }

  public abstract void setItem(PricingBillSummaryBean item);

  public PricingBillSummaryBean getItem() {
    return mItem;
  }

  public abstract void setCallback(ItemCallback<PricingBillSummaryBean> callback);

  public ItemCallback<PricingBillSummaryBean> getCallback() {
    return mCallback;
  }

  @NonNull
  public static PricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PricingListItemBinding>inflateInternal(inflater, R.layout.pricing_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PricingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PricingListItemBinding>inflateInternal(inflater, R.layout.pricing_list_item, null, false, component);
  }

  /**
   * view must be the root of a pricing_list_item layout, because the result is cast to this type.
   */
  public static PricingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PricingListItemBinding)bind(component, view, R.layout.pricing_list_item);
  }
}
