/*
 * Builds the SQL text for an offline product search that returns each product with its unit names,
 * stock, average cost, stock-count figures and a default price suited to the bill being entered.
 * ini reads the user's cost-price right, the client's purchase price mode and discount, a few
 * global settings and the store's price mode from local tables into fields. PriceSql turns those
 * fields and the OffProductsParam values into a derived price table, and getSql wraps it in the
 * full query with the search filters. The SQL is built from the fields' values at call time, so
 * ini must run before getSql, or the field defaults apply.
 */
package com.dradaza.search.info;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.bean.Storeinouttypeprice_t9fz;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.general.dao.Storeinouttypeprice_t9fzDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.OffProductsParam;

import java.util.List;

/**
 * Each instance serves one OffProductsParam. Before ini runs, the defaults give a sale price from
 * price1, a discount column of 0 and a hidden recprice.
 */
public class ProductSqlT9FZ extends ProductSqlBasic {
    /**
     * Holds the last query built by getSql; each call overwrites it.
     */
    private String allSql="";
    /**
     * Set from the sp_costprice right. In getSql, 0 turns recprice into 0, 1 passes wp.recprice
     * through, and any other value yields NULL because that CASE has no else.
     */
    private int permission=0;//成本价权限
    /**
     * Read from the price-mode row in ini. It is pasted as a literal into pricetypesql: 1-3 pick
     * price1-price3, 4 picks vipprice, 5-11 pick price4-price10, 12 picks retailprice, and
     * anything else gives 0.
     */
    private int PriceType=1;//价格模式,1-12
    /**
     * Chooses which discountN column fills the sale query's discount column. The default 0 matches
     * no case, so discount is 0, which sends pricemode 1 and 2 products to the price1 fallback.
     */
    private int DiscountType=0;//折扣模式,1-10
    /**
     * Client's purchase price mode, used only in the purchase branch. It uses the same 1-12 column
     * mapping as PriceType, and 0 gives a default price of 0 unless buy tracing is on.
     */
    private int buypricemode=0;//采购价模式,1-12
    /**
     * Multiplier for the purchase default price when buy tracing is off; ini keeps it above zero.
     */
    private float buydiscount=1;//采购折扣
    private float drate=1;
    private int u_id=0;
    /**
     * Pasted unquoted into "case when X=1", so it must be numeric text. "1" makes the sale default
     * price the client's last sale price.
     */
    private String UseSaleTrace = "0";//是否启用销售跟踪价格
    /**
     * Same as UseSaleTrace for the purchase branch, using the last buy price and buy discount
     * rate.
     */
    private String UseBuyTrace = "0";//是否启用采购跟踪价格
    /**
     * "1" makes every price column come from companyprice for the store y_id, and makes ini read
     * the store-specific price-mode row. Any other value uses the PRICE table and the shared row.
     */
    private String PriceManageStyle="0";//编辑价格管理方式,0-共用单据设置,1-分门店设置
    /**
     * Compared as text in pricemodesql. Only "1" turns off the price1 fallback; the default "-1"
     * and the "0" set for an empty setting both keep it.
     */
    private String UsePrice1="-1";
    /**
     * Rebuilt on each PriceSql call and only read inside it.
     */
    private String pricetypesql="";
    private String pricemodesql="";

    /**
     * Only stores the parameters; no table is read until ini is called.
     */
    public ProductSqlT9FZ(OffProductsParam p){
        setParam(p);
    }

