package com.welbelor.widgetpaint.pulltorefresh.pullableview;

/**
 * @function 如需使listview,scrollview,webview,gridview等支持拉动刷新,需要改类实现这个接口
 */
public interface Pullable {
    /**
     * 判断是否可以下拉,如果不需要下拉功能可以直接return false
     *
     * @return true如果可以下拉否则false
     */
    boolean canPullDown();

    /**
     * 判断是否可以上拉,如果不需要上拉功能可以直接return false
     *
     * @return true如果可以上拉否则false
     */
    boolean canPullUp();
}
