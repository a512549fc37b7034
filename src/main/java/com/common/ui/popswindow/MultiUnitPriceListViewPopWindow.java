/*
 * Lets the user choose a unit for a product, each unit carrying its own set of prices, shown in a
 * bottom DataPopupWindow. showAtBottom uses the unit list already stored on the product or, when
 * that list is empty, posts an asynchronous server query whose callback drops nameless rows and
 * fills DataSet. Either path ends in inipopdata, which removes duplicate unit names, shows the
 * popup and stores the reduced list back on the product so the next show skips the query. Click
 * positions index DataSet, which getProductDetailUnitPrice and getUnitPriceforPriceType read.
 * setProductsProperty must be called before showAtBottom.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ProductDetailUnitPrice;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.propertyparams.SearchCommon;

import java.util.ArrayList;
import java.util.List;

/** 商品单位选择 */
public class MultiUnitPriceListViewPopWindow {

    Context context;
    List<DataPopupItem> data;
    DataPopupWindow unitpop;
    List<ProductDetailUnitPrice> DataSet;
    ProductsProperty product;
    /**
     * Built once in the constructor and reused for every lookup made by this instance.
     */
    Query<List<ProductDetailUnitPrice>> query;
    View view;
    AdapterView.OnItemClickListener onItemClickListener;

    public static MultiUnitPriceListViewPopWindow getInstance(Context context) {
        return new MultiUnitPriceListViewPopWindow(context);
    }

    public MultiUnitPriceListViewPopWindow(Context context) {

        this.context = context;
        this.DataSet = new ArrayList<ProductDetailUnitPrice>();
        this.iniquery();

    }

