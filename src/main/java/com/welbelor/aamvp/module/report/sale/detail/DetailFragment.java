/*
 * Shows the sale detail report by reusing the shared sale report fragment; each list of detail
 * rows it receives is wrapped in a new ItemAdapter and installed.
 */
package com.welbelor.aamvp.module.report.sale.detail;

import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class DetailFragment extends SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<DetailItemBean>> {
    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override
    public void bindData(ArrayList<DetailItemBean> data) {
        setAdapter(new ItemAdapter(getContext(), data));
    }
}
