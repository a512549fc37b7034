/*
 * Binds one bill summary row: getInflateView inflates the row layout and caches its text views,
 * then bindData fills them from the bean at the given position. Quantity and money go through the
 * number and price formatters, and the money fields show a dash when cost display is switched off
 * on a T3 database.
 */
package com.welbelor.aamvp.module.report.buy.bill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<BillItemBean> {

    private TextView billnumberTV;
    private TextView billTypeTV;
    private TextView billDateTV;
    private TextView supplierClientNameTV;
    private TextView inputManNameTV;
    private TextView totalMoneyTV;
    private TextView billTotalMoneyTV;
    private TextView payMoneyTV;
    private TextView quantityTV;
    private TextView storageTV;
    private TextView settlementAccountTV;
    private String money_icon;
    /**
     * Both flags are read once when the holder is created, so a later change in these settings
     * affects only holders made afterwards.
     */
    private final boolean t3 = DBVersionUtils.isT3();
    private final boolean showCost = DBVersionUtils.isShowCost();

    public ItemHolder(Context context, List<BillItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // getInflateView must run before bindData, since bindData writes to the views found here.
        money_icon = context.getResources().getString(R.string.money_icon);
        View view = View.inflate(context, R.layout.buy_bill_item, null);
        settlementAccountTV = (TextView) view.findViewById(R.id.settlementAccountTV);
        storageTV = (TextView) view.findViewById(R.id.storageTV);
        payMoneyTV = (TextView) view.findViewById(R.id.payMoneyTV);
        billTotalMoneyTV = (TextView) view.findViewById(R.id.billTotalMoneyTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);

        inputManNameTV = (TextView) view.findViewById(R.id.inputManNameTV);
        supplierClientNameTV = (TextView) view.findViewById(R.id.supplierClientNameTV);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        billDateTV = (TextView) view.findViewById(R.id.billDateTV);
        billTypeTV = (TextView) view.findViewById(R.id.billTypeTV);
        billnumberTV = (TextView) view.findViewById(R.id.billnumberTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        BillItemBean bean = mLists.get(position);
        billnumberTV.setText(bean.getBillnumber());
        billTypeTV.setText(bean.getBillname());
        DBVersionUtils.setupBillTypeColor(billTypeTV);
        billDateTV.setText(bean.getBilldate());
        supplierClientNameTV.setText(bean.getCname());
        inputManNameTV.setText(bean.getEname());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        storageTV.setText(bean.getSsname());
        settlementAccountTV.setText(bean.getAname());
        // money is hidden on T3 databases when cost display is off
        if(!showCost && t3){
            // Only the total goes through getPriceString, matching the formatting of the other
            // branch.
            totalMoneyTV.setText(StringUtils.getPriceString("-"));
            billTotalMoneyTV.setText("-");
            payMoneyTV.setText("-");
        }else {
            // getYsmoney feeds two fields: totalMoneyTV gets it wrapped by getPriceString,
            // billTotalMoneyTV gets the plain formatted number, and payMoneyTV shows getSsmoney.
            totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(bean.getYsmoney())));
            billTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
            payMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
        }
    }


}
