/*
 * Shows a list of strings as tappable rows through data binding, handing every row the same
 * ResultListener, which the row layout uses for taps. setList inserts the whole range on its first
 * call, and on later calls diffs the old and new lists so that only changed rows are notified.
 */
package com.welbelor.shoppatrolman;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ShopclientdetailnoteBinding;

import java.util.List;

public class ShopPatrolmanEditNoteAdapter extends RecyclerView.Adapter<ShopPatrolmanEditNoteAdapter.DeviceViewHolder> {

    protected List<String> list;
    private ResultListener callback;

    public ShopPatrolmanEditNoteAdapter(ResultListener callback) {
        this.callback = callback;
        // Stable ids are off, so the constant id from getItemId is never used to match rows.
        setHasStableIds(false);
    }

    public void setList(final List<String> devices) {
        if (list == null) {
            list = devices;
            notifyItemRangeInserted(0, devices.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return devices.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Items match by reference, so two equal strings that are different objects
                    // count as a removal plus an insertion.
                    return list.get(oldItemPosition) == devices.get(newItemPosition);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // The new list is stored before dispatching because the notifications make the view
            // read rows from list.
            list = devices;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopclientdetailnoteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.shopclientdetailnote, parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, final int position) {
        final String item = list.get(position);
        holder.binding.setString(item);
        holder.binding.setCallback(callback);
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its old string.
        holder.binding.executePendingBindings();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final ShopclientdetailnoteBinding binding;

        DeviceViewHolder(ShopclientdetailnoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
