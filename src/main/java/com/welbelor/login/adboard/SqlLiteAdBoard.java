/*
 * Stores ad boards in the AdBoard table through SqlLiteBase, with one row per adid. insert removes
 * any row with the same id before adding the new one, and getAdBoardList reads rows back with
 * TS-server boards first.
 */
package com.welbelor.login.adboard;

import android.content.Context;
import android.database.Cursor;

import com.common.sqllite.SqlLiteBase;

import java.util.ArrayList;
import java.util.List;

public class SqlLiteAdBoard {
	Context context;
	SqlLiteBase sqlliste;
	public static final String SqlLiteAdBoard_Tag= "广告记录";
	
	private String insertsql = " insert into AdBoard(adid,defimg,startdate,enddate,title,body,tsserver,loaddate) values (?,?,?,?,?,?,?,?)";
	private String deletesql = " delete from AdBoard where adid=? ";
	private String deleteallsql = " delete from AdBoard ";
	private String querysql = " select * from AdBoard order by tsserver desc";
	
	/**
	 * Returns a new instance bound to the application context on every call.
	 */
	public static  SqlLiteAdBoard getInstance(Context context){
		return new SqlLiteAdBoard(context.getApplicationContext());
	}
	public SqlLiteAdBoard(Context context){
		this.context = context;
		sqlliste = new SqlLiteBase(context);
	}
 
	/**
	 * The eight values follow the column order of insertsql; the id and the TS flag are written as
	 * text.
	 */
	public boolean insert(AdBoardProperty ad){
		delete(ad);
		return sqlliste.InsertData(insertsql, new String[]{""+ad.getId(),ad.getDefimg(),ad.getStartdate(),ad.getEnddate(),ad.getTitle(),ad.getBody(),""+ad.getTsserver(),ad.getLoaddate()});
	}
	public boolean delete(AdBoardProperty ad){
		return sqlliste.delete(deletesql,new String[]{""+ad.getId()});
	} 
	public boolean deleteAll(){
		return sqlliste.delete(deleteallsql);
	}
	/**
	 * Returns null when the query yields no cursor and an empty list when the table has no rows.
	 * Columns are looked up by name, so their order in the table does not matter.
	 */
	public List<AdBoardProperty> getAdBoardList(){
		Cursor cursor = sqlliste.query(querysql);
		if(cursor == null){
			return null;
		}
		List<AdBoardProperty> list = new ArrayList<AdBoardProperty>();
		AdBoardProperty ad;
		while(cursor.moveToNext()){
			ad = new AdBoardProperty();
			ad.setId(cursor.getInt(cursor.getColumnIndex("adid")));
			ad.setDefimg(cursor.getString(cursor.getColumnIndex("defimg")));
			ad.setStartdate(cursor.getString(cursor.getColumnIndex("startdate")));
			ad.setEnddate(cursor.getString(cursor.getColumnIndex("enddate")));
			ad.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			ad.setTsserver(cursor.getInt(cursor.getColumnIndex("tsserver")));
			ad.setLoaddate(cursor.getString(cursor.getColumnIndex("loaddate")));
			ad.setBody(cursor.getString(cursor.getColumnIndex("body")));
			list.add(ad);
		}
		cursor.close();
		return list;
	}
	 
}
