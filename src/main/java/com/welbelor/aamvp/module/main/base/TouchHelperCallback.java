/*
 * Configures ItemTouchHelper for drag-only reordering: items can be dragged up, down, left or
 * right, and each step of a drag is handed to the adapter as a pair of adapter positions. Swiping
 * is switched off twice, by the zero swipe flags and by isItemViewSwipeEnabled, and long-press
 * dragging is off, so a drag begins only when code calls startDrag on the helper.
 */
package com.welbelor.aamvp.module.main.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表拖拽排序: 移动交给 {@link ItemTouchHelperAdapter}; 拖拽由长按时 {@link StartDragListener} 手动开始, 不支持滑动删除
 */
public class TouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;

    public TouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // True tells ItemTouchHelper the move took place, so the dragged item carries on from the
        // target's position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * 长按由适配器处理(手动开始拖拽), 这里不再自动开始
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
