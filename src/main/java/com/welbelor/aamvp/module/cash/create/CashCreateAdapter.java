/*
 * Shows CashAccountBean rows in a RecyclerView, binding each row to an item layout through data
 * binding. A single ItemCallback receives both the layout's bound actions and long presses.
 * setList decides how to move from the held list to a new one: a full reset, a range insert, or a
 * DiffUtil diff. The held list is the shared state that getItemCount, getItemId and
 * onBindViewHolder read.
 */
package com.welbelor.aamvp.module.cash.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.CashCreateItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CashCreateAdapter extends RecyclerView.Adapter<CashCreateAdapter.ViewHolder> {

    /**
     * Stays null until the first setList call; getItemCount counts null as 0 rows.
     */
    protected List<CashAccountBean> list;
    private ItemCallback<CashAccountBean> saveCallback;

    public CashCreateAdapter(ItemCallback<CashAccountBean> saveCallback) {
        this.saveCallback = saveCallback;
        setHasStableIds(false);
    }

    public void setList(final List<CashAccountBean> list) {
        // A null argument is replaced by an empty list with a full refresh, so later calls take
        // the diff branch.
        if (list == null) {
            this.list = new ArrayList<>();
            notifyDataSetChanged();
        } else if (this.list == null) {
            this.list = list;
            notifyItemRangeInserted(0, list.size());
        } else {
            // The old list is captured before the field is replaced, because calculateDiff runs
            // right away and compares the old list with the new one.
            final List<CashAccountBean> oldList = this.list;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    CashAccountBean oldBean = oldList.get(oldItemPosition);
                    CashAccountBean newBean = list.get(newItemPosition);
                    // Identity needs both id and money to match, so id 5 going from money 10 to 20
                    // counts as a removal plus an insertion, not an in-place change.
                    return oldBean.id == newBean.id && oldBean.money == newBean.money;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents equal identity, so no row is ever reported as changed in place.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            this.list = list;
            // The swap comes before the dispatch, so the notified RecyclerView reads the new list.
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView does not rely on these ids, because the constructor turns stable ids off.
        return list.get(position).id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CashCreateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cash_create_item, parent, false);
        return new CashCreateAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CashCreateAdapter.ViewHolder holder, int position) {
        CashAccountBean bean = list.get(position);
        holder.binding.setCallback(saveCallback);

        // Long press sends code 0 with the bean captured at bind time; a rebind replaces the
        // listener.
        holder.binding.container.setOnLongClickListener(view -> {
            saveCallback.onCallback(0, bean);
            return true;
        });

        holder.binding.setItem(bean);
        // Binding runs now rather than on the next frame, so a recycled row never shows the
        // previous bean.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final CashCreateItemBinding binding;

        ViewHolder(CashCreateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
