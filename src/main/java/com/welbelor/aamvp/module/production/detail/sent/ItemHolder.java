/*
 * Row view for one sent-detail entry: getInflateView inflates production_sent_item and caches its
 * child views in fields, and bindData later fills those cached views from the list entry at the
 * given position, so inflation has to happen first.
 */
package com.welbelor.aamvp.module.production.detail.sent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.SentDetailBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<SentDetailBean> {

    private TextView noteTV, quantityTV, employeeTV, personTV, sentDateTV, planDateDoneTV;
    private ImageView editIV;

    public ItemHolder(Context context, List<SentDetailBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View mView = View.inflate(context, R.layout.production_sent_item, null);

        noteTV = (TextView) mView.findViewById(R.id.noteTV);
        quantityTV = (TextView)mView.findViewById(R.id.quantityTV);
        planDateDoneTV = (TextView)mView.findViewById(R.id.planDateDoneTV);
        personTV = (TextView)mView.findViewById(R.id.personTV);
        employeeTV = (TextView)mView.findViewById(R.id.employeeTV);
        sentDateTV = (TextView) mView.findViewById(R.id.sentDateTV);
        editIV = (ImageView)mView.findViewById(R.id.editIV);

        return mView;
    }

    @Override
    public void bindData(int position) {
        // Date fields may arrive already blanked, because SentPresenter.onSuccess turns dates
        // containing "1900" into empty text before adding rows.
        SentDetailBean bean = mLists.get(position);

        sentDateTV.setText(bean.date);
        quantityTV.setText(bean.quantity);
        employeeTV.setText(bean.employee);
        personTV.setText(bean.senter);
        planDateDoneTV.setText(bean.date_done);
        noteTV.setText(bean.note);
        // The edit icon shows only on beans flagged isNew, matching SentPresenter, which opens the
        // edit dialog and the delete prompt only for such beans.
        editIV.setVisibility(bean.isNew ? View.VISIBLE : View.GONE);
    }

}
