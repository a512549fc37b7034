/*
 * Holds the typed widget references and the two bindable variables for the allot query filter
 * layout. Each widget with an id in R.layout.allot_query_filter_fragment is exposed as a final
 * field. A request bean and a click listener are held in protected fields, and their setters are
 * left abstract for a subclass to fill in. Callers get an instance from inflate, which builds the
 * view tree from the layout, or from bind, which wraps a view already built from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and only those name the layout id.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class AllotQueryFilterFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final RadioGroup billStateSelectRG;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final TextView dName;

  @NonNull
  public final TextView deportmentTV;

  @NonNull
  public final RadioButton drf;

  @NonNull
  public final RadioButton examine;

  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manTV;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTV;

  @NonNull
  public final CheckBox rememberCB;

  @NonNull
  public final ImageView scanButIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final TextView storageInName;

  @NonNull
  public final TextView storageInTV;

  @NonNull
  public final TextView storageOutName;

  @NonNull
  public final TextView storageOutTV;

  /**
   * Changed only through the abstract setRequestBean. It stays null until a bean is set, and
   * getRequestBean returns it as is.
   */
  @Bindable
  protected AllotQueryRequestBean mRequestBean;

  /**
   * Listener that the subclass attaches to the clickable widgets. It is null until setCallback
   * runs.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Stores widgets the subclass has already located. Many parameters share a type such as TextView
   * or RelativeLayout, so swapping two arguments would still compile but would wire a field to the
   * wrong widget. The order must match the parameter list exactly.
   */
  protected AllotQueryFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billNoteET, TextView billNoteName, RelativeLayout billNoteRL, EditText billNumberET,
      TextView billNumberName, RelativeLayout billNumberRL, TextView billStateName,
      RelativeLayout billStateRL, RadioGroup billStateSelectRG, LinearLayout bottom, Button cleanBut,
      TextView clientName, TextView clientTV, TextView dName, TextView deportmentTV, RadioButton drf,
      RadioButton examine, TextView manName, TextView manTV, TextView productName, TextView productTV,
      CheckBox rememberCB, ImageView scanButIV, Button searchBut, TextView storageInName,
      TextView storageInTV, TextView storageOutName, TextView storageOutTV) {
    // _localFieldCount is the number of observable fields the subclass tracks. The base class
    // sizes its listener slots from it.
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
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.clientName = clientName;
    this.clientTV = clientTV;
    this.dName = dName;
    this.deportmentTV = deportmentTV;
    this.drf = drf;
    this.examine = examine;
    this.manName = manName;
    this.manTV = manTV;
    this.productName = productName;
    this.productTV = productTV;
    this.rememberCB = rememberCB;
    this.scanButIV = scanButIV;
    this.searchBut = searchBut;
    this.storageInName = storageInName;
    this.storageInTV = storageInTV;
    this.storageOutName = storageOutName;
    this.storageOutTV = storageOutTV;
  }

  /**
   * The implementation must store the bean and also schedule a rebind, because the getter only
   * reads the field.
   */
  public abstract void setRequestBean(@Nullable AllotQueryRequestBean requestBean);

  @Nullable
  public AllotQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  /**
   * Implementations pass this listener on to the widgets. A null value takes the listeners off
   * those widgets.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static AllotQueryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the returned root is
    // not yet in the hierarchy.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding attached to the
    // new root.
    return ViewDataBinding.<AllotQueryFilterFragmentBinding>inflateInternal(inflater, R.layout.allot_query_filter_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AllotQueryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false means the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<AllotQueryFilterFragmentBinding>inflateInternal(inflater, R.layout.allot_query_filter_fragment, null, false, component);
  }

  @NonNull
  public static AllotQueryFilterFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from allot_query_filter_fragment, or the layout lookup will
    // not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup made a binding for this layout id.
    return (AllotQueryFilterFragmentBinding)bind(component, view, R.layout.allot_query_filter_fragment);
  }
}
