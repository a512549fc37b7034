/*
 * Turns each offset report into EXPANDED when the offset is 0, COLLAPSED when the bar has scrolled
 * by at least its total scroll range, or IDLE in between, and calls onStateChanged only when the
 * state differs from the previous one.
 */
package jc.welbelor.custom;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 把AppBarLayout的偏移转换为展开、折叠、中间三种状态，状态改变时回调
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The state starts as IDLE, so a first report that falls in between produces no callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
