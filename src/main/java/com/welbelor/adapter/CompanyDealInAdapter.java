/*
 * Shows a company transaction report grouped by category. The constructor expands the given list
 * into DataSet, putting a heading entry with pageIndex 0 before the first item of each pageIndex.
 * getView picks one of two layouts by whether an entry's pageIndex is 0. Headings take their text
 * from gettypename. Items show the name and a yen-prefixed formatted total, and entries with
 * pageIndex 105 are drawn in the actionbar_bg colour. The type list records which pageIndex values
 * already have a heading and is filled as a side effect of iscontain.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.CompanyDealInProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyDealInAdapter extends BaseAdapter {

	Context context;
	List<CompanyDealInProperty> DataSet;
	/**
	 * DataSet is built from this list once, in the constructor. Later changes to the caller's list
	 * are not reflected.
	 */
	List<CompanyDealInProperty> DataSet1;
	LayoutInflater inflater;
	List<Integer> type;
	/**
	 * Indexes 0 to 3 serve pageIndex 101 to 104 in gettypename.
	 */
	String []typename={"采购类","销售类","库存类","财务类"};
	public CompanyDealInAdapter(Context context,
			List<CompanyDealInProperty> dataSet) {
		super();
		this.context = context;
		DataSet1 = dataSet;
		inflater=LayoutInflater.from(context);
		type=new ArrayList<Integer>();
	    iniData();
		
	}
	// inserts a header entry (pageIndex 0) before the first item of each type
	private void iniData(){
		DataSet=new ArrayList<CompanyDealInProperty>();

		for (int i = 0; i < DataSet1.size(); i++) {
			CompanyDealInProperty companyDealInProperty = DataSet1.get(i);
			// A heading is added the first time a pageIndex is seen, not each time it changes, so
			// items must arrive grouped. [101 a, 101 b, 102 c] gives five rows: heading 采购类, a, b,
			// heading 销售类, c. With 101, 102, 101, the last item would sit under the 102 heading.
			if(!iscontain(companyDealInProperty.getPageIndex())){
				CompanyDealInProperty companyDealInProperty1 = new CompanyDealInProperty();
				companyDealInProperty1.setName(gettypename(companyDealInProperty.getPageIndex()));
				companyDealInProperty1.setPageIndex(0);
				DataSet.add(companyDealInProperty1);
			}
		    DataSet.add(companyDealInProperty);
			
		}
		
		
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
		return position;
	}
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 is a heading and 1 is an item, matching getViewTypeCount. A recycled view
		// therefore always has the layout that getView expects for its position.
		CompanyDealInProperty item = DataSet.get(position);
		if (item.getPageIndex()==0) {
			return 0;
		}else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyDealInProperty item = DataSet.get(position);
		Holder holder = null;
		// The layout is picked from the item only when a new view is inflated; a recycled view
		// relies on getItemViewType.
		if (convertView == null) {
			holder = new Holder();
			if (item.getPageIndex()!=0) {
				convertView = inflater
						.inflate(R.layout.report_companydealin_item1, null);
				holder.content = (LinearLayout) convertView.findViewById(com.zalrimex.cardstack.R.id.content);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.total = (TextView) convertView.findViewById(R.id.total);
			}else {
				convertView = inflater
						.inflate(R.layout.report_companydealin_item2, null);
				holder.typename = (TextView) convertView.findViewById(R.id.typename);
			}
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		if (item.getPageIndex()!=0) {
			holder.name.setText(item.getName());
			holder.total.setText("￥"+NumberUtils.formatMoneyString(item.getTotal()));
			// Non-105 items are reset to black because a recycled item view may still carry the
			// colour of an earlier 105 row.
			if (item.getPageIndex()==105) {
				// The context must be a FragmentActivity, or this cast throws.
				holder.name.setTextColor(((FragmentActivity)context).getResources().getColor(R.color.actionbar_bg));
				holder.total.setTextColor(((FragmentActivity)context).getResources().getColor(R.color.actionbar_bg));
			}else {
				holder.name.setTextColor(Color.BLACK);
				holder.total.setTextColor(Color.BLACK);
			}
		}else {
			holder.typename.setText(item.getName());
		}
		return convertView;
	}

	public class Holder {
		TextView typename;
		LinearLayout content;
		TextView name;
		TextView total;
	}
	/**
	 * Returns whether pageIndex was already seen, and records it if it was not, so a second call
	 * with the same value returns true. Call it once per item.
	 */
	private boolean iscontain(int pageIndex){
		boolean result=false;;
		for(int i=0;i<type.size();i++){
		  if(type.get(i)==pageIndex){
			  result=true;
			  break;
		  } 
		}
	    if(!result){
	    	type.add(pageIndex);
	    }
		return result;	
		
	}
	private String gettypename(int pageIndex){
		String result="";
		switch (pageIndex) {
		case 101:
			result=typename[0];
			break;
		case 102:
			result=typename[1];
			break;
		case 103:
			result=typename[2];
			break;
		case 104:
			result=typename[3];
			break;
        // Case 105 has no break and falls into default, which only breaks, so "合计" is kept. Any
        // value outside 101 to 105 gives "".
        case 105:
        	result="合计";
		default:
			break;
		}
		return result;
		
	}
	
}
