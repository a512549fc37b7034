/*
 * Lays out a bill as one head row followed by one row per body line, using two row layouts that
 * share one holder class. Row 0 maps to the head and row n to bodylist[n−1]. setDataSet replaces
 * both without refreshing, so callers must notify the adapter afterwards.
 */
package com.welbelor.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.BillExamineDetailBody;
import com.welbelor.property.BillExamineDetailHead;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class BillExamineDetailpopwindowAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List<BillExamineDetailBody> bodylist;
	private BillExamineDetailHead head;
	private Context context;

	public BillExamineDetailpopwindowAdapter(Context context, BillExamineDetailHead head, List<BillExamineDetailBody> bodylist){
		inflater = LayoutInflater.from(context);
		this.bodylist = bodylist;
		this.head = head;
		this.context = context;
	}
	
	/**
	 * Only swaps references; notifyDataSetChanged must follow for the list to redraw.
	 */
	public void setDataSet(BillExamineDetailHead head, List<BillExamineDetailBody> bodylist){
		this.head = head;
		this.bodylist = bodylist;
	}
	
	@Override
	public int getCount() {
		if(bodylist == null){
			return 1;
		}else{
			return bodylist.size() + 1;
		}
	}

	/**
	 * Position 0 returns the head even when it is null; other positions index bodylist at position
	 * − 1.
	 */
	@Override
	public Object getItem(int position) {
		if(position == 0)
			return head;
		else
			return bodylist.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Two view types make the list recycle head and body views separately, so a reused view
	 * reaches getView holding the fields its own type filled.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
            return 0;
        } else {
            return 1;
        }
	}

	/**
	 * Inflates and looks up views only for a new view, then binds by type; head must be non-null
	 * when row 0 is shown, and bodylist non-null for any later row.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BillExamineDetailHolder holder = null;
		if (convertView == null) {
			holder = new BillExamineDetailHolder();
			
			// Each layout fills only its own fields in the shared holder; the rest stay null.
			switch (getItemViewType(position)) {
            case 0:
            	convertView = inflater.inflate(R.layout.bill_examine_detail_head_popupwindows_right_item, null);
            	holder.bill_examine_billtype = (TextView) convertView.findViewById(R.id.bill_examine_billtype);
            	holder.bill_examine_billnumber = (TextView) convertView.findViewById(R.id.bill_examine_billnumber);
            	holder.bill_examine_billdate = (TextView) convertView.findViewById(R.id.bill_examine_billdate);
            	holder.bill_examine_client = (TextView) convertView.findViewById(R.id.bill_examine_client);
            	holder.bill_examine_emp = (TextView) convertView.findViewById(R.id.bill_examine_emp);
            	holder.bill_examine_dep = (TextView) convertView.findViewById(R.id.bill_examine_dep);
            	holder.bill_examine_storage = (TextView) convertView.findViewById(R.id.bill_examine_storage);
            	holder.bill_examine_qty = (TextView) convertView.findViewById(R.id.bill_examine_qty);
            	holder.bill_examine_total = (TextView) convertView.findViewById(R.id.bill_examine_total);
            	convertView.setTag(holder);
                break;
            case 1:
            	convertView = inflater.inflate(R.layout.bill_examine_detail_body_popupwindows_right_item, null);
            	holder.bill_examine_code = (TextView) convertView.findViewById(R.id.bill_examine_code);
            	holder.bill_examine_name = (TextView) convertView.findViewById(R.id.bill_examine_name);
            	// The body layout reuses the qty and total ids from the head layout, but each
            	// lookup runs against its own inflated view.
            	holder.bill_examine_bqty = (TextView) convertView.findViewById(R.id.bill_examine_qty);
            	holder.bill_examine_btotal = (TextView) convertView.findViewById(R.id.bill_examine_total);
            	convertView.setTag(holder);
            	break;
            default:
                break;
			}
		}else{
			holder = (BillExamineDetailHolder) convertView.getTag();
		}
		
		switch (getItemViewType(position)) {
        case 0:
        	holder.bill_examine_billtype.setText(StaticCommon.getBillNameFromBilltype(head.getBilltype()));
        	holder.bill_examine_billnumber.setText(head.getBillnumber());
        	holder.bill_examine_billdate.setText(context.getString(R.string.bill_examine_billdate_tip) + head.getBilldate());
        	// Visibility is set both ways on every bind because a recycled head row may still be
        	// GONE from a bill that lacked this name.
        	if(TextUtils.isEmpty(head.getC_name())){
        		holder.bill_examine_client.setVisibility(View.GONE);
        	}else{
        		holder.bill_examine_client.setVisibility(View.VISIBLE);
        		holder.bill_examine_client.setText(context.getString(R.string.bill_examine_billclients_tip) + head.getC_name());
        	}
        	if(TextUtils.isEmpty(head.getE_name())){
        		holder.bill_examine_emp.setVisibility(View.GONE);
        	}else{
        		holder.bill_examine_emp.setVisibility(View.VISIBLE);
        		holder.bill_examine_emp.setText(context.getString(R.string.bill_examine_billemp_tip) + head.getE_name());
        	}		
        	if(TextUtils.isEmpty(head.getD_name())){
        		holder.bill_examine_dep.setVisibility(View.GONE);
        	}else{
        		holder.bill_examine_dep.setVisibility(View.VISIBLE);
        		holder.bill_examine_dep.setText(context.getString(R.string.bill_examine_billdep_tip) + head.getD_name());
        	}
        	if(TextUtils.isEmpty(head.getS_name())){
        		holder.bill_examine_storage.setVisibility(View.GONE);
        	}else{
        		holder.bill_examine_storage.setVisibility(View.VISIBLE);
        		holder.bill_examine_storage.setText(context.getString(R.string.bill_examine_billstorage_tip) + head.getS_name());
        	}
        	
        	// Unlike the optional names, quantity and total are shown on every head bind, each
        	// prefixed by its tip string.
        	holder.bill_examine_qty.setText(context.getString(R.string.bill_examine_billallqty_tip) + head.getQuantity());
        	holder.bill_examine_total.setText(context.getString(R.string.bill_examine_billalltotal_tip) + StaticCommon.toBigtotal(head.getTotal(), 2));
            break;
        case 1:
        	// Body rows read bodylist at position − 1 because row 0 is the head.
        	holder.bill_examine_code.setText(context.getString(R.string.bill_examine_billbcode_tip) + bodylist.get(position - 1).getCode());
        	holder.bill_examine_name.setText(context.getString(R.string.bill_examine_billbname_tip) + bodylist.get(position - 1).getName());
        	// Visible is restored first so a recycled row hidden for a zero quantity shows again;
        	// only a quantity equal to "0" hides it.
        	holder.bill_examine_bqty.setVisibility(View.VISIBLE);
        	if(bodylist.get(position - 1).getQuantity().equals("0")){
        		holder.bill_examine_bqty.setVisibility(View.GONE);
        	}
        	holder.bill_examine_bqty.setText(context.getString(R.string.bill_examine_billbqty_tip) + bodylist.get(position - 1).getQuantity());
        	holder.bill_examine_btotal.setText(context.getString(R.string.bill_examine_billbtotal_tip) + StaticCommon.toBigtotal(bodylist.get(position - 1).getTotal(), 2));
        	break;
        default:
            break;
		}
		
		return convertView;
	}
	
	/**
	 * Shared by both row types; head rows fill the first nine fields, body rows the last four.
	 */
	private class BillExamineDetailHolder{
		TextView bill_examine_billtype, bill_examine_billnumber, bill_examine_billdate, bill_examine_client, bill_examine_emp, bill_examine_dep,
		 bill_examine_storage, bill_examine_qty, bill_examine_total, bill_examine_code, bill_examine_name, bill_examine_bqty, bill_examine_btotal;
		
		
	}
}
