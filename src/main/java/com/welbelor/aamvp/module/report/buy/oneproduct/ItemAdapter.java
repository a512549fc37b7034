/*
 * Adapter for the single-product purchase report list. It keeps the bean list it was given and
 * returns entries from it by position. Each new ItemHolder it creates gets that same list.
 */
package com.welbelor.aamvp.module.report.buy.oneproduct;

import android.content.Context;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

	private List<ItemItemBean> beanList;

	public ItemAdapter(Context context, List<ItemItemBean> mLists) {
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
