/*
 * Has no fields, so toString always returns an empty single-element 'BillIdx' array.
 */
package com.welbelor.propertyparams;

/**
 * 公告列表查询参数：没有查询条件，按请求头中的当前用户查询
 */
public class OAListTrans {

	@Override
	public String toString() {
		return "'BillIdx':[{}]";
	}
}
