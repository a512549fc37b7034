/*
 * Row holder for a print template. It inflates print_item, keeps its two text views, and on
 * bindData fills them with the template's name and currently chosen file name.
 */
package com.welbelor.aamvp.module.print.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<PrintModelBean> {

    private TextView nameTV;
    private TextView fileNameTV;

    public ItemHolder(Context context, List<PrintModelBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.print_item, null);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        fileNameTV = (TextView) view.findViewById(R.id.fileNameTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // Reads from the shared list at bind time, so a file name changed by the presenter appears
        // once the list is refreshed.
        PrintModelBean bean = mLists.get(position);
        nameTV.setText(bean.getName());
        fileNameTV.setText(bean.getFileName());
    }
}
