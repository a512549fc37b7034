/*
 * Pager adapter that supplies one IndicatorCenterBaseFragment per page of grid items. The pages
 * are parsed once, in the constructor, from the mainconfig.xml asset. The context passed in must
 * be an Activity, because it is cast for ParseCenterPagerSAX. getCount reports the number of
 * parsed pages; titles are empty and icon ids are 0.
 */
package com.welbelor.fragmentcenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welbelor.widgetpaint.viewflippergridicon.ParseCenterPagerSAX;
import com.viewpagerindicator.IconPagerAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class IndicatorCenterFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter{
	private List<List<Map<String, Object>>> _sourceAdapter = null;

	public IndicatorCenterFragmentAdapter(FragmentManager fm,Context context){
		super(fm);
		try {
		AssetManager asset = context.getAssets();	
		ParseCenterPagerSAX ParseCenterPagersax = new ParseCenterPagerSAX((Activity) context);
		// If opening the asset throws, the error is printed and _sourceAdapter stays null.
		_sourceAdapter =ParseCenterPagersax.GetParseCenterXML(asset.open("mainconfig.xml"));
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	
	@Override
	public Fragment getItem(int position) {	
		// The modulo maps any position onto an existing page, e.g. position 5 with 3 pages gives
		// page 2.
		return IndicatorCenterBaseFragment.newInstance(_sourceAdapter.get(position%  _sourceAdapter.size()));
	}

	@Override
	public int getCount() {
		 return _sourceAdapter.size() ;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		 return "";
	}


	@Override
	public int getIconResId(int index) {
		return 0;
	}
   
	 
	 
	
}
