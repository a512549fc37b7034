/*
 * Turns a scanned barcode into a product lookup for the current bill and hands the match to
 * subclass hooks. onScan records the code, reads the scan-row setting, and checks that the bill
 * has a counterpart unit and a qualifying storage or edition before calling init. init builds a
 * Query whose doPost fetches matching products with the request from getServerTransData. Its
 * callback then picks onScanResult for one product or onScanResultMore for several. setContext
 * must be called before the first scan, because every step uses mContext.
 */
package com.welbelor.supoinpda;

import android.content.Context;
import android.text.TextUtils;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.commonbillcontent.BillHeader;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class ProductScanResult  implements AbsScanResult {
    private Query<List<ProductsProperty>> query;

    private Context mContext;

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Last scanned barcode; the callback passes this field to onScanResultMore as it stands when
     * the callback runs.
     */
    public String code;

    @Override
    public void onScan(String result) {
        code = result;
        BaseSystemCacheSqllite sqllite = SystemCache.getCacheConfig(mContext);
        // A stored non-empty value is parsed with Boolean.valueOf, so anything other than "true"
        // (any case) gives false. With no stored value, the parameter's own default applies.
        isBillScanRow = !TextUtils.isEmpty(sqllite.getValue(SystemConfigParam.BILL_SCAN_ROW)) ? Boolean.valueOf(sqllite.getValue(SystemConfigParam.BILL_SCAN_ROW)) : SystemConfigParam.BILL_SCAN_ROW.isNovalue();
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
        int billtype = billidx.getBilltype();
        // A bill with no counterpart unit (c_id 0) is rejected with a toast unless its billtype is
        // one of those listed here.
        if (billidx.getC_id() == 0) {//往来单位
            if (billtype != 37 && billtype != 48 && billtype != 49 && billtype != 50 && billtype != 58 && billtype != 53 && billtype != 56
                    && billtype != 44 && billtype != 12) {
                ToastUtils.showToast("请选择往来单位！");
                return;
            }
        }
        // Lookup goes ahead only when one of these holds; for example, billtype 12 always passes,
        // as does any bill with an out- or in-storage id above 0. Otherwise a storage error toast
        // is shown and no request is sent.
        if (((DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) && (billtype == 22 || billtype == 14))
                || (DBVersionUtils.isT6())
                || (billtype == 12)
                || (billtype == 162)
                || (billidx.getSout_id() > 0)
                || (billidx.getSin_id() > 0)
                || (DBVersionUtils.isYYT() && billtype == 22)
        ) {
            init();
        } else {
            ToastUtils.showToast(R.string.bill_storage_error_text);
        }
    }

    private boolean isBillScanRow;
    private void init() {
        query = new Query<List<ProductsProperty>>(mContext, new IQuery<List<ProductsProperty>>() {
            @Override
            public List<ProductsProperty> doPost(int requesCode, Object... obj) {
                return getdata(requesCode, obj);
            }

            @Override
            public void callback(int requesCode, List<ProductsProperty> result) {
                if (result != null && result.size() > 0) {
                    // With isBillScanRow on, several matches still resolve to the first one. With
                    // it off, 3 results go to onScanResultMore as the barcode rather than as a
                    // product.
                    if (result.size() == 1 || isBillScanRow) {
                        onScanResult(result.get(0));
                    } else {
                        onScanResultMore(code);
                    }
                } else {
                    // A null result and an empty list both produce the not-found toast.
                    ToastUtils.showToast("没有此商品！");
                }
            }
        });
        // Request code 0 travels through doPost to getdata and getServerTransData, which do not
        // use it to shape the request.
        query.post(0);
    }

    private List<ProductsProperty> getdata(int requesCode, Object... obj) {
        return ServerManager.getIntance(this.mContext.getApplicationContext())
                .setServerTransData(getServerTransData(requesCode))
                .queryArray(ServerName.GetData, ProductsProperty.class);
    }
    SearchForBasicProperty searchForBasicProperty;
    private ServerTransData<SearchForBasicProperty> getServerTransData(int requesCode) {
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(ServerParams.BasicProduct);
        searchForBasicProperty.setLoadType("B");
        searchForBasicProperty.setBillType(mContext instanceof BillHeader? ((BillHeader)mContext).billtype:0);
        searchForBasicProperty.setSin_id(billidx.getSin_id());
        searchForBasicProperty.setSout_id(billidx.getSout_id());
        searchForBasicProperty.setCin_id(billidx.getCin_id());
        searchForBasicProperty.setCout_id(billidx.getCout_id());
        // The storage id prefers the out-storage id and falls back to in-storage: sout 0 with sin
        // 5 gives 5, and sout 3 gives 3 whatever sin is.
        searchForBasicProperty.setS_id(billidx.getSout_id() == 0 ? billidx.getSin_id() : billidx.getSout_id());
        searchForBasicProperty.setY_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID()));
        searchForBasicProperty.setIsScan(1);
        searchForBasicProperty.setC_id(billidx.getC_id());
        // The same scanned code fills the code, name and barcode fields of the request.
        searchForBasicProperty.setBasicCode(code);
        searchForBasicProperty.setBasicName(code);
        searchForBasicProperty.setBarcode(code);
        searchForBasicProperty.setClassId("");
        ServerTransData<SearchForBasicProperty> data = ServerTransData.getIntance(mContext.getApplicationContext(), EntityDataType.BasicSelect, searchForBasicProperty, 0);
        data.setPagesize(30);
        return data;
    }

    /**
     * 扫码单条返回
     *
     * @param productsProperty
     */
    public abstract void onScanResult(ProductsProperty productsProperty);

    /**
     * 扫码多条返回
     *
     * @param scanResult
     */
    public abstract void onScanResultMore(String scanResult);


}
