/*
 * Fragment for the single-product purchase report. newInstance builds it with no arguments, and
 * bindData wraps each list it receives in this package's ItemAdapter, using the fragment's current
 * context.
 */
package com.welbelor.aamvp.module.report.buy.oneproduct;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class OneProductFragment extends BuyBaseFragment<BuyBaseContract.Presenter, ArrayList<ItemItemBean>> {


	public static OneProductFragment newInstance() {
		return new OneProductFragment();
	}

	@Override
	public void bindData(ArrayList<ItemItemBean> adapterData) {
		setAdapter(new ItemAdapter(getContext(), adapterData));
	}

}
