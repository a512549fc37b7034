/*
 * Builds the SQL text of a product search that returns per-unit prices, stock, average cost and
 * PDPLAN_DETAIL plan quantities. ini() reads the current user's cost permission, the client's
 * pricing settings, shop-wide config rows and company-unit defaults into fields. PriceSql() turns
 * those fields and the request in param into a price subquery whose shape depends on the bill
 * type. getSql() joins that subquery with the unit, stock and plan tables and applies the search
 * filters. The fields start with defaults and only ini() changes them, so ini() has to run before
 * getSql() for the loaded settings to take effect.
 */
package com.dradaza.search.info;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Companyprice;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.CompanypriceDao;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.OffProductsParam;

import java.util.List;

/**
 * param is set through setParam() in the constructor and supplies every id, bill type, unit type
 * and search value spliced into the SQL below.
 */
public class ProductSqlT9TY extends ProductSqlBasic {
    /**
     * Holds the last query built by getSql(). Each call replaces it, and in this class only
     * getSql() writes or returns it.
     */
    private String allSql = "";

    /**
     * 成本查看权限
     */
    private int permission = 0;
    /**
     * 默认价格
     */
    private int PriceType = 1;
    /**
     * 默认进价
     */
    private int repricemode = 0;
    /**
     * 扫描商品时，显示折扣
     */
    private int discountmode = 0;
    /**
     * 默认折扣,代替discountmode
     */
    private float buydiscount = 1.0f;

    /**
     * 单位的默认折扣
     */
    private float drate = 1;
    /**
     * 浮动价格(默认单价的毛利率)
     */
    private String incrate = "0";
    /**
     * 单位ID
     */
    private int u_id = 0;

    /**
     * 成本算法
     */
    private String CostMethod = "0";

    /**
     * 启用的算法是否全店唯一
     */
    private String UseSameCostMethod = "0";

    /**
     * 销售价格跟踪
     */
    private String UseSaleTrace = "0";
    /**
     * 购入价格跟踪
     */
    private String UseBuyTrace = "0";

    /**
     * 销售时候是否启用价格浮动
     */
    private String UseSaleAddPrice = "0";

    /**
     * 全店 同一 税率
     */
    private String UseSameTaxRate = "0";
    /**
     * 税率
     */
    private double TaxRate = 0d;

    /**
     * 价格跟踪样式
     */
    private String PriceTraceStyle = "0";

    /**
     * 价格管控样式
     */
    private String PriceManageStyle = "0";

    /**
     * Only stores the request. No database reads happen until ini() is called.
     */
    public ProductSqlT9TY(OffProductsParam param) {
        setParam(param);
    }

