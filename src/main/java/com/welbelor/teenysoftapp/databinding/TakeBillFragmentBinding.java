/*
 * Base binding for the take-bill screen layout, exposing six views: a list, date picker text,
 * empty text, search text, swipe refresh layout and title row. It also holds four bindable values
 * with abstract setters and plain getters, plus factories that inflate or bind
 * R.layout.take_bill_fragment. A subclass supplies the setters and decides how each new value
 * reaches the views; the getters only return the last stored field.
 */
package com.welbelor.teenysoftapp.databinding;

import android.view.View;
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

public abstract class TakeBillFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView dataLV;
    @NonNull
    public final TextView datePickTV;
    @NonNull
    public final TextView emptyTV;
    @NonNull
    public final TextView searchTV;
    @NonNull
    public final MultiSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout titleLL;

    /**
     * The subclass passes in the views it found in the layout, and they are kept as final fields
     * so callers reach them directly.
     */
    protected TakeBillFragmentBinding(Object _bindingComponent, View root, int localFieldCount
        , RecyclerView dataLV
        , TextView datePickTV
        , TextView emptyTV
        , TextView searchTV
        , MultiSwipeRefreshLayout swipeRefresh
        , LinearLayout titleLL
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.dataLV = dataLV;
        this.datePickTV = datePickTV;
        this.emptyTV = emptyTV;
        this.searchTV = searchTV;
        this.swipeRefresh = swipeRefresh;
        this.titleLL = titleLL;
    }
    public abstract void setIsNoData(boolean IsNoData);
    /**
     * Returns false until setIsNoData runs, since mIsNoData starts at the boolean default.
     */
    public boolean getIsNoData() {
        return mIsNoData;
    }

    public abstract void setCountAge(int CountAge);
    /**
     * Returns 0 until setCountAge runs.
     */
    public int getCountAge() {
        return mCountAge;
    }

    public abstract void setDate(@Nullable java.lang.String Date);
    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    public abstract void setButton(@Nullable android.view.View.OnClickListener Button);
    @Nullable
    public android.view.View.OnClickListener getButton() {
        return mButton;
    }

    /**
     * These fields are protected so the subclass setters can write them; writing one directly
     * bypasses the subclass setter and whatever it does.
     */
    @Bindable
    protected boolean mIsNoData;
    @Bindable
    protected int mCountAge;
    @Bindable
    @Nullable
    protected java.lang.String mDate;
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mButton;
        /**
         * Delegates to the four-argument form with the default component, so both overloads
         * inflate the same layout.
         */
        @NonNull
    public static TakeBillFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TakeBillFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TakeBillFragmentBinding>inflateInternal(inflater, R.layout.take_bill_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TakeBillFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TakeBillFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container and the
        // caller must attach it.
        return ViewDataBinding.<TakeBillFragmentBinding>inflateInternal(inflater, R.layout.take_bill_fragment, null, false, component);
    }
    public static TakeBillFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TakeBillFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from take_bill_fragment.
        return (TakeBillFragmentBinding)bind(component, view, R.layout.take_bill_fragment);
    }
}
