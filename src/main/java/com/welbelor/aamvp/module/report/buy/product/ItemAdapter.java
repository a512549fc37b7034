/*
 * Adapter for the product purchase report list. It keeps the GoodsItemBean list it was given and
 * returns entries from it by position. Each new ItemHolder it creates gets that same list.
 */
package com.welbelor.aamvp.module.report.buy.product;

import android.content.Context;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

	private List<GoodsItemBean> beanList;

	public ItemAdapter(Context context, List<GoodsItemBean> mLists) {
		super(context, mLists);
		this.beanList = mLists;
	}

	@Override
	public Object getItem(int position) {
		return beanList.get(position);
	}

	@Override
	public BaseHolder initHolder() {
		return new ItemHolder(context, beanList);
	}

}
