/*
 * Builds the SQLite query text for a product search and pairs it with the per-user, per-client and
 * system settings that shape prices, stock and a cost-method flag. ini() loads the current user's
 * cost-price permission, three cost-method settings and the client's price mode into fields.
 * getSql() splices those fields and the request parameters into the query, and PriceSql() supplies
 * the price-history subquery that the query joins as t. Call ini() before getSql(), or the field
 * defaults are used. Bill type 58 gets one SELECT over the live tables; any other type first
 * refills two work tables in the database and gets a SELECT over them.
 */
package com.dradaza.search.info;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.OffProductsParam;

import java.util.List;

/**
 * One instance carries one request's parameters, set through setParam, plus the settings loaded by
 * ini(). The work tables that getSql fills have fixed names in the database, so each call empties
 * and refills the same tables.
 */
public class ProductSqlT3 extends ProductSqlBasic {


    /**
     * Holds the query most recently built by getSql; each call overwrites it and then returns it.
     */
    private String allSql="";
    /**
     * Permission value for the sp_costprice menu node. In the SQL, 1 exposes c.recprice, 0 turns
     * it into 0, and any other value leaves the CASE without a match, which makes recprice NULL.
     */
    private  int permission=0;
    /**
     * Client price mode that picks the fallback default-price column, 0 to 9, with any other value
     * giving 0.0. The default of 1 selects retail price when no client row is found.
     */
    private  int pricemode=1;

    /**
     * This field and the two below hold configuration text that is spliced unquoted into the
     * showCostmethod CASE, so each must be a number; "0" stays when its setting row is missing.
     */
    private  String CostMethod="0";
    private  String UseSameCostMethod="0";
    private  String AverBatchNoAndlocation="0";

    /**
     * Only stores the parameters; permission, pricemode and the cost settings keep their defaults
     * until ini() runs.
     */
    public ProductSqlT3(OffProductsParam param){
        this.setParam(param);
    }

