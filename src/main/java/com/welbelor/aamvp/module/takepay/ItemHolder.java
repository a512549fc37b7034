/*
 * Builds and fills one take/pay list row. getInflateView inflates the row layout and caches its
 * text views. bindData then writes the bean at the given position into them, running the four
 * amount fields through the shared money formatter.
 */
package com.welbelor.aamvp.module.takepay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.TakePayItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<TakePayItemBean> {

    private TextView nameTV;
    private TextView serialNumberTV;
    private TextView tokenTV;
    private TextView paidTV;
    private TextView payTV;
    private TextView takeTV;

    public ItemHolder(Context context, List<TakePayItemBean> mLists) {
        super(context, mLists);
    }


    @Override
    public View getInflateView(Context context) {
        // The row is inflated with no parent because the base adapter decides where it is
        // attached.
        View view = View.inflate(context, R.layout.take_pay_item, null);
        nameTV = view.findViewById(R.id.nameTV);
        serialNumberTV = view.findViewById(R.id.baseLineLL);
        tokenTV = view.findViewById(R.id.tokenTV);
        paidTV = view.findViewById(R.id.paidTV);
        payTV = view.findViewById(R.id.payTV);
        takeTV = view.findViewById(R.id.takeTV);

        return view;
    }

    @Override
    public void bindData(int position) {

        // mLists is the list handed in by ItemAdapter, so positions match the adapter's getItem.
        TakePayItemBean bean = mLists.get(position);
        nameTV.setText(bean.getCname());
        serialNumberTV.setText(bean.getSerial_number());
        // Token, paid, pay and take are amounts, so they go through formatMoneyString. Name and
        // serial number are shown as they are.
        tokenTV.setText(NumberUtils.formatMoneyString(bean.getToken()));
        paidTV.setText(NumberUtils.formatMoneyString(bean.getPaid()));
        payTV.setText(NumberUtils.formatMoneyString(bean.getPay()));
        takeTV.setText(NumberUtils.formatMoneyString(bean.getTake()));
    }
}
