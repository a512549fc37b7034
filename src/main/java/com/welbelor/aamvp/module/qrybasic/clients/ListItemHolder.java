/*
 * Builds and fills one client row. The view is inflated once per holder, and the code column and
 * the debt label and amount are shown or removed according to the labels in fields. bindData then
 * writes a row's name, code and formatted amount into the stored views.
 */
package com.welbelor.aamvp.module.qrybasic.clients;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ListItemHolder extends BaseHolder<QryBean> {
    private TextView basicNameTV;
    private TextView basicCodeTV;
    private TextView qiankuanTV;
    private TextView qiankuanNumberTV;

    public ListItemHolder(ArrayList<String> fields, Context mContext, List<QryBean> mLists) {
        super(mContext, mLists, fields);
    }

    @Override
    public View getInflateView(Context context) {
        // Both flags start false, so a null fields list hides both the code column and the debt
        // pair.
        boolean isCode = false;
        boolean isQianHou = false;
        if (fields != null) {
            isCode = fields.contains("编号");
            isQianHou = fields.contains("此前欠款");
        }
        View inflate = View.inflate(context, R.layout.qry_basic_item, null);
        basicNameTV = inflate.findViewById(R.id.basicNameTV);
        basicCodeTV = inflate.findViewById(R.id.basicCodeTV);
        qiankuanTV = inflate.findViewById(R.id.qiankuanTV);
        qiankuanNumberTV = inflate.findViewById(R.id.qiankuanNumberTV);
        // GONE rather than INVISIBLE, so hidden columns take no space in the row.
        basicCodeTV.setVisibility(isCode ? View.VISIBLE : View.GONE);
        inflate.findViewById(R.id.basicCodeTitleTV).setVisibility(isCode ? View.VISIBLE : View.GONE);
        qiankuanTV.setVisibility(isQianHou ? View.VISIBLE : View.GONE);
        qiankuanNumberTV.setVisibility(isQianHou ? View.VISIBLE : View.GONE);
        return  inflate;
    }

    @Override
    public void bindData(int position) {
        QryBean item = mLists.get(position);
        basicNameTV.setText(item.name);
        // TextUtils.isEmpty is true for null as well as "", so a missing code is written as an
        // empty string and a reused view never keeps an earlier row's code.
        if (TextUtils.isEmpty(item.code)) {
            basicCodeTV.setText("");
        } else {
            basicCodeTV.setText(item.code);
        }
        // The amount is formatted and set even when the debt views are hidden.
        qiankuanNumberTV.setText(NumberUtils.formatMoneyString(item.qiankuan));
    }
}
