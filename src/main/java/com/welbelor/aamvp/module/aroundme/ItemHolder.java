/*
 * List row view for one nearby client, showing its name and a colored number badge that matches
 * the marker the presenter draws on the map for the same position.
 */
package com.welbelor.aamvp.module.aroundme;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ClientBean> {

    private int colorNor, colorSelected;

    private TextView clientNameTV, indexTV;

    private ImageView indexBGIV;

    public ItemHolder(Context context, List<ClientBean> mLists) {
        super(context, mLists);
    }

    /**
     * Colors are read once per inflated row; red and actionbar_bg match the marker colors the
     * presenter uses for normal and selected clients.
     */
    @Override
    public View getInflateView(Context context) {
        colorNor = Color.RED;

        colorSelected = context.getResources().getColor(R.color.actionbar_bg);

        View view = View.inflate(context, R.layout.client_near_item, null);

        indexBGIV = (ImageView) view.findViewById(R.id.indexBGIV);
        indexTV = (TextView) view.findViewById(R.id.indexTV);
        clientNameTV = (TextView) view.findViewById(R.id.clientNameTV);

        // The total fields in the shared row layout are hidden here since this list shows only the
        // name and number.
        TextView totalTitleTV = (TextView) view.findViewById(R.id.totalTitleTV);
        totalTitleTV.setVisibility(View.GONE);

        TextView totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        totalMoneyTV.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void bindData(final int position) {
        ClientBean bean = mLists.get(position);

        clientNameTV.setText(bean.clientName);

        // isSelected is set by the presenter's onItemClick, so only the highlighted client's badge
        // takes the selected color.
        if (bean.isSelected) {
            indexBGIV.setColorFilter(colorSelected);
        }else{
            indexBGIV.setColorFilter(colorNor);
        }

        // Numbering starts at 1, e.g. position 0 shows "1", matching the marker label.
        indexTV.setText(Integer.toString(position + 1));
    }

}
