package com.welbelor.commonbillcontent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.common.query.Loading;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.module.number.SerialNumberActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.centerbasic.ProductUtils;
import com.welbelor.centerbasic.ProductsBillBatchDialog;
import com.welbelor.common.StaticCommon;
import com.welbelor.employeebind.SqlLiteEmployeeBind;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.supoinpda.ProductScanResult;
import com.welbelor.teenysoftapp.R;
import java.util.ArrayList;
import java.util.UUID;

public class BillHeaderView implements View.OnClickListener {
    private final String NEW_IMAGE_TAG = "NEW_IMAGE_TAG";
    private final String dbVer;
    LayoutInflater inflate;
    View bill_headtop;
    View bill_headtopf;
    View bill_headpro;
    View bill_headbottom_info;
    BaseActivity context;
    ListView ll;
    private final LinearLayout jc_bill_tag_select_LL;
    private final TextView jc_bill_tag_select;
    private final LinearLayout t3_account_select_LL;
    private final TextView t3_account_select;
    private final TextView clientHistoryTV;
    TextView clientTitleTV;
    LinearLayout client_select;
    LinearLayout storage_select;            //客户和仓库(进货方和收货仓库)选择
    LinearLayout storage_select_in,organization_select_in,organization_select_out;        //出货方和出货仓库

    private final TextView cOutTV;
    private final LinearLayout deliveryAtCostLL;
    private final TextView switchTitle;
    private final SwitchButton deliveryAtCostSwitch;

    private final TextView shopTV;
    LinearLayout account_select, bill_number_select, emp_select, dep_select;
    LinearLayout date_select, account_total, allmestotal, bill_disprice;
    RelativeLayout bottom_opr;
    TextView bill_dispricetext, bill_empname, bill_depname, bill_date, bill_number_name;
    TextView refreshBillNumberTV, bill_commenttext, ss_money, yf_moneytext, bill_totaltext;
    TextView pro_allqty, pro_alltotal, text_qty, text_total;
    LinearLayout pd_py_layout, pd_pk_layout;
    TextView pd_py_qty, pd_py_total, pd_pk_qty, pd_pk_total;
    private final LinearLayout qiankuanLL;
    private final TextView bill_qiankuan;
    private final LinearLayout qiankuanCurrentLL;
    private final TextView bill_qiankuan_current;
    private final LinearLayout payScanLL;
    private final CheckBox bill_payScan;
    private final LinearLayout bill_files_title, bill_files;
    private final ImageView addImageIV, image1, delete1, image2, delete2, image3, delete3;
    private final LinearLayout bill_person, bill_phone, bill_address, bill_retail;
    private final TextView bill_person_text, bill_phone_text, bill_address_text;
    private final SwitchButton retailSwitch;
    private final LinearLayout bill_summary;
    private final TextView bill_summarytext;
    TextView bill_clientname;
    private final LinearLayout vipcard_select;
    TextView bill_vipname, bill_storagename, storage_selectname;
    private final TextView bill_organization_name_out,bill_organization_name_in;
    TextView bill_storagename_in;
    TextView bill_accountname;      //结算帐户
    TextView bill_pricetext;
    TextView bill_headerpricetext;
    BillHeadAdapter adapter;
    TextView allqty, alltotal;
    TextView drfsave, auditsave;
    EmployeeBindProperty em;

    private ProductsBillBatchDialog.Builder builder;
    private ProductDetailEditorPopWindow popdetail;
    private ArrayList<String> configField;
    private boolean isShowArrears = true;
    private boolean isShowCurrentArrears = true;
    private boolean isHidePrice;
    private boolean isHideTotal;
    private boolean isHideStatus;
    private final boolean isPdaEditProductQuantity;
    public boolean isopreated = false;
    int LastTopIndex = 0;
    int LastTopPixel = 0;
    boolean isdispatch = false;
    int billtype = 0;
    int load_billtype = 0;
    public ProductScanResult scanResult;
    public ProductScanResult scanEditQuantityResult;
    private BaseCallBack<String> baseCallBack;

