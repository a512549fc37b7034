/*
 * Groups ColorSizeBean items under their own id and name, and carries the group's view and two
 * click listeners for callers to set and invoke.
 */
package com.welbelor.aamvp.module.colorsize.bean;

import android.view.View;

import com.welbelor.aamvp.common.base.BaseListBean;
import com.welbelor.aamvp.common.listener.GroupItemClickListener;
import com.welbelor.aamvp.common.listener.ItemClickListener;

public class ColorSizeGroupBean extends BaseListBean<ColorSizeBean> {
	
	public int id = 0;
	public String name = "";
	public View view;
	
	public ItemClickListener listener;
	public GroupItemClickListener itemListener;
}
