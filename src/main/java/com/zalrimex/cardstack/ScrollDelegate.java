/*
 * Gets and sets a view's scroll offsets, and scrolls it over a duration.
 */
package com.zalrimex.cardstack;

public interface ScrollDelegate {
    void setViewScrollX(int offset);

    void setViewScrollY(int offset);

    int getViewScrollX();

    int getViewScrollY();

    void scrollViewTo(int distance, int duration);
}
