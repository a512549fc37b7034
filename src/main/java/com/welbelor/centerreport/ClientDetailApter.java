/*
 * Binds ClientDetail rows to clientdetaillist row views: number, name, bill date, bill number and
 * the artotalAdd, aptotalAdd and artotalBalance amounts. A row whose name is exactly 此前余额 is drawn
 * as a name-and-balance line; every other row fills all columns. Row views are recycled through a
 * holder kept in the view's tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.property.ClientDetail;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailApter extends BaseAdapter{
	List<ClientDetail> list=new ArrayList<ClientDetail>();
	LayoutInflater inflater;
	Context context;
	public ClientDetailApter(Context con,List<ClientDetail> li){
		list=li;
		context=con;
		inflater=LayoutInflater.from(con);
	}
	public int getCount() {
		return list.size();
	}
	public Object getItem(int position) {
		return list.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		holder holder;
		// Only a fresh inflation looks up the seven TextViews; a recycled view reuses the holder
		// from its tag.
		if(convertView!=null)
			holder=(holder)convertView.getTag();
		else
		{
			holder=new holder();
			convertView=inflater.inflate(R.layout.clientdetaillist, null);
			holder.CNumber=(TextView)convertView.findViewById(R.id.CNumber);
			holder.CName=(TextView)convertView.findViewById(R.id.CName);
			holder.Billdate=(TextView)convertView.findViewById(R.id.Billdate);
			holder.Billnumber=(TextView)convertView.findViewById(R.id.Billnumber);
			holder.artotalAdd=(TextView)convertView.findViewById(R.id.artotalAdd);
			holder.aptotalAdd=(TextView)convertView.findViewById(R.id.aptotalAdd);
			holder.artotalBalance=(TextView)convertView.findViewById(R.id.artotalBalance);
		}
		// Exact string equality, so only a row carrying this name verbatim takes this branch. Its
		// other columns are set to empty rather than skipped because a recycled view may still
		// show the previous row's text.
		if(((ClientDetail)getItem(position)).getCName().equals("此前余额"))
		{
			holder.CNumber.setText("");
			holder.CName.setText(((ClientDetail)getItem(position)).getCName());
			holder.Billdate.setText("");
			holder.Billnumber.setText("");
			holder.artotalAdd.setText("");
			holder.aptotalAdd.setText("");
			holder.artotalBalance.setText(StaticCommon.toBigNumber(((ClientDetail)getItem(position)).getArtotalBalance()));
		}
		else
		{	
			holder.CNumber.setText(((ClientDetail)getItem(position)).getCNumber());
			holder.CName.setText(((ClientDetail)getItem(position)).getCName());
			// The bill date passes through PrintUnity.StringtoFour and each amount through
			// StaticCommon.toBigNumber before display.
			holder.Billdate.setText(PrintUnity.StringtoFour(((ClientDetail)getItem(position)).getBilldate()));
			holder.Billnumber.setText(((ClientDetail)getItem(position)).getBillnumber());
			holder.artotalAdd.setText(StaticCommon.toBigNumber(((ClientDetail)getItem(position)).getArtotalAdd()));
			holder.aptotalAdd.setText(StaticCommon.toBigNumber(((ClientDetail)getItem(position)).getAptotalAdd()));
			holder.artotalBalance.setText(StaticCommon.toBigNumber(((ClientDetail)getItem(position)).getArtotalBalance()));
		}
		convertView.setTag(holder);
		return convertView;
	}
	public class holder{
		TextView CNumber;
		TextView CName;
		TextView Billdate;
		TextView Billnumber;
		TextView artotalAdd;
		TextView aptotalAdd;
		TextView artotalBalance;
	}
}
