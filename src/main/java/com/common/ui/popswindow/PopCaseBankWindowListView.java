/*
 * Builds a list view of cash and bank account details that a caller places in its own layout
 * through getView. getInstance inflates with the application context, and setDataSet binds a list
 * through a new adapter on each call and returns the same object for chaining. Each row shows the
 * serial number, the name, and the opening and current totals formatted as money.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.CaseBankDetail;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/** 显示现金银行明细列表 */
public class PopCaseBankWindowListView{
	
	Context context;
	
	LayoutInflater inflater;
	ListView listview;
	List<CaseBankDetail> list;
	
	View view;
	
	public static  PopCaseBankWindowListView getInstance(Context context){
		// Uses the application context, so the inflated views do not hold the calling activity.
		return  new PopCaseBankWindowListView(context.getApplicationContext());
	}

	public PopCaseBankWindowListView(Context context) {
		this.context=context;
		inflater=LayoutInflater.from(context);
		this.inteView();
	}

	public void inteView(){
		
		view=inflater.inflate(R.layout.casebank_pop, null);
		// The list view is created once here; later setDataSet calls only swap its adapter.
		listview=(ListView) view.findViewById(R.id.casebank_detail);
	}
	
	public PopCaseBankWindowListView setDataSet(List<CaseBankDetail> list){
		
		this.list=list;
		// A new adapter is created per call, and the list must stay non-null while the view is
		// shown, since getCount reads its size.
		listview.setAdapter(new caseBankDeatilApter());
		
		return this;
	}
	
	public View getView(){
		return view;
	}
	
	public class caseBankDeatilApter extends BaseAdapter{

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
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			
			// Rows are recycled: a new row caches its four text views in a Holder set as its tag,
			// and a reused row takes them back from that tag.
			if (convertView == null) {
				holder = new Holder();
				convertView=inflater.inflate(R.layout.list_casebankdetail, null);
				holder.caseNumber=(TextView) convertView.findViewById(R.id.caseNumber);
				holder.caseName=(TextView) convertView.findViewById(R.id.caseName);
				holder.casebankini=(TextView) convertView.findViewById(R.id.casebankini);
				holder.casecurtotal=(TextView) convertView.findViewById(R.id.casecurtotal);
				convertView.setTag(holder);
			}else{
				holder=(Holder) convertView.getTag();
			}
			
			CaseBankDetail cbd=list.get(position);
	
			holder.caseNumber.setText(cbd.getSerial_number());
			holder.caseName.setText(cbd.getName());
			// Both totals pass through NumberUtils.formatMoneyString before display.
			holder.casebankini.setText(NumberUtils.formatMoneyString(cbd.getIni_Total()));
			holder.casecurtotal.setText(NumberUtils.formatMoneyString(cbd.getCur_Total()));

			return convertView;
		}
		
		private class Holder{
			TextView caseNumber;
			TextView caseName;
			TextView casebankini;
			TextView casecurtotal;
		}

	}
}
