/*
 * Backs a list of sync table settings, where each row shows a SyncDataInfo's table name and a
 * checkbox set from isAutoSyncData. Rows are reused through a ViewHolder stored in the view's tag,
 * and replacing the list through setDataSet redraws it.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 同步资料配置列表：资料名称和是否同步
 */
public class SyncDataListViewAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<SyncDataInfo> dataSet;

    public SyncDataListViewAdapter(Context context, List<SyncDataInfo> dataSet) {
        this.inflater = LayoutInflater.from(context);
        this.dataSet = dataSet;
    }

    public List<SyncDataInfo> getDataSet() {
        return dataSet;
    }

    /**
     * The list is kept by reference, not copied, so changes made to it elsewhere show only after
     * another setDataSet or notifyDataSetChanged.
     */
    public void setDataSet(List<SyncDataInfo> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and never reaches getItem
        // or getView with it.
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
        // A new row is inflated only when no recycled view is offered; otherwise the recycled
        // view's tagged holder is reused and simply rebound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sync_data_config_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.sync_table_name);
            holder.check = (CheckBox) convertView.findViewById(R.id.sync_table_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SyncDataInfo info = dataSet.get(position);
        holder.name.setText(info.getTableName());
        holder.check.setChecked(info.isAutoSyncData());
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        CheckBox check;
    }
}