    /**
     * Loads settings in a fixed order, and later steps may override earlier ones. The client row
     * sets incrate, then the UseSaleAddPrice config can reset it to 0, then the company-unit row
     * can replace PriceType and repricemode. Fields are not reset first, so when a query returns
     * no rows the default value, or the value from a previous ini() call, stays.
     */
    @Override
    public void ini() {

        // Looks up the current user's right on the 'sp_costprice' node. The user id is bound as a
        // query parameter, while the rest of the where text is fixed.
        List<Serverright> serverright = GreenGD.getGDS().getServerrightDao()
                .queryRaw("where " + ServerrightDao.Properties.Userid.columnName +
                        "=? and "
                        + ServerrightDao.Properties.Menunode.columnName + "='sp_costprice'",
                        String.valueOf(SystemCache.getCurrentUser().getUserID()));

        // Only the first matching row counts. permission later decides the recprice column in
        // getSql(): 0 yields 0 and 1 yields the stored value.
        if (serverright != null && serverright.size() > 0) {
            this.permission = Integer.valueOf(serverright.get(0).getPermission());
        }

        // Reads the client named by param's c_id and uses only the first row. With no row,
        // PriceType stays 1 and the other client settings keep their defaults.
        List<Clients> cli = GreenGD.getGDS().getClientsDao().
                queryRaw("where " + ClientsDao.Properties.Id.columnName + " = " + param.getC_id());

        // PriceType picks the sales list column (1–6 price1–6, 7 retailprice, 8 recprice).
        // repricemode picks the purchase reprice column. discountmode picks a discount column,
        // where 0 means none. buydiscount is the purchase rate used when buy tracing is off.
        if (cli != null && cli.size() > 0) {
            this.PriceType = cli.get(0).getPricemode();
            // incrate is spliced into the price SQL as a bare number, so an empty value becomes
            // "0" rather than an empty token.
            this.incrate = TextUtils.isEmpty(cli.get(0).getIncrate()) ? "0" : cli.get(0).getIncrate();
            this.repricemode = TextUtils.isEmpty(cli.get(0).getRepricemode() + "") ? 0 : cli.get(0).getRepricemode();
            this.discountmode = TextUtils.isEmpty(cli.get(0).getDiscountmode() + "") ? 0 : cli.get(0).getDiscountmode();
            // buydiscount is parsed as a float, e.g. "0.85" gives 0.85. Empty, zero and negative
            // values all end as 1, so the purchase drate taken from it is positive.
            this.buydiscount = TextUtils.isEmpty(cli.get(0).getBuydiscount()) ? 1 : Float.valueOf(cli.get(0).getBuydiscount());
            if (this.buydiscount <= 0) {
                this.buydiscount = 1;
            }
        }

        //查询全局配置
        List<Globalsysconfig> globalsysconfig = GreenGD.getGDS().getGlobalsysconfigDao().queryRaw("where " +
                GlobalsysconfigDao.Properties.Y_id.columnName + "=" + param.getY_id() + " and "
                + GlobalsysconfigDao.Properties.Sysname.columnName + " in ('CostMethod','UseSameCostMethod','UseSaleTrace'" +
                ",'UseBuyTrace','UseSaleAddPrice','UseSameTaxRate'," +
                "'TaxRate','PriceTrace','PriceManageStyle')");

        // Each config row is matched by its sysname. Names not in the switch are skipped, and if a
        // name appears twice the later row wins. Empty values fall back to "0", which the SQL
        // builders compare with 1 or 0.
        if (globalsysconfig != null && globalsysconfig.size() > 0) {
            for (int i = 0; i < globalsysconfig.size(); i++) {
                switch (globalsysconfig.get(i).getSysname()) {
                    case "CostMethod":
                        CostMethod = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSameCostMethod":
                        UseSameCostMethod = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSaleTrace":
                        UseSaleTrace = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseBuyTrace":
                        UseBuyTrace = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "UseSaleAddPrice":
                        UseSaleAddPrice = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();

                        // A shop-wide UseSaleAddPrice other than "1" clears the client's incrate,
                        // which switches off the markup branch in the sales price query. When
                        // there is no UseSaleAddPrice row at all, the client's incrate stays.
                        if (!UseSaleAddPrice.equals("1")) {
                            incrate = "0";
                        }
                        break;
                    case "UseSameTaxRate":
                        UseSameTaxRate = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "TaxRate":
                        // Stored as a fraction: a value of "13" becomes 0.13, and an empty one
                        // becomes 0.
                        TaxRate = (TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? 0d : Double.valueOf(globalsysconfig.get(i).getSysvalue())) / 100d;
                        break;
                    // The config row is named PriceTrace but its value is stored in
                    // PriceTraceStyle.
                    case "PriceTrace":
                        PriceTraceStyle = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                    case "PriceManageStyle":
                        PriceManageStyle = TextUtils.isEmpty(globalsysconfig.get(i).getSysvalue()) ? "0" : globalsysconfig.get(i).getSysvalue();
                        break;
                }
            }
        }

        //查询公司单位的默认
        List<Companyprice> cprice = GreenGD.getGDS().getCompanypriceDao().queryRaw("where "
                + CompanypriceDao.Properties.C_id.columnName + " = " + param.getC_id()
                + " and " + CompanypriceDao.Properties.Y_id.columnName + " = " + param.getY_id() + " and "
                + CompanypriceDao.Properties.U_id.columnName + "=" + u_id);

        // u_id is still 0 here, since nothing in this class assigns it, so the lookup matches the
        // company row with unit id 0. Its unit type and reprice mode replace the client's
        // PriceType and repricemode only when a client is given (c_id not 0) and PriceManageStyle
        // is exactly "1".
        if (cprice != null && cprice.size() > 0 && param.getC_id() != 0 && this.PriceManageStyle.equals("1")) {
            this.PriceType = cprice.get(0).getUnittype();
            this.repricemode = cprice.get(0).getRepricemode();

        }
    }