    /**
     * Each of the four lookups is optional, and a field keeps its default when its query returns
     * no rows.
     */
    @Override
    public void ini(){
        //成本价权限
        List<Serverright>  serverright=GreenGD.getGDS().getServerrightDao()
                .queryRaw("where "+ ServerrightDao.Properties.Userid.columnName+"='"+ SystemCache.getCurrentUser().getUserID()
                        +"' and "+ServerrightDao.Properties.Menunode.columnName+"='sp_costprice'");
        // Only the first matching right row is used.
        if (serverright!=null && serverright.size()>0) {
            permission=Integer.valueOf(serverright.get(0).getPermission());
        }
        // Looks up the bill's client by id to get its purchase settings.
        List<Clients> cli=GreenGD.getGDS().getClientsDao()
                .queryRaw("where "+ ClientsDao.Properties.Id.columnName+" = "+param.getC_id());
        if (cli!=null && cli.size()>0) {
            // A client with no price mode gets 0, which matches no case in the purchase CASE.
            buypricemode=cli.get(0).getPricemode()==null?0: cli.get(0).getPricemode();
            // Empty or null text gives 1; text that is not a number makes Float.valueOf throw
            // NumberFormatException.
            buydiscount=TextUtils.isEmpty(cli.get(0).getBuydiscount())?1: Float.valueOf(cli.get(0).getBuydiscount());
            // A stored "0" or "-2" both end up as 1, so the purchase price is never zeroed or
            // negated by the discount.
            if (buydiscount<=0){
                buydiscount=1;
            }
        }
        // Settings are scoped to the param's y_id.
        List<Globalsysconfig> globalsysconfig=GreenGD.getGDS().getGlobalsysconfigDao()
                .queryRaw("where "+GlobalsysconfigDao.Properties.Y_id.columnName+"="+param.getY_id()
                        +" and "+GlobalsysconfigDao.Properties.Sysname.columnName
                        +" in ('CostMethod','UseSameCostMethod','UseSaleTrace','UseBuyTrace'" +
                        ",'PriceTrace','PriceManageStyle','UsePrice1')");
        if (globalsysconfig!=null && globalsysconfig.size()>0) {
            // Rows are applied in the order returned, so if a name appears twice the later value
            // wins.
            for (int i=0;i<globalsysconfig.size();i++)
                switch (globalsysconfig.get(i).getSysname()){
                    // A switch on a String throws NullPointerException if getSysname() returns
                    // null.
                    case "UseSaleTrace":
                        // An empty value is treated as "0", which turns tracing off.
                        UseSaleTrace = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseBuyTrace":
                        UseBuyTrace = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "PriceManageStyle":
                        PriceManageStyle = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UsePrice1":
                        // An empty value becomes "0" rather than the field default "-1"; both
                        // differ from "1", so pricemodesql behaves the same either way.
                        UsePrice1 = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                }
        }
        // With the shared price management style, the lookup uses the row whose y_id is 0.
        int stpy_id=0;
        // With style "1", the row for this y_id is used instead, so each store can have its own
        // price and discount mode.
        if (PriceManageStyle.equals("1")){
            stpy_id=param.getY_id();
        }
        //价格模式
        List<Storeinouttypeprice_t9fz> pricelist=GreenGD.getGDS().getStoreinouttypeprice_t9fzDao()
                .queryRaw(" where "+ Storeinouttypeprice_t9fzDao.Properties.C_id.columnName +"="+param.getC_id()
                        +" and "+ Storeinouttypeprice_t9fzDao.Properties.Sioptype.columnName +"=0"
                        +" and "+ Storeinouttypeprice_t9fzDao.Properties.Inoutid.columnName +"=1"
                        +" and "+ Storeinouttypeprice_t9fzDao.Properties.Y_id.columnName +"="+stpy_id);
        // With no matching row, PriceType stays 1 and DiscountType stays 0.
        if (pricelist!=null && pricelist.size()>0) {
            PriceType=pricelist.get(0).getPricemode();
            DiscountType=pricelist.get(0).getDiscountmode();
        }
    }

