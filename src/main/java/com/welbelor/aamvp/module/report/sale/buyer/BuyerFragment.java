/*
 * Shows the per-employee sales summary list: the shared base fragment runs the list screen, and
 * bindData wraps the presenter's list in this package's ItemAdapter.
 */
package com.welbelor.aamvp.module.report.sale.buyer;

import com.welbelor.aamvp.bean.report.buyer.BuyerItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class BuyerFragment extends SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<BuyerItemBean>> {
    public static BuyerFragment newInstance() {
        BuyerFragment fragment = new BuyerFragment();
        return fragment;
    }

    @Override
    public void bindData(ArrayList<BuyerItemBean> adapterData) {
        // The adapter wraps the same list object the presenter fills, so later pages only need a
        // change notice, not a new adapter.
        setAdapter(new ItemAdapter(getContext(), adapterData));
    }
}
