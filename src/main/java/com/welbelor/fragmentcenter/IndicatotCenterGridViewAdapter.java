/*
 * Lays out each grid cell of a center page at a size derived from the screen width and the column
 * count, then fills it with the item's label and icon. The per-column width is computed once, in
 * the constructor, through setWindowparams. getView reuses recycled rows through the Holder tag
 * and applies one of two cell styles depending on the column count.
 */
package com.welbelor.fragmentcenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndicatotCenterGridViewAdapter extends BaseAdapter{
	private Activity mcontext;
    private List<Map<String, Object>> ListMapAdaptercontent;
    private LayoutInflater Inflater;

    /**
     * Assigned in the constructor before setWindowparams runs, because the width formula divides
     * by it.
     */
    private int NumColumns = 0;	
    private int ContentHeight = 0;	
    private int ContentWidth = 0;

	public IndicatotCenterGridViewAdapter(Activity context, List<Map<String, Object>> MapAdaptercontent, int NumColumn) {
		 mcontext = context;
		 ListMapAdaptercontent = new ArrayList<Map<String,Object>>();
		 // The adapter ends up holding the caller's list itself, not a copy.
		 ListMapAdaptercontent = MapAdaptercontent;
		 NumColumns = NumColumn;
		 setWindowparams();
		 Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	 public void setWindowparams()  
	 {            
	        ContentHeight = mcontext.getWindowManager().getDefaultDisplay().getHeight();//获取屏高
	        // Screen width minus 20 px for each of the NumColumns + 1 gaps, split evenly: a 1080
	        // px screen with 4 columns gives (1080 - 100) / 4 = 245 px, and with 3 columns (1080 -
	        // 80) / 3 = 333 px, using integer division.
	        ContentWidth  = (mcontext.getWindowManager().getDefaultDisplay().getWidth() - (NumColumns + 1) * 20) / NumColumns;//每列宽度 
	 } 

	@Override
	public int getCount() {
		return ListMapAdaptercontent.size();
	}

	@Override
	public Object getItem(int position) {
		return ListMapAdaptercontent.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override	
	public View getView(int position, View convertView, ViewGroup parent) {
		 Holder holder;
		
		if (convertView == null) 
		{
			holder = new Holder();
			convertView = Inflater.inflate(R.layout.gridview_list_item_layout, null);
			holder.gridlistimagecontent = (LinearLayout) convertView.findViewById(R.id.gridlistimagecontent);
			holder.gridtextView = (TextView) convertView.findViewById(R.id.gridtextView);
			holder.gridimageView = (ImageView) convertView.findViewById(R.id.gridimageView);
			holder.gridlistimageitem = (LinearLayout) convertView.findViewById(R.id.gridlistimageitem);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (Holder) convertView.getTag();
		}
		
		// Two or three columns get a card four-fifths as tall as it is wide with a 16 sp label.
		// Four or five columns get a square tile with a smaller grey label. Any other count
		// matches neither case and keeps the sizes from the layout file. Sizes are set on every
		// call, so a recycled row is always resized.
		switch (NumColumns) 
		{
		case 2:
		case 3:
		{
			LinearLayout.LayoutParams ContentlayoutParams  = 
					new LinearLayout.LayoutParams(ContentWidth, ContentWidth * 4 / 5);									//图标区域（含单独文本）
			holder.gridlistimagecontent.setLayoutParams(ContentlayoutParams);
			holder.gridlistimagecontent.setBackgroundResource(R.drawable.gridview_list_btn_bg_selector_normalround);
			holder.gridtextView.setTextSize(16);
			holder.gridtextView.setPadding(5, 0, 5, 0);
			LinearLayout.LayoutParams IcontlayoutParams  =
					new LinearLayout.LayoutParams(ContentWidth * 2 / 3 * 2 / 3, ContentWidth * 2 / 3 * 2 / 3);			//图标区域
			holder.gridimageView.setLayoutParams(IcontlayoutParams);		
			holder.gridimageView.setScaleType(ImageView.ScaleType.FIT_XY); 
			holder.gridimageView.setAdjustViewBounds(true);	
			
		}
		break;
		case 4:
		case 5:
		{
			LinearLayout.LayoutParams ContentlayoutParams  = 
					new LinearLayout.LayoutParams (ContentWidth, ContentWidth);																			//单独图标
			holder.gridlistimageitem.setLayoutParams(ContentlayoutParams);
			holder.gridlistimageitem.setBackgroundResource(R.drawable.gridview_list_btn_bg_selector_normalround);
			holder.gridtextView.setTextSize(15);
			holder.gridtextView.setPadding(0, 5, 0, 0);
			holder.gridtextView.setTextColor(Color.parseColor("#99A8BB"));
			LinearLayout.LayoutParams IcontlayoutParams  =
					new LinearLayout.LayoutParams(ContentWidth * 4 / 5, ContentWidth * 4 / 5);															//单独图标区域
			holder.gridimageView.setLayoutParams(IcontlayoutParams);		
			holder.gridimageView.setScaleType(ImageView.ScaleType.FIT_CENTER); 
			holder.gridimageView.setAdjustViewBounds(true);	
		}
		break;
		}	
		// Each item map needs a String under "text" and an Integer drawable resource id under
		// "icon", or these casts fail.
		holder.gridtextView.setText((String)ListMapAdaptercontent.get(position).get("text"));
		holder.gridimageView.setImageResource((Integer)ListMapAdaptercontent.get(position).get("icon"));		
	    return convertView;
    }
	
	/**
	 * Holds a cell's views after its first inflate, so recycled rows skip the findViewById
	 * lookups.
	 */
	class Holder	{
         ImageView gridimageView;  
         TextView gridtextView;   
         LinearLayout gridlistimagecontent;
         LinearLayout gridlistimageitem;
    }
	
	
}
