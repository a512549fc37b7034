/*
 * Builds the SQL text that lists one product's prices for each of its up to four units, with one
 * method per pricing layout. Each non-empty result is a UNION ALL of four SELECTs: the first is
 * tied to unit1 with rate 1, and the others to unit2–unit4 with rate2–rate4. All inputs come from
 * the inherited param. T6, T3 and JC first look up a setting through the GreenGD DAOs and write it
 * into the SQL as a literal. Ids such as the product id are concatenated into the text rather than
 * bound, and T3 and JC both overwrite the shared sql1 field before using it.
 */
package com.dradaza.search.other;

import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.CommonSqlParam;
import com.dradaza.search.OffProductsParam;
import com.dradaza.search.info.ProductSqlT3;
import com.dradaza.search.info.ProductSqlT6;
import com.dradaza.search.info.ProductSqlT9TY;

import java.util.List;

/**
 * Instances are created only through getInstance. Each one holds the param passed in, which every
 * builder method reads, and the last price subquery that T3 or JC produced.
 */
public class MultiUnitPrice_Sql extends SqlPropertyVerBasicForSql {
    /**
     * Holds the price subquery text built by T3 or JC. Each of them reassigns it right before
     * splicing it into its query, so text left by an earlier call is never used.
     */
    private String sql1 = "";

    /**
     * Private, so callers go through getInstance. The param is stored in the inherited field
     * without a null check, so a null param fails only later, when a builder method reads it.
     */
    private MultiUnitPrice_Sql(CommonSqlParam param) {
        this.param = param;
    }

    /**
     * Returns a fresh instance on every call, so no state, including sql1, carries over between
     * callers.
     */
    public static MultiUnitPrice_Sql getInstance(CommonSqlParam param) {
        return new MultiUnitPrice_Sql(param);
    }

    /**
     * Copies the bill type and the c_id, s_id, y_id and e_id ids into a new OffProductsParam for
     * the price-subquery builders. The product id and unit type are not copied, so a caller that
     * needs a unit type must set it afterwards, as T9TY does.
     */
    private OffProductsParam iniPriceParam() {
        OffProductsParam priceparam = new OffProductsParam();
        priceparam.setBilltype(param.getBilltype());
        priceparam.setC_id(param.getC_id());
        priceparam.setS_id(param.getS_id());
        priceparam.setY_id(param.getY_id());
        priceparam.setE_id(param.getE_id());
        return priceparam;
    }

    /**
     * This layout contributes no SQL: it returns an empty string rather than null, so callers get
     * blank query text for it.
     */
    @Override
    public String T9FZ() {
        return "";
    }

