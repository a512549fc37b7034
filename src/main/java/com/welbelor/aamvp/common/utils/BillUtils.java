/*
 * Builds and submits bill payloads from the shared DisplayBillProperty singleton, which holds the
 * product rows, bill index, account list and bill handle. lockProducts, unlockProducts and
 * getBillRequest each run on a new thread and serialize those four parts into single-quoted
 * BillIdx, BillDrf, BillAccount and BillHandle arrays. Lock and unlock send the result through
 * BillRepository.submitBill, while getBillRequest hands it to the caller. getDataToBilldrf turns
 * each row's detail entries into BillDrf lines for both lockProducts and getBillRequest.
 * deleteShoppingBill and resetOldBill work from the same singleton's bill guid and its stored old
 * bill text.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.common.query.Loading;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.data.BillRepository;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.paramsenum.BillProductGiveType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据工具类
 */

public class BillUtils {

    /**
     * 删除单据
     * @param context
     */
    public static void deleteShoppingBill(final Context context){

        // Nothing is deleted when there are no product rows, no bill index or an empty guid, and
        // each check returns without telling the caller.
        ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().dataset;
        if(dataset == null || dataset.size() <= 0) return;

        BillIndex billIndex = DisplayBillProperty.getInstance().billidx;
        if(billIndex == null) return;

        String billGuid = billIndex.getBillGuid();
        if(TextUtils.isEmpty(billGuid)) return;

        // No callback is passed, so the outcome of the deletion is not reported back to the
        // caller.
        BillRepository.getInstance().deleteBill(context, 0, billGuid, null);

    }

