/*
 * Each Builder creates its dialog and inflates the layout in its constructor, so one Builder owns
 * one dialog instance. createDialog sets the title and an adapter on the shared ListView and
 * installs a click handler. That handler dismisses first and then forwards the click. Subclasses
 * reuse the protected views to add extras such as the total row or their own adapters.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项列表对话框: 点击一项后关闭, 再把点击交给监听
 */
public class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        protected final Context context;
        protected final ListDialog dialog;
        protected final View layout;
        protected final TextView titleTV;
        protected final TextView totalTV;
        protected final ListView listLV;
        private AdapterView.OnItemClickListener onItemClickListener;

        /**
         * The dialog and its content view exist before any createDialog call, so calling
         * createDialog twice reconfigures and returns the same dialog.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new ListDialog(context, R.style.Dialog);
            layout = LayoutInflater.from(context).inflate(R.layout.dialog_list_layout, null);
            titleTV = layout.findViewById(R.id.titleTV);
            totalTV = layout.findViewById(R.id.totalTV);
            listLV = layout.findViewById(R.id.listLV);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * 为 null 时点击只关闭对话框
         */
        public Builder setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public ListDialog createDialog(int title, List<QryBean> list) {
            // 这些列表的 code 是价格或"默认", 名称已说明它, 不写编号
            boolean values = title == R.string.all_price || title == R.string.print_model || title == R.string.default_print_model;
            // A 0 label tells ListItemAdapter to hide the code label for these lists.
            return createDialog(title, new ListItemAdapter(context, list, values ? 0 : R.string.label_code));
        }

        /**
         * 文字选项, 每项的 id 为它的位置
         */
        public ListDialog createDialog(int title, String[] items) {
            ArrayList<QryBean> list = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                // Rows get sequential ids, so the position clicked also identifies the chosen
                // string.
                list.add(new QryBean(i, items[i]));
            }
            return createDialog(title, list);
        }

        /**
         * A protected entry point that lets subclasses supply any adapter while keeping the same
         * dismiss-then-forward click handling.
         */
        protected ListDialog createDialog(int title, android.widget.ListAdapter adapter) {
            titleTV.setText(title);
            listLV.setAdapter(adapter);
            // The listener field is read on each click, so a listener set after createDialog is
            // still used.
            listLV.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            });
            return dialog;
        }
    }
}
