/*
 * Base binding for the take_money_fragment layout. It exposes eleven views as public fields and
 * holds four bindable values (isNoData, countAge, date, button) whose setters a subclass
 * implements. The static inflate and bind methods create or attach a binding for that layout, and
 * the overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

public abstract class TakeMoneyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billClientname;

  @NonNull
  public final LinearLayout clientSelect;

  @NonNull
  public final TextView clientTitleTV;

  @NonNull
  public final LinearLayout countAgeLL;

  @NonNull
  public final RecyclerView dataLV;

  @NonNull
  public final TextView datePickTV;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final CheckBox pIsdel;

  @NonNull
  public final TextView searchTV;

  @NonNull
  public final MultiSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Backing fields for the bindable variables; the getters return them directly and the subclass
   * setters store into them and schedule a rebind.
   */
  @Bindable
  protected boolean mIsNoData;

  @Bindable
  protected int mCountAge;

  @Bindable
  protected String mDate;

  @Bindable
  protected View.OnClickListener mButton;

  /**
   * _localFieldCount goes straight to the base class, and the view arguments are stored as given,
   * in the order of the declared fields, without checks.
   */
  protected TakeMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billClientname, LinearLayout clientSelect, TextView clientTitleTV,
      LinearLayout countAgeLL, RecyclerView dataLV, TextView datePickTV, TextView emptyTV,
      CheckBox pIsdel, TextView searchTV, MultiSwipeRefreshLayout swipeRefresh,
      LinearLayout titleLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billClientname = billClientname;
    this.clientSelect = clientSelect;
    this.clientTitleTV = clientTitleTV;
    this.countAgeLL = countAgeLL;
    this.dataLV = dataLV;
    this.datePickTV = datePickTV;
    this.emptyTV = emptyTV;
    this.pIsdel = pIsdel;
    this.searchTV = searchTV;
    this.swipeRefresh = swipeRefresh;
    this.titleLL = titleLL;
  }

  /**
   * The setters are abstract so the concrete binding can set its own dirty bit and request a
   * rebind along with storing the value.
   */
  public abstract void setIsNoData(boolean isNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  public abstract void setCountAge(int countAge);

  public int getCountAge() {
    return mCountAge;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  public abstract void setButton(View.OnClickListener button);

  public View.OnClickListener getButton() {
    return mButton;
  }

  @NonNull
  public static TakeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeMoneyFragmentBinding>inflateInternal(inflater, R.layout.take_money_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<TakeMoneyFragmentBinding>inflateInternal(inflater, R.layout.take_money_fragment, null, false, component);
  }

  public static TakeMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from take_money_fragment.
    return (TakeMoneyFragmentBinding)bind(component, view, R.layout.take_money_fragment);
  }
}
