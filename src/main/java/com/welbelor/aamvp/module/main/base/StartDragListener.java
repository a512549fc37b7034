package com.welbelor.aamvp.module.main.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 接口, 给适配器用的, 当操作没开始, 却需要触发拖拽
 * {@link ItemTouchHelper.Callback#onLongPressDragEnabled()} 的时候, 使用该接口, 在触发长按的时候,
 * 调用 {@link ItemTouchHelper#startDrag(RecyclerView.ViewHolder)} 手动拖拽
 */
public interface StartDragListener {
    /**
     * 回调方法, 在长按时手动拖拽
     *
     * @param viewHolder 被操作的ViewHolder
     */
    void startDragItem(RecyclerView.ViewHolder viewHolder);
}
