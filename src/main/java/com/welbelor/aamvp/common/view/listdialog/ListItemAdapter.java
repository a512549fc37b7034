/*
 * Binds QryBean rows for the list dialogs, showing each row's name, its code and an optional label
 * before the code. The label resource chosen by the adapter is handed to every holder it creates.
 * Each holder inflates its row once and then binds a given position's bean.
 */
package com.welbelor.aamvp.common.view.listdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 选项列表: 每行显示名称和编号; 直接用传入的列表, 加入的数据在 notifyDataSetChanged 后显示
 */
public class ListItemAdapter extends BaseAdapter<QryBean> {

    /** The word before each row's code; 0 for none, where each row's name says what its value is (a price). */
    private final int codeTitle;

    public ListItemAdapter(Context context, List<QryBean> list) {
        // Without an explicit label, rows are labelled with label_code.
        this(context, list, R.string.label_code);
    }

    public ListItemAdapter(Context context, List<QryBean> list, int codeTitle) {
        super(context, list);
        this.codeTitle = codeTitle;
    }

    @Override
    public Object getItem(int position) {
        // Returns the QryBean itself, so callers can cast the value from getItem back to it.
        return mList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Each new holder receives the same label resource, so every row shares one label setting.
        return new ItemHolder(context, mList, codeTitle);
    }

    static class ItemHolder extends BaseHolder<QryBean> {
        TextView nameTV;
        TextView codeTV;
        TextView codeTitleTV;

        ItemHolder(Context context, List<QryBean> lists) {
            // The default label used by subclasses that do not choose one, such as the sort
            // holder.
            this(context, lists, R.string.label_code);
        }

        /** tag: the word before the code (0: none) */
        ItemHolder(Context context, List<QryBean> lists, int codeTitle) {
            // The label resource goes to BaseHolder as its third argument; getInflateView and
            // bindData below read it back as tag.
            super(context, lists, codeTitle);
        }

        @Override
        public View getInflateView(Context context) {
            View view = View.inflate(context, R.layout.qry_basic_item, null);
            nameTV = view.findViewById(R.id.basicNameTV);
            codeTV = view.findViewById(R.id.basicCodeTV);
            codeTitleTV = view.findViewById(R.id.basicCodeTitleTV);
            // With 0, the label view keeps whatever text the layout gives it, and bindData hides
            // it anyway.
            if (tag != 0) {
                codeTitleTV.setText(tag);
            }
            return view;
        }

        @Override
        public void bindData(int position) {
            QryBean bean = mLists.get(position);
            nameTV.setText(bean.name);
            // A null code is shown as empty text, not as "null".
            codeTV.setText(TextUtils.isEmpty(bean.code) ? "" : bean.code);
            // The label is hidden when there is no code or no label resource, so no stray label
            // text appears.
            codeTitleTV.setVisibility(TextUtils.isEmpty(bean.code) || tag == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
