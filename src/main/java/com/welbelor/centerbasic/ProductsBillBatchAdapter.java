/*
 * Binds a list of ProductsEditorProperty batch rows to a RecyclerView through data binding and
 * gives every row the same callback. setList takes the first list as it is and announces it as
 * inserted. Each later list is compared with the current one through DiffUtil, and the changes are
 * dispatched to the view.
 */
package com.welbelor.centerbasic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductsBillBatchItemBinding;

import java.util.List;

public class ProductsBillBatchAdapter extends RecyclerView.Adapter<ProductsBillBatchAdapter.ViewHolder> {

    /**
     * Null until the first setList; getItemCount reports 0 while it is null.
     */
    protected List<ProductsEditorProperty> list;
    private ClassCallback<ProductsEditorProperty> callback;

    public ProductsBillBatchAdapter(ClassCallback<ProductsEditorProperty> callback) {
        this.callback = callback;
        // Ids are not stable, so the position value from getItemId is not used to track rows
        // across changes.
        setHasStableIds(false);
    }

    /**
     * newList must not be null, because its size is read on both branches.
     */
    public void setList(final List<ProductsEditorProperty> newList) {
        if (list == null) {
            list = newList;
            notifyItemRangeInserted(0, newList.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    ProductsEditorProperty old = list.get(oldItemPosition);
                    ProductsEditorProperty doctor = newList.get(newItemPosition);
                    return false;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // Assigned only after calculateDiff returns, because the callback reads the old rows
            // through this field; assigning it earlier would compare the new list with itself.
            list = newList;
            result.dispatchUpdatesTo(this);
        }
    }

    //返回列表中的条目数
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductsBillBatchItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.products_bill_batch_item, parent, false);
        return new ViewHolder(binding);
    }

    //将ViewHolder、数据绑定
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductsEditorProperty batch = list.get(position);
        holder.binding.setBatch(batch);
        holder.binding.setCallback(callback);
        // Applies the batch and callback at once, so a recycled view does not keep the previous
        // row's values until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductsBillBatchItemBinding binding; //整个item的binding

        ViewHolder(ProductsBillBatchItemBinding binding) {
            super(binding.getRoot()); //binding.getRoot()返回顶层 view

            this.binding = binding;
        }
    }
}
