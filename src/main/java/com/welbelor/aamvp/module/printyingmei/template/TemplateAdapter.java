/*
 * Shows template beans in a RecyclerView through data binding, and every row gets the same click
 * callback. The first setList inserts the whole list; later calls diff the old list against the
 * new one with DiffUtil and send only the changes. Until setList is called the adapter reports no
 * rows.
 */
package com.welbelor.aamvp.module.printyingmei.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.YingMeiTemplateItemBinding;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    /**
     * One callback shared by all rows and passed to each binding.
     */
    private TemplateClickCallback callback;
    @Nullable
    protected List<TemplatePrintBean> list;

    static class TemplateViewHolder extends RecyclerView.ViewHolder {
        final YingMeiTemplateItemBinding binding;

        TemplateViewHolder(YingMeiTemplateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TemplateAdapter(TemplateClickCallback callback) {
        this.callback = callback;
        // Without stable ids, getItemId returning 0 for every row is not used to match items.
        setHasStableIds(false);
    }

    public void setList(final List<TemplatePrintBean> temp) {
        if (list == null) {
            // With five templates, the first call inserts positions 0 to 4.
            list = temp;
            notifyItemRangeInserted(0, temp.size());
        } else {
            // calculateDiff runs synchronously and reads the old list, so the list is swapped only
            // after it returns and before dispatch, so that rebinds read the new list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return temp.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    TemplatePrintBean old = list.get(oldItemPosition);
                    TemplatePrintBean bean = temp.get(newItemPosition);
                    // A row counts as the same item only when note, name and template ID all pass
                    // this test together.
                    return old.getNote() == bean.getNote() &&
                            old.getName() == bean.getName() &&
                            old.getTemplateID() == bean.getTemplateID();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Reuses the identity test, so a row never gets a content-change update; a
                    // changed template shows up as a removal plus an insertion.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            list = temp;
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

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YingMeiTemplateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ying_mei_template_item, parent, false);
        return new TemplateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        TemplatePrintBean bean = list.get(position);
        holder.binding.setTemplate(bean);
        holder.binding.setCallback(callback);
        // Applies the bindings at once, so a recycled row shows the new template before it is laid
        // out.
        holder.binding.executePendingBindings();
    }

}
