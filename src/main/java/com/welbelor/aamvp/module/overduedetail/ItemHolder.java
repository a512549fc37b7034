/*
 * Builds and fills the row for one overdue bill. getInflateView inflates the row layout and caches
 * its four text views, and bindData later writes the bean at a position into them. bindData relies
 * on getInflateView having run on the same holder, since the fields are null before that.
 */
package com.welbelor.aamvp.module.overduedetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.overdue.OverdueBillBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * Row of one overdue bill: number, date, money and overdue days, in the overdue list's columns.
 */
public class ItemHolder extends BaseHolder<OverdueBillBean> {

    private TextView nameTV;
    private TextView dealQuantityTV;
    private TextView totalMoneyTV;
    private TextView overdueDaysTV;

    public ItemHolder(Context context, List<OverdueBillBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // Inflated with no parent; the caller attaches the returned view.
        View view = View.inflate(context, R.layout.overdue_item, null);
        nameTV = view.findViewById(R.id.nameTV);
        dealQuantityTV = view.findViewById(R.id.dealQuantityTV);
        totalMoneyTV = view.findViewById(R.id.totalMoneyTV);
        overdueDaysTV = view.findViewById(R.id.overdueDaysTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // mLists is the list the adapter passed in, so a position here picks the same row the
        // adapter reports.
        OverdueBillBean bean = mLists.get(position);
        nameTV.setText(bean.bill_number);
        dealQuantityTV.setText(bean.bill_date);
        // The amount is shown through NumberUtils.formatMoneyString rather than as raw text.
        totalMoneyTV.setText(NumberUtils.formatMoneyString(bean.money));
        // String.valueOf turns the value into text first; a bare int given to setText would be
        // read as a string resource id.
        overdueDaysTV.setText(String.valueOf(bean.days));
    }
}
