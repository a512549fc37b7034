/*
 * Builds and fills one row of the store list. getInflateView inflates the row and finds its views;
 * bindData then shows the bean's name, its 1-based number and a background tint for its selection
 * state. The total-money views are hidden on this screen.
 */
package com.welbelor.aamvp.module.clientsdistribution;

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
    private ImageView indexBGIV;
    private TextView indexTV;
    private TextView clientNameTV;
    private TextView totalMoneyTV;
    private int colorNor, colorSelected;

    public ItemHolder(Context context, List<ClientBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context mContext) {
        // Colours are read here because this is where the holder first gets a Context. Unselected
        // rows use red, matching the red icon onItemClick gives a deselected marker.
        colorNor = Color.RED;
        colorSelected = mContext.getResources().getColor(R.color.actionbar_bg);
        View root = View.inflate(mContext, R.layout.client_near_item, null);
        indexBGIV = (ImageView) root.findViewById(R.id.indexBGIV);
        indexTV = (TextView) root.findViewById(R.id.indexTV);
        clientNameTV = (TextView) root.findViewById(R.id.clientNameTV);
        totalMoneyTV = (TextView) root.findViewById(R.id.totalMoneyTV);
        TextView totalTitleTV = (TextView) root.findViewById(R.id.totalTitleTV);
        totalMoneyTV.setVisibility(View.GONE);
        totalTitleTV.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void bindData(int position) {
        ClientBean clientBean = mLists.get(position);
        clientNameTV.setText(clientBean.clientName);
        if (clientBean.isSelected) {
            indexBGIV.setColorFilter(colorSelected);
        } else {
            indexBGIV.setColorFilter(colorNor);
        }
        // Numbers follow list position, so position 0 shows "1", the same label as that store's
        // map marker.
        indexTV.setText(String.valueOf(position + 1));
    }

}
