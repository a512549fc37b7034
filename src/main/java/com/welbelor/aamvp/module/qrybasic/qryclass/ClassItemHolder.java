/*
 * Inflates one class-list row and fills its name and code fields, drawing the name as an indented
 * tree entry when child is nonzero and classid is not empty. getInflateView must run before
 * bindData, because it sets the two TextView fields that bindData writes to.
 */
package com.welbelor.aamvp.module.qrybasic.qryclass;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ClassItemHolder extends BaseHolder<QryClassBean> {
    private TextView basicNameTV, basicCodeTV;
    private final int backgroundColor;

    public ClassItemHolder(Context mContext, List<QryClassBean> mLists) {
        super(mContext, mLists);
        backgroundColor = mContext.getResources().getColor(R.color.background_color);
    }

    @Override
    public View getInflateView(Context mContext) {
        View view = View.inflate(mContext, R.layout.qry_basic_class_item, null);
        basicNameTV = view.findViewById(R.id.basicNameTV);
        basicCodeTV = view.findViewById(R.id.basicCodeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        QryClassBean entity = mLists.get(position);
        // Rows whose child is 0 get the background_color shading and no tree marker; every other
        // row is drawn on white.
        if (entity.child == 0) {
            basicNameTV.setText(entity.name);
            basicNameTV.setBackgroundColor(backgroundColor);
        } else {
            if (entity.classid.length() > 0) {
                // indent by class depth: every 6 characters of classid is one level
                int len = entity.classid.length() / 6 - 2;
                StringBuffer s = new StringBuffer();
                // For an 18-character classid, len is 18 / 6 - 2 = 1, so one two-space step comes
                // before the marker; a classid shorter than 12 characters gives a len of zero or
                // less, and the loop adds nothing.
                for (int i = 0; i < len; i++) {
                    s.append("  ");
                }
                s.append("├").append(entity.name);
                basicNameTV.setText(s.toString());
                basicNameTV.setBackgroundColor(Color.WHITE);
            } else {
                basicNameTV.setText(entity.name);
                basicNameTV.setBackgroundColor(Color.WHITE);
            }
        }
        basicCodeTV.setText(entity.code);
    }
}
