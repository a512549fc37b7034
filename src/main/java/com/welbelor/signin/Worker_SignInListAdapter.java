/*
 * Renders the sign records of Worker_SignInList as rows of time, address and sign type. DataSet is
 * the very list passed in by the fragment, so changes the fragment makes to it appear once the
 * fragment calls notifyDataSetChanged.
 */
package com.welbelor.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.property.WorkerSignInMode;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class Worker_SignInListAdapter extends BaseAdapter {

	Context context;

	List<WorkerSignInMode> DataSet;

	LayoutInflater inflater;

	public Worker_SignInListAdapter(Context context, List<WorkerSignInMode> dataSet) {
		super();
		this.context = context;
		DataSet = dataSet;
		inflater = LayoutInflater.from(context);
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
		// The position doubles as the id, so ids follow list order and are not tied to particular
		// records.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder hold;
		View view = null;
		// A new row is inflated and its TextViews are cached in a Holder stored as the view's tag.
		// A recycled row reuses that Holder instead of calling findViewById again.
		if (convertView == null) {
			hold = new Holder();
			view = inflater.inflate(R.layout.worker_sign_in_list_item, null);
			hold.sign_time = (TextView) view.findViewById(R.id.sign_time);
			hold.sign_address = (TextView) view.findViewById(R.id.sign_address);
			hold.sign_type = (TextView) view.findViewById(R.id.sign_type);
			view.setTag(hold);
		} else {
			view = convertView;
			hold = (Holder) view.getTag();
		}
		WorkerSignInMode model = DataSet.get(position);
		// The time label is the worker_sign_in_time string followed directly by the record's time.
		hold.sign_time.setText(context.getString(R.string.worker_sign_in_time) + model.getTime());
		hold.sign_address.setText(model.getAddress());
		// Type 1 shows the on-duty text and type 2 the off-duty text; any other type sets nothing
		// on sign_type for this row.
		if (model.getType() == 1) {
			hold.sign_type.setText(context.getString(R.string.onduty));
		}else if (model.getType()==2) {
			hold.sign_type.setText(context.getString(R.string.offduty));
		}

		return view;
	}

	public class Holder {
		TextView sign_time;
		TextView sign_address;
		TextView sign_type;
	}
}
