/*
 * A LinearLayout that answers PullToRefreshLayout's canPullDown and canPullUp questions from two
 * flags set by the caller. Both flags start true, so until the setters are used a drag at any
 * scroll position can open the header or the footer.
 */
package com.welbelor.widgetpaint.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可拉动的 LinearLayout，能否下拉、上拉由使用者根据列表位置设置
 */
public class PullableLinearLayout extends LinearLayout implements Pullable {

    private boolean canPullDown = true;
    private boolean canPullUp = true;

    public PullableLinearLayout(Context context) {
        super(context);
    }

    public PullableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return canPullDown;
    }

    @Override
    public boolean canPullUp() {
        return canPullUp;
    }

    public void setCanPullDown(boolean canPullDown) {
        // False only blocks new pull-downs; a header that is already open still follows the drag,
        // because PullToRefreshLayout checks its offset first.
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }
}
