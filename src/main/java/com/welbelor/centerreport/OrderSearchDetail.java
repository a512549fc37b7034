/*
 * Shows one bill in two swipeable pages: a header fragment at page 0 and a line-item fragment at
 * page 1, both built from the billid and billstates extras of the launching Intent. The tab bars
 * item1 and item2 switch pages through onClick, and page changes call back into setbarindex so the
 * highlight under item1btn or item2btn follows the visible page. Init looks views up with
 * findViewById, so it depends on IniView having set the ordersearchdetail layout first. The
 * header's print icon opens ProphesyActivity.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.mimeograph.ProphesyActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchDetail extends BaseActivity  implements View.OnClickListener   {
	private ViewPager mviewpager=null;
	private List<Fragment> listdata= new ArrayList<Fragment>();
	int billid=0;
	int billstates=0;
    private LinearLayout     item1 =null;
	private LinearLayout     item2 =null;
	private ImageView item1btn =null;
	private ImageView item2btn =null;
	Intent prointent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void IniView() {
		setContentView(com.welbelor.teenysoftapp.R.layout.ordersearchdetail);
	}

	@Override
	public void Init() {
		// Both extras arrive as strings and are turned into ints here, and the same pair is handed
		// to each page fragment.
		billid=StringUtils.getIntFromString(getIntent().getStringExtra("billid"));
		billstates=StringUtils.getIntFromString(getIntent().getStringExtra("billstates"));
		hideHeaderRightbtn();
		IniBaritems();
		mviewpager = (ViewPager) findViewById(R.id.viewpager);
		// The order of these adds fixes the page indices: 0 is the head and 1 is the body,
		// matching the item1/item2 cases in onClick and the cases in setbarindex.
		listdata.add(OrderSearchDetailHead.newInstance(billid,billstates));
		listdata.add(OrderSearchDetailBody.newInstance(billid, billstates));
		ViewPagerAdapter  adapter = new ViewPagerAdapter(getSupportFragmentManager(),listdata);
		mviewpager.setAdapter(adapter);
		mviewpager.setOnPageChangeListener(new myPageChangeListener());
		// Highlights the first tab to match the pager's starting page.
		setbarindex(0);
		
		setHeaderRight(com.welbelor.teenysoftapp.R.drawable.icon_menu_print, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					prointent = new Intent(OrderSearchDetail.this,ProphesyActivity.class);
					startActivity(prointent);

				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	   public void onClick(View v) {
		   int id_=v.getId(); 
		   switch (id_) {
			case R.id.item1:
				mviewpager.setCurrentItem(0);
				break;
		     case R.id.item2:
				mviewpager.setCurrentItem(1);
				break;
			default:
				break;
			}
	   }
	
	public void IniBaritems()
	{
	    item1 = (LinearLayout) findViewById(R.id.item1);
		item2 = (LinearLayout) findViewById(R.id.item2);
		item1btn = (ImageView) findViewById(R.id.item1btn);
		item2btn = (ImageView) findViewById(R.id.item2btn);
		
		item1.setOnClickListener(this);
		item2.setOnClickListener(this);
		
	}
	
	/**
	 * Clears both indicators first, then colours only the one for index. Any index other than 0 or
	 * 1 leaves both cleared.
	 */
	public void setbarindex(int index)
	{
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
	
	
	/**
	 * 每次滑动后都记得看选择哪个按钮
	 *
	 */
	public class myPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			setbarindex(position);
			
		}
	}

}
