/*
 * Builds and fills one row of the nearby-clients list: a numbered index badge, the client name
 * and, only for overdue clients, the total money. The row number is position + 1, which matches
 * the marker labels on the map.
 */
package com.welbelor.aamvp.module.clientneardetail;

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
    private final boolean isOverdue;
    private ImageView indexBGIV;
    private TextView indexTV, clientNameTV, totalMoneyTV;
    private int colorSelected, colorNor;

    public ItemHolder(Context context, List<ClientBean> mLists, boolean isOverdue) {
        super(context, mLists);
        this.isOverdue = isOverdue;
    }

    @Override
    public View getInflateView(Context context) {
        // Red marks an unselected row and the action bar color marks the selected one, the same
        // colors the presenter gives the markers.
        colorNor = Color.RED;
        colorSelected = context.getResources().getColor(R.color.actionbar_bg);

        View inflateView = View.inflate(context, R.layout.client_near_item, null);

        indexBGIV = (ImageView) inflateView.findViewById(R.id.indexBGIV);
        indexTV = (TextView) inflateView.findViewById(R.id.indexTV);
        clientNameTV = (TextView) inflateView.findViewById(R.id.clientNameTV);
        totalMoneyTV = (TextView) inflateView.findViewById(R.id.totalMoneyTV);

        TextView totalTitleTV = (TextView) inflateView.findViewById(R.id.totalTitleTV);
        // The money views are hidden once, at inflation, because isOverdue is fixed for the
        // holder.
        if (!isOverdue) {
            totalMoneyTV.setVisibility(View.GONE);
            totalTitleTV.setVisibility(View.GONE);
        }

        return inflateView;
    }

    @Override
    public void bindData(int position) {
        ClientBean clientBean = mLists.get(position);

        clientNameTV.setText(clientBean.clientName);

        // Both branches set a color filter, so a reused row never keeps the tint of the row it
        // showed before.
        if (clientBean.isSelected) {
            indexBGIV.setColorFilter(colorSelected);
        } else {
            indexBGIV.setColorFilter(colorNor);
        }

        indexTV.setText(String.valueOf(position + 1));

        if (isOverdue) {
            totalMoneyTV.setText(clientBean.totalMoney);
        }
    }
}
