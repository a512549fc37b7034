/*
 * Holds the id-bearing views of the pricing_create_fragment layout plus two bound variables: a
 * PricingBillBean whose fields fill the form, and a View.OnClickListener used as its click
 * handler. Static inflate and bind factories pass R.layout.pricing_create_fragment to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. That subclass
 * implements setBill and setButton so each assignment also refreshes the views depending on it.
 * Views that have ids but no bound expression, dataLV and refreshBillNumberTV, are exposed here
 * only so the code holding the binding can configure them.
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

import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.teenysoftapp.R;

public abstract class PricingCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLL;

  @NonNull
  public final TextView auditTV;

  @NonNull
  public final LinearLayout billDateLL;

  /**
   * Two-way bound: the subclass writes whatever the user types here back into the bill's
   * billNumber field.
   */
  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout clientLL;

  /**
   * Two-way bound like billNumberET, feeding the bill's comment field.
   */
  @NonNull
  public final EditText commentET;

  /**
   * No bound expression touches this list, so its adapter and layout manager have to be attached
   * by whoever holds the binding.
   */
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

  /**
   * May be null; the form then shows empty texts, and edits in the two text fields are not stored
   * anywhere.
   */
  @Bindable
  protected PricingBillBean mBill;

  /**
   * One listener is shared by every clickable view of the form, so it has to tell them apart by
   * the View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mButton;

  protected PricingCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLL, TextView auditTV, LinearLayout billDateLL, EditText billNumberET,
      LinearLayout bottomLL, LinearLayout clientLL, EditText commentET, RecyclerView dataLV,
      LinearLayout departmentLL, TextView draftTV, LinearLayout handlerLL, LinearLayout productLL,
      ImageView refreshBillNumberIV, TextView refreshBillNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLL = accountLL;
    this.auditTV = auditTV;
    this.billDateLL = billDateLL;
    this.billNumberET = billNumberET;
    this.bottomLL = bottomLL;
    this.clientLL = clientLL;
    this.commentET = commentET;
    this.dataLV = dataLV;
    this.departmentLL = departmentLL;
    this.draftTV = draftTV;
    this.handlerLL = handlerLL;
    this.productLL = productLL;
    this.refreshBillNumberIV = refreshBillNumberIV;
    this.refreshBillNumberTV = refreshBillNumberTV;
  }

  public abstract void setBill(@Nullable PricingBillBean bill);

  @Nullable
  public PricingBillBean getBill() {
    return mBill;
  }

  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated form is
   * also added to root.
   */
  @NonNull
  public static PricingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PricingCreateFragmentBinding>inflateInternal(inflater, R.layout.pricing_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PricingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PricingCreateFragmentBinding>inflateInternal(inflater, R.layout.pricing_create_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from pricing_create_fragment using the default binding
   * component, and casts the result to this type.
   */
  public static PricingCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PricingCreateFragmentBinding)bind(component, view, R.layout.pricing_create_fragment);
  }
}
