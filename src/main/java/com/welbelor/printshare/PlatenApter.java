/*
 * Shows template file names as rows, each with a toggle, and keeps at most one row marked as
 * chosen in a map from position to flag; the constructor pre-marks rows whose name equals the
 * given file name. A toggle click clears the map, records only that row's state, recomputes the
 * chosen name in saveFileName, stores it in the cache under the key the hosting PlatenSelect gives
 * for the current bill type, then redraws every row. The Context passed in must be a PlatenSelect,
 * because saveFileName casts it.
 */
package com.welbelor.printshare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.localcache.SystemCache;
import com.welbelor.property.StampProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Excel模板适配器
 *
 */
public class PlatenApter extends BaseAdapter{
	Context context;
	List<String> list = null;
	LayoutInflater layoutInflater;
	/**
	 * Keys are row positions, not names; after any click the map holds exactly one entry, because
	 * onClick clears it first.
	 */
	private Map<Integer, Boolean> isSelected;
	String fileName = "";

	public PlatenApter(Context context, List<String> list,String fileName) {  
        this.context = context;  
        this.list = list;  
        layoutInflater = LayoutInflater.from(context);  
        isSelected = new HashMap<Integer, Boolean>();
        this.fileName = fileName;
        for (int i = 0; i < list.size(); i++) {  
            // Matching is by equals, so an empty list marks nothing and duplicate names would all
            // be marked.
            if (getItem(i).equals(fileName)) {  
            	isSelected.put(i, true);  
            }  
        }  
    }

	public void setList(List<String> list) {
		this.list = list;
	}

	public String getFileName() {
		return fileName;
	}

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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String item = (String) getItem(position);
		Holder holder;
		if (convertView!=null) {
			holder = (Holder) convertView.getTag();
		} else {
			holder = new Holder();
			convertView = layoutInflater.inflate(R.layout.platenapter, null);
			holder.fileName = (TextView) convertView.findViewById(R.id.fileName);
			holder.mTogBtn = (ToggleButton) convertView.findViewById(R.id.mTogBtn);
		}

		// The listener is set again on every bind so that it captures the position of the row this
		// view now shows, not the row it showed before being recycled.
		holder.mTogBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isSelected.clear();
				if (holder.mTogBtn.isChecked()) {
					isSelected.put(position, true);
				}else {
					isSelected.put(position, false);
				}
				saveFileName();
				notifyDataSetChanged();
			}
		});

		// A row with no entry is forced unchecked, so a recycled view does not keep a stale check.
		if (isSelected.containsKey(position)) {
			if (isSelected.get(position)==true) {
				holder.mTogBtn.setChecked(true);
			}
		}else {
			holder.mTogBtn.setChecked(false);
		}

		holder.fileName.setText("名称:"+item);

		convertView.setTag(holder);
		return convertView;
	}


	public class Holder{
		TextView fileName;
		ToggleButton mTogBtn;
	}

	public void saveFileName(){
		// Starting from an empty name means that unchecking the only chosen row stores an empty
		// value, which PlatenSelect treats as no template chosen.
		fileName = "";
		for (int i = 0; i < list.size(); i++) {
			// 如果找到就返回键值  
            for (Integer key: isSelected.keySet()) {  
            	if (isSelected.get(key) == true) {  
            		fileName = list.get(key);
            		break;
                }  
            } 
		}
		SystemCache.getCacheConfig(context).save(((PlatenSelect)context).getBillExcelModelName(StampProperty.getStampProperty().getBillType()),fileName);
	}

}
