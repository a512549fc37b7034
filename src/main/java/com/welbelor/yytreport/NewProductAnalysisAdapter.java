/*
 * Binds a list of new-product analysis beans to list rows. Each new row inflates
 * new_product_analysis_list_item once and caches its nine TextViews in a ViewHolder stored as the
 * view's tag. A reused row only refills those views from the bean at its position. Count and items
 * come straight from the current list, which setDataSet replaces.
 */
package com.welbelor.yytreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.List;

//《新品分析》适配器
public class NewProductAnalysisAdapter extends BaseAdapter {
	
	private List<NewProductAnalysisBean> dataSet;
	private Context context;
	
	public NewProductAnalysisAdapter(List<NewProductAnalysisBean> dataSet,Context context) {
		this.dataSet = dataSet;
		this.context = context;
	}

	public List<NewProductAnalysisBean> getDataSet() {
		return dataSet;
	}

	/**
	 * Replaces the backing list and tells the attached list view to redraw.
	 */
	public void setDataSet(List<NewProductAnalysisBean> dataSet) {
		this.dataSet = dataSet;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return dataSet.size();
	}

	@Override
	public Object getItem(int position) {
		return dataSet.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds one row's views so that recycled rows skip the findViewById lookups.
	 */
	public class ViewHolder {
		TextView p_serial_number;//货号
		TextView p_name;//商品名称
		TextView p_standard;//商品规格
		TextView p_permitcode;//批准文号
		TextView p_makearea;//产地
		TextView p_factory;//生产厂商
		TextView p_quantity;//销售件数
		TextView p_taxtotal;//销售金额
		TextView p_taxtotalML;//销售毛利
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// holder is attached as the tag; otherwise the tag set here is read back.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.new_product_analysis_list_item, null);
			holder.p_serial_number = (TextView) convertView.findViewById(R.id.p_serial_number);
			holder.p_name = (TextView) convertView.findViewById(R.id.p_name);
			holder.p_standard = (TextView) convertView.findViewById(R.id.p_standard);
			holder.p_permitcode = (TextView) convertView.findViewById(R.id.p_permitcode);
			holder.p_makearea = (TextView) convertView.findViewById(R.id.p_makearea);
			holder.p_factory = (TextView) convertView.findViewById(R.id.p_factory);
			holder.p_quantity = (TextView) convertView.findViewById(R.id.p_quantity);
			holder.p_taxtotal = (TextView) convertView.findViewById(R.id.p_taxtotal);
			holder.p_taxtotalML = (TextView) convertView.findViewById(R.id.p_taxtotalMl);
			convertView.setTag(holder);
		} else 
			holder = (ViewHolder) convertView.getTag();
		
		NewProductAnalysisBean bean = dataSet.get(position);
		holder.p_serial_number.setText(bean.getSerial_number());
		holder.p_name.setText(bean.getName());
		holder.p_standard.setText(bean.getStandard());
		holder.p_permitcode.setText(bean.getPermitcode());
		holder.p_makearea.setText(bean.getMakearea());
		holder.p_factory.setText(bean.getFactory());
		// The float figures become text by concatenation, so a quantity of 12 shows as 12.0 and
		// 1234.5 stays 1234.5.
		holder.p_quantity.setText(bean.getQuantity()+"");
		holder.p_taxtotal.setText(bean.getTaxtotal()+"");
		holder.p_taxtotalML.setText(bean.getTaxtotalMl()+"");
		
		return convertView;
	}
	
}
