/*
 * Plain data holder pairing a numeric id with a display name, which default to 0 and empty.
 */
package com.welbelor.aamvp.module.colorsize.bean;

import com.welbelor.aamvp.common.base.BaseBean;

public class ColorSizeBean extends BaseBean {

	public int id = 0;
	public String name = "";
	
	public ColorSizeBean(){
		
	}
	
	public ColorSizeBean(int id, String name){
		this.id = id;
		this.name = name;
	}
}
