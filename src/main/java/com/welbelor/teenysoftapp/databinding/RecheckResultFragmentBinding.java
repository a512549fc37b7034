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

import com.welbelor.aamvp.data.db.model.RecheckBill;
import com.welbelor.teenysoftapp.R;

/**
 * Base binding for R.layout.recheck_result_fragment. It holds its views and four bindable
 * variables.
 */
public abstract class RecheckResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billTypeNameTV;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final Button doneBut;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView packerNameTV;

  @NonNull
  public final TextView packerTV;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Button recheckBut;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final TextView senderTV;

  @NonNull
  public final TextView storageNameTV;

  @NonNull
  public final TextView storageTV;

  /**
   * Nullable bill, set through setBill.
   */
  @Bindable
  protected RecheckBill mBill;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Read back through getIsT3. It is set only through setIsT3.
   */
  @Bindable
  protected boolean mIsT3;

  /**
   * A single listener shared by whatever views the layout binds it to. It may be null.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * The argument order must match the order the subclass passes views from its bindings array.
   * Swapping two views of the same type compiles but binds the wrong view.
   */
  protected RecheckResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billTypeNameTV, TextView clientTV, Button doneBut, View line,
      View line2, TextView loadingTv, TextView packerNameTV, TextView packerTV,
      RecyclerView productList, Button recheckBut, TextView senderNameTV, TextView senderTV,
      TextView storageNameTV, TextView storageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTypeNameTV = billTypeNameTV;
    this.clientTV = clientTV;
    this.doneBut = doneBut;
    this.line = line;
    this.line2 = line2;
    this.loadingTv = loadingTv;
    this.packerNameTV = packerNameTV;
    this.packerTV = packerTV;
    this.productList = productList;
    this.recheckBut = recheckBut;
    this.senderNameTV = senderNameTV;
    this.senderTV = senderTV;
    this.storageNameTV = storageNameTV;
    this.storageTV = storageTV;
  }

  /**
   * Accepts null. Only the stored value is readable through getBill.
   */
  public abstract void setBill(@Nullable RecheckBill Bill);

  @Nullable
  public RecheckBill getBill() {
    return mBill;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsT3(boolean IsT3);

  public boolean getIsT3() {
    return mIsT3;
  }

  /**
   * Passing null clears the stored listener.
   */
  public abstract void setButton(@Nullable View.OnClickListener Button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static RecheckResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Since the method body is just calling
   * DataBindingUtil.inflate it is safe to call this method from Java and Kotlin.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static RecheckResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so the cast at the call site holds only for
    // recheck_result_fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recheck_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Since the method body is just calling
   * DataBindingUtil.inflate it is safe to call this method from Java and Kotlin.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static RecheckResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ params are not applied until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recheck_result_fragment, null, false, component);
  }

  public static RecheckResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Since the method body is just calling
   * DataBindingUtil.bind it is safe to call this method from Java and Kotlin.
   *
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static RecheckResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from recheck_result_fragment for this cast to hold.
    return (RecheckResultFragmentBinding)bind(component, view, R.layout.recheck_result_fragment);
  }
}
