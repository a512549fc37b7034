/*
 * Adapts CenterFun entries for either a grid or a list of function tiles. In list mode the
 * constructor rewrites DataSet through iniListData, so getCount, getItem and getView all work on
 * the expanded list that holds extra divider entries. getView inflates a plain divider layout for
 * those entries and otherwise fills a holder kept in the view tag. In list mode, getView also
 * routes each row's ripple completion to the registered RippleViewOnClickListener, passing the row
 * holder through the ripple view's tag.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.view.RippleView;
import com.welbelor.picture.util.Res;
import com.welbelor.property.CenterFun;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CenterfragmentAdapter extends BaseAdapter{
	Context context;
	List<CenterFun> DataSet;
	/**
	 * In list mode this holds the expanded list, and DataSet is then pointed at it.
	 */
	List<CenterFun> DataSetlist;
	LayoutInflater inflater;
	boolean isGrid=true;
    RippleViewOnClickListener rippleViewOnClickListener;
	public CenterfragmentAdapter(Context context,List<CenterFun> DataSet,boolean isGrid) {
		super();
		this.context = context;
		this.DataSet = DataSet;
		this.isGrid=isGrid;
		// Icons are resolved through Res.getDrawable in getView, so Res is set up here, before any
		// row is bound.
		Res.init(context.getApplicationContext());
		inflater=LayoutInflater.from(context);
		// The return value is ignored; the effect that matters is the reassignment of DataSet in
		// list mode.
		iniListData(isGrid);
	}
	
    // in list mode, a divider entry is inserted after each item flagged with divider "1"
    private List<CenterFun> iniListData(boolean isGrid2) {
        // The branch reads the field isGrid, not the parameter. Each original item has its own
        // flag reset to "0" before it is added, so only the new entries carry "1". For example,
        // [A("1"), B("0")] becomes [A, divider, B], three rows. The caller's CenterFun objects are
        // changed in place.
        if (isGrid) {
            return DataSet;
        } else {
            DataSetlist = new ArrayList<CenterFun>();
            for (int i = 0; i < DataSet.size(); i++) {
                CenterFun centerFun = DataSet.get(i);
                CenterFun divider = null;
                // Every item must have a non-null divider value, or equals throws.
                if (DataSet.get(i).getDivider().equals("1")) {
                    divider = new CenterFun();
                    divider.setDivider("1");
                }
                centerFun.setDivider("0");
                DataSetlist.add(centerFun);
                if (divider != null) {
                    DataSetlist.add(divider);
                }
            }
            DataSet = DataSetlist;
        }
        return DataSet;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		    CenterFun item=DataSet.get(position);
		    // Divider rows are inflated anew on each call and get no holder tag.
		    if (isGrid==false&&item.getDivider().equals("1")) {
                return inflater.inflate(R.layout.tapcenter_listview_divder, null);
            }
		    CenterfragmentAdapterHolder holder;
		    // A recycled view that contains list_divider_content is not reused for an item,
		    // because it carries no holder. A fresh item layout is inflated instead.
		    if (convertView == null|| convertView.findViewById(R.id.list_divider_content) != null) {
				holder=new CenterfragmentAdapterHolder();
                if (isGrid) {
                    convertView = inflater.inflate(
	    					R.layout.tapcenter_gridview_item, null);    
                } else {
                    convertView = inflater.inflate(
	    					R.layout.tapcenter_listview_item, null);
                    // center_list and list_divider are found only in list mode and stay null in
                    // grid mode. The listener wiring below is therefore guarded by isGrid.
                    holder.center_list  = (RippleView) convertView.findViewById(R.id.center_list);
                    holder.list_divider = (TextView)convertView.findViewById(R.id.list_divider);
	    		}
                holder.fun_icon = (ImageView) convertView.findViewById(R.id.fun_icon);
				holder.fun_name = (TextView) convertView.findViewById(R.id.fun_name);	
	    	}else{
	    		holder=(CenterfragmentAdapterHolder)convertView.getTag();
	    	}
			holder.fun_icon.setImageDrawable(Res.getDrawable(item.getIcon()));
			holder.fun_name.setText(item.getName());
			// foldtype becomes 1 when getFoldtype is "down" and 0 otherwise; getFoldtype must not
			// return null.
			holder.foldtype=item.getFoldtype().equals("down")?1:0;
			holder.centerFun=item;
			// The listener is checked at bind time. Rows bound before setRippleViewOnClickListener
			// get no completion handler until they are bound again.
			if (isGrid ==false&& getRippleViewOnClickListener() != null) {
                final CenterfragmentAdapterHolder rowHolder=holder;
                holder.center_list.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

                    @Override
                    public void onComplete(RippleView rippleView) {
                        // The holder is put on the ripple view so the callback can read centerFun
                        // and foldtype from view.getTag().
                        rippleView.setTag(rowHolder);
                        getRippleViewOnClickListener().onClickListenerBack(rippleView, position);
                    }
                }) ;
	    	}
			convertView.setTag(holder);
		return convertView;
	}
	
	 public class CenterfragmentAdapterHolder{
	    RippleView center_list;
	    TextView list_divider;
		public CenterFun centerFun;
		public int foldtype=0;
		ImageView fun_icon;
		TextView fun_name;
	}
	 
	 public interface RippleViewOnClickListener{
	    void onClickListenerBack(View view,int position);
	}

	public RippleViewOnClickListener getRippleViewOnClickListener() {
		return rippleViewOnClickListener;
	}

	public void setRippleViewOnClickListener(
			RippleViewOnClickListener rippleViewOnClickListener) {
		this.rippleViewOnClickListener = rippleViewOnClickListener;
	}
	 
}
