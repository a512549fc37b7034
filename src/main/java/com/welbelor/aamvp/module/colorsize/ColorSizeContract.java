/*
 * MVP contract between the colour/size picker screen and its logic. The View side covers a loading
 * overlay, switching between a flat item grid and a grouped list, binding and refreshing three
 * separate lists (items, groups, selected), and exposing the selected-area views for animation.
 * The Presenter side receives user actions from the view: search and clear, item taps, deleting a
 * selection, toggling mode, the selected-area animation and paging.
 */
package com.welbelor.aamvp.module.colorsize;

import android.widget.ImageView;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.BaseView;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;

import java.util.ArrayList;

public class ColorSizeContract {

    /**
     * Bind methods install a list once, and the notify methods redraw it after the presenter
     * changes it in place.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 显示Loading
         */
        void showLoading();

        /**
         * 隐藏Loading
         */
        void hideLoading();

        /**
         * 判断当前是否正在加载
         * @return
         */
        boolean isShowLoading();

        /**
         * 清除搜索框
         */
        void cleanSearchText();

        /**
         * 显示单品模式
         * @param hintID
         * @param textID
         */
        void showItem(int hintID, int textID);

        /**
         * 显示组合模式
         * @param hintID
         * @param textID
         */
        void showGroupItem(int hintID, int textID);

        /**
         * 恢复到初始状态的选中框
         */
        void resetItem();

        /**
         * 设置Item集合数据
         *
         * @param dataList
         */
        void bindData(ArrayList<ColorSizeBean> dataList);

        /**
         * 设置group集合数据
         *
         * @param dataList
         */
        void bindGroupData(ArrayList<ColorSizeGroupBean> dataList);

        /**
         * 设置已选集合数据
         *
         * @param dataList
         */
        void bindSelectedData(ArrayList<ColorSizeBean> dataList);

        /**
         * 更新集合
         */
        void notifyDataSetChanged();

        /**
         * 更新组集合
         */
        void notifyGroupDataSetChanged();

        /**
         * 更新已选缓存集合
         */
        void notifySelectDataSetChanged();

        /**
         * 获取选中View
         */
        android.view.View getSelectView();

        /**
         * 获取选中ImageView
         */
        ImageView getSelectedIV();

        /**
         * 显示内容Toast
         *
         * @param msg
         */
        void showToast(String msg);

        /**
         * 显示内容Toast
         *
         * @param resId
         */
        void showToast(int resId);
    }

    /**
     * In the fragment, every Presenter method is triggered only by a user action or a scroll
     * callback, never during binding.
     */
    interface Presenter extends BasePresenter {
        void clickCleanSearchBut();

        /**
         * Receives the raw search-box text, which can be empty.
         */
        void search(String key);

        /**
         * The flat item grid always passes 0 as the type.
         */
        void onItemClick(int position, int type);

        void onItemClick(int position, int type, int delPosition);

        void onGroupSelectAllClick(int position);

        void changeMode();

        /**
         * The position is an index into the list bound through bindSelectedData.
         */
        void onDelSelected(int position);

        /**
         * Triggered by both the selected icon and the selected bar.
         */
        void startAnimation();

        /**
         * Can arrive from both the flat scroll view and the grouped list, and repeatedly while the
         * list bottom stays visible.
         */
        void loadMore();
    }
}
