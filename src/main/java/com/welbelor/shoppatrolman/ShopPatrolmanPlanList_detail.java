/*
 * Shows one plan entry as two swipeable pages, a product list at index 0 and a photo grid at index
 * 1. Init reads planid, cid and ctype from string extras and passes them to both page fragments. A
 * two-item tab bar is kept in step with the pager. Tapping a tab moves the pager, and each page
 * change, by swipe or tap, re-highlights the bar through setbarindex.
 */
package com.welbelor.shoppatrolman;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ShopPatrolmanPlanList_detail extends BaseActivity implements
		View.OnClickListener {
	private ViewPager mviewpager = null;
	/**
	 * Page order matters: onClick and setbarindex use index 0 for the product page and index 1 for
	 * the picture page, matching the order of the add calls in Init.
	 */
	private List<Fragment> listdata = new ArrayList<Fragment>();
	int planid = 0;
	int cid = 0;
	int ctype = 0;
	private LinearLayout item1 = null;
	private LinearLayout item2 = null;
	private ImageView item1btn = null;
	private ImageView item2btn = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void IniView() {
		setContentView(R.layout.shoppatrolmanplanlist_detail_list_detail);
	}
	
	@Override
	public void Init() {
		// The extras arrive as strings and are parsed here, so callers must put them with
		// putExtra(String, String) and not as ints.
		planid = StringUtils.getIntFromString(getIntent().getStringExtra(
				"planid"));
		cid = StringUtils.getIntFromString(getIntent().getStringExtra("cid"));
		ctype = StringUtils.getIntFromString(getIntent()
				.getStringExtra("ctype"));
		hideHeaderRightbtn();

		// IniBaritems must run before setbarindex(0) below, because setbarindex writes to item1btn
		// and item2btn, which are only looked up here.
		IniBaritems();
		mviewpager = (ViewPager) findViewById(R.id.viewpager);

		listdata.add(ShopPatrolmanPlanList_detail_pro.newInstance(planid, cid,
				ctype));
		listdata.add(ShopPatrolmanPlanList_detail_pic.newInstance(planid, cid,
				ctype));

		ViewPagerAdapter adapter = new ViewPagerAdapter(this
				.getSupportFragmentManager(), listdata);
		mviewpager.setAdapter(adapter);
		// setCurrentItem from onClick also reaches onPageSelected when the page changes, so tab
		// taps and swipes share this one highlight path.
		mviewpager.setOnPageChangeListener(new myPageChangeListener());
		setbarindex(0);
	}

	public class myPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			setbarindex(arg0);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.item1) {
			mviewpager.setCurrentItem(0);
		} else if (id == R.id.item2) {
			mviewpager.setCurrentItem(1);
		}
	}

	public void IniBaritems() {
		item1 = (LinearLayout) findViewById(R.id.item1);
		item2 = (LinearLayout) findViewById(R.id.item2);

		item1btn = (ImageView) findViewById(R.id.item1btn);
		item2btn = (ImageView) findViewById(R.id.item2btn);

		item1.setOnClickListener(this);
		item2.setOnClickListener(this);
	}

	/**
	 * Clears both indicators first, then paints only the chosen one; for example, setbarindex(1)
	 * leaves item1btn transparent and item2btn itembarbg, while any index other than 0 or 1 leaves
	 * both transparent.
	 */
	public void setbarindex(int index) {
		item1btn.setImageResource(R.color.transparent);
		item2btn.setImageResource(R.color.transparent);

		switch (index) {
		case 0:
			item1btn.setImageResource(R.color.itembarbg);
			break;

		case 1:
			item2btn.setImageResource(R.color.itembarbg);
			break;

		default:
			break;
		}
	}
}
