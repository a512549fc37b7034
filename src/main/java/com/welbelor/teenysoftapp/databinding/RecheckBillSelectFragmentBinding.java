/*
 * Gives typed access to the recheck_bill_select_fragment views: the bill list, the loading text,
 * the search bar and the swipe-refresh container. It also holds one bindable isLoading flag.
 * Static inflate and bind methods produce an instance for that layout. A concrete subclass
 * implements setIsLoading, which stores the flag and updates the visibility of the list and the
 * loading text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.teenysoftapp.R;

public abstract class RecheckBillSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final View searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stored by setIsLoading and false until it is set. The concrete binding then gives the list
   * true and the loading text false through showHide.
   */
  @Bindable
  protected boolean mIsLoading;

  protected RecheckBillSelectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billList, TextView loadingTv, View searchBar,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.loadingTv = loadingTv;
    this.searchBar = searchBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static RecheckBillSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RecheckBillSelectFragmentBinding>inflateInternal(inflater, R.layout.recheck_bill_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecheckBillSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<RecheckBillSelectFragmentBinding>inflateInternal(inflater, R.layout.recheck_bill_select_fragment, null, false, component);
  }

  @NonNull
  public static RecheckBillSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecheckBillSelectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout that is already inflated, and casts
    // it to this type.
    return (RecheckBillSelectFragmentBinding)bind(component, view, R.layout.recheck_bill_select_fragment);
  }
}
