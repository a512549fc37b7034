/*
 * Builds the SELECT that reads one row from Products with the aliases p_id, p_code, p_name,
 * p_pinyin, p_guige, p_chandi and p_xinghao, in one variant per database version, and
 * SqlPropertyVerBasic.getSql picks the variant. The product id from param.getP_id() is
 * concatenated into the WHERE clause, so param must be set before any variant is called.
 */
package com.dradaza.search.other;

import com.dradaza.search.CommonSqlParam;

public class ProductsInfoDetail_Sql extends SqlPropertyVerBasicForSql{

	/**
	 * Returns a new instance on every call; nothing is cached.
	 */
	public static ProductsInfoDetail_Sql getInstance(CommonSqlParam param) {
		
		return new ProductsInfoDetail_Sql(param);
	}
	
	private ProductsInfoDetail_Sql(CommonSqlParam param) {
		
		this.param = param;
	}
	
	/**
	 * The variants differ only in where p_xinghao comes from (medtype here, modal in T9TY and T3,
	 * a constant empty string in T6) and in whether makearea is wrapped in IFNULL.
	 */
	@Override
	public String T9FZ() {
		
		return "SELECT p.id as p_id,p.SERIAL_NUMBER AS p_code,p.name as p_name, " +
               " p.pinyin AS p_pinyin, \tp.standard AS p_guige, \tp.makearea AS p_chandi, \t" +
               "IFNULL(p.medtype,'') AS p_xinghao \tFROM Products p WHERE p.id="+param.getP_id();
	}

	@Override
	public String T9TY() {
		
		return  "SELECT p.id  as p_id,p.SERIAL_NUMBER AS p_code,p.name as p_name,\tp.pinyin AS p_pinyin, " +
				"\tp.standard AS p_guige, \tIFNULL(p.makearea,'') AS p_chandi, \tIFNULL(p.modal,'') AS p_xinghao " +
				"\tFROM Products p WHERE p.id="+param.getP_id();
	}
	@Override
	public String T6() {
		
		return "SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\tp.pinyin AS p_pinyin, " +
				"\tp.standard AS p_guige, \tp.makearea AS p_chandi, \t'' AS p_xinghao \t  " +
				"FROM Products p WHERE p.id="+param.getP_id();
	}
	@Override
	public String T3() {
		
		return  "SELECT p.id as p_id,p.serial_number AS p_code,p.name as p_name,\tp.pinyin AS p_pinyin, " +
				"\tp.standard AS p_guige, \tIFNULL(p.makearea,'')   AS p_chandi, \tIFNULL(p.Modal,'') AS p_xinghao " +
				"\tFROM Products p WHERE p.id="+param.getP_id();
	}
	/**
	 * JC shares the T3 query.
	 */
	@Override
	public String JC() {

		return T3();
	}
	

}
