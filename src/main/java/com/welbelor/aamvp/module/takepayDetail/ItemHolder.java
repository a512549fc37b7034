/*
 * Draws one detail row. It inflates the row layout once and caches its text views. On each bind it
 * fills them from the list entry at the given position. The amount label and value are shown blue
 * for take rows, red for pay rows, and blank for tag 0.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<TakePayDetailItemBean> {

    /**
     * Read once from the actionbar_bg color resource and used for take rows.
     */
    private final int colorBlue;
    private final int colorRed;
    private TextView serialNumberTV;
    private TextView billTypeTV;
    private TextView departmentTV;
    private TextView takePayMoneyTV;
    private TextView moneyTV;
    private TextView personTV;
    private TextView timeTV;

    public ItemHolder(Context context, List<TakePayDetailItemBean> mLists) {
        super(context, mLists);
        colorBlue =  context.getResources().getColor(R.color.actionbar_bg);
        colorRed = Color.RED;
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.take_pay_detail_item, null);
        serialNumberTV = (TextView) view.findViewById(R.id.baseLineLL);
        billTypeTV = (TextView) view.findViewById(R.id.billTypeTV);
        departmentTV = (TextView) view.findViewById(R.id.departmentTV);
        takePayMoneyTV = (TextView) view.findViewById(R.id.takePayMoneyTV);
        moneyTV = (TextView) view.findViewById(R.id.moneyTV);
        personTV = (TextView) view.findViewById(R.id.personTV);
        timeTV = (TextView) view.findViewById(R.id.timeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // mLists is the list the adapter passed in, so the position indexes the adapter's data.
        TakePayDetailItemBean bean = mLists.get(position);
        serialNumberTV.setText(bean.getBillnumber());
        billTypeTV.setText(bean.getBillname());
        DBVersionUtils.setupBillTypeColor(billTypeTV);
        departmentTV.setText(bean.getDepartmentName());
        int takePayTag = bean.getTakepayTag();
        // Tag 1 shows the take label and amount in blue, and tag 2 shows the pay label and amount
        // in red. Tag 0 clears only the text and not the colors. Any other tag leaves both views
        // as they were.
        switch (takePayTag) {
            case 0:
                takePayMoneyTV.setText("");
                moneyTV.setText("");
                break;
            case 1:
                takePayMoneyTV.setText(R.string.take_money_colon);
                takePayMoneyTV.setTextColor(colorBlue);
                moneyTV.setText(bean.getMoney());
                moneyTV.setTextColor(colorBlue);
                break;
            case 2:
                takePayMoneyTV.setText(R.string.pay_money_bill_colon);
                takePayMoneyTV.setTextColor(colorRed);
                moneyTV.setText(bean.getMoney());
                moneyTV.setTextColor(colorRed);
                break;
            default:
                break;
        }
        personTV.setText(bean.geteName());
        timeTV.setText(bean.getBilldate());
    }

}
