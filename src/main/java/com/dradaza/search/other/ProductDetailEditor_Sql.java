/*
 * Builds the SQL text that loads one product's detail rows for a bill editor, with one builder for
 * each of T9FZ, T9TY, T6, T3 and JC, all overriding SqlPropertyVerBasicForSql. Every builder reads
 * the bill type and the product, storage (s_id), y_id, client, unit and plan ids from the
 * inherited param object, splices them into the statement as literal text, stores the result in
 * the sql1 field and returns it. The bill type picks the query shape: 1010, the group
 * 10/21/14/44/50, 58, or everything else, though JC draws those groups differently. T9TY, T3 and
 * JC first read the CostMethod and UseSameCostMethod settings through greenDAO, fall back to the
 * product's own cost method, and let the value "3" pick a per-row cost variant.
 */
package com.dradaza.search.other;

import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Products;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.CommonSqlParam;

import java.util.List;

/**
 * Each builder depends only on param and overwrites sql1, so callers can invoke any builder in any
 * order on one instance. A builder returns a string and runs nothing against the product tables
 * itself; executing the SQL is left to the caller. The cost-method builders do run their greenDAO
 * lookups at call time, so they need the database session behind GreenGD to be open.
 */
public class ProductDetailEditor_Sql extends SqlPropertyVerBasicForSql {

    /**
     * Holds the last SQL text produced by any builder on this instance. Each builder assigns it in
     * every branch before returning it, so a call never hands back text left over from an earlier
     * call, but two builders called in turn leave only the second one's query here.
     */
    private String sql1 = "";

    //使用私有构造函数,保证不能使用new方式来调用
    private ProductDetailEditor_Sql(CommonSqlParam param){
        // Stores the request parameters in the field inherited from the superclass. Every query
        // below concatenates values from this object, so it must be fully populated before a
        // builder runs; values read later are not cached, and a change to param between calls
        // changes the next generated SQL.
        this.param = param;
    }

    /**
     * Creates a fresh instance on every call rather than reusing one, so each caller gets its own
     * sql1 and its own param binding. Passing a different CommonSqlParam therefore means calling
     * this method again.
     */
    public static ProductDetailEditor_Sql getInstance(CommonSqlParam param){
        return new ProductDetailEditor_Sql(param);
    }

