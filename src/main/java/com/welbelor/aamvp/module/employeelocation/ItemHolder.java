/*
 * Renders one employee row in the location list. getInflateView builds the row view once and
 * caches its widgets, and bindData fills those widgets for a position from the shared list. The
 * numbered badge is tinted with the selected colour or red based on the bean's isSelected flag,
 * which the presenter sets. Row numbers are one-based, matching the marker labels.
 */
package com.welbelor.aamvp.module.employeelocation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<EmployeeBean> {
    /**
     * This opaque red tints the badge of every unselected row.
     */
    private int colorNor = 0xFFFF0000;
    private int colorSelected;
    private ImageView indexBGIV;
    private TextView indexTV;
    private TextView clientNameTV;
    private TextView totalMoneyTV;

    public ItemHolder(Context context, List<EmployeeBean> mLists) {
        super(context, mLists);
        // The selected tint comes from the same colour resource the presenter uses for the
        // selected marker.
        colorSelected = context.getResources().getColor(R.color.actionbar_bg);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.client_near_item, null);

        indexBGIV = (ImageView) view.findViewById(R.id.indexBGIV);
        indexTV = (TextView) view.findViewById(R.id.indexTV);
        clientNameTV = (TextView) view.findViewById(R.id.clientNameTV);

        TextView totalTitleTV = (TextView) view.findViewById(R.id.totalTitleTV);
        // The total's title is hidden, and its value field shows the employee code in black.
        totalTitleTV.setVisibility(View.GONE);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        totalMoneyTV.setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public void bindData(int position) {
        // This uses the widgets cached in getInflateView, so it only works after that method has
        // run for this holder.
        EmployeeBean employeeBean = mLists.get(position);
        clientNameTV.setText(employeeBean.name);

        if (employeeBean.isSelected) {
            indexBGIV.setColorFilter(colorSelected);
        } else {
            indexBGIV.setColorFilter(colorNor);
        }
        // The label is one-based, so position 0 shows "1", the same number as that employee's map
        // marker.
        indexTV.setText(String.valueOf(position + 1));
        totalMoneyTV.setText(employeeBean.code);
    }
}