    /**
     * 标准版 - 产品表 - 多单位的显示和 默认单价
     */
    @Override
    public String T9TY() {
        // One param object is reused for all four unit types, and each PriceSql call runs right
        // after its setUnittype. If the builders read the param when PriceSql runs, moving the
        // setters ahead of the calls could give every subquery the last type set.
        OffProductsParam priceparam = iniPriceParam();
        String ProductPrice1, ProductPrice2, ProductPrice3, ProductPrice4;
        // Unit types 1 to 4 pair with unit1_id to unit4_id and with rates 1, rate2, rate3 and
        // rate4 in the matching SELECT below.
        priceparam.setUnittype(1);
        ProductPrice1 = new ProductSqlT9TY(priceparam).PriceSql();
        priceparam.setUnittype(2);
        ProductPrice2 = new ProductSqlT9TY(priceparam).PriceSql();
        priceparam.setUnittype(3);
        ProductPrice3 = new ProductSqlT9TY(priceparam).PriceSql();
        priceparam.setUnittype(4);
        ProductPrice4 = new ProductSqlT9TY(priceparam).PriceSql();

        // Each branch inner-joins its unit's price subquery and the unit table, so a unit with no
        // price row or no unit record drops out. If unit3_id and unit4_id match no unit row, only
        // two rows come back. A null defaultprice becomes 0, lowprice is repeated as
        // retaillowprice, and price7 to price10 are constant 0.0, which keeps the same column
        // names as the T6 and T3 queries.
        return "SELECT p2.id AS p_id,p.unitid AS unit_id,u.name AS unitname \t,ifnull(p.defaultprice,0) as defaultprice  ,1 AS rate  ,p.retailprice  ,p.vipprice AS vipprice  ,p.specialprice  ,p.lowprice  ,p.lowprice as retaillowprice  ,p.price1,p.price2,p.price3,p.price4,   p.price5,p.price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10  ,p.recprice AS recprice  FROM products p2   JOIN ("
                + ProductPrice1 + ") p ON p.p_id=p2.id   JOIN unit u ON  u.unit_id=p2.unit1_id  WHERE p.p_id="
                + param.getP_id()
                + " UNION ALL   SELECT p2.id as p_id,p.unitid AS unit_id,u.name AS unitname  \t\t,ifnull(p.defaultprice,0) as defaultprice  \t  ,p2.rate2 AS rate  \t  ,p.retailprice        ,p.vipprice AS vipprice        ,p.specialprice        ,p.lowprice        ,p.lowprice as retaillowprice        ,p.price1,p.price2,p.price3,p.price4,         p.price5,p.price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10  \t ,p.recprice AS recprice  \tFROM products p2   \tJOIN ("
                + ProductPrice2 + ") p ON p.p_id=p2.id   \tJOIN unit u ON  u.unit_id=p2.unit2_id     WHERE p.p_id="
                + param.getP_id()
                + "  UNION ALL   \tSELECT p2.id as p_id,p.unitid AS unit_id,u.name AS unitname  \t\t,ifnull(p.defaultprice,0) as defaultprice  \t  ,p2.rate3 AS rate  \t  ,p.retailprice        ,p.vipprice AS vipprice        ,p.specialprice        ,p.lowprice        ,p.lowprice as retaillowprice        ,p.price1,p.price2,p.price3,p.price4,         p.price5,p.price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10  \t ,p.recprice AS recprice  \tFROM products p2   \tJOIN ("
                + ProductPrice3 + ") p ON p.p_id=p2.id   \tJOIN unit u ON  u.unit_id=p2.unit3_id     WHERE p.p_id="
                + param.getP_id()
                + " UNION ALL      SELECT p2.id AS p_id,p.unitid AS unit_id,u.name AS unitname  \t\t,ifnull(p.defaultprice,0) as defaultprice  \t  ,p2.rate4 AS rate  \t  ,p.retailprice        ,p.vipprice AS vipprice        ,p.specialprice        ,p.lowprice        ,p.lowprice as retaillowprice        ,p.price1,p.price2,p.price3,p.price4,         p.price5,p.price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10  \t ,p.recprice AS recprice  \tFROM products p2   \tJOIN ("
                + ProductPrice4 + ") p ON p.p_id=p2.id   \tJOIN unit u ON  u.unit_id=p2.unit4_id     WHERE p.p_id="
                + param.getP_id();
    }

    /**
     * POS版 产品表 - 多单位的显示 和 默认单价
     */
    @Override
    public String T6() {
        // The text "0" is the default when no PosPrice row exists for this y_id. The value is
        // spliced unquoted into PIDprice and compared there with '0'.
        String PosPrice = "0";
        // Fetches the config rows for the current y_id whose sysname is PosPrice, with y_id bound
        // as a string parameter.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS()
                .getGlobalsysconfigDao()
                .queryRaw("where  "
                        + GlobalsysconfigDao.Properties.Y_id.columnName + "=?"
                        + " and "
                        + GlobalsysconfigDao.Properties.Sysname.columnName
                        + " in ('PosPrice')", String.valueOf(param.getY_id()));
        // Guards against a null or empty result. When several rows match, the loop keeps the value
        // of the last one. The switch has a single case, so any other sysname would be ignored,
        // although the query already filters to PosPrice.
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "PosPrice":
                        PosPrice = globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }

