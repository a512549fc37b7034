/*
 * Reads multi-unit price rows from the local database into ProductDetailUnitPrice objects. The
 * constructor tags the parameter with Other_MultiUnitPrice, so the inherited doModel, through
 * OtherSqlCondition, runs the query built by MultiUnitPrice_Sql. Because autoiniProperty returns
 * null, each cursor row is mapped by hand in iniProperty rather than by reflection.
 */
package com.dradaza.search.other;

import android.database.Cursor;

import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.property.ProductDetailUnitPrice;

public class MultiUnitPrice_Get extends Off_SearchOtherForSql<ProductDetailUnitPrice> {

	/**
	 * The param passed in is changed in place: its search enum is overwritten, so a caller sharing
	 * it sees the change. Page size is set to 0 before any query runs.
	 */
	public MultiUnitPrice_Get(CommonSqlParam param) {
		super();
		this.param=param;
		this.setPagesize(0);
		this.param.setSearchenum(Off_SearchEnum.Other_MultiUnitPrice);
	}

	@Override
	public Class<ProductDetailUnitPrice> autoiniProperty() {
		return null;
	}

	@Override
	public ProductDetailUnitPrice iniProperty(Cursor cur) {
		// Each field is filled only when its column exists, since getColumnIndex returns -1 for a
		// missing name. Absent columns leave the bean's defaults, so the SQL may select any
		// subset.
		ProductDetailUnitPrice bp=new ProductDetailUnitPrice();
		
		if(cur.getColumnIndex("P_ID")>-1){
		     // P_ID is read as a long and turned into an Integer through its decimal text. A value
		     // beyond int range, such as 3000000000, makes Integer.valueOf throw
		     // NumberFormatException.
		     bp.setP_id(Integer.valueOf(String.valueOf(cur.getLong(cur.getColumnIndex("P_ID")))));
		}
		if(cur.getColumnIndex("unit_id")>-1){
		     bp.setUnit_id(cur.getInt(cur.getColumnIndex("unit_id")));
		}
		if(cur.getColumnIndex("unitname")>-1){
		     bp.setUnitname(cur.getString(cur.getColumnIndex("unitname")));
		}
		if(cur.getColumnIndex("RETAILPRICE")>-1){
		     // Prices are read as strings, so the cursor's text form of the stored value is kept
		     // without numeric conversion.
		     bp.setRetailprice(cur.getString(cur.getColumnIndex("RETAILPRICE")));
		}
		
		if(cur.getColumnIndex("recprice")>-1){
		     bp.setRecprice(cur.getString(cur.getColumnIndex("recprice")));
		}
		
		if(cur.getColumnIndex("defaultprice")>-1){
		     bp.setDefaultprice(cur.getString(cur.getColumnIndex("defaultprice")));
		}
		if(cur.getColumnIndex("vipprice")>-1){
		     bp.setVipprice(cur.getString(cur.getColumnIndex("vipprice")));
		}
		if(cur.getColumnIndex("LOWPRICE")>-1){
		     bp.setLowprice(cur.getString(cur.getColumnIndex("LOWPRICE")));
		}
		
		if(cur.getColumnIndex("retaillowprice")>-1){
		     bp.setRetaillowprice(cur.getString(cur.getColumnIndex("retaillowprice")));
		}
		if(cur.getColumnIndex("rate")>-1){
		     bp.setRate(cur.getString(cur.getColumnIndex("rate")));
		}
		if(cur.getColumnIndex("PRICE1")>-1){
		     bp.setPrice1(cur.getString(cur.getColumnIndex("PRICE1")));
		}
		if(cur.getColumnIndex("PRICE2")>-1){
		     bp.setPrice2(cur.getString(cur.getColumnIndex("PRICE2")));
		}
		if(cur.getColumnIndex("PRICE3")>-1){
		     bp.setPrice3(cur.getString(cur.getColumnIndex("PRICE3")));
		}
		if(cur.getColumnIndex("price4")>-1){
		     bp.setPrice4(cur.getString(cur.getColumnIndex("price4")));
		}
		if(cur.getColumnIndex("price5")>-1){
		     bp.setPrice5(cur.getString(cur.getColumnIndex("price5")));
		}
		if(cur.getColumnIndex("price6")>-1){
		     bp.setPrice6(cur.getString(cur.getColumnIndex("price6")));
		}
		
		if(cur.getColumnIndex("price7")>-1){
		     bp.setPrice7(cur.getString(cur.getColumnIndex("price7")));
		}
		
		if(cur.getColumnIndex("price8")>-1){
		     bp.setPrice8(cur.getString(cur.getColumnIndex("price8")));
		}
		if(cur.getColumnIndex("price9")>-1){
		     bp.setPrice9(cur.getString(cur.getColumnIndex("price9")));
		}
		
		if(cur.getColumnIndex("price10")>-1){
		     bp.setPrice10(cur.getString(cur.getColumnIndex("price10")));
		}
		if(cur.getColumnIndex("barcode")>-1){
		     bp.setBarcode(cur.getString(cur.getColumnIndex("barcode")));
		}
		return bp;
	}

}
