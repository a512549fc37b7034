/*
 * Declares the typed handle for the examine_bill_list_fragment layout. It exposes the list, the
 * loading text, the swipe-refresh container and three sortable column headers as final view
 * fields, where each header is a LinearLayout holding a TextView and an ImageView. It also holds
 * two bindable variables: a loading flag and an ExamineBillRequest. A subclass fills the view
 * fields once through the constructor and supplies the setters that store each variable and
 * schedule a rebind. Callers get an instance through inflate, which creates the views, or bind,
 * which wraps views that already exist; both work against the same layout resource.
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

import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.teenysoftapp.R;

public abstract class ExamineBillListFragmentBinding extends ViewDataBinding {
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
    public final ImageView sort3IV;
    @NonNull
    public final LinearLayout sort3LL;
    @NonNull
    public final TextView sort3TV;
    @NonNull
    public final LinearLayout sortLL;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written only by the subclass setter, so the getter returns the last stored value, or false
     * if it was never set.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * Its sort column and sort direction decide which header arrow shows and which way it points.
     * It may be null, and the getter returns null until it is set.
     */
    @Bindable
    protected ExamineBillRequest mRequestBean;

    /**
     * Receives views that the subclass has already found in the layout and keeps them for the
     * lifetime of the binding. The super call registers the root view and the number of observed
     * fields.
     */
    protected ExamineBillListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, TextView loadingTv, ImageView sort1IV, LinearLayout sort1LL, TextView sort1TV,
        ImageView sort2IV, LinearLayout sort2LL, TextView sort2TV, ImageView sort3IV, LinearLayout sort3LL,
        TextView sort3TV, LinearLayout sortLL, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.loadingTv = loadingTv;
        this.sort1IV = sort1IV;
        this.sort1LL = sort1LL;
        this.sort1TV = sort1TV;
        this.sort2IV = sort2IV;
        this.sort2LL = sort2LL;
        this.sort2TV = sort2TV;
        this.sort3IV = sort3IV;
        this.sort3LL = sort3LL;
        this.sort3TV = sort3TV;
        this.sortLL = sortLL;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implementations store the flag and schedule a rebind that switches between the list and the
     * loading text.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setRequestBean(ExamineBillRequest requestBean);

    public ExamineBillRequest getRequestBean() {
        return mRequestBean;
    }

    /**
     * Uses the default binding component. root and attachToRoot follow LayoutInflater rules: when
     * attachToRoot is false, the root only supplies layout params and the new view is not added to
     * it.
     */
    @NonNull
    public static ExamineBillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExamineBillListFragmentBinding>inflateInternal(inflater, R.layout.examine_bill_list_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the resulting view is attached to nothing and gets no layout
     * params from a parent.
     */
    @NonNull
    public static ExamineBillListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineBillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ExamineBillListFragmentBinding>inflateInternal(inflater, R.layout.examine_bill_list_fragment, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one. The cast assumes the
     * view came from examine_bill_list_fragment.
     */
    public static ExamineBillListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamineBillListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamineBillListFragmentBinding)bind(component, view, R.layout.examine_bill_list_fragment);
    }
}
