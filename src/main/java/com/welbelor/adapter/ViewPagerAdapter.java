/*
 * Serves a fixed list of Fragment pages to a ViewPager, so the page count and each page come
 * straight from that list.
 */
package com.welbelor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以Fragment列表为页面的ViewPager适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Kept by reference, so later changes to the caller's list change what getCount and getItem
	 * return.
	 */
	private List<Fragment> listdata;

	public ViewPagerAdapter(FragmentManager fm, List<Fragment> listdata) {
		super(fm);
		this.listdata = listdata;
	}

	@Override
	public Fragment getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public int getCount() {
		return listdata.size();
	}
}
