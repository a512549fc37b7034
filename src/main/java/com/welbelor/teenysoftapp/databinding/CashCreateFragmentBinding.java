/*
 * Declares the typed view handle for the cash_create_fragment layout: public final fields for the
 * views that code reaches directly, four bindable variables whose setters are left abstract, and
 * static inflate and bind helpers. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.cash_create_fragment through ViewDataBinding.inflateInternal or bind an existing view.
 * The getters only return the stored fields, so a value reads back as soon as a concrete setter
 * has stored it.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.teenysoftapp.R;

public abstract class CashCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageIV;

  @NonNull
  public final TextView auditTV;

  @NonNull
  public final LinearLayout billFiles;

  @NonNull
  public final LinearLayout billFilesTitle;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  @NonNull
  public final TextView draftTV;

  @NonNull
  public final LinearLayout employeeLL;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noteLL;

  @NonNull
  public final LinearLayout numberLL;

  @NonNull
  public final LinearLayout paymentLL;

  @NonNull
  public final TextView refreshBillNumberTV;

  @NonNull
  public final LinearLayout saveLL;

  @NonNull
  public final LinearLayout selectClientLL;

  @NonNull
  public final LinearLayout selectLL;

  /**
   * These four fields are written by the subclass setters, which also mark them dirty and request
   * a rebind; assigning them directly changes what the getters return without updating any view.
   */
  @Bindable
  protected boolean mAuditShow;

  @Bindable
  protected CashBillBean mBill;

  @Bindable
  protected View.OnClickListener mButton;

  @Bindable
  protected boolean mFilesShow;

  /**
   * Receives every view already resolved by the subclass from its bindings array, in this exact
   * parameter order; _localFieldCount tells the base class how many observable fields to track.
   */
  protected CashCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageIV, TextView auditTV, LinearLayout billFiles, LinearLayout billFilesTitle,
      ImageView delete1, ImageView delete2, ImageView delete3, TextView draftTV,
      LinearLayout employeeLL, ImageView image1, ImageView image2, ImageView image3, View line,
      View line0, View line2, View line3, View line4, View line5, View line6, RecyclerView list,
      NestedScrollView nestedScrollView, LinearLayout noteLL, LinearLayout numberLL,
      LinearLayout paymentLL, TextView refreshBillNumberTV, LinearLayout saveLL,
      LinearLayout selectClientLL, LinearLayout selectLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageIV = addImageIV;
    this.auditTV = auditTV;
    this.billFiles = billFiles;
    this.billFilesTitle = billFilesTitle;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.draftTV = draftTV;
    this.employeeLL = employeeLL;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.line = line;
    this.line0 = line0;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.noteLL = noteLL;
    this.numberLL = numberLL;
    this.paymentLL = paymentLL;
    this.refreshBillNumberTV = refreshBillNumberTV;
    this.saveLL = saveLL;
    this.selectClientLL = selectClientLL;
    this.selectLL = selectLL;
  }

  public abstract void setAuditShow(boolean auditShow);

  public boolean getAuditShow() {
    return mAuditShow;
  }

  public abstract void setBill(@Nullable CashBillBean bill);

  public CashBillBean getBill() {
    return mBill;
  }

  public abstract void setButton(@Nullable View.OnClickListener button);

  public View.OnClickListener getButton() {
    return mButton;
  }

  public abstract void setFilesShow(boolean filesShow);

  public boolean getFilesShow() {
    return mFilesShow;
  }

  /**
   * Inflates into parent; with attachToParent false the root is not added to parent, so the caller
   * must add it.
   */
  @NonNull
  public static CashCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CashCreateFragmentBinding>inflateInternal(inflater, R.layout.cash_create_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root is left for the caller to place.
   */
  @NonNull
  public static CashCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashCreateFragmentBinding>inflateInternal(inflater, R.layout.cash_create_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from cash_create_fragment; the cast assumes bind returned a
   * binding for that layout.
   */
  public static CashCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed unchanged to ViewDataBinding's bind together with the
   * layout id.
   */
  @Deprecated
  public static CashCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashCreateFragmentBinding)bind(component, view, R.layout.cash_create_fragment);
  }
}
