/*
 * List adapter that shows each bill type as a code line and a name line. It is abstract so the
 * activity can supply GetMore, which fetches the next page for the base load-more adapter.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.BillTypeName;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class BillTypeNameSelectAdapter extends
		BottomLoadMoreAdapter<BillTypeName> {


	public BillTypeNameSelectAdapter(Context context,
			List<BillTypeName> DataSet) {
		super(context);
		// The list is handed to the base adapter, and getchildView reads it back through the
		// DataSet field.
		this.setDataSet(DataSet);
	}

	@Override
	public View getchildView(int position, View convertView, ViewGroup parent) {

		CommonBasicHolder info = new CommonBasicHolder();
		// A new row looks up its views once and stores them in a holder as its tag; a recycled row
		// reuses that holder.
		if (convertView == null) {
			info = new CommonBasicHolder();
			convertView = getInflater().inflate(R.layout.list_common_basic_item,
					null);
			info.BasicCode = (TextView) convertView
					.findViewById(R.id.basicCode);
			info.BasicName = (TextView) convertView.findViewById(R.id.basicName);
			convertView.setTag(info);
		} else {
			info = (CommonBasicHolder) convertView.getTag();
		}
		BillTypeName item = DataSet.get(position);
		// The holder's id mirrors the bill type number, which is also shown after the code label.
		info.id = item.getBilltype();
		info.BasicCode.setText("编号："+item.getBilltype());
		info.BasicName.setText(item.getName());
		return convertView;
	}

	public class CommonBasicHolder {
		public int id;
		public TextView BasicName;
		public TextView BasicCode;
	}

	@Override
	public void clear() {
		super.clear();
		// After the base clear, drops the context and empties the list.
		context = null;
		if (DataSet != null)
			DataSet.clear();
	}
}
