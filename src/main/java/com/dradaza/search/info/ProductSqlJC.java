/*
 * Builds the raw SQLite product search whose column aliases match the names
 * Off_SearchProducts.doModel looks up. ini reads settings into fields: the user's cost-price
 * permission, three cost-method switches and the client's price mode. getSql splices those values,
 * the search text, class prefix, store and bill type into one SELECT, and joins in the per-client
 * last-price subquery from PriceSql. The constructor calls setParam, which calls ini, so settings
 * are loaded before getSql can run.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.OffProductsParam;

import java.util.List;

public class ProductSqlJC extends ProductSqlBasic {
    /**
     * Last query built by getSql; it is rebuilt on every call.
     */
    private String allSql = "";
    /**
     * Cost-price permission from serverright: 1 exposes recprice in the query, 0 turns it into 0.
     */
    private int permission = 0;
    /**
     * Client price mode, 0 to 9, picking the price column for defaultprice when there is no last
     * price; stays 1 (retail price) if the client is not found.
     */
    private int pricemode = 1;
    /**
     * These three config switches are kept as text and spliced into the SQL as bare values; each
     * stays "0" when its setting is absent.
     */
    private String CostMethod = "0";
    private String UseSameCostMethod = "0";
    private String AverBatchNoAndlocation = "0";

    public ProductSqlJC(OffProductsParam param) {
        setParam(param);
    }

    /**
     * Each lookup only overwrites its field when rows come back, so missing data leaves the
     * current value in place. A later setParam runs this again.
     */
    @Override
    public void ini() {
        // Permission of the current user on the sp_costprice node; only the first matching row
        // counts.
        List<Serverright> serverright = GreenGD.getGDS().getServerrightDao()
                .queryRaw("where " + ServerrightDao.Properties.Userid.columnName + "='" + SystemCache.getCurrentUser().getUserID() + "'" +
                        " and " + ServerrightDao.Properties.Menunode.columnName + "='sp_costprice'");
        if (serverright != null && serverright.size() > 0) {
            permission = Integer.valueOf(serverright.get(0).getPermission());
        }

        // Loads the three cost-method settings in one query; the switch ignores any other name.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao()
                .queryRaw("where " + GlobalsysconfigDao.Properties.Sysname.columnName + " in ('CostMethod','UseSameCostMethod','AverBatchNoAndlocation')");
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "CostMethod":
                        CostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSameCostMethod":
                        UseSameCostMethod = globalsysconfig.get(i).getSysvalue();
                        break;
                    case "AverBatchNoAndlocation":
                        AverBatchNoAndlocation = globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }

        // Price mode of the bill's client, looked up by param.getC_id().
        List<Clients> cli = GreenGD.getGDS().getClientsDao()
                .queryRaw("where " + ClientsDao.Properties.Id.columnName + " = " + param.getC_id());

        if (cli != null && cli.size() > 0) {
            pricemode = cli.get(0).getPricemode();
        }

    }

    /**
     * All three branches return p_id, unit_id and price, so getSql can join any of them the same
     * way. Bill types 10, 11 and 14 read saleprice from salepricehis, and 20, 21 and 22 read
     * buyprice from buypricehis, both for this client with next_c_id=0. Any other type selects
     * only p_id=0 rows, which never match because getSql keeps only products with id above 1, so
     * the price mode alone decides the default price.
     */
    @Override
    public String PriceSql() {
        String salesql;
        if (param.getBilltype() == 10 || param.getBilltype() == 11 ||
                param.getBilltype() == 14)
            salesql = " select p_id,unit_id,saleprice as price from salepricehis where c_id=" + param.getC_id() + " AND next_c_id=0 ";
        else if (param.getBilltype() == 20 || param.getBilltype() == 21 ||
                param.getBilltype() == 22)
            salesql = " select p_id,unit_id,buyprice as price from buypricehis where c_id=" + param.getC_id() + " AND next_c_id=0";
        else
            salesql = " select p_id,unit_id,buyprice as price from buypricehis where p_id=0";
        return salesql;
    }

    /**
     * Rebuilds allSql from the current fields and param; it relies on ini having loaded pricemode,
     * permission and the cost switches.
     */
    @Override
    public String getSql() {
        // search text and class id are embedded in SQL literals, so single quotes are doubled
        String text = param.getText() == null ? null : param.getText().replace("'", "''");
        String classid = param.getClassid() == null ? null : param.getClassid().replace("'", "''");

        // defaultprice takes the client's last price t.price when it is above 0. Otherwise the
        // price mode decides: 0 gives 0, 1 retailprice, 2 to 4 price1 to price3, 5 vipprice, 6
        // gpPrice, 7 glPrice, 8 specialPrice, and 9 recprice only with permission 1. For example,
        // pricemode 2 with no history gives c.price1. discountprice repeats this with discount
        // fixed at 1. storage and costprice are summed and averaged per product over Storehouse
        // rows of store param.getS_id(). showCostmethod is 1 when CostMethod=0 with both other
        // switches at 1, or CostMethod=3 with UseSameCostMethod=1.
        allSql = "SELECT distinct p.id as id, p.serial_number as code, p.[name] as name " +
                ",u.[name] AS unit,unit1_id as unitid" +
                ",IFNULL(p.modal,'') AS type,IFNULL(p.standard,'') AS standard," +
                "IFNULL(p.makearea,'') as makearea,'' AS photo,case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)" +
                "      else (case when " + pricemode +
                "=0 then 0.0" +
                "                 when " + pricemode +
                "=1 then c.retailprice" +
                "                 when " + pricemode +
                "=2 then c.price1" +
                "                 when " + pricemode +
                "=3 then c.price2" +
                "                 when " + pricemode +
                "=4 then c.price3" +
                "                 when " + pricemode +
                "=5 then c.vipprice" +
                "                 when " + pricemode +
                "=6 then c.gpPrice" +
                "                when " + pricemode +
                "=7 then c.glPrice" +
                "          when " + pricemode +
                "=8 then c.specialPrice" +
                "           when " + pricemode +
                "=9 then (case " + permission +
                " when 0 then 0 when 1 then c.recprice end )" +
                "                 else 0.0 end) end as defaultprice,1 AS discount, " +
                "\t(case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)" +
                "     else (case when " + pricemode +
                "=0 then 0.0" +
                "                 when " + pricemode +
                "=1 then c.retailprice" +
                "                 when " + pricemode +
                "=2 then c.price1" +
                "                 when " + pricemode +
                "=3 then c.price2" +
                "                 when " + pricemode +
                "=4 then c.price3" +
                "                 when " + pricemode +
                "=5 then c.vipprice" +
                "                  when " + pricemode +
                "=6 then c.gpPrice" +
                "                 when " + pricemode +
                "=7 then c.glPrice" +
                "                 when " + pricemode +
                "=8 then c.specialPrice" +
                "                 when " + pricemode +
                "=9 then (case " + permission +
                " when 0 then 0 when 1 then c.recprice end )" +
                "                 else 0.0 end)" +
                "      end) * 1 AS discountprice , " +
                "IFNULL(s.costprice,0) AS costprice, " +
                "c.retailprice AS retailprice, " +
                "case " + permission +
                " when 0 then 0 when 1 then c.recprice end as recprice, " +
                "c.specialprice AS specialprice, " +
                "c.lowprice AS lowprice, c.lowprice AS retaillowprice, 0.0 AS price6, " +
                "c.glPrice AS price5, c.gpPrice AS price4, c.vipprice AS vipprice, c.price3 as price3," +
                " c.price2 as price2, c.price1 as price1 ," +
                "IFNULL(s.storage,0) AS storage" +
                " ,p.costmethod as costmethod, case when " + CostMethod + "=0 and " +
                UseSameCostMethod + "=1 and " + AverBatchNoAndlocation + "=1 then 1  " +
                "else CASE when " + CostMethod + "=3 and " +
                UseSameCostMethod + "=1 then 1 ELSE 0 end  end as showCostmethod, 1 AS child,1 as rate1,p.rate2 as rate2,p.rate3 as rate3," +
                "p.rate4 as rate4,u1.name as unit1,u2.name AS unit2,u3.name AS unit3," +
                "u4.name AS unit4 " +
                " from products p " +
                "  left    join unit u on p.unit1_id=u.unit_id " +
                "     left join unit u1 on p.unit1_id=u1.unit_id " +
                "     left join unit u2 on p.unit2_id=u2.unit_id " +
                "     left join unit u3 on p.unit3_id=u3.unit_id " +
                "     left join unit u4 on p.unit4_id=u4.unit_id " +
                "      left   join price c on p.id=c.p_id and unittype=1 " +
                "left join (" + PriceSql() + ") t " +
                "on p.id=t.p_id and p.unit1_id=t.unit_id " +
                "      LEFT JOIN PRODUCTSBARCODE pb ON pb.p_id=p.id " +
                " \t  LEFT JOIN (select s.p_id,SUM(s.quantity) AS storage,avg(s.costprice) AS costprice FROM Storehouse s WHERE s.s_id=" + param.getS_id() + " GROUP BY s.p_id) s ON s.p_id=p.id " +
                " where " + param.getUserrightsql() + " p.id>1 and p.child_number=0 and p.deleted <> 1 and (('" + text + "'='' or p.[name] like '%" + text + "%') or " +
                "      ('" + text + "'='' or serial_number like '%" + text + "%') or " +
                "      ('" + text + "'='' or p.pinyin like '%" + text + "%')    or ('" + text + "'='' or pb.BarCode like '%" + text + "%')" +
                "     or ('" + text + "'='' or p.serial_number like '%" + text + "%') ) " +
                "and ('" + classid + "'='' or p.class_id like '" + classid + "%')  and (" +
                param.getBilltype() + " in (0,1010,50,58) or (" + param.getBilltype() + " in(10,11,14) AND p.deleted in (0,3)) or (" + param.getBilltype() + " in(20,21,22) AND p.deleted in (0,4))) ";
        // The query keeps leaf products (child_number=0) with id above 1 and deleted not 1. The
        // user-right text sits right before p.id>1, so it must be empty or end in a connective.
        // Empty text turns off the text test; otherwise name, serial number, pinyin or barcode
        // must contain it. An empty classid turns off the class-prefix test. Bill types 0, 1010,
        // 50 and 58 add no deleted filter, 10, 11 and 14 need deleted 0 or 3, 20, 21 and 22 need 0
        // or 4, and any other type matches nothing. The barcode join can repeat a product, but no
        // pb column is selected, so distinct merges those rows.
        return allSql;
    }
}
