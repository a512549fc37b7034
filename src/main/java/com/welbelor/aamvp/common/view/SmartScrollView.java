/*
 * Checks the scroll position on every scroll change and tells an optional listener when the first
 * child's bottom edge or the top is reached. Callbacks repeat on each change while the view stays
 * at an edge.
 */
package com.welbelor.aamvp.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动到顶部或底部时通知的 ScrollView
 */
public class SmartScrollView extends ScrollView {

    private ISmartScrollChangedListener scrollChangedListener;

    public SmartScrollView(Context context) {
        super(context);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangedListener(ISmartScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener there is nothing to report, and with no child there is no content
        // height to compare.
        if (scrollChangedListener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // For example, scrollY 1200 plus height 800 reaches a child 2000 high, which counts as the
        // bottom.
        if (t + getHeight() >= child.getMeasuredHeight()) {
            scrollChangedListener.onScrolledToBottom();
        } else if (t == 0) {
            scrollChangedListener.onScrolledToTop();
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
