/*
 * Keeps the caller's list by reference. Moves and dismissals from the ItemTouchHelperAdapter
 * callbacks reorder or shrink that list itself, and setListData swaps in another list and redraws
 * everything. Listeners set after rows are bound take effect only as those rows are bound again.
 */
package com.welbelor.aamvp.module.main.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 数据绑定的通用适配器: 每个条目把数据设给 variableId 对应的变量, 条目视图的 tag 为该数据,
 * 点击交给 listener; 设置了 dragListener 时长按开始拖拽
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BindingHolder> implements ItemTouchHelperAdapter {
    private List<T> listData;
    private final int variableId;
    private final int layoutId;

    private View.OnClickListener listener;
    private StartDragListener dragListener;

    public BaseAdapter(int layoutId, int variableId, List<T> listData) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        // Not copied; a null list counts as empty in getItemCount.
        this.listData = listData;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, int position) {
        T object = listData.get(position);
        View root = holder.binding.getRoot();
        root.setTag(object);
        // One listener serves every row and tells rows apart by the tag set above.
        root.setOnClickListener(listener);
        if (dragListener != null) {
            root.setOnLongClickListener(v -> {
                // The holder of the pressed row is handed to startDragItem.
                dragListener.startDragItem(holder);
                return true;
            });
        }
        // executePendingBindings applies the item at once rather than on the next frame.
        holder.binding.setVariable(variableId, object);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setDragListener(StartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 逐个交换, 使被拖动的条目移到目标位置, 其余条目顺移
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(listData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(listData, i, i - 1);
            }
        }
        // Only the moved row is announced, which matches the shift the swaps produced.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // position must lie within the list, as List.remove requires.
        listData.remove(position);
        notifyItemRemoved(position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
