/*
 * Lets a SwipeRefreshLayout decide whether a pull may start a refresh by looking at several chosen
 * views instead of its default child. setSwipeableChildren turns ids into views once and stores
 * them. canChildScrollUp, which the base layout asks before starting the gesture, reads that array
 * on each call.
 */
package com.welbelor.aamvp.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局, 可以指定多个子视图: 只有这些子视图中可见的都滑到了顶部时才开始刷新
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按 id 查找子视图, 找不到的 id 忽略
     */
    public void setSwipeableChildren(final int... ids) {
        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searched in this layout's tree at call time, so views added later are not seen and a
            // missing id leaves a null slot.
            swipeableChildren[i] = findViewById(ids[i]);
        }
    }

    /**
     * 任一指定的可见子视图还能向上滚动时, 不开始刷新; 没有指定子视图时按默认判断
     */
    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null && swipeableChildren.length > 0) {
            for (View view : swipeableChildren) {
                if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                    return true;
                }
            }
            // Also reached when every id was missing or every view hidden: a non-empty array
            // counts as specified, so the default check is not used and the refresh may start.
            return false;
        }
        return super.canChildScrollUp();
    }
}