    private void inipopdata() {

        // 按单位名去重
        List<String> unitnames = new ArrayList<String>();
        // Keeps the first row for each unit name: rows named box, piece, box become box, piece.
        List<ProductDetailUnitPrice> multiunits = new ArrayList<ProductDetailUnitPrice>();
        for (ProductDetailUnitPrice pdp : DataSet) {
            if (!unitnames
                    .contains(pdp.getUnitname())) {
                unitnames.add(pdp.getUnitname());
                multiunits.add(pdp);
            }
        }
        // DataSet now points to a new list, so the list taken from the product is left unchanged.
        DataSet = multiunits;

        data = new ArrayList<DataPopupItem>();
        for (int i = 0; i < DataSet.size(); i++) {

            DataPopupItem dpi = new DataPopupItem();
            dpi.setTitle(DataSet.get(i).getUnitname());
            // The whole price record is the item's value, so a click handler can read every price
            // of the chosen unit.
            dpi.setValue(DataSet.get(i));

            data.add(dpi);
        }
        if (unitpop == null) {

            // The context must be a FragmentActivity; the popup anchors on its decor view.
            unitpop = new DataPopupWindow((FragmentActivity) context, data, ((FragmentActivity) context).getWindow().getDecorView());

            unitpop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(parent, view, position, id);
                    }
                }
            });
            unitpop.setTitle("单位选择");
        } else {
            unitpop.setData(data);
        }

        unitpop.setbackgroundAlpha();
        unitpop.showAtBottom();

        // Stores the deduplicated units on the product so that the next showAtBottom uses them
        // without a server call.
        if (product != null) {
            product.setMultiunits(getDataSet());
        }


    }

    public void setProductsProperty(ProductsProperty product) {
        this.product = product;
    }

    /**
     * Returns null when there are no units; otherwise position must be a valid index into the
     * deduplicated list.
     */
    public ProductDetailUnitPrice getProductDetailUnitPrice(int position) {
        if (DataSet.size() <= 0) {
            return null;
        }
        return DataSet.get(position);

    }

    /**
     * Compares PriceType, which must be non-null, against each BillPriceType code in turn and
     * returns that price string from the unit at position; any code that matches none yields "0".
     */
    public String getUnitPriceforPriceType(String PriceType, int position) {
        if (PriceType.equals(BillPriceType.lowprice.getPrice())) {
            return DataSet.get(position).getLowprice();
        }
        if (PriceType.equals(BillPriceType.retaillowprice.getPrice())) {
            return DataSet.get(position).getRetaillowprice();
        }
        if (PriceType.equals(BillPriceType.retailprice.getPrice())) {
            return DataSet.get(position).getRetailprice();
        }
        if (PriceType.equals(BillPriceType.specialprice.getPrice())) {
            return DataSet.get(position).getSpecialprice();
        }
        if (PriceType.equals(BillPriceType.vipprice.getPrice())) {
            return DataSet.get(position).getVipprice();
        }
        if (PriceType.equals(BillPriceType.price1.getPrice())) {
            return DataSet.get(position).getPrice1();
        }
        if (PriceType.equals(BillPriceType.price2.getPrice())) {
            return DataSet.get(position).getPrice2();
        }
        if (PriceType.equals(BillPriceType.price3.getPrice())) {
            return DataSet.get(position).getPrice3();
        }
        if (PriceType.equals(BillPriceType.price4.getPrice())) {
            return DataSet.get(position).getPrice4();
        }
        if (PriceType.equals(BillPriceType.price5.getPrice())) {
            return DataSet.get(position).getPrice5();
        }
        if (PriceType.equals(BillPriceType.price6.getPrice())) {
            return DataSet.get(position).getPrice6();
        }
        return "0";

    }

    private void iniData() {

        // A fresh list is assigned first, so the query callback fills a list not shared with an
        // earlier product.
        DataSet = new ArrayList<ProductDetailUnitPrice>();

        if (product.getMultiunits().size() <= 0) {
            // Asynchronous: the popup appears only when the callback runs, and not at all if the
            // result is null.
            query.post();
        } else {
            DataSet = product.getMultiunits();
            inipopdata();
        }

    }

    public List<ProductDetailUnitPrice> getDataSet() {
        return DataSet;
    }

    private void iniquery() {

        query = new Query<>(context, new IQuery<List<ProductDetailUnitPrice>>() {

            @Override
            public List<ProductDetailUnitPrice> doPost(int requestCode,
                                                       Object... param) {

                // Runs the request with the parameters from getServerTransData and parses the
                // reply into ProductDetailUnitPrice objects.
                ServerManager sm = ServerManager.getIntance(context);

                return sm.setServerTransData(getServerTransData()).queryArray(
                        ServerName.GetData,
                        ProductDetailUnitPrice.class);

            }

            @Override
            public void callback(int requestCode,
                                 List<ProductDetailUnitPrice> result) {

                if (result == null) {
                    return;
                }

                // 去掉没有单位名的记录
                for (int i = result.size() - 1; i >= 0; i--) {
                    if (TextUtils.isEmpty(result.get(i).getUnitname())) {
                        result.remove(i);
                    }
                }

                DataSet.clear();
                DataSet.addAll(result);
                inipopdata();

            }
        });
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(
            AdapterView.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;

        if (unitpop != null) {
            unitpop.setOnItemClickListener(onItemClickListener);
        }
    }

    private ServerTransData<SearchCommon> getServerTransData() {

        ServerTransData<SearchCommon> std;
        SearchCommon sc = new SearchCommon();
        BillIndex bll = DisplayBillProperty.getInstance().getBillidx();
        int billType = bll.getBilltype();


        // Both branches build a semicolon-separated key=value string; for example product id 5,
        // c_id 3, bill type 10, y_id 2 and sout_id 7 give
        // p_id=5;type=2;c_id=3;billtype=10;y_id=2;s_id=7. When isYYT holds and the bill type is
        // 14, y_id comes from getCout_id and s_id is omitted.
        if (DBVersionUtils.isYYT() && billType == 14) {
            sc.setParams("p_id=" + product.getId() + ";type=2" + ";c_id=" + bll.getC_id() + ";billtype=" + billType + ";y_id=" + bll.getCout_id());

        } else {
            sc.setParams("p_id=" + product.getId() + ";type=2" + ";c_id=" + bll.getC_id() + ";billtype=" + billType + ";y_id=" + bll.getY_id() + ";s_id=" + bll.getSout_id());
        }
        std = ServerTransData.getIntance(context, EntityDataType.ProductDetail,
                sc, 0);

        return std;
    }


    public void showAtBottom() {
        iniData();
    }

    public void dismiss() {

        // Does nothing if the popup has never been created.
        if (unitpop == null) {
            return;
        }

        unitpop.dismiss();
    }

    public void clear() {


        // Detaches the forwarding listener before clearing the popup, then drops each reference
        // and clears the query, leaving the instance unable to show again.
        if (unitpop != null) {
            unitpop.setOnItemClickListener(null);

            unitpop.clear();
            unitpop.dismiss();
        }
        unitpop = null;
        context = null;
        view = null;

        if (DataSet != null) {
            DataSet.clear();
        }
        DataSet = null;

        if (data != null) {
            data.clear();
        }
        data = null;

        product = null;

        if (query != null) {
            query.clear();
        }
        query = null;

        onItemClickListener = null;

    }

}
