/*
 * Builds print payloads from the shared DisplayBillProperty singleton and opens a print screen.
 * CloudPrint and YingMeiPrint both let BlueTouchPrint.checkBillData vet the bill, read the header
 * from getBillidx, flatten product rows through getProducts, and send JSON plus the bill type to
 * startPrint. saveToBill works the other way: it reinitializes the singleton from a fetched bill
 * response so those same paths can print a stored bill. checkBillSave makes printing wait for a
 * save when the save-before-print permission is set and the bill has no ID.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.bill.BillInfoBean;
import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.bean.bill.BillResponseBean;
import com.welbelor.aamvp.bean.print.CloudProductBean;
import com.welbelor.aamvp.bean.print.PrintBillIndex;
import com.welbelor.aamvp.bean.print.YingMeiPrintData;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.print.preview.PrintPreviewActivity;
import com.welbelor.aamvp.module.printyingmei.YingMeiActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.commonbillcontent.BlueTouchPrint;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据打印: 把当前单据(DisplayBillProperty)整理成云打印、映美云打印的数据并打开打印界面;
 * 单据详情转成当前单据; 需要先保存再打印时先保存单据
 */
public class PrintUtils {

    /**
     * 云打印: 数据为 {"表头":[单据信息],"表体":[商品行]}
     */
    public static void CloudPrint(Context context) {
        // When checkBillData returns true, the method ends here and no print screen opens.
        if (BlueTouchPrint.getInstance(context).checkBillData()) {
            return;
        }
        BillIndex index = DisplayBillProperty.getInstance().getBillidx();
        PrintBillIndex bill = new PrintBillIndex();
        bill.setBillName(getBillName(context));
        bill.setBilldate(index.getBilldate());
        bill.setBillnumber(index.getBillnumber());
        bill.setMultia_name_print(index.getMultia_name_print());
        bill.setMultia_total(index.getMultia_total());
        bill.setC_name(index.getC_name());
        bill.setE_name(index.getE_name());
        bill.setSout_name(index.getSout_name());
        bill.setSin_name(index.getSin_name());
        bill.setCin_name(index.getCin_name());
        bill.setCout_name(index.getCout_name());
        // Money and quantity strings are parsed into doubles. The other header fields are passed
        // through as they are.
        bill.setYsmoney(StringUtils.getDoubleFromString(index.getYsmoney()));
        bill.setSsmoney(StringUtils.getDoubleFromString(index.getSsmoney()));
        bill.setQuantity(StringUtils.getDoubleFromString(index.getQuantity()));
        bill.setTaxrate(index.getTaxrate());
        bill.setDisprice(index.getDisprice());
        bill.setDep_name(index.getDep_name());
        bill.setNote(index.getNote());
        bill.setPricename(index.getPricename());
        bill.setY_name(index.getY_name());
        bill.setVIPCardName(index.getVIPCardName());
        bill.setTradeNo(index.tradeNo);
        bill.setBillDebtMoney(StringUtils.getDoubleFromString(index.getBillDebtMoney()));
        bill.setCurrentDebtMoney(StringUtils.getDoubleFromString(index.getCurrentDebtMoney()));
        bill.setBeforeDebtMoney(StringUtils.getDoubleFromString(index.getBeforeDebtMoney()));
        // The JSON is built by hand: the header object goes into a one-element array under 表头, and
        // the product list goes under 表体. Both are serialized with the Expose-only Gson, so only
        // Expose fields appear.
        String data = "{\"表头\":[" + GsonUtils.objectToJson(bill) + "],\"表体\":"
                + GsonUtils.objectToJson(getProducts()) + "}";
        startPrint(context, PrintPreviewActivity.class, data, index.getBilltype());
    }

