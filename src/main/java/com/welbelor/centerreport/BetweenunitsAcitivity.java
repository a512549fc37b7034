/*
 * Two-page screen: a ViewPager holds BetweenunitsFragment instances 0 and 1, with two bar items
 * above it that switch between them. Tapping a bar item sets the pager's page. The page-change
 * listener then calls setbarindex, which clears both indicator images and highlights the selected
 * one, so taps and swipes both keep the indicator in step. Init calls IniBaritems before
 * setbarindex(0) because setbarindex uses the indicator views that IniBaritems looks up.
 */
package com.welbelor.centerreport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BetweenunitsAcitivity extends BaseActivity implements View.OnClickListener {
	private ViewPager mviewpager = null;
	private List<Fragment> listdata = new ArrayList<Fragment>();
	private LinearLayout betweenuitem1 = null;
	private LinearLayout betweenuitem2 = null;
	private ImageView betweenuitem1btn = null;
	private ImageView betweenuitem2btn = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.betweenunitsbar);
	}

	@Override
	public void Init() {
		mviewpager = (ViewPager) findViewById(R.id.betweenunitviewpager);
		IniBaritems();
		listdata.add(BetweenunitsFragment.newInstance(0));
		listdata.add(BetweenunitsFragment.newInstance(1));
		ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), listdata);
		mviewpager.setAdapter(adapter);
		// The listener runs on swipes and also on setCurrentItem calls from bar taps, so it is the
		// single place the indicator is updated after setup.
		mviewpager.setOnPageChangeListener(new myPageChangeListener());
		// Highlights the first item directly, since the initial page is set without any page
		// change.
		setbarindex(0);
	}

	@Override
	public void onClick(View v) {

		// Clicks from views other than the two bar items are ignored.
		switch (v.getId()) {
		case R.id.betweenuitem1:
			mviewpager.setCurrentItem(0);
			break;
		case R.id.betweenuitem2:
			mviewpager.setCurrentItem(1);
			break;
		}

	}

	public void IniBaritems() {
		betweenuitem1 = (LinearLayout) findViewById(R.id.betweenuitem1);
		betweenuitem2 = (LinearLayout) findViewById(R.id.betweenuitem2);
		betweenuitem1btn = (ImageView) findViewById(R.id.betweenuitem1btn);
		betweenuitem2btn = (ImageView) findViewById(R.id.betweenuitem2btn);
		betweenuitem1.setOnClickListener(this);
		betweenuitem2.setOnClickListener(this);
	}

	public class myPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			setbarindex(position);
		}

	}

	public void setbarindex(int idx) {
		// Both indicators are cleared first so that only one is highlighted. An index other than 0
		// or 1 leaves both cleared.
		betweenuitem1btn.setImageResource(R.color.transparent);
		betweenuitem2btn.setImageResource(R.color.transparent);
		switch (idx) {
		case 0:
			betweenuitem1btn.setImageResource(R.color.itembarbg);
			break;
		case 1:
			betweenuitem2btn.setImageResource(R.color.itembarbg);
			break;
		}
	}

}
