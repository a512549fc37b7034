/*
 * Shows cash bills in a RecyclerView through data-bound rows. The first list is inserted whole.
 * Later lists are diffed against the current one, using BillID as identity and equals for content.
 * Binding the last row asks the LoadMoreCallback for the next page. A long press reports the row
 * through the ItemCallback with tag 0.
 */
package com.welbelor.aamvp.module.cash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.CashItemBinding;

import java.util.List;

public class CashAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CashAdapter.ViewHolder> {

    protected List<CashBillBean> list;
    private LoadMoreCallback callback;
    private ItemCallback<CashBillBean> saveCallback;

    public CashAdapter(LoadMoreCallback callback, ItemCallback<CashBillBean> saveCallback) {
        this.callback = callback;
        this.saveCallback = saveCallback;
        setHasStableIds(false);
    }

    /**
     * On the first call, items must be non-null and all its rows are inserted; later calls compute
     * a diff so that only changed, added or removed rows are notified.
     */
    public void setList(final List<CashBillBean> items) {
        if (list == null) {
            list = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    final CashBillBean old = list.get(oldItemPosition);
                    final CashBillBean aNew = items.get(newItemPosition);
                    // Rows with the same bill id are the same item, so paging appends new rows.
                    return old.BillID == aNew.BillID;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rebinds a row unless the bean compares equal to the previous one.
                    return list.get(oldItemPosition).equals(items.get(newItemPosition));
                }
            });

            // The field is replaced only after calculateDiff, because the callback reads the old
            // list through it. It is replaced before dispatchUpdatesTo, so getItemCount reports
            // the new size while notifications run.
            list = items;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).BillID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final CashItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.cash_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reaching the last row passes its position to the load-more callback;
        // CashFragment.loadMore ignores the call while refreshing or when no further page exists,
        // so rebinding that row does not repeat requests.
        if (position == list.size() - 1 && callback != null) {
            callback.loadMore(position);
        }

        final CashBillBean item = list.get(position);
        holder.binding.setCallback(saveCallback);
        // Tag 0 is the value that CashFragment.onCallback treats as a delete request; the
        // binding's own callback covers the other tags.
        holder.binding.container.setOnLongClickListener(v -> {
            saveCallback.onCallback(0, item);
            return true;
        });
        holder.binding.setItem(item);
        // Applies the new item to the views right away, so the row is correct before it is
        // measured and drawn.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final CashItemBinding binding;

        ViewHolder(CashItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
