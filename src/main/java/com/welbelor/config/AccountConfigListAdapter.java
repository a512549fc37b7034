/*
 * Backs a list view of saved server entries, showing each entry's name, its address joined with
 * its port, and its card value, and tracks one selected row by index. The selected index starts at
 * the last entry whose isSelected flag is set, or at 0 when none is. getView colors that row and
 * rewrites each rendered entry's flag to match it. Tapping a row's delete icon passes the entry
 * and its position to del, which is empty here and is overridden by the owning screen.
 */
package com.welbelor.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class AccountConfigListAdapter extends BaseAdapter {
    private List<RemberIPProperty> dataSet;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Index of the highlighted row; -1 or any index past the end highlights nothing, since no
     * position equals it.
     */
    private int selected;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int defselected) {
        selected = defselected;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference, so changes made to it elsewhere appear after
     * notifyDataSetChanged; a null list is replaced with an empty one.
     */
    public AccountConfigListAdapter(List<RemberIPProperty> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        if (dataSet != null) {
            for (int i = 0; i < dataSet.size(); i++) {
                // There is no break, so when several entries are flagged the last one wins.
                if (dataSet.get(i).getIsSelected()) {
                    selected = i;
                }
            }
        } else {
            dataSet = new ArrayList<>();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return dataSet.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // Inflated without a parent, and the holder is cached in the tag so that recycled rows
            // skip the findViewById lookups.
            convertView = inflater.inflate(R.layout.account_config_list_item, null);
            holder = new Holder();
            holder.Name = (TextView) convertView.findViewById(R.id.tv_servername);
            holder.Address = (TextView) convertView.findViewById(R.id.tv_server_address);
            holder.port = (TextView) convertView.findViewById(R.id.tv_server_address_port);
            holder.ico_delete = (ImageView) convertView.findViewById(R.id.ico_delete_account);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Rendering also updates the model: only rows that get drawn have their flag set or
        // cleared, so entries that are not drawn keep their old flag.
        if (selected == position) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.actionbar_bg));
            dataSet.get(position).setIsSelected(true);
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.account_con_color_df));
            dataSet.get(position).setIsSelected(false);
        }
        holder.Name.setText(dataSet.get(position).getServerName());
        holder.Address.setText(dataSet.get(position).getIp() + ":" + dataSet.get(position).getPort());
        holder.port.setText(dataSet.get(position).getCard());

        holder.ico_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the size again because position was captured when the row was bound, and
                // the list may have shrunk since then.
                if (dataSet != null && dataSet.size() > position) {
                    RemberIPProperty info = dataSet.get(position);
                    del(info,position);
                }
            }
        });

        return convertView;
    }

    public List<RemberIPProperty> getDataSet() {
        return dataSet;
    }


    public void setDataSet(List<RemberIPProperty> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    class Holder {
        TextView Name;
        TextView Address;
        TextView port;
        ImageView ico_delete;
    }

    public void del(RemberIPProperty obj,int position) {

    }
}
