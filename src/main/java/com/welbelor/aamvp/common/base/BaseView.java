package com.welbelor.aamvp.common.base;

/**
 * --------------------------
 *      Model <--- Presenter -->View
 * -------------------------
 * 功.能.描.述:View基类
 *
 */
public interface BaseView<T> {
    /**
     * 设置 Presenter
     *
     * @param presenter 数据为T的Presenter
     */
    void setPresenter(T presenter);
}
