/*
 * Callbacks a swipe list view sends to its user: item open, close, move and dismiss, front and
 * back view clicks, reaching the first or last item, list changes, and multiple-choice start,
 * change and end.
 */
package com.welbelor.widgetpaint.swipelistview;

/**
 * 监听SwipeListView的listener
 */
public interface SwipeListViewListener {

    void onOpened(int position, boolean toRight);

    void onClosed(int position, boolean fromRight);

    int onChangeSwipeMode(int position);

    void onListChanged();

    void onMove(int position, float x);

    void onStartOpen(int position, int action, boolean right);

    void onStartClose(int position, boolean right);

    void onClickFrontView(int position);

    void onClickBackView(int position);

    void onDismiss(int[] reverseSortedPositions);

    void onFirstListItem();

    void onLastListItem();

    void onChoiceStarted();

    void onChoiceEnded();

    void onChoiceChanged(int position, boolean selected);

}
