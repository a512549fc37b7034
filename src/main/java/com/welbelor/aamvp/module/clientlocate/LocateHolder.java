/*
 * Renders one place row: the address text, with the text and pin icon tinted one colour for the
 * selected place and another for the rest. Both colours are read from resources once, when the
 * holder is built. getInflateView must run before bindData, because bindData writes to the views
 * that getInflateView looks up.
 */
package com.welbelor.aamvp.module.clientlocate;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.LatLngBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class LocateHolder extends BaseHolder<LatLngBean> {
    private ImageView locateIV;
    private TextView locateTV;
    private int colorSelected;
    private int colorNor;

    public LocateHolder(Context context,List<LatLngBean> lists) {
        super(context, lists);
        Resources resources = context.getResources();
        colorNor = resources.getColor(R.color.text_color_hint);
        colorSelected = resources.getColor(R.color.actionbar_bg);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.locate_item, null);
        locateIV = (ImageView) view.findViewById(R.id.locateIV);
        locateTV = (TextView) view.findViewById(R.id.locateTV);
        return view;
    }

    @Override
    public void bindData(int index) {
        // The row is read by index from the holder's list, so its isSelected flag is the current
        // one at bind time.
        LatLngBean bean = mLists.get(index);
        locateTV.setText(bean.address);
        // Both branches set the text colour and the icon filter, so a reused row never keeps the
        // previous item's highlight.
        if (bean.isSelected) {
            locateTV.setTextColor(colorSelected);
            locateIV.setColorFilter(colorSelected);
        } else {
            locateTV.setTextColor(colorNor);
            locateIV.setColorFilter(colorNor);
        }
    }
}
