/*
 * A ListView adapter that shows one row per Collectionff record, with its name and four amounts,
 * and can also build an extra totals record. getView inflates the receivablelist row layout only
 * when there is no view to reuse, keeps the row's five TextViews in a hoder stored as the view's
 * tag, and fills them from the record at that position. Each amount goes through
 * StaticCommon.toBigNumber before display. getAllCollectionff walks the same list to produce a
 * summary record labelled 合计.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.Collectionff;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ReceivableApter extends BaseAdapter{


	List<Collectionff> list = new ArrayList<Collectionff>();
	Context context;
	LayoutInflater inflater;
	public ReceivableApter(Context context, List<Collectionff> list){

		this.list = list;
		this.context = context;
		this.inflater = LayoutInflater.from(context);


	}
	/**
	 * Parses each of the four amount strings with Double.valueOf and adds them up, so a null or
	 * empty list gives four totals of 0.0. A value that is not a number makes Double.valueOf
	 * throw, and one bad row stops the whole sum. Results are written back as strings by Double
	 * concatenation, so for example row amounts 1.5 and 2.0 give "3.5".
	 */
	public Collectionff getAllCollectionff(){
		Collectionff cff = new Collectionff();
		cff.setCname("合计");
		Double artotal_ini = 0.0,aptotal_ini = 0.0,artotal = 0.0,aptotal = 0.0;
		if( list!=null && list.size() > 0 ){
			for( Collectionff cf : list){
				artotal_ini += Double.valueOf(cf.getArtotal_ini());
				aptotal_ini += Double.valueOf(cf.getAptotal_ini());
				artotal += Double.valueOf(cf.getArtotal());
				aptotal += Double.valueOf(cf.getAptotal());
			}
		}
		cff.setAptotal(aptotal+"");
		cff.setAptotal_ini(aptotal_ini+"");
		cff.setArtotal(artotal+"");
		cff.setArtotal_ini(artotal_ini+"");
		return cff;
	}
	@Override
	public int getCount() {
		// Row count comes straight from the list given to the constructor, so that list must be
		// non-null here.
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
		hoder holder;
		 if (convertView == null){
			 holder = new hoder();
			 convertView = inflater.inflate(R.layout.receivablelist, null);
			 holder.cname = (TextView)convertView.findViewById(R.id.cname);
			 holder.artotal_ini = (TextView)convertView.findViewById(R.id.artotal_ini);
			 holder.aptotal_ini = (TextView)convertView.findViewById(R.id.aptotal_ini);
			 holder.aptotal = (TextView)convertView.findViewById(R.id.aptotal);
			 holder.artotal = (TextView)convertView.findViewById(R.id.artotal);
		 }else {
			 // A reused view already carries its hoder, because every call sets the tag at the
			 // end, so findViewById runs only for newly inflated rows.
			 holder = (hoder)convertView.getTag();
		 }
		 holder.cname.setText(list.get(position).getCname());
		 holder.artotal_ini.setText(StaticCommon.toBigNumber(list.get(position).getArtotal_ini()));
		 holder.aptotal_ini.setText(StaticCommon.toBigNumber(list.get(position).getAptotal_ini()));
		 holder.aptotal.setText(StaticCommon.toBigNumber(list.get(position).getAptotal()));
		 holder.artotal.setText(StaticCommon.toBigNumber(list.get(position).getArtotal()));
		convertView.setTag(holder);
		return convertView;
	}

	public class hoder{

		TextView  cname,artotal_ini,aptotal_ini,aptotal,artotal;

	}

}
