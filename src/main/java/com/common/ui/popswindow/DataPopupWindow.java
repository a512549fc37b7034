/*
 * Shows a list of DataPopupItem entries in a popup built on the package's PopupWindow, each row
 * showing the item's title and carrying its value as a tag. The constructors fill the list through
 * setData, which copies the given items into mData and attaches or refreshes the adapter that
 * reads from it. Row taps go to one internal listener that forwards to whatever listener was set
 * last, so callers may attach theirs after construction. clear releases the data, adapter and
 * listener and then dismisses.
 */
package com.common.ui.popswindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/** 显示数据列表的 */
public class DataPopupWindow extends PopupWindow {

	LayoutInflater inflater;
	AdapterView.OnItemClickListener onItemClickListener;
	DataPopupAdapter adapter;
	ViewHolder holder;
	public List<DataPopupItem> mData;

	public DataPopupWindow(FragmentActivity context ,View parent){
		// Passes null data, so setData leaves the list empty and no adapter is attached until
		// setData is called with a list.
		this(context,null,parent);
	}


	
	public DataPopupWindow(FragmentActivity context ,List<DataPopupItem> data,int reslayout,View parent) {

		super(context,reslayout,parent);
		inflater=context.getLayoutInflater();

		// The anchor's width is known only after layout; while it is still 0 the width set by the
		// superclass constructor is kept.
		if(parent.getWidth()>0){
			this.setWidth(parent.getWidth());
		}

		holder = new ViewHolder();
		holder.lvSelect = ((ListView) this.findViewById(R.id.lv_select));
		// Forwards through the field instead of registering the caller's listener directly, so a
		// listener set later, or a null one, needs no re-registration.
		holder.lvSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(adapterView, view, i, l);
				}
			}
		});

		setData(data);
	}

	public DataPopupWindow(FragmentActivity context ,List<DataPopupItem> data,View parent) {

		this(context,data,R.layout.popupwindows_data,parent);
	}


	public void setTitleShow(boolean isshow){
		if(isshow){
			this.findViewById(R.id.popdata_tile).setVisibility(View.VISIBLE);
		}else{
			this.findViewById(R.id.popdata_tile).setVisibility(View.GONE);
		}
	}


	public void setData(List<DataPopupItem> data){

		if(mData==null){
			mData=new ArrayList<DataPopupItem>();
		}
		// Contents are replaced, not appended: two earlier items followed by a new list of three
		// leave three rows.
		mData.clear();

		// On null data the list stays empty and the method returns before the adapter is created
		// or notified.
		if(data==null){
			return;
		}

		mData.addAll(data);


        if(adapter==null){
			adapter=new DataPopupAdapter();
			this.holder.lvSelect.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}

	

	class DataPopupAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;

			if (null == convertView) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.popupwindows_data_item, null);
				holder.datapop_item_text = (TextView) convertView.findViewById(R.id.datapop_item_text);
				convertView.setTag(holder);
			}else{
				holder = (Holder) convertView.getTag();
			}
			holder.datapop_item_text.setText(mData.get(position).getTitle());
			// The item's value is stored as the text view's tag, so a click handler can read it
			// from the row view.
			holder.datapop_item_text.setTag(mData.get(position).getValue());
			return convertView;
		}

		private class Holder{
			TextView datapop_item_text;
		}
	}
	/**
	 * 设置背景半透明
	 * */
	public void setbackgroundAlpha(){
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public void clear() {
		super.clear();

		if(mData!=null){
			mData.clear();
		}
		mData=null;
		// After these fields are nulled, the list view is no longer reachable from this object.
		holder=null;
		adapter=null;
		onItemClickListener=null;
		inflater=null;
		this.dismiss();


	}

	class ViewHolder{
		ListView lvSelect;
	};
}
