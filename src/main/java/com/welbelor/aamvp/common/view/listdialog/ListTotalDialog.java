/*
 * Reuses ListDialog's views and click handling, but first shows the total text and its caption,
 * which the base layout otherwise leaves hidden. The rows use the money label before each code.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.content.Context;
import android.view.View;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 带合计的列表对话框: 每行名称和金额(code), 标题下显示合计
 */
public class ListTotalDialog extends ListDialog {

    public ListTotalDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends ListDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public ListDialog createDialog(int title, String total, List<QryBean> list) {
            totalTV.setText(total);
            totalTV.setVisibility(View.VISIBLE);
            layout.findViewById(R.id.totalTitleTV).setVisibility(View.VISIBLE);
            // The row adapter gets the money label, so each row's code reads as an amount.
            return createDialog(title, new ListItemAdapter(context, list, R.string.money));
        }
    }
}