    public BillHeaderView(BaseActivity context) {
        // 扫码添加商品
        scanResult = new ProductScanResult() {
            @Override
            public void onScanResult(final ProductsProperty product) {
                // checkProductRows returning true stops the scan before any validation or dataset
                // change.
                if (BillHeaderView.this.checkProductRows()) {
                    return;
                }
                // A client must be chosen before scanning, except for the bill types listed here.
                // Those types are allowed with an empty client name.
                if (TextUtils.isEmpty(BillHeaderView.this.bill_clientname.getText())
                        && BillHeaderView.this.billtype != 37 && BillHeaderView.this.billtype != 48
                        && BillHeaderView.this.billtype != 49 && BillHeaderView.this.billtype != 50
                        && BillHeaderView.this.billtype != 58 && BillHeaderView.this.billtype != 44
                        && BillHeaderView.this.billtype != 53 && BillHeaderView.this.billtype != 56
                        && BillHeaderView.this.billtype != 12) {
                    ToastUtils.showToast("请选择往来单位！");
                    return;
                }
                BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
                // Java binds && tighter than ||, so this reads as follows. For T9 or T9FZ, only
                // bill types 22 and 14 pass the first group. Any version passes for T6, for types
                // 12 and 162, when the bill has an out or in storage id above 0, or for YYT with
                // type 22. Everything else falls through to the storage error toast at the end.
                if ((!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9() || BillHeaderView.this.billtype == 22
                        || BillHeaderView.this.billtype == 14) && (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9())
                        || DBVersionUtils.isT6() || BillHeaderView.this.billtype == 12
                        || BillHeaderView.this.billtype == 162 || billIndex.getSout_id() > 0
                        || billIndex.getSin_id() > 0
                        || DBVersionUtils.isYYT() && BillHeaderView.this.billtype == 22) {
                    product.setShowNumBtn(true);
                    product.setScan(true);
                    product.isPriceInit = true;
                    product.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
                    if (BillHeaderView.this.billtype == 50 || BillHeaderView.this.billtype == 58
                            || BillHeaderView.this.billtype == 49) {
                        product.setDefaultprice(product.getCostprice());
                        product.setPrice(product.getCostprice());
                    }
                    // The discount price is computed after the cost-price override, so bill types
                    // 50, 58 and 49 discount the cost price. For example, discount 0.9 and price
                    // 10 give 9.
                    product.setDiscountprice(product.getDiscount() * product.getPrice());
                    // YYTQX order bills (type 14) skip every stock and price check below.
                    if (!(BillHeaderView.this.billtype == 14 && DBVersionUtils.isYYTQX())) {
                        int type = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
                        // For these types, a product with no stock is rejected as out of stock.
                        // The rule is version-dependent: T3, T9TY and YYT reject when costmethod
                        // is above 0, and JC rejects unless costmethod is 8. A T3 product with
                        // isOpenStorage set is exempt from this first check only.
                        if (product.getStorage() <= 0.0 && (type == 10 || type == 12 || type == 21
                                || type == 150 || type == 153)) {
                            // ver is lowercased, and the comparisons also ignore case, so the case
                            // of the stored version string does not matter.
                            String ver = SystemCache.getCurrentUser().getDBVer().toLowerCase();
                            if (!TextUtils.isEmpty(ver)
                                    && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && product.isOpenStorage == 0)
                                    && ((ver.equalsIgnoreCase(ProductType.T3.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase()))
                                    && product.getCostmethod() > 0 || ver.equalsIgnoreCase(ProductType.JC.getName()
                                    .toLowerCase()) && product.getCostmethod() != 8)) {
                                ToastUtils.showToast(product.getName() + ":暂无库存！");
                                return;
                            }
                        }
                        // This second stock check adds types 44, 53 and 56 and has no
                        // isOpenStorage exemption. A product that passed the check above can still
                        // be stopped here, with a different message.
                        if (product.getStorage() <= 0.0 && (type == 44 || type == 53 || type == 56
                                || type == 10 || type == 12 || type == 21 || type == 150
                                || type == 153)) {
                            String ver = SystemCache.getCurrentUser().getDBVer().toLowerCase();
                            if (!TextUtils.isEmpty(ver) && ((ver.equalsIgnoreCase(ProductType.T3.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase()))
                                    && product.getCostmethod() > 0 || ver.equalsIgnoreCase(ProductType.JC.getName()
                                    .toLowerCase()) && product.getCostmethod() != 8)) {
                                ToastUtils.showToast(R.string.bill_make_qty_zero);
                                return;
                            }
                        }
                        // Negative prices are refused, but zero passes on to checkPriceZero.
                        if (StaticCommon.todouble(product.getPrice()) < 0.0) {
                            ToastUtils.showToast("单价小于0的商品不参与制单");
                            return;
                        }
                        BillHeaderView.this.checkPriceZero(product);
                    }
                    // The rest of the work runs on a worker thread while the loading dialog is
                    // shown. The dialog is removed only inside the UI-thread runnable below, so
                    // every path through run must reach it.
                    final Loading load = new Loading(BillHeaderView.this.context);
                    load.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A scanned product with no positive quantity is added as 1.
                            double quantity = product.getQuantity();
                            if (quantity <= 0.0) {
                                quantity = 1.0;
                            }
                            product.setQuantity(quantity);
                            product.setShowNumBtn(true);
                            product.setScan(true);
                            product.isPriceInit = true;
                            // Scan flags, price type and the cost-price override are applied again
                            // on the worker thread, immediately before the product is handed to
                            // addPdaScanProduct.
                            product.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
                            if (BillHeaderView.this.billtype == 50 || BillHeaderView.this.billtype == 58
                                    || BillHeaderView.this.billtype == 49) {
                                product.setDefaultprice(product.getCostprice());
                                product.setPrice(product.getCostprice());
                            }
                            product.setDiscountprice(product.getDiscount() * product.getPrice());
                            DisplayBillProperty.getInstance().addPdaScanProduct(product);
                            // The returned row index is used only for scrolling, and only when the
                            // list actually has that many rows.
                            final int index = BillHeaderView.this.costMethodAddPro(product, quantity);
                            BillHeaderView.this.context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (BillHeaderView.this.adapter != null) {
                                        BillHeaderView.this.adapter.notifyDataSetChanged();
                                        // The adapter count is checked first so that an index
                                        // beyond the visible rows never reaches setSelection.
                                        if (BillHeaderView.this.ll.getAdapter().getCount() > index) {
                                            BillHeaderView.this.ll.setSelection(index);
                                        }
                                    }
                                    BillHeaderView.this.iniBill_totaltext();
                                    load.remove();
                                }
                            });
                            // For YYT without QX on order bills, products are locked after the UI
                            // update is posted. A lock failure is handled by baseCallBack, which
                            // can retry or drop the unlocked rows.
                            if (DBVersionUtils.isYYTnoQX() && BillHeaderView.this.billtype == 14) {
                                BillUtils.lockProducts(BillHeaderView.this.context, BillHeaderView.this.baseCallBack);
                            }
                        }
                    }).start();
                    return;
                }
                ToastUtils.showToast(R.string.bill_storage_error_text);
            }

            @Override
            public void onScanResultMore(String code) {
                // A scan that matches several products opens the selection page with the scanned
                // code.
                BillHeaderView.this.goSelectProductPage(code);
            }

            @Override
            public void onError() {}
        };
        // 扫码后编辑商品数量
        scanEditQuantityResult = new ProductScanResult() {
            @Override
            public void onScanResult(ProductsProperty scanned) {
                if (BillHeaderView.this.checkProductRows()) {
                    return;
                }
                final int type = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
                if (TextUtils.isEmpty(BillHeaderView.this.bill_clientname.getText()) && type != 37 && type != 48
                        && type != 49 && type != 50 && type != 58 && type != 53 && type != 56
                        && type != 44 && type != 12) {
                    ToastUtils.showToast("请选择往来单位！");
                    return;
                }
                BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
                // This uses the same version and bill-type gate as the plain scan path, but with
                // the bill type read from the bill index rather than the field.
                if ((!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9() || type == 22 || type == 14)
                        && (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) || DBVersionUtils.isT6() || type == 12
                        || type == 162 || billIndex.getSout_id() > 0 || billIndex.getSin_id() > 0
                        || DBVersionUtils.isYYT() && type == 22) {
                    // 已在单据中的同一商品直接编辑
                    ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
                    ProductsProperty property = scanned;
                    boolean found = false;
                    // A row with the same id and giveType as the scanned product is edited in
                    // place, so rescanning never creates a duplicate line. The same id with a
                    // different giveType counts as a separate row.
                    for (int i = 0; i < dataset.size(); i++) {
                        ProductsProperty item = dataset.get(i);
                        if (item.getId() == scanned.getId() && item.getGiveType() == scanned.getGiveType()) {
                            property = item;
                            found = true;
                            break;
                        }
                    }
                    // Scan defaults are set only on a product that is not yet in the bill. An
                    // existing row keeps its own price and flags.
                    if (!found) {
                        property.setShowNumBtn(true);
                        property.setScan(true);
                        property.isPriceInit = true;
                        property.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
                        if (type == 50 || type == 58 || type == 49) {
                            property.setDefaultprice(property.getCostprice());
                            property.setPrice(property.getCostprice());
                        }
                        property.setDiscountprice(property.getDiscount() * property.getPrice());
                    }
                    // A cost price whose magnitude exceeds 99,999,999 is rejected before any
                    // editor opens.
                    if (Math.abs(property.getCostprice()) > 9.9999999E07) {
                        ToastUtils.showToast("该商品成本价异常");
                        return;
                    }
                    if (!(type == 14 && DBVersionUtils.isYYTQX())) {
                        if (property.getStorage() <= 0.0 && (type == 10 || type == 12 || type == 21
                                || type == 150 || type == 153)) {
                            String ver = SystemCache.getCurrentUser().getDBVer().toLowerCase();
                            if (!TextUtils.isEmpty(ver)
                                    && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && property.isOpenStorage == 0)
                                    && ((ver.equalsIgnoreCase(ProductType.T3.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase()))
                                    && property.getCostmethod() > 0 || ver.equalsIgnoreCase(ProductType.JC.getName()
                                    .toLowerCase()) && property.getCostmethod() != 8)) {
                                ToastUtils.showToast(property.getName() + ":暂无库存！");
                                return;
                            }
                        }
                        if (property.getStorage() <= 0.0 && (type == 44 || type == 53 || type == 56
                                || type == 10 || type == 12 || type == 21 || type == 150
                                || type == 153)) {
                            String ver = SystemCache.getCurrentUser().getDBVer().toLowerCase();
                            if (!TextUtils.isEmpty(ver) && ((ver.equalsIgnoreCase(ProductType.T3.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase())
                                    || ver.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase()))
                                    && property.getCostmethod() > 0 || ver.equalsIgnoreCase(ProductType.JC.getName()
                                    .toLowerCase()) && property.getCostmethod() != 8)) {
                                ToastUtils.showToast(R.string.bill_make_qty_zero);
                                return;
                            }
                        }
                        if (StaticCommon.todouble(property.getPrice()) < 0.0) {
                            ToastUtils.showToast("单价小于0的商品不参与制单");
                            return;
                        }
                        BillHeaderView.this.checkPriceZero(property);
                    }
                    // The editors below read the product from the current-product slot, so it must
                    // be set before they are created.
                    DisplayBillProperty.getInstance().setCurrentProductsProperty(property);
                    if (property.getShowCostmethod() > 0) {
                        // By precedence, the last clause reduces to T6 with a product that does
                        // not use batches. The detail popup opens for any bill type other than 20,
                        // 11 and 48, for T9FZ, or in that T6 case. Otherwise the batch dialog is
                        // used.
                        if (type != 20 && type != 11 && type != 48 || DBVersionUtils.isT9FZ()
                                || DBVersionUtils.isT6() && (!DBVersionUtils.isT6() || property.getIsUseBatch() == 0)) {
                            // Any earlier popup is cleared first, so only one detail editor is
                            // ever attached to the decor view.
                            if (BillHeaderView.this.popdetail != null) {
                                BillHeaderView.this.popdetail.clear();
                                BillHeaderView.this.popdetail = null;
                            }
                            BillHeaderView.this.popdetail = new ProductDetailEditorPopWindow(BillHeaderView.this.context,
                                    BillHeaderView.this.context.getWindow().getDecorView()) {
                                @Override
                                public void dismiss() {
                                    // The list is refreshed before the popup closes and the totals
                                    // after, so the totals reflect the edited row.
                                    BillHeaderView.this.adapter.notifyDataSetChanged();
                                    super.dismiss();
                                    BillHeaderView.this.iniBill_totaltext();
                                }
                            };
                            ProductsProperty currentProductsProperty = DisplayBillProperty.getInstance()
                                    .getCurrentProductsProperty();
                            ProductUtils.setupProductSelectFields(type, BillHeaderView.this.configField,
                                    currentProductsProperty);
                            BillHeaderView.this.popdetail.show(currentProductsProperty);
                        } else {
                            // Any previous batch dialog is dismissed so that only one can be open
                            // at a time.
                            if (BillHeaderView.this.builder != null) {
                                BillHeaderView.this.builder.dismiss();
                                BillHeaderView.this.builder = null;
                            }
                            final ProductsProperty selected = property;
                            BillHeaderView.this.builder = new ProductsBillBatchDialog.Builder(BillHeaderView.this.context,
                                    result -> {
                                ArrayList<ProductsEditorProperty> detail = selected.getDetail();
                                // The row quantity becomes the sum of the batch detail quantities,
                                // parsed as integers. For example, details of 2 and 3 give 5. No
                                // detail yields 0.
                                int total = 0;
                                if (detail != null && detail.size() > 0) {
                                    for (ProductsEditorProperty editor : detail) {
                                        total += StringUtils.getIntFromString(editor.getQuantity());
                                    }
                                }
                                selected.setQuantity(total);
                                BillHeaderView.this.adapter.notifyDataSetChanged();
                                DisplayBillProperty.getInstance().setDataSetProductsProperty(selected);
                                BillHeaderView.this.iniBill_totaltext();
                            });
                            BillHeaderView.this.builder.createDialog(property).show();
                        }
                    } else if (property.isManageSerialNumber != 0) {
                        ProductsEditorProperty editor = new ProductsEditorProperty();
                        editor.setP_id(property.getId());
                        editor.setP_name(property.getName());
                        String uuid = UUID.randomUUID().toString();
                        editor.setUuid(uuid);
                        property.setUuid(uuid);
                        editor.setNumbers(property.getNumbers());
                        editor.isBatch = false;
                        editor.isManageSerialNumber = property.isManageSerialNumber;
                        editor.setQuantity(StringUtils.getDoubleString(property.getQuantity()));
                        // On stock-controlled versions and bill types, the serial quantity is
                        // capped at current storage. This uses the same version rule as the stock
                        // checks above, with T3 open-storage products exempt.
                        if ((type == 44 || type == 10 || type == 12 || type == 21 || type == 150
                                || type == 153) && !TextUtils.isEmpty(BillHeaderView.this.dbVer)
                                && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && property.isOpenStorage == 0)
                                && ((BillHeaderView.this.dbVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase())
                                || BillHeaderView.this.dbVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase())
                                || BillHeaderView.this.dbVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase()))
                                && property.getCostmethod() > 0
                                || BillHeaderView.this.dbVer.equalsIgnoreCase(ProductType.JC.getName().toLowerCase())
                                && property.getCostmethod() != 8)) {
                            editor.limitQuantity = property.getStorage();
                        }
                        // With the "saleable" permission on bill type 10, the cap is lowered
                        // further to the saleable quantity whenever that is smaller.
                        if (PermissionUtils.checkHasPermission("saleable") && type == 10
                                && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && property.isOpenStorage == 0)
                                && editor.limitQuantity > property.getSaleable()) {
                            editor.limitQuantity = property.getSaleable();
                        }
                        // Batch editing stays enabled only for bill types 20 and 11.
                        if (type != 20 && type != 11) {
                            editor.isEditBatch = false;
                        }
                        SerialNumberActivity.open(BillHeaderView.this.context, editor);
                    } else {
                        String quantityString = NumberUtils.getQuantityString(property.getQuantity());
                        EditTextDialog.Builder dialogBuilder = new EditTextDialog.Builder(BillHeaderView.this.context);
                        dialogBuilder.isNumber(true);
                        // Bill types 50, 58 and 49 display the cost price, and then only when cost
                        // may be shown. Otherwise they show "0". Other types show the selling
                        // price.
                        String priceString = type != 50 && type != 58 && type != 49
                                ? NumberUtils.getPriceString(property.getPrice())
                                : DBVersionUtils.isShowCost() ? NumberUtils.getPriceString(property.getCostprice())
                                : "0";
                        final EditTextDialog dialog = dialogBuilder.createDialog(property.getName() + "的总数量",
                                "本单数量：" + quantityString
                                + "\n可开数量：" + property.getSaleable()
                                + "\n库存数量：" + property.getStorage()
                                + "\n规格：" + property.getStandard()
                                + "\n价格：" + (BillHeaderView.this.isHidePrice ? "*" : priceString),
                                quantityString, false);
                        final ProductsProperty selected = property;
                        dialogBuilder.setListener((which, text) -> {
                            // which 0 is the confirm button. The quantity is written to the
                            // product before validation. The dialog stays open when
                            // checkProductQuantity returns true, and closes only after
                            // savePdaProduct.
                            if (which == 0) {
                                double quantity = StringUtils.getDoubleFromString(text);
                                selected.setQuantity(quantity);
                                if (!BillHeaderUtils.checkProductQuantity(selected)) {
                                    BillHeaderView.this.savePdaProduct(quantity, selected, type);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        });
                        dialog.show();
                    }
                    return;
                }
                ToastUtils.showToast(R.string.bill_storage_error_text);
            }

            @Override
            public void onScanResultMore(String code) {
                BillHeaderView.this.goSelectProductPage(code);
            }

            @Override
            public void onError() {}
        };
        // 锁定商品失败时：重新锁定或删除未锁定的商品
        baseCallBack = new BaseCallBack<String>() {
            @Override
            public void onFailure(String httpRsp) {
                new SureDialog.Builder(BillHeaderView.this.context)
                        .createDialog("锁定商品失败！\n原因：" + httpRsp
                        + "\n确定：重新锁定。\n取消：删除锁定失败商品。",
                        new ItemClickListener() {
                    @Override
                    public void onItemClick(int position, int tag) {
                        if (tag == 0) {
                            BillUtils.lockProducts(BillHeaderView.this.context, BillHeaderView.this.baseCallBack);
                        } else {
                            // Failed rows are collected first and removed in a second pass, so the
                            // dataset is never modified while it is being iterated.
                            ArrayList<ProductsProperty> failed = new ArrayList<>();
                            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().dataset;
                            if (dataset != null) {
                                for (ProductsProperty property : dataset) {
                                    if (!property.isUpdated) {
                                        failed.add(property);
                                    }
                                }
                            }
                            for (ProductsProperty property : failed) {
                                dataset.remove(property);
                            }
                            // The list and totals are refreshed on the UI thread, because this
                            // callback gives no guarantee about which thread it runs on.
                            BillHeaderView.this.context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (BillHeaderView.this.adapter != null) {
                                        BillHeaderView.this.adapter.notifyDataSetChanged();
                                    }
                                    BillHeaderView.this.iniBill_totaltext();
                                }
                            });
                        }
                    }
                }).show();
            }

            @Override
            public void onSuccess(String mEntity) {}
        };
        // The anonymous handlers above read context only when they are invoked, so assigning it
        // here, after their creation, is enough.
        this.context = context;
        dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // configField stays null until this callback runs. A null result is replaced with an empty
        // list.
        ConfigRepository.getInstance().getProductSelect(context, select -> {
            configField = select;
            if (configField == null) {
                configField = new ArrayList<>();
            }
        });
        BaseSystemCacheSqllite cacheConfig = SystemCache.getCacheConfig(context);
        // An empty stored value falls back to the parameter's default. Otherwise the stored text
        // is parsed as a boolean, so any text other than "true" gives false.
        isPdaEditProductQuantity = TextUtils.isEmpty(cacheConfig.getValue(SystemConfigParam.PRODUCTEDIT)) ? SystemConfigParam.PRODUCTEDIT.isNovalue() :
                Boolean.valueOf(cacheConfig.getValue(SystemConfigParam.PRODUCTEDIT));
        inflate = context.getLayoutInflater();
        bill_headtop = inflate.inflate(R.layout.bill_headtop_layout, null);// 头部上半截，公共
        bill_headtopf = inflate.inflate(R.layout.bill_headtopf_layout, null);// 头部上半截下部分，公共
        bill_headpro = inflate.inflate(R.layout.bill_headpro_btn, null);// 商品部分，公共
        bill_headbottom_info = inflate.inflate(
                R.layout.bill_headbottom_info_layout, null);// 底部单据信息部分
        this.jc_bill_tag_select_LL = (LinearLayout) bill_headtop.findViewById(R.id.jc_bill_tag_select_LL);
        this.jc_bill_tag_select = (TextView) bill_headtop.findViewById(R.id.jc_bill_tag_select);
        this.t3_account_select_LL = (LinearLayout) bill_headtop.findViewById(R.id.t3_account_select_LL);
        this.t3_account_select = (TextView) bill_headtop.findViewById(R.id.t3_account_select);
        this.clientHistoryTV = bill_headtop.findViewById(R.id.clientHistoryTV);
        this.clientTitleTV = bill_headtop.findViewById(R.id.clientTitleTV);
        this.client_select = (LinearLayout) bill_headtop.findViewById(R.id.client_select);
        this.storage_select = (LinearLayout) bill_headtop.findViewById(R.id.storage_select);
        this.storage_select_in = (LinearLayout) bill_headtop.findViewById(R.id.storage_select_in);
        this.organization_select_in = (LinearLayout) bill_headtop.findViewById(R.id.organization_select_in);
        this.organization_select_out = (LinearLayout) bill_headtop.findViewById(R.id.organization_select_out);
        this.cOutTV = bill_headtop.findViewById(R.id.cOutTV);
        this.deliveryAtCostLL = bill_headtop.findViewById(R.id.deliveryAtCostLL);
        this.switchTitle = (TextView) bill_headtop.findViewById(R.id.switchTitle);
        this.deliveryAtCostSwitch = (SwitchButton) bill_headtop.findViewById(R.id.deliveryAtCostSwitch);
        this.shopTV = bill_headtop.findViewById(R.id.shopTV);

        this.account_select = (LinearLayout) bill_headbottom_info.findViewById(R.id.account_select);
        this.bill_number_select = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_number_select);
        this.emp_select = (LinearLayout) bill_headbottom_info.findViewById(R.id.emp_select);
        this.dep_select = (LinearLayout) bill_headbottom_info.findViewById(R.id.dep_select);
        this.date_select = (LinearLayout) bill_headbottom_info.findViewById(R.id.date_select);

        this.account_total = (LinearLayout) bill_headbottom_info.findViewById(R.id.account_total);
        this.allmestotal = (LinearLayout) bill_headbottom_info.findViewById(R.id.allmestotal);
        this.bill_disprice = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_disprice);
        this.bottom_opr = (RelativeLayout) findViewById(R.id.bottom_opr);
        this.bill_dispricetext = (TextView) bill_headbottom_info.findViewById(R.id.bill_dispricetext);
        this.bill_empname = (TextView) bill_headbottom_info.findViewById(R.id.bill_empname);
        this.bill_depname = (TextView) bill_headbottom_info.findViewById(R.id.bill_depname);
        this.bill_date = (TextView) bill_headbottom_info.findViewById(R.id.bill_date);
        this.bill_number_name = (TextView) bill_headbottom_info.findViewById(R.id.bill_number_name);
        this.refreshBillNumberTV = bill_headbottom_info.findViewById(R.id.refreshBillNumberTV);
        this.bill_commenttext = (TextView) bill_headbottom_info.findViewById(R.id.bill_commenttext);
        this.ss_money = (TextView) bill_headbottom_info.findViewById(R.id.yf_money);
        this.yf_moneytext = (TextView) bill_headbottom_info.findViewById(R.id.yf_moneytext);
        this.bill_totaltext = (TextView) bill_headbottom_info.findViewById(R.id.bill_totaltext);
        this.pro_allqty = (TextView) bill_headbottom_info.findViewById(R.id.pro_allqty);
        this.pro_alltotal = (TextView) bill_headbottom_info.findViewById(R.id.pro_alltotal);
        this.text_qty = (TextView) bill_headbottom_info.findViewById(R.id.text_qty);
        this.text_total = (TextView) bill_headbottom_info.findViewById(R.id.text_total);
        this.pd_py_layout = (LinearLayout) bill_headbottom_info.findViewById(R.id.pd_py_layout);
        this.pd_pk_layout = (LinearLayout) bill_headbottom_info.findViewById(R.id.pd_pk_layout);
        this.pd_py_qty = (TextView) bill_headbottom_info.findViewById(R.id.pd_py_qty);
        this.pd_py_total = (TextView) bill_headbottom_info.findViewById(R.id.pd_py_total);
        this.pd_pk_qty = (TextView) bill_headbottom_info.findViewById(R.id.pd_pk_qty);
        this.pd_pk_total = (TextView) bill_headbottom_info.findViewById(R.id.pd_pk_total);
        this.qiankuanLL = (LinearLayout) bill_headbottom_info.findViewById(R.id.qiankuanLL);
        this.bill_qiankuan = (TextView) bill_headbottom_info.findViewById(R.id.bill_qiankuan);
        this.qiankuanCurrentLL = (LinearLayout) bill_headbottom_info.findViewById(R.id.qiankuanCurrentLL);
        this.bill_qiankuan_current = (TextView) bill_headbottom_info.findViewById(R.id.bill_qiankuan_current);
        this.payScanLL = (LinearLayout) bill_headbottom_info.findViewById(R.id.payScanLL);
        this.bill_payScan = (CheckBox) bill_headbottom_info.findViewById(R.id.bill_payScan);
        this.bill_files_title = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_files_title);
        this.bill_files = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_files);
        this.addImageIV = (ImageView) bill_headbottom_info.findViewById(R.id.addImageIV);
        this.image1 = (ImageView) bill_headbottom_info.findViewById(R.id.image1);
        this.delete1 = (ImageView) bill_headbottom_info.findViewById(R.id.delete1);
        this.image2 = (ImageView) bill_headbottom_info.findViewById(R.id.image2);
        this.delete2 = (ImageView) bill_headbottom_info.findViewById(R.id.delete2);
        this.image3 = (ImageView) bill_headbottom_info.findViewById(R.id.image3);
        this.delete3 = (ImageView) bill_headbottom_info.findViewById(R.id.delete3);
        this.bill_person = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_person);
        this.bill_phone = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_phone);
        this.bill_address = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_address);
        this.bill_retail = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_retail);
        this.bill_person_text = (TextView) bill_headbottom_info.findViewById(R.id.bill_person_text);
        this.bill_phone_text = (TextView) bill_headbottom_info.findViewById(R.id.bill_phone_text);
        this.bill_address_text = (TextView) bill_headbottom_info.findViewById(R.id.bill_address_text);
        this.retailSwitch = (SwitchButton) bill_headbottom_info.findViewById(R.id.retailSwitch);
        this.bill_summary = (LinearLayout) bill_headbottom_info.findViewById(R.id.bill_summary);
        this.bill_summarytext = (TextView) bill_headbottom_info.findViewById(R.id.bill_summarytext);
        // The summary row exists only for T9 and T9FZ.
        if (!DBVersionUtils.isT9() && !DBVersionUtils.isT9FZ()) {
            bill_summary.setVisibility(View.GONE);
        }
        // billtype is 0 until updateBillType runs. Every billtype-dependent visibility rule below
        // must come after this call.
        updateBillType();

        boolean isSaleBill = false;
        boolean isOrderBill = false;
        isSaleBill = billtype == 10;
        // Bill type 14 counts as an order bill only on T9 and T9FZ. The retail switch row is shown
        // only for such order bills.
        isOrderBill = (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;

        bill_person.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_phone.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_address.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_retail.setVisibility(isOrderBill ? View.VISIBLE : View.GONE);

        // The delivery-at-cost switch appears only on T9 or T9FZ with that feature enabled, and
        // only for bill types 150 and 153.
        if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && DBVersionUtils.isDeliveryAtCost()){
            if (billtype == 150 || billtype == 153){
                deliveryAtCostLL.setVisibility(View.VISIBLE);
            }else {
                deliveryAtCostLL.setVisibility(View.GONE);
            }
        }else{
            deliveryAtCostLL.setVisibility(View.GONE);
        }

        // For YYT bill type 22, the same switch row is reused with a different title. This
        // overrides the hiding done just above.
        if (DBVersionUtils.isYYT() && billtype == 22){
            deliveryAtCostLL.setVisibility(View.VISIBLE);
            switchTitle.setText("转采购计划");
        }

        // The attachment section is only ever made visible here. Bill types and versions outside
        // this list keep whatever the layout defines.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isT3() || DBVersionUtils.isJC()) {
            if (billtype == 10 || billtype == 11 || billtype == 14 || billtype == 20 || billtype == 21 || billtype == 22) {
                bill_files_title.setVisibility(View.VISIBLE);
                bill_files.setVisibility(View.VISIBLE);
            }
        }
        this.bill_clientname = (TextView) bill_headtop.findViewById(R.id.bill_clientname);
        this.vipcard_select = (LinearLayout) bill_headtop.findViewById(R.id.vipcard_select);
        this.bill_vipname = (TextView) bill_headtop.findViewById(R.id.bill_vipcard);
        this.bill_storagename = (TextView) bill_headtop.findViewById(R.id.bill_storagename);//进货仓库
        this.storage_selectname = (TextView) bill_headtop.findViewById(R.id.storage_selectname);
        this.bill_organization_name_out = bill_headtop.findViewById(R.id.bill_organization_name_out);//转出组织
        this.bill_organization_name_in = bill_headtop.findViewById(R.id.bill_organization_name_in);//转入组织
        this.bill_storagename_in = (TextView) bill_headtop.findViewById(R.id.bill_storagename_in);//出货仓库
        this.bill_accountname = (TextView) bill_headbottom_info
                .findViewById(R.id.bill_accountname);
        this.bill_pricetext = (TextView) bill_headtopf.findViewById(R.id.bill_pricetext);
        this.bill_headerpricetext = (TextView) findViewById(R.id.bill_headerpricetext);
        this.allqty = (TextView) findViewById(R.id.allqty);
        this.alltotal = (TextView) findViewById(R.id.alltotal);
        this.drfsave = (TextView) findViewById(R.id.drfsave);
        this.auditsave = (TextView) findViewById(R.id.auditsave);
        auditsave.setVisibility(View.GONE);
        // The audit-save button starts hidden. Bill type 58 never shows it, and other types show
        // it only with the sp_billaudit permission.
        if (billtype != 58) {
            if (PermissionUtils.checkHasPermission("sp_billaudit")) {
                auditsave.setVisibility(View.VISIBLE);
            } else {
                auditsave.setVisibility(View.GONE);
            }
        }
        initRetail(billtype);
        LoginUser user = SystemCache.getCurrentUser();
        String eid = user.getEID();
        // The employee binding is looked up per bill type, employee id and account database. The
        // user's binding is replaced only when one is found.
        em = SqlLiteEmployeeBind.getInstance(context).getEmployeeBind(billtype, StringUtils.getIntFromString(eid), user.getAccDB());
        if (em != null) {
            user.setEmbind(em);
        }

        // The client selector is relabelled and some sections are hidden per bill type. For 48 and
        // 49, T3 shows its own account selector and keeps the client row, while other versions
        // show the tag selector and hide the client row.
        if (billtype == 162) {
            clientTitleTV.setText("往来公司");
            storage_select.setVisibility(View.GONE);
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
        } else if (billtype == 150) {
            clientTitleTV.setText("往来公司");
            qiankuanLL.setVisibility(View.GONE);
        } else if (billtype == 153) {
            clientTitleTV.setText("往来公司");
            qiankuanLL.setVisibility(View.GONE);
        }else if (billtype == 37) {
            client_select.setVisibility(View.GONE);
            qiankuanLL.setVisibility(View.GONE);
        }else if (billtype == 48) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);
            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);
            }else{
                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);
            }
        }else if (billtype == 49) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);
            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);
            }else{
                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);
            }
        }

        // Sale bills load a list of field names to hide. Each name present hides the matching
        // view.
        if (billtype == 10) {
            DialogUtils.showLoading(context, "加载配置中……");
            // The result is posted to the main thread because it touches views. The loading dialog
            // is hidden whether or not the list is empty.
            ConfigRepository.getInstance().getSaleBill(context, list -> ThreadUtils.runMainThread(() -> {
                if (list != null && list.size() > 0) {
                    View headerPriceView = findViewById(R.id.bill_headerpricetext);
                    View pricetextDownView = bill_headtopf.findViewById(R.id.bill_pricetext_down);
                    View headerPriceDownView = findViewById(R.id.bill_headerpricetext_down);
                    View commentView = bill_headbottom_info.findViewById(R.id.bill_comment);
                    if (list.contains("价格方式")) {
                        bill_pricetext.setVisibility(View.GONE);
                        headerPriceView.setVisibility(View.GONE);
                        pricetextDownView.setVisibility(View.GONE);
                        headerPriceDownView.setVisibility(View.GONE);
                    }
                    if (list.contains("此前欠款")) {
                        isShowArrears = false;
                        qiankuanLL.setVisibility(View.GONE);
                    }
                    if (list.contains("当前欠款")) {
                        isShowCurrentArrears = false;
                        qiankuanCurrentLL.setVisibility(View.GONE);
                    }
                    if (list.contains("折让金额")) {
                        bill_disprice.setVisibility(View.GONE);
                    }
                    if (list.contains("扫描收款")) {
                        payScanLL.setVisibility(View.GONE);
                    }
                    if (list.contains("经手人")) {
                        emp_select.setVisibility(View.GONE);
                    }
                    if (list.contains("部门")) {
                        dep_select.setVisibility(View.GONE);
                    }
                    if (list.contains("单据时间")) {
                        date_select.setVisibility(View.GONE);
                    }
                    if (list.contains("备注")) {
                        commentView.setVisibility(View.GONE);
                    }
                    if (list.contains("附件")) {
                        bill_files_title.setVisibility(View.GONE);
                    }
                    if (list.contains("合计")) {
                        allqty.setVisibility(View.GONE);
                        alltotal.setVisibility(View.GONE);
                        allmestotal.setVisibility(View.GONE);
                    }
                    if (list.contains("联系人")) {
                        bill_person.setVisibility(View.GONE);
                    }
                    if (list.contains("联系电话")) {
                        bill_phone.setVisibility(View.GONE);
                    }
                    if (list.contains("联系地址")) {
                        bill_address.setVisibility(View.GONE);
                    }
                    // The adapter may not exist yet when this runs. The isHidePrice, isHideTotal
                    // and isHideStatus flags keep the setting for when it is created.
                    if (list.contains("单价")) {
                        isHidePrice = true;
                        if (adapter != null) {
                            adapter.setHidePrice(true);
                        }
                    }
                    if (list.contains("小计")) {
                        isHideTotal = true;
                        if (adapter != null) {
                            adapter.setHideTotal(true);
                        }
                    }
                    if (list.contains("商品状态")) {
                        isHideStatus = true;
                        if (adapter != null) {
                            adapter.setHideStatus(true);
                        }
                    }
                }
                DialogUtils.hideLoading();
            }));
        } else if (billtype == 11) {
            DialogUtils.showLoading(context, "加载配置中……");
            ConfigRepository.getInstance().getSaleReturnBill(context, list -> ThreadUtils.runMainThread(() -> {
                if (list != null && list.size() > 0) {
                    View headerPriceView = findViewById(R.id.bill_headerpricetext);
                    View pricetextDownView = bill_headtopf.findViewById(R.id.bill_pricetext_down);
                    View headerPriceDownView = findViewById(R.id.bill_headerpricetext_down);
                    View commentView = bill_headbottom_info.findViewById(R.id.bill_comment);
                    if (list.contains("价格方式")) {
                        bill_pricetext.setVisibility(View.GONE);
                        headerPriceView.setVisibility(View.GONE);
                        pricetextDownView.setVisibility(View.GONE);
                        headerPriceDownView.setVisibility(View.GONE);
                    }
                    if (list.contains("此前欠款")) {
                        isShowArrears = false;
                        qiankuanLL.setVisibility(View.GONE);
                    }
                    if (list.contains("当前欠款")) {
                        isShowCurrentArrears = false;
                        qiankuanCurrentLL.setVisibility(View.GONE);
                    }
                    if (list.contains("折让金额")) {
                        bill_disprice.setVisibility(View.GONE);
                    }
                    if (list.contains("扫描收款")) {
                        payScanLL.setVisibility(View.GONE);
                    }
                    if (list.contains("经手人")) {
                        emp_select.setVisibility(View.GONE);
                    }
                    if (list.contains("部门")) {
                        dep_select.setVisibility(View.GONE);
                    }
                    if (list.contains("单据时间")) {
                        date_select.setVisibility(View.GONE);
                    }
                    if (list.contains("备注")) {
                        commentView.setVisibility(View.GONE);
                    }
                    if (list.contains("附件")) {
                        bill_files_title.setVisibility(View.GONE);
                    }
                    if (list.contains("合计")) {
                        allqty.setVisibility(View.GONE);
                        alltotal.setVisibility(View.GONE);
                        allmestotal.setVisibility(View.GONE);
                    }
                    if (list.contains("合计")) {
                        allqty.setVisibility(View.GONE);
                        alltotal.setVisibility(View.GONE);
                        allmestotal.setVisibility(View.GONE);
                    }
                    if (list.contains("单价")) {
                        isHidePrice = true;
                        if (adapter != null) {
                            adapter.setHidePrice(true);
                        }
                    }
                    if (list.contains("小计")) {
                        isHideTotal = true;
                        if (adapter != null) {
                            adapter.setHideTotal(true);
                        }
                    }
                    if (list.contains("商品状态")) {
                        isHideStatus = true;
                        if (adapter != null) {
                            adapter.setHideStatus(true);
                        }
                    }
                }
                DialogUtils.hideLoading();
            }));
        }

        // Order bills use their own hidden-field list. Discount and scan-to-pay entries are not
        // handled for this type.
        if (billtype == 14) {
            DialogUtils.showLoading(context, "加载配置中……");
            ConfigRepository.getInstance().getSaleBillOrder(context, list -> ThreadUtils.runMainThread(() -> {
                if (list != null && list.size() > 0) {
                    View headerPriceView = findViewById(R.id.bill_headerpricetext);
                    View pricetextDownView = bill_headtopf.findViewById(R.id.bill_pricetext_down);
                    View headerPriceDownView = findViewById(R.id.bill_headerpricetext_down);
                    View commentView = bill_headbottom_info.findViewById(R.id.bill_comment);
                    if (list.contains("价格方式")) {
                        bill_pricetext.setVisibility(View.GONE);
                        headerPriceView.setVisibility(View.GONE);
                        pricetextDownView.setVisibility(View.GONE);
                        headerPriceDownView.setVisibility(View.GONE);
                    }
                    if (list.contains("此前欠款")) {
                        isShowArrears = false;
                        qiankuanLL.setVisibility(View.GONE);
                    }
                    if (list.contains("当前欠款")) {
                        isShowCurrentArrears = false;
                        qiankuanCurrentLL.setVisibility(View.GONE);
                    }
                    if (list.contains("经手人")) {
                        emp_select.setVisibility(View.GONE);
                    }
                    if (list.contains("部门")) {
                        dep_select.setVisibility(View.GONE);
                    }
                    if (list.contains("单据时间")) {
                        date_select.setVisibility(View.GONE);
                    }
                    if (list.contains("备注")) {
                        commentView.setVisibility(View.GONE);
                    }
                    if (list.contains("附件")) {
                        bill_files_title.setVisibility(View.GONE);
                    }
                    if (list.contains("合计")) {
                        allqty.setVisibility(View.GONE);
                        alltotal.setVisibility(View.GONE);
                        allmestotal.setVisibility(View.GONE);
                    }
                    if (list.contains("单价")) {
                        isHidePrice = true;
                        if (adapter != null) {
                            adapter.setHidePrice(true);
                        }
                    }
                    if (list.contains("小计")) {
                        isHideTotal = true;
                        if (adapter != null) {
                            adapter.setHideTotal(true);
                        }
                    }
                    if (list.contains("商品状态")) {
                        isHideStatus = true;
                        if (adapter != null) {
                            adapter.setHideStatus(true);
                        }
                    }
                }
                DialogUtils.hideLoading();
            }));
        }
        // iniPda and iniDisplayBill run after billtype and all views are set. The asynchronous
        // configuration callbacks above may still finish after them.
        iniPda();
        iniDisplayBill();
    }
}
