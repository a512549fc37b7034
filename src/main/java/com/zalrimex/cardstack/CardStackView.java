/*
 * Lays out one card per adapter item in a vertical stack and moves the cards between two layouts.
 * In the collapsed layout, card i sits i * overlapGaps below the top, and a vertical drag scrolls
 * the stack. In the expanded layout, the selected card sits at the top and the other cards line up
 * at the bottom edge, overlapGapsCollapse apart. A click calls selectCard, which saves each
 * child's on-screen top in mOldTops and requests layout; onLayout then places the children and,
 * because mOldTops is set, startMoveAnimation slides every child from its saved top to its new
 * one. StackAdapter builds the ViewHolders that refresh adds, and the ScrollDelegate methods
 * expose a clamped vertical scroll.
 */
package com.zalrimex.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片堆：折叠时卡片自上而下叠放，每张露出 overlapGaps 高的头部，可上下拖动；
 * 点选一张时它移到顶部展开，其余卡片收到底部，每张露出 overlapGapsCollapse；再点它则收起。
 * 卡片移动带动画，开始和结束时通知 ViewHolder.onAnimationStateChange。
 */
public class CardStackView extends ViewGroup implements ScrollDelegate {
    /**
     * mSelectPosition holds INVALID_SELECT_POSITION while the stack is collapsed; the three
     * ANIMATION_STATE codes are the values startMoveAnimation passes to
     * ViewHolder.onAnimationStateChange.
     */
    public static final int INVALID_SELECT_POSITION = -1;
    public static final int ANIMATION_STATE_START = 0;
    public static final int ANIMATION_STATE_END = 1;
    public static final int ANIMATION_STATE_CANCEL = 2;
    private static final int DURATION = 400;

