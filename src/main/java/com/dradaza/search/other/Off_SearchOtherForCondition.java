/*
 * Base for searches whose rows come from a WhereCondition rather than raw SQL. doModel builds an
 * Off_SqlCondition from param through OtherSqlCondition and hands its string condition to the
 * subclass's iniProperty, so param must be set before doModel runs.
 */
package com.dradaza.search.other;

import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SqlCondition;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class Off_SearchOtherForCondition<T> extends Off_SearchCommon<T>{

	
	
    	/* 
	 * @Description: Other条件生成
	 * @return: Off_SqlCondition
	 */
	public Off_SqlCondition iniSqlCondition(){
		return OtherSqlCondition.getSqlCondition(getParam());
	}
	
	@Override
	public List<T> doModel() {
		return doQuery(iniSqlCondition());
	}

	/* 
	 * @Description: 普通查询
	 * @param sqlcondition
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List doQuery(Off_SqlCondition sqlcondition) {
		 // A null condition returns null instead of a list, so callers must tell this apart from
		 // an empty result.
		 WhereCondition.StringCondition scstr = sqlcondition.getSqlCondition();
		return scstr==null?null:iniProperty(scstr);
	}
	
	/* 
	 * @Description: 对象初始化
	 * @param scstr
	 */
	public abstract List<T> iniProperty(WhereCondition.StringCondition scstr);

	protected CommonSqlParam param;

	public CommonSqlParam getParam() {
		return param;
	}

	public void setParam(CommonSqlParam param) {
		this.param = param;
	}

	private List<T> resultlist;
	
	public List<T> getResultlist() {
		// The list is created on first access. After setResultlist(null), the next call makes a
		// fresh empty list, so this never returns null.
		if(resultlist==null){
			resultlist=new ArrayList<T>();
		}
		return resultlist;
	}
	public void setResultlist(List<T> resultlist) {
		this.resultlist = resultlist;
	}
}
