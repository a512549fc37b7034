/*
 * Pairs the search screen's presenter and view interfaces. The view forwards taps, selector
 * results and scanned codes to Presenter. Presenter pushes field values, the status choice, the
 * layout for each search type and the loading state back through View. When the search is
 * confirmed, Presenter pulls the typed input into its TaskRequestBean with getAllData.
 */
package com.welbelor.aamvp.module.production.search;

import android.content.Intent;

import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

/**
 * 组件契约,设置对应的Presenter接口以便View端调用,同时设置Presenter端的View接口便于Presenter端调用
 */

public class SearchContract {

    public interface Presenter extends BasePresenter{
        // 开始结束时间
        void selectStartDate();
        void selectEndDate();
        // 选择产品，原料
        void selectProduct();
        void selectRawMaterial();
        // 完成搜索界面
        void done();
        void cleanAll();
        // 选择器回调
        void onActivityResult(int requestCode, int resultCode, Intent data);
        // 识别二维码
        void recognizeCode(String codeStr);
    }

    public interface View extends ToastBaseView<Presenter> {
        /**
         * type is the bean's search_type, which decides which rows are shown and how the status
         * radio buttons are labelled.
         */
        void changeUI(int type);
        void updateStartDate(String str);
        void updateEndDate(String str);
        /**
         * Fills the given bean in place instead of returning a new one.
         */
        void getAllData(TaskRequestBean searchBean);
        void updateTaskNumber(String str);
        void updateProcessCode(String str);
        void updateProcessNumber(String str);
        void updateProduct(String str);
        void updateRawMaterial(String str);
        void updateOrderNumber(String str);
        void updateProductMap(String str);
        void updateStatus(int status);
        void showLoading();
        void hideLoading();
    }
}