    /**
     * 锁定单据商品
     * @param context
     * @param callBack
     */
    public static void lockProducts(final Context context, final BaseCallBack<String> callBack){
        // The dialog is shown on the calling thread before the work thread starts, and each branch
        // below ends by hiding it, either directly or in a submit callback.
        DialogUtils.showLoading(context);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // pids collects only rows not yet locked as a comma-terminated list, so ids 5 and
                // 8 give "5,8,". Only those rows go into the BillDrf part.
                StringBuilder pids = new StringBuilder();
                ArrayList<ProductsProperty> datasets = new ArrayList<>();

                //查询未锁定的商品
                ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().dataset;
                if (dataset != null) {
                    for (ProductsProperty property : dataset) {
                        if (!property.isUpdated) {//未锁定
                            datasets.add(property);
                            pids.append(property.getId()).append(",");
                        }
                    }
                }

                // When no row is left to lock, no request is sent and the caller gets
                // onSuccess(null) at once.
                if(datasets.size() > 0){
                    List<Object> billObjArray = new ArrayList<>();

                    BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
                    // The shared bill index is changed in place, so field5 "9" and the pid list
                    // stay on it after this call. unlockProducts writes the same marker.
                    billIndex.setField5("9");
                    billIndex.setPidsForDelete(pids.toString());
                    // toString is taken after both setters so the serialized index carries the new
                    // field5 and pid list.
                    String idx = billIndex.toString();
                    billObjArray.clear();
                    billObjArray.addAll(BillUtils.getDataToBilldrf(billIndex.getBilltype(), billIndex.getBillID(),
                            billIndex.getSout_id(), billIndex.getSin_id(), datasets));
                    String drfs = BeanUtils.EntityArrayToString(billObjArray);

                    // One list is reused for each part, so it must be cleared first; otherwise the
                    // accounts would be serialized together with the BillDrf lines.
                    billObjArray.clear();
                    billObjArray.addAll(DisplayBillProperty.getInstance().getAccountList());
                    String accounts = BeanUtils.EntityArrayToString(billObjArray);

                    String bhandle = DisplayBillProperty.getInstance().getBillhandle().toString();

                    BillRepository.getInstance().submitBill(context, "{" +
                            "'BillIdx':[" + idx + "]," +
                            "'BillDrf':[" + drfs + "]," +
                            "'BillAccount':[" + accounts + "]," +
                            "'BillHandle':[" + bhandle + "]" +
                            "}", new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            // On success every row in the dataset is marked as updated, not only
                            // the rows just sent, so a repeat call finds nothing to send.
                            for (ProductsProperty property: DisplayBillProperty.getInstance().dataset) {
                                property.isUpdated = true;
                            }
                            DialogUtils.hideLoading();
                            if(callBack != null)
                                callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            DialogUtils.hideLoading();
                            if(callBack != null)
                                callBack.onFailure(httpRsp);
                        }
                    });
                }else{
                    DialogUtils.hideLoading();
                    if(callBack != null)
                        callBack.onSuccess(null);
                }
            }
        }).start();
    }

    /**
     * 解锁单据商品
     * @param context
     * @param callBack
     */
    public static void unlockProducts(final Context context, final String ids, final BaseCallBack<String> callBack){
        // A Loading instance is used here instead of DialogUtils. It is shown from inside the work
        // thread and removed on every exit path.
        Loading loading = new Loading(context);

        new Thread(new Runnable() {
            @Override
            public void run() {
                loading.show();

                // ids is the caller's list of product ids to release. An empty string skips the
                // request and reports success.
                if(ids.length() > 0){
                    List<Object> billObjArray = new ArrayList<>();

                    BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
                    billIndex.setField5("9");
                    // The given ids go into the same pid field that lockProducts fills, also with
                    // field5 "9". Here the BillDrf array is sent empty, so no product lines are
                    // submitted.
                    billIndex.setPidsForDelete(ids);
                    String idx = billIndex.toString();

                    billObjArray.clear();
                    billObjArray.addAll(DisplayBillProperty.getInstance().getAccountList());
                    String accounts = BeanUtils.EntityArrayToString(billObjArray);

                    String bhandle = DisplayBillProperty.getInstance().getBillhandle().toString();

                    BillRepository.getInstance().submitBill(context, "{" +
                            "'BillIdx':[" + idx + "]," +
                            "'BillDrf':[]," +
                            "'BillAccount':[" + accounts + "]," +
                            "'BillHandle':[" + bhandle + "]" +
                            "}", new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            // Every row gets isUpdated set to true, the same flag that
                            // lockProducts sets.
                            for (ProductsProperty property: DisplayBillProperty.getInstance().dataset) {
                                property.isUpdated = true;
                            }
                            loading.remove();
                            if(callBack != null)
                                callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            loading.remove();
                            if(callBack != null)
                                callBack.onFailure(httpRsp);
                        }
                    });

                }else{
                    loading.remove();
                    if(callBack != null)
                        callBack.onSuccess(null);
                }
            }
        }).start();
    }

    /**
     * 获得请求参数
     * @param callBack
     */
    public static void getBillRequest(final BaseCallBack<String> callBack){

        // The payload is passed to callBack.onSuccess on this new thread. When the dataset is null
        // or empty, the callback is never called.
        new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().dataset;
                if (dataset != null && dataset.size() > 0) {

                    List<Object> billObjArray = new ArrayList<>();
                    BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
                    // field5 "2" replaces whatever lock or unlock left on the shared index, but
                    // the pid list they set is kept.
                    billIndex.setField5("2");
                    String idx = billIndex.toString();
                    billObjArray.clear();
                    // All rows are passed here, locked or not. getDataToBilldrf still drops rows
                    // with zero quantity.
                    billObjArray.addAll(BillUtils.getDataToBilldrf(billIndex.getBilltype(), billIndex.getBillID(),
                            billIndex.getSout_id(), billIndex.getSin_id(), dataset));
                    String drfs = BeanUtils.EntityArrayToString(billObjArray);

                    billObjArray.clear();
                    billObjArray.addAll(DisplayBillProperty.getInstance().getAccountList());
                    String accounts = BeanUtils.EntityArrayToString(billObjArray);

                    String bhandle = DisplayBillProperty.getInstance().getBillhandle().toString();

                    // The string has no outer braces, unlike the text given to submitBill
                    // elsewhere in this class, so the caller must wrap it.
                    callBack.onSuccess("'BillIdx':[" + idx + "]," +
                            "'BillDrf':[" + drfs + "]," +
                            "'BillAccount':[" + accounts + "]," +
                            "'BillHandle':[" + bhandle + "]");
                }
            }
        }).start();
    }

    /**
     * 恢复旧的订单
     * @param context
     * @param callBack
     */
    public static void resetOldBill(final Context context, final BaseCallBack<String> callBack){

        // Runs on the calling thread. The stored old bill text is wrapped in braces, so it must
        // hold only the inner key list.
        final Loading loading = new Loading(context);
        loading.show();
        String oldBillInfo = DisplayBillProperty.getInstance().getOldBillInfo();
        BillRepository.getInstance().submitBill(context, "{" + oldBillInfo + "}", new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                loading.remove();
                // callBack is used without a null check in both branches, so it must not be null.
                callBack.onSuccess(null);
            }

            @Override
            public void onFailure(String httpRsp) {
                loading.remove();
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 组装{@link BillDrf}数据
     * @param billType
     * @param billID
     * @param sout_id
     * @param sin_id
     * @param dataset
     * @return
     */
    public static List<BillDrf> getDataToBilldrf(int billType, int billID, int sout_id, int sin_id, ArrayList<ProductsProperty> dataset){

        // Both flags are read once per call, not once per row. The second flag needs SystemCache
        // to have a current user.
        boolean isYYT = DBVersionUtils.isYYT();
        boolean isYYTQX = SystemCache.getCurrentUser().isYYTQX;

        List<BillDrf> billdrfs = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            ProductsProperty editorProperty = dataset.get(i);

            // A row with zero quantity produces no lines, even if its detail entries have
            // quantities.
            if(editorProperty.getQuantity() == 0) continue;

            // A row can produce several BillDrf lines, one for each detail entry that passes the
            // filter below. Row-level fields are copied from the row and per-entry fields from the
            // detail entry.
            ArrayList<ProductsEditorProperty> detail = editorProperty.getDetail();// 获得处理过的数据

            // 遍历数据，生成billdrf数据
            for (ProductsEditorProperty property : detail) {
                // The row price is written onto each detail entry before conversion, so the
                // BillDrf inherits it as the sale price. This changes the row's own detail list.
                property.setSaleprice(editorProperty.getPrice() + "");
                double quan = StaticCommon.todouble(property.getQuantity());

                // An entry is kept only if its quantity is non-zero and at least one reason
                // applies: a transfer or PD bill, the zero-price config flag, a give type other
                // than NormalGive, a non-zero discount price, a scanned row, or a cost method of 0
                // or less. For example, an unscanned normal-give row with cost method 1 and no
                // discount on another bill type is dropped unless the flag is set.
                if (quan != 0D
                        && (billType == EnumCenter.TransferBill.GetBilltype()
                        || BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill     // 售价大于0才生成单据
                        || editorProperty.getGiveType() != BillProductGiveType.NormalGive.getType()
                        || editorProperty.getDiscountprice() != 0D
                        || billType == EnumCenter.PDBill.GetBilltype()
                        || editorProperty.isScan() == true
                        || editorProperty.getCostmethod()<=0
                )) {
                    BillDrf billdrf = BeanUtils.ProductsEditorPropertyToBillDrf(property);
                    // Cost fields come from the row only when showCostmethod is 0. The total uses
                    // the row's quantity, not the entry's: cost 2.5 and quantity 4 give
                    // toBigNumber(10.0) on every line of that row.
                    if (editorProperty.getShowCostmethod() == 0) {
                        billdrf.setCostprice(editorProperty.getCostprice() + "");
                        billdrf.setCosttotal(StaticCommon.toBigNumber(Double.valueOf(editorProperty.getCostprice() * editorProperty.getQuantity())) + "");
                    }

                    billdrf.setBillID(billID);
                    billdrf.setBillGuid(editorProperty.getBillGuid());
                    billdrf.setBarCode(editorProperty.getBarcode());
                    billdrf.setUnitID(StringUtils.getIntFromString(editorProperty.getUnitid()));
                    billdrf.setUnitName(editorProperty.getUnit());
                    billdrf.setRate(editorProperty.getRate());
                    billdrf.setCostmethod(editorProperty.getCostmethod());
                    billdrf.setRetailprice(editorProperty.getRetailprice());
                    billdrf.setRecprice(editorProperty.getRecprice());
                    billdrf.setVipprice(editorProperty.getVipprice());
                    billdrf.setSpecialprice(editorProperty.getSpecialprice());
                    billdrf.setLowprice(editorProperty.getLowprice());
                    billdrf.setRetaillowprice(editorProperty.getRetaillowprice());
                    billdrf.setPrice1(editorProperty.getPrice1());
                    billdrf.setPrice2(editorProperty.getPrice2());
                    billdrf.setPrice3(editorProperty.getPrice3());
                    billdrf.setPrice4(editorProperty.getPrice4());
                    billdrf.setPrice5(editorProperty.getPrice5());
                    billdrf.setPrice6(editorProperty.getPrice6());
                    billdrf.setField1(editorProperty.getField1());
                    billdrf.setField2(editorProperty.getField2());
                    billdrf.setType(editorProperty.getType());
                    billdrf.setPricetype(editorProperty.getPricetype());
                    billdrf.setDefaultprice(editorProperty.getDefaultprice());

                    //备注信息，多单位显示在下面
                    String comment = "" + editorProperty.getUnitcomment() + editorProperty.getComment();
                    billdrf.setComment(comment);

                    //商品搭赠类型
                    billdrf.setAoid(editorProperty.getGiveType());
                    //0显示产品成本价
                    billdrf.setShowCostmethod(editorProperty.getShowCostmethod());
                    //折扣
                    billdrf.setDiscount(editorProperty.getDiscount());
                    billdrf.setDiscountprice(editorProperty.getDiscountprice());

                    billdrf.setRate1(editorProperty.getRate1());
                    billdrf.setRate2(editorProperty.getRate2());
                    billdrf.setRate3(editorProperty.getRate3());
                    billdrf.setRate4(editorProperty.getRate4());
                    billdrf.setUnit1(editorProperty.getUnit1());
                    billdrf.setUnit2(editorProperty.getUnit2());
                    billdrf.setUnit3(editorProperty.getUnit3());
                    billdrf.setUnit4(editorProperty.getUnit4());

                    //处理运营通批次信息
                    if (isYYT) {
                        billdrf.setField6(property.getY_ID());

                        //商品合同成本
                        String agreedcostprice = TextUtils.isEmpty(property.getAgreedcostprice()) ? "0" : property.getAgreedcostprice();

                        //是否拥有批次的管理权限
                        if (isYYTQX) {
                            //管理
                            billdrf.setBatchnoa(property.getBatchnoa());//合同成本
                            billdrf.setBatchnob(property.getBatchnob());//批次备注
                            billdrf.setBatchnoc(property.getBatchnoc());//批次入库日期
                            billdrf.setBatchnod(property.getBatchnod());//含税价
                            billdrf.setBatchnoe(property.getBatchnoe());
                        } else {
                            //不管理
                            billdrf.setBatchnoa(agreedcostprice);//合同成本
                            billdrf.setBatchnob(property.getScomment());//批次备注
                            billdrf.setBatchnoc(property.getInstoretime());//批次入库日期
                            billdrf.setBatchnod(TextUtils.isEmpty(property.getCosttaxprice()) ? "0" : property.getCosttaxprice());//含税价
                            billdrf.setBatchnoe(TextUtils.isEmpty(property.getFactoryid()) ? "0" : property.getFactoryid());
                        }

                        //商品展示批号id
                        billdrf.setSteBatchNo(property.getSteBatchNo());//批号id

                        //保质期
                        String steValidDate = property.getSteValidDate();
                        // An empty valid date is sent as the fixed timestamp below, and an empty
                        // tax rate further down as "0".
                        if (TextUtils.isEmpty(steValidDate)) {
                            steValidDate = "1900-01-01 00:00:00.000";
                        }
                        billdrf.setSteValidDate(steValidDate);

                        //税率
                        String taxrate = property.getTaxrate();
                        if (TextUtils.isEmpty(taxrate)) {
                            taxrate = "0";
                        }
                        billdrf.setTaxrate(taxrate);
                    }

                    //加上sid,sdid
                    if (billdrf.getS_id() == 0) {
                        billdrf.setS_id(sout_id == 0 ? sin_id : sout_id);
                    }
                    if (billdrf.getSd_id() == 0) {
                        billdrf.setSd_id(sout_id == 0 ? sin_id : sout_id);
                    }

                    // 单据类型44: s_id 取 sout_id, sd_id 取 sin_id
                    if (billType == EnumCenter.TransferBill.GetBilltype()) {
                        billdrf.setS_id(sout_id);
                        billdrf.setSd_id(sin_id);
                    }

                    billdrfs.add(billdrf);
                }

            }
        }

        // The list can be empty when every row or entry was filtered out, and callers serialize it
        // as it is.
        return billdrfs;
    }
}
