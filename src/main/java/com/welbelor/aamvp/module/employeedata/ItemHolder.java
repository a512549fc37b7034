/*
 * Builds and fills a single employee info row. getInflateView inflates the row layout and caches
 * its five text views. bindData copies the name, code, department, phone and in-date of the bean
 * at a position into those views. getInflateView must run before bindData, because the view fields
 * are null until the layout is inflated.
 */
package com.welbelor.aamvp.module.employeedata;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.employee.EmployeeQryBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<EmployeeQryBean> {

    private TextView nameTV;
    private TextView numberTV;
    private TextView departmentTV;
    private TextView contactTelephoneTV;
    private TextView inDateTV;

    public ItemHolder(Context context, List<EmployeeQryBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.employee_data_item, null);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        numberTV = (TextView) view.findViewById(R.id.numberTV);
        departmentTV = (TextView) view.findViewById(R.id.departmentTV);
        contactTelephoneTV = (TextView) view.findViewById(R.id.contactTelephoneTV);
        inDateTV = (TextView) view.findViewById(R.id.inDateTV);
        return view;
    }

    @Override
    public void bindData(final int position) {
        // mLists is the adapter's shared list; the position must be within its current size.
        EmployeeQryBean bean = mLists.get(position);
        nameTV.setText(bean.getName());
        numberTV.setText(bean.getCode());
        departmentTV.setText(bean.getD_name());
        contactTelephoneTV.setText(bean.getPhone());
        // The in-date is shown exactly as the bean holds it, with no formatting applied.
        inDateTV.setText(bean.getIndate());
    }
}
