/*
 * Declares typed handles to the views of the client_bill_create_fragment layout and two bindable
 * variables, a ClientBillBean and a View.OnClickListener, together with static factories that
 * inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which give the layout id
 * to ViewDataBinding. The view handles are final and set once in the constructor. The variable
 * setters are abstract, so an implementing subclass decides how a change reaches the views.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.teenysoftapp.R;

public abstract class ClientBillCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditTV;

  @NonNull
  public final LinearLayout billDateLL;

  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final LinearLayout departmentLL;

  @NonNull
  public final TextView draftTV;

  @NonNull
  public final LinearLayout handlerLL;

  @NonNull
  public final LinearLayout productLL;

  @NonNull
  public final ImageView refreshBillNumberIV;

  @NonNull
  public final TextView refreshBillNumberTV;

  // variables
  @Bindable
  protected com.welbelor.aamvp.bean.client.bill.ClientBillBean mBill;

  @Bindable
  protected View.OnClickListener mButton;

  protected ClientBillCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditTV, LinearLayout billDateLL, EditText billNumberET,
      LinearLayout bottomLL, EditText commentET, RecyclerView dataLV, LinearLayout departmentLL,
      TextView draftTV, LinearLayout handlerLL, LinearLayout productLL,
      ImageView refreshBillNumberIV, TextView refreshBillNumberTV) {
    // The subclass supplies the local field count and each view handle, which then stay fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTV = auditTV;
    this.billDateLL = billDateLL;
    this.billNumberET = billNumberET;
    this.bottomLL = bottomLL;
    this.commentET = commentET;
    this.dataLV = dataLV;
    this.departmentLL = departmentLL;
    this.draftTV = draftTV;
    this.handlerLL = handlerLL;
    this.productLL = productLL;
    this.refreshBillNumberIV = refreshBillNumberIV;
    this.refreshBillNumberTV = refreshBillNumberTV;
  }

  //getters and abstract setters
  public abstract void setBill(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillBean Bill);

  @Nullable
  public com.welbelor.aamvp.bean.client.bill.ClientBillBean getBill() {
      // Returns the bill last stored in mBill, possibly null, whether or not the views show it
      // yet.
      return mBill;
  }
  /**
   * Takes a single listener for the button variable; which views receive it is decided outside
   * this class.
   */
  public abstract void setButton(@Nullable android.view.View.OnClickListener Button);

  /**
   * Returns the listener last stored in mButton, possibly null.
   */
  @Nullable
  public android.view.View.OnClickListener getButton() {
      return mButton;
  }

  @NonNull
  public static ClientBillCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ClientBillCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientBillCreateFragmentBinding>inflateInternal(inflater, R.layout.client_bill_create_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static ClientBillCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ClientBillCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientBillCreateFragmentBinding>inflateInternal(inflater, R.layout.client_bill_create_fragment, null, false, component);
  }
  public static ClientBillCreateFragmentBinding bind(@NonNull View view) {
    // Attaches to an already inflated view tree found by this layout id instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ClientBillCreateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientBillCreateFragmentBinding)bind(component, view, R.layout.client_bill_create_fragment);
  }
}
