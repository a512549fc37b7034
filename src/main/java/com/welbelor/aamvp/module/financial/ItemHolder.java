/*
 * Shows one financial bill row. getInflateView inflates the row layout and keeps references to its
 * text views. bindData then fills those views from the item at the given position in the shared
 * list, so getInflateView must have run on a holder before bindData.
 */
package com.welbelor.aamvp.module.financial;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.financial.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<BillItemBean> {
    private TextView billTypeNameTV;
    private TextView dateTV;
    private TextView clientNameTV;
    private TextView commentTV;
    private TextView billNumberTV;
    private TextView paymentMethodTV;
    private TextView moneyTV;

    public ItemHolder(Context context, List<BillItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View root = View.inflate(context, R.layout.financial_item, null);
        commentTV = root.findViewById(R.id.commentTV);
        billTypeNameTV = root.findViewById(R.id.billTypeNameTV);
        dateTV = root.findViewById(R.id.dateTV);
        paymentMethodTV = root.findViewById(R.id.paymentMethodTV);
        clientNameTV = root.findViewById(R.id.clientNameTV);
        billNumberTV = root.findViewById(R.id.billNumberTV);
        moneyTV = root.findViewById(R.id.moneyTV);
        return root;
    }

    @Override
    public void bindData(int position) {
        BillItemBean bean = mLists.get(position);

        // Money is formatted through NumberUtils for display, while every other field is shown
        // exactly as the bean returns it.
        moneyTV.setText(NumberUtils.getMoneyString(bean.getMoney()));
        billNumberTV.setText(bean.getBillNumber());
        clientNameTV.setText(bean.getClientName());
        paymentMethodTV.setText(bean.getPaymentMethod());
        dateTV.setText(bean.getDate());
        billTypeNameTV.setText(bean.getBillTypeName());
        commentTV.setText(bean.getNote());
    }
}
