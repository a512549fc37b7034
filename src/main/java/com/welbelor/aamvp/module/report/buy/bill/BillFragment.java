/*
 * List view for bill summaries; bindData wraps the presenter's list in an ItemAdapter, so later
 * changes to that list appear once the presenter notifies the view.
 */
package com.welbelor.aamvp.module.report.buy.bill;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class BillFragment extends BuyBaseFragment<BuyBaseContract.Presenter,ArrayList<BillItemBean>> {

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public void bindData(ArrayList<BillItemBean> mData) {
        setAdapter(new ItemAdapter(getContext(), mData));
    }
}
