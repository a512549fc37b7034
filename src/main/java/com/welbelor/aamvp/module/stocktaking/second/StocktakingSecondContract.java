/*
 * Defines what the second stocktaking screen's list fragment and its presenter expect of each
 * other. The view shows product pages, the search text and two counts. The presenter handles
 * searches, the done/undone filter and returned activity results.
 */
package com.welbelor.aamvp.module.stocktaking.second;

import android.content.Intent;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class StocktakingSecondContract {
    interface View extends LoadMoreBaseView<ArrayList<StocktakingProductBean>, StocktakingSecondContract.Presenter> {
        void setSearchText(String mText);

        void showNumbers(int quantity, int quantity_undone);
    }

    interface Presenter extends LoadMoreListBasePresenter {
        void search(String searchText);

        void clickUndone();

        void clickDone();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
