/*
 * Binds one bill summary row: getInflateView inflates the sale_bill_item layout, caches its text
 * views and the money format string, and bindData fills them from the bean at a list position.
 * getInflateView has to run before bindData, since the views and money_icon are assigned only
 * there. Cost and profit columns show figures only when DBVersionUtils allows them and otherwise
 * read "-".
 */
package com.welbelor.aamvp.module.report.sale.bill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.bill.BillItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<BillItemBean> {
    private TextView
            billnumberTV,
            billTypeTV,
            billDateTV,
            totalMoneyTV,
            supplierClientNameTV,
            e_NameTV,
            makeReportManTV,
            quantityTV,
            billTotalMoneyTV,
            payMoneyTV,
            storageTV,
            settlementAccountTV,
            saleProfitTV,
            saleProfitInDetailTV,
            saleProfitPercentTV,
            buyCostTotalMoneyTV;

    /**
     * Format string from R.string.money_icon, filled with the formatted receivable amount in
     * bindData; null until getInflateView runs.
     */
    private String money_icon;

    public ItemHolder(Context context, List<BillItemBean> mLists) {
        super(context,mLists);
    }

    @Override
    public View getInflateView(Context context) {

        money_icon = context.getResources().getString(R.string.money_icon);

        View view = View.inflate(context, R.layout.sale_bill_item, null);

        buyCostTotalMoneyTV = (TextView) view.findViewById(R.id.buyCostTotalMoneyTV);
        saleProfitInDetailTV = (TextView) view.findViewById(R.id.saleProfitInDetailTV);
        saleProfitPercentTV = (TextView) view.findViewById(R.id.saleProfitPercentTV);
        settlementAccountTV = (TextView) view.findViewById(R.id.settlementAccountTV);
        storageTV = (TextView) view.findViewById(R.id.storageTV);
        payMoneyTV = (TextView) view.findViewById(R.id.payMoneyTV);
        billTotalMoneyTV = (TextView) view.findViewById(R.id.billTotalMoneyTV);
        saleProfitTV = (TextView) view.findViewById(R.id.saleProfitTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);
        makeReportManTV = (TextView) view.findViewById(R.id.makeReportManTV);
        e_NameTV = (TextView) view.findViewById(R.id.e_NameTV);
        supplierClientNameTV = (TextView) view.findViewById(R.id.supplierClientNameTV);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        billDateTV = (TextView) view.findViewById(R.id.billDateTV);
        billTypeTV = (TextView) view.findViewById(R.id.billTypeTV);
        billnumberTV = (TextView) view.findViewById(R.id.billnumberTV);

        return view;
    }

    @Override
    public void bindData(int i) {

        BillItemBean bean = mLists.get(i);

        // The same getYsmoney value fills totalMoneyTV through the money_icon format and
        // billTotalMoneyTV as a bare formatted number.
        final String totalMoneyText = String.format(money_icon, NumberUtils.formatMoneyString(bean.getYsmoney()));

        billnumberTV.setText(bean.getBillnumber());
        billTypeTV.setText(bean.getBillname());
        // The bill type colour comes from DBVersionUtils and is applied to this view on every
        // bind.
        DBVersionUtils.setupBillTypeColor(billTypeTV);

        billDateTV.setText(bean.getBilldate());
        totalMoneyTV.setText(totalMoneyText);
        supplierClientNameTV.setText(bean.getCname());
        e_NameTV.setText(bean.getEname());
        makeReportManTV.setText(bean.getInputmanname());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        billTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
        payMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
        storageTV.setText(bean.getSsname());
        settlementAccountTV.setText(bean.getAname());

        // Each branch sets the text, so the cost view never keeps a figure from an earlier bind
        // when cost display is off.
        if (DBVersionUtils.isShowCost()) {

            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {

            buyCostTotalMoneyTV.setText("-");
        }

        if (DBVersionUtils.isShowProfit()) {

            // Both profit views show getMltotal, and the percent view shows getMlrate through
            // NumberUtils.getOtherString.
            saleProfitTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        } else {

            // With profit hidden, all three profit fields read "-" instead of a value.
            saleProfitTV.setText("-");
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }
}
