package com.welbelor.aamvp.module.main.base;

/**
 * 用于{@link ItemTouchHelper.Callback} 和 数据适配器产生联系
 */
public interface ItemTouchHelperAdapter {
    /**
     * 当 ItemTouchHelper 监听到元素移动的时候回调这个方法
     *
     * @param fromPosition 移动前的元素位置下标
     * @param toPosition 移动后的元素位置下标
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 当 ItemTouchHelper 监听到元素删除/左滑(向右)/右滑(向左)时回调这个方法
     *
     * @param position 删除的元素位置下标
     */
    void onItemDismiss(int position);
}
