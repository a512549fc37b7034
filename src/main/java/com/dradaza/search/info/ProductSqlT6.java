/*
 * Builds the SQL text for a product search that attaches each product's prices, stock and
 * count-plan data. ini reads the current user's cost-price permission and the pricing flags from
 * Globalsysconfig into fields. getSql then calls PriceSql, which wraps the base price query from
 * PosRetailPrice with a PriceHis column chosen by bill type, by client price mode or by price
 * history. Every param value is spliced into the text, and only the search text and class id go
 * through escapeSql. ini has to run before getSql, because the flags keep their "0" defaults and
 * permission stays 0 until it does.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.OffProductsParam;

import java.util.List;

public class ProductSqlT6 extends ProductSqlBasic {
    /**
     * Holds the text last built by getSql; it is rebuilt in full on each call.
     */
    private String allSql = "";

    /**
     * Permission value that ini reads for the sp_costprice menu node. getSql shows recprice only
     * when it is 1, gives 0 when it is 0, and gives null for any other value.
     */
    private int permission = 0;

    /**
     * 销售是否启用客户专卖价
     */
    private String UseSaleTrace = "0";


    /**
     * 进货是否启用 供应商专卖价
     */
    private String UseBuyTrace = "0";
    /**
     * 非0时 系统基础价格按pos机逐项取值
     */
    private String isPriceAanPosPrice = "0";
    /**
     * 启用POS机 专卖价
     */
    private String PosPrice = "0";

    /**
     * 非0时 按客户/供应商历史成交价格取单据价格
     */
    private String IsPriceHis = "0";

    /**
     * Only stores the parameters; no query runs until ini is called.
     */
    public ProductSqlT6(OffProductsParam param) {
        setParam(param);
    }

    /**
     * Loads the permission and four pricing flags from the local database; any setting with no
     * matching row keeps its default.
     */
    @Override
    public void ini() {
        // Takes the first matching Serverright row for the current user; Integer.valueOf throws
        // NumberFormatException if its permission is not numeric text.
        List<Serverright> serverright = GreenGD.getGDS().getServerrightDao().queryRaw("where " + ServerrightDao.Properties.Userid.columnName + "='" + SystemCache.getCurrentUser().getUserID() + "' and " + ServerrightDao.Properties.Menunode.columnName + "='sp_costprice'");
        if (serverright != null && serverright.size() > 0) {
            permission = Integer.valueOf(serverright.get(0).getPermission());
        }

        // When y_id is 9999 the query also accepts rows stored with y_id 0; otherwise it accepts
        // only rows with the exact y_id. Both numbers are spliced in as literals.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw(
                "where (" +
                        "(" + param.getY_id() + "=9999 and (" + GlobalsysconfigDao.Properties.Y_id.columnName + "=" + param.getY_id() + " or " + GlobalsysconfigDao.Properties.Y_id.columnName + "=0" + "))" +
                        " or " +
                        "(" + param.getY_id() + "<>9999 and (" + GlobalsysconfigDao.Properties.Y_id.columnName + "=" + param.getY_id() + "))" +
                        ")" +
                        " and " + GlobalsysconfigDao.Properties.Sysname.columnName + " in ('UseSaleTrace','UseBuyTrace')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                // IsPriceHis takes the value of whichever UseSaleTrace or UseBuyTrace row comes
                // last in the result, so when both exist, the row order decides it.
                switch (globalsysconfig.get(i).getSysname()) {
                    case "UseSaleTrace":
                        UseSaleTrace = globalsysconfig.get(i).getSysvalue();
                        IsPriceHis = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseBuyTrace":
                        UseBuyTrace = globalsysconfig.get(i).getSysvalue();
                        IsPriceHis = globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }

        // isPriceAanPosPrice is read without a y_id filter; if there are several rows, the last
        // one wins.
        globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw(
                "where " + GlobalsysconfigDao.Properties.Sysname.columnName + " in ('isPriceAanPosPrice')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "isPriceAanPosPrice":
                        isPriceAanPosPrice = globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }
        // PosPrice is read only from rows with the exact y_id, with no fallback to y_id 0.
        globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw(
                "where  " + GlobalsysconfigDao.Properties.Y_id.columnName + "=" + param.getY_id() +
                        " and " + GlobalsysconfigDao.Properties.Sysname.columnName + " in ('PosPrice')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "PosPrice":
                        PosPrice = globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }

    }

    /**
     * Returns the base price subquery, one row per product, unit and unittype, with the nine price
     * columns and five discounts; PriceSql wraps it as g. Which form it takes depends on y_id and
     * on the PosPrice and isPriceAanPosPrice values set by ini.
     */
    public String PosRetailPrice() {
        String PosRetailPrice = "";
        // With y_id 9999 or PosPrice "0", the price table is read as is, and null discounts are
        // shown as 1.
        if (param.getY_id() == 9999 || PosPrice.equals("0")) {
            PosRetailPrice = "select p.price_id, p.p_id, p.u_id, p.unittype,p.retailprice, p.recprice, p.price1,p.price2, p.price3, p.price4, p.gpprice,p.glprice, p.specialprice, p.lowprice,ifnull(p.discount1,1) as discount,ifnull(p.discount2,1) as discount2,ifnull(p.discount3,1) as discount3,ifnull(p.discount4,1) as discount4,ifnull(p.discount5,1) as discount5 from price p ";

        } else {
            // POS rows and price rows are stacked with UNION ALL, each side putting 0 in the
            // columns it does not supply, then grouped and summed so each product and unit gets
            // one row. Example: a PosPrice retail of 12 and a price retail of 10 give
            // posretaiprice 12 and retailprice1 10. The outer CASE then picks 12, or picks 10 when
            // the product's isposretailprice is 1 or the POS value is 0 or null.
            if (isPriceAanPosPrice.equals("0")) {
                PosRetailPrice = "select b.price_id, b.p_id, b.u_id, b.unittype," +
                        "\t       (case when (p.isposretailprice = 1) or (IfNULL(b.posretaiprice, 0) = 0) then b.retailprice1 else b.posretaiprice end ) " +
                        " as retailprice ," +
                        "\t       b.recprice, b.price1, b.price2," +
                        "\t       b.price3, b.price4, b.gpprice, b.glprice, b.specialprice, b.lowprice,b.discount,b.discount2,b.discount3,b.discount4,b.discount5" +
                        "\tfrom (select sum(a.price_id) as price_id, a.p_id, a.u_id, a.unittype, sum(a.posretaiprice) as posretaiprice, sum(a.retailprice1) as retailprice1  , sum(a.recprice) as recprice, sum(a.price1) as price1," +
                        "sum( a.price2) as price2, " +
                        "\t\tsum(a.price3) as price3, sum(a.price4) price4 ," +
                        "sum( a.gpprice) as gpprice, sum( a.glprice) as glprice, sum( a.specialprice) as specialprice, " +
                        "\t\tsum( a.lowprice) as lowprice ," +
                        "IfNULL(sum( a.discount),1) as discount,IfNULL(sum( a.discount2),1) as discount2,IfNULL(sum( a.discount3),1) as discount3,IfNULL(sum( a.discount4),1) as discount4,IfNULL(sum( a.discount5),1) as discount5" +
                        "\tfrom (select pp.price_id, pp.p_id, pp.u_id, pp.retailprice  as posretaiprice, 0 as retailprice1 , pp.recprice, " +
                        "\t      pp.price1, pp.price2, pp.price3, pp.price4, pp.gpprice, pp.glprice, " +
                        "\t      pp.specialprice, pp.lowprice, pp.unittype,pp.discount,pp.discount2,pp.discount3,pp.discount4,pp.discount5" +
                        "\tfrom PosPrice pp where pp.pos_id =" + param.getY_id() +
                        "\tunion all " +
                        "\tselect 0 as price_id, p.p_id, p.u_id,0 as posretaiprice, p.retailprice as retailprice1, 0 as recprice, 0 as price1, 0 as price2, " +
                        "\t       0 as price3, 0 as price4, 0 as gpprice, 0 as glprice, 0 as specialprice, " +
                        "\t       0 as lowprice, p.unittype,0 as  discount,0 as  discount2,0 as  discount3,0 as  discount4,0 as  discount5" +
                        "\tfrom price p ) as a  group by a.p_id, a.u_id, a.unittype ) as b " +
                        "\tleft join products p  on p.ID = b.p_id ";
            } else {
                // Each column takes the PosPrice value for this y_id unless that value is null or
                // 0 (null or 1 for discounts), and otherwise falls back to the price table.
                // Example: pp.price1 null and p.price1 8 give price1 8. retailprice also falls
                // back whenever the product has isPosRetailPrice 1.
                PosRetailPrice = "select p.price_id, p.p_id,p.u_id, p.unittype,  ifnull((case when (ifnull(pp.retailprice,0) = 0) or (p1.isPosRetailPrice = 1)  then p.retailprice else pp.retailprice  end) ,0)" +
                        "as retailprice,  " +

                        "ifnull((case when ifnull(pp.[recprice],0) = 0 then p.recprice else pp.recprice end),0) as recprice,  " +
                        "ifnull((case when ifnull(pp.price1,0) = 0 then p.price1 else pp.price1  end),0) as price1,  " +
                        "ifnull((case when ifnull(pp.price2,0) = 0 then p.price2 else pp.price2  end),0) as price2,  " +
                        "ifnull((case when ifnull(pp.price3,0) = 0 then p.price3 else pp.price3  end),0) as price3,  " +
                        "ifnull((case when ifnull(pp.price4,0) = 0 then p.price4 else pp.price4 end),0) as price4,  " +
                        "ifnull((case when ifnull(pp.[gpprice],0) = 0 then p.gpprice else pp.gpprice  end),0) as gpprice,  " +
                        "ifnull((case when ifnull(pp.[glprice],0) = 0 then p.glprice else pp.glprice  end),0) as glprice,  " +
                        "ifnull((case when ifnull(pp.[specialprice],0) = 0 then p.specialprice else pp.specialprice  end),0) as specialprice,  " +
                        "ifnull((case when ifnull(pp.[lowprice],0) = 0 then p.lowprice else pp.lowprice  end) ,0)as lowprice,  " +
                        "ifnull((case when ifnull(pp.discount ,1) = 1 then p.discount1 else pp.discount  end) ,1)as discount,  " +
                        "ifnull((case when ifnull(pp.discount2 ,1) = 1 then p.discount2 else pp.discount2  end) ,1)as discount2,  " +
                        "ifnull((case when ifnull(pp.discount3 ,1) = 1 then p.discount3 else pp.discount3  end) ,1)as discount3,  " +
                        "ifnull((case when ifnull(pp.discount4 ,1) = 1 then p.discount4 else pp.discount4  end) ,1)as discount4,  " +
                        "ifnull((case when ifnull(pp.discount5 ,1) = 1 then p.discount5 else pp.discount5  end) ,1)as discount5  " +
                        "from price p  " +
                        "left join PosPrice pp on p.p_id = pp.p_id and p.u_id = pp.u_id and " +
                        "'" + PosPrice + "' = '1' and " + param.getY_id() + "<>9999 and pp.pos_id = " + param.getY_id() + "  " +
                        "left join products p1 on p1.ID = p.p_id " +
                        "\t\t";
            }
        }

        return PosRetailPrice;
    }

    /**
     * Adds PriceHis, the price preselected for the bill, on top of PosRetailPrice. It is chosen by
     * bill type when there is no client, by the client's price mode when IsPriceHis is "0", and
     * from the client's price history otherwise.
     */
    @Override
    public String PriceSql() {
        String PosRetailPrice = PosRetailPrice();
        // With no client, PriceHis is 0 for bill types 10, 11, 14 and 18, recprice for 20, 21, 22
        // and 28, and null for other types. @billtype is left in the SQL text as a parameter name
        // and is not filled in here.
        if (param.getC_id() == 0) {
            PosRetailPrice = "SELECT g.price_id,g.p_id, g.u_id, g.unittype,  " +
                    " (CASE WHEN @billtype IN (10, 11, 14, 18) THEN 0        WHEN @billtype IN (20, 21, 22, 28) THEN g.recprice    end) AS PriceHis, " +
                    " g.retailprice, g.recprice,g.price1, g.price2, " +
                    " g.price3, g.price4, g.gpprice, g.glprice, g.specialprice, g.lowprice  FROM (" + PosRetailPrice + ") g";
        } else {

            // pricemode 0 gives 0, 1 the retail price, 2 to 5 price1 to price4, 6 gpprice, 7
            // glprice and 8 specialprice; any other mode gives null. The join has no link to g, so
            // the single client row is repeated beside every price row.
            if (IsPriceHis.equals("0")) {
                PosRetailPrice = "SELECT g.price_id,g.p_id, g.u_id, g.unittype, " +
                        "\t\t (CASE WHEN c.pricemode = 0 THEN 0" +
                        "\t\t\t   WHEN c.pricemode = 1 THEN g.retailprice" +
                        "\t\t\t   WHEN c.pricemode = 2 THEN g.price1" +
                        "\t\t\t   WHEN c.pricemode = 3 THEN g.price2" +
                        "\t\t\t   WHEN c.pricemode = 4 THEN g.price3" +
                        "\t\t\t   WHEN c.pricemode = 5 THEN g.price4" +
                        "\t\t\t   WHEN c.pricemode = 6 THEN g.gpprice" +
                        "\t\t\t   WHEN c.pricemode = 7 THEN g.glprice" +
                        "\t\t\t   WHEN c.pricemode = 8 THEN g.specialprice" +
                        "\t\t  end) AS PriceHis, " +
                        "\t\t g.retailprice, g.recprice,g.price1, g.price2, " +
                        "\t\t g.price3, g.price4, g.gpprice, g.glprice," +
                        "\t\t g.specialprice, g.lowprice  " +
                        "\tFROM (" + PosRetailPrice + ") g" +
                        "\tLEFT JOIN clients c ON c.id = " + param.getC_id();
            } else {
                // Price rows get PriceHis 0, and salepricehis rows for this client and y_id get
                // their SalePrice as PriceHis with all other prices 0; summing per p_id and u_id
                // merges them. Example: retailprice 10 and a SalePrice of 9.5 give one row with
                // retailprice 10 and PriceHis 9.5. Products with no history keep PriceHis 0.
                if (param.getBilltype() == 10 || param.getBilltype() == 11 || param.getBilltype() == 14 || param.getBilltype() == 18) {
                    PosRetailPrice = "SELECT SUM(a.price_id) AS price_id, a.p_id, a.u_id, SUM(unittype) AS unittype," +
                            "\tSUM(PriceHis) AS PriceHis,SUM(a.retailprice) AS retailprice, SUM(recprice) AS recprice," +
                            "\t  SUM(price1) AS price1, SUM(price2) AS price2, SUM(price3) AS price3, SUM(price4) AS price4," +
                            "\t  SUM(gpprice) AS gpprice, SUM(glprice) AS glprice, SUM(specialprice) AS specialprice," +
                            "\t  SUM(lowprice) AS lowprice     FROM ( SELECT g.price_id,g.p_id, g.u_id, g.unittype, " +
                            "\t\t0 as PriceHis, g.retailprice, g.recprice,g.price1, g.price2, " +
                            "\t\tg.price3, g.price4, g.gpprice, g.glprice," +
                            "\t\tg.specialprice, g.lowprice " +
                            "\t  FROM (" + PosRetailPrice + ") g" +
                            "\t  UNION ALL" +
                            "\t  SELECT 0 AS price_id, s.p_id, s.unit_id, 0 AS unittype," +
                            "        s.SalePrice AS PriceHis, 0 AS retailprice, 0 AS recprice, 0 AS price1, 0 AS price2," +
                            "\t    0 AS price3, 0 AS price4, 0 AS gpprice, 0 AS glprice, " +
                            "\t    0 AS specialprice, 0 AS lowprice " +
                            "\t  FROM salepricehis s WHERE s.c_id = " + param.getC_id() + " AND s.y_id = " + param.getY_id() + ") a " +
                            "     GROUP BY a.p_id, a.u_id";
                }
                // Same merge as for the bill types above, but it reads BuyPrice from buypricehis
                // instead.
                if (param.getBilltype() == 20 || param.getBilltype() == 21 || param.getBilltype() == 22 || param.getBilltype() == 28) {
                    PosRetailPrice = "SELECT SUM(a.price_id) AS price_id, a.p_id, a.u_id, SUM(unittype) AS unittype," +
                            "\t\t  SUM(PriceHis) AS PriceHis, SUM(a.retailprice) AS retailprice, SUM(recprice) AS recprice," +
                            "\t\t  SUM(price1) AS price1, SUM(price2) AS price2, SUM(price3) AS price3, SUM(price4) AS price4," +
                            "\t\t  SUM(gpprice) AS gpprice, SUM(glprice) AS glprice, SUM(specialprice) AS specialprice," +
                            "\t\t  SUM(lowprice) AS lowprice   " +
                            "\t    FROM (" +
                            "\t\t  SELECT g.price_id,g.p_id, g.u_id, g.unittype, " +
                            "\t\t\t0 as PriceHis, g.retailprice, g.recprice,g.price1, g.price2, " +
                            "\t\t\tg.price3, g.price4, g.gpprice, g.glprice," +
                            "\t\t\tg.specialprice, g.lowprice " +
                            "\t\t  FROM (" + PosRetailPrice + ") g" +
                            "\t\t  UNION ALL" +
                            "\t\t  SELECT 0 AS price_id, s.p_id, s.unit_id, 0 AS unittype, " +
                            "\t        s.BuyPrice AS PriceHis, 0 AS retailprice, 0 AS recprice, 0 AS price1, 0 AS price2," +
                            "\t\t    0 AS price3, 0 AS price4, 0 AS gpprice, 0 AS glprice, " +
                            "\t\t    0 AS specialprice, 0 AS lowprice " +
                            "\t\t  FROM buypricehis s WHERE s.c_id = " + param.getC_id() + " AND s.y_id = " + param.getY_id() + ") a " +
                            "\t     GROUP BY a.p_id, a.u_id\t";
                }
            }
        }
        return PosRetailPrice;
    }

    // 转义单引号，避免输入内容破坏拼接的SQL
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil. null is returned unchanged and becomes the text null
        // when concatenated.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the full product search and is the only caller of PriceSql here. Rows are leaf
     * products (child_number and child_count 0, deleted 0, id above 1). They are joined to the
     * prices for their unit1, to stock for store s_id and y_id, and to count-plan lines for s_id
     * and planId. getUserrightsql() is placed straight before p.id>1, so it must be empty or end
     * in a connective such as and.
     */
    @Override
    public String getSql() {
        // PriceHis feeds defaultprice and discountprice with a fixed discount of 1. The aliases
        // shift: price4 is returned as vipprice, gpprice as price4 and glprice as price5.
        // costprice is the quantity-weighted average, e.g. 2 at 5 and 3 at 10 give 40 / 5 = 8, and
        // the divisor becomes 1 when stock sums to 0. An empty search text makes each '' = '' test
        // true and matches every product. Otherwise name, serial number and pinyin match anywhere
        // and barcodes match only as a prefix. colorid and sizeid are filled only when a
        // ProductsBarCode barcode equals the text exactly.
        allSql = "SELECT distinct p.id as id, serial_number as code, p.[name] as name , " +
                "      u.[name] AS unit, " +
                "      unit1_id as unitid," +
                "\t\tifnull(p.medtype,'') AS type," +
                "\t\tifnull(p.standard,'') AS standard, ifnull(p.makearea,'') as makearea," +
                "\t\t'' AS photo, " +
                "\t\tifnull(c.PriceHis, 0) AS defaultprice," +
                "\t\t1 AS discount," +
                "\t\tifnull(c.PriceHis,0) * 1 AS discountprice ," +
                "\t\tifnull(s.costprice,0) AS costprice," +
                "\t\tifnull(c.retailprice,0) AS retailprice," +
                "\t\tcase " + permission + " when 0 then 0 when 1 then c.recprice end as recprice," +
                "\t\tifnull(c.price1, 0) AS price1," +
                "\t\tifnull(c.price2, 0) AS price2," +
                "\t\tifnull(c.price3, 0) AS price3," +
                "\t\tifnull(c.price4, 0) AS vipprice," +
                "\t\tifnull(c.gpprice, 0) AS price4," +
                "\t\tifnull(c.glprice, 0) AS price5," +
                "\t\tifnull(c.specialprice, 0) AS specialprice," +
                "\t\tifnull(c.lowprice, 0) AS lowprice," +
                "\t\t0 AS retaillowprice,0 AS price6, " +
                "\t\tifnull(s.storage,0) AS storage,  " +
                "\t\tp.costmethod as costmethod,p.isUseBatch as isusebatch," +
                "\t\tcase when p.isUseBatch=0 then case when p.costmethod<5 then 0 else 1 end else 1 end as showCostmethod," +
                "\t\t1 AS child,ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice" +
                "       ,1 as rate1,p.rate2 as rate2,p.rate3 as rate3,p.rate4 as rate4,u1.name as unit1,u2.name AS unit2,u3.name AS unit3,u4.name AS unit4," +
                " CASE WHEN pb.BarCode ='" + escapeSql(param.getText()) + "' THEN ifnull(pb.colorid,0) ELSE 0 end AS colorid,  " +
                "CASE WHEN pb.BarCode ='" + escapeSql(param.getText()) + "' THEN ifnull(pb.sizeid,0)  ELSE 0  end AS sizeid " +
                "      " +
                "from products p " +
                "\t\t      LEFT JOIN ProductsBarCode pb ON pb.P_ID=p.id " +
                "\t\t\t  LEFT JOIN Barcode pb1 ON pb1.P_ID=p.id " +
                "               left join (" + PriceSql() + ") c on p.id=c.p_id AND c.u_id = p.unit1_id " +
                "             join unit u on p.unit1_id=u.unit_id " +
                "    left join unit u1 on p.unit1_id=u1.unit_id " +
                "     left join unit u2 on p.unit2_id=u2.unit_id " +
                "     left join unit u3 on p.unit3_id=u3.unit_id " +
                "     left join unit u4 on p.unit4_id=u4.unit_id " +
                "    left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id " +
                "and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() +
                "\t\t      LEFT JOIN (select s.p_id,SUM(s.quantity) AS storage," +
                "SUM(s.costprice*s.quantity)/case when SUM(s.quantity)=0 THEN 1 ELSE SUM(s.quantity) end AS costprice " +
                "FROM Storehouse s WHERE s.s_id=" + param.getS_id() + "" +
                " AND " + param.getY_id() + "=s.y_id GROUP BY s.p_id) s ON s.p_id=p.id" +
                "\t\twhere " + param.getUserrightsql() + " p.id>1 and p.child_number=0 and p.child_count=0 and p.[deleted]=0 " +
                " and (('" + escapeSql(param.getText()) + "'='' or p.[name] like '%" + escapeSql(param.getText()) + "%') " +

                "\tor ('" + escapeSql(param.getText()) + "'='' or p.serial_number like '%" + escapeSql(param.getText()) + "%') " +
                " or ('" + escapeSql(param.getText()) + "'='' or p.pinyin like '%" + escapeSql(param.getText()) + "%') " +
                " or ('" + escapeSql(param.getText()) + "'='' or pb.barcode like '" + escapeSql(param.getText()) + "%')" +
                " or ('" + escapeSql(param.getText()) + "'='' or pb1.barcode like '" + escapeSql(param.getText()) + "%') " +
                " ) " +
                " and ('" + escapeSql(param.getClassid()) + "'='' or p.class_id like '" + escapeSql(param.getClassid()) + "%') " +
                " and (" + param.getBilltype() + "=0 or p.deleted<>2)" +
                " order by p.id ";
        return allSql;


    }
}
