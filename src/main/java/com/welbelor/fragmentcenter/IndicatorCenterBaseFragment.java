/*
 * Shows one page of the center as a grid of icon-and-label items; tapping an item opens a screen
 * chosen from its label. newInstance stores the item maps both in a field and in the fragment
 * arguments, and onCreate reads them back from the arguments. onCreateView then reads the column
 * count from the local SQLite config table through columnNum and builds an animated GridView. It
 * attaches IndicatotCenterGridViewAdapter with that same count, so cell sizes match the grid's
 * columns.
 */
package com.welbelor.fragmentcenter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.sqllite.SqlLiteBase;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ConfigParams;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class IndicatorCenterBaseFragment extends Fragment {
	
	/**
	 * Default only until onCreateView replaces it with the value from columnNum.
	 */
	private int NumColumns = 4;	
	private List<Map<String, Object>> data;
	public static IndicatorCenterBaseFragment newInstance(List<Map<String, Object>> data) {	
		 IndicatorCenterBaseFragment fragment = new  IndicatorCenterBaseFragment();	 
         fragment.data = data;     
         Bundle args = new Bundle();
         // The list must be Serializable at runtime, for example an ArrayList of HashMaps, or this
         // cast fails.
         args.putSerializable("data", (Serializable) data);
         fragment.setArguments(args);
         return fragment;
	 }
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);	 
		 // Kept in the arguments, so a fragment that the system recreates gets its items back.
		 data = (List<Map<String, Object>>) getArguments().getSerializable("data");
	 }
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

		 // Read from the database each time the view is created, so a changed setting applies the
		 // next time this page's view is built.
		 NumColumns = columnNum(getActivity());
		 LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
	            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		 
        GridView v = CreateGridView(lp);
        
		v.setOnItemClickListener(new GridViewOnItemClickListener());
        // Passing the same NumColumns lets the adapter size each cell for the grid's actual column
        // count.
        IndicatotCenterGridViewAdapter Adapter=new IndicatotCenterGridViewAdapter(getActivity(), data, NumColumns);
        v.setAdapter(Adapter);
		return v;
		
	 }
	 
	 @Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
		}
	 
	 
	
	 
	 /**
	  * Items animate in one after another in list order. The 20 px padding on each side plus the
	  * 20 px spacing between columns add up to the (NumColumns + 1) × 20 px that the adapter
	  * subtracts from the screen width per row. Columns then stretch to fill what remains.
	  */
	 private GridView CreateGridView(LinearLayout.LayoutParams _llLayoutParams){
		 //设置Items动画
		 Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.gridviewanimation);
	     LayoutAnimationController AnimationController = new LayoutAnimationController(animation);
	     AnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL); 
		 
		 GridView gv = new GridView(getActivity());
	        gv.setColumnWidth(90);
	      	gv.setNumColumns(NumColumns);
	        gv.setLayoutAnimation(AnimationController);
	        gv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); 
	        // Lets rows scroll into the padding area instead of being cut off at its edge.
	        gv.setClipToPadding(false); 
	        gv.setPadding(20, 20, 20, 20);
	        gv.setVerticalSpacing(20);
	        gv.setHorizontalSpacing(20); 
	        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	        gv.setGravity(Gravity.CENTER);
	        gv.setSelector(new ColorDrawable(Color.TRANSPARENT));   
	        gv.setLayoutParams(_llLayoutParams);
	        return gv;
	}
	
	private class GridViewOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			try {
				  // The screen is picked from the tapped cell's visible label, not its position;
				  // any exception on the way ends the tap with no navigation.
				  String Name = (String) ((TextView)view.findViewById(R.id.gridtextView)).getText();
				  StaticCommon.JumpActivity(getActivity(), EnumCenter.GetEnumCenter(Name));	//跳转至不同的Activity				
			} catch (Exception e) {
			
			}
		}	
	}
	
	/**
	 * Queries the table named by ConfigParams.center_column for rows whose Name is that param's
	 * name. The last matching row with a non-empty value wins. If no row gives a value, the count
	 * stays 0 and falls back to 4; for example, a stored "3" yields 3 and no row yields 4.
	 */
	public static int columnNum(Context context){
		int ColumnsNum = 0;
		  if ( ColumnsNum == 0 )
		    {
			   SqlLiteBase msql=new SqlLiteBase(context);
			   SQLiteDatabase db = msql .getWritableDatabase();	
			   String[] col=new String[]{"id","Name","value"};
		       Cursor cur = db.query(ConfigParams.center_column.getParamtablename(), col , "Name='" + ConfigParams.center_column.getParamname() + "'", null,  null, null, null);
		       while (cur.moveToNext())	{
			    	if (cur.getString(cur.getColumnIndex("value")).length() > 0)
			    		ColumnsNum = Integer.valueOf(cur.getString(cur.getColumnIndex("value")));  //中心显示列数
			   }
		       cur.close();
		    }
		  if ( ColumnsNum == 0 )   
			  ColumnsNum = 4;			//默认4列
		  
		  return ColumnsNum;
	}
}
