package com.dradaza.search;

/**
 * Kinds of search target. Entries starting with Other_ are auxiliary lookups rather than basic
 * records.
 */
public enum Off_SearchEnum {
	Client, 							//客户
	Dep,								//部门
	Company,							//公司
	Storage, 							//仓库
	Account, 							//账户
	Emp, 								//员工
	Products,							//商品
	Bill,								//单据
	Other_MultiUnitPrice,				//多单位定价
	Other_QueryBillProDetail, 			//查询单据商品明细
	Other_BasicProInfoDetail, 			//查询商品基本信息明细
	Location							//物流配送
}
