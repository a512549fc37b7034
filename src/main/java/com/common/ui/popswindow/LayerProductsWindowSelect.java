/*
 * Offers a bottom popup with two catalogue actions taken from ProductLayerEnum, wrapping a
 * DataPopupWindow whose items carry each constant's name as title and its type as value. The
 * constructor builds the items, then the popup, then the click handler, in that order because each
 * step reads what the step before it set. A row tap passes the chosen type to dismiss, which
 * closes the popup.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** 显示数据列表的 */
public class LayerProductsWindowSelect {

	DataPopupWindow pop;
	Context context;
	View parent;
	List<DataPopupItem> data;
	AdapterView.OnItemClickListener mOnItemClickListener;

	public static  BillProductGiveTypePopWindow getInstance(Context context ,View parent){
		return  new BillProductGiveTypePopWindow(context, parent);
	}

	public LayerProductsWindowSelect(Context context ,View parent) {
		this.context=context;
		this.parent=parent;
		inidata();
		iniview();
		iniOnItemClickListener();
	}

	private void inidata(){

		this.data=new ArrayList<DataPopupItem>();
		// Items follow declaration order, so position 0 is PRODUCTSDIR with type 0 and position 1
		// is NEXTPRODUCTSDIR with type 1.
		for (ProductLayerEnum ple : ProductLayerEnum.values()) {
			DataPopupItem dpi=new DataPopupItem();
			dpi.setTitle(ple.getName());
			dpi.setValue(ple.getType());
			data.add(dpi);
		}

	}

	public void setTitleShow(boolean isshow){
		pop.setTitleShow(isshow);
	}


	private void iniview(){

		// The context must be a FragmentActivity or this cast throws.
		pop=new DataPopupWindow((FragmentActivity)this.context, data, this.parent); //DataPopupWindow 加载R.layout.popupwindows_data布局文件
		pop.setTitle("商品目录操作");

	}

	public DataPopupItem getDataPopupItem(int position){
		if(data==null){
			return null;
		}
		// Position must be 0 or 1, the only indexes the two enum constants create.
		return data.get(position);
	}

	public enum ProductLayerEnum{

		PRODUCTSDIR("选择目录",0),NEXTPRODUCTSDIR("目录下一级",1);

		ProductLayerEnum(String name,int type){
			this.setName(name);
			this.setType(type);
		}

		String name;
		int type;

		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
	}

	public void iniOnItemClickListener(){

		if(pop!=null){
			pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {

					// The value was stored as an int, so it comes back boxed as an Integer and
					// unboxes to the constant's type.
					dismiss((Integer) data.get(position).getValue());
				}
			});
		}
	}

	/**
	 * 底部显示弹出窗口
	 */
	public void showAtBottom() {
		pop.setbackgroundAlpha();
		pop.showAtBottom();
	}
	/**
	 * 隐藏弹出窗口
	 */
	public void dismiss(int type) {
		pop.dismiss();
	}

}
