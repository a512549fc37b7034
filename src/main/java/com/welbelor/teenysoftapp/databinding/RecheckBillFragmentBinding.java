/*
 * Holds typed references to the recheck bill fragment's list, continue and submit buttons and
 * loading text, plus three bindable variables: a loading flag, a recheck id and a click listener.
 * Static factories inflate recheck_bill_fragment or bind to an inflated view. The abstract setters
 * are implemented by RecheckBillFragmentBindingImpl, which turns the flag and id into visibility
 * and wires the listener to both buttons.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.teenysoftapp.R;

public abstract class RecheckBillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final Button continueBut;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final Button submitBut;

  /**
   * Passed to showHide for loadingTv and negated for billList and submitBut; while it is true,
   * continueBut is GONE.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * continueBut is VISIBLE only when this is above 0 and loading is false, so 0 or a negative id
   * keeps it GONE.
   */
  @Bindable
  protected int mRecheckId;

  /**
   * Set on both continueBut and submitBut, so it has to tell them apart by the clicked View.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Stores the four views as given; the Impl passes them from slots 2, 4, 1 and 3 of its bindings
   * array.
   */
  protected RecheckBillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billList, Button continueBut, TextView loadingTv, Button submitBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.continueBut = continueBut;
    this.loadingTv = loadingTv;
    this.submitBut = submitBut;
  }

  public abstract void setIsLoading(boolean IsLoading);

  /**
   * The primitive getters return false and 0 until the matching setter runs.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setRecheckId(int RecheckId);

  public int getRecheckId() {
    return mRecheckId;
  }

  public abstract void setButton(@Nullable View.OnClickListener Button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static RecheckBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recheck_bill_fragment and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RecheckBillFragmentBinding>inflateInternal(inflater, R.layout.recheck_bill_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecheckBillFragmentBinding>inflateInternal(inflater, R.layout.recheck_bill_fragment, null, false, component);
  }

  /**
   * Expects the root of an already inflated recheck_bill_fragment layout.
   */
  public static RecheckBillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecheckBillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecheckBillFragmentBinding)bind(component, view, R.layout.recheck_bill_fragment);
  }
}