    // Doubles single quotes so the value can be embedded in a SQL string literal
    private static String escapeSql(String value) {
        // A quote is doubled, so O'Neil becomes O''Neil, which SQLite reads back as a single quote
        // inside the literal. A null stays null, and string concatenation in getSql then writes it
        // as the word null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the subquery joined as t, with columns p_id, unit_id and price. Sales types 10, 11
     * and 14 read the client's sale prices, and purchase types 20, 21 and 22 read its buy prices,
     * both limited to rows with next_c_id=0. Any other type asks for p_id=0. getSql keeps only
     * products with id above 1, so that join never matches, t.price is NULL, and the price falls
     * back to the price-mode column.
     */
    @Override
    public String PriceSql(){
        String salesql="";
        if(param.getBilltype()==10||param.getBilltype()==11||param.getBilltype()==14)
            salesql=" select p_id,unit_id,saleprice as price from salepricehis where c_id="+param.getC_id()+" AND next_c_id=0 ";
        else if(param.getBilltype()==20||param.getBilltype()==21||param.getBilltype()==22)
            salesql=" select p_id,unit_id,buyprice as price from buypricehis where c_id="+param.getC_id()+" AND next_c_id=0";
        else
            salesql=" select p_id,unit_id,buyprice as price from buypricehis where p_id=0";
        return  salesql;
    }

    @Override
    public String getSql() {
        // The bill type chooses both the branch below and, through PriceSql, the price-history
        // source.
        SubLog.e("getBilltype"+param.getBilltype());
        // Each search condition has the form ('text'='' or ...), so an empty text makes every
        // condition true and nothing is filtered by name, code, pinyin or barcode. The class id
        // works the same way; otherwise it matches class_id by prefix, so 01 keeps 0102.
        String text = escapeSql(param.getText());
        String classid = escapeSql(param.getClassid());
        // Bill type 58 uses the price row with unittype=1 and sums stock from PDPLAN_DETAIL per
        // product for the request's s_id, averaging its costprice. pdqty and pdcostprice repeat
        // storage and costprice.
        if(param.getBilltype()==58){
             // defaultprice is t.price when it is above 0; otherwise it is the column for
             // pricemode, so pricemode 2 with no history row gives c.price1. discountprice is the
             // same expression times 1. Because the bill type here is 58, the first branch of the
             // closing bill-type clause is always true. The user-right SQL is placed directly
             // before p.id>1 with no joining word, so it must be empty or end with a connector.
             allSql= "SELECT distinct " +
                    "p.id as id, " +
                    "p.serial_number as code, " +
                    "p.[name] as name " +
                    ",u.[name] AS unit,unit1_id as unitid,"+
                    "IFNULL(p.modal,'') AS type," +
                    "IFNULL(p.standard,'') AS standard, " +
                    "ifnull(p.makearea,'') as makearea,"+
                    "'' AS photo," +
                    "case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)      " +
                    "else (case when "+pricemode+"=0 then 0.0                 " +
                    "when "+pricemode+"=1 then c.retailprice                 " +
                    "when "+pricemode+"=2 then c.price1                 " +
                    "when "+pricemode+"=3 then c.price2                 " +
                    "when "+pricemode+"=4 then c.price3                 " +
                    "when "+pricemode+"=5 then c.vipprice                 " +
                    "when "+pricemode+"=6 then c.gpPrice                " +
                    "when "+pricemode+"=7 then c.glPrice          " +
                    "when "+pricemode+"=8 then c.specialPrice           " +
                    "when "+pricemode+"=9 then " +
                    "(case "+permission+" when 0 then 0 when 1 then c.recprice end )                 "+
                    "else 0.0 end) end as defaultprice," +
                    "1 AS discount, " +
                    "\t(case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)     " +
                    "else (case when "+pricemode+"=0 then 0.0                 " +
                    "when "+pricemode+"=1 then c.retailprice                 " +
                    "when "+pricemode+"=2 then c.price1                 " +
                    "when "+pricemode+"=3 then c.price2                 " +
                    "when "+pricemode+"=4 then c.price3                 " +
                    "when "+pricemode+"=5 then c.vipprice                  " +
                    "when "+pricemode+"=6 then c.gpPrice                 " +
                    "when "+pricemode+"=7 then c.glPrice                 " +
                    "when "+pricemode+"=8 then c.specialPrice                 " +
                    "when "+pricemode+"=9 then " +
                    "(case "+permission+" when 0 then 0 when 1 then c.recprice end )                 "+
                    "else 0.0 end)      " +
                    "end) * 1 AS discountprice , " +
                    "IFNULL(s.costprice,0) AS costprice, " +
                    "c.retailprice AS retailprice, " +
                    "case "+permission+" when 0 then 0 when 1 then c.recprice end as recprice, "+
                    "c.specialprice AS specialprice, " +
                    "c.lowprice AS lowprice, " +
                    "c.lowprice AS retaillowprice, " +
                    "0.0 AS price6, " +
                    "c.glPrice AS price5, " +
                    "c.gpPrice AS price4, " +
                    "c.vipprice AS vipprice, " +
                    "c.price3 as price3, " +
                    "c.price2 as price2, " +
                    "c.price1 as price1,"+
                    "IFNULL(s.storage,0) AS storage ,IFNULL(s.storage,0) AS pdqty,IFNULL(s.costprice,0) AS pdcostprice,p.costmethod as costmethod,  iFNULL(pb.barcode,'') as barcode, case when "+CostMethod+"=0 and "+UseSameCostMethod+"=1 and "+AverBatchNoAndlocation+"=1 then 1   when p.costmethod=3 and "+UseSameCostMethod+"=0 then 1  when "+CostMethod+"=3 and "+UseSameCostMethod+"=1 then 1  ELSE 0 end as showCostmethod,"+
                    " 1 AS child,"+
                    "p.byzd1 as ismanagers  " +
                    "from products p     " +
                    "left   join unit u on p.unit1_id=u.unit_id        " +
                    "left   join price c on p.id=c.p_id and unittype=1" +
                    " left join ("+PriceSql()+") t on p.id=t.p_id and p.unit1_id=t.unit_id " +
                    " left join PRODUCTSBARCODE pb on p.unit1_id = pb.unitid and p.id = pb.p_id \t" +
                    "  LEFT JOIN (select s.p_id,SUM(s.quantity) AS storage,avg(s.costprice) AS costprice FROM" +
                    " PDPLAN_DETAIL s WHERE s.s_id="+param.getS_id()+" GROUP BY s.p_id) s ON s.p_id=p.id " +
                    " where " +param.getUserrightsql()+
                    " p.id>1 and p.child_number=0 and p.deleted <> 1" +
                    " and (('"+text+"'='' or p.[name] like '%"+text+"%') "+
                    "or       ('"+text+"'='' or serial_number like '%"+text+"%') "+
                    "or       ('"+text+"'='' or p.pinyin like '%"+text+"%')    "+
                    "or ('"+text+"'='' or pb.barcode like '%"+text+"%')     "+
                    "or ('"+text+"'='' or p.serial_number like '%"+text+"%') ) "+
                    "and ('"+ classid +"'='' or p.class_id like '"+classid+"%')  "+
                    "and ("+param.getBilltype()+" in (0,1010,50,58) " +
                    "or ("+param.getBilltype()+" in(10,11,14) AND p.deleted in (0,3) and p.byzd1 in ('0','1')) "+
                    "or ("+param.getBilltype()+" in(20,21,22) AND p.deleted in (0,4) and p.byzd1='1')) ";
        }else {

            // Holds the barcode rows that match the search text exactly; the table is created on
            // first use and reused after that.
            String sqltemp = "CREATE TABLE IF NOT EXISTS Variables_Products_Barcode (p_id int, unitid int, barcode text);\n" ;
            // Emptying the table before the optional insert means an empty search leaves it empty,
            // so no barcode joins later.
            String sqltemp1 = "delete from Variables_Products_Barcode; \n";
            // Keeps only barcodes whose product is not marked deleted=1. A product with matching
            // barcodes on two units gives two rows, one per unit, in the later insert.
            String sqltemp2 = "INSERT INTO Variables_Products_Barcode \n" +
                    "(\n" +
                    "p_id,\n" +
                    "unitid,\n" +
                    "barcode\n" +
                    ")select p_id,unitid,barcode from PRODUCTSBARCODE where barcode = '"+text+"' and p_id in (select id from Products where deleted<>1);\n" ;
            // Holds one row per product and barcode unit before unit rates are applied; price
            // columns are declared as text.
            String sqltemp3 = "CREATE TABLE IF NOT EXISTS Variables_Products (\n" +
                    "id int,\n" +
                    "code text,\n" +
                    "name text,\n" +
                    "unit text,\n" +
                    "unitid int,\n" +
                    "type text,\n" +
                    "standard text,\n" +
                    "makearea text,\n" +
                    "photo text,\n" +
                    "defaultprice text,\n" +
                    "discount text,\n" +
                    "rate real,\n" +
                    "discountprice text,\n" +
                    "costprice text,\n" +
                    "retailprice text,\n" +
                    "recprice text,\n" +
                    "specialprice text,\n" +
                    "lowprice text,\n" +
                    "retaillowprice text,\n" +
                    "price6 text,\n" +
                    "price5 text,\n" +
                    "price4 text,\n" +
                    "vipprice text,\n" +
                    "price3 text,\n" +
                    "price2 text,\n" +
                    "price1 text,\n" +
                    "storage real,\n" +
                    "costmethod int,\n" +
                    "barcode text,\n" +
                    "showCostmethod int,\n" +
                    "child int,\n" +
                    "ismanagers text,\n" +
                    "rate1 real,\n" +
                    "rate2 real,\n" +
                    "rate3 real,\n" +
                    "rate4 real,\n" +
                    "unit1 text,\n" +
                    "unit2 text,\n" +
                    "unit3 text,\n" +
                    "unit4 text\n" +
                    ");\n" ;
            // Clears the previous search's rows so the final SELECT reads only what this call
            // inserts.
            String sqltemp4 = "delete from Variables_Products; \n" +
                    "\n" +
                    "";
            // A matching barcode's unit decides unit, unitid, the price row (c.u_id) and the
            // history price (t.unit_id); with no barcode, the pb columns are NULL and unit1 is
            // used throughout. A barcode on unit3 therefore yields unit3_id and that unit's
            // prices. The rate column has no ELSE and is NULL without a barcode. Stock is summed
            // in base units from Storehouse for s_id. Types 11 and 21 each appear in two bill-type
            // groups, and type 0 excludes only deleted=1.
            String sqltemp5 = "INSERT INTO Variables_Products\n" +
                    " (id,\n" +
                    "code,\n" +
                    "name,\n" +
                    "unit,\n" +
                    "unitid,\n" +
                    "type,\n" +
                    "standard,\n" +
                    "makearea,\n" +
                    "photo,\n" +
                    "defaultprice,\n" +
                    "discount,\n" +
                    "rate,\n" +
                    "discountprice,\n" +
                    "costprice,\n" +
                    "retailprice,\n" +
                    "recprice,\n" +
                    "specialprice,\n" +
                    "lowprice,\n" +
                    "retaillowprice,\n" +
                    "price6,\n" +
                    "price5,\n" +
                    "price4,\n" +
                    "vipprice,\n" +
                    "price3,\n" +
                    "price2,\n" +
                    "price1,\n" +
                    "storage,\n" +
                    "costmethod,\n" +
                    "barcode,\n" +
                    "showCostmethod,\n" +
                    "child,\n" +
                    "ismanagers,\n" +
                    "rate1,\n" +
                    "rate2,\n" +
                    "rate3,\n" +
                    "rate4,\n" +
                    "unit1,\n" +
                    "unit2,\n" +
                    "unit3,\n" +
                    "unit4\n" +
                    ") SELECT \n" +
                    "distinct p.id as id, \n" +
                    "p.serial_number as code, \n" +
                    "p.[name] as name,\n" +
                    "--u.[name] AS unit,pb.unitid as unitid,\n" +
                    "\n" +
                    "\t\t\tCASE\n" +
                    "\t\t\tWHEN  ifnull(pb.UnitId,0)>0\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\tIFNULL(u.[name],'')\n" +
                    "\t\t\tELSE \n" +
                    "\t\t\t\tu1.name\n" +
                    "\t\t\tEND\n" +
                    "\t\t\t\t AS unit,\n" +
                    "\n" +
                    "\t\t\tCASE\n" +
                    "\t\t\tWHEN ifnull(pb.UnitId,0)>0\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\tIFNULL(pb.unitid,0)\n" +
                    "\t\t\tELSE \n" +
                    "\t\t\t\tp.unit1_id\n" +
                    "\t\t\tEND\n" +
                    "\t\t\t\t AS unitid,\n" +
                    "\n" +
                    "\n" +
                    "IFNULL(p.modal,'') AS type,\n" +
                    "IFNULL(p.standard,'') AS standard,\n" +
                    "ifnull(p.makearea,'') as makearea,\n" +
                    "'' AS photo,\n" +
                    "case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)      \n" +
                    "else 0 end as defaultprice,\n" +
                    "1 AS discount, \n" +
                    "case when pb.UnitId = p.unit1_id then 1\n" +
                    "\t when pb.UnitId = p.unit2_id then p.rate2\n" +
                    "\t when pb.UnitId = p.unit3_id then p.rate3\n" +
                    "\t when pb.UnitId = p.unit4_id then p.rate4\n" +
                    "\t end as rate,\t\n" +
                    "(case when IFNULL(t.price,0.0)>0.0 then IFNULL(t.price,0.0)    \n" +
                    " else (case when "+pricemode+"=0 then 0.0             \n" +
                    "     when "+pricemode+"=1 then c.retailprice            \n" +
                    "     when "+pricemode+"=2 then c.price1                \n" +
                    "\t\t when "+pricemode+"=3 then c.price2               \n" +
                    "     when "+pricemode+"=4 then c.price3                \n" +
                    "     when "+pricemode+"=5 then c.vipprice               \n" +
                    "     when "+pricemode+"=6 then c.gpPrice              \n" +
                    "     when "+pricemode+"=7 then c.glPrice              \n" +
                    "     when "+pricemode+"=8 then c.specialPrice         \n" +
                    "     when "+pricemode+"=9 then (case "+permission+" when 0 then 0 when 1 then c.recprice end )         \n" +
                    "        else 0.0 end)      end) * 1 AS discountprice , \n" +
                    "IFNULL(s.costprice,0) AS costprice, \n" +
                    "c.retailprice AS retailprice, \n" +
                    "case "+permission+" when 0 then 0 when 1 then c.recprice end as recprice, \n" +
                    "c.specialprice AS specialprice, \n" +
                    "c.lowprice AS lowprice, \n" +
                    "c.lowprice AS retaillowprice, \n" +
                    "0.0 AS price6, \n" +
                    "c.glPrice AS price5, \n" +
                    "c.gpPrice AS price4, \n" +
                    "c.vipprice AS vipprice, \n" +
                    "c.price3 as price3, \n" +
                    "c.price2 as price2, \n" +
                    "c.price1 as price1, \n" +
                    "IFNULL(s.storage,0) as storage,\n" +
                    "p.costmethod as costmethod, \n" +
                    "IFNULL(pb.barcode,'') as barcode, \n" +
                    "case when "+CostMethod+"=0 and "+UseSameCostMethod+"=1 and "+AverBatchNoAndlocation+"=1 then 1  \n" +
                    "     when p.costmethod=3 and "+UseSameCostMethod+"=0 then 1 \n" +
                    "     when "+CostMethod+"=3 and "+UseSameCostMethod+"=1 then 1  ELSE 0 end as showCostmethod,  \n" +
                    "1 AS child,\n" +
                    "p.byzd1 as ismanagers,\n" +
                    "1 as rate1,p.rate2 as rate2,p.rate3 as rate3,p.rate4 as rate4,\n" +
                    "u1.name as unit1,u2.name AS unit2,u3.name AS unit3,u4.name AS unit4 \n" +
                    "\n" +
                    "from products p   left join Variables_Products_Barcode pb on pb.p_id=p.id left join unit u  on (ifnull(pb.UnitId,0)=0 and u.unit_id=p.unit1_id or ifnull(pb.UnitId,0)>0 and pb.UnitId=u.unit_id)  \n" +
                    " left join price c on p.id=c.p_id and (ifnull(pb.UnitId,0)=0 and c.u_id=p.unit1_id    or ifnull(pb.UnitId,0)>0 and c.u_id = pb.UnitId) \n" +
                    " left join ("+PriceSql()+") t on p.id=t.p_id and (ifnull(pb.UnitId,0)=0 and t.unit_id=p.unit1_id or ifnull(pb.UnitId,0)>0 and t.unit_id=pb.unitid)\t\n" +
                    " left join (select s.p_id,SUM(s.quantity) AS storage,avg(s.costprice) AS costprice FROM" +
                    " Storehouse s WHERE s.s_id="+param.getS_id()+" GROUP BY s.p_id) s ON s.p_id=p.id  \n" +
                    " left join unit u1 on p.unit1_id=u1.unit_id     \n" +
                    " left join unit u2 on p.unit2_id=u2.unit_id     \n" +
                    " left join unit u3 on p.unit3_id=u3.unit_id     \n" +
                    " left join unit u4 on p.unit4_id=u4.unit_id    \n" +
                    "where  "+param.getUserrightsql()+" \n" +
                    "p.id>1 \n" +
                    "and p.child_number=0 \n" +
                    "and p.deleted <> 1 \n" +
                    "and (\n" +
                    "     ('"+text+"'='' or p.[name] like '%"+text+"%') \n" +
                    "     or('"+text+"'='' or serial_number like '%"+text+"%') \n" +
                    "     or('"+text+"'='' or p.pinyin like '%"+text+"%')   \n" +
                    "     or('"+text+"'='' or pb.barcode = '"+text+"')   \n" +
                    "     or('"+text+"'='' or p.serial_number like '%"+text+"%') \n" +
                    "     ) \n" +
                    "and ('"+ classid +"'='' or p.class_id like '"+classid+"%')  \n" +
                    "and ("+param.getBilltype()+" in (1010,50,58) and p.deleted<>1 \n" +
                    "     or ("+param.getBilltype()+" in(10,11,14,21,44) \n" +
                    "         and p.deleted in (0,3) \n" +
                    "         and p.byzd1 in ('0','1')) \n" +
                    "     or ("+param.getBilltype()+" in(11,20,21,22) \n" +
                    "         and p.deleted in (0,4) \n" +
                    "         and p.byzd1='1') \n" +
                    "     or ("+param.getBilltype()+"=0 and p.deleted<>1))\n" +
                    ";\n" ;
            // The statements run in order because each insert needs its table created and emptied
            // first. Any exception is printed and the rest are skipped. getSql still returns the
            // final SELECT, which then reads whatever the work tables hold.
            try {
                GreenGD.getGDS().getDatabase().execSQL(sqltemp);
                GreenGD.getGDS().getDatabase().execSQL(sqltemp1);
                // The check uses the unescaped text, so a null or empty text skips the barcode
                // insert.
                if(!TextUtils.isEmpty(param.getText()))
                    GreenGD.getGDS().getDatabase().execSQL(sqltemp2);
                GreenGD.getGDS().getDatabase().execSQL(sqltemp3);
                GreenGD.getGDS().getDatabase().execSQL(sqltemp4);
                GreenGD.getGDS().getDatabase().execSQL(sqltemp5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The final SELECT recomputes rate, so a 36-unit base stock for a barcode on unit2
            // with Rate2 12 shows a storage of 3; with no barcode match the rate is 1.0 and
            // storage is unchanged. Rows are ordered by id, and a product with several matching
            // barcodes appears once per unit.
            String NoZero = "";
            // A flag of 1 drops rows whose storage is 0; any other value keeps them.
            if(param.getIsShowZeroStorage()==1)
                NoZero = "where storage <> 0";
            // The rate becomes 1.0 when unitid is 0 or equals the product's unit1_id. Otherwise it
            // is the Rate2, Rate3 or Rate4 whose unit id matches, and 1.0 when none matches. For
            // example, a barcode on unit2 with Rate2 = 12 gives a rate of 12. The storage column
            // divides the stored base-unit quantity by a CASE built the same way as rate.
            allSql= "SELECT \n" +
                    "id,code,name,unit,unitid,type,standard,makearea,barcode,\n" +
                    "\t\t\tCASE\n" +
                    "\t\t\tWHEN vp.unitid = 0 or IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit1_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t1.0\n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit2_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate2 from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit2_id = vp.unitid) \n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit3_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate3 from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit3_id = vp.unitid) \n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit4_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate4 from products ps where ps.deleted <> 1 and ps.id = vp.id and ps.unit4_id = vp.unitid )\n" +
                    "\t\t\tELSE \n" +
                    "\t\t\t\t1.0\n" +
                    "\t\t\tEND as rate,\n" +
                    "photo,defaultprice,discount,discountprice,costprice,retailprice,recprice,specialprice,lowprice,retaillowprice,price6,price5,price4,vipprice,price3,price2,price1,\n" +
                    "\n" +
                    "vp.storage/(CASE\n" +
                    "\t\t\tWHEN vp.unitid = 0 or IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and unit1_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t1.0\n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and unit2_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate2 from products ps where ps.deleted <> 1 and ps.id = vp.id and unit2_id = vp.unitid) \n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and unit3_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate3 from products ps where ps.deleted <> 1 and ps.id = vp.id and unit3_id = vp.unitid) \n" +
                    "\t\t\tWHEN IFNULL((select id from products ps where ps.deleted <> 1 and ps.id = vp.id and unit4_id = vp.unitid),-1)<>-1\n" +
                    "\t\t\tTHEN\n" +
                    "\t\t\t\t(select Rate4 from products ps where ps.deleted <> 1 and ps.id = vp.id and unit4_id = vp.unitid )\n" +
                    "\t\t\tELSE \n" +
                    "\t\t\t\t1.0\n" +
                    "\t\t\tEND) as storage,\n" +
                    "costmethod,showCostmethod,child,ismanagers,rate1,rate2,rate3,rate4,unit1,unit2,unit3,unit4\n" +
                    "\n" +
                    "FROM Variables_Products vp "+NoZero+" order by id" ;
        }
        // Both branches leave the query in allSql and also return it.
        return allSql;
    }

    /**
     * Each setting keeps its field default when no row is found, and only the first matching row
     * counts for permission and price mode.
     */
    @Override
    public void ini() {
        // Matches the current user's id as a quoted string together with the sp_costprice menu
        // node.
        List<Serverright> serverright=GreenGD.getGDS().getServerrightDao().queryRaw("where "+ ServerrightDao.Properties.Userid.columnName+"='"+ SystemCache.getCurrentUser().getUserID()+"' and "+ ServerrightDao.Properties.Menunode.columnName+"='sp_costprice'");
        if(serverright!=null&&serverright.size()>0){
            // The first row's permission becomes the 0 or 1 value that controls recprice in
            // getSql.
            permission= Integer.valueOf(serverright.get(0).getPermission());
        }
        // Reads all three cost-method settings in one query; a later row with the same name
        // overwrites an earlier one in the switch.
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw("where "+GlobalsysconfigDao.Properties.Sysname.columnName+" in ('CostMethod','UseSameCostMethod','AverBatchNoAndlocation')");
        if(globalsysconfig!=null&&globalsysconfig.size()>0) {
            for (int i=0;i<globalsysconfig.size();i++)
            {
                // Settings whose name matches none of the cases are ignored, but the query only
                // returns these three names.
                switch (globalsysconfig.get(i).getSysname())
                {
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
        // The client id is spliced unquoted; if no client matches, pricemode stays 1, which is
        // retail price.
        List<Clients> cli=GreenGD.getGDS().getClientsDao().queryRaw("where "+ ClientsDao.Properties.Id.columnName+" = "+param.getC_id());
        if(cli!=null&&cli.size()>0){
            // This value chooses the fallback price column in both branches of getSql.
            pricemode=cli.get(0).getPricemode();
        }
    }
}
