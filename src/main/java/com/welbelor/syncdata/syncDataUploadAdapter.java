/*
 * Backs the list of offline bills waiting for upload. Each row shows a check state, the bill type
 * name with the bill number, the client, the date and the amount. The selection lives on the bill
 * objects themselves in BYZD5, so whoever holds the list can read which bills were ticked. Rows
 * are recycled through a tagged ViewHolder.
 */
package com.welbelor.syncdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradaza.master.bean.WebAPP_billdetail;
import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 离线单据上传列表，勾选状态记在 BYZD5（"1" 选中）
 */
public class syncDataUploadAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<WebAPP_billdetail> dataSet;

    public syncDataUploadAdapter(Context context, List<WebAPP_billdetail> dataSet) {
        this.inflater = LayoutInflater.from(context);
        this.dataSet = dataSet;
    }

    public List<WebAPP_billdetail> getDataSet() {
        return dataSet;
    }

    public void setDataSet(List<WebAPP_billdetail> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            convertView = inflater.inflate(R.layout.sync_data_upload_item, parent, false);
            holder = new ViewHolder();
            holder.check = (CheckBox) convertView.findViewById(R.id.upload_bill_check);
            holder.number = (TextView) convertView.findViewById(R.id.upload_bill_number);
            holder.client = (TextView) convertView.findViewById(R.id.upload_bill_client);
            holder.date = (TextView) convertView.findViewById(R.id.upload_bill_date);
            holder.money = (TextView) convertView.findViewById(R.id.upload_bill_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WebAPP_billdetail bill = dataSet.get(position);
        // Any BYZD5 value other than "1", including null, shows as unchecked.
        holder.check.setChecked("1".equals(bill.getBYZD5()));
        // The listener is replaced on every bind so that a recycled checkbox writes to the bill
        // now in its row, not the bill it showed before. By the time onClick runs the box has
        // already toggled, so isChecked gives the new state.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bill.setBYZD5(((CheckBox) v).isChecked() ? "1" : "0");
            }
        });
        // A null bill type falls back to 0 before the name lookup.
        int billtype = bill.getBilltype() == null ? 0 : bill.getBilltype();
        // The label is the type name, then two spaces, then the bill number.
        holder.number.setText(StaticCommon.getBillNameFromBilltype(billtype) + "  " + bill.getBillnumber());
        holder.client.setText(bill.getC_name());
        holder.date.setText(bill.getBilldate());
        holder.money.setText(bill.getYsmoney());
        return convertView;
    }

    private static class ViewHolder {
        CheckBox check;
        TextView number;
        TextView client;
        TextView date;
        TextView money;
    }
}
