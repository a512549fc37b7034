package com.welbelor.aamvp.common.base;

/**
 * --------------------------
 * -----Model <--- Presenter -->View
 * --------------------------
 * 功.能.描.述:Presenter基类
 */
public interface BasePresenter {
    /**
     * 初始化调用
     */
    void start();
}
