/*
 * Maps rows of a bill product-detail query into ProductsEditorProperty items. The constructor
 * keeps the caller's CommonSqlParam, sets the page size to 0 and tags that param with
 * Off_SearchEnum.Other_QueryBillProDetail, so the caller's param object is changed as well. Each
 * cursor row then passes through iniProperty. It copies whichever known columns the result set
 * happens to contain. Last, depending on the current user's database version and the open bill's
 * type, it may replace the pdQty value with the storage figure.
 */
package com.dradaza.search.other;

import android.database.Cursor;

import com.common.localcache.SystemCache;
import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.Util;
import com.welbelor.property.ProductsEditorProperty;

/**
 * 单据排久药品的拣货明细数据集合
 *
 */
public class ProductDetailEditor_Get extends Off_SearchOtherForSql<ProductsEditorProperty> {

	/**
	 * The param is kept by reference, not copied, and its search enum is overwritten here, so a
	 * caller that reuses one CommonSqlParam for several searches will see this enum afterwards.
	 */
	public ProductDetailEditor_Get(CommonSqlParam param) {

		this.param = param;
		setPagesize(0);
		this.param.setSearchenum(Off_SearchEnum.Other_QueryBillProDetail);
	}

	/**
	 * Returns null and leaves row building to iniProperty, the opposite split from
	 * ProductsInfoDetai_Get, which returns a class and a null iniProperty.
	 */
	@Override
	public Class<ProductsEditorProperty> autoiniProperty() {

		return null;
	}

