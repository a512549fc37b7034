/*
 * Implements every SwipeListViewListener callback as a no-op, so a caller can subclass it and
 * override only the events it needs.
 */
package com.welbelor.widgetpaint.swipelistview;

/**
 * SwipeListViewListener 的空实现，按需重写
 */
public class BaseSwipeListViewListener implements SwipeListViewListener {

    @Override
    public void onOpened(int position, boolean toRight) {
    }

    @Override
    public void onClosed(int position, boolean fromRight) {
    }

    @Override
    public int onChangeSwipeMode(int position) {
        // SWIPE_MODE_DEFAULT makes SwipeListView.canSwipe fall back to the list's own swipeMode
        // for every position; any other value overrides it for that row.
        return SwipeListView.SWIPE_MODE_DEFAULT;
    }

    @Override
    public void onListChanged() {
    }

    @Override
    public void onMove(int position, float x) {
    }

    @Override
    public void onStartOpen(int position, int action, boolean right) {
    }

    @Override
    public void onStartClose(int position, boolean right) {
    }

    @Override
    public void onClickFrontView(int position) {
    }

    @Override
    public void onClickBackView(int position) {
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
    }

    @Override
    public void onFirstListItem() {
    }

    @Override
    public void onLastListItem() {
    }

    @Override
    public void onChoiceStarted() {
    }

    @Override
    public void onChoiceEnded() {
    }

    @Override
    public void onChoiceChanged(int position, boolean selected) {
    }
}
