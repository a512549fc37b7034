/*
 * Turns a product search into a list of ProductsProperty rows, by one of two paths chosen by
 * getLayer(). doModel passes the subclass's iniSqlCondition() to doQuery. In the child layer,
 * doQuery runs that condition's raw SQL plus getLimitsql() and keeps the open Cursor in cur;
 * doModel then reads each row column by column and closes the cursor. In any other layer, doQuery
 * loads Products entities through greenDAO, and doModel copies a few fields and works out a class
 * depth. Both paths append to the one resultlist field.
 */
package com.dradaza.search.info;

import android.database.Cursor;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.dradaza.general.bean.Products;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SqlCondition;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsProperty;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class Off_SearchProducts<T> extends Off_SearchCommon<T> {
    /**
     * Shared result list created once per instance: in the child layer doQuery returns this same
     * object, and doModel only ever appends to it on both paths.
     */
    private List<T> resultlist = new ArrayList<>();
    /**
     * Cursor handed from doQuery to doModel; only the child-layer path sets it, and doModel closes
     * it after reading every row.
     */
    private Cursor cur;
    /**
     * Where-clause that matches every row, used when the condition object carries no string
     * condition.
     */
    private final WhereCondition.StringCondition scdefault = new WhereCondition.StringCondition(" 1=1 ");

    /**
     * Supplies the search for each doModel call: its getSql() drives the child-layer raw query and
     * its getSqlCondition() drives the greenDAO query.
     */
    public abstract Off_SqlCondition iniSqlCondition();

    /**
     * doQuery must run before cur is read, because that call opens the cursor this method
     * consumes; a null list from doQuery makes this return null.
     */
    @Override
    public List<T> doModel() {
        List polist = doQuery(iniSqlCondition());
        if (polist == null)
            return null;
        // In the child layer polist is resultlist itself, so it is never null here, and the actual
        // rows come from cur.
        if (getLayer() == InfoLayer.child) {
            if (cur == null) {
                return resultlist;
            }
            while (cur.moveToNext()) {
                ProductsProperty bp = new ProductsProperty();
                // Every column is optional: getColumnIndex gives -1 when the query did not select
                // that alias, so a query with no barcode alias, for example, leaves barcode at its
                // default instead of failing.
                if (cur.getColumnIndex("id") > -1) {
                    bp.setId((int) cur.getLong(cur.getColumnIndex("id")));
                }
                if (cur.getColumnIndex("name") > -1) {
                    bp.setName(cur.getString(cur.getColumnIndex("name")));
                }
                if (cur.getColumnIndex("code") > -1) {
                    bp.setCode(cur.getString(cur.getColumnIndex("code")));
                }
                if (cur.getColumnIndex("unit") > -1) {
                    bp.setUnit(cur.getString(cur.getColumnIndex("unit")));
                }
                if (cur.getColumnIndex("unitid") > -1) {
                    // unitid is read as an int and stored as its decimal text, e.g. 3 becomes "3".
                    bp.setUnitid(cur.getInt(cur.getColumnIndex("unitid")) + "");
                }
                if (cur.getColumnIndex("type") > -1) {
                    bp.setType(cur.getString(cur.getColumnIndex("type")));
                }
                if (cur.getColumnIndex("standard") > -1) {
                    bp.setStandard(cur.getString(cur.getColumnIndex("standard")));
                }
                if (cur.getColumnIndex("makearea") > -1) {
                    bp.setMakearea(cur.getString(cur.getColumnIndex("makearea")));
                }
                if (cur.getColumnIndex("storage") > -1) {
                    // Price, stock and rate columns are fetched as text and converted with
                    // Util.str2double rather than read with getDouble.
                    bp.setStorage(Util.str2double(cur.getString(cur.getColumnIndex("storage"))));
                }
                if (cur.getColumnIndex("costprice") > -1) {
                    bp.setCostprice(Util.str2double(cur.getString(cur.getColumnIndex("costprice"))));
                }
                if (cur.getColumnIndex("discount") > -1) {
                    bp.setDiscount(Util.str2double(cur.getString(cur.getColumnIndex("discount"))));
                }
                if (cur.getColumnIndex("discountprice") > -1) {
                    bp.setDiscountprice(Util.str2double(cur.getString(cur.getColumnIndex("discountprice"))));
                }
                if (cur.getColumnIndex("retailprice") > -1) {
                    bp.setRetailprice(Util.str2double(cur.getString(cur.getColumnIndex("retailprice"))));
                }
                if (cur.getColumnIndex("recprice") > -1) {
                    bp.setRecprice(Util.str2double(cur.getString(cur.getColumnIndex("recprice"))));
                }
                if (cur.getColumnIndex("specialprice") > -1) {
                    bp.setSpecialprice(Util.str2double(cur.getString(cur.getColumnIndex("specialprice"))));
                }
                if (cur.getColumnIndex("lowprice") > -1) {
                    bp.setLowprice(Util.str2double(cur.getString(cur.getColumnIndex("lowprice"))));
                }
                if (cur.getColumnIndex("retaillowprice") > -1) {
                    bp.setRetaillowprice(Util.str2double(cur.getString(cur.getColumnIndex("retaillowprice"))));
                }
                if (cur.getColumnIndex("price6") > -1) {
                    bp.setPrice6(Util.str2double(cur.getString(cur.getColumnIndex("price6"))));
                }
                if (cur.getColumnIndex("price5") > -1) {
                    bp.setPrice5(Util.str2double(cur.getString(cur.getColumnIndex("price5"))));
                }
                if (cur.getColumnIndex("price4") > -1) {
                    bp.setPrice4(Util.str2double(cur.getString(cur.getColumnIndex("price4"))));
                }
                if (cur.getColumnIndex("price3") > -1) {
                    bp.setPrice3(Util.str2double(cur.getString(cur.getColumnIndex("price3"))));
                }
                if (cur.getColumnIndex("price2") > -1) {
                    bp.setPrice2(Util.str2double(cur.getString(cur.getColumnIndex("price2"))));
                }
                if (cur.getColumnIndex("price1") > -1) {
                    bp.setPrice1(Util.str2double(cur.getString(cur.getColumnIndex("price1"))));
                }
                if (cur.getColumnIndex("vipprice") > -1) {
                    bp.setVipprice(Util.str2double(cur.getString(cur.getColumnIndex("vipprice"))));
                }
                if (cur.getColumnIndex("costmethod") > -1) {
                    bp.setCostmethod(cur.getInt(cur.getColumnIndex("costmethod")));
                }
                if (cur.getColumnIndex("child") > -1) {
                    bp.setChild(cur.getInt(cur.getColumnIndex("child")));
                }
                if (cur.getColumnIndex("class_id") > -1) {
                    bp.setClassid(cur.getString(cur.getColumnIndex("class_id")));
                }
                if (cur.getColumnIndex("showCostmethod") > -1) {
                    bp.setShowCostmethod(cur.getInt(cur.getColumnIndex("showCostmethod")));
                }
                if (cur.getColumnIndex("isusebatch") > -1) {
                    bp.setIsUseBatch(cur.getInt(cur.getColumnIndex("isusebatch")));
                }
                if (cur.getColumnIndex("defaultprice") > -1) {
                    bp.setDefaultprice(Util.str2double(cur.getString(cur.getColumnIndex("defaultprice"))));
                }
                if (cur.getColumnIndex("pdqty") > -1) {
                    bp.setPdQty(Util.str2double(cur.getString(cur.getColumnIndex("pdqty"))));
                }
                if (cur.getColumnIndex("pdcostprice") > -1) {
                    bp.setPdCostprice(Util.str2double(cur.getString(cur.getColumnIndex("pdcostprice"))));
                }
                if (cur.getColumnIndex("ismanagers") > -1)
                    bp.setIsmanagers(Util.obj2int(cur.getString(cur.getColumnIndex("ismanagers")), 1));
                if (cur.getColumnIndex("barcode") > -1) {
                    bp.setBarcode(cur.getString(cur.getColumnIndex("barcode")));
                }
                if (cur.getColumnIndex("rate") > -1) {
                    bp.setRate(Util.str2double(cur.getString(cur.getColumnIndex("rate"))));
                }
                if (cur.getColumnIndex("rate1") > -1) {
                    bp.setRate1(Util.str2double(cur.getString(cur.getColumnIndex("rate1"))));
                }
                if (cur.getColumnIndex("rate2") > -1) {
                    bp.setRate2(Util.str2double(cur.getString(cur.getColumnIndex("rate2"))));
                }
                if (cur.getColumnIndex("rate3") > -1) {
                    bp.setRate3(Util.str2double(cur.getString(cur.getColumnIndex("rate3"))));
                }
                if (cur.getColumnIndex("rate4") > -1) {
                    bp.setRate4(Util.str2double(cur.getString(cur.getColumnIndex("rate4"))));
                }
                if (cur.getColumnIndex("unit1") > -1) {
                    bp.setUnit1(cur.getString(cur.getColumnIndex("unit1")));
                }
                if (cur.getColumnIndex("unit2") > -1) {
                    bp.setUnit2(cur.getString(cur.getColumnIndex("unit2")));
                }
                if (cur.getColumnIndex("unit3") > -1) {
                    bp.setUnit3(cur.getString(cur.getColumnIndex("unit3")));
                }
                if (cur.getColumnIndex("unit4") > -1) {
                    bp.setUnit4(cur.getString(cur.getColumnIndex("unit4")));
                }
                if (cur.getColumnIndex("colorid") > -1)
                    bp.setColorid(cur.getInt(cur.getColumnIndex("colorid")));
                if (cur.getColumnIndex("sizeid") > -1)
                    bp.setSizeid(cur.getInt(cur.getColumnIndex("sizeid")));

                // For every database version except "jc", when the current bill type is 58 the
                // pdqty and pdcostprice values replace storage and cost price; this must stay
                // after those two columns are read above.
                if (!SystemCache.getCurrentUser().getDBVer().equals("jc")) {
                    if (DisplayBillProperty.getInstance().getBillidx().getBilltype() == 58) {
                        bp.setStorage(bp.getPdQty());
                        bp.setCostprice(bp.getPdCostprice());
                    }
                }
                SubLog.e("Off_SearchProducts", "P=" + bp.toString());
                // The cast to T is unchecked, so T must be a type that a ProductsProperty can be
                // used as.
                resultlist.add((T) bp);
            }
            // The field still points at the closed cursor until the next doQuery replaces it.
            cur.close();
        } else {
            // Non-child layer: each Products entity becomes a ProductsProperty with its id, name,
            // serial number as code and class id.
            for (int i = 0; i < polist.size(); i++) {
                ProductsProperty bp = new ProductsProperty();
                Products cli = (Products) polist.get(i);
                bp.setId(Util.obj2int(cli.getId()));
                bp.setName(cli.getName());
                bp.setCode(cli.getSerial_number());
                bp.setClassid(cli.getClass_id());
                // Depth comes from the class id length: for the T9FZ and T9TY versions, 12
                // characters gives 0, 18 gives 1 and any other length 2, so a 12-character id is 0
                // here but 1 under other versions.
                if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                        SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                    int classidsize;
                    classidsize = cli.getClass_id().length() == 12 ? 0 : cli.getClass_id().length() == 18 ? 1 : 2;
                    bp.setChild(classidsize);
                } else {
                    // Other versions: 6 characters gives 0, 12 gives 1, any other length 2.
                    bp.setChild(cli.getClass_id().length() == 6 ? 0 : cli.getClass_id().length() == 12 ? 1 : 2);
                }
                resultlist.add((T) bp);
            }

        }
        return resultlist;
    }

    /**
     * The child-layer path uses only getSql() plus the limit clause and ignores the string
     * condition; the other path uses only the string condition and ignores getSql().
     */
    @Override
    public List doQuery(Off_SqlCondition sqlcondition) {
        List resultlist;
        WhereCondition.StringCondition sc = sqlcondition.getSqlCondition();
        // With no condition, the 1=1 clause goes to where(), so every product is returned.
        if (sc == null)
            sc = scdefault;
        String scstr = sqlcondition.getSql();
        if (getLayer() == InfoLayer.child) {
            SubLog.e("Off_SearchProducts", "doQuery=" + scstr + getLimitsql());
            // getLimitsql() is joined straight onto the SQL text, so getSql() must end where a
            // limit clause can follow.
            cur = GreenGD.getGDS().getDatabase().rawQuery(scstr + getLimitsql(), null);
            resultlist = this.resultlist;
        } else {
            resultlist = GreenGD.getGDS().getProductsDao()
                    .queryBuilder()
                    .orderAsc(ProductsDao.Properties.Id)
                    .where(sc)
                    .list();
        }
        return resultlist;
    }
}