	/**
	 * Builds one item from the cursor's current row. Cursor.getColumnIndex returns -1 when a
	 * column is absent, so every field is guarded and left at its default when the query did not
	 * select it, letting one mapper serve result sets with different column lists.
	 */
	@Override
	public ProductsEditorProperty iniProperty(Cursor mCursor) {

		ProductsEditorProperty mnItem = new ProductsEditorProperty();
		if (mCursor.getColumnIndex("p_id") > -1)
			mnItem.setP_id(mCursor.getInt(mCursor.getColumnIndex("p_id")));
		if (mCursor.getColumnIndex("p_code") > -1)
			mnItem.setP_code(mCursor.getString(mCursor.getColumnIndex("p_code")));
		if (mCursor.getColumnIndex("p_name") > -1)
			mnItem.setP_name(mCursor.getString(mCursor.getColumnIndex("p_name")));
		if (mCursor.getColumnIndex("colorid") > -1)
			mnItem.setColorid(mCursor.getInt(mCursor.getColumnIndex("colorid")));
		if (mCursor.getColumnIndex("color") > -1)
			mnItem.setColor(mCursor.getString(mCursor.getColumnIndex("color")));

		if (mCursor.getColumnIndex("sizeid") > -1)
			mnItem.setSizeid(mCursor.getInt(mCursor.getColumnIndex("sizeid")));
		if (mCursor.getColumnIndex("size") > -1)
			mnItem.setSize(mCursor.getString(mCursor.getColumnIndex("size")));

		if (mCursor.getColumnIndex("quantity") > -1)
			mnItem.setQuantity(mCursor.getString(mCursor.getColumnIndex("quantity")));
		if (mCursor.getColumnIndex("bacthno") > -1)
			mnItem.setBacthno(mCursor.getString(mCursor.getColumnIndex("bacthno")));

		if (mCursor.getColumnIndex("supplier_id") > -1)
			mnItem.setSupplier_id(mCursor.getInt(mCursor.getColumnIndex("supplier_id")));
		if (mCursor.getColumnIndex("supplier_name") > -1)
			mnItem.setSupplier_name(mCursor.getString(mCursor.getColumnIndex("supplier_name")));

		// The cost price is kept both as the raw string and as a float in PdCostprice, e.g.
		// "12.50" gives 12.5f; Float.valueOf throws if the column value is null or not numeric.
		if (mCursor.getColumnIndex("costprice") > -1){
			mnItem.setCostprice(mCursor.getString(mCursor.getColumnIndex("costprice")));
			mnItem.setPdCostprice(Float.valueOf(mnItem.getCostprice()));
		}

		if (mCursor.getColumnIndex("costtotal") > -1)
			mnItem.setCosttotal(mCursor.getString(mCursor.getColumnIndex("costtotal")));
		if (mCursor.getColumnIndex("saleprice") > -1)
			mnItem.setSaleprice(mCursor.getString(mCursor.getColumnIndex("saleprice")));
		if (mCursor.getColumnIndex("total") > -1)
			mnItem.setTotal(mCursor.getString(mCursor.getColumnIndex("total")));

		if (mCursor.getColumnIndex("s_id") > -1)
			mnItem.setS_id(mCursor.getInt(mCursor.getColumnIndex("s_id")));
		if (mCursor.getColumnIndex("s_name") > -1)
			mnItem.setS_name(mCursor.getString(mCursor.getColumnIndex("s_name")));
		if (mCursor.getColumnIndex("validate") > -1)
			mnItem.setValidate(mCursor.getString(mCursor.getColumnIndex("validate")));
		if (mCursor.getColumnIndex("makedate") > -1)
			mnItem.setMakedate(mCursor.getString(mCursor.getColumnIndex("makedate")));
		if (mCursor.getColumnIndex("location_id") > -1)
			mnItem.setLocation_id(mCursor.getInt(mCursor.getColumnIndex("location_id")));
		if (mCursor.getColumnIndex("location_name") > -1)
			mnItem.setLocation_name(mCursor.getString(mCursor.getColumnIndex("location_name")));
		if (mCursor.getColumnIndex("commissionflag") > -1)
			mnItem.setCommissionflag(mCursor.getInt(mCursor.getColumnIndex("commissionflag")));
		if (mCursor.getColumnIndex("commissionflagname") > -1)
			mnItem.setCommissionflagname(mCursor.getString(mCursor.getColumnIndex("commissionflagname")));
		if (mCursor.getColumnIndex("costmethod") > -1)
			mnItem.setCostmethod(mCursor.getInt(mCursor.getColumnIndex("costmethod")));
		//机机没单位
		if (mCursor.getColumnIndex("unitid") > -1)
			mnItem.setUnitid(mCursor.getInt(mCursor.getColumnIndex("unitid")));

		if (mCursor.getColumnIndex("unit") > -1)
			mnItem.setUnit(mCursor.getString(mCursor.getColumnIndex("unit")));

		if (mCursor.getColumnIndex("name") > -1)
			mnItem.setName(mCursor.getString(mCursor.getColumnIndex("name")));

		if (mCursor.getColumnIndex("serNumber") > -1)
			mnItem.setSerNumber(mCursor.getString(mCursor.getColumnIndex("serNumber")));

		if (mCursor.getColumnIndex("comment") > -1)
			mnItem.setComment(mCursor.getString(mCursor.getColumnIndex("comment")));

		if (mCursor.getColumnIndex("batchnoa") > -1)
			mnItem.setBatchnoa(mCursor.getString(mCursor.getColumnIndex("batchnoa")));

		if (mCursor.getColumnIndex("batchnob") > -1)
			mnItem.setBatchnob(mCursor.getString(mCursor.getColumnIndex("batchnob")));

		if (mCursor.getColumnIndex("batchnoc") > -1)
			mnItem.setBatchnoc(mCursor.getString(mCursor.getColumnIndex("batchnoc")));

		if (mCursor.getColumnIndex("batchnod") > -1)
			mnItem.setBatchnod(mCursor.getString(mCursor.getColumnIndex("batchnod")));

		if (mCursor.getColumnIndex("batchnoe") > -1)
			mnItem.setBatchnoe(mCursor.getString(mCursor.getColumnIndex("batchnoe")));
		if(mCursor.getColumnIndex("storage") > -1)
			mnItem.setStorage(mCursor.getString(mCursor.getColumnIndex("storage")));
		if(mCursor.getColumnIndex("isusebatch") > -1)
			mnItem.setIsUseBatch(mCursor.getInt(mCursor.getColumnIndex("isusebatch")));
		if(mCursor.getColumnIndex("storage") > -1)
			mnItem.setStorage(mCursor.getString(mCursor.getColumnIndex("storage")));
		// pdQty arrives as text and is turned into a double by Util.str2double before it is
		// stored.
		if(mCursor.getColumnIndex("pdQty") > -1)
			mnItem.setPdQty(Util.str2double(mCursor.getString(mCursor.getColumnIndex("pdQty"))));

		// Must run after storage has been read. For every database version except "jc", when the
		// bill held by DisplayBillProperty has bill type 58, pdQty is overwritten with storage
		// parsed by Float.valueOf, e.g. storage "30" yields pdQty 30.0; storage that holds no
		// numeric text makes this parse throw.
		if(!SystemCache.getCurrentUser().getDBVer().equals("jc") &&
				DisplayBillProperty.getInstance().getBillidx().getBilltype() == 58){//机机不设置此值
			mnItem.setPdQty(Float.valueOf(mnItem.getStorage()));
		}

		return mnItem;
	}

}