        // Two separate param copies are built for the two T6 subqueries. Neither sets a unit type;
        // the unit is matched later, in the join conditions on u_id.
        String PosRetailPrice = new ProductSqlT6(iniPriceParam())
                .PosRetailPrice();
        // Supplies the PriceHis value used as defaultprice for every unit. For unit1 it also
        // supplies the retail, recprice and other price columns, joined below as c.
        String PosPriceAndPriceHis = new ProductSqlT6(iniPriceParam())
                .PriceSql();

        // Unions two sources of per-unit price rows for this product: the price table when y_id is
        // 9999 or PosPrice equals '0', and the PosRetailPrice subquery otherwise. The two WHERE
        // clauses are logical complements, so rows come from one source only; for y_id 9999 with
        // PosPrice "1", the price table is used. The first branch renames discount1 to discount so
        // that both branches expose the same column names.
        String PIDprice = "select [p_id],[u_id],[retailprice],[recprice],[price1] ,[price2],[price3],[price4],[gpprice],[glprice],[specialprice],[lowprice] ,[unittype],discount1 as discount,discount2,discount3,discount4,discount5  from price where p_id="
                + param.getP_id() + "  and  (" + param.getY_id() + "=9999 or " + PosPrice
                + "='0')  union all  select [p_id],[u_id],[retailprice],[recprice],[price1]  ,[price2] ,[price3],[price4],[gpprice],[glprice],[specialprice],[lowprice]  ,[unittype],discount,discount2,discount3,discount4,discount5  from ("
                + PosRetailPrice + ")  where p_id=" + param.getP_id() + "  and (" + param.getY_id() + "<>9999 and "
                + PosPrice + "<>'0') ";

