/*
 * Row view showing the name of one selected item.
 */
package com.welbelor.aamvp.module.colorsize.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class SelectedItemHolder extends BaseHolder<ColorSizeBean> {

    private TextView titleTV;

    public SelectedItemHolder(Context context, List<ColorSizeBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        // The layout is inflated only to reach its TextView; removeAllViews detaches that TextView
        // so it can be returned as the row view, since a view can have only one parent.
        RelativeLayout rl = (RelativeLayout) View.inflate(context,
                        R.layout.color_size_selected_item, null);
        titleTV = (TextView) rl.findViewById(R.id.titleTV);
        rl.removeAllViews();
        return titleTV;
    }

    @Override
    public void bindData(int position) {
        // The position is not range-checked here, unlike the group holders.
        ColorSizeBean colorSizeBean = mLists.get(position);
        titleTV.setText(colorSizeBean.name);
    }

}
