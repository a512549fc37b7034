/*
 * Turns vertical drags over its content into a pull-down header or a pull-up footer.
 * dispatchTouchEvent halves finger movement into pullDownY or pullUpY and moves through the states
 * with changeState, and onLayout stacks header, content and footer at that offset. Releasing past
 * the header or footer height calls onRefresh or onLoadMore, and the layout stays open until the
 * caller reports the result. The result text then shows for a while before hide collapses
 * everything back to INIT. Pulling only works when the content child implements Pullable.
 */
package com.welbelor.widgetpaint.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbelor.widgetpaint.pulltorefresh.pullableview.Pullable;

/**
 * 下拉刷新、上拉加载：包裹一个实现 Pullable 的子控件，自己加上头部和底部的状态提示。
 * 下拉超过头部高度后松开进入刷新，上拉超过底部高度后松开进入加载，
 * 使用者完成后调用 refreshFinish / loadmoreFinish。
 */
public class PullToRefreshLayout extends FrameLayout {

    // 状态
    public static final int INIT = 0;              // 初始
    public static final int RELEASE_TO_REFRESH = 1; // 释放刷新
    public static final int REFRESHING = 2;         // 正在刷新
    public static final int RELEASE_TO_LOAD = 3;    // 释放加载
    public static final int LOADING = 4;            // 正在加载
    public static final int DONE = 5;               // 操作完毕
    // 刷新结果
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * 完成提示停留的时间
     */
    private static final int RESULT_SHOW_TIME = 1000;
    /**
     * 手指移动距离与控件移动距离的比例
     */
    private static final float RADIO = 2;

