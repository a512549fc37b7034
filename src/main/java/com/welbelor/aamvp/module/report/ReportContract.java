/*
 * Pairs the report host view, which shows or hides presenter fragments, with a presenter that also
 * receives activity results forwarded from the host.
 */
package com.welbelor.aamvp.module.report;

import android.content.Intent;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.BaseView;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;

public class ReportContract {

    public interface View extends BaseView<Presenter> {

        void showFragment(PresenterFragment f);

        void hideFragment(PresenterFragment f);
    }

    public interface Presenter extends BasePresenter {

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
