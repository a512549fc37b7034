/*
 * Holds a report filter as one flat set of fields so it can be carried between the seven report
 * request types. Each static newInstance overload copies the request's dates and a type-specific
 * subset of filters from its chvparams. The matching toRequestBean overload writes that same
 * subset back, so a round trip through one request type restores its filters. Fields a given type
 * does not carry keep their initial values. The tag is only stored for the caller and is never
 * read here.
 */
package com.welbelor.aamvp.bean.report;

import com.welbelor.aamvp.bean.report.bill.BillChvparamsBean;
import com.welbelor.aamvp.bean.report.bill.BillRequestBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerChvparameBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerRequestBean;
import com.welbelor.aamvp.bean.report.client.ClientChvparameBean;
import com.welbelor.aamvp.bean.report.client.ClientRequestBean;
import com.welbelor.aamvp.bean.report.detail.DetailChvparamsBean;
import com.welbelor.aamvp.bean.report.detail.DetailRequestBean;
import com.welbelor.aamvp.bean.report.goods.GoodsChvparamsBean;
import com.welbelor.aamvp.bean.report.goods.GoodsRequestBean;
import com.welbelor.aamvp.bean.report.item.ItemChvparamsBean;
import com.welbelor.aamvp.bean.report.item.ItemRequestBean;
import com.welbelor.aamvp.bean.report.shop.ShopChvparameBean;
import com.welbelor.aamvp.bean.report.shop.ShopRequestBean;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class FilterSearchBean extends BaseBean {
    // 便于识别查询类
    public int tag = 0;

    /**
     * Both dates start as empty strings, but field initializers run before the constructor body,
     * so the constructor replaces them with TimeUtils.getToday(). Every newInstance overload then
     * overwrites them again with the request's own dates.
     */
    public String begindate = "";
    public String enddate = "";

    // 按单号
    public String billnumber = "";
    /**
     * One text filter: for the detail, goods and item requests, toRequestBean writes it into
     * p_name and also into serial_number and barcode, so a single entry fills all three search
     * fields.
     */
    public String p_name = "";
    /**
     * Id fields are ints and stay 0 when the source request type does not carry them; each id is
     * always copied together with its matching name field.
     */
    public int s_id;
    public String s_name = "";
    /**
     * pclass_id is a String, unlike the other ids, matching the type it is copied from and written
     * back to.
     */
    public String pclass_id = "";
    public String pclass_name = "";
    public int brand_id;
    public String brand_name = "";
    public int c_id;
    public String c_name = "";
    /**
     * The i pair is carried only by the detail and bill requests.
     */
    public int i_id;
    public String i_name = "";
    public int e_id;
    public String e_name = "";
    /**
     * The bill type pair is carried only by the detail, goods and shop requests.
     */
    public int billtype;
    public String billtypeName = "";
    /**
     * For the detail and shop requests, posName is read from and written to chvparams.posIDName;
     * for goods, bill and item it maps to chvparams.posName.
     */
    public int posid;
    public String posName = "";
    /**
     * Color and size are carried only by the detail request.
     */
    public int color_id;
    public String color_name = "";
    public int size_id;
    public String size_name = "";


    // 由具体查询bean生成筛选条件
    public static FilterSearchBean newInstance(int tag, DetailRequestBean requestBean) {
        // This overload copies the dates and every filter field, and it is the only one that fills
        // color and size. requestBean and its chvparams must be non-null, or a
        // NullPointerException is thrown; the same holds for every overload below.
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.billnumber = requestBean.chvparams.billnumber;
        newBean.p_name = requestBean.chvparams.p_name;
        newBean.s_id = requestBean.chvparams.s_id;
        newBean.s_name = requestBean.chvparams.s_name;
        newBean.pclass_id = requestBean.chvparams.pclass_id;
        newBean.pclass_name = requestBean.chvparams.pclass_name;
        newBean.brand_id = requestBean.chvparams.brand_id;
        newBean.brand_name = requestBean.chvparams.brand_name;
        newBean.c_id = requestBean.chvparams.c_id;
        newBean.c_name = requestBean.chvparams.c_name;
        newBean.i_id = requestBean.chvparams.i_id;
        newBean.i_name = requestBean.chvparams.i_name;
        newBean.e_id = requestBean.chvparams.e_id;
        newBean.e_name = requestBean.chvparams.e_name;
        newBean.billtype = requestBean.chvparams.billtype;
        newBean.billtypeName = requestBean.chvparams.billtypeName;
        newBean.posid = requestBean.chvparams.posid;
        newBean.posName = requestBean.chvparams.posIDName;
        newBean.color_id = requestBean.chvparams.color_id;
        newBean.color_name = requestBean.chvparams.color_name;
        newBean.size_id = requestBean.chvparams.size_id;
        newBean.size_name = requestBean.chvparams.size_name;
        return newBean;
    }

    /**
     * Copies the dates plus the product, class, brand, s, c, e, bill type and pos filters;
     * billnumber, the i pair, color and size keep their initial values.
     */
    public static FilterSearchBean newInstance(int tag, GoodsRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.p_name = requestBean.chvparams.p_name;
        newBean.pclass_id = requestBean.chvparams.pclass_id;
        newBean.pclass_name = requestBean.chvparams.pclass_name;
        newBean.brand_id = requestBean.chvparams.brand_id;
        newBean.brand_name = requestBean.chvparams.brand_name;
        newBean.s_id = requestBean.chvparams.s_id;
        newBean.s_name = requestBean.chvparams.s_name;
        newBean.c_id = requestBean.chvparams.c_id;
        newBean.c_name = requestBean.chvparams.c_name;
        newBean.e_id = requestBean.chvparams.e_id;
        newBean.e_name = requestBean.chvparams.e_name;
        newBean.billtype = requestBean.chvparams.billtype;
        newBean.billtypeName = requestBean.chvparams.billtypeName;
        newBean.posid = requestBean.chvparams.posid;
        newBean.posName = requestBean.chvparams.posName;
        return newBean;
    }

    /**
     * Copies the bill number and the s, c, e, i and pos pairs; the product, class, brand, bill
     * type, color and size fields are left at their initial values.
     */
    public static FilterSearchBean newInstance(int tag, BillRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.billnumber = requestBean.chvparams.billnumber;
        newBean.s_id = requestBean.chvparams.s_id;
        newBean.s_name = requestBean.chvparams.s_name;
        newBean.c_id = requestBean.chvparams.c_id;
        newBean.c_name = requestBean.chvparams.c_name;
        newBean.e_id = requestBean.chvparams.e_id;
        newBean.e_name = requestBean.chvparams.e_name;
        newBean.i_id = requestBean.chvparams.i_id;
        newBean.i_name = requestBean.chvparams.i_name;
        newBean.posid = requestBean.chvparams.posid;
        newBean.posName = requestBean.chvparams.posName;
        return newBean;
    }

    /**
     * Takes only the dates, the c pair and p_name.
     */
    public static FilterSearchBean newInstance(int tag, ClientRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.c_id = requestBean.chvparams.c_id;
        newBean.c_name = requestBean.chvparams.c_name;
        newBean.p_name = requestBean.chvparams.p_name;
        return newBean;
    }

    /**
     * Takes only the dates and the e and s pairs.
     */
    public static FilterSearchBean newInstance(int tag, BuyerRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.e_id = requestBean.chvparams.e_id;
        newBean.e_name = requestBean.chvparams.e_name;
        newBean.s_id = requestBean.chvparams.s_id;
        newBean.s_name = requestBean.chvparams.s_name;
        return newBean;
    }

    /**
     * Takes the dates and the e, bill type and pos pairs, reading the pos name from posIDName.
     */
    public static FilterSearchBean newInstance(int tag, ShopRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.e_id = requestBean.chvparams.e_id;
        newBean.e_name = requestBean.chvparams.e_name;
        newBean.billtype = requestBean.chvparams.billtype;
        newBean.billtypeName = requestBean.chvparams.billtypeName;
        newBean.posid = requestBean.chvparams.posid;
        newBean.posName = requestBean.chvparams.posIDName;
        return newBean;
    }

    /**
     * Takes the dates and the product, class, brand, s and pos filters.
     */
    public static FilterSearchBean newInstance(int tag, ItemRequestBean requestBean) {
        FilterSearchBean newBean = new FilterSearchBean();
        newBean.tag = tag;
        newBean.begindate = requestBean.begindate;
        newBean.enddate = requestBean.enddate;
        newBean.p_name = requestBean.chvparams.p_name;
        newBean.pclass_id = requestBean.chvparams.pclass_id;
        newBean.pclass_name = requestBean.chvparams.pclass_name;
        newBean.brand_id = requestBean.chvparams.brand_id;
        newBean.brand_name = requestBean.chvparams.brand_name;
        newBean.s_id = requestBean.chvparams.s_id;
        newBean.s_name = requestBean.chvparams.s_name;
        newBean.posid = requestBean.chvparams.posid;
        newBean.posName = requestBean.chvparams.posName;
        return newBean;
    }

    /**
     * Writes every field back. serial_number and barcode are both set from p_name, replacing
     * whatever they held: with p_name "A1", all three end up "A1".
     */
    public void toRequestBean(DetailRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.billnumber = this.billnumber;
        requestBean.chvparams.p_name = this.p_name;
        requestBean.chvparams.serial_number = this.p_name;
        requestBean.chvparams.barcode = this.p_name;
        requestBean.chvparams.s_id = this.s_id;
        requestBean.chvparams.s_name = this.s_name;
        requestBean.chvparams.pclass_id = this.pclass_id;
        requestBean.chvparams.pclass_name = this.pclass_name;
        requestBean.chvparams.brand_id = this.brand_id;
        requestBean.chvparams.brand_name = this.brand_name;
        requestBean.chvparams.c_id = this.c_id;
        requestBean.chvparams.c_name = this.c_name;
        requestBean.chvparams.i_id = this.i_id;
        requestBean.chvparams.i_name = this.i_name;
        requestBean.chvparams.e_id = this.e_id;
        requestBean.chvparams.e_name = this.e_name;
        requestBean.chvparams.billtype = this.billtype;
        requestBean.chvparams.billtypeName = this.billtypeName;
        requestBean.chvparams.posid = this.posid;
        requestBean.chvparams.posIDName = this.posName;
        requestBean.chvparams.color_id = this.color_id;
        requestBean.chvparams.color_name = this.color_name;
        requestBean.chvparams.size_id = this.size_id;
        requestBean.chvparams.size_name = this.size_name;
    }

    /**
     * Overwrites each goods filter unconditionally. If this bean came from a different request
     * type, fields it never received carry their initial values into the goods request; for
     * example, a bean from newInstance(tag, BillRequestBean) sets brand_id to 0 here.
     */
    public void toRequestBean(GoodsRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.p_name = this.p_name;
        requestBean.chvparams.serial_number = this.p_name;
        requestBean.chvparams.barcode = this.p_name;
        requestBean.chvparams.pclass_id = this.pclass_id;
        requestBean.chvparams.pclass_name = this.pclass_name;
        requestBean.chvparams.brand_id = this.brand_id;
        requestBean.chvparams.brand_name = this.brand_name;
        requestBean.chvparams.s_id = this.s_id;
        requestBean.chvparams.s_name = this.s_name;
        requestBean.chvparams.c_id = this.c_id;
        requestBean.chvparams.c_name = this.c_name;
        requestBean.chvparams.e_id = this.e_id;
        requestBean.chvparams.e_name = this.e_name;
        requestBean.chvparams.billtype = this.billtype;
        requestBean.chvparams.billtypeName = this.billtypeName;
        requestBean.chvparams.posid = this.posid;
        requestBean.chvparams.posName = this.posName;
    }

    /**
     * Writes back exactly the fields the bill overload of newInstance read, so a bill round trip
     * is lossless.
     */
    public void toRequestBean(BillRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.billnumber = this.billnumber;
        requestBean.chvparams.s_id = this.s_id;
        requestBean.chvparams.s_name = this.s_name;
        requestBean.chvparams.c_id = this.c_id;
        requestBean.chvparams.c_name = this.c_name;
        requestBean.chvparams.e_id = this.e_id;
        requestBean.chvparams.e_name = this.e_name;
        requestBean.chvparams.i_id = this.i_id;
        requestBean.chvparams.i_name = this.i_name;
        requestBean.chvparams.posid = this.posid;
        requestBean.chvparams.posName = this.posName;
    }

    /**
     * Writes back only the dates, the c pair and p_name. Unlike the detail, goods and item
     * overloads, p_name is not copied into serial_number or barcode here.
     */
    public void toRequestBean(ClientRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.c_id = this.c_id;
        requestBean.chvparams.c_name = this.c_name;
        requestBean.chvparams.p_name = this.p_name;
    }

    /**
     * Writes back only the dates and the e and s pairs.
     */
    public void toRequestBean(BuyerRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.e_id = this.e_id;
        requestBean.chvparams.e_name = this.e_name;
        requestBean.chvparams.s_id = this.s_id;
        requestBean.chvparams.s_name = this.s_name;
    }

    /**
     * Writes the pos name into posIDName, mirroring the shop overload of newInstance.
     */
    public void toRequestBean(ShopRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.e_id = this.e_id;
        requestBean.chvparams.e_name = this.e_name;
        requestBean.chvparams.billtype = this.billtype;
        requestBean.chvparams.billtypeName = this.billtypeName;
        requestBean.chvparams.posid = this.posid;
        requestBean.chvparams.posIDName = this.posName;
    }

    /**
     * Like the goods overload, this one copies p_name into serial_number and barcode as well.
     */
    public void toRequestBean(ItemRequestBean requestBean) {
        requestBean.begindate = this.begindate;
        requestBean.enddate = this.enddate;
        requestBean.chvparams.p_name = this.p_name;
        requestBean.chvparams.serial_number = this.p_name;
        requestBean.chvparams.barcode = this.p_name;
        requestBean.chvparams.pclass_id = this.pclass_id;
        requestBean.chvparams.pclass_name = this.pclass_name;
        requestBean.chvparams.brand_id = this.brand_id;
        requestBean.chvparams.brand_name = this.brand_name;
        requestBean.chvparams.s_id = this.s_id;
        requestBean.chvparams.s_name = this.s_name;
        requestBean.chvparams.posid = this.posid;
        requestBean.chvparams.posName = this.posName;
    }

    /**
     * A bean built directly, without newInstance, filters on today for both dates and leaves tag
     * at 0.
     */
    public FilterSearchBean() {
        this.enddate = this.begindate = TimeUtils.getToday();
    }
}
