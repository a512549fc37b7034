/*
 * Feeds a list with a chain of audit records separated by arrow rows. For n records it reports
 * 2n-1 rows: even positions show a record and odd positions show an arrow layout. getItemViewType
 * and getViewTypeCount tell the list there are two row kinds, so a recycled row handed back to
 * getView matches the kind its position needs. Its BillExamineMapHolder is then read from the view
 * tag. The first record row is styled apart from the rest.
 */
package com.welbelor.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.BillExamineMapProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class BillExamineMappopwindowAdapter extends BaseAdapter {
	private List<BillExamineMapProperty> beplist;

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Counts record rows bound since the last notifyDataSetChanged; getView increments it and the
	 * refresh override resets it.
	 */
	private int dataindex=0;

	public BillExamineMappopwindowAdapter(Context context, List<BillExamineMapProperty> data) {
		this.inflater = LayoutInflater.from(context);
		this.beplist = data;
		this.context=context;
	}

	@Override
	public int getCount() {
		if(beplist==null){
			return 0;
		}
		// Records plus the separators between them: 3 records give 3+3-1 = 5 rows, laid out as
		// record, arrow, record, arrow, record.
		return beplist.size()+beplist.size()-1;
	}

	@Override
	public Object getItem(int position) {
		return beplist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public int getItemViewType(int position) {
		// Even positions are record rows (type 0) and odd positions are arrow rows (type 1);
		// position 4 gives 0 and position 3 gives 1.
		if(position%2==0){
			return 0;
		}else if(position%2==1){
			return 1;
		}
		return 0 ;
		
	}
	@Override
	public int getViewTypeCount() {
		return 2 ;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BillExamineMapHolder  holder = null;
		// A new row is inflated from the layout for its type. Only a record row looks up its text
		// fields, while an arrow row keeps just the inflated view in arrowv. The holder goes into
		// the tag so a recycled row skips these lookups.
		if (convertView == null) {
			holder = new BillExamineMapHolder();
			switch(getItemViewType(position)){
					case 0:
						convertView = inflater.inflate(R.layout.bill_examine_map_popupwindows_right_item, null);
						holder.bill_examine_user = (TextView) convertView.findViewById(R.id.bill_examine_user);
						holder.bill_examine_date = (TextView) convertView.findViewById(R.id.bill_examine_date);
						holder.bill_examine_statue = (TextView) convertView.findViewById(R.id.bill_examine_statue);
						holder.bill_examine_condition = (TextView) convertView.findViewById(R.id.bill_examine_condition);
						holder.bill_examine_comment = (TextView) convertView.findViewById(R.id.bill_examine_comment);
						holder.bill_examine_content = (LinearLayout) convertView.findViewById(R.id.bill_examine_content);
						convertView.setTag(holder); 
						break;
					case 1:
						convertView = inflater.inflate(R.layout.bill_examine_map_popupwindows_right_item_arrow, null);
						holder.arrowv=convertView;
						convertView.setTag(holder); 
						break;
			}
		}else {
			holder = (BillExamineMapHolder) convertView.getTag();
		}
		try{
			
			// Records are taken from position: every even row is a record, and its record
			// index is half its position.
			BillExamineMapProperty bp=beplist.get(position/2);
			switch(getItemViewType(position)){
				case 0:
					dataindex++;
					// Position 0 is the first record: it hides the audit condition line and gets
					// the blue background. Every later record, such as position 2 (record 1),
					// shows the condition and gets the other background. Both branches set both
					// properties because a recycled row may carry the other branch's settings.
					if(position==0){
						holder.bill_examine_condition.setVisibility(View.GONE);
						holder.bill_examine_content.setBackgroundResource(R.drawable.corners_bill_examine_blue);
					}else{
						holder.bill_examine_content.setBackgroundResource(R.drawable.corners_bill_examine_other);
						holder.bill_examine_condition.setVisibility(View.VISIBLE);
					}
					holder.bill_examine_user.setText(context.getString(R.string.bill_examine_user_tip)+bp.getLoginName());
					// Visibility is reset to visible first because a recycled row may still be
					// GONE from an earlier record; it is hidden again only when the handle date is
					// empty.
					holder.bill_examine_date.setVisibility(View.VISIBLE);
					if(TextUtils.isEmpty(bp.getHandledate())){
						holder.bill_examine_date.setVisibility(View.GONE);
					}
					holder.bill_examine_date.setText(context.getString(R.string.bill_examine_date_tip)+StaticCommon.StrToFormateDate(bp.getHandledate()));
					
					holder.bill_examine_statue.setText(context.getString(R.string.bill_examine_statue_tip)+bp.getBillStatus());
					// An empty audit comment shows a fixed string resource after the prefix
					// instead of a blank value.
					if(TextUtils.isEmpty(bp.getAuditComment())){
						holder.bill_examine_condition.setText(context.getString(R.string.bill_examine_condition_tip)+context.getString(R.string.bill_examine_auditcomment));
					}else{
						holder.bill_examine_condition.setText(context.getString(R.string.bill_examine_condition_tip)+bp.getAuditComment());
					}
					holder.bill_examine_comment.setText(context.getString(R.string.bill_examine_comment_tip)+bp.getComment());
					break;
				case 1: 
					// The arrow row has no data; the view created or recycled above is returned as
					// is.
					convertView=holder.arrowv;
					break;
			}
			
		}catch (Exception ex){
		}
		return convertView;
	}
	
	/**
	 * Caches the child views of one row: record rows fill the text and layout fields, arrow rows
	 * fill only arrowv.
	 */
	private class BillExamineMapHolder {
		TextView bill_examine_user;
		TextView bill_examine_date;
		TextView bill_examine_statue;
		TextView bill_examine_condition;
		TextView bill_examine_comment;
		LinearLayout bill_examine_content;
		View arrowv;
	}

	@Override
	public void notifyDataSetChanged() {
		// Clears the bound-record counter before the list rebinds its rows.
		dataindex=0;
		super.notifyDataSetChanged();
	}
	
}