    /**
     * Shared by the touch code, finish and the delayed hide runnable; only INIT and the two
     * RELEASE states change while dragging, so REFRESHING, LOADING and DONE keep their text.
     */
    private int state = INIT;
    private OnRefreshListener mListener;
    /**
     * Both state views are created and added in the constructor, before any child from XML, so
     * getPullableView can recognise the content as the first other child.
     */
    private final TextView refreshView;
    private final TextView loadmoreView;
    private View pullableView;
    // 头部下拉的距离（正）与底部上拉的距离（负）
    private float pullDownY = 0;
    /**
     * Zero or negative; in practice only one of pullDownY and pullUpY is non-zero at a time,
     * because each branch in dispatchTouchEvent starts only while the other is zero.
     */
    private float pullUpY = 0;
    /**
     * Y of the previous event, so each move adds only its own delta rather than the distance from
     * the down point.
     */
    private float lastY;
    /**
     * Recomputed on every move; true means this move was taken as a pull and hidden from the
     * children.
     */
    private boolean pulling;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = createStateView(context);
        loadmoreView = createStateView(context);
        addView(refreshView);
        addView(loadmoreView);
        // Sets the initial header and footer texts; no pull has happened yet.
        changeState(INIT);
    }

    private TextView createStateView(Context context) {
        TextView view = new TextView(context);
        // 16 dp on each side, for example 48 px at density 3; this padding plus the text sets the
        // measured height used as the release threshold.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private View getPullableView() {
        // Looked up lazily and cached; if no content child exists it stays null and is searched
        // for again on the next call.
        if (pullableView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != refreshView && child != loadmoreView) {
                    pullableView = child;
                    break;
                }
            }
        }
        return pullableView;
    }

    /**
     * Only the text of the affected view changes, and DONE has no case, so a result text set by
     * refreshFinish or loadmoreFinish stays visible while the state is DONE.
     */
    private void changeState(int to) {
        state = to;
        switch (state) {
            case INIT:
                refreshView.setText("下拉刷新");
                loadmoreView.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                refreshView.setText("释放立即刷新");
                break;
            case REFRESHING:
                refreshView.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                loadmoreView.setText("释放立即加载");
                break;
            case LOADING:
                loadmoreView.setText("正在加载...");
                break;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 自动刷新：展开头部并进入刷新状态，需在控件完成测量后调用
     */
    public void autoRefresh() {
        pullUpY = 0;
        pullDownY = refreshView.getMeasuredHeight();
        changeState(REFRESHING);
        requestLayout();
        // The listener is called synchronously after the state change, so it may call
        // refreshFinish at once; because the header is open, the result then still shows for
        // RESULT_SHOW_TIME.
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /**
     * 完成刷新
     *
     * @param refreshResult SUCCEED 或 FAIL
     */
    public void refreshFinish(int refreshResult) {
        // Any value other than SUCCEED is treated as a failure.
        refreshView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        finish();
    }

    /**
     * 完成加载
     *
     * @param refreshResult SUCCEED 或 FAIL
     */
    public void loadmoreFinish(int refreshResult) {
        loadmoreView.setText(refreshResult == SUCCEED ? "加载成功" : "加载失败");
        finish();
    }

    private void finish() {
        // DONE is set before scheduling, and the runnable collapses only if DONE still holds; if a
        // new refresh starts within the second, the stale hide is skipped.
        state = DONE;
        // If neither header nor footer is open there is no result to show, so the layout resets at
        // once.
        if (pullDownY > 0 || pullUpY < 0) {
            // 显示结果后收起
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (state == DONE) {
                        hide();
                    }
                }
            }, RESULT_SHOW_TIME);
        } else {
            hide();
        }
    }

    private void hide() {
        // Clears both offsets and the state; requestLayout reruns onLayout, which puts the content
        // back at offset 0.
        pullDownY = 0;
        pullUpY = 0;
        changeState(INIT);
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getPullableView();
        // Content that is not Pullable gets its events untouched, and no pulling ever happens.
        if (!(content instanceof Pullable)) {
            return super.dispatchTouchEvent(ev);
        }
        Pullable pullable = (Pullable) content;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // RADIO halves the finger travel: moving 100 px shifts the layout by 50 px.
                float dy = (ev.getY() - lastY) / RADIO;
                lastY = ev.getY();
                // Once the header is open the drag keeps adjusting it in both directions; a new
                // pull-down starts only with no footer open, a downward move, canPullDown true and
                // no load running.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && pullable.canPullDown() && state != LOADING)) {
                    // Clamped at 0, so dragging back up past closed stops at closed instead of
                    // spilling into a pull-up within the same event.
                    pullDownY = Math.max(0, pullDownY + dy);
                    pulling = true;
                    if (state == INIT || state == RELEASE_TO_REFRESH) {
                        // With a header measuring 96 px, pullDownY 100 gives RELEASE_TO_REFRESH,
                        // and dragging back to 90 returns to INIT.
                        changeState(pullDownY >= refreshView.getMeasuredHeight() ? RELEASE_TO_REFRESH : INIT);
                    }
                } else if (pullUpY < 0 || (pullDownY == 0 && dy < 0 && pullable.canPullUp() && state != REFRESHING)) {
                    // The footer offset is negative, so min(0, …) stops an upward pull from
                    // reversing past closed.
                    pullUpY = Math.min(0, pullUpY + dy);
                    pulling = true;
                    if (state == INIT || state == RELEASE_TO_LOAD) {
                        // Uses the magnitude: pullUpY -120 against a 96 px footer gives
                        // RELEASE_TO_LOAD.
                        changeState(-pullUpY >= loadmoreView.getMeasuredHeight() ? RELEASE_TO_LOAD : INIT);
                    }
                } else {
                    pulling = false;
                }
                // The rewrite affects only this event; a later move that is not a pull passes
                // through to the children unchanged.
                if (pulling) {
                    requestLayout();
                    // 拉动时子控件不再响应这次触摸
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is handled like ACTION_UP, so a cancelled gesture past the
                // threshold also starts the refresh or load.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                }
                // 刷新、加载时停在头部、底部的高度，否则收起
                if (state == REFRESHING) {
                    // A header pulled further than its height snaps back to it, for example 150
                    // with a 96 px header becomes 96.
                    pullDownY = Math.min(pullDownY, refreshView.getMeasuredHeight());
                } else if (state == LOADING) {
                    // The same snap for the footer with negative values, for example -150 with a
                    // 96 px footer becomes -96.
                    pullUpY = Math.max(pullUpY, -loadmoreView.getMeasuredHeight());
                } else if (state != DONE) {
                    pullDownY = 0;
                    pullUpY = 0;
                }
                requestLayout();
                break;
        }
        // Children still get the event, possibly rewritten to CANCEL, but the layout always
        // reports it handled, so it keeps receiving the rest of the gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getPullableView();
        int width = right - left;
        // Only one of the two offsets is normally non-zero, so this is the signed shift of
        // everything: positive moves down, negative moves up.
        int offset = (int) (pullDownY + pullUpY);
        int contentHeight = content == null ? 0 : content.getMeasuredHeight();
        // The header's bottom sits at the content's top; with a 96 px header and offset 50 it
        // spans -46 to 50, and at offset 0 it lies entirely above the layout's top.
        refreshView.layout(0, offset - refreshView.getMeasuredHeight(), width, offset);
        if (content != null) {
            content.layout(0, offset, width, offset + contentHeight);
        }
        // The footer starts right below the content's measured height and comes into view only as
        // a negative offset lifts the content.
        loadmoreView.layout(0, offset + contentHeight, width, offset + contentHeight + loadmoreView.getMeasuredHeight());
    }

    /**
     * 刷新、加载监听
     */
    public interface OnRefreshListener {
        /**
         * Called once the state is REFRESHING; the header stays open until refreshFinish is
         * called.
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * Called once the state is LOADING; the footer stays open until loadmoreFinish is called.
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
