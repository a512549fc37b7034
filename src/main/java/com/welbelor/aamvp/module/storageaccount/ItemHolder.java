/*
 * Renders one storage bill row. getInflateView inflates the row layout and caches its five text
 * views, and bindData later fills them from the list entry at a given position. Inflation has to
 * happen before bindData, because bindData writes straight into the cached views.
 */
package com.welbelor.aamvp.module.storageaccount;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.bill.StorageBillItem;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<StorageBillItem> {
	private TextView billTypeTV, timeTV, personTV, quantityTV, codeTV;
	
	public ItemHolder(Context context, List<StorageBillItem> mLists) {
		super(context, mLists);
	}
	
	@Override
	public View getInflateView(Context context) {
		View view = View.inflate(context, R.layout.storage_account_item, null);
		codeTV = (TextView) view.findViewById(R.id.codeTV);
		billTypeTV = (TextView) view.findViewById(R.id.billTypeTV);
		quantityTV = (TextView) view.findViewById(R.id.quantityTV);
		personTV = (TextView) view.findViewById(R.id.personTV);
		timeTV = (TextView) view.findViewById(R.id.timeTV);
		return view;
	}

	@Override
	public void bindData(int position) {
		StorageBillItem item = mLists.get(position);
		codeTV.setText(item.getBillnumber());
		billTypeTV.setText(item.getBilltypename());
    	// The type label is styled by DBVersionUtils right after its text is set.
    	DBVersionUtils.setupBillTypeColor(billTypeTV);
		quantityTV.setText(item.getQuantity());
		personTV.setText(item.getEname());
		// The stored bill date is passed through StringUtils.substringDate before display instead
		// of being shown as is.
		timeTV.setText(StringUtils.substringDate(item.getBilldate()));
	}
}
