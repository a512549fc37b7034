/*
 * A list fragment for detail rows; bindData wraps each list it receives in a new ItemAdapter and
 * installs it through the base fragment's setAdapter, replacing the previous adapter.
 */
package com.welbelor.aamvp.module.report.buy.detail;

import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class DetailFragment extends BuyBaseFragment<BuyBaseContract.Presenter, ArrayList<DetailItemBean>> {

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override
    public void bindData(ArrayList<DetailItemBean> itemBeans) {
        setAdapter(new ItemAdapter(getContext(), itemBeans));
    }
}
