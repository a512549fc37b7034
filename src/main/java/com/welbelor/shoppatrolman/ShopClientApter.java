/*
 * List adapter for client rows, each showing a checkbox and arrears amounts, that also tracks
 * which clients are checked. Selection is kept in two maps: Cache maps each row position to its
 * checked state and decides the checkbox when a row is drawn, while map holds id to name for
 * checked clients and is what getSelectAll returns. SelectAllData, DeleteAllData and the checkbox
 * click handler in getView each update both maps so they stay in step. Because Cache is keyed by
 * position, it matches the rows only while DataSet keeps its order and size.
 */
package com.welbelor.shoppatrolman;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopClientApter extends BaseAdapter {

	private List<CommonBillHeaderProperty> DataSet;
	protected LayoutInflater Inflater;
	/**
	 * Checked clients, keyed by id with the name as value; a duplicate id keeps a single entry.
	 */
	private Map<Integer, String> map =new HashMap<Integer, String>();
	/**
	 * Checked state per row position; a position with no entry is treated as unchecked.
	 */
	protected Map<Integer, Boolean> Cache =new HashMap<Integer, Boolean>();
	public class CommonBasicHolder
	{
		public int id;


		public TextView BasicCode;
		public TextView BasicName;
		public CheckBox bill_goodscheck;
        public TextView qiankuanTV;
        public TextView qiankuan30TV;
        public TextView moneyDeadLineTV;
        public TextView moneyOverLineTV;
        public LinearLayout moneyLL;
	}

	public ShopClientApter(Context context, List<CommonBillHeaderProperty> dataSet) {
		super();
		DataSet = dataSet;
		// A null list becomes an empty one, so getCount returns 0.
		if (DataSet == null) {
			DataSet = new ArrayList<CommonBillHeaderProperty>();
		}
		Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	
	/**
	 * Marks every row checked and records every client in map, then redraws.
	 */
	public void  SelectAllData(){
		Cache.clear();
		for(int i=0;i<DataSet.size();i++){
			Cache.put(i, true);	
			map.put(DataSet.get(i).getId(), DataSet.get(i).getName());
		}
		this.notifyDataSetChanged();
	}
	
	/**
	 * Empties the id map and marks every row unchecked, then redraws.
	 */
	public void  DeleteAllData(){
		map.clear();
		Cache.clear();
		for(int i=0;i<DataSet.size();i++){
			Cache.put(i, false);	
			
		}
		this.notifyDataSetChanged();
	}
	
	
	public Map<Integer, String>  getSelectAll(){
		return  map;
	}

	@Override
	public int getCount() {
		return DataSet.size();
	}

	@Override
	public Object getItem(int position) {
		return DataSet.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the item id, so ids shift whenever DataSet changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final CommonBillHeaderProperty clients = DataSet.get(position);
		View mView=null;
		final CommonBasicHolder holder;
		// A recycled row reuses the holder stored in its tag and skips the view lookups.
		if (convertView == null) {
			holder = new CommonBasicHolder();
			mView = Inflater.inflate(R.layout.list_common_client, null);
			holder.BasicCode = (TextView) mView.findViewById(R.id.basicCode);
			holder.BasicName = (TextView) mView.findViewById(R.id.basicName);
			holder.bill_goodscheck = (CheckBox) mView.findViewById(R.id.bill_goodscheck);
			holder.qiankuanTV = (TextView) mView.findViewById(R.id.qiankuanTV);
            holder.qiankuan30TV = (TextView) mView.findViewById(R.id.qiankuan30TV);
            holder.moneyDeadLineTV = (TextView) mView.findViewById(R.id.moneyDeadLineTV);
            holder.moneyOverLineTV = (TextView) mView.findViewById(R.id.moneyOverLineTV);
            holder.moneyLL = (LinearLayout) mView.findViewById(R.id.moneyLL);

			mView.setTag(holder);
		} else {
			holder = (CommonBasicHolder) convertView.getTag();
			mView = convertView;
		}
        // A new listener is set on each bind so the handler sees this row's position and client,
        // not those of the row the view was recycled from.
        holder.bill_goodscheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so isChecked gives the new state.
                if(holder.bill_goodscheck.isChecked()){
                    Cache.remove(position);

                    Cache.put(position, true);
                    map.put(clients.getId(), clients.getName());
                }else{
                    Cache.remove(position);
                    Cache.put(position, false);
                    // Unchecking searches the keys for this client's id and removes it; the break
                    // matters, because calling next after map.remove would throw
                    // ConcurrentModificationException.
                    if(map.size()>0){
                        Iterator iter = map.keySet().iterator();
                        while (iter.hasNext()) {
                            Integer key = (Integer) iter.next();
                            if(key==clients.getId()){
                                map.remove(key);
                                break;
                            }

                        }
                    }
                }

            }
        });
		// Rows never touched yet start unchecked, so the Cache.get below never unboxes null.
		if (!Cache.containsKey(position)) {

			Cache.put(position, false);	
			
		}
       		  // Each bind sets the box either way, so a recycled view never keeps the former row's
       		  // state.
       		  if(Cache.get(position)){
                holder.bill_goodscheck.setChecked(true);
              }else{
            	  holder.bill_goodscheck.setChecked(false);
              }
            holder.id = clients.getId();
            holder.BasicCode.setText(clients.getCode());
            holder.BasicName.setText(clients.getName());
            holder.qiankuanTV.setText("总计欠款:"+ NumberUtils.getMoneyString(clients.getQiankuan()));
            // With an empty 30-day value the text is cleared, so a recycled row does not keep the
            // previous client's amount.
            if (!TextUtils.isEmpty(clients.getQiankuan_30())) {
                holder.qiankuan30TV.setText("30天欠款:"+NumberUtils.formatMoneyString(clients.getQiankuan_30()));
            } else {
                holder.qiankuan30TV.setText("");
            }

            String moneyDeadLine = clients.getMoney_dead_line();
            String moneyOverLine = clients.getMoney_over_line();
            // The amounts block is hidden only when both the due and overdue values are empty; if
            // either is set, both lines are shown.
            if (TextUtils.isEmpty(moneyDeadLine) && TextUtils.isEmpty(moneyOverLine)) {
                holder.moneyLL.setVisibility(View.GONE);
            } else {
                holder.moneyLL.setVisibility(View.VISIBLE);
                holder.moneyDeadLineTV.setText("到期金额:"+NumberUtils.formatMoneyString(clients.getMoney_dead_line()));
                holder.moneyOverLineTV.setText("超期金额:"+NumberUtils.formatMoneyString(clients.getMoney_over_line()));
            }

		return mView;
	}

}
