/*
 * Declares the typed views of the recheck query filter form, including two nested bindings for its
 * bill-date and recheck-date sections. It also holds two bindable variables: a request bean and a
 * click callback. The concrete subclass finds the views, passes them to the constructor and
 * implements the setters that store each variable and schedule a rebind. The static `inflate` and
 * `bind` overloads all resolve to the data binding library with `R.layout.recheck_query_filter`.
 * Overloads without a component pass in the default component.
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

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckQueryFilterBinding extends ViewDataBinding {
  /**
   * A binding object for a nested layout rather than a view. Its own variables and views are
   * reached through it.
   */
  @NonNull
  public final RecheckQueryFilterBillDateBinding billDate;

  /**
   * Editable field read directly by callers. Nothing in this class binds text into it.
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
   * Radio group for bill state. Reading the selection is left to the code holding this binding.
   */
  @NonNull
  public final RadioGroup billStateSelectRG;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Plain button reference. Click handling is wired by the concrete binding or by callers, not
   * here.
   */
  @NonNull
  public final Button cleanBut;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout companyRL;

  @NonNull
  public final TextView companyTV;

  @NonNull
  public final RadioButton inRB;

  @NonNull
  public final RadioButton outRB;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTV;

  /**
   * Second nested binding, typed with the recheck-date layout's own binding class.
   */
  @NonNull
  public final RecheckQueryFilterRecheckDateBinding recheckDate;

  @NonNull
  public final TextView recheckManName;

  @NonNull
  public final TextView recheckManTV;

  /**
   * Checkbox exposed as-is. Its checked state is not driven by either bindable variable declared
   * here.
   */
  @NonNull
  public final CheckBox rememberCB;

  @NonNull
  public final ImageView scanButIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTV;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeTV;

  /**
   * Stored by the subclass setter and returned by `getRequestBean`. It is null until set.
   */
  @Bindable
  protected RecheckQueryRequestBean mRequestBean;

  /**
   * Click listener stored for the subclass to attach. It is null until set.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * Parameter order must match the order in which the subclass casts its slot array. A mismatch
   * would assign the wrong view to a field of the same type.
   */
  protected RecheckQueryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecheckQueryFilterBillDateBinding billDate, EditText billNoteET, TextView billNoteName,
      RelativeLayout billNoteRL, EditText billNumberET, TextView billNumberName,
      RelativeLayout billNumberRL, TextView billStateName, RelativeLayout billStateRL,
      RadioGroup billStateSelectRG, LinearLayout bottom, Button cleanBut, TextView clientName,
      TextView clientTV, TextView companyName, RelativeLayout companyRL, TextView companyTV,
      RadioButton inRB, RadioButton outRB, TextView productName, TextView productTV,
      RecheckQueryFilterRecheckDateBinding recheckDate, TextView recheckManName, TextView recheckManTV,
      CheckBox rememberCB, ImageView scanButIV, Button searchBut, TextView storageName,
      TextView storageTV, TextView typeName, TextView typeTV) {
    // The local field count passed through tells the base class how many observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.billDate = billDate;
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
    this.companyName = companyName;
    this.companyRL = companyRL;
    this.companyTV = companyTV;
    this.inRB = inRB;
    this.outRB = outRB;
    this.productName = productName;
    this.productTV = productTV;
    this.recheckDate = recheckDate;
    this.recheckManName = recheckManName;
    this.recheckManTV = recheckManTV;
    this.rememberCB = rememberCB;
    this.scanButIV = scanButIV;
    this.searchBut = searchBut;
    this.storageName = storageName;
    this.storageTV = storageTV;
    this.typeName = typeName;
    this.typeTV = typeTV;
  }

  /**
   * The implementation must both store the bean and mark it dirty. Otherwise the views would show
   * stale data until a full refresh.
   */
  public abstract void setRequestBean(@Nullable RecheckQueryRequestBean requestBean);

  @Nullable
  public RecheckQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  /**
   * The same contract applies to the callback: store it and mark it dirty.
   */
  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RecheckQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the view is added to `root`. Otherwise `root` only supplies layout
    // parameters.
    return ViewDataBinding.<RecheckQueryFilterBinding>inflateInternal(inflater, R.layout.recheck_query_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckQueryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and `attachToRoot` false return a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<RecheckQueryFilterBinding>inflateInternal(inflater, R.layout.recheck_query_filter, null, false, component);
  }

  @NonNull
  public static RecheckQueryFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecheckQueryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from `R.layout.recheck_query_filter`.
    return (RecheckQueryFilterBinding)bind(component, view, R.layout.recheck_query_filter);
  }
}
