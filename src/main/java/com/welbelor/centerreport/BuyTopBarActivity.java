/*
 * Hosts two BuytopclientFragment pages in a ViewPager, the first created with type 0 and the
 * second with type 1, each given the screen's title text. Tapping a tab item moves the pager, and
 * the page listener then moves the highlight to the matching tab, so tabs and pages stay in step.
 * Init looks up views in the layout that IniView sets, so it relies on IniView having run first.
 */
package com.welbelor.centerreport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BuyTopBarActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager mviewpager=null;
	private List<Fragment> listdata=new ArrayList<Fragment>();
	int type=0; //客户0  商品1
	String text=null;
	private LinearLayout buytopitem1=null;
	private LinearLayout buytopitem2=null;
	private ImageView buytopitem1btn=null;
	private ImageView buytopitem2btn=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
			
	}
	/**
	 * 设置当前界面的Layout
	 */
	@Override
	public void IniView() {
		setContentView(R.layout.buytopbar);
	}

	@Override
	public void Init() {
		mviewpager=(ViewPager) this.findViewById(R.id.buytopviewpager);
		IniBaritems();
		TextView textView=(TextView) this.findViewById(R.id.title);
		// The title shown in the layout is read once and passed unchanged to both pages.
		String titleText= textView.getText().toString().trim();
		//type==0   客户      type==1商品				
		listdata.add(BuytopclientFragment.newInstance(0,titleText));
		// Order in listdata gives pager positions 0 and 1, matching buytopitem1 and buytopitem2.
		listdata.add(BuytopclientFragment.newInstance(1,titleText));
		ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(), listdata);
		mviewpager.setAdapter(adapter);
		mviewpager.setOnPageChangeListener(new myPageChangeListener());
		setbarindex(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buytopitem1:
			mviewpager.setCurrentItem(0);
			break;
		case R.id.buytopitem2:
			mviewpager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}
	
	public void IniBaritems() {
		buytopitem1 = (LinearLayout) findViewById(R.id.buytopitem1);
		buytopitem2 = (LinearLayout) findViewById(R.id.buytopitem2);
		
		buytopitem1btn = (ImageView) findViewById(R.id.buytopitem1btn);
		buytopitem2btn = (ImageView) findViewById(R.id.buytopitem2btn);	
		
		buytopitem1.setOnClickListener(this);
		buytopitem2.setOnClickListener(this);
	}
	/**
	 * Both indicators are cleared first, so an index other than 0 or 1 leaves neither highlighted.
	 */
	public void setbarindex(int index) {
		buytopitem1btn.setImageResource(R.color.transparent);
		buytopitem2btn.setImageResource(R.color.transparent);
		switch (index) {
		case 0:
			buytopitem1btn.setImageResource(R.color.itembarbg);
			break;
		case 1:
			buytopitem2btn.setImageResource(R.color.itembarbg);
			break;

		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		// Releases the page list and detaches the page listener before the base class tears down.
		listdata.clear();
		if (mviewpager != null) {
			mviewpager.setOnPageChangeListener(null);
		}
		super.onDestroy();
	}
	public class myPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			setbarindex(position);
		}
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}
		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
