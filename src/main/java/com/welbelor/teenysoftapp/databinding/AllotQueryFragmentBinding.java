/*
 * Holds the typed widget references and bindable state for the allot query list layout. The
 * widgets are a RecyclerView, a loading TextView, two sort toggles (each a LinearLayout, TextView
 * and ImageView) inside a sort row, and a SwipeRefreshLayout. A loading flag and a request bean
 * are held in protected fields, and their setters are left abstract, so a subclass decides how
 * changes reach the widgets. Instances come from inflate or bind, and both pass
 * R.layout.allot_query_fragment to ViewDataBinding.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.teenysoftapp.R;

public abstract class AllotQueryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView sort1IV;

  @NonNull
  public final LinearLayout sort1LL;

  @NonNull
  public final TextView sort1TV;

  @NonNull
  public final ImageView sort2IV;

  @NonNull
  public final LinearLayout sort2LL;

  @NonNull
  public final TextView sort2TV;

  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Defaults to false until setIsLoading runs, and getIsLoading returns it unchanged.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setRequestBean runs, and the getter does not create a bean.
   */
  @Bindable
  protected AllotQueryRequestBean mRequestBean;

  /**
   * Stores widgets found by the subclass. Argument order must match the field order, because
   * several parameters share the same type.
   */
  protected AllotQueryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView loadingTv, ImageView sort1IV, LinearLayout sort1LL,
      TextView sort1TV, ImageView sort2IV, LinearLayout sort2LL, TextView sort2TV,
      LinearLayout sortLL, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingTv = loadingTv;
    this.sort1IV = sort1IV;
    this.sort1LL = sort1LL;
    this.sort1TV = sort1TV;
    this.sort2IV = sort2IV;
    this.sort2LL = sort2LL;
    this.sort2TV = sort2TV;
    this.sortLL = sortLL;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementation must store the flag and schedule a rebind, since the getter only reads the
   * field.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setRequestBean(@Nullable AllotQueryRequestBean requestBean);

  @Nullable
  public AllotQueryRequestBean getRequestBean() {
    return mRequestBean;
  }

  @NonNull
  public static AllotQueryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params to the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AllotQueryFragmentBinding>inflateInternal(inflater, R.layout.allot_query_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AllotQueryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AllotQueryFragmentBinding>inflateInternal(inflater, R.layout.allot_query_fragment, null, false, component);
  }

  @NonNull
  public static AllotQueryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllotQueryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from allot_query_fragment.
    return (AllotQueryFragmentBinding)bind(component, view, R.layout.allot_query_fragment);
  }
}
