/*
 * Renders each bill-audit record from the list into one reusable row view. A private Holder caches
 * the row's child views, so a recycled row skips the lookups. The class is abstract: subclasses
 * supply the rest of the BottomLoadMoreAdapter contract, while this class fixes the row layout and
 * the text shown in each field.
 */
package com.welbelor.examine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.BillExamineProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class NormalExamineAdapter extends BottomLoadMoreAdapter<BillExamineProperty> {

    /**
     * The list goes to the base class through setDataSet, and getchildView later reads it by
     * position. Rows reflect whatever list the base class currently holds.
     */
    public NormalExamineAdapter(Context context, List<BillExamineProperty> DataSet) {
        super(context);
        setDataSet(DataSet);
    }

    @Override
    public View getchildView(int groupPosition, View convertView, ViewGroup parent) {
        final Holder holder;
        // A row layout is inflated only when no recycled view is offered. The Holder is stored as
        // the view's tag so a reused row can take the cached views instead of calling findViewById
        // again. Any view passed back here must carry a Holder tag, or the cast fails.
        if (convertView == null) {
            holder = new Holder();
            convertView = getInflater().inflate(
                    R.layout.bill_examinecontent_item, null);
            holder.billexamine_item_billnumber = convertView
                    .findViewById(R.id.billexamine_item_billnumber);
            holder.billexamine_item_builddate = convertView
                    .findViewById(R.id.billexamine_item_builddate);
            holder.billexamine_item_inputman = convertView
                    .findViewById(R.id.billexamine_item_inputman);
            holder.billexamine_item_comment = convertView
                    .findViewById(R.id.billexamine_item_comment);
            holder.billexamine_type = convertView
                    .findViewById(R.id.billexamine_type);

            holder.eTV = convertView.findViewById(R.id.eTV);
            holder.clientTV = convertView.findViewById(R.id.clientTV);
            holder.quantityTV = convertView.findViewById(R.id.quantityTV);
            holder.moneyTV = convertView.findViewById(R.id.moneyTV);
            holder.noteTV = convertView.findViewById(R.id.noteTV);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // groupPosition must be within the current list size, or List.get throws.
        BillExamineProperty moduleProperty = DataSet.get(groupPosition);

        holder.billexamine_item_billnumber.setText(moduleProperty.getBillnumber());
        // The build date goes through StaticCommon.StrToFormateDate and gets a fixed label in
        // front. The audit comment, client and note also get fixed labels. Bill number, input man,
        // bill name, employee, quantity and money are set without a label.
        holder.billexamine_item_builddate.setText("制单时间:"+StaticCommon.StrToFormateDate(moduleProperty.getBuilddate()));
        holder.billexamine_item_inputman.setText(moduleProperty.getInputman());
        holder.billexamine_type.setText(moduleProperty.getBillname());
        holder.billexamine_item_comment.setText("审核内容:"+moduleProperty.getAuditComment());

        holder.eTV.setText(moduleProperty.getE_name());
        holder.clientTV.setText("往来单位:"+moduleProperty.getClient());
        holder.quantityTV.setText(moduleProperty.getQuantity());
        holder.moneyTV.setText(moduleProperty.getMoney());
        holder.noteTV.setText("单据备注:"+moduleProperty.getNote());
        return convertView;

    }

    private class Holder {
        TextView billexamine_item_billnumber;
        TextView billexamine_item_builddate;
        TextView billexamine_item_inputman;
        TextView billexamine_item_comment;
        TextView billexamine_type;
        ImageView billexamine_checked;

        TextView eTV;
        TextView clientTV;
        TextView quantityTV;
        TextView moneyTV;
        TextView noteTV;
    }
}
