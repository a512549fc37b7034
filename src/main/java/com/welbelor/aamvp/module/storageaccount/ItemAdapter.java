/*
 * Backs the storage bill list by keeping the same list it passes to the base adapter and giving
 * each row an ItemHolder over that list, so positions always index one shared collection.
 */
package com.welbelor.aamvp.module.storageaccount;

import android.content.Context;

import com.welbelor.aamvp.bean.storage.bill.StorageBillItem;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
	private List<StorageBillItem> beanList;
	
	public ItemAdapter(Context context, List<StorageBillItem> beanList) {
		super(context, beanList);
		this.beanList = beanList;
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
