/*
 * Fragment for the product purchase report. newInstance builds it with no arguments, and bindData
 * wraps each list it receives in this package's ItemAdapter, using the fragment's current context.
 */
package com.welbelor.aamvp.module.report.buy.product;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class ProductFragment extends BuyBaseFragment<BuyBaseContract.Presenter, ArrayList<GoodsItemBean>> {

	public static ProductFragment newInstance() {
		return new ProductFragment();
	}

	@Override
	public void bindData(ArrayList<GoodsItemBean> adapterData) {
		setAdapter(new ItemAdapter(getContext(), adapterData));
	}

}
