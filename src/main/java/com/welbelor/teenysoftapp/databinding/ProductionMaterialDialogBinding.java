/*
 * Abstract binding for the production_material_dialog layout. It holds fourteen views and two
 * bindable values: a MaterialTaskSearchBean and a View.OnClickListener named button. A concrete
 * subclass supplies the views through the protected constructor and implements setSearchBean and
 * setButton; the getters only return the stored fields. Callers obtain an instance through the
 * static inflate and bind methods, which all resolve to production_material_dialog. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.welbelor.teenysoftapp.databinding;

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

import com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean;
import com.welbelor.teenysoftapp.R;

public abstract class ProductionMaterialDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button cleanBut;

  @NonNull
  public final ImageView dismissIV;

  @NonNull
  public final RelativeLayout handlerRL;

  @NonNull
  public final TextView handlerTV;

  @NonNull
  public final TextView handlerTitleTV;

  @NonNull
  public final ImageView scanIV;

  @NonNull
  public final Button searchBut;

  @NonNull
  public final RelativeLayout storageRL;

  @NonNull
  public final TextView storageTV;

  @NonNull
  public final TextView storageTitleTV;

  @NonNull
  public final EditText taskNumberET;

  @NonNull
  public final RelativeLayout taskNumberRL;

  @NonNull
  public final TextView taskNumberTV;

  /**
   * Assigned only by the subclass's setSearchBean; getSearchBean returns the last value set, or
   * null before any.
   */
  @Bindable
  protected MaterialTaskSearchBean mSearchBean;

  /**
   * Assigned only by the subclass's setButton; getButton returns the listener as last set, or
   * null.
   */
  @Bindable
  protected View.OnClickListener mButton;

  /**
   * Views are assigned in parameter order. Several parameters share a type, such as handlerTV,
   * storageTV and taskNumberTV, so a caller that swaps two of them gets no error, only fields
   * pointing at the wrong views.
   */
  protected ProductionMaterialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, Button cleanBut, ImageView dismissIV,
      RelativeLayout handlerRL, TextView handlerTV, TextView handlerTitleTV, ImageView scanIV,
      Button searchBut, RelativeLayout storageRL, TextView storageTV, TextView storageTitleTV,
      EditText taskNumberET, RelativeLayout taskNumberRL, TextView taskNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cleanBut = cleanBut;
    this.dismissIV = dismissIV;
    this.handlerRL = handlerRL;
    this.handlerTV = handlerTV;
    this.handlerTitleTV = handlerTitleTV;
    this.scanIV = scanIV;
    this.searchBut = searchBut;
    this.storageRL = storageRL;
    this.storageTV = storageTV;
    this.storageTitleTV = storageTitleTV;
    this.taskNumberET = taskNumberET;
    this.taskNumberRL = taskNumberRL;
    this.taskNumberTV = taskNumberTV;
  }

  /**
   * Abstract, so the subclass decides how a new search bean reaches the views; nothing here
   * updates a view.
   */
  public abstract void setSearchBean(@Nullable MaterialTaskSearchBean SearchBean);

  @Nullable
  public MaterialTaskSearchBean getSearchBean() {
    return mSearchBean;
  }

  /**
   * Abstract for the same reason; this class only keeps the listener in mButton for getButton.
   */
  public abstract void setButton(@Nullable View.OnClickListener Button);

  @Nullable
  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static ProductionMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductionMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent, attach flag and component to inflateInternal with this layout's id. The
    // component is an untyped Object that only the deprecated forms let a caller choose.
    return ViewDataBinding.<ProductionMaterialDialogBinding>inflateInternal(inflater, R.layout.production_material_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProductionMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductionMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached, so the caller must attach it.
    return ViewDataBinding.<ProductionMaterialDialogBinding>inflateInternal(inflater, R.layout.production_material_dialog, null, false, component);
  }

  public static ProductionMaterialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductionMaterialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from production_material_dialog.
    return (ProductionMaterialDialogBinding)bind(component, view, R.layout.production_material_dialog);
  }
}