    /**
     * 价格
     *
     * @return 价格子查询
     */
    @Override
    public String PriceSql() {

        // Each branch below overwrites this. Bill types 20, 21 and 22 mirror the sales query on
        // buy tables. There, defaultprice is the client's last buy price (buypricehis.buydisprice,
        // used unscaled) when UseBuyTrace is 1. Otherwise it is the column picked by repricemode
        // (1–6 reprice1–6, 7 retailprice, any other value recprice) times drate. drate is
        // buydisrate (default 1) under tracing, else the client's buydiscount. For example,
        // repricemode 2, reprice2 40 and buydiscount 0.9 give 36. With the default repricemode 0,
        // recprice is used.
        String pricesql = "";

        // 销售
        if (param.getBilltype() == 10 || param.getBilltype() == 11 || param.getBilltype() == 14) {

            // Bill types 10, 11 and 14. With a nonzero incrate, defaultprice is the list column
            // picked by PriceType (1–6 price1–6, 7 retailprice, 8 recprice, else price1) times
            // drate times (100+incrate)/100. For example, price2 50, drate 0.9 and incrate 10 give
            // 49.5. This test comes before UseSaleTrace. Otherwise, UseSaleTrace 1 takes the
            // client's last sale price as is; any other value takes the list column times drate,
            // with a null drate counting as 0. The inner drate is saledisrate (default 1) under
            // tracing. Without tracing it is the dp column picked by discountmode (1–5; any other
            // nonzero value gives discount6) when PriceManageStyle is not '1', else 1.
            pricesql = " select case when " + incrate + "<>0 then ifnull(case " + PriceType +
                    " when 1 then r.price1 " +
                    "\t\t\t\t\t\twhen 2 then r.price2 " +
                    "\t\t\t\t\t\twhen 3 then r.price3 " +
                    "\t\t\t\t\t\twhen 4 then r.price4 " +
                    "\t\t\t\t\t\twhen 5 then r.price5 " +
                    "\t\t\t\t\t\twhen 6 then r.price6 " +
                    "\t\t\t\t\t\twhen 7 then r.retailprice " +
                    "\t\t\t\t\t\twhen 8 then r.recprice " +
                    "\t\t\t\t\t\telse r.price1 end,0) " +
                    "\t\t\t* ifnull(drate,0)*((100 + " + incrate + ")/100.0) " +

                    "\t\t\t else (case when " + UseSaleTrace + "=1 then r.price else ifnull(case " + PriceType +
                    " when 1 then r.price1 " +
                    "\t\t\t\t\t\twhen 2 then r.price2 " +
                    "\t\t\t\t\t\twhen 3 then r.price3 " +
                    "\t\t\t\t\t\twhen 4 then r.price4 " +
                    "\t\t\t\t\t\twhen 5 then r.price5 " +
                    "\t\t\t\t\t\twhen 6 then r.price6 " +
                    "\t\t\t\t\t\twhen 7 then r.retailprice " +
                    "\t\t\t\t\t\twhen 8 then r.recprice " +
                    "\t\t\t\t\t\telse r.price1 end,0) " +
                    "\t\t\t* ifnull(drate,0) end)  end as defaultprice," +

                    //多单位的默认价格
                    "r.* from " +
                    "\t\t\t\t(select p.id as p_id,ifnull(sp.saledisprice,0) as price," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then cp.u_id else r.u_id end as unitid, " +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.recprice,0) else  ifnull(r.recprice,0)  end as recprice," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, " +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, " +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, " +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7," +

                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice," +

                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice," +

                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.unittype,0) else r.unittype end as unittype," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price_id,0) else r.price_id end as price_id," +
                    "\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice," +

                    "\t\t\t\t\tcase when " + UseSaleTrace + "=1 then ifnull(sp.saledisrate,1) " +
                    "\t\t\t\t\t\t\t\t\t\t\t\telse case when " + this.discountmode + "<>0 and '" + this.PriceManageStyle + "'<>'1' then " +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t(case " + this.discountmode +
                    "  when 1 then dp.discount1" +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\twhen 2 then dp.discount2" +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\twhen 3 then dp.discount3" +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\twhen 4 then dp.discount4" +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\twhen 5 then dp.discount5" +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\telse dp.discount6 end) " +
                    "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\telse 1 end " +
                    "\t\t\t\t\t\t\tend as drate " +
                    "\t\t\t\t\t\t\tfrom products p" +
                    "\t\t\t\t\t\t    left join PRICE r on r.UNITTYPE=" + param.getUnittype() + " and r.p_id=p.ID " +
                    "\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and r.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and r.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and r.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and r.u_id=p.unit4_id))" +

                    "\t\t\t\t\t\t\tLEFT JOIN companyprice cp on cp.UNITTYPE=" + param.getUnittype() + " " +
                    "\t\t\t\t\t\t\t\t\t\tand cp.p_id=p.ID and cp.y_id=" + param.getY_id() + " and cp.c_id=0 " +
                    "\t\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and cp.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and cp.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and cp.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and cp.u_id=p.unit4_id))" +

                    "\t\t\t\t\t\t\tLEFT JOIN salepricehis sp on sp.FLAG=0 and sp.p_id=p.ID and sp.y_id=" + param.getY_id() + " and sp.c_id=" + param.getC_id() + "" +
                    "\t\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and sp.unit_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and sp.unit_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and sp.unit_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and sp.unit_id=p.unit4_id))" +
                    "\t\t\t\t\t\t\t left join PRODUCTDISCOUNTINFO_T9TY dp on dp.p_id=p.ID ) r ";

        }
        // 历史购入
        else if (param.getBilltype() == 20 || param.getBilltype() == 21 || param.getBilltype() == 22) {
            //历史20、21、22，buydisprice
            pricesql = "select case when " + UseBuyTrace + "=1 then r.price " +
                    "\t\telse ifnull(case " + this.repricemode +
                    " \t\t\t\t\t\twhen 1 then r.reprice1 " +
                    "\t\t\t\t\t\twhen 2 then r.reprice2 " +
                    "\t\t\t\t\t\twhen 3 then r.reprice3 " +
                    "\t\t\t\t\t\twhen 4 then r.reprice4 " +
                    "\t\t\t\t\t\twhen 5 then r.reprice5 " +
                    "\t\t\t\t\t\twhen 6 then r.reprice6 " +
                    "\t\t\t\t\t\twhen 7 then r.retailprice " +
                    "\t\t\t\t\t\twhen 8 then r.recprice " +
                    "\t\t\t\t\t\telse r.recprice end,0)* ifnull(drate,0)  " +

                    "\t\t\tend as defaultprice," +
                    "r.* from ( " +
                    "\t\t\t\t\t\t\tselect p.id as p_id,ifnull(sp.buydisprice,0) as price, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then cp.u_id else r.u_id end as unitid, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.recprice,0) else ifnull(r.recprice,0) end as recprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice1,0) else ifnull(r.reprice1,0) end as reprice1, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice2,0) else ifnull(r.reprice2,0) end as reprice2, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice3,0) else ifnull(r.reprice3,0) end as reprice3, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice4,0) else ifnull(r.reprice4,0) end as reprice4, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice5,0) else ifnull(r.reprice5,0) end as reprice5, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice6,0) else ifnull(r.reprice6,0) end as reprice6, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +

                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.unittype,0) else r.unittype end as unittype," +
                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price_id,0) else r.price_id end as price_id," +
                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice," +

                    "\t\t\t\t\t\t\tcase when " + UseBuyTrace + "=1 then ifnull(sp.buydisrate,1) else " + this.buydiscount + " end\tas drate " +
                    "\t\t\t\t\t\t\tfrom products p" +
                    "\t\t\t\t\t\t    left join PRICE r on r.UNITTYPE=" + param.getUnittype() + " and r.p_id=p.ID " +
                    "\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and r.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and r.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and r.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and r.u_id=p.unit4_id))" +

                    "\t\t\t\t\t\t\tLEFT JOIN companyprice cp on cp.UNITTYPE=" + param.getUnittype() + " " +
                    "\t\t\t\t\t\t\t\t\t\tand cp.p_id=p.ID and cp.y_id=" + param.getY_id() + " and cp.c_id=0 " +
                    "\t\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and cp.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and cp.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and cp.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and cp.u_id=p.unit4_id))" +

                    "\t\t\t\t\t\t\tLEFT JOIN buypricehis sp on sp.FLAG=0 and sp.p_id=p.ID and sp.y_id=" + param.getY_id() + " and sp.c_id=" + param.getC_id() + "" +
                    "\t\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and sp.unit_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and sp.unit_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and sp.unit_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and sp.unit_id=p.unit4_id)) ) r ";
        }
        // 商品主档价格
        else {

            // All other bill types read list prices only: defaultprice 0, drate 1, no history or
            // discount join, and both reprice and price columns. As in the other branches, a PRICE
            // row is joined when its unit type equals param's and its u_id is the product's unit
            // id for that slot (1–4). companyprice joins only its c_id 0 rows for y_id. Each price
            // column comes from companyprice when PriceManageStyle is '1', otherwise from PRICE.
            // Missing rows read as 0 in the columns wrapped in ifnull.
            pricesql = " select p.id as p_id,0 as defaultprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then cp.u_id else r.u_id end as unitid, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.recprice,0) else ifnull(r.recprice,0) end as recprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice1,0) else ifnull(r.reprice1,0) end as reprice1, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice2,0) else ifnull(r.reprice2,0) end as reprice2, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice3,0) else ifnull(r.reprice3,0) end as reprice3, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice4,0) else ifnull(r.reprice4,0) end as reprice4, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice5,0) else ifnull(r.reprice5,0) end as reprice5, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.reprice6,0) else ifnull(r.reprice6,0) end as reprice6, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price1,0) else ifnull(r.price1,0) end as price1, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price2,0) else ifnull(r.price2,0) end as price2, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price3,0) else ifnull(r.price3,0) end as price3, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price4,0) else ifnull(r.price4,0) end as price4, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price5,0) else ifnull(r.price5,0) end as price5, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price6,0) else ifnull(r.price6,0) end as price6, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price7,0) else ifnull(r.price7,0) end as price7, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.specialprice,0) else ifnull(r.specialprice,0) end as specialprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.lowprice,0) else ifnull(r.lowprice,0) end as lowprice, " +
                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retaillowprice,0) else ifnull(r.retaillowprice,0) end as retaillowprice, " +

                    "\t\t\t\t\t\t\t CASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.retailprice,0) else ifnull(r.retailprice,0) end as retailprice, " +

                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.unittype,0) else r.unittype end as unittype," +
                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1' then ifnull(cp.price_id,0) else r.price_id end as price_id," +
                    "\t\t\t\t\t\t\tCASE when '" + this.PriceManageStyle + "'='1'  then ifnull(cp.vipprice,0) else r.vipprice end as vipprice," +

                    "\t\t\t\t\t\t\t1 as drate " +
                    "\t\t\t\t\t\t\tfrom products p" +
                    "\t\t\t\t\t\t    left join PRICE r on r.UNITTYPE=" + param.getUnittype() + " and r.p_id=p.ID " +
                    "\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and r.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and r.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and r.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and r.u_id=p.unit4_id))" +

                    "\t\t\t\t\t\t\tLEFT JOIN companyprice cp on cp.UNITTYPE=" + param.getUnittype() + " " +
                    "\t\t\t\t\t\t\tand cp.p_id=p.ID and cp.y_id=" + param.getY_id() + " and cp.c_id=0 " +
                    "\t\t\t\t\t\t\t\t\t\t\tand ((" + param.getUnittype() + "=1 and cp.u_id=p.unit1_id) " +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=2 and cp.u_id=p.unit2_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=3 and cp.u_id=p.unit3_id)" +
                    "\t\t\t\t\t\t\t\t\t\t\tor (" + param.getUnittype() + "=4 and cp.u_id=p.unit4_id))";
        }

        // The returned text is only a subquery. getSql() wraps it in parentheses as wp and reads
        // p_id, defaultprice, unitid, drate, unittype and the price columns from it, so a column
        // renamed here must also be renamed there.
        return pricesql;
    }

    /**
     * The where part keeps products with id above 1, not deleted, with child_number 0, SNManage 0,
     * property 0, and a unittype column equal to param's unit type. getUserrightsql() is pasted
     * directly before p.id>1, so it has to be empty or end with a connector such as and. An empty
     * text matches every row; otherwise name, serial number, pinyin or barcode must contain it.
     * classid is a prefix match on class_id. Bill type 0 skips the stopuse and deleted=0 test, and
     * bill types 20, 21 and 22 keep only products with isbuy 0.
     */
    @Override
    public String getSql() {
        // 搜索文字中的单引号转义，避免破坏SQL
        String text = param.getText() == null ? null : param.getText().replace("'", "''");
        // Both inputs double their single quotes before being spliced inside '...' literals. A
        // null input stays null, and string concatenation then writes the letters null into those
        // literals.
        String classid = param.getClassid() == null ? null : param.getClassid().replace("'", "''");
        // discount is fixed at 1, so discountprice equals defaultprice. recprice is 0 for
        // permission 0, wp.recprice for 1, and null for other values since the CASE has no else.
        // showCostmethod is 1 when the method in force is 3, or is 0 on a batch-managed product.
        // The method in force is the shop-wide CostMethod if UseSameCostMethod is 1, and
        // p.costmethod if it is 0. Storehouse gives storage as the summed quantity and costprice
        // as a weighted average, e.g. 10 at 2 and 30 at 4 give 140/40 = 3.5, dividing by 1 when
        // the sum is 0. Bill type 1010 covers all stores of y_id; others cover only s_id.
        this.allSql = "select distinct p.id as id," +
                "p.serial_number as code," +
                "p.name  as  name,  " +
                "u.name as unit," +
                "wp.unitid as  unitid, " +
                "ifnull(p.makearea,'') as makearea, " +
                "p.medtype as type," +
                "p.standard  as standard," +
                "'' as photo," +
                "t.costprice as costprice, " +
                "wp.defaultprice,"+
                "1 AS discount, " +
                "wp.defaultprice * 1 AS discountprice , " +
                "wp.retailprice as retailprice," +
                "case " + permission + " when 0 then 0 when 1 then wp.recprice end as recprice," +
                " wp.specialprice as specialprice," +
                "wp.lowprice as lowprice," +
                "wp.retaillowprice as retaillowprice," +
                "wp.price6 as price6, " +
                "wp.price5 as price5," +
                "wp.price4 as price4," +
                "wp.price3 as price3," +
                "wp.price2 as price2," +
                "wp.price1 as price1, " +
                "wp.vipprice as vipprice," +
                //可见地点剩余数量
                "ifnull(t.storage,0) AS storage,  " +
                "p.costmethod as costmethod," +
                "1 as child," +
                "wp.drate as drate," +
                "p.pinyin as pinyin," +
                "p.barcode as barcode, " +
                "p.child_number as child_number," +
                "p.class_id as class_id,  " +
                "p.deleted as deleted," +
                "p.property as property," +
                "wp.unittype as unittype, " +
                //成本算法显示
                "case when " + CostMethod + "=0 and " + UseSameCostMethod + "=1 and p.batchnoManage=1 then 1  " +
                "when " + CostMethod + "=3 and " + UseSameCostMethod + "=1 then 1  " +
                "when " + UseSameCostMethod + "=0 and p.costmethod=3 then 1  " +
                "when " + UseSameCostMethod + "=0 and p.costmethod=0 and p.batchnoManage=1 then 1  " +
                "else 0 end as showCostmethod ," +

                "ifnull(pdplan.quantity,0) as pdqty," +
                "ifnull(pdplan.costprice,0) as pdcostprice  ," +
                "1 as rate1," +
                "p.rate2 as rate2," +
                "p.rate3 as rate3," +
                "p.rate4 as rate4," +

                "u1.name AS unit1," +
                "u2.name AS unit2," +
                "u3.name AS unit3," +
                "u4.name AS unit4 " +

                " from products p " +

                " left join UNIT u on (("+param.getUnittype()+"=1 and u.UNIT_ID=p.unit1_id) " +
                "\t\t\t\t\t\t\t\t\t\t\tor ("+param.getUnittype()+"=2 and u.UNIT_ID=p.unit2_id)"+
                "\t\t\t\t\t\t\t\t\t\t\tor ("+param.getUnittype()+"=3 and u.UNIT_ID=p.unit3_id)" +
                "\t\t\t\t\t\t\t\t\t\t\tor ("+param.getUnittype()+"=4 and u.UNIT_ID=p.unit4_id)) " +

                "left join (" + PriceSql() + ") wp on p.id=wp.p_id " +

                "  left join unit u1 on p.unit1_id=u1.unit_id " +
                "     left join unit u2 on p.unit2_id=u2.unit_id " +
                "     left join unit u3 on p.unit3_id=u3.unit_id " +
                "     left join unit u4 on p.unit4_id=u4.unit_id " +

                "    left join PDPLAN_DETAIL pdplan on p.id = pdplan.p_id and pdplan.s_id = " + param.getS_id() + " and pdplan.planid = " + param.getPlanId() + " " +
                " LEFT JOIN (select s.p_id,SUM(s.quantity) AS storage,sum(s.costprice*s.quantity)/(case when SUM(s.quantity)=0 THEN 1 ELSE SUM(s.quantity) END) AS costprice " +
                "FROM Storehouse s   " +
                "\tWHERE s.y_id=" + param.getY_id() + " AND (" + param.getBilltype() + "=1010 or s.s_id=" + param.getS_id() + ") " +
                "GROUP BY s.p_id) t ON t.p_id=p.id " +

                " where " + param.getUserrightsql() + " p.id>1 and p.deleted <> 1 and  p.child_number=0 AND unittype=" + param.getUnittype() + " " +
                "AND p.SNManage=0 AND p.[property]=0 " +
                "and (('" + text + "'='' or p.[name] like '%" + text + "%') " +
                "\tor " +
                "('" + text + "'='' or p.serial_number like '%" + text + "%')  " +
                "or ('" + text + "'='' or p.pinyin like '%" + text + "%')  " +
                "or ('" + text + "'='' or p.barcode like '%" + text + "%') ) " +

                " and ('" + classid + "'='' or p.class_id like '" + classid + "%') " +
                "  " +
                "and (" + param.getBilltype() + "=0 or (IFNULL(p.stopuse,0)<>1 and p.[deleted]=0)) " +
                " AND (" + param.getBilltype() + " not IN (20,21,22) OR p.isbuy=0) order by id";

        // Returns the string just stored. A later getSql() call rebuilds it from the fields and
        // param as they are at that time.
        return this.allSql;
    }
}
