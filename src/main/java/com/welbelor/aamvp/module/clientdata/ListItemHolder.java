/*
 * Shows one ClientBean per list row as a name and a code. It is used through a holder-based
 * adapter: getInflateView inflates the row and caches its two text views, and bindData then fills
 * them for each position.
 */
package com.welbelor.aamvp.module.clientdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ListItemHolder extends BaseHolder<ClientBean> {

    private TextView basicNameTV, basicCodeTV;

    public ListItemHolder(Context context, List<ClientBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.qry_basic_item, null);
        basicNameTV = view.findViewById(R.id.basicNameTV);
        basicCodeTV = view.findViewById(R.id.basicCodeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        ClientBean clientBean = mLists.get(position);
        basicNameTV.setText(clientBean.clientName);
        // A null or empty code is written as an empty string, so the code field is set on every
        // bind, whatever the client.
        if (TextUtils.isEmpty(clientBean.code)) {
            basicCodeTV.setText("");
        } else {
            basicCodeTV.setText(clientBean.code);
        }
    }
}
