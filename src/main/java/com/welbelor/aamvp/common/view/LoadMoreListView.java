/*
 * Adds a footer row to a ListView and drives it with a small state machine. The host switches
 * states with resetLoadMore, finishLoadMore, onErrorLoad and onShowNothing, and the list reports
 * back through ScrollChangedListener. Scrolling to the end while in the "more" state moves to
 * loading and calls onScrolledToBottom once. Tapping the footer in the error state moves to
 * loading and calls onReload. The host must call resetLoadMore again after each page arrives, or
 * no further page is requested.
 */
package com.welbelor.aamvp.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

/**
 * 可以加载更多的列表: 滑到底部时通知加载下一页, 底部显示加载中、加载失败(点击重试)或已全部加载;
 * 开始时不加载更多, 直到 resetLoadMore 表示还有下一页
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * 不显示底部, 不加载更多
     */
    private static final int STATE_NOTHING = 0;
    /**
     * 还有下一页, 滑到底部时加载
     */
    private static final int STATE_MORE = 1;
    /**
     * The request for the next page is in progress, so further scrolling does not trigger another
     * one.
     */
    private static final int STATE_LOADING = 2;
    /**
     * The last request failed; only a tap on the footer leaves this state through the reload
     * callback.
     */
    private static final int STATE_ERROR = 3;
    /**
     * 已全部加载
     */
    private static final int STATE_FINISH = 4;

    /**
     * Shared by the scroll callback and the footer click; both only act in one specific state,
     * which is what prevents duplicate requests.
     */
    private int state = STATE_NOTHING;
    private ScrollChangedListener listener;
    private View footerView;
    private ProgressBar progressBar;
    private TextView stateTV;

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a parent for layout params but not attached; addFooterView attaches it.
        footerView = LayoutInflater.from(context).inflate(R.layout.data_bottom_loadmore, this, false);
        progressBar = footerView.findViewById(R.id.load_progressbar);
        stateTV = footerView.findViewById(R.id.load_state);
        footerView.setOnClickListener(v -> {
            if (state == STATE_ERROR && listener != null) {
                showState(STATE_LOADING);
                listener.onReload();
            }
        });
        // The footer is added as not selectable, so its taps go to its own click listener and not
        // to the list's item click listener.
        addFooterView(footerView, null, false);
        // The list listens to its own scrolling; a later setOnScrollListener call from outside
        // would replace this and stop load-more from firing.
        super.setOnScrollListener(this);
        showState(STATE_NOTHING);
    }

    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 还有下一页
     */
    public void resetLoadMore() {
        showState(STATE_MORE);
    }

    /**
     * 已全部加载
     */
    public void finishLoadMore() {
        showState(STATE_FINISH);
    }

    /**
     * 加载失败, 点击底部重新加载
     */
    public void onErrorLoad() {
        showState(STATE_ERROR);
    }

    /**
     * 不显示底部
     */
    public void onShowNothing() {
        showState(STATE_NOTHING);
    }

    private void showState(int state) {
        this.state = state;
        footerView.setVisibility(state == STATE_NOTHING ? GONE : VISIBLE);
        // The spinner shows in both the "more" and loading states, so the footer already looks
        // like it is loading before the request starts.
        progressBar.setVisibility(state == STATE_MORE || state == STATE_LOADING ? VISIBLE : GONE);
        switch (state) {
            case STATE_MORE:
            case STATE_LOADING:
                stateTV.setText(R.string.bottom_loading);
                break;
            case STATE_ERROR:
                stateTV.setText(R.string.load_more_error);
                break;
            case STATE_FINISH:
                stateTV.setText(R.string.get_data_completed);
                break;
            default:
                stateTV.setText(null);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * 最后一项可见且还有下一页时通知一次, 直到再次 resetLoadMore
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer, so the test passes only when the footer row is on
        // screen. For example, 10 + 5 >= 15 triggers. visibleItemCount > 0 skips layout passes
        // where 0 + 0 >= 0 would fire on an empty list.
        if (state == STATE_MORE && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The state changes before the callback, so the repeated onScroll calls that follow do
            // not call it a second time.
            showState(STATE_LOADING);
            if (listener != null) {
                listener.onScrolledToBottom();
            }
        }
    }

    public interface ScrollChangedListener {
        /**
         * 滑到底部, 加载下一页
         */
        void onScrolledToBottom();

        /**
         * 加载失败后点击重试
         */
        void onReload();
    }
}
