/*
 * Declares the typed view holder for one row of the shop patrol list layout. It exposes the row
 * container and two action text views, and holds the row's ShopPatrolManListProperty and an
 * ItemCallback typed to it. Its static factories inflate R.layout.list_shoppatrolmanlist_item or
 * bind an existing row view. The setters are abstract, so a subclass decides how a new item or
 * callback refreshes the row, and the getters return the stored fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.property.ShopPatrolManListProperty;
import com.welbelor.teenysoftapp.R;

public abstract class ListShoppatrolmanlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView copyTV;

  @NonNull
  public final TextView editTV;

  /**
   * The item whose data fills the row; it is protected so a subclass setter can store it before
   * requesting a rebind.
   */
  @Bindable
  protected ShopPatrolManListProperty mPropertyItem;

  /**
   * Receives row clicks together with the current item. Clicks read this field when they happen,
   * so replacing it changes which callback later clicks reach.
   */
  @Bindable
  protected ItemCallback<ShopPatrolManListProperty> mCallbackItem;

  /**
   * The three views must come from the same inflated row, in this order, because the final fields
   * are set only here.
   */
  protected ListShoppatrolmanlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, TextView copyTV, TextView editTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.copyTV = copyTV;
    this.editTV = editTV;
  }

  public abstract void setPropertyItem(ShopPatrolManListProperty PropertyItem);

  public ShopPatrolManListProperty getPropertyItem() {
    return mPropertyItem;
  }

  public abstract void setCallbackItem(ItemCallback<ShopPatrolManListProperty> CallbackItem);

  public ItemCallback<ShopPatrolManListProperty> getCallbackItem() {
    return mCallbackItem;
  }

  /**
   * Uses the default binding component and the row layout. With attachToRoot false, the parent
   * only supplies layout params and the caller adds the row.
   */
  @NonNull
  public static ListShoppatrolmanlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListShoppatrolmanlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListShoppatrolmanlistItemBinding>inflateInternal(inflater, R.layout.list_shoppatrolmanlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListShoppatrolmanlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListShoppatrolmanlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListShoppatrolmanlistItemBinding>inflateInternal(inflater, R.layout.list_shoppatrolmanlist_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from list_shoppatrolmanlist_item; the cast assumes the view
   * comes from that layout.
   */
  public static ListShoppatrolmanlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListShoppatrolmanlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListShoppatrolmanlistItemBinding)bind(component, view, R.layout.list_shoppatrolmanlist_item);
  }
}
