/*
 * Lists stay points in a RecyclerView through data binding, giving each row its bean and a shared
 * row callback. The first setList inserts the whole list. Later calls diff the old list against
 * the new one by stay-point index and dispatch only the changes.
 */
package com.welbelor.aamvp.module.employeeroute;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StayPointItemBinding;

import java.util.List;

public class StayPointAdapter extends RecyclerView.Adapter<StayPointAdapter.StayPointViewHolder> {

    /**
     * Null until the first setList, and getItemCount reports 0 while it is null.
     */
    protected List<StayPointBean> list;
    private SaveCallback<StayPointBean> saveCallback;

    public StayPointAdapter( SaveCallback<StayPointBean> saveCallback) {
        this.saveCallback = saveCallback;
        setHasStableIds(false);
    }

    public void setList(final List<StayPointBean> items) {
        if (list == null) {
            list = items;
            // The given list is kept by reference, so later changes by the caller show through.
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
                    StayPointBean old = list.get(oldItemPosition);
                    StayPointBean item = items.get(newItemPosition);
                    // Rows match by index alone.
                    return old.index == item.index;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents count as equal whenever the indexes match, so the diff does not
                    // rebind a row whose other fields changed.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // The list is swapped before dispatch so rebinding reads the new items.
            list = items;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public StayPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lin = LayoutInflater.from(parent.getContext());
        StayPointItemBinding binding = DataBindingUtil.inflate(lin,
                R.layout.stay_point_item, parent, false);
        return new StayPointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StayPointViewHolder holder, int position) {
        // Every row shares the one callback given to the constructor.
        holder.binding.setCallback(saveCallback);
        holder.binding.setItem(list.get(position));
        holder.binding.executePendingBindings();
    }


    /**
     * Returns 0 for every row; stable IDs are turned off in the constructor, so RecyclerView does
     * not rely on this value.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }



    /**
     * Keeps the row's binding so onBindViewHolder can set data without looking up views.
     */
    static class StayPointViewHolder extends RecyclerView.ViewHolder {

        final StayPointItemBinding binding;

        StayPointViewHolder(StayPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
