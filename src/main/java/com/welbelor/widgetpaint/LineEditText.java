/*
 * An EditText with its background removed and a single blue line drawn along the bottom edge in
 * onDraw. The stroke width is one density unit.
 */
package com.welbelor.widgetpaint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 只有底部横线的输入框
 */
public class LineEditText extends EditText {

    private final Paint paint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        paint.setColor(Color.parseColor("#2d8cf0"));
        // Density scales the stroke to one dp, for example 3 pixels at density 3.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is shifted by the scroll position, so adding getScrollX and getScrollY keeps
        // the line on the visible last pixel row, getHeight() - 1, while the text scrolls.
        float y = getHeight() - 1 + getScrollY();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, paint);
    }
}
