/*
 * Lets a ListView row be dragged left and snapped open or closed. onInterceptTouchEvent records
 * the down point and row, and takes over the gesture once a horizontal move passes the touch slop
 * on a swipeable row. onTouchEvent then sets that row's translationX between 0 and openX, and on
 * release opens it past the halfway point or closes it otherwise. The opened array, keyed by
 * adapter position, is shared with layoutChildren, which restores the right translation on
 * recycled rows. Opening a row first closes the others, and the listener hears about starts,
 * moves, completions and clicks.
 */
package com.welbelor.widgetpaint.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 可左滑打开行的 ListView：行向左滑动（或调用 openAnimate）后留出 offsetLeft 宽度在左侧，
 * 点击行时通知 onClickFrontView。
 */
public class SwipeListView extends ListView {

    /**
     * canSwipe allows swiping only for BOTH and LEFT; NONE and RIGHT block it, and DEFAULT is a
     * listener answer meaning use the list's own mode.
     */
    public static final int SWIPE_MODE_DEFAULT = -1;
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;
    /**
     * Passed as the action argument of onStartOpen.
     */
    public static final int SWIPE_ACTION_REVEAL = 0;

    private static final int ANIMATION_TIME = 200;

    /**
     * The system distance a finger must travel before a drag can count as horizontal.
     */
    private final int touchSlop;
    /**
     * Keyed by adapter position, not child index, because row views are recycled; closed rows keep
     * an entry set to false.
     */
    private final SparseBooleanArray opened = new SparseBooleanArray();
    private SwipeListViewListener swipeListViewListener;
    private int swipeMode = SWIPE_MODE_BOTH;
    /**
     * At the default 0 an opened row slides its full width off to the left.
     */
    private float offsetLeft = 0;
    private float downX, downY;
    /**
     * INVALID_POSITION when the down point was not over a row, which disables swiping for that
     * gesture.
     */
    private int downPosition = INVALID_POSITION;
    /**
     * While true, layoutChildren leaves non-open rows' translation alone, so the row under the
     * finger is not snapped back mid-drag.
     */
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListViewListener(SwipeListViewListener swipeListViewListener) {
        this.swipeListViewListener = swipeListViewListener;
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    /**
     * 打开后行左侧保留的宽度
     */
    public void setOffsetLeft(float offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    private float openX() {
        // Width 1080 with offsetLeft 200 gives -880: the row moves 880 px left and 200 px of it
        // stay visible.
        return -(getWidth() - offsetLeft);
    }

    private View getRow(int position) {
        // Turns an adapter position into a child index; getChildAt returns null when the row is
        // scrolled out of view.
        return getChildAt(position - getFirstVisiblePosition());
    }

    private boolean canSwipe(int position) {
        // The listener's per-position answer wins unless it returns SWIPE_MODE_DEFAULT.
        int mode = swipeMode;
        if (swipeListViewListener != null) {
            int change = swipeListViewListener.onChangeSwipeMode(position);
            if (change != SWIPE_MODE_DEFAULT) {
                mode = change;
            }
        }
        return mode == SWIPE_MODE_BOTH || mode == SWIPE_MODE_LEFT;
    }

    public void openAnimate(int position) {
        View row = getRow(position);
        // Off-screen positions are ignored entirely, and they are not marked opened either.
        if (row == null) {
            return;
        }
        // Marked before the animation starts, so a layout pass during the slide keeps the row at
        // the open position.
        opened.put(position, true);
        if (swipeListViewListener != null) {
            swipeListViewListener.onStartOpen(position, SWIPE_ACTION_REVEAL, false);
        }
        animateRow(row, position, openX(), true);
    }

    public void closeOpenedItems() {
        // put on an existing key only replaces the value, so the indices stay valid while
        // iterating.
        for (int i = opened.size() - 1; i >= 0; i--) {
            int position = opened.keyAt(i);
            if (!opened.valueAt(i)) {
                continue;
            }
            opened.put(position, false);
            if (swipeListViewListener != null) {
                swipeListViewListener.onStartClose(position, false);
            }
            View row = getRow(position);
            if (row != null) {
                animateRow(row, position, 0, false);
            } else if (swipeListViewListener != null) {
                // A row out of view has nothing to animate, so onClosed follows at once;
                // layoutChildren resets its translation when it scrolls back.
                swipeListViewListener.onClosed(position, false);
            }
        }
    }

    private void animateRow(View row, final int position, float x, final boolean open) {
        // withEndAction runs only if the animation ends normally, so a slide cancelled in
        // layoutChildren or replaced by a new one sends no onOpened or onClosed.
        row.animate().translationX(x).setDuration(ANIMATION_TIME).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (swipeListViewListener != null) {
                    if (open) {
                        swipeListViewListener.onOpened(position, false);
                    } else {
                        swipeListViewListener.onClosed(position, false);
                    }
                }
            }
        });
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // 复用的行按所在位置是否打开恢复位置
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isOpened = opened.get(getFirstVisiblePosition() + i);
            // Rows whose position is not open are reset at once, cancelling any slide, except
            // during a swipe so the dragged row stays under the finger.
            if (!isOpened && child.getTranslationX() != 0 && !swiping) {
                child.animate().cancel();
                child.setTranslationX(0);
            } else if (isOpened && child.getTranslationX() == 0) {
                // A recycled view showing an open position is placed at openX directly, without
                // animation.
                child.setTranslationX(openX());
            }
        }
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (swipeListViewListener != null) {
            // Fires for every item click, open rows included, before the normal ListView click
            // handling.
            swipeListViewListener.onClickFrontView(position);
        }
        return super.performItemClick(view, position, id);
    }

    private boolean isHorizontalMove(MotionEvent ev) {
        // With a slop of 24, dx 30 and dy 10 counts as horizontal, while dx 30 and dy 40 does not.
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // The down point is also recorded in onTouchEvent, because a DOWN reaches onTouchEvent
            // only when no child handles it.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downPosition != INVALID_POSITION && canSwipe(downPosition) && isHorizontalMove(ev)) {
                    // Returning true takes the rest of the gesture away from the children and
                    // sends it to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Resolved from the position saved at the last DOWN; for a DOWN event itself the row is
        // not used.
        View row = downPosition == INVALID_POSITION ? null : getRow(downPosition);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && row != null && canSwipe(downPosition) && isHorizontalMove(ev)) {
                    // Set once per gesture; the cancel copy below ends the ListView's own press
                    // and scroll tracking, and recycle frees the copy.
                    swiping = true;
                    // 取消列表的按下和滚动
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping && row != null) {
                    // A drag starts from the row's resting point: openX for an open row, 0 for a
                    // closed one.
                    float base = opened.get(downPosition) ? openX() : 0;
                    // Clamped to openX…0: with openX -880, an open row dragged 200 px right from
                    // downX 500 to 700 sits at -680, and a closed row dragged right stays at 0.
                    float x = Math.max(openX(), Math.min(0, base + ev.getX() - downX));
                    row.setTranslationX(x);
                    if (swipeListViewListener != null) {
                        swipeListViewListener.onMove(downPosition, x);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Past half of openX, for example -500 against -440, the row opens.
                    // closeOpenedItems may start closing this same row too, so it can receive
                    // onStartClose before onStartOpen, and the open slide then replaces the close
                    // slide.
                    if (row != null && row.getTranslationX() < openX() / 2) {
                        closeOpenedItems();
                        openAnimate(downPosition);
                    } else if (row != null) {
                        // Only this row is closed; other open rows are left as they are.
                        opened.put(downPosition, false);
                        animateRow(row, downPosition, 0, false);
                    }
                    // The UP is consumed here, so the ListView does not treat the end of a swipe
                    // as a click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
