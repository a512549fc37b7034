/*
 * Builds and fills one row of the overdue list. getInflateView inflates the row layout and caches
 * its four text views, and bindData then writes the bean at a position into them. bindData
 * therefore relies on getInflateView having already run on the same holder.
 */
package com.welbelor.aamvp.module.overdue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<OverdueItemBean> {

    private TextView nameTV;
    private TextView dealQuantityTV;
    private TextView totalMoneyTV;
    private TextView overdueDaysTV;

    public ItemHolder(Context context, List<OverdueItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.overdue_item, null);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        dealQuantityTV = (TextView) view.findViewById(R.id.dealQuantityTV);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        overdueDaysTV = (TextView) view.findViewById(R.id.overdueDaysTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        OverdueItemBean bean = mLists.get(position);
        nameTV.setText(bean.getCname());
        // Quantity and money go through NumberUtils formatting, while overdue days are shown as
        // the bare integer.
        dealQuantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        totalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getTotalmoney()));
        overdueDaysTV.setText(String.valueOf(bean.getDays()));
    }
}
