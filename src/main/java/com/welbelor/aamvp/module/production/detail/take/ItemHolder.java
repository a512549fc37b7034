/*
 * Row holder for take-detail entries. getInflateView inflates the row layout and caches its five
 * text views; bindData then reads the bean at a position from the shared list and writes its date,
 * employee, quantity, storage and note into those views. getInflateView must run before bindData,
 * because the view fields are only set there.
 */
package com.welbelor.aamvp.module.production.detail.take;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.TakeDetailBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<TakeDetailBean> {

    private TextView noteTV;//备注
    private TextView takeMaterialWarehouseTV;//领料仓
    private TextView takeMaterialQuantityTV;//领料数量
    private TextView employeeTV;//员工(仓库)
    private TextView takeDateTV;//领料日期

    public ItemHolder(Context context, List<TakeDetailBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.production_take_item, null);

        noteTV = (TextView) view.findViewById(R.id.noteTV);
        takeMaterialWarehouseTV  = (TextView) view.findViewById(R.id.takeMaterialWarehouseTV);
        takeMaterialQuantityTV  = (TextView) view.findViewById(R.id.takeMaterialQuantityTV);
        employeeTV = (TextView) view.findViewById(R.id.employeeTV);
        takeDateTV = (TextView) view.findViewById(R.id.takeDateTV);

        return view;
    }

    @Override
    public void bindData(int position) {
        // The position must be a valid index into the shared list, which ItemAdapter and the
        // presenter fill.
        TakeDetailBean bean = mLists.get(position);

        // Server rows whose date contained "1900" arrive here as an empty string, because
        // TakePresenter.onSuccess blanks them before adding them to the list.
        takeDateTV.setText(bean.date_in_storage);
        employeeTV.setText(bean.employee);
        // The quantity is stored as a String and shown unformatted, so a value built in the
        // presenter from a double shows as, for example, "50.0".
        takeMaterialQuantityTV.setText(bean.quantity);
        takeMaterialWarehouseTV.setText(bean.storage);
        noteTV.setText(bean.note);
    }
}
