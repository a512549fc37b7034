/*
 * Declares the two sides of the print settings screen. The presenter handles the reset, the
 * scanned address, manual IP and port edits, and the template search. The view shows and reads the
 * IP and port fields and attaches their edit listeners.
 */
package com.welbelor.aamvp.module.print.setting;

import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class PrintSettingContract {

    interface Presenter extends LoadMoreListBasePresenter {

        //清空模板缓存
        void clickReset();

        //保存扫码的打印地址
        void saveAddress(String code);

        //IP地址
        void updateIP(String ip);

        //端口地址
        void updatePort(String port);

        /**
         * Reloads the template list; the presenter also uses it for refresh and load-more.
         */
        void search();
    }

    /**
     * initEditListener is called after the stored address is shown, so filling the fields at start
     * does not queue saves.
     */
    interface View extends LoadMoreBaseView<ArrayList<PrintModelBean>, Presenter> {
        //显示手动输入的ip地址
        void updateIP(String ip);

        //获取手动录入的IP地址
        String getIP();

        //显示手动输入的端口
        void updatePort(String port);

        //获取手动录入的端口
        String getPort();

        //初始化手动录入打印地址的事件
        void initEditListener();
    }
}
