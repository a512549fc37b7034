/*
 * Animates a view's height between two pixel values.
 */
package com.welbelor.aamvp.common.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: 动画
 */
public class AnimatorUtils {

    /**
     * 在 duration 毫秒内把 view 的高度从 start 变到 end
     */
    public static void startAnimation(int start, int end, long duration, final View view) {
        // For start 0, end 300 and duration 200, each frame over 200 ms writes a value from 0 to
        // 300 into the layout height.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Re-setting the same LayoutParams object triggers a new layout with the updated
            // height.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
