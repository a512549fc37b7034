/*
 * Wraps an Android PopupWindow that is created lazily and rebuilt by several init methods, each
 * replacing the held popup. The show methods first call PopupWindowdismiss, which hides an
 * existing popup or, if there is none, builds one from the constructor's content view, size and
 * animation. The menu variant fills a ListView from the integer-keyed DataSet map, so SetDateSet
 * must come before iniMenuPopWindow().
 */
package com.welbelor.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welbelor.adapter.PopupWindowMenuListAdapter;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class PopWindow {
	private int popwidth;
	private int popheight;
	private Context mcontext;
	private PopupWindow popupWindow;
	private View contentView;
	/**
	 * Only initPopupWindow applies this style, so the other init methods leave the popup's own
	 * animation in place.
	 */
	private int animation=R.style.AnimationFade;
	private Map<Integer, Object> DataSet=new HashMap<Integer, Object>();
	
	public PopWindow(Context context){
		this.mcontext=context;
	}
	
	/**
	 * 
	 * @param context
	 * @param width
	 * @param height
	 * @param reslayoutView
	 * @param anima 0 keeps the default animation
	 */
	public PopWindow(Context context,int width,int height,View reslayoutView,int anima){
		this.popwidth=width;
		this.popheight=height;
		this.mcontext=context;
		this.contentView=reslayoutView;		
		
		// A value of 0 keeps the AnimationFade default.
		if(anima!=0)
			this.animation=anima;
	}
	
	public void ShowAsDropDown(View pointv,int xoff,int yoff){
		// Hides any current popup before showing it at the new anchor, or builds one first if none
		// exists yet.
		PopupWindowdismiss();
		popupWindow.showAsDropDown(pointv,xoff,yoff);	
	}
	
	public void ShowAsDropDown(View pointv){
		PopupWindowdismiss();
		popupWindow.showAsDropDown(pointv);	
	}
	public void ShowAtLocation(View parent,int gravity,int x,int y){
		PopupWindowdismiss();
		popupWindow.showAtLocation(parent, gravity, x, y);
	}
	
	public void SetAnimation(int resanimation){
		animation=resanimation;
	}
	
	
	public void SetHide(){
		if(popupWindow.isShowing()){
			popupWindow.dismiss();
			// The popup is dropped only when it was showing, so the next show rebuilds it through
			// initPopupWindow with the constructor's view and size.
			popupWindow=null;
		}
	}
	public View GetViewContent(){
		// Needs a popup to exist, so call an init or show method first.
		return popupWindow.getContentView();	
	}
	public void SetDateSet(Map<Integer, Object> dataset){
		DataSet=dataset;
	}
	/**
	 * 建立PopWindow
	 * @param v :View
	 */
	public void iniPopWindow(View v){
		popupWindow = new PopupWindow(v,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,true);
		popupWindow.setFocusable(true);
	}
	public void iniMenuPopWindow(View v,int width,int height){
		popupWindow = new PopupWindow(v,width,height,true);
		popupWindow.setFocusable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	public void iniMenuPopWindow(){
		ListView listview=new ListView(mcontext);
		
    	listview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    	listview.setSelector(R.drawable.pop_menu_item_selector);
    	listview.setDivider(null);
    	// The adapter takes the DataSet map held at this moment, so a later SetDateSet does not
    	// change this list.
    	listview.setAdapter(new PopupWindowMenuListAdapter(mcontext,DataSet));
    	
    	popupWindow = new PopupWindow(listview,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,true);
		popupWindow.setFocusable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	/**
	 * 獲取PopWindow View頁面
	 */
	public View GetPopupWindowView(){
		return this.contentView;
	}
	public PopupWindow GetPopupWindow(){
		return this.popupWindow;
	}
	/**
	 * 關閉PopupWindow
	 */
	public void distroyPopupWindow(){
		if(this.popupWindow!=null){
			popupWindow.dismiss();
		}
	}
	
	/**
	 * 設置POPWindow背景
	 * @param drawable
	 */
	public void SetPopupWindowBackground(Drawable drawable){
		if(this.popupWindow!=null){
			if(null==drawable){
				// A null drawable is replaced by an empty PaintDrawable, so the popup still gets a
				// background.
				popupWindow.setBackgroundDrawable(new PaintDrawable());
			}
			else{
				popupWindow.setBackgroundDrawable(drawable);
			}
		}
	}
	public void initPopupWindow(){
		// Uses the view, width and height given to the five-argument constructor.
		popupWindow = new PopupWindow(contentView,popwidth,popheight,true);
		
		popupWindow.setBackgroundDrawable(new PaintDrawable());
		popupWindow.setAnimationStyle(animation);			
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);			
	}
	
	protected void PopupWindowdismiss(){
		if(popupWindow!=null){
			popupWindow.dismiss();
		}else{
			initPopupWindow();
		}
	}
	
}
