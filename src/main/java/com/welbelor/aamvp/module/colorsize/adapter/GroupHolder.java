/*
 * Header view for one group in the expandable list. It shows the group name and a select-all label
 * whose click goes to the group's listener with TAG_GROUP_CLICK. bindData stores the row position
 * in the label's tag and onClick reads it back, so a recycled view reports the position it was
 * last bound to.
 */
package com.welbelor.aamvp.module.colorsize.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class GroupHolder extends BaseHolder<ColorSizeGroupBean> implements View.OnClickListener {

    /**
     * Lets the listener tell a select-all click from an item click, which uses tag 0.
     */
    public static final int TAG_GROUP_CLICK = 1;

    private TextView titleTV;
    private TextView selectAllTV;

    public GroupHolder(Context context, List<ColorSizeGroupBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View root = View.inflate(context, R.layout.color_size_group_item, null);
        titleTV = (TextView) root.findViewById(R.id.titleTV);
        selectAllTV = (TextView) root.findViewById(R.id.selectAllTV);
        return root;
    }

    @Override
    public void bindData(int position) {
        if (position < mLists.size()) {
            ColorSizeGroupBean colorSizeGroupBean = mLists.get(position);
            titleTV.setText(colorSizeGroupBean.name);
            selectAllTV.setTag(position);
            selectAllTV.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ColorSizeGroupBean colorSizeGroupBean = mLists.get(position);
        if (colorSizeGroupBean.listener != null) {
            colorSizeGroupBean.listener.onItemClick(position, TAG_GROUP_CLICK);
        }
    }
}
