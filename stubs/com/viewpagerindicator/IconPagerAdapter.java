package com.viewpagerindicator;

/**
 * Replacement for ViewPagerIndicator's IconPagerAdapter: a pager adapter that also names an icon
 * for each page.
 */
public interface IconPagerAdapter {
    /**
     * Unlike the library's interface, this stub declares no getCount().
     */
    int getIconResId(int index);
}