    /**
     * Builds the detail query with size and colour expanded and, unlike T9TY, T3 and JC, does no
     * configuration lookup, so only the bill type decides the shape. A tab character starts most
     * fragments because the pieces are glued with plain concatenation; without that leading
     * whitespace neighbouring keywords would run together.
     */
    @Override
    public String T9FZ() {
        // For bill type 1010 the product is crossed with every size of its size group and every
        // colour of its colour group, giving one row per combination; for example, 3 sizes and 2
        // colours give 6 rows, ordered by colour group. Fields such as price, batch, supplier and
        // location are constant placeholders because this shape carries only the grid and its
        // stock.
        if (param.getBilltype() == 1010) {
            // A product with no size or colour group still yields a row: IFNULL turns the missing
            // id into 0 and the CASE shows the '无' label. Stock is summed per product, size and
            // colour, and matched on those ids with 0 standing in, so stock stored with SizeID 0
            // and ColorID 0 lands on the ungrouped row. An s_id or y_id of 0 turns its filter into
            // "0=0 or ...", which keeps every storage or every y_id.
            sql1 = " SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                    "\tIFNULL(c.ID,0) AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color," +
                    "\tIFNULL(s.ID,0) AS sizeid,CASE WHEN IFNULL(s.ID,0)=0 THEN '无' else  IFNULL(s.Name,'') end AS size, " +
                    "\t0 as quantity,0 as saleprice,0 AS total, " +
                    "\t'' AS bacthno,0 as supplier_id,'' as supplier_name, " +
                    "\t0 as costprice,0 as s_id,'' AS s_name,'1900-01-01' AS validate, " +
                    "\t'1900-01-01' AS makedate,0 as location_id,'' AS location_name, " +
                    "\t0 as commissionflag,'' as commissionflagname, " +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid, " +
                    "\tIFNULL(sto.storage,0) AS storage " +
                    "\tFROM products p " +
                    "\tLEFT JOIN (select s.SizeGroupID,s2.ID,s2.Name from SizeGroups s inner join Size s2 on s2.ID=s.SizeID) s ON s.SizeGroupID=p.SizeGroupID " +
                    "\tLEFT JOIN (select s.ColorGroupID,s2.ID,s2.Name from ColorGroups s inner join Color s2 on s2.ID=s.ColorID) c ON c.ColorGroupID=p.ColorGroupID " +
                    "\tLEFT JOIN (select s.p_id,s.SizeID,s.ColorID,SUM(s.quantity) as storage " +
                    "\t\t\t   from Storehouse s where (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id,s.SizeID,s.ColorID) sto on sto.p_id=p.id " +
                    "\t\t\t   AND sto.SizeID=IFNULL(s.ID,0) AND sto.ColorID=IFNULL(c.ID,0) " +
                    "\tWHERE p.id=" + param.getP_id() + " order by c.ColorGroupID";
        } else if ((param.getBilltype() == 10) || (param.getBilltype() == 21) || (param.getBilltype() == 14) || (param.getBilltype() == 44) || (param.getBilltype() == 50)) {
            // For the 10/21/14/44/50 group each Storehouse row of the product in the chosen
            // storage (all when s_id is 0) and the exact y_id becomes one line carrying its own
            // batch, dates, supplier, location and size/colour; with no stock row the LEFT JOIN
            // still returns one line of NULL-filled stock fields. Cost comes from the s1 subquery
            // as a quantity-weighted average over the same filter: rows costing 10 × 2 and 4 × 1
            // give (20+4)/3 = 8.
            sql1 = "SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name, IFNULL(c.ID,0)AS colorid, CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color, " +
                    "\tIFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size, " +
                    "\t0 as quantity, " +
                    "\tCASE WHEN " + param.getBilltype() + "=21 THEN  " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END " +
                    "\tELSE  " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END " +
                    "\tEND " +
                    "\tas saleprice, 0 AS total, IFNULL(s.batchno,'') AS bacthno, s.supplier_id as supplier_id, " +
                    "\tc1.name as supplier_name, IFNULL(s1.costprice,0) as  costprice, " +
                    "\tIFNULL(s.s_id,0) as s_id,IFNULL(s3.name,'') AS s_name, " +
                    "\tdate(IFNULL(s.validdate,'1900-01-01')) AS validate, " +
                    "\tdate(IFNULL(s.makedate,'1900-01-01')) AS makedate, " +
                    "\tIFNULL(s.location_id,0) AS location_id, " +
                    "\tl.name AS location_name, s.commissionflag as commissionflag, " +
                    "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname, " +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid, IFNULL(s.quantity,0) AS storage " +
                    "\tFROM products p  " +
                    "\tLEFT JOIN Storehouse s ON s.p_id=p.id AND  (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() + "   " +
                    "LEFT JOIN (select s.p_id,sum(s.costprice*s.quantity)/SUM(s.quantity) AS costprice FROM Storehouse s WHERE s.y_id=" + param.getY_id() + "  AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") GROUP BY s.p_id) s1 ON s1.p_id=p.id " +
                    "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id " +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=s.SizeID " +
                    "\tLEFT JOIN color c ON c.ID = s.ColorID " +
                    "\tLEFT JOIN storages s3 ON s3.id=s.s_id " +
                    "\tLEFT JOIN location l ON l.id=s.location_id " +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "=21 and s4.y_id=s.y_id AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "<>21 and s5.y_id=s.y_id AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + ") " +
                    "\tWHERE p.id=" + param.getP_id();
        } else if (param.getBilltype() == 58) {
            // Bill type 58 uses the same layout as the group above but reads PDPLAN_DETAIL in
            // place of Storehouse, both for the row join and the weighted-cost subquery, and
            // repeats the row quantity as pdQty. Because the bill type here is 58, the "=21" test
            // in the price CASE is false and the s4 join condition is false too, so the price
            // always follows the sale-history path.
            sql1 = "SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name, IFNULL(c.ID,0)AS colorid, CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color, " +
                    "\tIFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size, " +
                    "\t0 as quantity, " +
                    "\tCASE WHEN " + param.getBilltype() + "=21 THEN  " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END " +
                    "\tELSE  " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END " +
                    "\tEND " +
                    "\tas saleprice, 0 AS total, IFNULL(s.batchno,'') AS bacthno, s.supplier_id as supplier_id, " +
                    "\tc1.name as supplier_name, IFNULL(s1.costprice,0) as  costprice, " +
                    "\tIFNULL(s.s_id,0) as s_id,IFNULL(s3.name,'') AS s_name, " +
                    "\tdate(IFNULL(s.validdate,'1900-01-01')) AS validate, " +
                    "\tdate(IFNULL(s.makedate,'1900-01-01')) AS makedate, " +
                    "\tIFNULL(s.location_id,0) AS location_id, " +
                    "\tl.name AS location_name, s.commissionflag as commissionflag, " +
                    "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname, " +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid, IFNULL(s.quantity,0) AS storage,IFNULL(s.quantity,0) as pdQty " +
                    "\tFROM products p  " +
                    "\tLEFT JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND  (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() + "   " +
                    "LEFT JOIN (select s.p_id,sum(s.costprice*s.quantity)/SUM(s.quantity) AS costprice FROM PDPLAN_DETAIL s WHERE s.y_id=" + param.getY_id() + "  AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") GROUP BY s.p_id) s1 ON s1.p_id=p.id " +
                    "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id " +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=s.SizeID " +
                    "\tLEFT JOIN color c ON c.ID = s.ColorID " +
                    "\tLEFT JOIN storages s3 ON s3.id=s.s_id " +
                    "\tLEFT JOIN location l ON l.id=s.location_id " +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "=21 and s4.y_id=s.y_id AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "<>21 and s5.y_id=s.y_id AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + ") " +
                    "\tWHERE p.id=" + param.getP_id();
        } else {
            // Every other bill type gets the size/colour grid from the group tables, with stock
            // summed per size and colour and joined on the group ids, 0 when absent. Here the
            // choice flips on 11: bill type 11 takes the sale history, any other takes the buy
            // history, each falling back to price1 when the history price is missing or not above
            // 0. The s_id column echoes the parameter, and pdqty/pdcostprice come from the plan
            // detail matching that storage and planId.
            sql1 = "SELECT p.id AS p_id,p.serial_number AS p_code,p.name AS p_name, " +
                    "\tIFNULL(c.ID,0)AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color, " +
                    "\tIFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size, " +
                    "\t0 as quantity, " +
                    "\tCASE WHEN " + param.getBilltype() + "<>11 THEN  " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END " +
                    "\tELSE  " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END " +
                    "\tEND " +
                    "\tas saleprice,0 AS total,'' AS bacthno,0 as supplier_id,'' as supplier_name, " +
                    "\t0 as costprice,IFNULL(" + param.getS_id() + ",0) as s_id, " +
                    "\t'' AS s_name,'1900-01-01' AS validate,'1900-01-01' AS makedate, " +
                    "\t0 as location_id,'' AS location_name,0 as commissionflag,'' as commissionflagname, " +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid,IFNULL(s.storage,0)  AS storage,IFNULL(s.storage,0) AS storage,ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice " +
                    "\tFROM products p  " +
                    "\tLEFT JOIN SizeGroups sg ON sg.SizeGroupID=p.SizeGroupID " +
                    "\tLEFT JOIN ColorGroups cg ON cg.ColorGroupID=p.ColorGroupID " +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=sg.SizeID " +
                    "\tLEFT JOIN color c ON c.ID = cg.ColorID " +
                    " left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "<>11 and s4.y_id=" + param.getY_id() + " AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "=11 and s5.y_id=" + param.getY_id() + " AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + ") " +
                    "\tLEFT JOIN (select s.p_id,s.SizeID,s.ColorID,SUM(s.quantity) as storage " +
                    "\t           from Storehouse s where (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id,s.SizeID,s.ColorID) s on s.p_id=p.id " +
                    "\t           AND s.SizeID=IFNULL(sg.SizeID,0) AND s.ColorID=IFNULL(cg.ColorID,0) " +
                    "\tWHERE p.id=" + param.getP_id();
        }
        // Returns the text just stored in sql1; each of the four branches assigns it, so there is
        // no path that returns an empty or stale query.
        return sql1;
    }

    /**
     * Builds a one-line-per-product or one-line-per-batch query without size or colour expansion,
     * using SELECT DISTINCT so rows that come out identical after the joins appear once. The cost
     * method must be resolved first because it decides, for the two stock-reading bill-type
     * groups, which table supplies the rows and the cost.
     */
    @Override
    public String T9TY() {
        //取系统设置-成本核算方法
        String CostMethod = "0";
        //取系统设置-统一成本核算方法
        String UseSameCostMethod = "0";

        // Reads the two cost settings for the current y_id only; the where clause is appended to
        // greenDAO's raw select. When the list is null or empty both settings keep their default
        // "0", which means the per-product cost method is used.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw("where " + GlobalsysconfigDao.Properties.Y_id.columnName + "=" +param.getY_id() + " and " +
                         GlobalsysconfigDao.Properties.Sysname.columnName + " in ('CostMethod','UseSameCostMethod')");
        // Scans every returned row and keeps the value by name; if several rows share a name, the
        // one later in the list wins. Rows with any other name fall through to the default case
        // and are ignored.
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "CostMethod":
                        CostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSameCostMethod":
                        UseSameCostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    default:
                        break;
                }
            }
        }
        //成本核算方法不统一时，取商品中的成本核算方法
        if (!UseSameCostMethod.equals("1")) {
            // When the settings do not say "1", the product's own cost method replaces the
            // configured one, converted to text with + "" so it can be compared with "3". If no
            // product row matches p_id the configured value, or the "0" default, stays in force.
            List<Products> pro = GreenGD.getGDS().getProductsDao().queryRaw(" where " + ProductsDao.Properties.Id.columnName + "=" + param.getP_id());
            if (pro != null && pro.size() > 0) {
                CostMethod = pro.get(0).getCostmethod() + "";
            }
        }
        // Bill type 1010 returns one summary row per product with stock summed over all storages,
        // filtered only by y_id, where 0 keeps every y_id. The sum is not wrapped in IFNULL, so a
        // product with no stock rows gets NULL storage rather than 0.
        if (param.getBilltype() == 1010) {
            sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name, 0 AS colorid, '' AS color," +
                    "0 AS sizeid,'' AS size, 0 as quantity, 0 AS total, p.costmethod as costmethod," +
                    "p.unit1_id AS unitid, sto.storage as storage, '1900-01-01' AS validdate, '1900-01-01' AS makedate FROM products p   " +
                    "LEFT JOIN (SELECT s.p_id,SUM(s.quantity) AS storage FROM Storehouse s WHERE  ("+param.getY_id()+"=0 or s.y_id="+param.getY_id()+")  GROUP BY s.p_id) sto ON sto.p_id=p.id  where p.id=" + param.getP_id();
        } else if ((param.getBilltype() == 10) || (param.getBilltype() == 21) || (param.getBilltype() == 14) || (param.getBilltype() == 44) || (param.getBilltype() == 50)) {
            // With cost method "3" the lines come straight from Storehouse and each line keeps its
            // own costprice, so two batches with different costs stay on separate lines.
            if (CostMethod.equals("3")) {
                // The INNER JOIN means a product with no Storehouse row in the chosen storage and
                // y_id produces no rows at all. The price table is matched on the exact unit id,
                // without the unit-0 fallback that other branches use, so a unit id of 0 finds a
                // price only if a price row has u_id 0. The five extra batch columns are passed
                // through from the stock row.
                sql1="SELECT distinct p.id as  p_id,p.serial_number AS p_code,p.name AS p_name, 0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size,  0 as quantity,  CASE WHEN " + param.getBilltype() + "=21 THEN   case when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END  ELSE   case when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END  END  as saleprice, " +
                        " 0 AS total,  IFNULL(s.batchno,'') AS bacthno,  s.supplier_id as supplier_id, " +
                        " c1.name as supplier_name,  IFNULL(s.costprice,0) as  costprice, " +
                        " IFNULL(s.s_id,0) as s_id,  IFNULL(s3.name,'') AS s_name, " +
                        " date(IFNULL(s.validdate,'1900-01-01')) AS validate, " +
                        " date(IFNULL(s.makedate,'1900-01-01')) AS makedate, " +
                        " IFNULL(s.location_id,0) AS location_id, " +
                        " l.name AS location_name, " +
                        " s.commissionflag as commissionflag, " +
                        " CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname, " +
                        " p.costmethod as  costmethod,p.unit1_id AS unitid, " +
                        " IFNULL(s.quantity,0) AS storage,  s.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe " +
                        " FROM products p   " +
                        " INNER JOIN Storehouse s ON s.p_id=p.id AND ("+param.getS_id()+"=0 or s.s_id="+param.getS_id()+") AND s.y_id="+param.getY_id() +
                        " LEFT JOIN clients c1 ON c1.id=s.supplier_id  " +
                        " LEFT JOIN storages s3 ON s3.id=s.s_id  " +
                        " LEFT JOIN location l ON l.id=s.location_id  " +
                        " LEFT JOIN price p1 ON p1.p_id="+param.getP_id()+" and u_id="+param.getUnit_id() +
                        " LEFT JOIN buypricehis s4 ON ("+param.getBilltype()+"=21 and s4.y_id=s.y_id and s4.p_id="+param.getP_id()+" AND s4.c_id="+param.getC_id()+" and s4.unit_id="+param.getUnit_id()+")  " +
                        " LEFT JOIN salepricehis s5 ON ("+param.getBilltype()+"<>21 and s5.y_id=s.y_id and s5.p_id="+param.getP_id()+" AND s5.c_id="+param.getC_id()+" and s5.unit_id="+param.getUnit_id()+")  " +
                        " WHERE p.id="+param.getP_id();
            } else {
                // For other cost methods the lines come from Storehousesw, while the cost is taken
                // from the Storehouse row sharing product, y_id and storage. If several Storehouse
                // rows match one line, the line repeats once per match, and DISTINCT merges only
                // the copies that are identical. Missing cost becomes 0 through IFNULL, and the
                // price table uses the unit-0 fallback: a unit id of 0 picks the price row whose
                // unittype is 1.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,  " +
                        " 0 AS colorid, '' AS color,0 AS sizeid,'' AS size,  0 as quantity,  " +
                        " CASE WHEN " + param.getBilltype() + "=21 THEN   case when (IFNULL(s4.BuyPrice,0))>0 " +
                        " then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END  ELSE  " +
                        " case when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) " +
                        " when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END  END  as saleprice,  " +
                        " 0 AS total,  IFNULL(s.batchno,'') AS bacthno,  s.supplier_id as supplier_id,  " +
                        " c1.name as supplier_name,  IFNULL(sh.costprice,0) costprice,  " +
                        " IFNULL(s.s_id,0) as s_id,  IFNULL(s3.name,'') AS s_name,  " +
                        " date(IFNULL(s.validdate,'1900-01-01')) AS validate,  date(IFNULL(s.makedate,'1900-01-01')) AS makedate,  " +
                        " s.location_id as location_id,  l.name AS location_name,  " +
                        " s.commissionflag as commissionflag,  " +
                        " CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        " THEN '委托' else '' end as commissionflagname,  " +
                        " p.costmethod as costmethod,p.unit1_id AS unitid,  " +
                        " IFNULL(s.quantity,0) AS storage,  " +
                        " s.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe  " +
                        " FROM products p   " +
                        " LEFT JOIN Storehousesw s ON s.p_id=p.id AND ("+param.getS_id()+"=0 or s.s_id="+param.getS_id()+") AND s.y_id="+param.getY_id() +
                        "  LEFT JOIN Storehouse sh on s.p_id=sh.p_id and s.y_id=sh.y_id and s.s_id=sh.s_id and s.p_id=" + param.getP_id() +
                        "  LEFT JOIN clients c1 ON c1.id=s.supplier_id  " +
                        "  LEFT JOIN storages s3 ON s3.id=s.s_id  " +
                        "  LEFT JOIN location l ON l.id=s.location_id  " +
                        "  LEFT JOIN buypricehis s4 ON  ("+param.getBilltype()+"=21 and s4.y_id=s.y_id AND s4.p_id="+param.getP_id()+" AND s4.c_id="+param.getC_id()+" and s4.unit_id="+param.getUnit_id()+")  " +
                        "  LEFT JOIN salepricehis s5 ON  ("+param.getBilltype()+"<>21 and s5.y_id=s.y_id AND s5.p_id="+param.getP_id()+" AND s5.c_id="+param.getC_id()+" and s5.unit_id="+param.getUnit_id()+")  " +
                        "  LEFT JOIN price p1 ON p1.p_id="+param.getP_id()+" and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ")  " +
                        "  where p.id="+param.getP_id();
            }
        } else if (param.getBilltype() == 58) {
            // Bill type 58 repeats the cost-method split above with PDPLAN_DETAIL as the row
            // source, so the lines list plan entries rather than stock entries.
            if (CostMethod.equals("3")) {
                // Per-row cost variant for bill type 58: the INNER JOIN drops the product entirely
                // when it has no plan row for the storage and y_id, and pdQty duplicates the row
                // quantity. The bill type is 58 here, so the "=21" price test is false and the
                // sale history or price1 decides saleprice.
                sql1="SELECT distinct p.id as  p_id,p.serial_number AS p_code,p.name AS p_name, 0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size,  0 as quantity,  CASE WHEN " + param.getBilltype() + "=21 THEN   case when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END  ELSE   case when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END  END  as saleprice, " +
                        " 0 AS total,  IFNULL(s.batchno,'') AS bacthno,  s.supplier_id as supplier_id, " +
                        " c1.name as supplier_name,  IFNULL(s.costprice,0) as  costprice, " +
                        " IFNULL(s.s_id,0) as s_id,  IFNULL(s3.name,'') AS s_name, " +
                        " date(IFNULL(s.validdate,'1900-01-01')) AS validate, " +
                        " date(IFNULL(s.makedate,'1900-01-01')) AS makedate, " +
                        " IFNULL(s.location_id,0) AS location_id, " +
                        " l.name AS location_name, " +
                        " s.commissionflag as commissionflag, " +
                        " CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname, " +
                        " p.costmethod as  costmethod,p.unit1_id AS unitid, " +
                        " IFNULL(s.quantity,0) AS storage, IFNULL(s.quantity,0) as pdQty, s.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe " +
                        " FROM products p   " +
                        " INNER JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND ("+param.getS_id()+"=0 or s.s_id="+param.getS_id()+") AND s.y_id="+param.getY_id() +
                        " LEFT JOIN clients c1 ON c1.id=s.supplier_id  " +
                        " LEFT JOIN storages s3 ON s3.id=s.s_id  " +
                        " LEFT JOIN location l ON l.id=s.location_id  " +
                        " LEFT JOIN price p1 ON p1.p_id="+param.getP_id()+" and u_id="+param.getUnit_id() +
                        " LEFT JOIN buypricehis s4 ON ("+param.getBilltype()+"=21 and s4.y_id=s.y_id and s4.p_id="+param.getP_id()+" AND s4.c_id="+param.getC_id()+" and s4.unit_id="+param.getUnit_id()+")  " +
                        " LEFT JOIN salepricehis s5 ON ("+param.getBilltype()+"<>21 and s5.y_id=s.y_id and s5.p_id="+param.getP_id()+" AND s5.c_id="+param.getC_id()+" and s5.unit_id="+param.getUnit_id()+")  " +
                        " WHERE p.id="+param.getP_id();
            } else {
                // Non-"3" variant for bill type 58: plan rows are joined LEFT, so a product
                // without plan rows still yields one line, and cost is looked up in Storehouse by
                // product, y_id and storage, defaulting to 0.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,  " +
                        " 0 AS colorid, '' AS color,0 AS sizeid,'' AS size,  0 as quantity,  " +
                        " CASE WHEN " + param.getBilltype() + "=21 THEN   case when (IFNULL(s4.BuyPrice,0))>0 " +
                        " then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END  ELSE  " +
                        " case when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) " +
                        " when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END  END  as saleprice,  " +
                        " 0 AS total,  IFNULL(s.batchno,'') AS bacthno,  s.supplier_id as supplier_id,  " +
                        " c1.name as supplier_name,  IFNULL(sh.costprice,0) costprice,  " +
                        " IFNULL(s.s_id,0) as s_id,  IFNULL(s3.name,'') AS s_name,  " +
                        " date(IFNULL(s.validdate,'1900-01-01')) AS validate,  date(IFNULL(s.makedate,'1900-01-01')) AS makedate,  " +
                        " s.location_id as location_id,  l.name AS location_name,  " +
                        " s.commissionflag as commissionflag,  " +
                        " CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        " THEN '委托' else '' end as commissionflagname,  " +
                        " p.costmethod as costmethod,p.unit1_id AS unitid,  " +
                        " IFNULL(s.quantity,0) AS storage, ifNULL(s.quantity,0) as pdQty, " +
                        " s.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe  " +
                        " FROM products p   " +
                        " LEFT JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND ("+param.getS_id()+"=0 or s.s_id="+param.getS_id()+") AND s.y_id="+param.getY_id() +
                        "  LEFT JOIN Storehouse sh on s.p_id=sh.p_id and s.y_id=sh.y_id and s.s_id=sh.s_id and s.p_id=" + param.getP_id() +
                        "  LEFT JOIN clients c1 ON c1.id=s.supplier_id  " +
                        "  LEFT JOIN storages s3 ON s3.id=s.s_id  " +
                        "  LEFT JOIN location l ON l.id=s.location_id  " +
                        "  LEFT JOIN buypricehis s4 ON  ("+param.getBilltype()+"=21 and s4.y_id=s.y_id AND s4.p_id="+param.getP_id()+" AND s4.c_id="+param.getC_id()+" and s4.unit_id="+param.getUnit_id()+")  " +
                        "  LEFT JOIN salepricehis s5 ON  ("+param.getBilltype()+"<>21 and s5.y_id=s.y_id AND s5.p_id="+param.getP_id()+" AND s5.c_id="+param.getC_id()+" and s5.unit_id="+param.getUnit_id()+")  " +
                        "  LEFT JOIN price p1 ON p1.p_id="+param.getP_id()+" and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ")  " +
                        "  where p.id="+param.getP_id();
            }
        } else {
            // Every other bill type returns one product line. Both price histories are joined
            // unconditionally and the CASE picks one: bill type 11 takes sale history, others take
            // buy history, each falling back to price1 when the history price is not above 0. Only
            // bill type 11 gets a cost, the stock's weighted average. Its divisor is guarded: with
            // quantities 2 and -2 at cost 5 the total quantity is 0, so 10-10 is divided by 1,
            // giving 0 instead of a division by zero.
            sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,  0 AS colorid, '' AS color,0 AS sizeid,'' AS size,  0 as quantity,  " +
                    "CASE WHEN " + param.getBilltype() + "<>11 THEN   case when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END  ELSE   case when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END  END  as saleprice,  " +
                    "case when " + param.getBilltype() + "=11 then s.costprice else 0 end AS costprice,  0 AS total,  IFNULL(" + param.getS_id() + ",0) AS s_id,  p.costmethod as costmethod,p.unit1_id AS unitid,  IFNULL(s.storage,0) AS storage  ,'1900-01-01' AS validdate,  '1900-01-01' AS makedate " +
                    ",IFNULL(s.storage,0) AS storage,ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice " +
                    " FROM products p    LEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                    " left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() +
                    " LEFT JOIN buypricehis s4 ON  s4.y_id="+param.getY_id()+" and s4.p_id="+param.getP_id()+" AND s4.c_id="+param.getC_id()+" and s4.unit_id="+param.getUnit_id()+" " +
                    " LEFT JOIN salepricehis s5 ON  s5.y_id="+param.getY_id()+" and s5.p_id="+param.getP_id()+" AND s5.c_id="+param.getC_id()+" and s5.unit_id="+param.getUnit_id()+" " +
                    " LEFT JOIN (select s.p_id,SUM(s.quantity) as storage,sum(s.costprice*s.quantity)/(case when SUM(s.quantity)=0 THEN 1 ELSE SUM(s.quantity) END) AS costprice  from Storehouse s where (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id) s on s.p_id=p.id  where p.id=" + param.getP_id();
        }
        // Returns the query chosen above; every branch, including both cost-method sub-branches,
        // assigns sql1 before reaching here.
        return sql1;
    }

    /**
     * Builds a size/colour-expanded query like T9FZ but adds the product's isUseBatch flag and
     * uses '1899-12-30' as its placeholder date. There is no configuration lookup, so the result
     * depends on param alone and the method can be called without touching the settings table.
     */
    @Override
    public String T6() {
        // Bill type 1010 produces the size-by-colour grid of the product's groups, ordered by
        // colour group, with stock summed per combination. The stock value is not wrapped in
        // IFNULL, so a combination with no matching stock rows shows NULL rather than 0.
        if (param.getBilltype() == 1010) {
            sql1="SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                    "\tIFNULL(c.ID,0) AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color," +
                    "\tIFNULL(s.ID,0) AS sizeid,CASE WHEN IFNULL(s.ID,0)=0 THEN '无' else  IFNULL(s.Name,'') end AS size," +
                    "\t0 as quantity,0 as saleprice,0 AS total,'' AS bacthno,0 as supplier_id," +
                    "\t'' as supplier_name,0 as costprice,0 as s_id,'' AS s_name," +
                    "\t'1899-12-30' AS validate,'1899-12-30' AS makedate,0 as location_id," +
                    "\t'' AS location_name,0 as commissionflag,'' as commissionflagname," +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid,p.isUseBatch as isusebatch,sto.storage  as storage " +
                    "\tFROM products p " +
                    "\tLEFT JOIN (select s.SizeGroupID,s2.ID,s2.Name from SizeGroups s inner join Size s2 on s2.ID=s.SizeID) s ON s.SizeGroupID=p.SizeGroupID " +
                    "\tLEFT JOIN (select s.ColorGroupID,s2.ID,s2.Name from ColorGroups s inner join Color s2 on s2.ID=s.ColorID) c ON c.ColorGroupID=p.ColorGroupID " +
                    "\tLEFT JOIN (select s.p_id,s.SizeID,s.ColorID,SUM(s.quantity) as storage " +
                    "\t\t\t           from Storehouse s where (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id,s.SizeID,s.ColorID) sto on sto.p_id=p.id " +
                    "\t\t\t           AND sto.SizeID=IFNULL(s.ID,0) AND sto.ColorID=IFNULL(c.ID,0) " +
                    "\tWHERE p.id=" + param.getP_id() + " order by c.ColorGroupID ";
        } else if ((param.getBilltype() == 10) || (param.getBilltype() == 21) || (param.getBilltype() == 14) || (param.getBilltype() == 44) || (param.getBilltype() == 50)) {
            // For the 10/21/14/44/50 group each Storehouse row becomes a line with its own
            // costprice, taken per row rather than as the weighted average that T9FZ computes. The
            // price table needs the exact unit id, and both history joins filter on the
            // parameter's y_id rather than the stock row's, so history is found even when no stock
            // row joins. As elsewhere, s4 joins only for bill type 21 and s5 only for the others.
            sql1="SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                    "IFNULL(c.ID,0)AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color,\t" +
                    "IFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size,\t" +
                    "0 as quantity," +
                    "\tCASE WHEN " + param.getBilltype() + "=21 THEN "  +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                    "\tELSE " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                    "\tEND" +
                    "\tas saleprice,0 AS total,IFNULL(s.batchno,'') AS bacthno,s.supplier_id as supplier_id,\t" +
                    "c1.name as supplier_name,IFNULL(s.costprice,0) as costprice,\t" +
                    "IFNULL(s.s_id,0) as s_id,IFNULL(s3.name,'') AS s_name,\t" +
                    "date(IFNULL(s.validdate,'1899-12-30')) AS validate,\t" +
                    "date(IFNULL(s.makedate,'1899-12-30')) AS makedate,\t" +
                    "IFNULL(s.location_id,0) AS location_id,\t" +
                    "l.name AS location_name,s.commissionflag as commissionflag,\t" +
                    "CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname,"      +
                    "\tp.costmethod as costmethod,p.unit1_id AS unitid,p.isUseBatch as isusebatch," +
                    "\tIFNULL(s.quantity,0) AS storage,s.batchnoa as batchnoa, s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe " +
                    "\tFROM products p \t" +
                    "\tLEFT JOIN Storehouse s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() +
                    "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=s.SizeID" +
                    "\tLEFT JOIN color c ON c.ID = s.ColorID" +
                    "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                    "\tLEFT JOIN location l ON l.id=s.location_id" +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "=21 AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + " AND S4.y_id=" + param.getY_id() + ")" +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "<>21 AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + " AND s5.y_id=" + param.getY_id() + ")" +
                    "\tWHERE p.id=" + param.getP_id();
        } else if (param.getBilltype() == 58) {
            // Bill type 58 mirrors the branch above with PDPLAN_DETAIL as the row source and adds
            // pdQty equal to the row quantity. With the bill type fixed at 58 the buy-history join
            // is never satisfied, so saleprice comes from the sale history when that price is
            // above 0, otherwise from price1.
            sql1="SELECT p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                    "IFNULL(c.ID,0)AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color,\t" +
                    "IFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size,\t" +
                    "0 as quantity,\t" +
                    "CASE WHEN " + param.getBilltype() + "=21 THEN " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                    "\tELSE " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                    "\tEND" +
                    "\tas saleprice,0 AS total,IFNULL(s.batchno,'') AS bacthno,s.supplier_id as supplier_id,\t" +
                    "c1.name as supplier_name,IFNULL(s.costprice,0) as costprice,\t" +
                    "IFNULL(s.s_id,0) as s_id,IFNULL(s3.name,'') AS s_name,\t" +
                    "date(IFNULL(s.validdate,'1899-12-30')) AS validate,\t" +
                    "date(IFNULL(s.makedate,'1899-12-30')) AS makedate,\t" +
                    "IFNULL(s.location_id,0) AS location_id,\t" +
                    "l.name AS location_name,s.commissionflag as commissionflag,\t" +
                    "CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname,\t" +
                    "p.costmethod as costmethod,p.unit1_id AS unitid,p.isUseBatch as isusebatch,\t" +
                    "IFNULL(s.quantity,0) AS storage,IFNULL(s.quantity,0) as pdQty,s.batchnoa as batchnoa, s.batchnob as batchnob,s.batchnoc as batchnoc,s.batchnod as batchnod,s.batchnoe as batchnoe " +
                    "\tFROM products p \t" +
                    "\tLEFT JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() +
                    "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=s.SizeID" +
                    "\tLEFT JOIN color c ON c.ID = s.ColorID" +
                    "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                    "\tLEFT JOIN location l ON l.id=s.location_id" +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "=21 AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + " AND S4.y_id=" + param.getY_id() + ")" +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "<>21 AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + " AND s5.y_id=" + param.getY_id() + ")" +
                    "\tWHERE p.id=" + param.getP_id();
        } else {
            // Every other bill type builds the grid from SizeGroups and ColorGroups and joins
            // stock per size and colour. The stock subquery also filters on p_id, which limits the
            // grouping to this product before the join. Bill type 11 selects sale history and
            // others buy history, and the plan detail for the storage and planId supplies pdqty
            // and pdcostprice, each 0 when absent.
            sql1="SELECT p.id AS p_id,p.serial_number AS p_code,p.name AS p_name," +
                    " IFNULL(c.ID,0)AS colorid,CASE WHEN IFNULL(c.ID,0)=0 THEN '无' else  IFNULL(c.Name,'') end AS color," +
                    "\tIFNULL(s2.ID,0) AS sizeid,CASE WHEN IFNULL(s2.ID,0)=0 THEN '无' else  IFNULL(s2.Name,'') end AS size," +
                    "\t0 as quantity," +
                    "\tCASE WHEN " + param.getBilltype() + "<>11 THEN " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                    "\tELSE " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                    "\tEND" +
                    "\tas saleprice,0 AS total,'' AS bacthno,0 as supplier_id,\t" +
                    "'' as supplier_name,0 as costprice,IFNULL(" + param.getS_id() + ",0) as s_id,\t" +
                    "'' AS s_name,'1899-12-30' AS validate,'1899-12-30' AS makedate,\t" +
                    "0 as location_id,'' AS location_name,0 as commissionflag,\t" +
                    "'' as commissionflagname,p.costmethod as costmethod,p.unit1_id AS unitid,\t" +
                    "p.isUseBatch as isusebatch,IFNULL(s.storage,0) AS storage,ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice  " +
                    "\tFROM products p " +
                    "\tLEFT JOIN SizeGroups sg ON sg.SizeGroupID=p.SizeGroupID" +
                    "\tLEFT JOIN ColorGroups cg ON cg.ColorGroupID=p.ColorGroupID" +
                    "\tLEFT JOIN [Size] s2 ON s2.ID=sg.SizeID" +
                    "\tLEFT JOIN color c ON c.ID = cg.ColorID" +
                    " left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                    "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "<>11 AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + " AND S4.y_id=" + param.getY_id() + ")" +
                    "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "=11 AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + " AND s5.y_id=" + param.getY_id() + ")" +
                    "\tLEFT JOIN (select s.p_id,s.SizeID,s.ColorID,SUM(s.quantity) as storage" +
                    "\t\t           from Storehouse s where s.p_id=" + param.getP_id() + " and (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id,s.SizeID,s.ColorID) s on s.p_id=p.id" +
                    "\t\t           AND s.SizeID=IFNULL(sg.SizeID,0) AND s.ColorID=IFNULL(cg.ColorID,0)" +
                    "\tWHERE p.id=" + param.getP_id();
        }
        // Returns the assembled query; all four branches set sql1 before this point.
        return sql1;
    }

    /**
     * Builds a flat query, with no size or colour expansion, whose cost-method switch changes
     * little: in the stock-reading groups both variants read the same table. Unlike T9TY, the
     * settings are read without a y_id filter.
     */
    @Override
    public String T3() {
        //取系统设置-成本核算方法
        String CostMethod = "0";
        //取系统设置-统一成本核算方法
        String UseSameCostMethod = "0";

        // With no y_id condition, settings rows for every y_id come back together; the scan below
        // keeps whichever CostMethod and UseSameCostMethod row comes last in the returned list.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw("where " + GlobalsysconfigDao.Properties.Sysname.columnName +
                " in ('CostMethod','UseSameCostMethod')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "CostMethod":
                        CostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSameCostMethod":
                        UseSameCostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    default:
                        break;
                }
            }
        }
        //成本核算方法不统一时，取商品中的成本核算方法
        if (!UseSameCostMethod.equals("1")) {
            // A product-level cost method overrides the setting unless UseSameCostMethod is "1".
            // If the product is not found, the setting or its "0" default is used.
            List<Products> pro = GreenGD.getGDS().getProductsDao().queryRaw("where " + ProductsDao.Properties.Id.columnName + "=" + param.getP_id());
            if (pro != null && pro.size() > 0) {
                CostMethod = pro.get(0).getCostmethod() + "";
            }
        }

        // Bill type 1010 yields one product line in which every bill field is a placeholder
        // constant and stock is summed across all storages. Only y_id filters that sum, with 0
        // meaning all, and IFNULL turns a product with no stock into 0.
        if (param.getBilltype() == 1010) {

            sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                    "\t0 AS colorid, '' AS color,0 AS sizeid,'' AS size," +
                    "\t0 as quantity,0 as saleprice,0 AS total,\t'' as bacthno," +
                    "0 as supplier_id,'' as supplier_name,\t0 as costprice,0 as s_id," +
                    "'' as s_name,'1899-12-30' AS validate,'1899-12-30' AS makedate,\t" +
                    "0 as location_id,'' as location_name,0 as commissionflag,\t" +
                    "'' as commissionflagname,p.costmethod as costmethod,p.unit1_id AS unitid, " +
                    "ifnull(sto.storage,0) as storage " +
                    "\tFROM products p  " +
                    "\tLEFT JOIN (SELECT s.p_id,SUM(s.quantity) AS storage FROM Storehouse s WHERE  (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  " +
                    "GROUP BY s.p_id) sto ON sto.p_id=p.id" +
                    "\twhere p.id=" + param.getP_id();
        } else if ((param.getBilltype() == 10) || (param.getBilltype() == 21) || (param.getBilltype() == 14) || (param.getBilltype() == 44) || (param.getBilltype() == 50)) {
            // Both cost-method variants for this group LEFT JOIN Storehouse and take costprice
            // from the stock row. The "3" variant differs by wrapping supplier_id and location_id
            // in IFNULL, so lines without a supplier or location show 0 instead of NULL.
            if (CostMethod.equals("3")) {
                // Here the buy and sale history joins have no bill-type or y_id guard, so every
                // history row for the product, client and unit joins. Several matching history
                // rows therefore multiply the stock lines, and DISTINCT merges only those that end
                // up identical. The CASE then takes the buy price for bill type 21 and the sale
                // price for the others.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                        "0 AS colorid, '' AS color,0 AS sizeid,'' AS size,0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice,\t" +
                        "0 AS total,\tIFNULL(s.batchno,'') AS bacthno,\t" +
                        "IFNULL(s.supplier_id,0) AS supplier_id,\t" +
                        "c1.name as supplier_name,\tIFNULL(s.costprice,0) as costprice,\t" +
                        "IFNULL(s.s_id,0) as s_id,\tIFNULL(s3.name,'') AS s_name,\t" +
                        "date(IFNULL(s.validdate,'1899-12-30')) AS validate,\t" +
                        "date(IFNULL(s.makedate,'1899-12-30')) AS makedate,\t" +
                        "IFNULL(s.location_id,0) AS location_id,\t" +
                        "l.name AS location_name,\ts.commissionflag as commissionflag,\t" +
                        "CASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 THEN '委托' else '' end as commissionflagname,\t" +
                        "p.costmethod as costmethod,p.unit1_id AS unitid,\t" +
                        "IFNULL(s.quantity,0) AS storage\t" +
                        "FROM products p \t" +
                        "LEFT JOIN Storehouse s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() +
                        "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() +
                        "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() +
                        "\tWHERE p.id=" + param.getP_id();
            } else {
                // Variant used when the cost method is not "3": same tables and joins as the
                // branch above, but supplier_id and location_id are passed through unchanged, so a
                // product without stock rows shows NULL for them.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                        "\t0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size," +
                        "\t0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice," +
                        "\t0 AS total," +
                        "\tIFNULL(s.batchno,'') AS bacthno," +
                        "\ts.supplier_id as supplier_id," +
                        "\tc1.name as supplier_name," +
                        "\tIFNULL(s.costprice,0) as costprice," +
                        "\tIFNULL(s.s_id,0) as s_id," +
                        "\tIFNULL(s3.name,'') AS s_name," +
                        "\tdate(IFNULL(s.validdate,'1899-12-30')) AS validate," +
                        "\tdate(IFNULL(s.makedate,'1899-12-30')) AS makedate," +
                        "\ts.location_id as location_id," +
                        "\tl.name AS location_name," +
                        "\ts.commissionflag as commissionflag," +
                        "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        "THEN '委托' else '' end as commissionflagname," +
                        "\tp.costmethod as costmethod,p.unit1_id AS unitid," +
                        "\tIFNULL(s.quantity,0) AS storage" +
                        "\tFROM products p  " +
                        "\tLEFT JOIN Storehouse s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND s.y_id=" + param.getY_id() +
                        "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() +
                        "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                        "\twhere p.id=" + param.getP_id();
            }
        } else if (param.getBilltype() == 58) {
            // Bill type 58 reads PDPLAN_DETAIL, filtered by storage only with no y_id condition,
            // so plan rows from every y_id in the chosen storage become lines.
            if (CostMethod.equals("3")) {
                // With cost method "3" the supplier and location ids are defaulted to 0 and the
                // row quantity is repeated as PdQty. The bill type here is 58, so saleprice
                // follows the sale history when that price is above 0, else price1.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                        "\t0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size,0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice," +
                        "\t0 AS total," +
                        "\tIFNULL(s.batchno,'') AS bacthno," +
                        "\tIFNULL(s.supplier_id,0) AS supplier_id," +
                        "\tc1.name as supplier_name," +
                        "\tIFNULL(s.costprice,0) as costprice," +
                        "\tIFNULL(s.s_id,0) as s_id," +
                        "\tIFNULL(s3.name,'') AS s_name," +
                        "\tdate(IFNULL(s.validdate,'1899-12-30')) AS validate," +
                        "\tdate(IFNULL(s.makedate,'1899-12-30')) AS makedate," +
                        "\tIFNULL(s.location_id,0) AS location_id," +
                        "\tl.name AS location_name," +
                        "\ts.commissionflag as commissionflag," +
                        "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        "THEN '委托' else '' end as commissionflagname," +
                        "\tp.costmethod as costmethod,p.unit1_id AS unitid," +
                        "\tIFNULL(s.quantity,0) AS storage,  IFNULL(s.quantity,0) as PdQty" +
                        " \tFROM products p " +
                        " \tLEFT JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") " +
                        " \tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() +
                        " and s4.unit_id=" + param.getUnit_id() +
                        "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() +
                        " and s5.unit_id=" + param.getUnit_id() +
                        "\tWHERE p.id=" + param.getP_id();
            } else {
                // Non-"3" variant for bill type 58: identical joins to the branch above, with
                // supplier_id and location_id left raw and the repeated quantity aliased pdQty.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                        "\t0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size," +
                        "\t0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice," +
                        "\t0 AS total," +
                        "\tIFNULL(s.batchno,'') AS bacthno," +
                        "\ts.supplier_id as supplier_id," +
                        "\tc1.name as supplier_name," +
                        "\tIFNULL(s.costprice,0) as costprice," +
                        "\tIFNULL(s.s_id,0) as s_id," +
                        "\tIFNULL(s3.name,'') AS s_name," +
                        "\tdate(IFNULL(s.validdate,'1899-12-30')) AS validate," +
                        "\tdate(IFNULL(s.makedate,'1899-12-30')) AS makedate," +
                        "\ts.location_id as location_id," +
                        "\tl.name AS location_name," +
                        "\ts.commissionflag as commissionflag," +
                        "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        "THEN '委托' else '' end as commissionflagname," +
                        "\tp.costmethod as costmethod,p.unit1_id AS unitid," +
                        "\tIFNULL(s.quantity,0) AS storage," +
                        "\tIFNULL(s.quantity,0) AS pdQty" +
                        " \tFROM products p  " +
                        " \tLEFT JOIN PDPLAN_DETAIL s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ")" +
                        "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + "" +
                        "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + "" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() + "" +
                        "\twhere p.id=" + param.getP_id();
            }
        } else {
            // Every other bill type returns one product line. For bill type 11 saleprice comes
            // from sale history and costprice from the buy-history price, 0 when missing; other
            // bill types get a buy-history saleprice and a costprice of 0. Stock is summed over
            // the storage and y_id filters, where 0 means all, and the plan detail for the storage
            // and planId supplies pdqty and pdcostprice.
            sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                    "0 AS colorid, '' AS color,0 AS sizeid,'' AS size,\t" +
                    "0 as quantity,\tCASE WHEN " + param.getBilltype() + "<>11 THEN " +
                    "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                    "\tELSE " +
                    "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                    "\tEND" +
                    "\tas saleprice,\t" +
                    "0 AS total,\t" +
                    "'' AS bacthno,\t" +
                    "0 as supplier_id,\t" +
                    "'' as supplier_name,\tCASE WHEN " + param.getBilltype() + "=11 THEN IFNULL(s4.BuyPrice,0) ELSE 0 end costprice,\t" +
                    "IFNULL(" + param.getS_id() + ",0) AS  s_id,\t" +
                    "'' AS s_name,\t" +
                    "'1899-12-30' AS validate,\t" +
                    "'1899-12-30' AS makedate,\t" +
                    "0 as location_id,\t" +
                    "'' AS location_name,\t" +
                    "0 as commissionflag,\t" +
                    "'' as commissionflagname,\t" +
                    "p.costmethod as costmethod,p.unit1_id AS unitid,\t" +
                    "IFNULL(s.storage,0) AS storage,IFNULL(s.storage,0) AS storage,ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice " +
                    "\tFROM products p  " +
                    "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + "" +
                    "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + "" +
                    "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and u_id=" + param.getUnit_id() +
                    " left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() +
                    "\tLEFT JOIN (select s.p_id,SUM(s.quantity) as storage" +
                    "\tfrom Storehouse s where (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() + "=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id) s on s.p_id=p.id" +
                    "\t\t\twhere p.id=" + param.getP_id();
        }
        // Returns the query built by whichever branch matched.
        return sql1;
    }

    /**
     * Builds a flat query where the grouping differs from the other builders: only 10, 21, 14 and
     * 44 read stock rows, while 50, 58 and every bill type other than 1010 share the generic
     * product line. The cost method, resolved as in T3, matters only for the stock-reading group.
     */
    @Override
    public String JC() {
        //取系统设置-成本核算方法
        String CostMethod = "0";
        //取系统设置-统一成本核算方法
        String UseSameCostMethod = "0";

        // Settings are read for every y_id at once, as in T3, so the later matching row in the
        // list decides each value.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw("where " + GlobalsysconfigDao.Properties.Sysname.columnName +
                " in ('CostMethod','UseSameCostMethod')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "CostMethod":
                        CostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSameCostMethod":
                        UseSameCostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    default:
                        break;
                }
            }
        }
        //成本核算方法不统一时，取商品中的成本核算方法
        if (!UseSameCostMethod.equals("1")) {
            // The product's own cost method is used unless UseSameCostMethod is "1"; a missing
            // product leaves the configured value or "0" in place.
            List<Products> pro = GreenGD.getGDS().getProductsDao().queryRaw("where " + ProductsDao.Properties.Id.columnName + "=" + param.getP_id());
            if (pro != null && pro.size() > 0) {
                CostMethod =  pro.get(0).getCostmethod() + "";
            }
        }

        if (param.getBilltype() == 1010) {

                // Bill type 1010 returns the bare product line: ids, placeholder dates, cost
                // method and base unit, with no stock or price columns, so callers of this shape
                // must not expect those fields.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                        "0 AS colorid, '' AS color,0 AS sizeid,'' AS size,\t" +
                        "0 as quantity,\t" +
                        "0 AS total,\t" +
                        "'1899-12-30' AS validate,\t" +
                        "'1899-12-30' AS makedate,\t" +
                        "p.costmethod as costmethod,p.unit1_id AS unitid\t" +
                        "FROM products p  where p.id=" + param.getP_id();
        } else if ((param.getBilltype() != 10) && (param.getBilltype() != 21) && (param.getBilltype() != 14) && (param.getBilltype() != 44)) {
                // The generic line reads price history only where TraceType equals the bill type,
                // so entries recorded under another bill type are ignored. The base price row must
                // have unittype 1 and the given unit id. Bill type 11 takes sale history for
                // saleprice and the buy-history price as costprice; others take buy history and
                // cost 0. Stock is summed without IFNULL, so a product with no stock shows NULL.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                        "0 AS colorid, '' AS color,0 AS sizeid,'' AS size,\t" +
                        "0 as quantity,\t" +
                        "0 AS total,\t" +
                        "IFNULL(" + param.getS_id() + ",0) AS s_id,\t" +
                        "'1899-12-30' AS validate,\t" +
                        "'1899-12-30' AS makedate,\t" +
                        "CASE WHEN " + param.getBilltype() + "<>11 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice,\t" +
                        "CASE WHEN " + param.getBilltype() + "=11 THEN IFNULL(s4.BuyPrice,0) ELSE 0 end costprice,\t" +
                        "p.costmethod as costmethod,p.unit1_id AS unitid,\t" +
                        "\t\tsto.storage as storage" +
                        "\tFROM products p  " +
                        "\tLEFT JOIN buypricehis s4 ON s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + " and s4.TraceType = " + param.getBilltype() + "\t" +
                        "\tLEFT JOIN salepricehis s5 ON s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + " and s5.TraceType = " + param.getBilltype() + "\t" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and unittype=1 and u_id=" + param.getUnit_id() + "\t" +
                        "\tLEFT JOIN (SELECT s.p_id,SUM(s.quantity) AS storage FROM Storehouse s WHERE  (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + ") AND (" + param.getY_id() +"=0 or s.y_id=" + param.getY_id() + ")  GROUP BY s.p_id) sto ON sto.p_id=p.id" +
                        "\twhere p.id=" + param.getP_id();
        } else {
            // For 10, 21, 14 and 44 with cost method "3", each Storehouse row in the storage and
            // exact y_id becomes a line with its own cost and three batch columns. The base price
            // row is matched only by unittype 1, whatever unit was asked for, and storage is the
            // raw row quantity, NULL when no stock row joins.
            if (CostMethod.equals("3")) {
                // saleprice takes the buy history for bill type 21 and the sale history otherwise,
                // each falling back to price1 when the history price is missing or not above 0;
                // for example, a sale-history price of 0 yields price1. The guarded history joins
                // attach rows only for the side the CASE will read.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name," +
                        "\t0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size," +
                        "\t0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice," +
                        "\t0 AS total," +
                        "\tIFNULL(s.batchno,'') AS bacthno," +
                        "\ts.supplier_id as supplier_id," +
                        "\tc1.name as supplier_name," +
                        "\tIFNULL(s.costprice,0) as costprice," +
                        "\tIFNULL(s.s_id,0) as s_id," +
                        "\tIFNULL(s3.name,'') AS s_name," +
                        "\tdate(IFNULL(s.validdate,'1899-12-30')) AS validate," +
                        "\tdate(IFNULL(s.makedate,'1899-12-30')) AS makedate," +
                        "\tIFNULL(s.location_id,0) AS location_id," +
                        "\tl.name AS location_name," +
                        "\ts.commissionflag as commissionflag," +
                        "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        "THEN '委托' else '' end as commissionflagname," +
                        "\tp.costmethod as costmethod,p.unit1_id AS unitid," +
                        "\ts.quantity AS storage," +
                        "\ts.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc" +
                        "\tFROM products p " +
                        "\tLEFT JOIN Storehouse s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + "" + ") AND s.y_id=" + param.getY_id() +
                        "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and unittype=1" +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON (" + param.getBilltype() + "=21 and s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + ")" +
                        "\tLEFT JOIN salepricehis s5 ON (" + param.getBilltype() + "<>21 and s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + ")" +
                        "\tWHERE p.id=" + param.getP_id();
            } else {
                // For other cost methods lines come from Storehousesw and cost from the Storehouse
                // row sharing product, y_id and storage, defaulting to 0. The base price uses the
                // unit-0 fallback, so a unit id of 0 selects the unittype 1 row, and storage is
                // wrapped in IFNULL, unlike the "3" variant above.
                sql1="SELECT distinct p.id as p_id,p.serial_number AS p_code,p.name AS p_name,\t" +
                        "0 AS colorid, '' AS color," +
                        "0 AS sizeid,'' AS size," +
                        "\t0 as quantity," +
                        "\tCASE WHEN " + param.getBilltype() + "=21 THEN " +
                        "\tcase when (IFNULL(s4.BuyPrice,0))>0 then IFNULL(s4.BuyPrice,0) when (IFNULL(s4.BuyPrice,0))<=0 then p1.price1 END" +
                        "\tELSE " +
                        "\tcase when (IFNULL(s5.SalePrice,0))>0 then IFNULL(s5.SalePrice,0) when (IFNULL(s5.SalePrice,0))<=0 then p1.price1 END" +
                        "\tEND" +
                        "\tas saleprice," +
                        "\t0 AS total," +
                        "\tIFNULL(s.batchno,'') AS bacthno," +
                        "\ts.supplier_id as supplier_id," +
                        "\tc1.name as supplier_name," +
                        "\tIFNULL(sh.costprice,0) costprice," +
                        "\tIFNULL(s.s_id,0) as s_id," +
                        "\tIFNULL(s3.name,'') AS s_name," +
                        "\tdate(IFNULL(s.validdate,'1899-12-30')) AS validate," +
                        "\tdate(IFNULL(s.makedate,'1899-12-30')) AS makedate," +
                        "\ts.location_id as location_id," +
                        "\tl.name AS location_name," +
                        "\ts.commissionflag as commissionflag," +
                        "\tCASE WHEN s.commissionflag=1 THEN '受托' when s.commissionflag=2 " +
                        "THEN '委托' else '' end as commissionflagname," +
                        "\tp.costmethod as costmethod,p.unit1_id AS unitid," +
                        "\tIFNULL(s.quantity,0) AS storage," +
                        "\ts.batchnoa as batchnoa,s.batchnob as batchnob,s.batchnoc as batchnoc" +
                        "\tFROM products p  " +
                        "\tLEFT JOIN Storehousesw s ON s.p_id=p.id AND (" + param.getS_id() + "=0 or s.s_id=" + param.getS_id() + "" + ") AND s.y_id=" + param.getY_id() +
                        "\tLEFT JOIN Storehouse sh on s.p_id=sh.p_id and s.y_id=sh.y_id and  s.s_id=sh.s_id and s.p_id=" + param.getP_id() +
                        "\tLEFT JOIN clients c1 ON c1.id=s.supplier_id" +
                        "\tLEFT JOIN storages s3 ON s3.id=s.s_id" +
                        "\tLEFT JOIN location l ON l.id=s.location_id" +
                        "\tLEFT JOIN buypricehis s4 ON  (" + param.getBilltype() +
                        "=21 AND s4.p_id=" + param.getP_id() + " AND s4.c_id=" + param.getC_id() + " and s4.unit_id=" + param.getUnit_id() + ")" +
                        "\tLEFT JOIN salepricehis s5 ON  (" + param.getBilltype() + "<>21 AND s5.p_id=" + param.getP_id() + " AND s5.c_id=" + param.getC_id() + " and s5.unit_id=" + param.getUnit_id() + ")" +
                        "\tLEFT JOIN price p1 ON p1.p_id=" + param.getP_id() + " and ((" + param.getUnit_id() + "=0 AND p1.unittype=1 ) or u_id=" + param.getUnit_id() + ")" +
                        "\twhere p.id=" + param.getP_id();
            }
        }
        // Returns the query from the chosen branch; all paths assign sql1 first.
        return sql1;
    }
}
