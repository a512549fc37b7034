/*
 * Holds the presenter handed in through setPresenter and starts it when the host activity has been
 * created, once per view creation.
 */
package com.welbelor.aamvp.common.base.fragment;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.BaseView;

/**
 * 带 Presenter 的 Fragment: Presenter 在构造时通过 setPresenter 注册, 视图建好、Activity 创建完成后调用它的 start()
 */
public class PresenterFragment<T extends BasePresenter> extends ToastFragment implements BaseView<T> {

    protected T presenter;

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    /**
     * 视图每次重建后都会再调用一次 start(); 还没有 Presenter 时不调用
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a presenter by this point start is skipped, and nothing here retries it later.
        if (presenter != null) {
            presenter.start();
        }
    }
}
