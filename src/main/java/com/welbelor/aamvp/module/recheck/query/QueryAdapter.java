/*
 * Shows recheck query rows in a RecyclerView and asks for the next page once the last row is
 * bound. The first list given is shown with an insert notification, and each later list is diffed
 * against the current one so only changed rows are redrawn. Every row binding also receives a flag
 * for showing size and color, read once when the adapter is built.
 */
package com.welbelor.aamvp.module.recheck.query;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.recheck.RecheckQueryBean;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckQueryItemBinding;

import java.util.List;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.RecheckResultProductViewHolder> {
    protected List<RecheckQueryBean> list;
    private LoadMoreCallback callback;
    private final boolean haveSizeColor;//尺码颜色

    public QueryAdapter(LoadMoreCallback callback) {
        this.callback = callback;
        setHasStableIds(false);
        haveSizeColor = DBVersionUtils.isHaveSizeColor();
    }

    /**
     * Keeps the given list itself rather than a copy, so the list must be non-null; the first call
     * has no old list to diff against.
     */
    public void setList(final List<RecheckQueryBean> recheckProducts) {
        if (list == null) {
            list = recheckProducts;
            notifyItemRangeInserted(0, recheckProducts.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return recheckProducts.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    RecheckQueryBean beanOld = list.get(oldItemPosition);
                    RecheckQueryBean beanNew = recheckProducts.get(newItemPosition);

                    // Rows match when bill_id, p_name, color, size and unit all compare equal with
                    // ==.
                    return beanOld.bill_id == beanNew.bill_id
                            && beanOld.p_name == beanNew.p_name
                            && beanOld.color == beanNew.color
                            && beanOld.size == beanNew.size
                            && beanOld.unit == beanNew.unit;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents count as equal exactly when the items match, so matched rows get no
                    // change notification from the diff.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // The new list must be installed before dispatching, because the dispatched
            // notifications make RecyclerView read getItemCount and bind rows from the current
            // list.
            list = recheckProducts;
            result.dispatchUpdatesTo(this);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public long getItemId(int position) {
        return list.get(position).getBill_id();
    }

    @Override
    public RecheckResultProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecheckQueryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recheck_query_item, parent, false);
        return new RecheckResultProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecheckResultProductViewHolder holder, int position) {
        // Binding the final row, for example position 19 of 20, triggers loadMore; the callback
        // decides whether a request is actually sent.
        if (position == list.size() - 1 && callback != null) {
            callback.loadMore(position);
        }
        holder.binding.setIsShowColorSize(haveSizeColor);
        holder.binding.setProduct(list.get(position));
        holder.binding.executePendingBindings();
    }


    static class RecheckResultProductViewHolder extends RecyclerView.ViewHolder {
        final RecheckQueryItemBinding binding;

        RecheckResultProductViewHolder(RecheckQueryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
