package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.recheck.RecheckQueryBean;
import com.welbelor.teenysoftapp.R;

public abstract class RecheckQueryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeNameTV;

  @NonNull
  public final TextView barcodeTV;

  @NonNull
  public final LinearLayout baseLineLL;

  @NonNull
  public final TextView batchnoNameTV;

  @NonNull
  public final TextView batchnoTV;

  @NonNull
  public final TextView billDateNameTV;

  @NonNull
  public final TextView billDateTV;

  @NonNull
  public final TextView billNumberTV;

  @NonNull
  public final TextView billTypeNameTV;

  @NonNull
  public final TextView brandNameTV;

  @NonNull
  public final TextView brandTV;

  @NonNull
  public final TextView clientNumberTV;

  @NonNull
  public final TextView clientTV;

  @NonNull
  public final TextView colorNameTV;

  @NonNull
  public final TextView colorTV;

  @NonNull
  public final View lineDottedLayout;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView noteNameTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView recheckDateNameTV;

  @NonNull
  public final TextView recheckDateTV;

  @NonNull
  public final TextView serialNumberTV;

  @NonNull
  public final TextView sizeNameTV;

  @NonNull
  public final TextView sizeTV;

  @NonNull
  public final TextView standardNameTV;

  @NonNull
  public final TextView standardTV;

  @NonNull
  public final TextView unitTV;

  @NonNull
  public final TextView validdateNameTV;

  @NonNull
  public final TextView validdateTV;

  /**
   * Last product passed to setProduct. It may be null, in which case the row shows empty texts and
   * zero quantities.
   */
  @Bindable
  protected RecheckQueryBean mProduct;

  /**
   * Last value passed to setIsShowColorSize. It controls only the color and size views.
   */
  @Bindable
  protected boolean mIsShowColorSize;

  /**
   * The argument order must match the order the subclass constructor reads from its bindings
   * array. Swapping two views of the same type compiles but binds the wrong view.
   */
  protected RecheckQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeNameTV, TextView barcodeTV, LinearLayout baseLineLL, TextView batchnoNameTV,
      TextView batchnoTV, TextView billDateNameTV, TextView billDateTV, TextView billNumberTV,
      TextView billTypeNameTV, TextView brandNameTV, TextView brandTV, TextView clientNumberTV,
      TextView clientTV, TextView colorNameTV, TextView colorTV, View lineDottedLayout,
      TextView nameTV, TextView noteNameTV, TextView noteTV, TextView recheckDateNameTV,
      TextView recheckDateTV, TextView serialNumberTV, TextView sizeNameTV, TextView sizeTV,
      TextView standardNameTV, TextView standardTV, TextView unitTV, TextView validdateNameTV,
      TextView validdateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeNameTV = barcodeNameTV;
    this.barcodeTV = barcodeTV;
    this.baseLineLL = baseLineLL;
    this.batchnoNameTV = batchnoNameTV;
    this.batchnoTV = batchnoTV;
    this.billDateNameTV = billDateNameTV;
    this.billDateTV = billDateTV;
    this.billNumberTV = billNumberTV;
    this.billTypeNameTV = billTypeNameTV;
    this.brandNameTV = brandNameTV;
    this.brandTV = brandTV;
    this.clientNumberTV = clientNumberTV;
    this.clientTV = clientTV;
    this.colorNameTV = colorNameTV;
    this.colorTV = colorTV;
    this.lineDottedLayout = lineDottedLayout;
    this.nameTV = nameTV;
    this.noteNameTV = noteNameTV;
    this.noteTV = noteTV;
    this.recheckDateNameTV = recheckDateNameTV;
    this.recheckDateTV = recheckDateTV;
    this.serialNumberTV = serialNumberTV;
    this.sizeNameTV = sizeNameTV;
    this.sizeTV = sizeTV;
    this.standardNameTV = standardNameTV;
    this.standardTV = standardTV;
    this.unitTV = unitTV;
    this.validdateNameTV = validdateNameTV;
    this.validdateTV = validdateTV;
  }

  /**
   * Accepts null. The subclass then binds null strings and zero quantities rather than failing.
   */
  public abstract void setProduct(@Nullable RecheckQueryBean Product);

  @Nullable
  public RecheckQueryBean getProduct() {
    return mProduct;
  }

  public abstract void setIsShowColorSize(boolean IsShowColorSize);

  public boolean getIsShowColorSize() {
    return mIsShowColorSize;
  }

  @NonNull
  public static RecheckQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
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
  public static RecheckQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class. Passing a different layout here would make the
    // returned object fail its type at the call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recheck_query_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecheckQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ params are not applied until the caller adds
    // it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recheck_query_item, null, false, component);
  }

  /**
   * The view must be the root inflated from recheck_query_item.
   */
  public static RecheckQueryItemBinding bind(@NonNull View view) {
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
  public static RecheckQueryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from recheck_query_item.
    return (RecheckQueryItemBinding)bind(component, view, R.layout.recheck_query_item);
  }
}
