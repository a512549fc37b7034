/*
 * Binds a list of OrderRetail rows to a ListView, one inflated orderetailsearchlist row per entry,
 * showing a point-of-sale name and nine numeric totals. getCount, getItem and getItemId all read
 * the list passed to the constructor by position. getView reuses recycled rows through a Holder
 * kept in the view's tag, so the ten TextView lookups happen only when a row is first inflated.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.OrderRetail;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class OrderRetailSearchApter extends BaseAdapter
{
    List<OrderRetail> list=new ArrayList<OrderRetail>();
    Context context;
    LayoutInflater inflater;
    
    /**
     * 单据适配器
     * @param _list
     * @param _context
     */
    public OrderRetailSearchApter( List<OrderRetail> _list ,  Context _context  )
    {
        // Replaces the empty default with the caller's list reference, so later edits to that list
        // show after notifyDataSetChanged. The list must be non-null because getCount reads its
        // size.
        list = _list;
        this.context = _context;
        inflater = LayoutInflater.from(_context);
    
    }
    @Override
    public int getCount()
    {
        
        return list.size();
    }
    
    @Override
    public Object getItem(int position)
    {
    
        return this.list.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
       
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder=null;
        // A non-null convertView is a recycled row whose tag already holds the Holder set at the
        // end of an earlier call.
        if (convertView != null) {
            holder = (Holder) convertView.getTag();
        } else {
        	holder = new  Holder();
            // Inflated with a null parent, so the row root does not take layout params from the
            // ListView.
            convertView = inflater.inflate(R.layout.orderetailsearchlist, null);
            holder.PosName = (TextView)convertView.findViewById(R.id.PosName);
            holder.SaleQuantity = (TextView)convertView.findViewById(R.id.SaleQuantity);
            holder.SaleTotal = (TextView)convertView.findViewById(R.id.SaleTotal);
            holder.SaleBackQuantity = (TextView)convertView.findViewById(R.id.SaleBackQuantity);
            holder.SaleBackTotal = (TextView)convertView.findViewById(R.id.SaleBackTotal);
            holder.BQSKdje = (TextView)convertView.findViewById(R.id.BQSKdje);
            holder.fh6 = (TextView)convertView.findViewById(R.id.fh6);
            holder.Cash = (TextView)convertView.findViewById(R.id.Cash);
            holder.fh65 = (TextView)convertView.findViewById(R.id.fh65);
            holder.fh77 = (TextView)convertView.findViewById(R.id.fh77);

        }
        
       
        holder.PosName.setText((( OrderRetail ) getItem(position)).getPosName());
        // Every value except PosName passes through StaticCommon.toBigNumber before display, and
        // each line fetches the row again through getItem(position).
        holder.SaleQuantity.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getSaleQuantity()));
        holder.SaleTotal.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getSaleTotal()));
        holder.SaleBackQuantity.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getSaleBackQuantity()));
        holder.SaleBackTotal.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getSaleBackTotal()));
        holder.BQSKdje.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getBQSKdje()));
        holder.fh6.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getFh6()));
        holder.Cash.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getCash()));
        holder.fh65.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getFh65()));
        holder.fh77.setText(StaticCommon.toBigNumber(((OrderRetail) getItem(position)).getFh77()));

        // The tag is set on every pass, not just after inflation, and that is what lets the
        // recycled branch above find the Holder.
        convertView.setTag(holder);
        return convertView;
      
    }
    /**
     * Holds the ten TextViews of one row so that recycling skips findViewById. Field names match
     * both the view ids and the OrderRetail getters they display.
     */
    public class Holder {
        TextView PosName;
        TextView SaleQuantity;
        TextView SaleTotal;
        TextView  SaleBackQuantity;
        TextView SaleBackTotal;
        TextView BQSKdje;
        TextView fh6;
        TextView Cash;
        TextView fh65;
        TextView fh77;
    }
}
