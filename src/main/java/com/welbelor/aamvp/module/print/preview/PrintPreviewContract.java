/*
 * Pairs the preview presenter's user actions (print, choose a template) with the view's single
 * update, which shows the chosen template name.
 */
package com.welbelor.aamvp.module.print.preview;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class PrintPreviewContract {

    interface Presenter extends BasePresenter {

        void clickPrintBut();

        void selectModel();

    }

    interface View extends ToastBaseView<Presenter> {

        void setDefaultModel(String model);

    }

}
