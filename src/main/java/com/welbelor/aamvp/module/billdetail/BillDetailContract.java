/*
 * Pairs the view and presenter interfaces for the bill detail screen. The presenter extends the
 * load-more list base and receives user actions and activity results. The view shows bill info,
 * product lines, the storage selection, loading states and the audit controls the presenter turns
 * on or off. BillDetailActivity builds the presenter with its content fragment.
 */
package com.welbelor.aamvp.module.billdetail;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.welbelor.aamvp.bean.bill.BillInfoBean;
import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

import java.util.ArrayList;

public class BillDetailContract {
    interface View extends ToastBaseView<Presenter> {

        /**
         * Receives a total line count together with the product lines to show.
         */
        void bindData(int totalCount, ArrayList<BillProductBean> productBeans);

        /**
         * 更新选择的仓库
         *
         * @param name 仓库名
         */
        void updateSelectStorage(String name);

        /**
         * 显示审核控件
         */
        void showExamine();

        /**
         * 显示基础信息
         *
         * @param billInfoBean 单据信息
         */
        void showBillDetail(BillInfoBean billInfoBean);

        /**
         * 显示选择仓库
         */
        void showSelectStorage();

        /**
         * 显示按钮的文字, 审核还是撤回
         */
        void setExamineButtonText(int resId);

        /**
         * 显示t9审核按钮
         */
        void showExamineT9But();

        /**
         * 显示t9审核的基本信息
         *
         * @param nextUserText      审核人员
         * @param passLevelText     审核级别
         * @param remark            审核意见
         * @param nextUserButtonStr 按钮显示的文字
         */
        void showT9Examine(String nextUserText, String passLevelText, String remark, String nextUserButtonStr);

        /**
         * Updates only the next-user button text, without the other T9 audit details that
         * showT9Examine sets.
         */
        void showT9ExamineNextUser(String nextUserButtonStr);

        /**
         * 隐藏审核按钮和提交按钮
         */
        void hideT9Examine();

        /**
         * 显示加载账户loading
         */
        void showAccountLoading();

        /**
         * 隐藏加载账户loading
         */
        void hideAccountLoading();

        /**
         * General loading indicator, separate from the account loading pair above.
         */
        void showLoading();

        void hideLoading();

        /**
         * Lets the presenter check whether the account loading indicator is currently shown.
         */
        boolean isShowAccountLoading();

        /**
         * 刷新
         */
        void notifyDataSetChanged();

    }

    /**
     * BillDetailActivity calls onActivityResult, updateStorage and the back handling directly, and
     * the fragment routes the other user actions here.
     */
    interface Presenter extends LoadMoreListBasePresenter {

        /**
         * 选择仓库
         */
        void selectStorage();

        /**
         * 更新仓库id和名字
         *
         * @param id       id
         * @param nextName 名字
         */
        void updateStorage(int id, String nextName);

        /**
         * 点击审核按钮
         */
        void clickExamineButton();

        void clickAuditButton();

        /**
         * 分享单据
         */
        void shareBill();

        /**
         * 点击收款明细
         */
        void clickMoneyDetail();

        /**
         * 打开图片
         */
        void openImage();

        /**
         * 选择下一步审核人
         */
        void selectNextUser();

        /**
         * 点击审核
         */
        void onT9Examine();

        /**
         * t9审核提交
         */
        void onT9ExamineSubmit(String remark);

        /**
         * 查看询问信息
         */
        void onT9ExamineInfo();

        /**
         * BillDetailActivity forwards every result here before its own storage handling, so data
         * may be null and implementations must check it.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

        /**
         * 搜索
         */
        void search();
    }

}
