/*
 * Adapts a list of OrderStore records to a ListView, inflating the orderstoresearchlist row for
 * each entry and filling it with the record's name and its sale, sale-back and BQSKdje figures.
 * Numeric fields pass through StaticCommon.toBigNumber before display. The SumML and MLRATE
 * columns are shown and filled only when DBVersionUtils.isYYT() is true. Rows are recycled through
 * a Holder kept as the view tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.OrderStore;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class OrderStoreSearchApter extends BaseAdapter{
	/**
	 * Replaced by the constructor argument, so the adapter reads the caller's list object
	 * directly; getCount, getItem and getView all index into it.
	 */
	List<OrderStore> list=new ArrayList<OrderStore>();
	LayoutInflater inflater; 
	Context context;
    public OrderStoreSearchApter(List<OrderStore> list,Context context) {  
    	this.list=list;
    	this.context=context;
    	inflater= LayoutInflater.from(context);  
    }   
    @Override  
    public int getCount() {  
        return list.size();  
    }  
    @Override  
    public Object getItem(int position) {  
        return list.get(position);  
    }  
    @Override  
    public long getItemId(int position) {  
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // record.
        return position;  
    }   
    /**
     * Caches a row's TextViews so a recycled row is filled without repeating findViewById; getView
     * looks up PosName, the sale and sale-back fields, BQSKdje, SumML and MLRATE.
     */
    public class Holder   
    
    {   
        TextView PosName;
        TextView SaleQuantity;   
        TextView SaleTotal;  
        TextView BuyQuantity;  
        TextView BuyTotal;  
        TextView BuyBackQuantity;  
        TextView BuyBackTotal;  
        TextView SaleBackQuantity;  
        TextView SaleBackTotal;
        TextView BQFKdje;//BQSKdje ,BQFKdje
        TextView BQSKdje;//BQSKdje ,BQFKdje
        TextView SumML;//SumML,MLRATE     
        TextView MLRATE;
    }  
    
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) { 
    	Holder holder;   
        // A non-null convertView was built by this method earlier, so its tag already carries a
        // Holder.
        if(convertView!=null)  
        {   
            holder=(Holder) convertView.getTag();  
        }else  
        {   
            holder=new Holder();   
            convertView=inflater.inflate(R.layout.orderstoresearchlist, null);   
            holder.PosName=(TextView) convertView.findViewById(R.id.PosName);
            holder.SaleQuantity=(TextView) convertView.findViewById(R.id.SaleQuantity);
            holder.SaleTotal=(TextView) convertView.findViewById(R.id.SaleTotal);
            holder.SaleBackQuantity=(TextView) convertView.findViewById(R.id.SaleBackQuantity);
            holder.SaleBackTotal=(TextView) convertView.findViewById(R.id.SaleBackTotal);
            holder.BQSKdje=(TextView) convertView.findViewById(R.id.BQSKdje);
            holder.SumML=(TextView) convertView.findViewById(R.id.SumML);
            holder.MLRATE=(TextView) convertView.findViewById(R.id.MLRATE);
            // The two columns are made visible only here, once per inflated row; when isYYT() is
            // false they keep the visibility the layout gives them and are never filled.
            if(DBVersionUtils.isYYT()){
				holder.SumML.setVisibility(View.VISIBLE);
				holder.MLRATE.setVisibility(View.VISIBLE);
            }
        }   
        holder.PosName.setText(list.get(position).getPosName());
        holder.SaleQuantity.setText(StaticCommon.toBigNumber(list.get(position).getSaleQuantity()));
        holder.SaleTotal.setText(StaticCommon.toBigNumber(list.get(position).getSaleTotal()));
        holder.SaleBackQuantity.setText(StaticCommon.toBigNumber(list.get(position).getSaleBackQuantity()));
        holder.SaleBackTotal.setText(StaticCommon.toBigNumber(list.get(position).getSaleBackTotal()));
        holder.BQSKdje.setText(StaticCommon.toBigNumber(list.get(position).getBQSKdje()));

        if(DBVersionUtils.isYYT()){
			holder.SumML.setText(StaticCommon.toBigNumber(list.get(position).getSumML()));
			// MLRATE is shown as returned, without toBigNumber.
			holder.MLRATE.setText(list.get(position).getMLRATE());
        }

        convertView.setTag(holder);
        return convertView;   
    }  
}
