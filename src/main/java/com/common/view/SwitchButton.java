/*
 * CompoundButton drawn by hand as a rounded track with a white round thumb. Clicks use
 * CompoundButton's own toggling of the checked state, and the drawing follows isChecked and
 * isEnabled.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：点击切换选中状态，选中时滑块在右侧
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = Color.parseColor("#2d8cf0");
    private static final int COLOR_OFF = Color.parseColor("#cccccc");
    private static final int COLOR_DISABLED = Color.parseColor("#eeeeee");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        // Removes the default background and check mark so that only the custom drawing shows.
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Prefers 52 by 30 dp, limited by the parent's measure spec.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Half the height, so the track ends are full semicircles.
        float radius = h / 2;
        rect.set(0, 0, w, h);
        // Disabled takes priority over checked, so a checked but disabled switch draws light grey.
        paint.setColor(!isEnabled() ? COLOR_DISABLED : isChecked() ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb radius is 80 percent of half the height: with h 30 the track radius is 15 and
        // the thumb 12, leaving a 3 pixel margin.
        float thumb = radius - h / 10;
        // The thumb center sits one radius in from the right edge when checked, and from the left
        // otherwise.
        canvas.drawCircle(isChecked() ? w - radius : radius, radius, thumb, paint);
    }
}
