/*
 * RecyclerView adapter for the batch list, bound through a data-binding row layout. setList takes
 * each new full list: the first call inserts every row, and later calls diff the old and new lists
 * with DiffUtil and dispatch only the changes. Binding the last row asks the LoadMoreCallback for
 * the next page, and every row's binding also gets the ItemCallback. isGoneSaleableQuantity is a
 * plain field that the owner sets before rows are bound.
 */
package com.welbelor.aamvp.module.storageproductinfo.batch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StorageProductBatchItemBinding;

import java.util.List;

public class StorageProductBatchAdapter extends RecyclerView.Adapter<StorageProductBatchAdapter.ItemViewHolder> {
    private LoadMoreCallback callback;
    private ItemCallback<StorageProductBatchBean> itemCallback;
    protected List<StorageProductBatchBean> list;

    /**
     * Read on every bind. When it is true and DBVersionUtils.isYYT() is false, the two
     * saleable-quantity views are hidden.
     */
    public boolean isGoneSaleableQuantity;

    public StorageProductBatchAdapter(LoadMoreCallback callback, ItemCallback<StorageProductBatchBean> itemCallback) {
        this.callback = callback;
        this.itemCallback = itemCallback;
        setHasStableIds(false);
    }

    /**
     * The batches list must not be null, because its size is read on both paths. Callers hand over
     * a new list each time, and the view model builds a fresh one for every page, since the stored
     * list is the one diffed as the old side next time.
     */
    public void setList(final List<StorageProductBatchBean> batches) {
        if (list == null) {
            list = batches;
            // No earlier rows exist, so every row is announced as an insert; for example, 20 rows
            // become inserts at positions 0 to 19.
            notifyItemRangeInserted(0, batches.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return batches.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    StorageProductBatchBean old = list.get(oldItemPosition);
                    StorageProductBatchBean item = batches.get(newItemPosition);
                    // A batch row is the same stock line when its storage, location, batch and
                    // dates match, so a later page or a refresh keeps the rows already shown.
                    return TextUtils.equals(old.s_id, item.s_id) && TextUtils.equals(old.location_id, item.location_id)
                            && TextUtils.equals(old.batchno, item.batchno) && TextUtils.equals(old.makedate, item.makedate)
                            && TextUtils.equals(old.validdate, item.validdate);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rebinds a row unless it is the bean already shown (a refresh brings new
                    // quantities).
                    return list.get(oldItemPosition).equals(batches.get(newItemPosition));
                }
            });
            // The new list is stored only after the diff is computed, because the callback above
            // reads list as the old side. It is stored before dispatching, so the rebinds that
            // follow read the new rows.
            list = batches;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        // The count is zero until the first setList, so nothing is shown before data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StorageProductBatchItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.storage_product_batch_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Reaching the last row asks for the next page. The fragment ignores the call while a load
        // is running or when no page remains, so binding the last row again does not start a
        // second load.
        if (position == list.size() - 1) {
            if (callback != null) {
                callback.loadMore(position);
            }
        }

        // The flag covers the whole adapter, so these views are only ever hidden here and are
        // never set visible again.
        if (isGoneSaleableQuantity) {
            if (!DBVersionUtils.isYYT()) {
                holder.binding.saleableTV.setVisibility(View.GONE);
                holder.binding.saleableQuantityTV.setVisibility(View.GONE);
            }
        }

        // executePendingBindings applies the item and callback right away, so a recycled row shows
        // this position's data in the current layout pass.
        holder.binding.setItem(list.get(position));
        holder.binding.setCallback(itemCallback);
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the row's binding so onBindViewHolder can set the item and callback without looking
     * views up.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final StorageProductBatchItemBinding binding;

        ItemViewHolder(StorageProductBatchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
