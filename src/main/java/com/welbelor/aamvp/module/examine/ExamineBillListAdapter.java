/*
 * Shows examine bills in a RecyclerView through data-bound rows. setList publishes the first list
 * with an insert notification and later lists through a DiffUtil diff keyed on billId. Binding the
 * last row asks the LoadMoreCallback for the next page, and each row gets the ItemCallback used
 * for row clicks.
 */
package com.welbelor.aamvp.module.examine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.examine.ExamineBillBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ExamineBillListItemBinding;

import java.util.List;

/**
 * @describe：审核单列表适配器
 */

public class ExamineBillListAdapter extends RecyclerView.Adapter<ExamineBillListAdapter.ViewHolder> {
    /*================================ 懒加载 ================================*/
    private LoadMoreCallback callback;
    /**
     * Set on every bound row's binding, so the row layout decides which click invokes it.
     */
    private ItemCallback<ExamineBillBean> itemCallback;

    /*================================ 其他全局参数 ================================*/
    protected List<ExamineBillBean> list;

    public ExamineBillListAdapter(LoadMoreCallback callback, ItemCallback<ExamineBillBean> itemCallback) {
        this.callback = callback;
        this.itemCallback = itemCallback;
        // Stable IDs are off, even though getItemId returns billId, so RecyclerView does not rely
        // on the ids.
        this.setHasStableIds(false);
    }

    /**
     * 设置数据
     *
     * @param bills 列表
     */
    public void setList(final List<ExamineBillBean> bills) {
        // First call: the list is adopted as is and all rows are announced as inserted. bills must
        // not be null here, because size() is called on it.
        if (this.list == null) {
            this.list = bills;
            notifyItemRangeInserted(0, bills.size());
        } else {
            // The diff compares the old list still held in this.list with the new one, so the
            // field must not be reassigned until calculateDiff has returned.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return bills.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    ExamineBillBean bean = list.get(oldItemPosition);
                    ExamineBillBean newBean = bills.get(newItemPosition);

                    // Items are matched by billId only; changed fields are compared in
                    // areContentsTheSame.
                    return bean.billId == newBean.billId;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Content equality is delegated to ExamineBillBean.equals; rows it reports as
                    // unequal are rebound.
                    return list.get(oldItemPosition).equals(bills.get(newItemPosition));
                }
            });

            // Swapped before dispatching, so the rebinding triggered by dispatchUpdatesTo reads
            // the new rows.
            this.list = bills;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).billId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamineBillListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.examine_bill_list_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fires each time the last row is bound and passes the row position, not a page number.
        // The fragment's loadMore ignores a call while a load is running.
        if (position == list.size() - 1 && callback != null) {
            callback.loadMore(position);
        }
        holder.binding.setCallback(itemCallback);
        holder.binding.setItem(list.get(position));
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ExamineBillListItemBinding binding;

        ViewHolder(ExamineBillListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
