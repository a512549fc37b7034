/*
 * Renders one completion record as a list row. getInflateView inflates the row layout and caches
 * its text and icon views, and bindData later fills those cached views from the record at a
 * position in the shared list, so getInflateView has to run first for each holder.
 */
package com.welbelor.aamvp.module.production.detail.done;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.DoneDetailBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<DoneDetailBean> {
    private TextView employeeTV;
    private TextView quantityConformityTV;
    private TextView dateActualDoneTV;
    private TextView quantityNoConformityTV;
    private TextView noteTV;
    private ImageView editIV;

    public ItemHolder(Context context, List<DoneDetailBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.production_done_item, null);
        editIV = (ImageView) view.findViewById(R.id.editIV);
        noteTV = (TextView) view.findViewById(R.id.noteTV);
        quantityNoConformityTV = (TextView) view.findViewById(R.id.quantityNoConformityTV);
        dateActualDoneTV = (TextView) view.findViewById(R.id.dateActualDoneTV);
        quantityConformityTV = (TextView) view.findViewById(R.id.quantityConformityTV);
        employeeTV = (TextView) view.findViewById(R.id.employeeTV);
        return view;
    }

    /**
     * Dates stored as the "1900" placeholder arrive already blanked by the presenter. The edit
     * icon shows only for unsent records, which are the only ones the presenter lets the user edit
     * or delete.
     */
    @Override
    public void bindData(int position) {
        DoneDetailBean bean = mLists.get(position);
        employeeTV.setText(bean.employee);
        quantityConformityTV.setText(bean.quantity_conformity);
        dateActualDoneTV.setText(bean.date_done);
        quantityNoConformityTV.setText(bean.quantity_no_conformity);
        noteTV.setText(bean.note);
        editIV.setVisibility(bean.isNew ? View.VISIBLE : View.GONE);
    }
}
