/*
 * Declares typed handles for the views and the two bindable variables of the
 * client_bill_client_item row layout, plus static factories that inflate or attach that layout.
 * Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which hands the layout id to
 * ViewDataBinding. Setters are abstract so the subclass can mark its dirty state and schedule a
 * rebind, while getters just return the stored fields.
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

import com.welbelor.teenysoftapp.R;

public abstract class ClientBillClientItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row2LL;

  // variables
  @Bindable
  protected com.welbelor.aamvp.bean.client.bill.ClientBillProductBean mItem;

  @Bindable
  protected com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> mCallback;

  protected ClientBillClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout row1LL, LinearLayout row2LL) {
    // The subclass chooses the local field count; the view handles are final and fixed once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
  }

  //getters and abstract setters
  public abstract void setItem(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillProductBean Item);

  /**
   * Returns whatever was last set, possibly null, even if executeBindings has not yet shown it.
   */
  @Nullable
  public com.welbelor.aamvp.bean.client.bill.ClientBillProductBean getItem() {
      return mItem;
  }
  public abstract void setCallback(@Nullable com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> Callback);

  @Nullable
  public com.welbelor.aamvp.common.listener.ItemCallback<com.welbelor.aamvp.bean.client.bill.ClientBillProductBean> getCallback() {
      return mCallback;
  }

  @NonNull
  public static ClientBillClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout under the given parent, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ClientBillClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientBillClientItemBinding>inflateInternal(inflater, R.layout.client_bill_client_item, root, attachToRoot, component);
  }
  @NonNull
  public static ClientBillClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ClientBillClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientBillClientItemBinding>inflateInternal(inflater, R.layout.client_bill_client_item, null, false, component);
  }
  public static ClientBillClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ClientBillClientItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of an already inflated view by this layout id instead of inflating a
    // new tree.
    return (ClientBillClientItemBinding)bind(component, view, R.layout.client_bill_client_item);
  }
}
