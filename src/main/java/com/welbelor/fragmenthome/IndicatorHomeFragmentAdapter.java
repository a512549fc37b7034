/*
 * Supplies the pages of the home chart pager from entries parsed out of the asset mainconfig.xml.
 * Each entry gives a function, a type and a title. The constructor also stores the date range and
 * period selector in static fields, which every IndicatorHomeBaseFragment reads. The adapter built
 * last therefore sets these values for all pages.
 */
package com.welbelor.fragmenthome;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welbelor.widgetpaint.viewflippergridicon.ParseCenterPagerSAX;
import com.viewpagerindicator.IconPagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class IndicatorHomeFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

	/**
	 * One map per page, read with the keys function, type and title.
	 */
	private List<Map<String, Object>> _sourceAdapter = null;

	// 全局变量起始日期
	public static String begin_Date;
	// 全局变量结束日期
	public static String end_Date;
	public static int _select = 0;

	public IndicatorHomeFragmentAdapter(FragmentManager fm, Context context, String starDate, String endDate, int selected) {
		super(fm);
		try {
			AssetManager am = context.getAssets();
			// If an IOException is thrown here, the trace is printed, and neither the page list
			// nor the static fields are set. context must be an Activity, since it is cast for the
			// parser.
			InputStream inputs = am.open("mainconfig.xml");
			_sourceAdapter = new ParseCenterPagerSAX((Activity) context).GetParseHomeGraphicsXML(inputs);
			begin_Date = starDate;
			end_Date = endDate;
			_select = selected;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getIconResId(int index) {
		// No page has an icon.
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		// getCount equals the list size, so the modulo leaves valid positions unchanged.
		return IndicatorHomeBaseFragment.newInstance((String) _sourceAdapter.get(position % _sourceAdapter.size()).get("function"), (String) _sourceAdapter.get(position % _sourceAdapter.size()).get("type"));
	}

	@Override
	public int getCount() {
		return _sourceAdapter.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return (CharSequence) _sourceAdapter.get(position % _sourceAdapter.size()).get("title");
	}

}
