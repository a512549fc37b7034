/*
 * Declares the report screen's roles: the presenter runs the query again with its current
 * conditions or with a new DefineBean, and the view shows rows of strings laid out by that define,
 * plus a total text.
 */
package com.welbelor.aamvp.module.custom.report;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class CustomReportContract {

    interface Presenter extends LoadMoreListBasePresenter {

        void search();

        //根据筛选条件查询报表数据
        void search(DefineBean bean);
    }

    interface View extends LoadMoreBaseView<Object, Presenter> {
        void bindData(ArrayList<ArrayList<String>> adapter, DefineBean module);

        void setTotal(String total);
    }
}
