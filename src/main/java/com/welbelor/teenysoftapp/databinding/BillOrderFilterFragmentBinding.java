/*
 * Holds non-null, typed references to every view of the bill_order_filter_fragment layout,
 * covering text inputs, check boxes, labels, selector text views, two buttons and an image view.
 * It also holds the same two bindable variables as the bill-date binding: a BillOrderRequest and a
 * click callback. The static inflate and bind overloads all reach ViewDataBinding with this layout
 * id, using DataBindingUtil's default component when none is given. Setting the variables is
 * abstract; an implementing class supplies the views through the protected constructor and pushes
 * variable changes into them.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.teenysoftapp.R;

public abstract class BillOrderFilterFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is final and assigned once in the constructor, so a
   * layout change that drops the view also means changing this class.
   */
  @NonNull
  public final EditText billNoteET;

  @NonNull
  public final TextView billNoteName;

  @NonNull
  public final RelativeLayout billNoteRL;

  @NonNull
  public final EditText billNumberET;

  @NonNull
  public final TextView billNumberName;

  @NonNull
  public final RelativeLayout billNumberRL;

  @NonNull
  public final TextView billStateName;

  @NonNull
  public final RelativeLayout billStateRL;

  /**
   * A LinearLayout, not a RadioGroup, so nothing in this class enforces a single choice among the
   * check boxes inside it.
   */
  @NonNull
  public final LinearLayout billStateSelectRG;

  @NonNull
  public final TextView billTypeName;

  @NonNull
  public final RelativeLayout billTypeRL;

  @NonNull
  public final LinearLayout billTypeSelectRG;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The RB-suffixed fields are all CheckBox; this class does not link them, so any number of them
   * can be checked at the same time.
   */
  @NonNull
  public final CheckBox buyRB;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView clientClassName;

  @NonNull
  public final TextView clientClassTV;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final CheckBox companyRB;

  @NonNull
  public final TextView companyTV;

  @NonNull
  public final TextView dName;

  @NonNull
  public final TextView deportmentTV;

  @NonNull
  public final CheckBox doneRB;

  @NonNull
  public final CheckBox drftRB;

  @NonNull
  public final CheckBox forceRB;

  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manTV;

  @NonNull
  public final CheckBox overRB;

  @NonNull
  public final TextView productClassName;

  @NonNull
  public final TextView productClassTV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTV;

  /**
   * Read and written only by whatever code holds the binding; no bindable variable here is tied to
   * its checked state.
   */
  @NonNull
  public final CheckBox rememberCB;

  @NonNull
  public final CheckBox saleRB;

  @NonNull
  public final ImageView scanButIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final CheckBox undoneRB;

  /**
   * Set through setRequestBean; the getter below only returns it and triggers no binding work.
   */
  @Bindable
  protected BillOrderRequest mRequestBean;

  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The view parameters come in order of field name, not position in the layout. Many share a
   * type, so swapping two TextView or CheckBox arguments still compiles but wires the wrong view
   * to a field.
   */
  protected BillOrderFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText billNoteET, TextView billNoteName, RelativeLayout billNoteRL,
      EditText billNumberET, TextView billNumberName, RelativeLayout billNumberRL,
      TextView billStateName, RelativeLayout billStateRL, LinearLayout billStateSelectRG,
      TextView billTypeName, RelativeLayout billTypeRL, LinearLayout billTypeSelectRG,
      LinearLayout bottom, CheckBox buyRB, Button cleanBut, TextView clientClassName,
      TextView clientClassTV, TextView clientName, TextView clientTV, TextView companyName,
      CheckBox companyRB, TextView companyTV, TextView dName, TextView deportmentTV,
      CheckBox doneRB, CheckBox drftRB, CheckBox forceRB, TextView manName, TextView manTV,
      CheckBox overRB, TextView productClassName, TextView productClassTV, TextView productName,
      TextView productTV, CheckBox rememberCB, CheckBox saleRB, ImageView scanButIV,
      Button searchBut, CheckBox undoneRB) {
    // The count goes unchanged to ViewDataBinding, which uses it to size the tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.billNoteET = billNoteET;
    this.billNoteName = billNoteName;
    this.billNoteRL = billNoteRL;
    this.billNumberET = billNumberET;
    this.billNumberName = billNumberName;
    this.billNumberRL = billNumberRL;
    this.billStateName = billStateName;
    this.billStateRL = billStateRL;
    this.billStateSelectRG = billStateSelectRG;
    this.billTypeName = billTypeName;
    this.billTypeRL = billTypeRL;
    this.billTypeSelectRG = billTypeSelectRG;
    this.bottom = bottom;
    this.buyRB = buyRB;
    this.cleanBut = cleanBut;
    this.clientClassName = clientClassName;
    this.clientClassTV = clientClassTV;
    this.clientName = clientName;
    this.clientTV = clientTV;
    this.companyName = companyName;
    this.companyRB = companyRB;
    this.companyTV = companyTV;
    this.dName = dName;
    this.deportmentTV = deportmentTV;
    this.doneRB = doneRB;
    this.drftRB = drftRB;
    this.forceRB = forceRB;
    this.manName = manName;
    this.manTV = manTV;
    this.overRB = overRB;
    this.productClassName = productClassName;
    this.productClassTV = productClassTV;
    this.productName = productName;
    this.productTV = productTV;
    this.rememberCB = rememberCB;
    this.saleRB = saleRB;
    this.scanButIV = scanButIV;
    this.searchBut = searchBut;
    this.undoneRB = undoneRB;
  }

  /**
   * An implementation should store the bean, set a dirty bit, notify property change and request a
   * rebind, as the bill-date implementation does; otherwise the views never see the new bean.
   */
  public abstract void setRequestBean(@Nullable BillOrderRequest requestBean);

  @Nullable
  public BillOrderRequest getRequestBean() {
    return mRequestBean;
  }

  /**
   * The click callback is stored the same way as the request bean; with a null value an
   * implementation can clear the listeners it set.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static BillOrderFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so callers
    // without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to root before the binding is returned.
    return ViewDataBinding.<BillOrderFilterFragmentBinding>inflateInternal(inflater, R.layout.bill_order_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillOrderFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<BillOrderFilterFragmentBinding>inflateInternal(inflater, R.layout.bill_order_filter_fragment, null, false, component);
  }

  @NonNull
  public static BillOrderFilterFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment obtained elsewhere, this
    // attaches a binding instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFilterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the framework's bind returns a general ViewDataBinding for the
    // given layout id.
    return (BillOrderFilterFragmentBinding)bind(component, view, R.layout.bill_order_filter_fragment);
  }
}
