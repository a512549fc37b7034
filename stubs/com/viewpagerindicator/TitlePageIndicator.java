package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Replacement for ViewPagerIndicator's TitlePageIndicator, on androidx's ViewPager: a strip
 * showing the current page's title in the middle, in the selected colour (bold if asked), with the
 * previous and next titles at the sides and, in the Triangle style, a triangle under the current
 * title. It follows its pager's pages and passes the pager's page events on to its own listener;
 * a tap on a side title turns the pager to that page.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * The library's enum also has Underline, which this stub lacks.
     */
    public enum IndicatorStyle {
        None, Triangle
    }

    /**
     * No setter takes this listener here, so a tap on the centre title does nothing, where the
     * library calls it.
     */
    public interface OnCenterItemClickListener {
        void onCenterItemClick(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int current;
    private int textColor = 0xFF888888;
    private int selectedColor = 0xFF000000;
    private boolean selectedBold;
    private IndicatorStyle footerStyle = IndicatorStyle.None;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The library throws IllegalStateException for a pager without an adapter; this stub takes one
     * and draws nothing until it has pages.
     */
    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
        invalidate();
    }

    public void setFooterIndicatorStyle(IndicatorStyle style) {
        footerStyle = style;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int page = current - 1; page <= current + 1; page++) {
            if (page < 0 || page >= count) continue;
            boolean selected = page == current;
            paint.setColor(selected ? selectedColor : textColor);
            paint.setTypeface(selected && selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            CharSequence title = pager.getAdapter().getPageTitle(page);
            // Titles sit at fixed quarters and move only when a page is selected, while the
            // library shifts them with the scroll offset.
            float x = getWidth() * (page - current + 2) / 4f;
            canvas.drawText(title == null ? "" : title.toString(), x, baseline, paint);
        }
        if (footerStyle == IndicatorStyle.Triangle) {
            float size = paint.getTextSize() / 2, middle = getWidth() / 2f, bottom = getHeight() - getPaddingBottom();
            triangle.reset();
            triangle.moveTo(middle, bottom - size);
            triangle.lineTo(middle + size, bottom);
            triangle.lineTo(middle - size, bottom);
            triangle.close();
            paint.setColor(selectedColor);
            canvas.drawPath(triangle, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            if (x < getWidth() / 3f && current > 0) {
                pager.setCurrentItem(current - 1);
            } else if (x > getWidth() * 2 / 3f && current < count() - 1) {
                pager.setCurrentItem(current + 1);
            }
        }
        return true;
    }

    private int count() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }
}
