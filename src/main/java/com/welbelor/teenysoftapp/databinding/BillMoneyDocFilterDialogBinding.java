/*
 * Declares typed references to the views of the bill_money_doc_filter_dialog layout, and three
 * bindable variables: a Dialog, a BillMoneyProductRequest entity and a click callback. The static
 * inflate and bind methods are the ways to obtain an instance. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which use inflateInternal or the
 * base bind with this layout. The getters return the protected bindable fields, and the setters
 * are abstract.
 */
package com.welbelor.teenysoftapp.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.teenysoftapp.R;

/**
 * Abstract with a protected constructor, so instances come from inflate or bind rather than from a
 * direct constructor call.
 */
public abstract class BillMoneyDocFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final TextView commentName;

  /**
   * Typed as a plain View, so code using it gets only View methods without a cast.
   */
  @NonNull
  public final View dateLayout;

  @NonNull
  public final TextView deportmentName;

  @NonNull
  public final TextView deportmentTV;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final TextView makerName;

  @NonNull
  public final TextView makerTV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final RelativeLayout searchRL;

  @NonNull
  public final RelativeLayout summaryRL;

  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected BillMoneyProductRequest mEntity;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Stores each view reference handed in; _localFieldCount goes to ViewDataBinding with the
   * binding component and root.
   */
  protected BillMoneyDocFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button cleanBut, EditText commentET, TextView commentName, View dateLayout,
      TextView deportmentName, TextView deportmentTV, ImageView dismissIV, TextView makerName, TextView makerTV,
      TextView productName, TextView productTV, Button searchBut, EditText searchET, TextView searchName,
      RelativeLayout searchRL, RelativeLayout summaryRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.commentET = commentET;
    this.commentName = commentName;
    this.dateLayout = dateLayout;
    this.deportmentName = deportmentName;
    this.deportmentTV = deportmentTV;
    this.dismissIV = dismissIV;
    this.makerName = makerName;
    this.makerTV = makerTV;
    this.productName = productName;
    this.productTV = productTV;
    this.searchBut = searchBut;
    this.searchET = searchET;
    this.searchName = searchName;
    this.searchRL = searchRL;
    this.summaryRL = summaryRL;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setEntity(@Nullable BillMoneyProductRequest entity);

  @Nullable
  public BillMoneyProductRequest getEntity() {
    return mEntity;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static BillMoneyDocFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyDocFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding typed as this class.
    return ViewDataBinding.<BillMoneyDocFilterDialogBinding>inflateInternal(inflater, R.layout.bill_money_doc_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BillMoneyDocFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyDocFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillMoneyDocFilterDialogBinding>inflateInternal(inflater, R.layout.bill_money_doc_filter_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static BillMoneyDocFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillMoneyDocFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the result is cast to this type.
    return (BillMoneyDocFilterDialogBinding)bind(component, view, R.layout.bill_money_doc_filter_dialog);
  }
}
