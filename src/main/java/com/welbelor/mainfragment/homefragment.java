/*
 * Builds a four-tab home screen: a ViewPager of four report fragments and a row of tab buttons
 * with a thin indicator bar that slides under the selected tab. onCreateView sizes and wires the
 * tab views through IniBaritems, and onActivityCreated then fills the pager and highlights tab 0,
 * so the image fields are set before setbarindex first reads them. Tapping a tab changes the pager
 * page, and the page-change listener calls setbarindex. setbarindex recolours the tab underlines
 * and animates the bar. The animation listener then fixes the bar's final margin using the shared
 * screenwidth, tabwidth and currentindex.
 */
package com.welbelor.mainfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.fragmenthome.Rep_BuyTab;
import com.welbelor.fragmenthome.Rep_SaleTab;
import com.welbelor.fragmenthome.Rep_arapTab;
import com.welbelor.fragmenthome.Rep_colligateTab;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class homefragment extends Fragment  implements View.OnClickListener
{
	 private ViewPager mviewpager=null;
	 /**
	  * Last index passed to setbarindex; onAnimationEnd reads it to place the bar, so it must hold
	  * the selected tab when the animation ends.
	  */
	 private int currentindex=0;
	//存放Fragment列表
	private List<Fragment> listdata=new ArrayList<Fragment>();	

	
	
	private LinearLayout arapbaritembtn=null;
	private LinearLayout colligatebaritembtn=null;
	private LinearLayout salebaritembtn=null;
    private LinearLayout buybaritembtn=null;
    /**
     * Container of the sliding bar; IniBaritems widens it to four tab widths so the bar can move
     * past the screen's first three thirds.
     */
    private LinearLayout barcurrentbgbtn=null;
    
    private ImageView arapbaritemonbtn=null;
	private ImageView colligatebaritemonbtn=null;
	private ImageView salebaritemonbtn=null;
    private ImageView buybaritemonbtn=null;
    /**
     * The sliding indicator bar moved by setbarindex and positioned by animationListener.
     */
    private ImageView barcurrentbgimg=null;
    
    
    
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// IniBaritems runs here rather than in onActivityCreated because it needs the inflated
		// view before getView() is available.
		View v=inflater.inflate( R.layout.taphome, container,false);	
		IniBaritems(v);
		return v;
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);

		mviewpager=(ViewPager)getView().findViewById(R.id.homeviewpager);
		
        // Clearing keeps the list at exactly four fragments if onActivityCreated runs again on
        // this instance.
        listdata.clear();
        listdata.add(new Rep_arapTab());
        listdata.add(new Rep_colligateTab());
        listdata.add(new Rep_SaleTab());
        listdata.add(new Rep_BuyTab());
        
        // The child fragment manager nests the tab fragments inside this fragment.
        ViewPagerAdapter adapter=new ViewPagerAdapter(this.getChildFragmentManager(), listdata);
         
        
        mviewpager.setAdapter(adapter);
        
        mviewpager.setOnPageChangeListener(new myPageChangeListener());
        
        // Draws the highlight and bar for the starting page directly instead of waiting for a
        // page-change callback.
        setbarindex(0);

	};
	
	 @Override
	    public void onClick(View v) {
	        // Each tab id maps to its index in listdata; a page change then reaches setbarindex
	        // through myPageChangeListener.
	        switch (v.getId()) {
	        
	            case R.id.arapbaritem:
	            	mviewpager.setCurrentItem(0);
	                break;
	                
	            case R.id.colligatebaritem:
	            	mviewpager.setCurrentItem(1);
	                break;
	            case R.id.salebaritem:
		            mviewpager.setCurrentItem(2);
	                break;
	            case R.id.buybaritem:
		           mviewpager.setCurrentItem(3);
	                break;
	                
	            default:
	                break;
	        }
	    }
	 
	    /**
	     * Both are set once in IniBaritems and shared by setbarindex and animationListener for all
	     * position maths.
	     */
	    int screenwidth=0;
	    int tabwidth=0;
	 
		public void IniBaritems(View v)
		{
			  
			screenwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
		    
		    // The bar is 40 px narrower than a third of the screen, e.g. a width of 1080 gives 360
		    // - 40 = 320.
		    tabwidth= screenwidth / 3 - 40;
			
		    LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
		    		LinearLayout.LayoutParams.WRAP_CONTENT,
		    		LinearLayout.LayoutParams.MATCH_PARENT);
			
		    
		    // Every tab item is exactly a third of the screen, so the four items span four thirds
		    // of the width.
		    layoutparams.width=(screenwidth / 3);
		    
		        arapbaritembtn = (LinearLayout) v.findViewById(R.id.arapbaritem);
		        colligatebaritembtn = (LinearLayout) v.findViewById(R.id.colligatebaritem);
		        salebaritembtn = (LinearLayout) v.findViewById(R.id.salebaritem);
		        buybaritembtn = (LinearLayout) v.findViewById(R.id.buybaritem);
		        
		        arapbaritemonbtn=(ImageView)v.findViewById(R.id.arapbaritemon);
		        colligatebaritemonbtn=(ImageView)v.findViewById(R.id.colligatebaritemon);
		        salebaritemonbtn=(ImageView)v.findViewById(R.id.salebaritemon);
		        buybaritemonbtn=(ImageView)v.findViewById(R.id.buybaritemon);
		        
		        barcurrentbgimg=(ImageView)v.findViewById(R.id.barcurrentbgimg);

		        arapbaritembtn.setOnClickListener(this);
		        colligatebaritembtn.setOnClickListener(this);
		        salebaritembtn.setOnClickListener(this);
		        buybaritembtn.setOnClickListener(this);

		        arapbaritembtn.setLayoutParams(layoutparams);
		        colligatebaritembtn.setLayoutParams(layoutparams);
		        salebaritembtn.setLayoutParams(layoutparams);
		        buybaritembtn.setLayoutParams(layoutparams);
		        
		        // The four underline images are tabwidth wide and 2 px tall.
		        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams( tabwidth,2);
		        
		        arapbaritemonbtn.setLayoutParams(layparams);
		        colligatebaritemonbtn.setLayoutParams(layparams);
		        salebaritemonbtn.setLayoutParams(layparams);
		        buybaritemonbtn.setLayoutParams(layparams);
		        
		        LinearLayout.LayoutParams layparamsbgbar = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
		        
		        
		        barcurrentbgbtn=(LinearLayout)v.findViewById(R.id.barcurrentbg);
		        
		        // Integer division happens before the multiply, e.g. 1080 / 3 * 4 = 360 * 4 =
		        // 1440, the total width of the four tab items.
		        layparamsbgbar.width=screenwidth / 3*4;
		        barcurrentbgbtn.setLayoutParams(layparamsbgbar);
		        
		}
		
		public class myPageChangeListener implements ViewPager.OnPageChangeListener{

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
				 
				
			}

			@Override
			public void onPageSelected(int position) {//更新Indicator
				
				// Keeps the underline and bar in step with the page, whether it changed by swipe
				// or by a tab tap.
				setbarindex(position);


			}

		}
	
    /**
     * Resets all underlines to white and then colours only the chosen one; an index outside 0..3
     * leaves all white but still moves the bar.
     */
    public void setbarindex(int index)
    {
    	
    	arapbaritemonbtn.setImageResource(R.color.white);
    	colligatebaritemonbtn.setImageResource(R.color.white);
    	salebaritemonbtn.setImageResource(R.color.white);
        buybaritemonbtn.setImageResource(R.color.white);
        switch (index)
        {
          case 0:
           	arapbaritemonbtn.setImageResource(R.color.itembarbg);
        	break;
          case 1:
        	  colligatebaritemonbtn.setImageResource(R.color.itembarbg);
        	break;
          case 2:
        	  salebaritemonbtn.setImageResource(R.color.itembarbg);
          	break;
          case 3:
        	  buybaritemonbtn.setImageResource(R.color.itembarbg);
       	break;
        }

    	//移动指示条到选中项
    	
    	int leftmargine = (screenwidth / 3 - tabwidth) / 2 + index * screenwidth / 3;
		// Target left margin centres the bar in its third, e.g. width 1080, tabwidth 320, index 2:
		// (360 - 320) / 2 + 2 * 1080 / 3 = 20 + 720 = 740. getX() is read before the margin is
		// reset, so the animation starts from the bar's old offset.
		TranslateAnimation animation = new TranslateAnimation(barcurrentbgimg.getX(),leftmargine, 0.0f, 0.0f);
		animation.setDuration(500);
		
		LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams( tabwidth,2);
		llparams.setMargins(0, 0, 0, 0);
		// Zeroing the margin puts the laid-out bar at the left edge, so the translation alone sets
		// where it appears while animating.
		barcurrentbgimg.setLayoutParams(llparams);

		
		barcurrentbgimg.startAnimation(animation);
		// onAnimationEnd turns the animated offset into a real margin after the 500 ms run.
		animation.setAnimationListener(new animationListener());
		
		currentindex=index;
    	
    }
	/**
	 * onAnimationEnd recomputes the same left margin as setbarindex from currentindex. It clears
	 * the animation and then applies the margin, so the bar stays at the target once the
	 * translation is gone.
	 */
	public class animationListener implements  Animation.AnimationListener{

		LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams( tabwidth,2);
		@Override
		public void onAnimationEnd(Animation animation) {
			
			 llparams = new LinearLayout.LayoutParams( tabwidth,2);
			 int leftmargine = (screenwidth / 3 - tabwidth) / 2 + currentindex * screenwidth / 3;
			 llparams.setMargins(leftmargine, 0, 0, 0);
			 barcurrentbgimg.clearAnimation();
			 barcurrentbgimg.setLayoutParams( llparams);


		}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationStart(Animation animation) {
				
			}
		}
}
