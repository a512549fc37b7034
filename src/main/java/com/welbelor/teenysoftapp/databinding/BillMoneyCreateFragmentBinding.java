/*
 * Describes the bill_money_create_fragment layout as typed view handles plus two bindable
 * variables: a click listener and a BillMoneyBean. Static inflate and bind methods either pass on
 * DataBindingUtil's default component or call ViewDataBinding's inflateInternal or bind with this
 * layout id, and the data binding runtime picks the concrete subclass. Setters are abstract.
 * BillMoneyCreateFragmentBindingImpl stores each value, marks it dirty and schedules a rebind, and
 * the getters here just return the stored field.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.teenysoftapp.R;

/**
 * Abstract, so instances come only from the static factories below or from the runtime's
 * layout-to-class lookup, never from direct construction.
 */
public abstract class BillMoneyCreateFragmentBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once in the constructor, so callers can use it directly
   * instead of looking views up by id.
   */
  @NonNull
  public final LinearLayout accountLL;

  @NonNull
  public final TextView auditTV;

  @NonNull
  public final LinearLayout billDateLL;

  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final RadioButton billRB;

  @NonNull
  public final RadioGroup billRG;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout clientLL;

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
  public final RadioButton productRB;

  @NonNull
  public final ImageView refreshBillNumberIV;

  @NonNull
  public final TextView refreshBillNumberTV;

  /**
   * The implementation attaches this one listener to eleven views, so its onClick receives the
   * clicked view and has to tell them apart itself.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Read field by field when bindings run; billNumber and comment are also written back into it
   * when their edit boxes change.
   */
  @Bindable
  protected BillMoneyBean mBill;

  /**
   * The local field count goes to the superclass, which sizes its tracking of observable fields;
   * the implementation passes 0.
   */
  protected BillMoneyCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLL, TextView auditTV, LinearLayout billDateLL, EditText billNumberET,
      RadioButton billRB, RadioGroup billRG, LinearLayout bottomLL, LinearLayout clientLL,
      EditText commentET, RecyclerView dataLV, LinearLayout departmentLL, TextView draftTV,
      LinearLayout handlerLL, LinearLayout productLL, RadioButton productRB,
      ImageView refreshBillNumberIV, TextView refreshBillNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLL = accountLL;
    this.auditTV = auditTV;
    this.billDateLL = billDateLL;
    this.billNumberET = billNumberET;
    this.billRB = billRB;
    this.billRG = billRG;
    this.bottomLL = bottomLL;
    this.clientLL = clientLL;
    this.commentET = commentET;
    this.dataLV = dataLV;
    this.departmentLL = departmentLL;
    this.draftTV = draftTV;
    this.handlerLL = handlerLL;
    this.productLL = productLL;
    this.productRB = productRB;
    this.refreshBillNumberIV = refreshBillNumberIV;
    this.refreshBillNumberTV = refreshBillNumberTV;
  }

  /**
   * Implementations must store the listener and request a rebind so the views pick it up on the
   * next binding pass.
   */
  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  /**
   * A null bill is allowed; bound texts then get null strings and the money values fall back to
   * 0.0.
   */
  public abstract void setBill(@Nullable BillMoneyBean bill);

  @Nullable
  public BillMoneyBean getBill() {
    return mBill;
  }

  /**
   * Passes on the default component so layouts using static binding adapters need no explicit
   * component.
   */
  @NonNull
  public static BillMoneyCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to that layout
    // id.
    return ViewDataBinding.<BillMoneyCreateFragmentBinding>inflateInternal(inflater, R.layout.bill_money_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillMoneyCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_* attributes are not turned into LayoutParams and
    // the view stays unattached until the caller adds it.
    return ViewDataBinding.<BillMoneyCreateFragmentBinding>inflateInternal(inflater, R.layout.bill_money_create_fragment, null, false, component);
  }

  @NonNull
  public static BillMoneyCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast or the runtime lookup fails.
    return (BillMoneyCreateFragmentBinding)bind(component, view, R.layout.bill_money_create_fragment);
  }
}
