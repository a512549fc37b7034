/*
 * Defines the view and presenter roles for the employee location screen. The view exposes the map
 * and can scroll its list to a position. The presenter adds a search that reloads all employees.
 */
package com.welbelor.aamvp.module.employeelocation;

import com.baidu.mapapi.map.BaiduMap;
import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ListBaseView;

import java.util.ArrayList;

public class EmployeeLocationContract {
    interface View extends ListBaseView<ArrayList<EmployeeBean>, EmployeeLocationContract.Presenter> {
        BaiduMap getMap();

        void selectItem(int position);

    }

    interface Presenter extends ListBasePresenter {
        void search();

    }
}