    /**
     * Both gaps are fixed in the constructor as 60 and 20 density-independent pixels, converted to
     * pixels and truncated; for example, density 2.0 gives 120 and 40.
     */
    private final int overlapGaps;
    private final int overlapGapsCollapse;
    private final int touchSlop;
    private StackAdapter<?> mStackAdapter;
    private final List<ViewHolder> mViewHolders = new ArrayList<>();
    private int mSelectPosition = INVALID_SELECT_POSITION;
    private ItemExpendListener mItemExpendListener;
    private AnimatorSet mAnimatorSet;
    /**
     * mOldTops is non-null only between selectCard and the next onLayout, and that tells the
     * layout pass to animate; mAnimHolder is the card that receives the animation callbacks.
     */
    private int[] mOldTops;
    private ViewHolder mAnimHolder;
    /**
     * mTotalLength is the content height from the last onMeasure; setViewScrollY clamps the scroll
     * with it.
     */
    private int mTotalLength;
    private float mLastY;
    private boolean mDragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        overlapGaps = (int) (60 * density);
        overlapGapsCollapse = (int) (20 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(StackAdapter<?> stackAdapter) {
        mStackAdapter = stackAdapter;
        // The adapter is attached before refresh so that its later notifyDataSetChanged calls
        // reach this view; stackAdapter must not be null, because refresh reads it at once.
        stackAdapter.attach(this);
        refresh();
    }

    public void setItemExpendListener(ItemExpendListener itemExpendListener) {
        mItemExpendListener = itemExpendListener;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 按适配器的数据重建全部卡片，选中的位置不存在了就回到折叠状态。
     */
    void refresh() {
        // The animation is cancelled while the old children are still attached, so the animation's
        // end listener resets their translationY before they are removed.
        cancelAnimation();
        removeAllViews();
        mViewHolders.clear();
        // A selection survives a rebuild only if it is still in range; for example, if position 4
        // is selected and the data shrinks to 3 items, the stack collapses.
        if (mSelectPosition >= mStackAdapter.getItemCount()) {
            mSelectPosition = INVALID_SELECT_POSITION;
        }
        for (int i = 0; i < mStackAdapter.getItemCount(); i++) {
            final ViewHolder holder = mStackAdapter.createView(this, i);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the selected card collapses the stack, and clicking any other card
                    // selects that card; holder.position equals i because createView sets it.
                    selectCard(mSelectPosition == holder.position ? INVALID_SELECT_POSITION : holder.position);
                }
            });
            // Each new holder is told whether it is the kept selection, so an expanded card stays
            // expanded after a rebuild, without a move animation.
            holder.onItemExpand(i == mSelectPosition);
            mViewHolders.add(holder);
            addView(holder.itemView);
        }
    }

    /**
     * 选中并展开 position 处的卡片（已选中时重新播放展开）。
     */
    public void updateSelectPosition(final int position) {
        // post runs the selection later on the UI thread, and the range is checked against
        // mViewHolders at that time rather than when the call is made.
        post(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < mViewHolders.size()) {
                    selectCard(position);
                }
            }
        });
    }

    /**
     * 展开状态下选中上一张。
     */
    public void pre() {
        // The test mSelectPosition > 0 excludes both the first card and the collapsed value -1.
        if (mSelectPosition > 0) {
            selectCard(mSelectPosition - 1);
        }
    }

    /**
     * 展开状态下选中下一张。
     */
    public void next() {
        if (mSelectPosition != INVALID_SELECT_POSITION && mSelectPosition < mViewHolders.size() - 1) {
            selectCard(mSelectPosition + 1);
        }
    }

    private void selectCard(int position) {
        cancelAnimation();
        // Tops are stored relative to the visible area because selecting resets the scroll to 0;
        // for example, a child top of 240 with a scrollY of 100 is stored as 140. Child indexes
        // match holder positions because refresh adds the views in order.
        mOldTops = new int[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            mOldTops[i] = getChildAt(i).getTop() - getScrollY();
        }
        int old = mSelectPosition;
        mSelectPosition = position;
        // Only the previously selected card is told to collapse, and that also happens when the
        // whole stack collapses; reselecting the same position skips this step and expands the
        // card again.
        if (old != INVALID_SELECT_POSITION && old != position) {
            mViewHolders.get(old).onItemExpand(false);
        }
        // The animated holder is the card being expanded or, when the stack collapses, the card
        // that was expanded.
        mAnimHolder = mViewHolders.get(position == INVALID_SELECT_POSITION ? old : position);
        if (position != INVALID_SELECT_POSITION) {
            mViewHolders.get(position).onItemExpand(true);
            // The expanded layout measures from the view's own top and bottom edges, so the scroll
            // is reset to keep those positions on screen.
            setViewScrollY(0);
        }
        if (mItemExpendListener != null) {
            mItemExpendListener.onItemExpend(position != INVALID_SELECT_POSITION);
        }
        // requestLayout leads to onMeasure and then onLayout, and onLayout starts the move
        // animation.
        requestLayout();
    }

    private void cancelAnimation() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured at the full inner width with an unbounded height, so each card
        // takes its natural height.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mTotalLength = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidth, childHeight);
            // Every card except the last adds only overlapGaps, and the last card adds its full
            // height; for example, 3 cards with a gap of 120, a last card of 400 and no padding
            // give 640.
            mTotalLength += i == getChildCount() - 1 ? child.getMeasuredHeight() : overlapGaps;
        }
        // resolveSize keeps an exact parent height and caps the total at an at-most height.
        setMeasuredDimension(width, resolveSize(mTotalLength, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // others is the number of unselected cards, and rest counts how many of them have been
        // placed so far.
        int others = getChildCount() - 1;
        for (int i = 0, rest = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top;
            if (mSelectPosition == INVALID_SELECT_POSITION) {
                top = getPaddingTop() + i * overlapGaps;
            } else if (i == mSelectPosition) {
                top = getPaddingTop();
            } else {
                // Unselected cards fill upward from the bottom edge, each showing a strip
                // overlapGapsCollapse tall; for example, with 4 cards, position 1 selected, a
                // height of 800 and a gap of 40, cards 0, 2 and 3 get tops 680, 720 and 760.
                top = getHeight() - getPaddingBottom() - (others - rest++) * overlapGapsCollapse;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Only a layout pass that follows selectCard animates; layout passes from refresh or a
        // resize place the cards directly.
        if (mOldTops != null) {
            startMoveAnimation();
        }
    }

    /**
     * 卡片从原位置移动到新位置。
     */
    private void startMoveAnimation() {
        final ViewHolder holder = mAnimHolder;
        final boolean willBeSelect = mSelectPosition != INVALID_SELECT_POSITION;
        List<Animator> moves = new ArrayList<>();
        // The loop is bounded by both lengths in case the child count changed since the tops were
        // saved.
        for (int i = 0; i < getChildCount() && i < mOldTops.length; i++) {
            View child = getChildAt(i);
            // The offset is the old on-screen top minus the new one, so each card starts where it
            // was and eases to 0; for example, an old top of 140 and a new top of 0 give a start
            // of 140.
            float from = mOldTops[i] - (child.getTop() - getScrollY());
            moves.add(ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, from, 0f));
        }
        // mOldTops is cleared so that the next layout pass does not start the same animation
        // again.
        mOldTops = null;
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(moves);
        mAnimatorSet.setDuration(DURATION);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // canceled stops END from being reported after CANCEL, because cancelling an
            // AnimatorSet also calls onAnimationEnd.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
                holder.onAnimationStateChange(ANIMATION_STATE_CANCEL, willBeSelect);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Translations are reset even after a cancel, so no card stays offset from its
                // laid-out place.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(0f);
                }
                if (!canceled) {
                    holder.onAnimationStateChange(ANIMATION_STATE_END, willBeSelect);
                }
            }
        });
        // START is reported before the animation starts, and it always goes to the same holder
        // that later gets END or CANCEL.
        holder.onAnimationStateChange(ANIMATION_STATE_START, willBeSelect);
        mAnimatorSet.start();
    }

    /**
     * 折叠状态下上下拖动超过 touchSlop 时由卡片堆接管触摸。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Touches are taken over only while collapsed and only once the finger has moved
                // more than touchSlop since the down event; after that, returning true takes the
                // rest of the gesture away from the card, including its click. mLastY is reset so
                // that scrolling starts from the point of takeover.
                if (mSelectPosition == INVALID_SELECT_POSITION && Math.abs(ev.getY() - mLastY) > touchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Returning true on the down event lets this view receive the rest of a gesture
                // that no card handled.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSelectPosition == INVALID_SELECT_POSITION) {
                    // Moving the finger up scrolls down; for example, mLastY 300 and a new y of
                    // 280 add 20 to scrollY. The fraction lost by the int cast is not carried
                    // over, because mLastY is updated anyway.
                    setViewScrollY(getScrollY() + (int) (mLastY - ev.getY()));
                }
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setViewScrollX(int offset) {
        scrollTo(offset, getScrollY());
    }

    /**
     * 纵向滚动限制在卡片堆的内容高度以内。
     */
    @Override
    public void setViewScrollY(int offset) {
        // The scroll is clamped to the range 0 to mTotalLength - getHeight(); for example, a total
        // of 640 and a height of 500 give a maximum of 140, and content shorter than the view
        // allows no scroll.
        int max = Math.max(0, mTotalLength - getHeight());
        scrollTo(getScrollX(), Math.max(0, Math.min(offset, max)));
    }

    @Override
    public int getViewScrollX() {
        return getScrollX();
    }

    @Override
    public int getViewScrollY() {
        return getScrollY();
    }

    @Override
    public void scrollViewTo(int distance, int duration) {
        // The "viewScrollY" property resolves to setViewScrollY and getViewScrollY, so the
        // animation starts from the current scroll and every step is clamped.
        ObjectAnimator.ofInt(this, "viewScrollY", distance).setDuration(duration).start();
    }

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    /**
     * 一张卡片的视图。
     */
    public static abstract class ViewHolder {
        public View itemView;
        /**
         * position is set by StackAdapter.createView before binding, and the click listener reads
         * it to decide what to select.
         */
        int position;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * 卡片展开（true）或收起（false）。
         */
        public abstract void onItemExpand(boolean b);

        /**
         * 卡片移动动画的状态（ANIMATION_STATE_START/END/CANCEL），willBeSelect 表示动画后该卡片是否选中。
         */
        protected void onAnimationStateChange(int state, boolean willBeSelect) {
        }
    }
}
