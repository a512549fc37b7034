/*
 * Builds and fills one row of the selectable employee list. getInflateView inflates the basic
 * query row and caches its name and code views, and bindData writes the bean's fields at a
 * position into them. Inflation must come first, because the view fields are null until then.
 */
package com.welbelor.aamvp.module.employeedata;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ListItemHolder extends BaseHolder<QryBean> {

    private TextView basicNameTV;
    private TextView basicCodeTV;

    public ListItemHolder(Context context, List<QryBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.qry_basic_item, null);
        basicNameTV = (TextView) view.findViewById(R.id.basicNameTV);
        basicCodeTV = (TextView) view.findViewById(R.id.basicCodeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // Reads from the adapter's shared list, so the position must be within its current size.
        QryBean bean = mLists.get(position);
        basicNameTV.setText(bean.name);
        // A null or empty code shows as a blank field.
        if (TextUtils.isEmpty(bean.code)) {
            basicCodeTV.setText("");
        } else {
            basicCodeTV.setText(bean.code);
        }
    }
}
