/*
 * Layout that, once a listener is set, takes all touches from its children, and on a finger-up
 * inside its bounds draws a translucent circle growing from the touch point. The circle is drawn
 * over the children in dispatchDraw and sized by a ValueAnimator, and the listener is called when
 * the animation ends.
 */
package com.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 点击时从触点扩散波纹，波纹结束后通知 OnRippleCompleteListener
 */
public class RippleView extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch point and current radius, shared between the animator callbacks and dispatchDraw.
     */
    private float x, y, radius;
    private ValueAnimator animator;
    private OnRippleCompleteListener onCompletionListener;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Translucent black with alpha 0x33, about 20 percent opacity.
        paint.setColor(Color.parseColor("#33000000"));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 设置了监听时子视图不单独处理点击，由波纹统一处理
        return onCompletionListener != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release inside the view counts, so dragging out and lifting outside starts no
        // ripple.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && onCompletionListener != null
                && event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
            startRipple(event.getX(), event.getY());
        }
        // Still passes the event to default handling, so ordinary click listeners also fire.
        return super.onTouchEvent(event);
    }

    private void startRipple(float cx, float cy) {
        // Taps during a running ripple are ignored, so the listener fires once per ripple.
        if (animator != null && animator.isRunning()) {
            return;
        }
        x = cx;
        y = cy;
        // Ends at the view's diagonal, so the circle covers the whole view from any point inside
        // it; a 300 by 400 view gives 500.
        animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the circle before notifying, so the listener sees the view without the
                // ripple.
                radius = 0;
                invalidate();
                onCompletionListener.onComplete(RippleView.this);
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the circle appears over them.
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.onCompletionListener = listener;
        // Clickable only while a listener is set, so onTouchEvent receives the full gesture up to
        // ACTION_UP.
        setClickable(listener != null);
    }

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }
}
