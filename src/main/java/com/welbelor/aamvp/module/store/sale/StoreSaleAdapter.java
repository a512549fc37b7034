/*
 * Shows OrderStore rows in a RecyclerView through data binding, and every row is bound to the same
 * SaveCallback. The first setList call announces all rows as inserted. Later calls use DiffUtil to
 * compare the old rows with the new ones and send only the changes to the RecyclerView.
 */
package com.welbelor.aamvp.module.store.sale;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.property.OrderStore;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StoreSaleItemBinding;

import java.util.List;

public class StoreSaleAdapter extends RecyclerView.Adapter<StoreSaleAdapter.StoreSaleAdapterViewHolder> {

    /**
     * Null until the first setList call, and getItemCount reports 0 until then. It holds the
     * caller's list itself, not a copy.
     */
    protected List<OrderStore> list;
    private SaveCallback<OrderStore> saveCallback;

    public StoreSaleAdapter(SaveCallback<OrderStore> callback) {
        this.saveCallback = callback;
        setHasStableIds(false);
    }

    public void setList(final List<OrderStore> recheckProducts) {
        // First call: with 5 rows this reports inserts at positions 0 to 4. recheckProducts must
        // not be null, because its size is read; the fragment turns a null list into an empty one
        // first.
        if (list == null) {
            list = recheckProducts;
            notifyItemRangeInserted(0, recheckProducts.size());
        } else {
            // The diff runs on the calling thread and reads list as the old rows, so it has to be
            // computed before list is replaced.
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
                    OrderStore oldUser = list.get(oldItemPosition);
                    OrderStore newUser = recheckProducts.get(newItemPosition);
                    return oldUser.getPosName() == newUser.getPosName();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents are never judged the same, so a matched row is always rebound
                    // and shows its current figures.
                    return false;
                }
            });
            // The notifications sent by dispatchUpdatesTo lead to rebinding from list, so list
            // must already hold the new rows.
            list = recheckProducts;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public StoreSaleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoreSaleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.store_sale_item, parent, false);
        return new StoreSaleAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StoreSaleAdapterViewHolder holder, int position) {
        // executePendingBindings applies the item at once, not on the next frame, so a recycled
        // row does not briefly show its previous item.
        holder.binding.setCallback(saveCallback);
        holder.binding.setItem(list.get(position));
        holder.binding.executePendingBindings();
    }

    static class StoreSaleAdapterViewHolder extends RecyclerView.ViewHolder {
        final StoreSaleItemBinding binding;

        StoreSaleAdapterViewHolder(StoreSaleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
