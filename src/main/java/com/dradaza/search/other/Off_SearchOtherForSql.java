/*
 * Runs the raw SQL that OtherSqlCondition picks for the param's search enum against the GreenGD
 * database and turns each cursor row into a T. doModel calls doQuery, which stores the cursor in a
 * field, then walks the cursor and closes it. Each row is mapped by the subclass's iniProperty or,
 * when autoiniProperty names a class, by reflection in getNewProperty. param must be set before
 * doModel.
 */
package com.dradaza.search.other;

import android.database.Cursor;
import android.text.TextUtils;

import com.common.dataintance.BeanUtils;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SqlCondition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Off_SearchOtherForSql<T> extends Off_SearchCommon<T> {
	
	public Off_SearchOtherForSql() {
		super();
		// resultlist is created once here and never cleared, so a second doModel on the same
		// object appends to the rows of the first call.
		resultlist=new ArrayList<T>();
	}
	
	protected CommonSqlParam param;
	public CommonSqlParam getParam() {
		return param;
	}

	public void setParam(CommonSqlParam param) {
		this.param = param;
	}

	private List<T> resultlist;
	private Cursor cur;

	
	public Off_SqlCondition iniSqlCondition() {
		return OtherSqlCondition.getSqlCondition(getParam());
	}
	/**
	 * @Description:属性自动初始化所用的类,为null时使用iniProperty
	 */
	public abstract Class<T> autoiniProperty();
	
	public abstract T iniProperty(Cursor cur);

	protected T instance;
	/**
	 * @Description:通过反射进行属性赋值
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public <T> T getNewProperty(Cursor cur){
		
		try {
			instance=autoiniProperty().newInstance();
			Method[] mes=instance.getClass().getDeclaredMethods();
			for (Method m : mes) {
				String methodname=m.getName();
				if(methodname.indexOf("get")<0)
					continue;
				String property=methodname.substring(3).substring(0,1).toLowerCase(BeanUtils.LOCALE_DEFAULT)+
						methodname.substring(3).substring(1).toLowerCase(BeanUtils.LOCALE_DEFAULT);
				if(cur.getColumnIndex(property)>-1)
				{
					String setmethod = "set" + property.substring(0, 1).toUpperCase(BeanUtils.LOCALE_DEFAULT) + property.substring(1);  
				    Method method=BeanUtils.getMethod(instance, setmethod);
				    if(method==null)
				    	continue;
				    
				    if(method.getParameterTypes().length!=1)
				    	continue;
				    
				    Object result=null;
				    
				   // Setters taking int receive getInt; every other parameter type receives
				   // getString, so such setters must accept a String for invoke to succeed.
				   Class<?> target=method.getParameterTypes()[0];
				   if(target==int.class){
					   result=cur.getInt(cur.getColumnIndex(property));
				   }
				   else{
					   result=cur.getString(cur.getColumnIndex(property));
				   }
				   
				   method.invoke(instance, result);
				}
			}
			
		} catch (Exception e) {
			// Any exception ends the loop early, and the instance is returned with only the fields
			// set so far.
			e.printStackTrace();
		}
		return (T) instance;
	}
	
	
	/* 数据处理
	 */
	@Override
	public List<T> doModel() {
			
		doQuery(iniSqlCondition());
		// On a first call with empty SQL, cur stays null and null is returned instead of a list.
		if(cur==null){
			return null;
		}
		else{
			while (cur.moveToNext()) {
				if(autoiniProperty()==null){
					resultlist.add(iniProperty(cur));
				}
				else{
					resultlist.add(this.<T>getNewProperty(cur));
				}
			}
			cur.close();
			return resultlist;
		}
	}

	/* 
	 * @Description: 获取Cursor对象
	 * @param sqlcondition
	 */
	@Override
	public List doQuery(Off_SqlCondition sqlcondition) {
		String scstr = sqlcondition.getSql();
		if(!TextUtils.isEmpty(scstr)){
			// getLimitsql is appended to the SQL. The cursor is kept in the field for doModel, and
			// this method always returns null.
			cur=GreenGD.getGDS().getDatabase().rawQuery(scstr+getLimitsql(), null);
		}
		return null;
		
	}
}
