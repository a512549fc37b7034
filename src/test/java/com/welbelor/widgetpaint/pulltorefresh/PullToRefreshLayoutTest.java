/*
 * Inflates the basic_common_select layout and pulls its PullToRefreshLayout with synthetic touch
 * events, counting how often the refresh listener fires. pullDown feeds the gesture and relayout
 * runs whatever it posted on the main looper, so positions are read only after both have run.
 */
package com.welbelor.widgetpaint.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    private PullToRefreshLayout refreshView;
    private PullableLinearLayout content;
    /**
     * Raised by onRefresh only; load-more calls are not counted.
     */
    private int refreshes;

    @Before
    public void inflateListScreen() {
        // 与基础资料选择界面相同的布局
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.basic_common_select, null);
        refreshView = root.findViewById(R.id.PullToRefresh_refresh_view);
        content = root.findViewById(R.id.PullToRefresh_content);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                refreshes++;
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        activity.setContentView(root);
        // Idling once lets the first layout run, so the head's measured height is known before any
        // test reads it.
        relayout();
    }

    private void pullDown(float distance) {
        long t = SystemClock.uptimeMillis();
        // The pointer goes down at y 50, makes ten moves of a tenth of the distance each and lifts
        // at 50 + distance; with a distance of 200 the moves land at 70, 90 and so on up to 250.
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int i = 1; i <= 10; i++) {
            refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 50 + distance * i / 10, 0));
        }
        refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 50 + distance, 0));
        relayout();
    }

    private void relayout() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void releasedFarEnoughRefreshesAndHidesHeadAfterFinish() {
        int head = refreshView.getChildAt(0).getMeasuredHeight();
        // Four times the head's height is far past what a refresh needs, whereas the second test
        // shows a pull of one head height is not enough.
        pullDown(head * 4);

        assertEquals(1, refreshes);
        // 刷新时列表停在头部高度下方
        assertEquals(head, content.getTop());

        refreshView.refreshFinish(PullToRefreshLayout.FAIL);
        // The head hides only after a delay, which two seconds of looper time cover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        relayout();
        assertEquals(0, content.getTop());
    }

    @Test
    public void shortPullOrBlockedPullDoesNotRefresh() {
        int head = refreshView.getChildAt(0).getMeasuredHeight();
        // A pull of exactly the head's height neither refreshes nor leaves the content moved.
        pullDown(head);
        assertEquals(0, refreshes);
        assertEquals(0, content.getTop());

        // With the content refusing to be pulled down, even four head heights do not refresh.
        content.setCanPullDown(false);
        pullDown(head * 4);
        assertEquals(0, refreshes);
    }
}
