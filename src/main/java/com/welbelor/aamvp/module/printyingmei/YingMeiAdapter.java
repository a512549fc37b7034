/*
 * Shows the device list in a RecyclerView and binds each DeviceBean, plus one shared click
 * callback, into a data-bound row. The first list that is set is inserted whole. Later lists are
 * diffed against the current one, and only the changes are dispatched. The adapter keeps the
 * caller's list object rather than a copy, so selection flags flipped on its beans show up in
 * later binds.
 */
package com.welbelor.aamvp.module.printyingmei;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.YingMeiDeviceItemBinding;

import java.util.List;

public class YingMeiAdapter extends RecyclerView.Adapter<YingMeiAdapter.DeviceViewHolder> {
    private PrintClickCallback callback;
    protected List<DeviceBean> list;

    public YingMeiAdapter(PrintClickCallback callback) {
        this.callback=callback;
        setHasStableIds(false);
    }

    public void setList(final List<DeviceBean> devices) {
        // With no current list, all rows are reported as inserted from position 0; for example, 3
        // devices gives an insert of positions 0 to 2.
        if (null == list) {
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
                    DeviceBean old = list.get(oldItemPosition);
                    DeviceBean item = devices.get(newItemPosition);
                    // A row counts as the same only if its note, device ID and selection all
                    // match. Toggling selection therefore makes the diff treat the row as a
                    // removal plus an insertion.
                    return old.getNote() == item.getNote()
                            && old.getDeviceID() == item.getDeviceID()
                            && old.isSelected() == item.isSelected();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents are judged by the same test, so a matched pair is never reported as
                    // changed.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // The list is swapped before dispatching, so the rebinds that the updates trigger read
            // the new items.
            list = devices;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YingMeiDeviceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ying_mei_device_item, parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        DeviceBean bean = list.get(position);
        holder.binding.setBean(bean);
        holder.binding.setCallback(callback);
        // Bindings are flushed at once, so a recycled row shows its new bean straight away instead
        // of after the next binding pass.
        holder.binding.executePendingBindings();
    }

    public List<DeviceBean> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final YingMeiDeviceItemBinding binding;

        DeviceViewHolder(@NonNull YingMeiDeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
