/*
 * Builds a paged icon grid inside a host layout. The constructor reads the column count from a
 * SQLite config table and parses the asset "mainconfig.xml" into one item list per page, then
 * builds a row of page-indicator dots. CreateContent must be called afterwards: it makes one grid
 * per page and either places them all in a ViewFlipper with the dot row below, or adds the lone
 * grid directly. The flipper, the dot list and a shared GestureDetector are handed to
 * myOnGestureListener, which receives the touches forwarded from every grid. Tapping a cell maps
 * its label text to a target screen.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import android.app.Activity;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.common.sqllite.SqlLiteBase;
import com.common.view.NoScrollGridView;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ConfigParams;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewFlipperGridicon extends Activity {

	private Activity _context = null;
	private LinearLayout _parentlayout = null;
	private LinearLayout _layoutstatubar = null;
	/**
	 * One inner list per page; each Map is one grid cell's data, as parsed from the XML.
	 */
	private List<List<Map<String, Object>>> _sourceAdapter = null;
	private List<GridView> _listGridView = null;
	/**
	 * Indicator dots in page order; this same list is passed to the gesture listener.
	 */
	private List<ImageView> _liststuatuButton = null;
	private ViewFlipper newViewFlipper = null;
	private int NumColumns = 2;

	// 手势识别
	private GestureDetector mGestureDetector;

	/**
	 * The lists are created before parsing, so if the XML open fails _sourceAdapter stays empty,
	 * _layoutstatubar stays null and CreateContent adds nothing.
	 */
	public ViewFlipperGridicon(Activity context, LinearLayout parentlayout) {
		this._context = context;
		this._parentlayout = parentlayout;
		iniViewFlipperGridicon();
		// Must be set before CreateContent, because each grid and adapter reads NumColumns when it
		// is built.
		NumColumns=columnNum();
		try {			
			AssetManager asset = _context.getAssets(); 
			ParseCenterPagerSAX ParseCenterPagersax = new ParseCenterPagerSAX(context);
			_sourceAdapter = ParseCenterPagersax.GetParseCenterXML(asset.open("mainconfig.xml"));
			
			LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 0, 1.0f);
			_layoutstatubar = CreateLinearLayout(llLayoutParams);
			// Each dot cell is pages × 30 px wide and 35 px high, for example 3 pages give 90 × 35
			// cells.
			Createstatubar(new LinearLayout.LayoutParams(
					_sourceAdapter.size() * 30, 35, 0.0f), _sourceAdapter
					.size(), _layoutstatubar);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void iniViewFlipperGridicon() {
		_sourceAdapter = new ArrayList<List<Map<String, Object>>>();
		_listGridView = new ArrayList<GridView>();
		_liststuatuButton = new ArrayList<ImageView>();
	}

	public void CreateContent() {

		// Weight 10 against the dot row's weight 1 gives the pages about ten elevenths of the
		// parent's height.
		this.newViewFlipper = CreateViewFlipper(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 0, 10f));
		IniView();
		if (_listGridView.size() > 1) {
			for (int i = 0; i < _listGridView.size(); i++) {
				newViewFlipper.addView(_listGridView.get(i));
			}
			mGestureDetector = new GestureDetector(new myOnGestureListener(
					_context, newViewFlipper, _liststuatuButton));
			if (_parentlayout != null) {
				_parentlayout.addView(newViewFlipper);
				_parentlayout.addView(_layoutstatubar);
			}
		} else if (_listGridView.size() == 1) {
			mGestureDetector = new GestureDetector(new myOnGestureListener(
					_context, newViewFlipper, _liststuatuButton));
			if (_parentlayout != null) {
				_parentlayout.addView(_listGridView.get(0));
			}
		}
	}

	private void IniView() {
		if (_sourceAdapter != null && _sourceAdapter.size() > 0) {
			for (int i = 0; i < _sourceAdapter.size(); i++) {
				NoScrollGridView gview = CreateGridView(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));
				// mGestureDetector is read when a touch arrives, not here. By then CreateContent
				// has assigned it, since IniView runs before that assignment.
				gview.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return mGestureDetector.onTouchEvent(event);
					}
				});
				gview.setOnItemClickListener(new GridViewOnItemClickListener());
				CenterGridViewAdapter adapter = new CenterGridViewAdapter(_context,
						_sourceAdapter.get(i),NumColumns); 
				gview.setAdapter(adapter);
				_listGridView.add(gview);
			}
		}
	}
	
	private NoScrollGridView CreateGridView(LinearLayout.LayoutParams _llLayoutParams) {
		Animation animation = AnimationUtils.loadAnimation(_context,
				R.anim.gridviewanimation);
		// ORDER_NORMAL makes the cells animate in one after another, in adapter order.
		LayoutAnimationController AnimationController = new LayoutAnimationController(
				animation);
		AnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
		NoScrollGridView gv = new NoScrollGridView(_context);
		gv.setColumnWidth(90);
		gv.setNumColumns(NumColumns);
		gv.setLayoutAnimation(AnimationController);
		gv.setPadding(20, 20, 20, 20);
		gv.setVerticalSpacing(30);
		gv.setHorizontalSpacing(20);
		gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gv.setScrollBarStyle(GridView.SCROLLBARS_OUTSIDE_OVERLAY);
		gv.setClipToPadding(false);
		gv.setGravity(Gravity.CENTER);
		gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gv.setLayoutParams(_llLayoutParams);
		return gv;
	}

	private LinearLayout CreateLinearLayout(LinearLayout.LayoutParams _llLayoutParams) {
		LinearLayout _newLinearLayout = new LinearLayout(_context);
		_newLinearLayout.setOrientation(LinearLayout.VERTICAL);
		_newLinearLayout.setLayoutParams(_llLayoutParams);
		return _newLinearLayout;
	}

	private ViewFlipper CreateViewFlipper(LinearLayout.LayoutParams _llLayoutParams) {
		ViewFlipper _newViewFlipper = new ViewFlipper(_context);
		_newViewFlipper.setLayoutParams(_llLayoutParams);
		return _newViewFlipper;
	}

	/**
	 * Loops over _sourceAdapter.size(), not _count. The first dot starts in the "onfocus" image to
	 * mark page 0, and every other dot uses "focus".
	 */
	private void Createstatubar(LinearLayout.LayoutParams _llLayoutParams, int _count,
			Object _statulayout) {
		LinearLayout stuLinearLayout = (LinearLayout) _statulayout;
		stuLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		stuLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		for (int i = 0; i < _sourceAdapter.size(); i++) {
			LinearLayout _LinearLayout = CreateLinearLayout(_llLayoutParams);
			_LinearLayout.setGravity(Gravity.CENTER);
			ImageView _newImage = new ImageView(_context);
			_newImage.setLayoutParams(new ViewGroup.LayoutParams(17, 17));
			if (i == 0) {
				_newImage.setImageResource(R.drawable.onfocus);
			} else {
				_newImage.setImageResource(R.drawable.focus);
			}
			_newImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			_newImage.setBackgroundColor(Color.parseColor("#ffffff"));
			_liststuatuButton.add(_newImage);
			_LinearLayout.addView(_newImage);
			stuLinearLayout.addView(_LinearLayout);
		}
	}
	
	/**
	 * Reads the Name row for the center column setting. When several rows match, the last
	 * non-empty value wins. If no row matches, the values are empty, or the stored value is 0, the
	 * result falls back to 4. For example, a stored "3" gives 3 columns, and no row gives 4.
	 */
	private int columnNum(){
		int ColumnsNum=0;
		if(ColumnsNum==0){
			//数据库中查询
			SqlLiteBase msql = new SqlLiteBase(_context);
			SQLiteDatabase db = msql.getWritableDatabase();
			String[] col = { "id", "Name", "value" };
			Cursor cur = db.query(ConfigParams.center_column
					.getParamtablename(), col, "Name='"
					+ ConfigParams.center_column.getParamname() + "'", null,
					null, null, null);
			while (cur.moveToNext()) {
				if (cur.getString(cur.getColumnIndex("value")).length() > 0) {
					ColumnsNum = Integer.valueOf(cur.getString(cur
							.getColumnIndex("value")));
				}
			}
			cur.close();
		}
		if (ColumnsNum == 0) {
			ColumnsNum = 4;
		}
		return ColumnsNum;
		
	}

	public class GridViewOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			try {				
				// The target is chosen from the cell's visible label rather than from position or
				// id. Any failure, such as a missing label view or an unknown name, is swallowed,
				// so the tap does nothing.
				String Name=  (String) ((TextView)view.findViewById(R.id.gridtextView)).getText();
				StaticCommon.JumpActivity(_context, EnumCenter.GetEnumCenter(Name));
			} catch (Exception e) {
			}
		}
	}
}
