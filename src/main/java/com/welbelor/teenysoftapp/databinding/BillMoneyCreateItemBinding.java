/*
 * Describes the bill_money_create_item list row as typed view handles plus five bindable
 * variables: an item callback, a row index, a delete-mode flag, an isRow flag and a
 * BillMoneyProductBean. Setters are abstract, so a concrete subclass decides how each value
 * reaches the views, and getters return the stored field. Static inflate and bind methods pass on
 * the default component or call the runtime with this layout id to get that subclass.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;

public abstract class BillMoneyCreateItemBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor, so an adapter can read them straight
   * off the binding.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox deleteCB;

  @NonNull
  public final EditText enterNumberET;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout row1LL;

  @NonNull
  public final LinearLayout row20LL;

  @NonNull
  public final LinearLayout row21LL;

  @NonNull
  public final LinearLayout row22LL;

  @NonNull
  public final LinearLayout row23LL;

  @NonNull
  public final LinearLayout row2LL;

  @NonNull
  public final LinearLayout row3LL;

  /**
   * Typed to the product bean, so callbacks from a row receive the same item type this row
   * displays.
   */
  @Bindable
  protected ItemCallback<BillMoneyProductBean> mCallback;

  /**
   * A primitive int, so it reads 0 until setIndex is called rather than null.
   */
  @Bindable
  protected int mIndex;

  /**
   * Both flags default to false until their setters run, so a fresh row starts out of delete mode
   * and with isRow off.
   */
  @Bindable
  protected boolean mDeleteMode;

  @Bindable
  protected boolean mIsRow;

  /**
   * The row's data object; it may be null, as the setter allows.
   */
  @Bindable
  protected BillMoneyProductBean mItem;

  /**
   * The local field count tells the superclass how many observable fields the subclass will track.
   */
  protected BillMoneyCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CheckBox deleteCB, EditText enterNumberET, TextView index,
      LinearLayout row1LL, LinearLayout row20LL, LinearLayout row21LL, LinearLayout row22LL,
      LinearLayout row23LL, LinearLayout row2LL, LinearLayout row3LL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteCB = deleteCB;
    this.enterNumberET = enterNumberET;
    this.index = index;
    this.row1LL = row1LL;
    this.row20LL = row20LL;
    this.row21LL = row21LL;
    this.row22LL = row22LL;
    this.row23LL = row23LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
  }

  /**
   * The setters are abstract: the subclass must store the value and decide when the views are
   * refreshed.
   */
  public abstract void setCallback(@Nullable ItemCallback<BillMoneyProductBean> callback);

  @Nullable
  public ItemCallback<BillMoneyProductBean> getCallback() {
    return mCallback;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setDeleteMode(boolean deleteMode);

  public boolean getDeleteMode() {
    return mDeleteMode;
  }

  public abstract void setIsRow(boolean isRow);

  public boolean getIsRow() {
    return mIsRow;
  }

  public abstract void setItem(@Nullable BillMoneyProductBean item);

  @Nullable
  public BillMoneyProductBean getItem() {
    return mItem;
  }

  /**
   * Passes on the default component; for list rows, pass the RecyclerView as root with
   * attachToRoot false so the row gets proper layout params.
   */
  @NonNull
  public static BillMoneyCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillMoneyCreateItemBinding>inflateInternal(inflater, R.layout.bill_money_create_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillMoneyCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout_* attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<BillMoneyCreateItemBinding>inflateInternal(inflater, R.layout.bill_money_create_item, null, false, component);
  }

  @NonNull
  public static BillMoneyCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMoneyCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bill_money_create_item layout for the cast to succeed.
    return (BillMoneyCreateItemBinding)bind(component, view, R.layout.bill_money_create_item);
  }
}
