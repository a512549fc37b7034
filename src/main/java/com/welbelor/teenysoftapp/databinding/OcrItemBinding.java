/*
 * Holds the two text views of the ocr_item layout and the OCRItem they show. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.ocr_item, and that call
 * creates the concrete binding. That subclass implements setOcrItem so that storing an item also
 * schedules the key and value texts and their colours to be refreshed.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.aamvp.bean.ocr.OCRItem;
import com.welbelor.teenysoftapp.R;

public abstract class OcrItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyTV;

  @NonNull
  public final TextView valueTV;

  /**
   * Assigned only through the subclass's setOcrItem, so getOcrItem returns null until an item has
   * been bound.
   */
  @Bindable
  protected OCRItem mOcrItem;

  protected OcrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyTV, TextView valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTV = keyTV;
    this.valueTV = valueTV;
  }

  public abstract void setOcrItem(@Nullable OCRItem ocrItem);

  @Nullable
  public OCRItem getOcrItem() {
    return mOcrItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated row; with true
   * the row is also added as a child of root.
   */
  @NonNull
  public static OcrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcrItemBinding>inflateInternal(inflater, R.layout.ocr_item, root, attachToRoot, component);
  }

  @NonNull
  public static OcrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OcrItemBinding>inflateInternal(inflater, R.layout.ocr_item, null, false, component);
  }

  /**
   * Expects a view inflated from ocr_item; like the inflate overloads without a component, it
   * passes on the default binding component.
   */
  public static OcrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcrItemBinding)bind(component, view, R.layout.ocr_item);
  }
}
