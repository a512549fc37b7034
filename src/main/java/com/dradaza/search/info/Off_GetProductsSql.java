/*
 * Builds the SQL used to search products in the local greenDAO database, choosing the SQL text by
 * the current user's stored database version. getInstance creates the object, stores the user's
 * rights SQL on the shared OffProductsParam and sets the class-id length limit. The chained
 * setters then adjust the layer, bill type and ids on that same param. getSqlCondition returns a
 * where-clause for either the parent layer (rows that have children) or the child layer (leaf
 * rows). getSql hands the param to a per-version ProductSql builder for a full statement. Both
 * methods read the version from SystemCache each time they are called.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.search.OffProductsParam;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.paramsenum.ProductType;

import de.greenrobot.dao.query.WhereCondition;

public class Off_GetProductsSql extends Off_GetAbstract {

    /**
     * Shared with the ProductSql builders and changed in place by the setters, so values set after
     * getInstance still reach getSqlCondition and getSql.
     */
    private OffProductsParam param;
    private UserRightBasic userright;
    /**
     * Upper bound on CLASS_ID length in every parent-layer clause; 18 unless the constructor
     * raises it to 24.
     */
    private int classlength = 18;

    /**
     * The rights SQL is computed once here and stored on param, and every where-clause below
     * begins with it with no separator between, so it must be empty or end where the next column
     * test can follow; param must not be null because it is dereferenced at once.
     */
    private Off_GetProductsSql(OffProductsParam param, Object... objects) {
        this.param = param;
        userright = getUserright();
        this.param.setUserright(userright);
        this.param.setUserrightsql(userright.getSqlRight(Off_SearchEnum.Products));
        // Only T9FZ and T9TY get 24; the stored version is compared as it stands with the
        // lowercased enum name, so a stored value in other case keeps 18.
        if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())
                || SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
            classlength = 24;
        }
    }

    /**
     * Every call builds a new instance, so the user rights are read again each time.
     */
    public static Off_GetProductsSql getInstance(OffProductsParam param, Object... objects) {
        return new Off_GetProductsSql(param, objects);
    }

    /**
     * Each setter writes into param and returns this so calls chain, e.g.
     * getInstance(p).setInfoLayer(layer).setBilltype(b) before getSql.
     */
    public Off_GetProductsSql setInfoLayer(Off_SearchCommon.InfoLayer layer) {
        if (param == null) {
            param = new OffProductsParam();
        }
        param.setLayer(layer);
        return this;
    }

    /**
     * The bill type is written into the T3, T6 and JC child clauses as a number literal, where it
     * decides which Deleted values pass.
     */
    public Off_GetProductsSql setBilltype(int billtype) {
        if (param == null) {
            param = new OffProductsParam();
        }
        param.setBilltype(billtype);
        return this;
    }

    /**
     * c_id and s_id are never read by getSqlCondition; they travel on param to the ProductSql
     * builders only.
     */
    public Off_GetProductsSql setC_id(int c_id) {
        if (param == null) {
            param = new OffProductsParam();
        }
        param.setC_id(c_id);
        return this;
    }

    public Off_GetProductsSql setS_id(int s_id) {
        if (param == null) {
            param = new OffProductsParam();
        }
        param.setS_id(s_id);
        return this;
    }

    /**
     * Doubles single quotes so the search text stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value) {
        // Example: O'Neil becomes O''Neil, which SQL reads back as one quote inside like
        // '%O''Neil%'; a null text stays null, and string concatenation then writes the letters
        // null into the pattern.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public WhereCondition.StringCondition getSqlCondition() {
        // Every branch below assigns this, so the method never returns null.
        WhereCondition.StringCondition sqlCondition = null;
        // Versions are matched in order T9FZ, T9TY, T3, T6, JC; a version matching none of them
        // gets the final 1=1 clause, which filters nothing.
        if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())) {
            // Parent layer: rows with children (Child_number>0), Id above 1, not deleted, Property
            // 0 and a CLASS_ID no longer than classlength, e.g. at most 24 characters under T9FZ.
            if (param.getLayer() == Off_SearchCommon.InfoLayer.parent) {
                sqlCondition = new WhereCondition.StringCondition(param.getUserrightsql() +
                        " length(CLASS_ID)<=" +
                        classlength + " and " +
                        ProductsDao.Properties.Id.columnName + ">1 and " +
                        ProductsDao.Properties.Deleted.columnName + "=0 and " +
                        ProductsDao.Properties.Child_number.columnName + ">0 and " +
                        ProductsDao.Properties.Property.columnName + " = 0 ");
            } else {
                // Child layer: leaf rows whose name, serial number, pinyin or barcode contains the
                // text anywhere and whose Class_id starts with the chosen class id, so '0001'
                // matches '0001' and '000102'; an empty text gives '%%', which matches every
                // non-null value.
                sqlCondition = new WhereCondition.StringCondition(
                        param.getUserrightsql() +
                                ProductsDao.Properties.Id.columnName + " >1 and " +
                                ProductsDao.Properties.Child_number.columnName + "=0 and " +
                                ProductsDao.Properties.Deleted.columnName + "=0 and " +
                                ProductsDao.Properties.Property.columnName + " =0 and (" +
                                ProductsDao.Properties.Name.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Serial_number.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Pinyin.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Barcode.columnName + " like '%" + escapeQuotes(param.getText()) + "%' ) and " +
                                ProductsDao.Properties.Class_id.columnName + " like '" + param.getClassid() + "%' "
                );
            }
        } else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
            // Same as the T9FZ parent clause with Snmanage=0 added.
            if (param.getLayer() == Off_SearchCommon.InfoLayer.parent) {
                sqlCondition = new WhereCondition.StringCondition(param.getUserrightsql() +
                        " length(CLASS_ID)<=" +
                        classlength + " and " +
                        ProductsDao.Properties.Id.columnName + ">1 and " +
                        ProductsDao.Properties.Deleted.columnName + "=0 and " +
                        ProductsDao.Properties.Child_number.columnName + ">0 and " +
                        ProductsDao.Properties.Property.columnName + " = 0 and " +
                        ProductsDao.Properties.Snmanage.columnName + " =0 ");
            } else {
                // Same filters as the T9FZ child clause; barcode is tested before pinyin, which
                // does not change the rows because the tests are joined by or.
                sqlCondition = new WhereCondition.StringCondition(
                        param.getUserrightsql() + ProductsDao.Properties.Id.columnName + " >1 and " +
                                ProductsDao.Properties.Child_number.columnName + "=0 and " +
                                ProductsDao.Properties.Deleted.columnName + " =0 and " +
                                ProductsDao.Properties.Property.columnName + " =0 and (" +
                                ProductsDao.Properties.Name.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Serial_number.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Barcode.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Pinyin.columnName + " like '%" + escapeQuotes(param.getText()) + "%' ) and " +
                                ProductsDao.Properties.Class_id.columnName + " like '" + param.getClassid() + "%'"
                );
            }
        } else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase())) {
            // T3 parent rows are found without any Property test.
            if (param.getLayer() == Off_SearchCommon.InfoLayer.parent) {
                sqlCondition = new WhereCondition.StringCondition(param.getUserrightsql() +
                        " length(CLASS_ID)<=" +
                        classlength + " and " +
                        ProductsDao.Properties.Id.columnName + ">1 and " +
                        ProductsDao.Properties.Deleted.columnName + "=0 and " +
                        ProductsDao.Properties.Child_number.columnName + ">0 "
                );
            } else {
                // T3 leaf rows are matched on name, serial number and pinyin only, and no Property
                // filter applies; the bill type is placed in the SQL as a literal, so a test such
                // as 10 in (10,11,14,50,58) is a constant the database decides before it looks at
                // Deleted.
                sqlCondition = new WhereCondition.StringCondition(
                        param.getUserrightsql() + ProductsDao.Properties.Id.columnName + " >1 and " +
                                ProductsDao.Properties.Child_number.columnName + "=0 and (" +
                                ProductsDao.Properties.Name.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Serial_number.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Pinyin.columnName + " like '%" + escapeQuotes(param.getText()) + "%') " +
                                " and " + ProductsDao.Properties.Class_id.columnName + " like '" + param.getClassid() + "%' " +
                                "\t  and ((" + param.getBilltype() + " in (10,11,14,50,58) and " + ProductsDao.Properties.Deleted.columnName + " in (0,3)) " +
                                " or (" + param.getBilltype() + " in (20,21,22,58,50) and " + ProductsDao.Properties.Deleted.columnName + " in (0,4)) " +
                                "\tor " + ProductsDao.Properties.Deleted.columnName + " in (0,1,2,3,4) )"
                );
            }
        } else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase())) {
            // The T6 parent clause also excludes the row whose Class_id is '000000'.
            if (param.getLayer() == Off_SearchCommon.InfoLayer.parent) {
                sqlCondition = new WhereCondition.StringCondition(param.getUserrightsql() +
                        " length(CLASS_ID)<=" +
                        classlength + " and " +
                        ProductsDao.Properties.Class_id.columnName + "<>'000000' and " +
                        ProductsDao.Properties.Id.columnName + ">1 and " +
                        ProductsDao.Properties.Deleted.columnName + "=0 and " +
                        ProductsDao.Properties.Child_number.columnName + ">0 "
                );
            } else {
                // T6 finds leaf rows by Child_count, not Child_number. The last clause lets bill
                // type 0 return rows with any Deleted value, while any other bill type keeps only
                // Deleted=0, e.g. bill type 10 gives (10=0 or Deleted=0).
                sqlCondition = new WhereCondition.StringCondition(
                        param.getUserrightsql() + ProductsDao.Properties.Id.columnName + " >1 and " +
                                ProductsDao.Properties.Child_count.columnName + "=0 and (" +
                                ProductsDao.Properties.Name.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Serial_number.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Barcode.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Pinyin.columnName + " like '%" + escapeQuotes(param.getText()) + "%' ) " +
                                "and " + ProductsDao.Properties.Class_id.columnName + " like '" + param.getClassid() + "%' " +
                                "and (" + param.getBilltype() + "=0 or " + ProductsDao.Properties.Deleted.columnName + " =0 ) "
                );
            }
        } else if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
            // JC parent rows use the same filters as T3.
            if (param.getLayer() == Off_SearchCommon.InfoLayer.parent) {
                sqlCondition = new WhereCondition.StringCondition(param.getUserrightsql() +
                        " length(CLASS_ID)<=" +
                        classlength + " and " +
                        ProductsDao.Properties.Id.columnName + ">1 and " +
                        ProductsDao.Properties.Deleted.columnName + "=0 and " +
                        ProductsDao.Properties.Child_number.columnName + ">0 "
                );
            } else {
                // Deleted&7=0 needs the low three bits clear and Deleted&11=0 needs bits 1, 2 and
                // 8 clear; e.g. Deleted 4 gives 4&7=4 and fails the first, and 4&11=0 and passes
                // the second.
                sqlCondition = new WhereCondition.StringCondition(
                        param.getUserrightsql() + ProductsDao.Properties.Id.columnName + " >1 and " +
                                ProductsDao.Properties.Child_number.columnName + "=0 and " +
                                ProductsDao.Properties.Deleted.columnName + " =0 and " +
                                ProductsDao.Properties.Property.columnName + " =0 and (" +
                                ProductsDao.Properties.Name.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Serial_number.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Barcode.columnName + " like '%" + escapeQuotes(param.getText()) + "%' or " +
                                ProductsDao.Properties.Pinyin.columnName + " like '%" + escapeQuotes(param.getText()) + "%' ) and " +
                                ProductsDao.Properties.Class_id.columnName + " like '" + param.getClassid() + "%'" +
                                "\t   and (" + param.getBilltype() + " =0 or " + param.getBilltype() + " in(1010,50,58) or " +
                                "(" + param.getBilltype() + " in (10,11,14,50,58) and " + ProductsDao.Properties.Deleted.columnName + "&7=0) " +
                                " or (" + param.getBilltype() + " in (20,21,22,50,58) and " + ProductsDao.Properties.Deleted.columnName + "&11=0)) "
                );
            }
        } else {
            // 1=1 keeps the result usable as a where-clause while selecting every row.
            sqlCondition = new WhereCondition.StringCondition(" 1=1 ");
        }
        return sqlCondition;
    }


    @Override
    public String getSql() {
        // Unlike getSqlCondition, this lowercases the stored version before matching, so a stored
        // value in other case still picks its builder.
        String sql = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        if (ProductType.T6.getName().toLowerCase().equals(sql)) {
            sql = getT6();
        } else if (ProductType.T9TY.getName().toLowerCase().equals(sql.toLowerCase())) {
            sql = getT9TY();
        } else if (ProductType.T3.getName().toLowerCase().equals(sql.toLowerCase())) {
            sql = getT3();
        } else if (ProductType.JC.getName().toLowerCase().equals(sql.toLowerCase())) {
            sql = getJC();
        } else if (ProductType.T9FZ.getName().toLowerCase().equals(sql.toLowerCase())) {
            sql = getT9FZ();
        }
        return sql;
    }

    /**
     * Each helper builds a new per-version builder over the shared param, so the SQL reflects
     * whatever the setters stored before this call.
     */
    private String getT3() {
        return new ProductSqlT3(param).getSql();
    }

    private String getT6() {
        return new ProductSqlT6(param).getSql();
    }

    private String getT9TY() {
        return new ProductSqlT9TY(param).getSql();
    }

    private String getT9FZ() {
        return new ProductSqlT9FZ(param).getSql();
    }

    private String getJC() {
        return new ProductSqlJC(param).getSql();
    }
}
