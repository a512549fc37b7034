/*
 * Displays the buyer summary list. The shared base fragment handles loading and paging, and this
 * class only turns each delivered list into an adapter.
 */
package com.welbelor.aamvp.module.report.buy.buyer;

import com.welbelor.aamvp.bean.report.buyer.BuyerItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class BuyerFragment extends BuyBaseFragment<BuyBaseContract.Presenter, ArrayList<BuyerItemBean>> {

    public static BuyerFragment newInstance() {
        return new BuyerFragment();
    }

    @Override
    public void bindData(ArrayList<BuyerItemBean> data) {
        // Builds a fresh adapter on every delivery, wrapping the list it is given.
        setAdapter(new ItemAdapter(getContext(), data));
    }

}
