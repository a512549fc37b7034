/*
 * Base header presenter whose callbacks do nothing and whose back handler returns false. Its
 * Handler binds to the constructing thread's Looper, so it must be constructed on a thread that
 * has one.
 */
package com.welbelor.aamvp.common.base.presenter;

import android.os.Handler;

import com.welbelor.aamvp.common.fragment.HeaderContract;

public class HeaderPresenter extends BaseClassPresenter implements HeaderContract.Presenter {

    protected Handler handler;

    public HeaderPresenter() {
        handler = new Handler();
    }

    @Override
    public void start() {

    }

    @Override
    public void clickRight2But() {

    }

    @Override
    public void clickRightBut() {

    }

    @Override
    public boolean clickBackBut() {
        return false;
    }
}
