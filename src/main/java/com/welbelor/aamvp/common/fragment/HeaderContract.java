/*
 * Pairs the header view, which shows a title and up to two right-side buttons, with a presenter
 * that receives the back and right-button taps.
 */
package com.welbelor.aamvp.common.fragment;

import android.app.Activity;
import android.content.Context;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.BaseView;

public class HeaderContract {

    public interface View extends BaseView<Presenter> {
        void showTitle(String titleString);

        void showTitle(int strRes);

        void showRightTextStringBut(String RightButText);

        void showRightTextStringBut(int resource);

        void showRightBut(int RightButImage);

        void showRight2But(int RightButImage);

        Activity getActivity();

        Context getContext();
    }

    public interface Presenter extends BasePresenter {
        /**
         * Returning false lets HeaderFragment finish the activity; returning true keeps it open.
         */
        boolean clickBackBut();

        void clickRightBut();

        void clickRight2But();
    }
}
