/*
 * Shrinks the layout vertically while it is pressed and restores it on release, turning a release
 * that was not cancelled into a click. A touch down starts a 200 ms scale to 80% height about the
 * vertical centre of the left edge. Moving more than 20 pixels outside, cancelling or lifting
 * restores full height, and isPressed records whether the press is still live, so only such a lift
 * calls performClick.
 */
package com.welbelor.widgetpaint;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

/**
 * 功能说明：LinearLayout控件按下的时候做动画效果
 */

public class MagnetLinearLayoutTopBottom extends LinearLayout {
    private boolean isPressed;
    private ScaleAnimation zoomInAnimation;
    private ScaleAnimation zoomOutAnimation;

    public MagnetLinearLayoutTopBottom(Context context) {
        this(context, null);
    }

    public MagnetLinearLayoutTopBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        // setFillAfter keeps the 0.8 scale after the animation ends, so the view stays shrunk
        // until the restore animation runs.
        zoomInAnimation = new ScaleAnimation(1f, 1f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setFillAfter(true);
        zoomInAnimation.setDuration(200L);

        zoomOutAnimation = new ScaleAnimation(1.0f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        zoomOutAnimation.setFillAfter(true);
        zoomOutAnimation.setDuration(200L);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void toNormalState() {
        isPressed = false;
        invalidate();
        startAnimation(zoomOutAnimation);
    }

    public boolean pointInView(float localX, float localY, float slop) {
        // slop widens the bounds on every side; with width 100 and slop 20, x from -20 up to but
        // not including 120 counts as inside.
        return localX >= -slop && localY >= -slop && localX < this.getWidth() + slop && localY < this.getHeight() + slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed = true;
                invalidate();
                startAnimation(zoomInAnimation);
                break;

            case MotionEvent.ACTION_MOVE:
                // Coordinates are truncated to whole pixels before the check.
                if (!pointInView((int) event.getX(), (int) event.getY(), 20)) {
                    toNormalState();
                }
                break;

            case MotionEvent.ACTION_UP:
                boolean wasPressed = isPressed;
                toNormalState();
                // Read before toNormalState clears it; a move outside the slop has already cleared
                // it, so that gesture gives no click.
                if (wasPressed) {
                    performClick();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                toNormalState();
                break;

            default:
                break;
        }

        // Returning true for every action keeps the later move, up and cancel events coming to
        // this view.
        return true;
    }
}
