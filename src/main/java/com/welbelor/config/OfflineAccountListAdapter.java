/*
 * Lists offline accounts by binding each WebAPP_account to a row with its name on one line and the
 * product type with the last sync date on the next. Row views are recycled through a static
 * ViewHolder kept in the view's tag. A null list counts as empty.
 */
package com.welbelor.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradaza.master.bean.WebAPP_account;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 离线帐套列表：帐套名称、产品类型和最近同步日期
 */
public class OfflineAccountListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<WebAPP_account> dataSet;

    public OfflineAccountListAdapter(Context context, List<WebAPP_account> dataSet) {
        this.inflater = LayoutInflater.from(context);
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list means the list view never calls getItem or getView on it.
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.offline_account_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.offline_account_name);
            holder.info = (TextView) convertView.findViewById(R.id.offline_account_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WebAPP_account account = dataSet.get(position);
        holder.name.setText(account.getAccountname());
        // A missing sync date shows as blank instead of the word null.
        String syndate = account.getSyndate() == null ? "" : account.getSyndate();
        // Two spaces separate the product type from the date on the info line.
        holder.info.setText(account.getProducttype() + "  " + syndate);
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView info;
    }
}