    //转义SQL字符串中的单引号
    private static String escapeSql(Object value) {
        // Doubles every single quote so the value can sit inside a '...' SQL literal; for example,
        // O'Neil becomes O''Neil. String.valueOf turns null into the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sets pricetypesql and pricemodesql as a side effect, then returns a SELECT that getSql uses
     * as the derived table wp. Every branch yields p_id, defaultprice, unitid, the price columns
     * and drate.
     */
    @Override
    public String PriceSql() {
         // Picks one price column of the derived row r by PriceType and scales it by that row's
         // drate, with a null drate counting as 0. For example, PriceType 5 with price4 10 and
         // drate 0.9 gives 9.
         pricetypesql=
             "	ifnull(case "+ PriceType+
             " 			when 1 then r.price1 " +
             " 			when 2 then r.price2 " +
             " 			when 3 then r.price3 " +
             " 			when 4 then r.vipprice " +
             " 			when 5 then r.price4 " +
             " 			when 6 then r.price5 " +
             " 			when 7 then r.price6 " +
             " 			when 8 then r.price7 " +
             " 			when 9 then r.price8 " +
             " 			when 10 then r.price9 " +
             " 			when 11 then r.price10 " +
             " 			when 12 then r.retailprice " +
             " 			else 0 end,0)* ifnull(drate,0)";
         // Chooses the sale default price by the product's own pricemode. Mode 0 uses
         // pricetypesql, or price1 if that is 0. Mode 1 uses retailprice times discount, mode 2
         // uses pricetypesql times discount, and both fall back to price1 when discount is 0. The
         // price1 fallback becomes 0 when UsePrice1 is "1". For example, mode 0 with price2 0 and
         // price1 8 under PriceType 2 gives 8. Other modes give NULL.
         pricemodesql=" case when IFNULL(r.pricemode,0)=0 then (case when "+pricetypesql+"=0 " +
             "							then IFNULL(case when '"+UsePrice1+"'<>'1' then r.price1 else 0 end,0) " +
             "							else "+pricetypesql+" end ) " +
             "			when IFNULL(r.pricemode,0)=1 then (case when IFNULL(r.discount,0)=0 then IFNULL(case when '"+UsePrice1+"'<>'1' then r.price1 else 0 end,0) " +
             "							else IFNULL(r.retailprice*r.discount,0) end )" +
             "			when IFNULL(r.pricemode,0)=2 then (case when IFNULL(r.discount,0)=0 then IFNULL(case when '"+UsePrice1+"'<>'1' then r.price1 else 0 end,0) " +
             "							else IFNULL("+pricetypesql+"*r.discount,0) end )" +
             "			end ";

         // Only the sale branch uses pricemodesql, because only its inner query has the discount
         // column it reads.
         String pricesql="";
        // Bill types 10, 11 and 14 take the sale query. The inner query joins PRICE and
        // companyprice on the unit selected by unittype 1-4, and joins salepricehis for this
        // client and y_id with FLAG 0. Its price column is the last sale price, or 0 when there is
        // no history. Its drate is saledisrate, or 1 when tracing is off or the rate is null. The
        // outer select then picks either that traced price or pricemodesql as defaultprice.
        if (param.getBilltype()==10 //销售订单
               || param.getBilltype()==11 //销售单据
		       || param.getBilltype()==14
                ) {//零售单据
            //销售价
            pricesql=" select case when "+UseSaleTrace+"=1 then r.price else "
                    +pricemodesql+"\t\t\t\t\t\tend as defaultprice,r.* from " +
                    "\t\t\t\t(select  p.id as p_id,ifnull(sp.saleprice,0) as price,p.pricemode as pricemode,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.u_id,0) else ifnull(r.u_id,0) end as unitid, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.recprice,0) else  ifnull(r.recprice,0)  end as recprice,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price8,0) else ifnull(r.price8,0) end as price8, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price9,0) else ifnull(r.price9,0) end as price9, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price10,0) else ifnull(r.price10,0) end as price10, \t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.unittype,0) else r.unittype end as unittype,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price_id,0) else r.price_id end as price_id,\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice,\t\t\t\tcase "+DiscountType+
                    "			when 1 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount1,0) else ifnull(r.discount1,0) end " +
                    "			when 2 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount2,0) else ifnull(r.discount2,0) end " +
                    "			when 3 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount3,0) else ifnull(r.discount3,0) end " +
                    "			when 4 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount4,0) else ifnull(r.discount4,0) end " +
                    "			when 5 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount5,0) else ifnull(r.discount5,0) end " +
                    "			when 6 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount6,0) else ifnull(r.discount6,0) end " +
                    "			when 7 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount7,0) else ifnull(r.discount7,0) end " +
                    "			when 8 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount8,0) else ifnull(r.discount8,0) end " +
                    "			when 9 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount9,0) else ifnull(r.discount9,0) end " +
                    "			when 10 then " +
                    "				CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.discount10,0) else ifnull(r.discount10,0) end " +
                    "			else 0 end as discount," +
                    "				case when "+UseSaleTrace+"=1 then ifnull(sp.saledisrate,1) else 1 end as drate \t\t\t\t\t" +
                    "					from products p" +
                    "					    left join PRICE r on r.UNITTYPE="+param.getUnittype()+" and r.p_id=p.ID " +
                    "						and ((" + param.getUnittype()+"=1 and r.u_id=p.unit1_id) " +
                    "							or (" + param.getUnittype()+"=2 and r.u_id=p.unit2_id)" +
                    "							or (" + param.getUnittype()+"=3 and r.u_id=p.unit3_id)" +
                    "							or (" + param.getUnittype()+"=4 and r.u_id=p.unit4_id))" +
                    "						LEFT JOIN companyprice cp on cp.UNITTYPE="+param.getUnittype()+" " +
                    "						and cp.p_id=p.ID and cp.y_id="+param.getY_id()+" and cp.c_id=0 " +
                    "							and ((" + param.getUnittype()+"=1 and cp.u_id=p.unit1_id) " +
                    "							or (" + param.getUnittype()+"=2 and cp.u_id=p.unit2_id)" +
                    "							or (" + param.getUnittype()+"=3 and cp.u_id=p.unit3_id)" +
                    "							or (" + param.getUnittype()+"=4 and cp.u_id=p.unit4_id))" +
                    "						LEFT JOIN salepricehis sp on sp.FLAG=0 and sp.p_id=p.ID and sp.y_id="+param.getY_id()
                                +" and sp.c_id="+param.getC_id()+"" +
                    "							and (("+ param.getUnittype()+"=1 and sp.unit_id=p.unit1_id) " +
                    "							or ("+ param.getUnittype()+"=2 and sp.unit_id=p.unit2_id)" +
                    "							or ("+ param.getUnittype()+"=3 and sp.unit_id=p.unit3_id)" +
                    "							or ("+ param.getUnittype()+"=4 and sp.unit_id=p.unit4_id)) " +
                    ") r ";
        } else  if (param.getBilltype()==20 //采购订单
                || param.getBilltype()==21 //采购单据
                || param.getBilltype()==22) {
            // Bill types 20, 21 and 22 take the purchase query. With buy tracing on, defaultprice
            // is the last buy price. Otherwise it is the column chosen by buypricemode times
            // drate, and drate is the client's buydiscount. For example, mode 2, price2 50 and
            // buydiscount 0.8 give 40. retailprice and recprice take the companyprice value only
            // when it is above 0.
            pricesql="select case when "+UseBuyTrace+"=1 then r.price "+
                    "\t\telse ifnull(case "+buypricemode+
                    " 						when 1 then r.price1 " +
                    " 						when 2 then r.price2 " +
                    " 						when 3 then r.price3 " +
                    " 						when 4 then r.vipprice " +
                    " 						when 5 then r.price4 " +
                    " 						when 6 then r.price5 " +
                    " 						when 7 then r.price6 " +
                    " 						when 8 then r.price7 " +
                    " 						when 9 then r.price8 " +
                    " 						when 10 then r.price9 " +
                    " 						when 11 then r.price10 " +
                    " 						when 12 then r.retailprice " +
                    " 						else 0 end,0)* ifnull(drate,0)  " +
                    "						end as defaultprice,r.* from ( " +
                    "				select  p.id as p_id,ifnull(sp.buyprice,0) as price, p.pricemode as pricemode,\t\t" +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.u_id,0) else ifnull(r.u_id,0) end as unitid, " +
                    "							CASE when '"+PriceManageStyle+"'='1' and ifnull(cp.retailprice,0)>0 then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +
                    "							CASE when '"+PriceManageStyle+"'='1' and ifnull(cp.recprice,0)>0 then ifnull(cp.recprice,0) else ifnull(r.recprice,0) end as recprice, \t\t\t\t\t " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1, \t\t\t\t\t " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price8,0) else ifnull(r.price8,0) end as price8, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price9,0) else ifnull(r.price9,0) end as price9, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price10,0) else ifnull(r.price10,0) end as price10, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.unittype,0) else r.unittype end as unittype,"+
                    "							CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.price_id,0) else r.price_id end as price_id,"+
                    "							CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice,"+
                    "							case when "+UseBuyTrace+"=1 then ifnull(sp.buydisrate,1) else "+buydiscount+" end as drate"+
                    "							from products p" +
                    "							    left join PRICE r on r.UNITTYPE="+param.getUnittype()+" and r.p_id=p.ID " +
                    "								and ((" + param.getUnittype()+"=1 and r.u_id=p.unit1_id) " +
                    "									or (" + param.getUnittype()+"=2 and r.u_id=p.unit2_id)" +
                    "									or (" + param.getUnittype()+"=3 and r.u_id=p.unit3_id)" +
                    "									or (" + param.getUnittype()+"=4 and r.u_id=p.unit4_id))" +
                    "								LEFT JOIN companyprice cp on cp.UNITTYPE="+param.getUnittype()+" " +
                    "								and cp.p_id=p.ID and cp.y_id="+param.getY_id()+" and cp.c_id=0 " +
                    "									and ((" + param.getUnittype()+"=1 and cp.u_id=p.unit1_id) " +
                    "									or (" + param.getUnittype()+"=2 and cp.u_id=p.unit2_id)" +
                    "									or (" + param.getUnittype()+"=3 and cp.u_id=p.unit3_id)" +
                    "									or (" + param.getUnittype()+"=4 and cp.u_id=p.unit4_id))" +
                    "								LEFT JOIN buypricehis sp on sp.FLAG=0 and sp.p_id=p.ID and sp.y_id="+param.getY_id()
                                +" and sp.c_id="+param.getC_id()+"" +
                    "									and (("+ param.getUnittype()+"=1 and sp.unit_id=p.unit1_id) " +
                    "									or ("+ param.getUnittype()+"=2 and sp.unit_id=p.unit2_id)" +
                    "									or ("+ param.getUnittype()+"=3 and sp.unit_id=p.unit3_id)" +
                    "									or ("+ param.getUnittype()+"=4 and sp.unit_id=p.unit4_id))) r ";
        } else {
            //其他单据,默认价为0
            pricesql=" select  p.id as p_id,0 as defaultprice,p.pricemode as pricemode,\t\t\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1' then ifnull(cp.u_id,0) else ifnull(r.u_id,0) end as unitid, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.recprice,0) else ifnull(r.recprice,0) end as recprice, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price8,0) else ifnull(r.price8,0) end as price8, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price9,0) else ifnull(r.price9,0) end as price9, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.price10,0) else ifnull(r.price10,0) end as price10, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice, \t\t\t\t\t\t\t " +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, \t\t\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.unittype,0) else r.unittype end as unittype,\t\t\t\t\t\t\t" +
                    "CASE when '"+PriceManageStyle+"'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice,\t\t\t\t\t\t\t" +
                    "1 as drate \t\t\t\t\t\t\t" +
                    "from products p\t\t\t\t\t\t" +
                    "    left join PRICE r on r.UNITTYPE="+param.getUnittype()+" and r.p_id=p.ID \t\t\t\t\t\t\t" +
                    "and ((" + param.getUnittype()+"=1 and r.u_id=p.unit1_id) \t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=2 and r.u_id=p.unit2_id)\t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=3 and r.u_id=p.unit3_id)\t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=4 and r.u_id=p.unit4_id))\t\t\t\t\t\t\t" +
                    "LEFT JOIN companyprice cp on cp.UNITTYPE="+param.getUnittype()+" \t\t\t\t\t\t\t" +
                    "and cp.p_id=p.ID and cp.y_id="+param.getY_id()+" and cp.c_id=0 \t\t\t\t\t\t\t\t\t\t\t" +
                    "and ((" + param.getUnittype()+"=1 and cp.u_id=p.unit1_id) \t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=2 and cp.u_id=p.unit2_id)\t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=3 and cp.u_id=p.unit3_id)\t\t\t\t\t\t\t\t\t\t\t" +
                    "or (" + param.getUnittype()+"=4 and cp.u_id=p.unit4_id))";
        }

