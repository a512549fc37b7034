/*
 * Turns a ListAdapter into child views and arranges them left to right, wrapping to a new row when
 * the next child would pass the right padding. The adapter is observed, and any change rebuilds
 * every child through resetView. onMeasure and onLayout walk the children with the same wrapping
 * rule: one to size the view, the other to place the children. Item taps are forwarded to an
 * AdapterView.OnItemClickListener.
 */
package com.welbelor.aamvp.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 按文字宽度排列的网格: 条目从左到右依次排列, 一行放不下时换行; 条目视图取自适配器, 数据改变时重新排列
 */
public class StaggeredTextGridView extends ViewGroup {

    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Both the gap between items in a row and the gap between rows, set to 4dp once in the
     * constructor; at density 2 it is 8px.
     */
    private final int spacing;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetView();
        }

        @Override
        public void onInvalidated() {
            resetView();
        }
    };

    public StaggeredTextGridView(Context context) {
        this(context, null);
    }

    public StaggeredTextGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        resetView();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 按适配器的当前数据重新生成全部条目
     */
    public void resetView() {
        // Every rebuild discards all children and asks the adapter for new views with a null
        // convertView, so there is no view reuse.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The parent argument is null, so listeners must not rely on it; the id is
                    // read from the adapter at tap time.
                    onItemClickListener.onItemClick(null, child, position, adapter.getItemId(position));
                }
            });
            addView(child);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width means there is no limit, so everything stays on one row.
        boolean isWidthLimited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 keeps a child wider than the line from wrapping onto an empty row. For
            // example, with maxWidth 100, spacing 8 and widths 40, 40, 30, x is 48 and then 96,
            // and 96 + 30 > 100 wraps the third child.
            if (isWidthLimited && x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // Subtracting the trailing spacing counts only the widest row's content width.
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // A limited width takes the full spec size; only an unspecified width shrinks to the
        // content.
        int width = isWidthLimited ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        // The height is every full row plus its gap, then the last row, then vertical padding;
        // resolveSize below clamps it to the height spec.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap rule as onMeasure, measured from the left padding, so the rows match
            // those that were measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