    /**
     * 映美云打印: 表头字段在外层和 body 中各一份, 商品行在 body.content 中
     */
    public static void YingMeiPrint(Context context) {
        if (BlueTouchPrint.getInstance(context).checkBillData()) {
            return;
        }
        BillIndex index = DisplayBillProperty.getInstance().getBillidx();
        List<CloudProductBean> products = getProducts();
        List<YingMeiPrintData.BodyBean.ContentBean> content = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < products.size(); i++) {
            CloudProductBean product = products.get(i);
            YingMeiPrintData.BodyBean.ContentBean item = new YingMeiPrintData.BodyBean.ContentBean();
            // Row indexes start at 1, so the third product line gets 3.
            item.setIndex(i + 1);
            item.setBarcode(product.getBarcode());
            item.setCode(product.getCode());
            item.setName(product.getName());
            item.setUnit(product.getUnit());
            item.setType(product.getType());
            item.setStandard(product.getStandard());
            item.setMakearea(product.getMakearea());
            item.setPricename(product.getPricename());
            item.setStorage(product.getStorage());
            item.setQuantity(product.getQuantity());
            item.setPrice(product.getPrice());
            item.setDefaultprice(product.getDefaultprice());
            item.setRetailprice(product.getRetailprice());
            item.setTotalmoney(product.getTotal());
            item.setDiscount(product.getDiscount());
            item.setDiscountprice(product.getDiscountprice());
            item.setComment(product.getComment());
            item.setPackstd(product.getPackStd());
            item.setColorname(product.getColor());
            item.setSizename(product.getSize());
            item.setBatchno(product.getBatch());
            item.setLocation_name(product.getLocation());
            item.setMakedate(product.getMakedate());
            item.setValidate(product.getValidate());
            content.add(item);
            // The running total adds each row total. For example, rows of 10.5 and 4.5 give 15.0,
            // which can differ from the bill's ysmoney.
            total = StringUtils.getAddDouble(total, product.getTotal());
        }
        double ysmoney = StringUtils.getDoubleFromString(index.getYsmoney());
        double ssmoney = StringUtils.getDoubleFromString(index.getSsmoney());
        YingMeiPrintData data = new YingMeiPrintData();
        data.setBilltypename(getBillName(context));
        data.setBilldate(index.getBilldate());
        data.setBillnumber(index.getBillnumber());
        data.setTradeno(index.tradeNo);
        // 商品合计, 整单折让后的应收付金额和实收付金额
        data.setTotalmoney(total);
        data.setTotalmoneyss(ysmoney);
        // The capital-letter amounts are produced from the same doubles by
        // MoneyUtils.chineseMoney.
        data.setTotalmoneyss_capital(MoneyUtils.chineseMoney(ysmoney));
        data.setSsmoney(ssmoney);
        data.setSsmoney_capital(MoneyUtils.chineseMoney(ssmoney));
        data.setDisprice(index.getDisprice());
        // 本单欠款和当前欠款
        data.setQiank(StringUtils.getDoubleFromString(index.getBillDebtMoney()));
        data.setQiantotalmoney(StringUtils.getDoubleFromString(index.getCurrentDebtMoney()));
        data.setQuantity(index.getQuantity());
        data.setTaxrate(index.getTaxrate());
        data.setC_name(index.getC_name());
        data.setE_name(index.getE_name());
        data.setDep_name(index.getDep_name());
        data.setY_name(index.getY_name());
        data.setVip_name(index.getVIPCardName());
        data.setCout_name(index.getCout_name());
        data.setCin_name(index.getCin_name());
        data.setSout_name(index.getSout_name());
        data.setSin_name(index.getSin_name());
        data.setMultia_name(index.getMultia_name());
        data.setMultia_total(index.getMultia_total());
        data.setPricename(index.getPricename());
        data.setNote(index.getNote());
        data.setContactPerson(index.getContactPerson());
        data.setContactPhone(index.getContactPhone());
        data.setContactAddress(index.getContactAddress());
        // The body is made by turning data into JSON and parsing it back as BodyBean. Every Expose
        // field with a matching name therefore copies the header value. This has to follow all
        // header setters and come before setBody.
        YingMeiPrintData.BodyBean body = GsonUtils.jsonToObject(GsonUtils.objectToJson(data),
                YingMeiPrintData.BodyBean.class);
        // The product rows are attached after the round trip, so they appear only in body.content.
        body.setContent(content);
        data.setBody(body);
        startPrint(context, YingMeiActivity.class, GsonUtils.objectToJson(data), index.getBilltype());
    }

    /**
     * The name is taken from BlueTouchPrint's stamp property rather than the BillIndex, so it
     * relies on checkBillData having run earlier in the same call.
     */
    private static String getBillName(Context context) {
        // checkBillData 已按单据类型补上单据名称
        return BlueTouchPrint.getInstance(context).getStampProperty().getBillName();
    }

    /**
     * 当前单据的商品行; 有明细(颜色尺码、批次)的商品每条明细一行
     */
    private static List<CloudProductBean> getProducts() {
        List<CloudProductBean> list = new ArrayList<>();
        // A product without details gives one line. A product with n detail entries gives n lines,
        // each starting from bean.copy() and then filled from its detail. For example, three color
        // and size entries give three lines.
        for (ProductsProperty product : DisplayBillProperty.getInstance().getDataset()) {
            CloudProductBean bean = new CloudProductBean();
            bean.copy(product);
            List<ProductsEditorProperty> detail = product.getDetail();
            if (detail == null || detail.isEmpty()) {
                list.add(bean);
                continue;
            }
            for (ProductsEditorProperty editor : detail) {
                CloudProductBean line = bean.copy();
                line.copy(editor);
                list.add(line);
            }
        }
        return list;
    }

    private static void startPrint(Context context, Class<?> cls, String data, int billType) {
        // The print screens read the JSON and the bill type from the Constant.PRINT_DATA and
        // PRINT_BILL_TYPE extras.
        Intent intent = new Intent(context, cls);
        intent.putExtra(Constant.PRINT_DATA, data);
        intent.putExtra(Constant.PRINT_BILL_TYPE, billType);
        context.startActivity(intent);
    }

    /**
     * 把单据详情转成当前单据, 供打印使用
     *
     * @return 没有单据表头时为 false
     */
    public static boolean saveToBill(BillResponseBean response) {
        // A null response, a missing header bean, or zero header rows return false and leave the
        // current bill untouched.
        if (response == null || response.totalBean == null || response.totalBean.getRows() == null
                || response.totalBean.getRows().isEmpty()) {
            return false;
        }
        // Only the first header row is used.
        BillInfoBean info = response.totalBean.getRows().get(0);
        DisplayBillProperty bill = DisplayBillProperty.getInstance();
        // The shared singleton is reinitialized with iniBill and then filled, so this call changes
        // what every other reader of DisplayBillProperty sees.
        bill.iniBill();
        BillIndex index = bill.getBillidxJustClass();
        index.setBillnumber(info.getBillnumber());
        index.setBillName(info.getBillname());
        index.setBilltype(info.getBilltype());
        index.setBilldate(info.getBilldate());
        index.setC_name(info.getC_name());
        index.setE_name(info.getE_name());
        index.setSout_id(info.getS_id());
        index.setSout_name(info.getSout_name());
        // 非调拨单的仓库只在 sout_name(开单时出入库仓库相同)
        index.setSin_name(TextUtils.isEmpty(info.getSin_name()) ? info.getSout_name() : info.getSin_name());
        index.setCout_name(info.getOut_client());
        index.setCin_name(info.getIn_client());
        index.setShopName(info.getShop());
        index.setYsmoney(info.getYsmoney());
        index.setSsmoney(info.getSsmoney());
        index.setDisprice(StringUtils.getDoubleFromString(info.getDisprice()));
        index.setMultia_name(info.getMultia_name());
        index.setMultia_total(info.getMultia_total());
        index.setNote(info.getNote());
        index.setContactPerson(info.getContactPerson());
        index.setContactPhone(info.getContactPhone());
        index.setContactAddress(info.getContactAddress());
        index.setRetailBill(info.getRetailBill());
        // 此前欠款为往来单位开单前的欠款, 本单欠款为应收减实收, 退货单冲减欠款
        double before = StringUtils.getDoubleFromString(info.getAraptotal());
        double debt = StringUtils.getDoubleFromString(info.getYsmoney()) - StringUtils.getDoubleFromString(info.getSsmoney());
        index.setBeforeDebtMoney(NumberUtils.getMoneyString(before));
        index.setBillDebtMoney(NumberUtils.getMoneyString(debt));
        index.setCurrentDebtMoney(NumberUtils.getMoneyString(info.getBilltype() == 21 || info.getBilltype() == 11 ? before - debt : before + debt));
        if (response.itemBean != null && response.itemBean.getRows() != null) {
            // Each item becomes one product with exactly one detail entry, so getProducts later
            // prints exactly one line per item.
            for (BillProductBean item : response.itemBean.getRows()) {
                ProductsProperty product = new ProductsProperty();
                product.setId(item.getP_id());
                product.setCode(item.getP_code());
                product.setName(item.getPname());
                product.setStandard(item.getStandard());
                product.setType(item.getModal());
                product.setUnit(item.getUnitname());
                product.setQuantity(StringUtils.getDoubleFromString(item.getQuantity()));
                product.setPrice(StringUtils.getDoubleFromString(item.getPrice()));
                product.setDiscount(StringUtils.getDoubleFromString(item.getDiscount()));
                product.setDiscountprice(StringUtils.getDoubleFromString(item.getDiscountprice()));
                product.setTotal(StringUtils.getDoubleFromString(item.getTotalmoney()));
                product.setComment(item.getComment());
                ProductsEditorProperty detail = new ProductsEditorProperty();
                detail.setColor(item.getColor());
                detail.setSize(item.getSize());
                detail.setBacthno(item.getBatchno());
                detail.setMakedate(item.getMakedate());
                detail.setValidate(item.getValiddate());
                detail.setS_name(item.getSname());
                // The detail quantity is kept as the raw string, while the product's own quantity
                // is parsed to a double.
                detail.setQuantity(item.getQuantity());
                product.getDetail().add(detail);
                bill.getDataset().add(product);
            }
        }
        return true;
    }

    /**
     * 打印前检查: 需要先保存再打印且单据还没有保存时, 确认后先保存单据(保存后不清空), 保存成功再打印
     */
    public static void checkBillSave(Context context, ItemClickListener listener) {
        final BillIndex index = DisplayBillProperty.getInstance().getBillidx();
        // When save-before-print is not required or the bill already has a nonzero ID, the dialog
        // is skipped and the listener receives SURE at once.
        if (!PermissionUtils.checkHasPermission(PermissionUtils.IS_SAVE_BEFORE_PRINT) || index.getBillID() != 0) {
            listener.onItemClick(SureDialog.SURE, SureDialog.SURE);
            return;
        }
        new SureDialog.Builder(context).createDialog("单据保存后才能打印，是否保存并打印？", (position, tag) -> {
            // Any answer other than SURE ends here without calling the listener, so nothing is
            // printed.
            if (tag != SureDialog.SURE) {
                return;
            }
            // The flag is set before saving and reset only in Error. After a successful save it
            // stays true.
            index.isSaveBeforePrint = true;
            DialogUtils.showLoading(context, "提交中……");
            // The bill is saved through a submit-type factory. The listener is called only on
            // Success, after the loading dialog is hidden, and an error just hides the dialog.
            new BaseBill(context, new SubmitBillFactory(SubmitBillFactory.SubmitBillFactory_TYPE_SUBMIT))
                    .save(new BillOpreateCallBack() {
                        @Override
                        public void Success(int BILLOPREATE, Object... result) {
                            DialogUtils.hideLoading();
                            listener.onItemClick(SureDialog.SURE, SureDialog.SURE);
                        }

                        @Override
                        public void Error(int BILLOPREATE) {
                            DialogUtils.hideLoading();
                            index.isSaveBeforePrint = false;
                        }

                        @Override
                        public void SuccessList(int BILLOPREATE, List<BillDisplayProperty> resultlist) {
                        }
                    });
        }).show();
    }
}
