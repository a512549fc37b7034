/*
 * Reuses ListDialog's views and click handling with an anonymous adapter subclass whose holder
 * draws a direction arrow instead of showing the code text. The arrow is chosen from each row's
 * code.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 排序选项对话框: 每项按它的 code 显示排序方向, "1" 降序、"0" 升序, 其他不排序
 */
public class SortListDialog extends ListDialog {

    public SortListDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends ListDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public ListDialog createDialog(int title, List<QryBean> list) {
            // The anonymous subclass only swaps the holder type; data handling and getItem stay
            // the same as in ListItemAdapter.
            return createDialog(title, new ListItemAdapter(context, list) {
                @Override
                public BaseHolder initHolder() {
                    return new SortHolder(context, mList);
                }
            });
        }
    }

    static class SortHolder extends ListItemAdapter.ItemHolder {

        SortHolder(Context context, List<QryBean> lists) {
            // The inherited default label is never seen, because bindData always hides the label
            // view.
            super(context, lists);
        }

        @Override
        public void bindData(int position) {
            QryBean bean = mLists.get(position);
            nameTV.setText(bean.name);
            codeTV.setText("");
            codeTitleTV.setVisibility(View.GONE);
            // "1" selects the down arrow and "0" the up arrow; any other code, including null,
            // gives 0.
            int icon = "1".equals(bean.code) ? R.drawable.order_down : "0".equals(bean.code) ? R.drawable.order_up : 0;
            // The icon is drawn to the right of the empty code view; passing 0 removes any icon
            // set earlier on the same view.
            codeTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        }
    }
}