        // Every branch starts from products and uses only LEFT JOINs, so as long as the product
        // exists, each of the four units yields at least one row, even when its unit id, price row
        // or name is missing; ifnull fills in an empty name and 0 prices. The unit1 branch takes
        // its price columns from c (PosPriceAndPriceHis), while unit2 to unit4 take them from p
        // (PIDprice); all four take defaultprice from c.PriceHis. price4 is output as vipprice,
        // gpprice as price4 and glprice as price5, and recprice stays null when c has no row.
        return " SELECT p2.ID AS p_id,    p2.unit1_id AS unit_id,    ifnull(u.name,'') AS unitname,    ifnull(c.PriceHis, 0) AS defaultprice   ,1 AS rate   ,ifnull(c.retailprice, 0) AS retailprice   ,ifnull(c.price4, 0) AS vipprice   ,ifnull(c.specialprice, 0) AS specialprice   ,ifnull(c.lowprice, 0) AS lowprice   ,0 as retaillowprice   ,ifnull(c.price1,0) AS price1   ,ifnull(c.price2,0) AS price2   ,ifnull(c.price3,0) AS price3   ,ifnull(c.gpprice,0) AS price4   ,ifnull(c.glprice,0) as price5   ,0 as price6   ,0 as price7   ,0 as price8   ,0 as price9   ,0 as price10   ,c.recprice AS recprice  FROM products p2    LEFT JOIN  ("
                + PIDprice
                + ") p ON p.p_id=p2.id AND p.u_id = p2.unit1_id   LEFT JOIN unit u ON u.unit_id=p2.unit1_id  left join ("
                + PosPriceAndPriceHis + ") c on p2.id=c.p_id and c.u_id = p2.unit1_id   WHERE p2.ID = "
                + param.getP_id()
                + " UNION ALL  SELECT p2.id AS p_id,    p2.unit2_id AS unit_id,    ifnull(u.name,'') AS unitname,    ifnull(c.PriceHis, 0) AS defaultprice   ,p2.rate2 AS rate   ,ifnull(p.retailprice, 0) AS retailprice   ,ifnull(p.price4, 0) AS vipprice   ,ifnull(p.specialprice, 0) AS specialprice   ,ifnull(p.lowprice, 0) AS lowprice   ,0 as retaillowprice   ,ifnull(p.price1,0) AS price1   ,ifnull(p.price2,0) AS price2   ,ifnull(p.price3,0) AS price3   ,ifnull(p.gpprice,0) AS price4   ,ifnull(p.glprice,0) as price5   ,0 as price6   ,0 as price7   ,0 as price8   ,0 as price9   ,0 as price10   ,c.recprice AS recprice  FROM products p2    LEFT JOIN  ("
                + PIDprice
                + ") p ON p.p_id=p2.id AND p.u_id = p2.unit2_id   LEFT JOIN unit u ON u.unit_id=p2.unit2_id  left join ("
                + PosPriceAndPriceHis + ") c on p2.id=c.p_id and c.u_id = p2.unit2_id   WHERE p2.id = "
                + param.getP_id()
                + " UNION ALL   SELECT p2.id AS p_id,    p2.unit3_id AS unit_id,    ifnull(u.name,'') AS unitname,    ifnull(c.PriceHis, 0) AS defaultprice   ,p2.rate3 AS rate   ,ifnull(p.retailprice, 0) AS retailprice   ,ifnull(p.price4, 0) AS vipprice   ,ifnull(p.specialprice, 0) AS specialprice   ,ifnull(p.lowprice, 0) AS lowprice   ,0 as retaillowprice   ,ifnull(p.price1,0) AS price1   ,ifnull(p.price2,0) AS price2   ,ifnull(p.price3,0) AS price3   ,ifnull(p.gpprice,0) AS price4   ,ifnull(p.glprice,0) as price5   ,0 as price6   ,0 as price7   ,0 as price8   ,0 as price9   ,0 as price10   ,c.recprice AS recprice  FROM products p2    LEFT JOIN  ("
                + PIDprice
                + ") p ON p.p_id=p2.id AND p.u_id = p2.unit3_id   LEFT JOIN unit u ON u.unit_id=p2.unit3_id   left join ("
                + PosPriceAndPriceHis + ") c on p2.id=c.p_id and c.u_id = p2.unit3_id   WHERE p2.id =" + param.getP_id()
                + " UNION ALL  SELECT p2.id AS p_id,    p2.unit4_id AS unit_id,    ifnull(u.name,'') AS unitname,    ifnull(c.PriceHis, 0) AS defaultprice   ,p2.rate4 AS rate   ,ifnull(p.retailprice, 0) AS retailprice   ,ifnull(p.price4, 0) AS vipprice   ,ifnull(p.specialprice, 0) AS specialprice   ,ifnull(p.lowprice, 0) AS lowprice   ,0 as retaillowprice   ,ifnull(p.price1,0) AS price1   ,ifnull(p.price2,0) AS price2  ,ifnull(p.price3,0) AS price3   ,ifnull(p.gpprice,0) AS price4   ,ifnull(p.glprice,0) as price5   ,0 as price6   ,0 as price7   ,0 as price8   ,0 as price9   ,0 as price10   ,c.recprice AS recprice  FROM products p2    LEFT JOIN  ("
                + PIDprice
                + ") p ON p.p_id=p2.id AND p.u_id = p2.unit4_id   LEFT JOIN unit u ON u.unit_id=p2.unit4_id   left join ("
                + PosPriceAndPriceHis + ") c on p2.id=c.p_id and c.u_id = p2.unit4_id   WHERE p2.id = "
                + param.getP_id();

    }

    /**
     * 标准版 - 综合价格表 - 多单位的显示和 默认单价
     */
    @Override
    public String T3() {
        // Builds the per-unit price subquery that each branch below left-joins as t on product and
        // unit id, so a unit with no row there still appears and only loses the t.price override.
        // Each branch inner-joins price by unittype 1 to 4 and the unit table, so a unit missing
        // either is dropped. The PRODUCTSBARCODE left join gives an empty barcode when nothing
        // matches, and one row per barcode when several match.
        sql1 = new ProductSqlT3(iniPriceParam()).PriceSql();

        // 客户的价格模式
        List<Clients> cli = GreenGD
                .getGDS()
                .getClientsDao()
                .queryRaw(
                        " where "
                                + ClientsDao.Properties.Id.columnName
                                + "=?", String.valueOf(param.getC_id()));
        // Mode 0 selects no price column, so defaultprice falls back to 0.0 whenever t has no
        // positive price for the unit.
        int pricemode = 0;
        // Only the first client row is read; a null or empty result keeps mode 0.
        if (cli != null && cli.size() > 0) {
            pricemode = cli.get(0).getPricemode();
        }

        // defaultprice is t.price when that is above 0; otherwise it is the column picked by
        // pricemode: 1 retailprice, 2 price1, 3 price2, 4 price3, 5 price4, 6 gpPrice, 7 glPrice,
        // 8 specialPrice, 9 recprice, and 0 or any other value gives 0.0. pricemode is inserted as
        // a literal, so for mode 2 the SQL reads "when 2=2 then p.price1". A unit with a null
        // t.price and a price1 of 8.5 gets 8.5, while a t.price of 12 wins outright.
        return "SELECT p.p_id,p.u_id AS unit_id,u.name AS unitname,\tcase when IfNULL(t.price,0.0)>0.0 then IfNULL(t.price,0.0)\t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4  \t\t\t                when " + pricemode
                + "=6 then p.gpPrice  \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                            when " + pricemode
                + "=9 then p.recprice\t\t\t                else 0.0 end)\t\t\t     end as defaultprice    \t\t  ,1 AS rate\t\t  ,p.recprice AS recprice\t\t  ,p.retailprice\t      ,p.price4 AS vipprice\t      ,p.specialprice\t      ,p.lowprice\t      ,p.lowprice as retaillowprice\t      ,p.price1,p.price2,p.price3, p.gpPrice as price4,\t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10,ifnull(pb.barcode,'') as barcode       \t\tFROM products p2 \t\tJOIN price p ON p.p_id=p2.id and p.unittype=1     left join PRODUCTSBARCODE pb on p2.id = pb.p_id and p.u_id = unitid        left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit1_id=t.unit_id\t\tJOIN unit u ON  u.unit_id=p2.unit1_id\t   WHERE p.p_id="
                + param.getP_id()
                + " UNION ALL \tSELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4  \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                            when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end)\t\t\t\t     end AS defaultprice\t\t  ,p2.rate2 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3, p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10 ,ifnull(pb.barcode,'') as barcode \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=2     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit2_id=t.unit_id \t\tJOIN unit u ON  u.unit_id=p2.unit2_id      left join PRODUCTSBARCODE pb on p2.id = pb.p_id and p.u_id = unitid\t   WHERE p.p_id="
                + param.getP_id()
                + "\t UNION ALL  \t\tSELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4 \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                          when " + pricemode
                + "=8 then p.specialPrice                          when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end) \t\t\t     end AS defaultprice \t\t  ,p2.rate3 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3, p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10,ifnull(pb.barcode,'') as barcode  \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=3     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit3_id=t.unit_id      left join PRODUCTSBARCODE pb on p2.id = pb.p_id and p.u_id = unitid\t\tJOIN unit u ON  u.unit_id=p2.unit3_id \t   WHERE p.p_id="
                + param.getP_id()
                + "\tUNION ALL  \t   SELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4 \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                             when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end) \t\t\t     end AS defaultprice \t\t  ,p2.rate4 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3,p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10,ifnull(pb.barcode,'') as barcode  \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=4     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit4_id=t.unit_id      left join PRODUCTSBARCODE pb on p2.id = pb.p_id and p.u_id = unitid\t\tJOIN unit u ON  u.unit_id=p2.unit4_id \t   WHERE p.p_id="
                + param.getP_id();

    }


    /**
     * 标准版 - 综合价格表 - 多单位的显示和 默认单价
     */
    @Override
    public String JC() {
        // Builds the same subquery as T3 and stores it in the shared sql1 field in the same way,
        // so after calling both on one instance, sql1 holds the text from whichever ran last.
        sql1 = new ProductSqlT3(iniPriceParam()).PriceSql();

        // 客户的价格模式
        List<Clients> cli = GreenGD
                .getGDS()
                .getClientsDao()
                .queryRaw(
                        " where "
                                + ClientsDao.Properties.Id.columnName
                                + "=?", String.valueOf(param.getC_id()));
        // The mode lookup and fallback match T3: the first client row with this c_id is used, or 0
        // when there is none.
        int pricemode = 0;
        if (cli != null && cli.size() > 0) {
            pricemode = cli.get(0).getPricemode();
        }

        // Builds the same four-branch query as T3, with the same pricemode fallback for
        // defaultprice, but without the PRODUCTSBARCODE join. There is therefore no barcode column
        // and no extra rows from several barcodes per unit. Each branch still inner-joins price by
        // unittype and the unit table, so a unit missing either is left out. p.price4 appears as
        // vipprice, gpPrice as price4 and glPrice as price5, and price6 to price10 are constant
        // 0.0.
        return "SELECT p.p_id,p.u_id AS unit_id,u.name AS unitname,\tcase when IfNULL(t.price,0.0)>0.0 then IfNULL(t.price,0.0)\t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4  \t\t\t                when " + pricemode
                + "=6 then p.gpPrice  \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                            when " + pricemode
                + "=9 then p.recprice\t\t\t                else 0.0 end)\t\t\t     end as defaultprice    \t\t  ,1 AS rate\t\t  ,p.recprice AS recprice\t\t  ,p.retailprice\t      ,p.price4 AS vipprice\t      ,p.specialprice\t      ,p.lowprice\t      ,p.lowprice as retaillowprice\t      ,p.price1,p.price2,p.price3, p.gpPrice as price4,\t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10       \t\tFROM products p2 \t\tJOIN price p ON p.p_id=p2.id and p.unittype=1        left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit1_id=t.unit_id\t\tJOIN unit u ON  u.unit_id=p2.unit1_id\t   WHERE p.p_id="
                + param.getP_id()
                + " UNION ALL \tSELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4  \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                            when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end)\t\t\t\t     end AS defaultprice\t\t  ,p2.rate2 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3, p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10 \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=2     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit2_id=t.unit_id \t\tJOIN unit u ON  u.unit_id=p2.unit2_id \t   WHERE p.p_id="
                + param.getP_id()
                + "\t UNION ALL  \t\tSELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4 \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                          when " + pricemode
                + "=8 then p.specialPrice                          when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end) \t\t\t     end AS defaultprice \t\t  ,p2.rate3 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3, p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10 \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=3     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit3_id=t.unit_id \t\tJOIN unit u ON  u.unit_id=p2.unit3_id \t   WHERE p.p_id="
                + param.getP_id()
                + "\tUNION ALL  \t   SELECT p.p_id,p.u_id AS unit_id,u.name AS unitname, \t\tcase when ifnull(t.price,0.0)>0.0 then ifnull(t.price,0.0) \t\t\t     else (case when "
                + pricemode + "=0 then 0.0 \t\t\t                when " + pricemode
                + "=1 then p.retailprice \t\t\t                when " + pricemode
                + "=2 then p.price1 \t\t\t                when " + pricemode
                + "=3 then p.price2 \t\t\t                when " + pricemode
                + "=4 then p.price3 \t\t\t                when " + pricemode
                + "=5 then p.price4 \t\t\t                when " + pricemode
                + "=6 then p.gpPrice \t\t\t                when " + pricemode
                + "=7 then p.glPrice                             when " + pricemode
                + "=8 then p.specialPrice                             when " + pricemode
                + "=9 then p.recprice \t\t\t                else 0.0 end) \t\t\t     end AS defaultprice \t\t  ,p2.rate4 AS rate \t\t  ,p.recprice AS recprice \t\t  ,p.retailprice \t      ,p.price4 AS vipprice \t      ,p.specialprice \t      ,p.lowprice \t      ,p.lowprice as retaillowprice \t      ,p.price1,p.price2,p.price3,p.gpPrice as price4, \t       p.glPrice as price5,0.0 as price6,0.0 as price7,0.0 as price8,0.0 as price9,0.0 as price10  \t\tFROM products p2  \t\tJOIN price p ON p.p_id=p2.id and p.unittype=4     left join ("
                + sql1
                + ") t on p2.id=t.p_id and p2.unit4_id=t.unit_id \t\tJOIN unit u ON  u.unit_id=p2.unit4_id \t   WHERE p.p_id="
                + param.getP_id();

    }
}
