/*
 * Builds every row view of a bill's product list up front, one per dataset entry. Each row shows
 * code, name, unit, three quantities, price and amount, and has a checkbox that starts checked.
 * IniListItemMaker fills the inherited CachePutMap with views by running index, fills the checkbox
 * map by dataset key, and adds up the full total. The getters then walk the checkboxes by index 0
 * to size-1 and look rows up by that same index. So they expect IniListItemMaker to have run and
 * the dataset keys to be exactly 0 through n-1.
 */
package com.welbelor.t3;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbelor.adapter.ListBaseAdapter;
import com.welbelor.property.T3_BalanceBill_Body_ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T3_Balance_Bill_Body_ProductsListAdapter extends ListBaseAdapter {
	Context mcontext;
	/**
	 * total is rebuilt by IniListItemMaker and read back by getAllTotal.
	 */
	double total=0,qty=0;
	List<T3_BalanceBill_Body_ProductsProperty> SelectedData;
	public  class ListViewProductsHolder {
		public TextView t3_balance_billBody_procode;
		public TextView t3_balance_billBody_proname;
		public TextView t3_balance_billBody_prounit;
		public TextView t3_balance_billBody_prodgquantity;
		public TextView t3_balance_billBody_profhquantity;
		public TextView t3_balance_billBody_procyquantity;
		public TextView t3_balance_billBody_proprice;
		public TextView t3_balance_billBody_prototalmoney;
		public CheckBox t3_balance_billBody_procheck;
	}

	/**
	 * One row checkbox per dataset key; its size is the row count that every getter loops over.
	 */
	Map<Integer, CheckBox> checkbox;
	public T3_Balance_Bill_Body_ProductsListAdapter(Context context,  Map<Integer, Object> dataset) {
		 super(context,dataset);
		 this.mcontext=context;
		 checkbox = new HashMap<Integer, CheckBox>();
		 SelectedData=new ArrayList<T3_BalanceBill_Body_ProductsProperty>();
	}

	@Override
	public void IniListItemMaker() {
		// Both maps and the total are reset so a rebuild replaces earlier rows instead of
		// appending to them or double-counting.
		CachePutMap.clear();
		checkbox.clear();
		total=0;
		int num=0;
		for(Map.Entry<Integer, Object> entry : getDataSet().entrySet()) {
			int key=entry.getKey();
			T3_BalanceBill_Body_ProductsProperty rowdata= (T3_BalanceBill_Body_ProductsProperty) getItem(key);
			 ListViewProductsHolder product = new ListViewProductsHolder();
			 // Each call inflates a fresh view for every row, with no parent, and attaches the
			 // holder as its tag.
			 View vi = Inflater.inflate(R.layout.t3_balance_bill_listproitem, null);
			 product.t3_balance_billBody_procode=(TextView) vi.findViewById(R.id.t3_balance_billBody_procode);
			 product.t3_balance_billBody_proname=(TextView) vi.findViewById(R.id.t3_balance_billBody_proname);
			 product.t3_balance_billBody_prounit=(TextView) vi.findViewById(R.id.t3_balance_billBody_prounit);
			 product.t3_balance_billBody_prodgquantity=(TextView) vi.findViewById(R.id.t3_balance_billBody_prodgquantity);
			 product.t3_balance_billBody_profhquantity=(TextView) vi.findViewById(R.id.t3_balance_billBody_profhquantity);
			 product.t3_balance_billBody_procyquantity=(TextView) vi.findViewById(R.id.t3_balance_billBody_procyquantity);
			 product.t3_balance_billBody_proprice=(TextView) vi.findViewById(R.id.t3_balance_billBody_proprice);
			 product.t3_balance_billBody_prototalmoney=(TextView) vi.findViewById(R.id.t3_balance_billBody_prototalmoney);
			 product.t3_balance_billBody_procheck = (CheckBox) vi.findViewById(R.id.t3_balance_billBody_procheck);
             product.t3_balance_billBody_procheck.setChecked(true);//默认选项
			 vi.setTag(product);
		     // Keyed by the dataset key, while the view goes into CachePutMap under num; the two
		     // agree only when each key equals its iteration position.
		     checkbox.put(key, product.t3_balance_billBody_procheck);
            product.t3_balance_billBody_procode.setText(mcontext.getString(R.string.billbody_procodetitle_text)+rowdata.getCode());
	 		product.t3_balance_billBody_proname.setText(rowdata.getName());
	    	product.t3_balance_billBody_prounit.setText(mcontext.getString(R.string.billbody_prounit_text)+rowdata.getUnit());
	    	product.t3_balance_billBody_prodgquantity.setText(mcontext.getString(R.string.billbody_prodgquantitytitle_text)+rowdata.getDgquantity());
	    	product.t3_balance_billBody_profhquantity.setText(mcontext.getString(R.string.billbody_profhquantitytitle_text)+rowdata.getFhquantity());
	    	product.t3_balance_billBody_procyquantity.setText(mcontext.getString(R.string.billbody_procyquantitytitle_text)+rowdata.getCyquantity());
	    	product.t3_balance_billBody_proprice.setText(mcontext.getString(R.string.billbody_propricetitle_text)+rowdata.getPrice());
	    	product.t3_balance_billBody_prototalmoney.setText(mcontext.getString(R.string.billbody_prototalmoneytitle_text)+rowdata.getFhtotal());
	    	// Covers all rows, checked or not, as price times fhquantity: price 2.5 and quantity 4
	    	// add 10.0. This is a different sum from the fhtotal values shown in the rows.
	    	total+=Double.valueOf(rowdata.getPrice())*Double.valueOf(rowdata.getFhquantity());
			CachePutMap.put(num, vi);
			num++;	
		}
		
	}
	/**
	 * Rebuilds and returns the same list instance on each call, so a caller holding an earlier
	 * result sees it change.
	 */
	public List<T3_BalanceBill_Body_ProductsProperty> getSelectedData(){
		SelectedData.clear();
		for(int i = 0; i < checkbox.size(); i++) {
			if(checkbox.get(i).isChecked()) {
			    SelectedData.add((T3_BalanceBill_Body_ProductsProperty) getDataSet().get(i));
			}
        }
		return SelectedData;
		
	}
	/**
	 * Sums fhtotal of checked rows only, unlike getAllTotal; with rows 0 and 2 checked and
	 * fhtotals 10 and 5, the result is 15.0.
	 */
	public double getCheckTotal(){
		double total=0;
		for(int i = 0; i < checkbox.size(); i++) {
			if(checkbox.get(i).isChecked()) {
			    T3_BalanceBill_Body_ProductsProperty rowdata= (T3_BalanceBill_Body_ProductsProperty) getDataSet().get(i);
			    total+=Double.valueOf(rowdata.getFhtotal());
			}
        }
		return total;
	}
	
	/**
	 * Same walk as getCheckTotal, but summing fhquantity.
	 */
	public double getCheckQty(){
		double qty=0;
		for(int i = 0; i < checkbox.size(); i++) {
			if(checkbox.get(i).isChecked()) {
				T3_BalanceBill_Body_ProductsProperty rowdata= (T3_BalanceBill_Body_ProductsProperty) getDataSet().get(i);
				qty+=Double.valueOf(rowdata.getFhquantity());
			}
		}
		return qty;
	}
	
	/**
	 * One entry per row in index order, 1 for checked and 0 for unchecked; right after
	 * IniListItemMaker all entries are 1.
	 */
	public List<Integer> getIsCheck(){
		List<Integer> checkdata=new ArrayList<Integer>();
		for(int i = 0; i < checkbox.size(); i++) {
			if(checkbox.get(i).isChecked()) {
				checkdata.add(1);
			}else if(!checkbox.get(i).isChecked()){
				checkdata.add(0);
			}
		}
		return checkdata;
		
	}
	
	public double getAllTotal(){
		return this.total;
	}
	
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
