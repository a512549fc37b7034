/*
 * Declares the views and bindable variables for a bill list screen with a refreshable list, begin
 * and end date pickers and an empty-state text, plus factory methods that inflate or bind that
 * layout. The three bindable values are an empty-data flag, a summary request bean and one shared
 * click listener. The setters are abstract; a subclass implements them, marking changes and
 * scheduling a rebind, while the getters only return the stored fields.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.teenysoftapp.R;

/**
 * Subclasses supply the update logic; callers use the public view fields directly for things the
 * layout does not bind, such as setting the list's adapter.
 */
public abstract class ClientBillListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataLV;
    @NonNull
    public final android.widget.LinearLayout dateBeginLL;
    @NonNull
    public final android.widget.LinearLayout dateEndLL;
    @NonNull
    public final android.widget.TextView emptyTV;
    /**
     * These two are typed only as View, so any call beyond the base view API needs a cast to the
     * actual view class.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View searchView;
    /**
     * The refresh container is a custom swipe layout, so its refresh callbacks are set on this
     * field rather than through the layout's bound values.
     */
    @NonNull
    public final com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.LinearLayout timeLL;
    @NonNull
    public final android.widget.TextView timeTitleTV;
    /**
     * Defaults to false and a null request until set, so the layout's expressions see "has data"
     * and no dates on the first pass.
     */
    @Bindable
    protected boolean mIsNoData;
    @Bindable
    protected com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest mRequestBean;
    /**
     * One listener is shared by the layout's clickable views, which must tell clicks apart by view
     * id.
     */
    @Bindable
    protected android.view.View.OnClickListener mButton;

    protected ClientBillListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dataLV
        , android.widget.LinearLayout dateBeginLL
        , android.widget.LinearLayout dateEndLL
        , android.widget.TextView emptyTV
        , android.view.View line
        , android.view.View searchView
        , com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout swipeRefresh
        , android.widget.LinearLayout timeLL
        , android.widget.TextView timeTitleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLV = dataLV;
        this.dateBeginLL = dateBeginLL;
        this.dateEndLL = dateEndLL;
        this.emptyTV = emptyTV;
        this.line = line;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.timeLL = timeLL;
        this.timeTitleTV = timeTitleTV;
    }
    /**
     * Implementations store the value and request a rebind; the view changes on the next binding
     * pass, not during this call.
     */
    public abstract void setIsNoData(boolean isNoData);
    public boolean getIsNoData() {
        return mIsNoData;
    }
    public abstract void setRequestBean(@Nullable com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest requestBean);
    @Nullable
    public com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest getRequestBean() {
        return mRequestBean;
    }
    public abstract void setButton(@Nullable android.view.View.OnClickListener button);
    @Nullable
    public android.view.View.OnClickListener getButton() {
        return mButton;
    }
    @NonNull
    public static ClientBillListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app registers one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientBillListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the list layout into the optional parent, attaching only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<ClientBillListFragmentBinding>inflateInternal(inflater, R.layout.client_bill_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ClientBillListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClientBillListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and must be added by the caller.
        return ViewDataBinding.<ClientBillListFragmentBinding>inflateInternal(inflater, R.layout.client_bill_list_fragment, null, false, component);
    }
    public static ClientBillListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientBillListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the list layout; the layout id is used to look up or create its
        // binding, and the result is cast to this type.
        return (ClientBillListFragmentBinding)bind(component, view, R.layout.client_bill_list_fragment);
    }
}
