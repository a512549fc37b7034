/*
 * Defines what the text recognition screen and its presenter exchange. The view swaps between an
 * editable card of recognized text and a list of tagged lines, passes the text in and out, and
 * relabels its two buttons. The presenter receives button clicks, list long presses and forwarded
 * activity results, on top of the shared paged-list contract.
 */
package com.welbelor.aamvp.module.ocr;

import android.content.Intent;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.ocr.OCRItem;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

/**
 * Contract of the text recognition screen: a card with the recognized text, which can be edited,
 * and a list of the lines split into tagged fields.
 */
public class OCRContract {

    interface View extends LoadMoreBaseView<ArrayList<OCRItem>, Presenter> {
        void setEditText(String text);

        String getEditText();

        void showCard();

        void showList();

        /**
         * Labels of the left (reset) and right (analyze) buttons.
         */
        void updateButton(int leftText, int rightText);
    }

    interface Presenter extends LoadMoreListBasePresenter {
        /**
         * The host forwards the image picker's and the crop's results here.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void clickReset();

        void clickAnalyze();

        /**
         * The boolean goes straight back to the list's long-click listener, where true marks the
         * press as consumed.
         */
        boolean onItemLongClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }
}
