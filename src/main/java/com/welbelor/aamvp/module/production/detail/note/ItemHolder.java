/*
 * Renders one note row. getInflateView inflates the row layout and caches its four text fields,
 * the note text and the edit icon. bindData then fills those cached views from the record at a
 * given position, so getInflateView must run first on each holder. The edit icon appears only for
 * records flagged isNew, the ones the presenter lets the user change and submit.
 */
package com.welbelor.aamvp.module.production.detail.note;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.NoteDetailBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<NoteDetailBean> {
    private TextView dateStartTV;
    private TextView dateEndTV;
    private TextView employeeStartTV;
    private TextView employeeDoneTV;
    private TextView noteTV;
    private ImageView editIV;

    public ItemHolder(Context context, List<NoteDetailBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.production_note_item, null);
        editIV = view.findViewById(R.id.editIV);
        noteTV = (TextView) view.findViewById(R.id.noteTV);
        employeeStartTV = (TextView) view.findViewById(R.id.employeeStartTV);
        employeeDoneTV = (TextView) view.findViewById(R.id.employeeDoneTV);
        dateEndTV = (TextView) view.findViewById(R.id.dateEndTV);
        dateStartTV = (TextView) view.findViewById(R.id.dateStartTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // The position must lie within the list, or get throws.
        NoteDetailBean bean = mLists.get(position);
        dateStartTV.setText(bean.date_start);
        dateEndTV.setText(bean.date_done);
        employeeStartTV.setText(bean.employee_start);
        employeeDoneTV.setText(bean.employee_done);
        noteTV.setText(bean.note);
        // GONE rather than INVISIBLE, so rows without the icon give it no layout space.
        editIV.setVisibility(bean.isNew ? View.VISIBLE : View.GONE);
    }
}
