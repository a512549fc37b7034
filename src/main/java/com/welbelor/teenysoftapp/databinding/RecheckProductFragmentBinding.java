/*
 * Declares the typed view holder for the recheck_product_fragment layout. It exposes the layout's
 * views as final fields and holds three bindable variables: a product bean, one click listener and
 * a color/size visibility switch. Static factories either inflate the layout or attach to an
 * already inflated view. The variables are only read here; writing them goes through the abstract
 * setters, whose subclass marks the change and schedules a rebind that pushes the values into the
 * views. Callers therefore create the binding through inflate or bind, then call the setters, and
 * reach views through the fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.teenysoftapp.R;

/**
 * Every view field is final and assigned once in the constructor, so a binding stays tied to the
 * one view tree it was built for.
 */
public abstract class RecheckProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLineLL;

  @NonNull
  public final LinearLayout batchLL;

  @NonNull
  public final NestedScrollView batchNS;

  @NonNull
  public final LinearLayout boardLL;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView checkedShowTV;

  @NonNull
  public final TextView checkedTV;

  @NonNull
  public final Button deleteBut;

  @NonNull
  public final TextView diffShowTV;

  @NonNull
  public final TextView diffTV;

  @NonNull
  public final TextView key0TV;

  @NonNull
  public final TextView key1TV;

  @NonNull
  public final TextView key2TV;

  @NonNull
  public final TextView key3TV;

  @NonNull
  public final TextView key4TV;

  @NonNull
  public final TextView key5TV;

  @NonNull
  public final TextView key6TV;

  @NonNull
  public final TextView key7TV;

  @NonNull
  public final TextView key8TV;

  @NonNull
  public final TextView key9TV;

  @NonNull
  public final TextView keyClearTV;

  @NonNull
  public final TextView keyDeleteTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView originalBillShowTV;

  @NonNull
  public final TextView originalBillTV;

  @NonNull
  public final TextView quantityShowTV;

  @NonNull
  public final TextView quantityTV;

  @NonNull
  public final TextView serialNumberTV;

  @NonNull
  public final Button submitBut;

  @NonNull
  public final LinearLayout unitLL;

  @NonNull
  public final TextView unitTV;

  /**
   * Last product passed to setProduct; getProduct returns it as is, and it stays null until a
   * product is set.
   */
  @Bindable
  protected RecheckProductBean mProduct;

  /**
   * The one listener the subclass attaches to the keypad keys, the two buttons and quantityShowTV;
   * null until setButton is called.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Controls whether baseLineLL is shown when bindings run; false until set.
   */
  @Bindable
  protected boolean mIsShowColorSize;

  /**
   * Receives views already located in the inflated tree, in the order of the field list;
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0.
   */
  protected RecheckProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLineLL, LinearLayout batchLL, NestedScrollView batchNS, LinearLayout boardLL,
      LinearLayout bottom, TextView checkedShowTV, TextView checkedTV, Button deleteBut,
      TextView diffShowTV, TextView diffTV, TextView key0TV, TextView key1TV, TextView key2TV,
      TextView key3TV, TextView key4TV, TextView key5TV, TextView key6TV, TextView key7TV,
      TextView key8TV, TextView key9TV, TextView keyClearTV, TextView keyDeleteTV, TextView nameTV,
      TextView originalBillShowTV, TextView originalBillTV, TextView quantityShowTV,
      TextView quantityTV, TextView serialNumberTV, Button submitBut, LinearLayout unitLL,
      TextView unitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLineLL = baseLineLL;
    this.batchLL = batchLL;
    this.batchNS = batchNS;
    this.boardLL = boardLL;
    this.bottom = bottom;
    this.checkedShowTV = checkedShowTV;
    this.checkedTV = checkedTV;
    this.deleteBut = deleteBut;
    this.diffShowTV = diffShowTV;
    this.diffTV = diffTV;
    this.key0TV = key0TV;
    this.key1TV = key1TV;
    this.key2TV = key2TV;
    this.key3TV = key3TV;
    this.key4TV = key4TV;
    this.key5TV = key5TV;
    this.key6TV = key6TV;
    this.key7TV = key7TV;
    this.key8TV = key8TV;
    this.key9TV = key9TV;
    this.keyClearTV = keyClearTV;
    this.keyDeleteTV = keyDeleteTV;
    this.nameTV = nameTV;
    this.originalBillShowTV = originalBillShowTV;
    this.originalBillTV = originalBillTV;
    this.quantityShowTV = quantityShowTV;
    this.quantityTV = quantityTV;
    this.serialNumberTV = serialNumberTV;
    this.submitBut = submitBut;
    this.unitLL = unitLL;
    this.unitTV = unitTV;
  }

  /**
   * The subclass stores the value, marks the product as changed and requests a rebind, so views
   * update on the next binding pass rather than at once.
   */
  public abstract void setProduct(@Nullable RecheckProductBean product);

  @Nullable
  public RecheckProductBean getProduct() {
    return mProduct;
  }

  public abstract void setButton(@Nullable View.OnClickListener button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  public abstract void setIsShowColorSize(boolean isShowColorSize);

  public boolean getIsShowColorSize() {
    return mIsShowColorSize;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static RecheckProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecheckProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recheck_product_fragment and builds the binding registered
    // for that layout, which is why the result is typed as this class.
    return ViewDataBinding.<RecheckProductFragmentBinding>inflateInternal(inflater, R.layout.recheck_product_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static RecheckProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecheckProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecheckProductFragmentBinding>inflateInternal(inflater, R.layout.recheck_product_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from recheck_product_fragment instead of inflating a new one.
   */
  public static RecheckProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RecheckProductFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout; bind looks up the binding for the
    // layout id.
    return (RecheckProductFragmentBinding)bind(component, view, R.layout.recheck_product_fragment);
  }
}