        // Bill types outside the sale and purchase sets get a query with no history join, a
        // defaultprice of 0 and a drate of 1.
        return  pricesql;
    }

    /**
     * Builds the full search query around PriceSql. Only the search text and class id go through
     * escapeSql; the numeric params are pasted as they are. The getUserrightsql text is placed
     * directly before "p.id>1", so it must be empty or end in a joining word such as and.
     */
    @Override
    public String getSql() {
        // The text appears inside many quoted literals below, so its quotes are doubled first.
        String text=escapeSql(param.getText());
        String classid=escapeSql(param.getClassid());
        // discount is fixed at 1, and discountprice equals defaultprice. The stock subquery gives
        // a quantity-weighted average cost, dividing by 1 when the quantity sums to 0; for
        // example, 2 units at 10 and 3 at 20 give 80/5 = 16. Bill type 1010 sums stock over every
        // store of y_id instead of one s_id. colorid and sizeid are filled only when a
        // productsbarcode row matches the text exactly. The left join on productsbarcode can
        // return a product once per barcode row. An empty text makes every name, code, pinyin and
        // barcode test true. The class id matches as a prefix. Bill type 0 skips the stop-use
        // check, and bill type 11 drops products whose thflag is 1.
        allSql=" select p.id as id,p.serial_number as code,p.name as name, u.name as unit,wp.unitid as  unitid, ifnull(p.makearea,'') as makearea"+
                ",p.medtype as type,p.standard as standard,'' as photo,t.costprice as costprice,wp.defaultprice,"+
                "1 AS discount,wp.defaultprice * 1 AS discountprice ,wp.retailprice as retailprice,case " +
                permission+" when 0 then 0 when 1 then wp.recprice end as recprice" +
                ",wp.specialprice as specialprice,wp.lowprice as lowprice,wp.retaillowprice as retaillowprice," +
                "wp.price6 as price6,wp.price5 as price5,wp.price4 as price4," +
                "wp.price3 as price3,wp.price2 as price2,wp.price1 as price1,wp.vipprice as vipprice," +
                "ifnull(t.storage,0) AS storage, p.costmethod as costmethod,1 as child," +
                "wp.drate as drate,p.pinyin as pinyin,p.barcode as barcode,p.child_number as child_number," +
                "p.class_id as class_id,p.deleted as deleted,p.property as property,wp.unittype as unittype" +
                ",case when p.costmethod<5 then 0 else 1 end as showCostmethod " +
                ",ifnull(pdplan.quantity,0) as pdqty,ifnull(pdplan.costprice,0) as pdcostprice, 1 as rate1,"+
                "p.rate2 as rate2,p.rate3 as rate3,p.rate4 as rate4,u1.name AS unit1,u2.name AS unit2," +
                "u3.name AS unit3,u4.name AS unit4, CASE WHEN pb.BarCode ='"+text+"' THEN ifnull(pb.colorid,0) ELSE 0 end AS colorid, " +
                " CASE WHEN pb.BarCode ='"+text+"' THEN ifnull(pb.sizeid,0)  ELSE 0  end AS sizeid "+
                " from products p "+
                " left join UNIT u on (("+param.getUnittype()+"=1 and u.UNIT_ID=p.unit1_id) " +
                "							or ("+param.getUnittype()+"=2 and u.UNIT_ID=p.unit2_id)" +
                "							or ("+param.getUnittype()+"=3 and u.UNIT_ID=p.unit3_id)" +
                "							or ("+param.getUnittype()+"=4 and u.UNIT_ID=p.unit4_id)) "+
                " left join unit u1 on p.unit1_id=u1.unit_id   " +
                "   left join unit u2 on p.unit2_id=u2.unit_id   " +
                "   left join unit u3 on p.unit3_id=u3.unit_id   " +
                "   left join unit u4 on p.unit4_id=u4.unit_id  "+
                " left join (" +
                "   "+PriceSql()+
                ") wp on p.id=wp.p_id "+
                " left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = "+param.getS_id()+" and pdplan.planid = "+param.getPlanId()+
                "  left join (select s.p_id,SUM(s.quantity) AS storage,sum(s.costprice*s.quantity)/" +
                "(case when SUM(s.quantity)=0 THEN 1 ELSE SUM(s.quantity) END) AS costprice FROM Storehouse s " +
                " 	WHERE s.y_id="+param.getY_id()+" AND ("+ param.getBilltype()+"=1010 or s.s_id="+param.getS_id()+") " +
                "	GROUP BY s.p_id) t ON t.p_id=p.id " +
                "   left join productsbarcode pb ON pb.p_id=p.id " +
                "   where "+
                param.getUserrightsql()+ " p.id>1 and p.child_number=0 and p.deleted <> 1 AND unittype="+param.getUnittype()
                + " AND p.SNManage=0 AND p.[property]=0 and (" +
                "('"+text+"'='' or p.[name] like '%"+text+"%') " +
                "	or ('"+text+"'='' or p.serial_number like '%"+text+"%')" +
                " 	or ('"+text+"'='' or p.pinyin like '%"+text+"%') " +
                " 	or ('"+text+"'='' or p.barcode like '%"+text+"%' ) " +
                " 	or ('"+text+"'='' or pb.barcode like '%"+text+"%') ) " +
                " 	 and ('" +classid+"'='' or p.class_id like '"+classid+"%') " +
                "   and ("+ param.getBilltype()+"=0 or (IFNULL(p.stopuse,0)<>1 and p.[deleted]=0)) " +
                "	and ("+ param.getBilltype()+"<>11 or p.thflag<>1 ) "+
                " order by p.id";

        // The same string is also kept in allSql.
        return allSql;
    }
}
