/*
 * Drives the header, footer and totals of a bill-entry list screen for many bill types, keeping
 * the shared BillIndex and product dataset held by the DisplayBillProperty singleton in step with
 * the views. The constructor inflates four layout pieces, finds their rows, reads the bill type
 * from the shared index, starts scanning through iniPda and loads or prepares the bill through
 * iniDisplayBill, whose path ends in setDisplayData; that method builds the list adapter before
 * iniBill_totaltext, which reads the adapter without a null check. Scanned products pass through
 * one of two ProductScanResult handlers that check client, storage, stock and price, then merge
 * rows and recompute totals on the UI thread. Saving runs billeditor.billsave, then checkBill,
 * then an optional payment screen through goPayActivity, then saveBill, whose BaseBill result
 * reaches opreateCall. clear detaches listeners and nulls the context and views, so methods that
 * touch them cannot run after it.
 */
package com.welbelor.commonbillcontent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.common.query.Loading;
import com.common.ui.popswindow.BillProductGiveTypePopWindow;
import com.common.ui.popswindow.PopWindowBillPrint;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.common.view.SwitchButton;
import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.bean.qry.AccountResponse;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.BatchUtils;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.image.ImageActivity;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.number.SerialNumberActivity;
import com.welbelor.aamvp.module.payhint.PayHintActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.centerbasic.ProductUtils;
import com.welbelor.centerbasic.ProductsBillBatchDialog;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.employeebind.SqlLiteEmployeeBind;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.SystemConfig;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.ProductScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// View that shows a bill header.
// Holds the fields for the header's lists, popups, scanning, images and labels.
/**
 * 单据公共部分View 所有单据类型都会调 不论单头还是单尾
 * <p>
 * Header of a bill-entry screen: validates the bill index held by DisplayBillProperty before
 * saving and starts the payment hint screen for bills tied to pay-enabled accounts.
 * <p>
 * Fills the shared bill header from the bill held by DisplayBillProperty and writes defaults back
 * into that same bill, so anything set here is seen by every other reader of DisplayBillProperty.
 */
public class BillHeaderView implements View.OnClickListener {
    /**
     * Hosting activity. View lookups through findViewById, dialogs, loading popups and activity
     * starts all go through it. clear sets it to null, so any later call that dereferences it
     * throws NullPointerException.
     */
    BaseActivity context;
    /**
     * Failure handler handed to BillUtils.lockProducts by the scan paths. It asks the user to
     * retry the lock with this same callback or to remove every row whose isUpdated flag is false;
     * its onSuccess does nothing.
     */
    private BaseCallBack<String> baseCallBack;
    /**
     * PDA scan manager. iniPda creates it at most once, and only when the device is a PDA;
     * destroyPda and clear release it.
     */
    private SUPOINScanManager manager;
    LayoutInflater inflate;
    /**
     * Submitter used by saveBill. Each save or update replaces it with a new BaseBill built on
     * SubmitBillFactory(2), and clear releases the last one.
     */
    BaseBill base;
    /**
     * Loader used by iniDisplayBill with SubmitBillFactory(4) when the shared bill index is not
     * yet marked loaded.
     */
    BaseBill basedis;// 单据信息加载，经销商信息注入
    /**
     * Loader used by iniDisPatchBill with SubmitBillFactory(5) for dispatch data.
     */
    BaseBill basedispa;
    /**
     * List that hosts the inflated pieces as headers and footers around the product rows. It is
     * assigned in iniadapter, so it stays null until setDisplayData has run at least once.
     */
    ListView ll;
    /**
     * Row adapter over the shared product dataset. iniBill_totaltext and updateProduct call it
     * without a null check, so both depend on iniadapter having run first; checkBill and
     * checkProductRows test for null.
     */
    BillHeadAdapter adapter;
    /**
     * Overwritten from the shared bill index by updateBillType and set directly by setBilltype.
     * Most checks here branch on this field, while scanEditQuantityResult and a few other
     * callbacks read the type straight from the index.
     */
    int billtype = 0;// 单据类型
    int load_billtype;
    /**
     * The scroll listener in iniadapter keeps the previous first visible position here and its top
     * offset in LastTopPixel, so each call can tell the scroll direction by comparing with the
     * last one.
     */
    int LastTopIndex;
    int LastTopPixel;
    /*************** 网络init相关单据信息用到的参数 ***************************************/

    boolean isdispatch = false;
    /**
     * Give-type picker. bodyBillProductGiveType builds a new one on each tap and clear releases
     * the current one.
     */
    BillProductGiveTypePopWindow givetypepop;

    /**
     * Four pieces inflated with no parent in the constructor. iniadapter adds the first two as
     * list headers (the second is skipped for types 50, 58 and 49) and the last two as footers, so
     * all of them scroll together with the product rows.
     */
    View bill_headtop;
    View bill_headtopf;
    View bill_headpro;
    View bill_headbottom_info;

    LinearLayout client_select;
    LinearLayout storage_select; //仓库
    LinearLayout storage_select_in; //仓库
    private final LinearLayout organization_select_in;
    private final LinearLayout organization_select_out;
    private final TextView cOutTV;
    /**
     * Row holding deliveryAtCostSwitch. On T9 or T9FZ with delivery at cost enabled it shows for
     * types 150 and 153; on YYT type 22 it shows with switchTitle relabelled, so the same switch
     * feeds setDeliveryAtCost or setIfPlan in checkBill.
     */
    private final LinearLayout deliveryAtCostLL;
    private final TextView switchTitle;
    private final SwitchButton deliveryAtCostSwitch;

    /**
     * refreshBillNumberTV carries the click handler passed to setOnClick. setEmp_select,
     * setDep_select, setDate_select, opreateCall and the YYT plan switch trigger it with
     * callOnClick to get a new bill number.
     */
    TextView clientTitleTV, storage_selectname, refreshBillNumberTV;
    private final LinearLayout t3_account_select_LL;
    private final TextView t3_account_select;

    /**
     * Client history link; setDisplayData and setClient_select show it for type 10 once a client
     * id is set and hide it otherwise.
     */
    private final TextView clientHistoryTV;
    private final TextView shopTV;
    LinearLayout account_select; //结算账户
    LinearLayout bill_number_select, emp_select, dep_select, date_select, account_total;//单据日期、单据编号、账户余额、员工、部门
    TextView bill_clientname, bill_storagename, bill_storagename_in, bill_accountname, bill_pricetext, bill_date, bill_depname,
            bill_number_name, bill_empname, ss_money, bill_totaltext, bill_headerpricetext, allqty, alltotal;
    LinearLayout bill_disprice;//最高与最低限价的价格
    TextView bill_dispricetext; //最高与最低限价的价格显示
    TextView bill_commenttext;
    //凭证明细
    LinearLayout allmestotal;
    //单据底部按钮
    RelativeLayout bottom_opr;
    TextView yf_moneytext;
    //--------------PD---------------------
    TextView pro_allqty, pro_alltotal, text_qty, text_total;
    LinearLayout pd_py_layout, pd_pk_layout;
    TextView pd_py_qty, pd_py_total, pd_pk_qty, pd_pk_total;
    private final LinearLayout vipcard_select;
    TextView bill_vipname;
    private final LinearLayout jc_bill_tag_select_LL;
    private final TextView jc_bill_tag_select;
    private final TextView bill_organization_name_out;
    private final TextView bill_organization_name_in;
    /**
     * Earlier-debt and current-debt rows. setClient_select and setDisplayData show them again
     * unless the bill type excludes them or a sale config list turned isShowArrears or
     * isShowCurrentArrears off.
     */
    private final LinearLayout qiankuanLL;
    private final TextView bill_qiankuan;
    private final LinearLayout qiankuanCurrentLL;
    private final TextView bill_qiankuan_current;
    /**
     * Pay-scan row. The checkbox state is written to LocalDataRepository on every change, and
     * billsave reads it to decide whether the quick-payment path runs.
     */
    private final LinearLayout payScanLL;
    private final CheckBox bill_payScan;

    /**
     * Three image slots for attachments. A slot counts as empty when its drawable is null, which
     * is what updateFileImage and the add button test; the tag NEW_IMAGE_TAG marks a picture
     * picked on this screen as opposed to one loaded from the server.
     */
    private final LinearLayout bill_files_title;
    private final LinearLayout bill_files;
    private final ImageView addImageIV;
    private final ImageView image1, delete1, image2, delete2, image3, delete3;
    /**
     * Path of the crop output file, kept between the pick result and the crop result in
     * onActivityResult. A new pick deletes the earlier file before choosing a fresh path, and a
     * finished crop deletes it and sets this back to null.
     */
    private String selectedImagePath;
    private final String NEW_IMAGE_TAG = "NEW_IMAGE_TAG";
    private final LinearLayout bill_person, bill_phone, bill_address, bill_retail;
    private final TextView bill_person_text, bill_phone_text, bill_address_text;
    private final SwitchButton retailSwitch;
    private final LinearLayout bill_summary;
    private final TextView bill_summarytext;

    //保存与添加
    TextView drfsave, auditsave;

    /**
     * Employee binding for this bill type, read in the constructor. setDisplayData copies its
     * client, price type, storages, department and comment into a bill whose isbind flag is still
     * false.
     */
    EmployeeBindProperty em;

    /**
     * Intent extra key under which a bill row is handed to the product screen from the list's item
     * click.
     */
    public static String BillBodyITEM = "BillBodyITEM";

    /**
     * Set to true by opreateCall after both a successful save and a failed one.
     */
    public boolean isopreated = false;
    /**
     * Detail editor popup for cost-method products. Each edit scan clears the previous popup,
     * replaces it, and its dismiss refreshes rows and totals.
     */
    private ProductDetailEditorPopWindow popdetail;
    private final String dbVer;
    /**
     * Read once in the constructor from the cached PRODUCTEDIT setting. It selects which scan
     * handler iniPda and findProductByCode use and, on YYT, whether scanning is set up at all.
     */
    private final boolean isPdaEditProductQuantity;//用来区分是否是pda或者手扫直接输入商品数量的界面
    /**
     * Scan handler that adds the scanned product straight to the bill, at least one unit per scan;
     * scanEditQuantityResult instead opens an editor so the user sets the quantity.
     */
    public ProductScanResult scanResult = null;
    public ProductScanResult scanEditQuantityResult;
    private PopWindowBillPrint billprint;
    /**
     * Product field configuration, filled by an asynchronous ConfigRepository callback in the
     * constructor, where a null result becomes an empty list. Before that callback runs the field
     * is still null.
     */
    private ArrayList<String> configField;
    /**
     * Hide flags from the per-type config lists. iniadapter copies them into a new adapter, and
     * the config callbacks push them into one that already exists, so it does not matter which of
     * the two happens first.
     */
    private boolean isHidePrice;
    private boolean isHideTotal;
    private boolean isHideStatus;
    /**
     * Set by updateBillType for types 10, 12, 21, 150, 153 and, on T9 or T9FZ, type 14. It turns
     * on the pay-scan row and is part of the condition for the quick-payment path in billsave.
     */
    private boolean isPayment;
    /**
     * True after the audit button and false after the draft button or a successful save; billsave
     * uses it in the quick-payment condition.
     */
    private boolean isAudit;
    /**
     * Batch dialog builder for cost-method products. updateProduct hands it the edited product and
     * reinitialises it when it exists.
     */
    private ProductsBillBatchDialog.Builder builder;
    /**
     * Turned off by the sale config lists; after that, client selections and client lookups keep
     * the matching arrears row hidden.
     */
    private boolean isShowArrears = true;
    private boolean isShowCurrentArrears = true;
    /**
     * Created on first use in setDisplayData for the client debt lookup; clear cancels its pending
     * requests and drops it.
     */
    private QryBasicRepository qryBasicRepository;
    /**
     * Payment accounts for this bill type. billsave fetches them on the first pay-scan save and
     * reuses the list afterwards; goPayActivity and saveBillWithPayment read it.
     */
    private ArrayList<QryBean> accountList;

    /**
     * Builds both scan handlers and the lock-failure callback first, then binds views and applies
     * per-type visibility. The anonymous objects read BillHeaderView.this.context only when they
     * run, so assigning context after creating them is enough.
     */
    public BillHeaderView(BaseActivity context) {
        // 扫码添加商品
        scanResult = new ProductScanResult() {
            // Checks the scanned product step by step and then merges it into the bill on the UI
            // thread. Each rejection shows a toast and returns before the loading dialog is
            // created, so no dialog is left open.
            @Override
            public void onScanResult(final ProductsProperty product) {
                // Stops when the bill already holds as many rows as the user's row limit allows.
                if (BillHeaderView.this.checkProductRows()) {
                    return;
                }
                // Bill types not in this list need a client name on screen before a product can be
                // scanned; an empty name ends the scan with a toast.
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
                // The scan goes on when any of these holds: T9 or T9FZ with type 22 or 14 (the
                // first two groups reduce to exactly that), T6, type 12 or 162, an out or in
                // storage id above 0, or YYT with type 22. Anything else falls to the storage
                // error toast at the end.
                if ((!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9() || BillHeaderView.this.billtype == 22
                        || BillHeaderView.this.billtype == 14) && (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9())
                        || DBVersionUtils.isT6() || BillHeaderView.this.billtype == 12
                        || BillHeaderView.this.billtype == 162 || billIndex.getSout_id() > 0
                        || billIndex.getSin_id() > 0
                        || DBVersionUtils.isYYT() && BillHeaderView.this.billtype == 22) {
                    // Marks the product as scanned with its price already set and gives it the
                    // bill's current price type, so the row is priced the same way as the header.
                    product.setShowNumBtn(true);
                    product.setScan(true);
                    product.isPriceInit = true;
                    product.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
                    // Types 50, 58 and 49 use cost price as both the default and the current
                    // price.
                    if (BillHeaderView.this.billtype == 50 || BillHeaderView.this.billtype == 58
                            || BillHeaderView.this.billtype == 49) {
                        product.setDefaultprice(product.getCostprice());
                        product.setPrice(product.getCostprice());
                    }
                    // Discounted price is discount times price, e.g. 0.9 × 20 = 18.
                    product.setDiscountprice(product.getDiscount() * product.getPrice());
                    // Stock and price checks are skipped for type 14 on YYTQX.
                    if (!(BillHeaderView.this.billtype == 14 && DBVersionUtils.isYYTQX())) {
                        int type = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
                        // No-stock rule for types 10, 12, 21, 150 and 153. It blocks when storage
                        // is 0 or less, the version string is non-empty, the product is not a T3
                        // product with isOpenStorage set, and either the version is T3, T9TY or
                        // YYT with a cost method above 0 or it is JC with any cost method other
                        // than 8. Example: T3, isOpenStorage 0, cost method 1, storage 0 on type
                        // 10 is blocked.
                        if (product.getStorage() <= 0.0 && (type == 10 || type == 12 || type == 21
                                || type == 150 || type == 153)) {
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
                        // Second rule adds types 44, 53 and 56 and drops the isOpenStorage test,
                        // so a T3 product with isOpenStorage set and a positive cost method, which
                        // passes the rule above, is still stopped here with a different message.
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
                        // Rows with a negative price are refused outright.
                        if (StaticCommon.todouble(product.getPrice()) < 0.0) {
                            ToastUtils.showToast("单价小于0的商品不参与制单");
                            return;
                        }
                        // checkPriceZero shows its own toast when it refuses a zero or below-cost
                        // price.
                        if (BillHeaderView.this.checkPriceZero(product)) {
                            return;
                        }
                    }
                    // The product is prepared on a worker thread while the loading dialog is
                    // shown. The dialog is removed only inside the UI-thread runnable below, so
                    // every path through run must reach it.
                    final Loading load = new Loading(BillHeaderView.this.context);
                    load.show();
                    // The worker thread only sets fields on the product; the dataset, the adapter
                    // and the totals are changed inside runOnUiThread, where list adapters must be
                    // touched.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A non-positive quantity becomes 1, so each scan adds at least one
                            // unit; e.g. a product arriving with quantity 0 is added as 1, while
                            // one arriving with 3 keeps 3.
                            double quantity = product.getQuantity();
                            if (quantity <= 0.0) {
                                quantity = 1.0;
                            }
                            product.setQuantity(quantity);
                            product.setShowNumBtn(true);
                            product.setScan(true);
                            product.isPriceInit = true;
                            // Scan flags, price type and the cost-price override are applied again
                            // on the worker thread, before the product is handed to
                            // addPdaScanProduct.
                            product.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
                            if (BillHeaderView.this.billtype == 50 || BillHeaderView.this.billtype == 58
                                    || BillHeaderView.this.billtype == 49) {
                                product.setDefaultprice(product.getCostprice());
                                product.setPrice(product.getCostprice());
                            }
                            product.setDiscountprice(product.getDiscount() * product.getPrice());
                            // Effectively final copy of the quantity for use inside the inner
                            // runnable.
                            final double addQuantity = quantity;
                            BillHeaderView.this.context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dataset is updated first; costMethodAddPro then adds the
                                    // same quantity into the matching row's detail lines and
                                    // returns that row's index for scrolling.
                                    DisplayBillProperty.getInstance().addPdaScanProduct(product);
                                    final int index = BillHeaderView.this.costMethodAddPro(product, addQuantity);
                                    if (BillHeaderView.this.adapter != null) {
                                        BillHeaderView.this.adapter.notifyDataSetChanged();
                                        // Selection moves only when the index is below the list's
                                        // item count, which also counts the header and footer
                                        // views.
                                        if (BillHeaderView.this.ll.getAdapter().getCount() > index) {
                                            BillHeaderView.this.ll.setSelection(index);
                                        }
                                    }
                                    BillHeaderView.this.iniBill_totaltext();
                                    load.remove();
                                    // For YYT without QX on order bills, products are locked after the UI
                                    // update. A lock failure is handled by baseCallBack, which
                                    // can retry or drop the unlocked rows.
                                    if (DBVersionUtils.isYYTnoQX() && BillHeaderView.this.billtype == 14) {
                                        BillUtils.lockProducts(BillHeaderView.this.context, BillHeaderView.this.baseCallBack);
                                    }
                                }
                            });
                        }
                    }).start();
                    return;
                }
                // Reached when the storage condition above fails.
                ToastUtils.showToast(R.string.bill_storage_error_text);
            }

            @Override
            public void onScanResultMore(String code) {
                // Passes the raw code on to the product picker through goSelectProductPage.
                BillHeaderView.this.goSelectProductPage(code);
            }

            // Scan errors are ignored here.
            @Override
            public void onError() {}
        };
        // 扫码后编辑商品数量
        scanEditQuantityResult = new ProductScanResult() {
            // Works like scanResult but lets the user set the quantity. It edits the existing row
            // when the same product with the same give type is already in the bill, and reads the
            // type from the shared index rather than the billtype field.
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
                // Same storage condition as in scanResult, evaluated on the type read from the
                // index.
                if ((!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9() || type == 22 || type == 14)
                        && (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) || DBVersionUtils.isT6() || type == 12
                        || type == 162 || billIndex.getSout_id() > 0 || billIndex.getSin_id() > 0
                        || DBVersionUtils.isYYT() && type == 22) {
                    // 已在单据中的同一商品直接编辑
                    ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
                    ProductsProperty property = scanned;
                    boolean found = false;
                    // The first row matching both id and give type wins. The scanned object is
                    // used only when none matches, and only then are scan flags, price type and
                    // prices set on it.
                    for (int i = 0; i < dataset.size(); i++) {
                        ProductsProperty item = dataset.get(i);
                        if (item.getId() == scanned.getId() && item.getGiveType() == scanned.getGiveType()) {
                            property = item;
                            found = true;
                            break;
                        }
                    }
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
                    // A cost price whose magnitude exceeds 99,999,999 stops the edit with a toast.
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
                        if (BillHeaderView.this.checkPriceZero(property)) {
                            return;
                        }
                    }
                    // The chosen row becomes the shared current product; the detail popup, the
                    // batch dialog and updateProduct read it from there.
                    DisplayBillProperty.getInstance().setCurrentProductsProperty(property);
                    // Cost-method products open an editor. The detail popup is used unless the
                    // type is 20, 11 or 48, the version is not T9FZ, and it is not a T6 product
                    // with isUseBatch 0 (the T6 group reduces to that); those cases get the batch
                    // dialog instead.
                    if (property.getShowCostmethod() > 0) {
                        if (type != 20 && type != 11 && type != 48 || DBVersionUtils.isT9FZ()
                                || DBVersionUtils.isT6() && (!DBVersionUtils.isT6() || property.getIsUseBatch() == 0)) {
                            // An earlier popup is cleared before a new one replaces it. The new
                            // popup's dismiss refreshes the list before the default dismiss and
                            // recomputes totals after it.
                            if (BillHeaderView.this.popdetail != null) {
                                BillHeaderView.this.popdetail.clear();
                                BillHeaderView.this.popdetail = null;
                            }
                            BillHeaderView.this.popdetail = new ProductDetailEditorPopWindow(BillHeaderView.this.context,
                                    BillHeaderView.this.context.getWindow().getDecorView()) {
                                @Override
                                public void dismiss() {
                                    BillHeaderView.this.adapter.notifyDataSetChanged();
                                    super.dismiss();
                                    BillHeaderView.this.iniBill_totaltext();
                                }
                            };
                            ProductsProperty currentProductsProperty = DisplayBillProperty.getInstance()
                                    .getCurrentProductsProperty();
                            // Sets which fields the popup shows for this type, from configField.
                            ProductUtils.setupProductSelectFields(type, BillHeaderView.this.configField,
                                    currentProductsProperty);
                            BillHeaderView.this.popdetail.show(currentProductsProperty);
                        } else {
                            // Batch dialog path. Its callback sets the row quantity to the sum of
                            // the detail quantities read as integers, e.g. details "2" and "3"
                            // give 5, stores the row back into the dataset and refreshes rows and
                            // totals.
                            if (BillHeaderView.this.builder != null) {
                                BillHeaderView.this.builder.dismiss();
                                BillHeaderView.this.builder = null;
                            }
                            final ProductsProperty selected = property;
                            BillHeaderView.this.builder = new ProductsBillBatchDialog.Builder(BillHeaderView.this.context,
                                    result -> {
                                ArrayList<ProductsEditorProperty> detail = selected.getDetail();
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
                        // Outgoing types with stock-managed products cap the editable quantity at
                        // current storage. The predicate matches the no-stock rule above but uses
                        // dbVer captured at construction.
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
                        // With the saleable permission on type 10, the cap is lowered to the
                        // saleable quantity whenever that is smaller.
                        if (PermissionUtils.checkHasPermission("saleable") && type == 10
                                && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && property.isOpenStorage == 0)
                                && editor.limitQuantity > property.getSaleable()) {
                            editor.limitQuantity = property.getSaleable();
                        }
                        // Only types 20 and 11 keep batch editing enabled in the serial-number
                        // screen.
                        if (type != 20 && type != 11) {
                            editor.isEditBatch = false;
                        }
                        SerialNumberActivity.open(BillHeaderView.this.context, editor);
                    } else {
                        // Plain products get a numeric dialog showing current quantity, saleable
                        // and storage amounts, standard and price. Types 50, 58 and 49 show cost
                        // price, or "0" without cost visibility, and isHidePrice replaces the
                        // price with an asterisk.
                        String quantityString = NumberUtils.getQuantityString(property.getQuantity());
                        EditTextDialog.Builder dialogBuilder = new EditTextDialog.Builder(BillHeaderView.this.context);
                        dialogBuilder.isNumber(true);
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
                        // Button 0 confirms. The new quantity is put on the product first because
                        // checkProductQuantity reads it from there; when that check returns true
                        // the old quantity is restored and the dialog stays open, otherwise
                        // savePdaProduct stores the row and the dialog closes.
                        dialogBuilder.setListener((which, text) -> {
                            if (which == 0) {
                                double quantity = StringUtils.getDoubleFromString(text);
                                double oldQuantity = selected.getQuantity();
                                selected.setQuantity(quantity);
                                if (!BillHeaderUtils.checkProductQuantity(selected)) {
                                    BillHeaderView.this.savePdaProduct(quantity, selected, type);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    selected.setQuantity(oldQuantity);
                                }
                            }
                        });
                        dialog.show();
                    }
                    return;
                }
                // Reached when the storage condition fails.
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
                // Shows the lock failure reason and offers two choices: retry the lock, or drop
                // the rows that were not updated.
                new SureDialog.Builder(BillHeaderView.this.context)
                        .createDialog("锁定商品失败！\n原因：" + httpRsp
                        + "\n确定：重新锁定。\n取消：删除锁定失败商品。",
                        new ItemClickListener() {
                    @Override
                    public void onItemClick(int position, int tag) {
                        // Tag 0 retries with this same callback, so each further failure brings
                        // this dialog back again.
                        if (tag == 0) {
                            BillUtils.lockProducts(BillHeaderView.this.context, BillHeaderView.this.baseCallBack);
                        } else {
                            // Failed rows are collected first and removed in a second loop,
                            // because removing from the dataset while iterating it with for-each
                            // would throw ConcurrentModificationException. A null dataset leaves
                            // the list empty, so the second loop never touches it.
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
                            // Adapter refresh and totals are posted to the UI thread.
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
        this.context = context;
        // Lowercased version string kept for the serial-number quantity cap in
        // scanEditQuantityResult.
        dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // Loaded asynchronously; a null result is replaced by an empty list so later readers get a
        // list once the callback has run.
        ConfigRepository.getInstance().getProductSelect(context, select -> {
            configField = select;
            if (configField == null) {
                configField = new ArrayList<>();
            }
        });
        BaseSystemCacheSqllite cacheConfig = SystemCache.getCacheConfig(context);
        // An empty PRODUCTEDIT value falls back to the parameter's own default; any other value
        // goes through Boolean.valueOf, so any text other than "true" in some letter case means
        // false.
        isPdaEditProductQuantity = TextUtils.isEmpty(cacheConfig.getValue(SystemConfigParam.PRODUCTEDIT)) ? SystemConfigParam.PRODUCTEDIT.isNovalue() :
                Boolean.valueOf(cacheConfig.getValue(SystemConfigParam.PRODUCTEDIT));
        inflate = context.getLayoutInflater();
        // Inflated with a null parent because iniadapter later adds these pieces to the list as
        // headers and footers.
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
        // Found in the activity layout through findViewById rather than in an inflated piece; the
        // header price text, the totals and the two save buttons below are found the same way.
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
        // Reads the type from the shared index before anything below branches on billtype.
        updateBillType();

        // Contact rows show for type 10 and for T9 or T9FZ type 14; the retail switch only for the
        // latter.
        boolean isSaleBill = false;
        boolean isOrderBill = false;
        isSaleBill = billtype == 10;
        isOrderBill = (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;

        bill_person.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_phone.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_address.setVisibility(isOrderBill || isSaleBill ? View.VISIBLE : View.GONE);
        bill_retail.setVisibility(isOrderBill ? View.VISIBLE : View.GONE);

        // Delivery-at-cost row: visible for types 150 and 153 on T9 or T9FZ when delivery at cost
        // is enabled, hidden in every other case until the YYT override just below.
        if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && DBVersionUtils.isDeliveryAtCost()){
            if (billtype == 150 || billtype == 153){
                deliveryAtCostLL.setVisibility(View.VISIBLE);
            }else {
                deliveryAtCostLL.setVisibility(View.GONE);
            }
        }else{
            deliveryAtCostLL.setVisibility(View.GONE);
        }

        // YYT type 22 reuses the same row and switch, relabelled, for the purchase-plan flag that
        // checkBill stores with setIfPlan.
        if (DBVersionUtils.isYYT() && billtype == 22){
            deliveryAtCostLL.setVisibility(View.VISIBLE);
            switchTitle.setText("转采购计划");
        }

        // Attachments show for types 10, 11, 14, 20, 21 and 22 on T9, T9FZ, T3 and JC; checkBill
        // and setDisplayData handle the images under the same condition.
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
        // The audit button starts hidden; any type other than 58 shows it when the user holds
        // sp_billaudit.
        auditsave.setVisibility(View.GONE);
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
        // The binding is looked up by bill type, employee id and account database and, when found,
        // is also set on the login user.
        em = SqlLiteEmployeeBind.getInstance(context).getEmployeeBind(billtype, StringUtils.getIntFromString(eid), user.getAccDB());
        if (em != null) {
            user.setEmbind(em);
        }

        // Per-type header tweaks: 162, 150 and 153 relabel the client row and hide earlier debt,
        // 37 drops the client row, and 48 and 49 swap in the account row on T3 or the tag row
        // elsewhere.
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

        // Type 10 loads a list of field labels to hide. A loading dialog covers the request and is
        // hidden on the main thread whether or not the list is empty. Each listed label hides its
        // row; the price, subtotal and status labels also set flags that reach the adapter now or
        // when it is created.
        if (billtype == 10) {
            DialogUtils.showLoading(context, "加载配置中……");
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

        // Type 14 uses its own list, which has no discount, pay-scan or contact labels.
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
        // Scanning is set up before the bill loads. iniDisplayBill ends in setDisplayData, which
        // creates the adapter, either at once or when the asynchronous load succeeds.
        iniPda();
        iniDisplayBill();
    }

    /**
     * Searches the activity's layout, where the list together with its added headers and footers
     * lives.
     */
    public View findViewById(int id) {
        return context.findViewById(id);
    }
    /**
     * Routes clicks from every selectable header and footer row to one listener supplied by the
     * activity. Passing null detaches them all, which clear relies on.
     */
    public void setOnClick(OnClickListener onClickListener){

        bill_headtopf.findViewById(R.id.bill_pricetext).setOnClickListener(onClickListener);
        findViewById(R.id.bill_headerpricetext).setOnClickListener(onClickListener);
        bill_headtopf.findViewById(R.id.bill_pricetext_down).setOnClickListener(onClickListener);
        findViewById(R.id.bill_headerpricetext_down).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_number_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.refreshBillNumberTV).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.account_total).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_disprice).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.emp_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.dep_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.date_select).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_comment).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.bill_summary).setOnClickListener(onClickListener); // 摘要
        bill_headbottom_info.findViewById(R.id.bill_person).setOnClickListener(onClickListener); // 收货人
        bill_headbottom_info.findViewById(R.id.bill_phone).setOnClickListener(onClickListener); // 收货人手机
        bill_headbottom_info.findViewById(R.id.bill_address).setOnClickListener(onClickListener); // 收货人地址

        bill_headtop.findViewById(R.id.storage_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.storage_select_in).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.organization_select_in).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.organization_select_out).setOnClickListener(onClickListener);
        bill_headbottom_info.findViewById(R.id.account_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.client_select).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.shopLL).setOnClickListener(onClickListener);
        bill_headtop.findViewById(R.id.jc_bill_tag_select_LL).setOnClickListener(onClickListener); // 标签
        bill_headtop.findViewById(R.id.t3_account_select_LL).setOnClickListener(onClickListener); // 结算账户
        bill_headtop.findViewById(R.id.vipcard_select).setOnClickListener(onClickListener);
        clientHistoryTV.setOnClickListener(onClickListener);

        // 传入 null 时同时解除商品编辑与图片按钮的监听
        billeditor billeditor = new billeditor();
        if (onClickListener==null){
            billeditor=null;
        }
        bill_headpro.findViewById(R.id.pro_add).setOnClickListener(billeditor);
        bill_headpro.findViewById(R.id.pro_scan).setOnClickListener(billeditor);
        findViewById(R.id.pro_headeradd).setOnClickListener(billeditor);
        findViewById(R.id.pro_headerscan).setOnClickListener(billeditor);
        drfsave.setOnClickListener(billeditor);
        auditsave.setOnClickListener(billeditor);
        // The print button may be absent from the activity layout, hence the lookup check.
        if (findViewById(R.id.actionb)!=null){
            findViewById(R.id.actionb).setOnClickListener(billeditor);
        }
        // Image slots use this class's own onClick rather than the supplied listener.
        if (billeditor!=null){
            addImageIV.setOnClickListener(this);
            image1.setOnClickListener(this);
            delete1.setOnClickListener(this);
            image2.setOnClickListener(this);
            delete2.setOnClickListener(this);
            image3.setOnClickListener(this);
            delete3.setOnClickListener(this);
        }else {
            addImageIV.setOnClickListener(null);
            image1.setOnClickListener(null);
            delete1.setOnClickListener(null);
            image2.setOnClickListener(null);
            delete2.setOnClickListener(null);
            image3.setOnClickListener(null);
            delete3.setOnClickListener(null);
        }
    }

    /**
     * Creates the adapter and attaches the header and footer pieces once; every later call only
     * refreshes the rows.
     */
    private void iniadapter() {
        if (adapter==null){
            adapter =new BillHeadAdapter(context);
            // Hide flags set by config callbacks that finished earlier are carried into the new
            // adapter.
            adapter.setHidePrice(isHidePrice);
            adapter.setHideTotal(isHideTotal);
            adapter.setHideStatus(isHideStatus);
            ll=(ListView) findViewById(R.id.listdetail);
            ll.addHeaderView(bill_headtop);
            ll.setAdapter(adapter);
            // Types 50, 58 and 49 get no price header piece, matching the floating price bar that
            // the scroll listener never shows for them.
            if (billtype!=50&&billtype!=58&&billtype!=49){
                ll.addHeaderView(bill_headtopf);
            }
            ll.addFooterView(bill_headpro);
            ll.addFooterView(bill_headbottom_info);
            /*
            * 监听滚动条
            * */
            ll.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                // Switches two floating bars, bill_price_hide and bill_pro_hide. When the first
                // visible position rises to 1 or more, the price bar shows and the product bar
                // hides; when it falls, the price bar hides and the product bar shows unless the
                // last footer is in view. With no position change, the top offset decides: a
                // smaller offset than last time means scrolling down.
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Nothing is laid out yet, so there is no position to compare.
                    if(ll.getLastVisiblePosition()<0)return;

                    //第一个可见子项的顶部位置
                    int top=(view.getChildAt(0) == null) ? 0 : view.getChildAt(0).getTop();
                    if (firstVisibleItem > LastTopIndex && firstVisibleItem >= 1){ // 如果索引值大于上次索引值，表示卷入到了头部
                        if (billtype!=50&&billtype!=58&&billtype!=49) {
                            findViewById(R.id.bill_price_hide).setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.bill_pro_hide).setVisibility(View.GONE);
                    }else if (firstVisibleItem < LastTopIndex&&!(firstVisibleItem>=1&&ll.getLastVisiblePosition()>totalItemCount-2)){  // 如果索引值小于上次索引值，表示滚回body部
                        findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
                        if (ll.getLastVisiblePosition()<=totalItemCount-2){
                            findViewById(R.id.bill_pro_hide).setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (ll.getLastVisiblePosition()>totalItemCount-2){
                            findViewById(R.id.bill_pro_hide).setVisibility(View.GONE);
                        }
                        if(top<LastTopPixel){//向下滚动
                            if (firstVisibleItem>=1){
                                if (billtype!=50&&billtype!=58&&billtype!=49) {
                                    findViewById(R.id.bill_price_hide).setVisibility(View.VISIBLE);
                                }
                            }
                        }else if((top==0||top>LastTopPixel)&&ll.getLastVisiblePosition()<=totalItemCount-2){//向上滚动
                            findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
                            findViewById(R.id.bill_pro_hide).setVisibility(View.VISIBLE);
                        }
                    }
                    //记录本次第一个可见项的索引和顶部位置
                    LastTopIndex = firstVisibleItem;
                    LastTopPixel = top;
                }
            });
            // Outside delete mode a tap opens the product screen for that row with request code
            // 100; in delete mode a tap toggles the row in the adapter's delete list, matched by
            // product id.
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!adapter.isdel) {
                        ArrayList<ProductsProperty> pro_list = DisplayBillProperty.getInstance().getDataset();
                        // Positions beyond the dataset, such as header or footer taps, are
                        // ignored.
                        if (pro_list==null||pro_list.size()<=position){
                            return;
                        }
                        StaticCommon.JumpActivity(context, EnumCenter.productsNew, new String[]{BillBodyITEM}, new Object[]{pro_list.get(position)},100);
                    } else {
                        CheckBox p_isdel = (CheckBox) view.findViewById(R.id.p_isdel);
                        ProductsProperty pro = ((ProductsProperty) adapter.getItem(position));
                        if (p_isdel.isChecked()) { // 已勾选时再次点击，从待删除列表中移除
                            for (int i=0; i<adapter.getDelP_id().size(); i++) {
                                if (adapter.getDelP_id().get(i).getId()==pro.getId()) {
                                    adapter.getDelP_id().remove(i);
                                    break;
                                }
                            }
                        } else {
                            adapter.getDelP_id().add(pro);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            });
            // A long press switches the adapter to delete mode, hides the print button and changes
            // the header's right text.
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.setIsDel(true);
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.actionb).setVisibility(View.GONE);
                    context.setHeaderRightText(context.getString(R.string.del));
                    return true;
                }
            });
            // Give-type picking is enabled for T3, T6, JC and YYT; other versions get it except
            // when the shared bill type is 22. The raw version string is compared against
            // lowercased names here.
            String norgetid = SystemCache.getCurrentUser().getDBVer();
            if (norgetid.equals(ProductType.T3.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            } else if(norgetid.equals(ProductType.T6.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(norgetid.equals(ProductType.JC.getName().toLowerCase())){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(DBVersionUtils.isYYT()){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }else if(DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype()!=22){
                adapter.setOnBillProductGiveTypeListener(new bodyBillProductGiveType());
            }

        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片逻辑
     */

    @Override
    public void onClick(View v) {
        // Handles the add button and the three image slots; billidx is the shared index whose
        // image ids checkBill reads later.
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
        switch (v.getId()) {
            case R.id.addImageIV:
                // Adding is allowed while at least one slot has no drawable; with all three filled
                // a toast reports the limit.
                if (image1.getDrawable()==null||image2.getDrawable()==null||image3.getDrawable()==null) {
                    if (context != null && !context.isFinishing()) {
                        ImagePickerUtil.PickImage(context, null);
                    }
                } else {
                    ToastUtils.showToast(context,"最多只能添加三张图片！");
                }
                break;
            case R.id.image1:
                // Opens the slot's bitmap in the full-screen image viewer.
                if (image1.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image1.getDrawable()).getBitmap());
                break;
            case R.id.delete1:
                // Deleting clears the drawable so updateFileImage sees the slot as free, and
                // zeroes the server image id so checkBill sends nothing for it.
                if (image1.getDrawable()!=null)image1.setImageDrawable(null);
                billidx.setImage_id_1(0);
                image1.setVisibility(View.INVISIBLE);
                delete1.setVisibility(View.INVISIBLE);
                break;
            case R.id.image2:
                if (image2.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image2.getDrawable()).getBitmap());
                break;
            case R.id.delete2:
                if (image2.getDrawable()!=null)image2.setImageDrawable(null);
                billidx.setImage_id_2(0);
                image2.setVisibility(View.INVISIBLE);
                delete2.setVisibility(View.INVISIBLE);
                break;
            case R.id.image3:
                if (image3.getDrawable()!=null)ImageActivity.open(context,"图片",((BitmapDrawable)image3.getDrawable()).getBitmap());
                break;
            case R.id.delete3:
                if (image3.getDrawable()!=null)image3.setImageDrawable(null);
                billidx.setImage_id_3(0);
                image3.setVisibility(View.INVISIBLE);
                delete3.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 回调
     * */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pick result: a GIF is decoded and placed directly without cropping; any other image is
        // cropped, with a maximum size, into a fresh temp file after the previous temp file is
        // deleted.
        if (requestCode==Constant.REQUEST_CODE_PICK_IMAGE) {
            Uri resultUri = ImagePickerUtil.getImageUriFromResult(context, resultCode, data);
            if (resultUri!=null) {
                String imageAbsolutePath = UriPath.getImageAbsolutePath(context, resultUri);
                if (ImageUtils.isGif(imageAbsolutePath)){
                    updateFileImage(BitmapFactory.decodeFile(imageAbsolutePath));
                    return;
                }
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File old = new File(selectedImagePath);
                    if (old.exists()) {
                        old.delete();
                    }
                }
                selectedImagePath = ImagePickerUtil.getTempImagePath();
                File temp = new File(selectedImagePath);
                new Crop(resultUri).output(Uri.fromFile(temp)).withMaxSize(Constant.IMAGE_MAX_SIZE,Constant.IMAGE_MAX_SIZE).start(context);
            }
        } else if (requestCode==Crop.REQUEST_CROP) {
            // Crop result: a cancel or a missing output file leaves the slots as they are;
            // otherwise the cropped file is decoded into the first free slot, then deleted and its
            // path cleared.
            if (resultCode != Activity.RESULT_CANCELED && !TextUtils.isEmpty(selectedImagePath)) {
                File temp = new File(selectedImagePath);
                if (!temp.exists()) {
                    return;
                }
                updateFileImage(BitmapFactory.decodeFile(selectedImagePath));
                temp.delete();
                selectedImagePath = null;
            }
        }
    }
    /**
     * Fills the first slot whose drawable is null, in order 1, 2, 3, and tags it as new so
     * checkBill encodes it. A null bitmap, or all three slots full, changes nothing.
     */
    private void updateFileImage(Bitmap image) {
        if (image!=null) {
            if (image1.getDrawable()==null) {
                image1.setImageBitmap(image);
                image1.setTag("NEW_IMAGE_TAG");
                image1.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
            } else if(image2.getDrawable()==null){
                image2.setImageBitmap(image);
                image2.setTag("NEW_IMAGE_TAG");
                image2.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
            } else if(image3.getDrawable()==null){
                image3.setImageBitmap(image);
                image3.setTag("NEW_IMAGE_TAG");
                image3.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Validates the shared bill before submit and returns it, or returns null after a toast and
     * after hiding the loading dialog that billsave showed. On the way it writes print mode,
     * images, contact fields and switch flags into the index, so even a failed call can leave some
     * of those written.
     */
    private BillIndex checkBill() {
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
        // Type 50 stops quietly, without a toast, unless FunctionUtils.isJustBinding is true.
        if (billidx.getBilltype() == 50
                && !FunctionUtils.isJustBinding()) {
            DialogUtils.hideLoading();
            return null;
        }
        if (null == adapter) {
            DialogUtils.hideLoading();
            return null;
        }
        String action = "开单保存开始";
        RecordUserActionUtils.recordAction(action);
        // A bill with no rows is refused.
        if (adapter.getCount() <= 0) {
            ToastUtils.showToast(R.string.bill_add_tip_qtyzero);
            DialogUtils.hideLoading();
            return null;
        }
        // The paid amount may not exceed the amount due; e.g. due 100 with paid 120 is refused.
        if (StringUtils.getDoubleFromString(billidx.getYsmoney()) < StringUtils.getDoubleFromString(billidx.getSsmoney())) {
            ToastUtils.showToast(R.string.bill_add_tip_ysmoneyerror);
            DialogUtils.hideLoading();
            return null;
        }
        if (DBVersionUtils.isYYT()) {
            if ((billtype == 14) && (billidx.getCout_id() == 0)) {
                ToastUtils.showToast("选择出库机构");
                DialogUtils.hideLoading();
                return null;
            }
        }
        if (DBVersionUtils.isT3()) {
            if (billtype == 53 || billtype == 56) {
                if (billidx.getShopId() == 0) {
                    ToastUtils.showToast("选择门店");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        // On T6 the transfer bill types need both organisations. With the same organisation on
        // both sides both storages are required; with different ones only the out storage is.
        boolean isManualTransTenant = DBVersionUtils.isT6()
                && (billtype == EnumCenter.TransferBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryOutBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryInBackBill
                .GetBilltype());
        if (isManualTransTenant) {
            if (billidx.getCin_id() == 0) {
                ToastUtils.showToast("选择入库机构");
                DialogUtils.hideLoading();
                return null;
            }
            if (billidx.getCout_id() == 0) {
                ToastUtils.showToast("选择出库机构");
                DialogUtils.hideLoading();
                return null;
            }
            if (billidx.getCin_id() == billidx.getCout_id()) {
                if (billidx.getSin_id() == 0) {
                    ToastUtils.showToast("选择入库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }
                if (billidx.getSout_id() == 0) {
                    ToastUtils.showToast("选择出库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }

            } else {
                if (billidx.getSout_id() == 0) {
                    ToastUtils.showToast("选择出库仓库");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        // For the transfer types outside that T6 case, equal in and out storage ids are refused,
        // e.g. both 3.
        if ((!isManualTransTenant && (billtype == EnumCenter.TransferBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryOutBill
                .GetBilltype()
                || billtype == EnumCenter.deliveryInBackBill
                .GetBilltype()))) {
            if (billidx.getSin_id() == billidx.getSout_id()) {
                ToastUtils.showToast(R.string.bill_add_tip_transfersid);
                DialogUtils.hideLoading();
                return null;
            }
        }
        // An empty PRINGDOWN value counts as false; the result sets direct print to 1 or 0 on the
        // bill handle.
        String value = SystemCache.getCacheConfig(context).getValue(SystemConfigParam.PRINGDOWN);
        if (TextUtils.isEmpty(value)) {
            value = "false";
        }
        boolean isPringdown = Boolean.valueOf(value);
        if (isPringdown) {
            DisplayBillProperty.getInstance().getBillhandle().setDirectPrint(1);
        } else {
            DisplayBillProperty.getInstance().getBillhandle().setDirectPrint(0);
        }
        if (null != adapter) {
            adapter.disfoucs();
        }
        if (TextUtils.isEmpty(billidx.getBillnumber())) {
            ToastUtils.showToast(R.string.bill_billnumber_error_text);
            DialogUtils.hideLoading();
            return null;
        }
        final String the_user_07_id = SystemCache.getCurrentUser().getDBVer();
        // Types 50, 58 and 48 may be saved with a total quantity of 0; all others need more than
        // 0.
        if (billtype != 50
                && billtype != 58
                && billtype != 48) {
            if (DisplayBillProperty.getInstance().getAllQuantity() <= 0) {
                ToastUtils.showToast(R.string.bill_qty_iszero_text);
                DialogUtils.hideLoading();
                return null;
            }
        }
        // On an audit save of YYT type 22 with the plan switch on, a client is still required; the
        // general client check below skips that case, so a draft there may have no client.
        String isaduitType = DisplayBillProperty.getInstance().getBillhandle().getParams();
        if (!TextUtils.isEmpty(isaduitType) && isaduitType.contains("isaudit=1")) {
            if (DBVersionUtils.isYYT() && billtype == 22) {
                if (deliveryAtCostSwitch.isChecked()) {
                    if (billidx.getC_id() <= 0) {
                        ToastUtils.showToast(R.string.bill_client_error_text);
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
        }
        // A client is required for every type not in this list, except YYT type 22 with the plan
        // switch on.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill
                .GetBilltype()
                && billtype != EnumCenter.deliveryOutBill
                .GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill
                .GetBilltype()) {
            if (billidx.getC_id() <= 0
                    && (!DBVersionUtils.isYYT() || billtype != 22 || !deliveryAtCostSwitch.isChecked())) {
                ToastUtils.showToast(R.string.bill_client_error_text);
                DialogUtils.hideLoading();
                return null;
            }
        }
        // With yyt_company_select, an out organisation is needed for every type except 12 and 50.
        if (DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) {
            if (PermissionUtils.checkHasPermission("yyt_company_select")) {
                if (billidx.getCout_id() <= 0
                        && billtype != 12
                        && billtype != 50) {
                    ToastUtils.showToast("请先选择所属机构！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }
        if (DBVersionUtils.isT6()) {
            if (billtype == 10 || billtype == 11) {
                if (billidx.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择所属机构！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        // Storage rule: skipped for T9 and T9FZ types 22 and 14, for the T6 transfer case, for
        // types 12 and 162 and for YYT type 22; otherwise an out or in storage id must be above 0.
        if (((DBVersionUtils.isT9FZ()
                || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14)
                || (!DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9())) {
            if (!isManualTransTenant) {
                if (billtype != 12
                        && billtype != 162
                        && billidx.getSout_id() <= 0
                        && billidx.getSin_id() <= 0) {
                    if (!DBVersionUtils.isYYT() || billtype != 22) {
                        ToastUtils.showToast(R.string.bill_storage_error_text);
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
        }
        if (DBVersionUtils.isT3()) {
            if (billtype == 48 || billtype == 49) {
                if (billidx.getA_id() == 0) {
                    ToastUtils.showToast(R.string.bill_account_error_text);
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        if (billidx.getE_id() <= 0) {
            ToastUtils.showToast(R.string.bill_emp_error_text);
            DialogUtils.hideLoading();
            return null;
        }

        // YYTQX type 14 skips every price and quantity check in the block below.
        boolean isfixedAssetsBill = false;
        if (billtype == 14) {
            if (DBVersionUtils.isYYTQX()) {
                isfixedAssetsBill = true;
            }
        }
        boolean isallowNoPermis = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        // The price block is also skipped on T6 type 10 when ZeroCostOutIn is held.
        if (!(DBVersionUtils.isT6() && isallowNoPermis && billtype == 10) && !isfixedAssetsBill) {

            // The version test reduces to: not T3 holding ZeroCostOutIn. Under it, adjustProPrice
            // reporting a zero price blocks the save for all but the count and transfer types.
            if ((!isallowNoPermis && the_user_07_id.toLowerCase()
                    .equals(ProductType.T3
                            .getName().toLowerCase())) || !the_user_07_id.toLowerCase()
                    .equals(ProductType.T3.getName().toLowerCase())) {
                if (billtype != 50
                        && billtype != 58
                        && billtype != EnumCenter.TransferBill
                        .GetBilltype()
                        && billtype != EnumCenter.deliveryOutBill
                        .GetBilltype()
                        && billtype != EnumCenter.deliveryInBackBill
                        .GetBilltype()) {
                    if (DisplayBillProperty.getInstance().adjustProPrice()) {
                        ToastUtils.showToast("商品单价为0,请修改单价！");
                        DialogUtils.hideLoading();
                        return null;
                    }
                }
            }
            // Unless unchecklowprice is held, the first row priced under its lowest price is
            // selected, scrolled into view and named in the toast; types 50, 58, 48, 49 and the
            // transfer types are exempt.
            boolean low_price = PermissionUtils.checkHasPermission("unchecklowprice");
            if (billtype != 50
                    && billtype != 58
                    && billtype != 48
                    && billtype != 49
                    && billtype != EnumCenter.TransferBill
                    .GetBilltype()
                    && billtype != EnumCenter.deliveryOutBill
                    .GetBilltype()
                    && billtype != EnumCenter.deliveryInBackBill
                    .GetBilltype()
                    && !low_price) {
                ProductsProperty errorProduct = DisplayBillProperty.getInstance()
                        .CheckProductsPriceAndLowPrice();
                if (errorProduct != null) {
                    adapter.cleanSelectedStatus();
                    errorProduct.isSelected = true;
                    int currentPosition = adapter.getItemPosition(errorProduct);
                    if (currentPosition != -1) {
                        adapter.notifyDataSetChanged();
                        ll.smoothScrollToPosition(currentPosition);
                        ll.setSelection(currentPosition);
                    }
                    String tip = "%s:售价小于最低售价";
                    tip = String.format(tip, errorProduct.getName());
                    ToastUtils.showToast(tip);
                    DialogUtils.hideLoading();
                    return null;
                }

            }
            // checkPrice returns true when the user cancels; its callback refreshes totals and
            // rows when it reports true.
            boolean isPriceCanceled = BillHeaderUtils.checkPrice(context,
                    b -> {
                if (b) {
                    iniBill_totaltext();
                    adapter.notifyDataSetChanged();
                }
            });
            if (isPriceCanceled) {
                DialogUtils.hideLoading();
                return null;
            }
            if (BillHeaderUtils.checkQuantity(context)) {
                DialogUtils.hideLoading();
                return null;
            }
        }
        // Type 37 rows with jc_tools_note 3 or 4 need a comment; the dialog names the row,
        // counting from 1 by its indexOf position.
        if (billtype == 37) {
            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();

            if (null != dataset && dataset.size() > 0) {
                for (ProductsProperty property : dataset) {
                    if (property.jc_tools_note == 3 || property.jc_tools_note == 4) {
                        if (TextUtils.isEmpty(property.getComment())) {
                            String alertText = "第" + (dataset.indexOf(property) + 1) + "行商品，请添加备注！";
                            new TipsDialog.Builder(context).createDialog(alertText)
                                    .show();
                            DialogUtils.hideLoading();
                            return null;
                        }
                    }
                }
            }
        }
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isT3() || DBVersionUtils.isJC()) {
            if (billtype == 10 || billtype == 11 || billtype == 14
                    || billtype == 20 || billtype == 21 || billtype == 22) {
                // Each slot's bitmap is encoded as base64 into the matching image file field; an
                // empty slot clears both its image id and its file.
                Drawable drawable = image1.getDrawable();
                if (drawable != null) {
                    // an already uploaded image that was not replaced is not sent again
                    if (billidx.getImage_id_1() != 0 && image1.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile1("");
                    } else {
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile1(image64);//图片
                    }
                } else {
                    billidx.setImage_id_1(0);
                    billidx.setImageFile1("");
                }

                // -- img2 ---
                drawable = image2.getDrawable();
                if (drawable != null) {
                    if (billidx.getImage_id_2() != 0 && image2.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile2("");
                    } else {
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile2(image64);//图片
                    }
                } else {
                    billidx.setImage_id_2(0);
                    billidx.setImageFile2("");
                }

                // -- img3 ---
                drawable = image3.getDrawable();
                if (drawable != null) {
                    if (billidx.getImage_id_3() != 0 && image3.getTag() != "NEW_IMAGE_TAG") {
                        billidx.setImageFile3("");
                    } else {
                        String image64 = ImageUtils.getImage64(((BitmapDrawable) drawable).getBitmap());
                        billidx.setImageFile3(image64);//图片
                    }
                } else {
                    billidx.setImage_id_3(0);
                    billidx.setImageFile3("");
                }

            }
        }
        // T9 and T9FZ require a department.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (billidx.getDep_id() == 0) {
                ToastUtils.showToast("请选择部门！");
                DialogUtils.hideLoading();
                return null;
            }
        }
        // T9 and T9FZ type 14 copy the contact texts and the retail switch from the views into the
        // index.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (billtype == 14) {
                billidx.setContactPerson(bill_person_text.getText().toString());
                billidx.setContactPhone(bill_phone_text.getText().toString());
                billidx.setContactAddress(bill_address_text.getText().toString());
                billidx.setRetailBill(retailSwitch.isChecked() ? 1 : 0);
            }
        }

        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            if (DBVersionUtils.isDeliveryAtCost()) {
                if (billtype == 150 || billtype == 153) {
                    billidx.setDeliveryAtCost(deliveryAtCostSwitch.isChecked() ? 1 : 0);
                }
            }
        }
        if (DBVersionUtils.isYYT()) {
            if (billtype == 22) {
                billidx.setIfPlan(deliveryAtCostSwitch.isChecked() ? 1 : 0);
            }
        }

        // JC types 48 and 49 require a bill tag.
        if (billtype == 48 || billtype == 49) {
            if (DBVersionUtils.isJC()) {
                if (billidx.getJc_bill_tag_id() == 0) {
                    ToastUtils.showToast("请选择单据类别！");
                    DialogUtils.hideLoading();
                    return null;
                }
            }
        }

        return billidx;
    }

    /**
     * Returns true, after a toast, when the row count has reached the user's limit, e.g. a limit
     * of 50 with 50 rows blocks the 51st. No user or no adapter means no block; a limit of 0
     * blocks every addition, since any count is at least 0.
     */
    private boolean checkProductRows() {
        LoginUser currentUser = SystemCache.getCurrentUser();
        if (null != currentUser) {
            int rows = currentUser.getLimitBillRows();
            if (null == adapter) {
                return false;
            }
            int currentCount = adapter.getCount();
            if (currentCount >= rows) {
                ToastUtils.showToast(context, "单据商品行不能超过：" + rows);
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the payment hint screen and returns true when the bill's accounts allow it; returns
     * false so the caller can decide to save directly.
     */
    private boolean goPayActivity(double billtotal) {
        if (null != accountList && accountList.size() > 0) {
            // cout sums pay_type over the accounts with a nonzero id, e.g. pay types 1 and 2 give
            // 3.
            int cout = 0;
            boolean isMeal = (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;
            String[] accountids = DisplayBillProperty.getInstance().getBillidxJustClass().getMultia_id().split(",");
            boolean isMatch = false;
            for (QryBean bean : accountList) {
                if (bean.id == 0) {
                    continue;
                }
                cout += bean.pay_type;
                // Outside T9 type 14, an account with a nonzero pay type that is already among the
                // bill's account ids ends the search, and the method returns false without opening
                // the screen.
                if (!isMeal && bean.pay_type != 0) {
                    for (String accountid : accountids) {
                        if (String.valueOf(bean.id).equalsIgnoreCase(accountid)) {
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        break;
                    }
                }
            }
            if (isMatch) {
                return false;
            }
            // Sums 1 to 3 each map to a payment method label; a sum of 0 or above 3, e.g. two
            // accounts of pay type 2, opens nothing and returns false.
            if (cout > 0 && cout <= 3) {
                PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
                paymentRequestBean.total = billtotal;
                paymentRequestBean.pay_type = cout;
                switch (cout) {
                    case 1:
                        paymentRequestBean.payMethodName = "微信";
                        break;
                    case 2:
                        paymentRequestBean.payMethodName = "支付宝";
                        break;
                    case 3:
                        paymentRequestBean.payMethodName = "微信或支付宝";
                        break;
                    default:
                        break;
                }
                // The screen receives the remaining total, the summed pay type and the client id,
                // and replies under PAY_HINT_TAG_CALL_BACK.
                paymentRequestBean.clientID = DisplayBillProperty.getInstance().getBillidxJustClass().getC_id();
                Intent _intent = new Intent(context, PayHintActivity.class);
                _intent.putExtra("PAY_HINT_TAG", paymentRequestBean);
                context.startActivityForResult(_intent, Constant.PAY_HINT_TAG_CALL_BACK);
                return true;

            }
        }
        return false;
    }

    /**** 扫码加单 */
    public void billProductScan() {
        // 是否选择了往来单位
        BillIndex __mainIndex = DisplayBillProperty.getInstance().getBillidx();

        // Opens the camera scanner once the client, storage and organisation the type needs are
        // chosen; each missing one shows a toast and returns.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill.GetBilltype()
                && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                && __mainIndex.getC_id() <= 0) {

            // YYT type 22 with the plan switch on needs no client.
            if (DBVersionUtils.isYYT()
                    && billtype == 22
                    && deliveryAtCostSwitch.isChecked()) {
                // 开关打开时无需往来单位
            } else {
                ToastUtils.showToast("请先选择往来单位！");
                return;
            }
        }

        // T9 版本下 22、14 类单据不检查仓库
        if ((DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14
                || !DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9()) {
            // Type 12 skips the storage check; 44, 53 and 56 need an out storage, others an out or
            // in storage, except YYT type 22.
            if (billtype != 12) {
                if (billtype == 44 ||
                        billtype == 53 ||
                        billtype == 56) {
                    if (__mainIndex.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                        return;
                    }
                } else {
                    if (__mainIndex.getSout_id() <= 0 && __mainIndex.getSin_id() <= 0) {
                        if (DBVersionUtils.isYYT() && billtype == 22) {
                            // 无需仓库
                        } else {
                            ToastUtils.showToast("请先选择仓库！");
                            return;
                        }
                    }
                }
            }
        }

        // YYT type 14 needs an out organisation before scanning.
        if (billtype == 14) { // 需先选择出库机构
            if (DBVersionUtils.isYYT()) {
                if (__mainIndex.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择出库机构！");
                    return;
                }
            }

        }

        CaptureActivity.open(context);
    }

    /**** 添加 */
    public void billProductAdd() {
        // 是否选择了往来单位
        BillIndex __mainIndex = DisplayBillProperty.getInstance().getBillidx();

        // Same checks as billProductScan, except that type 162 also skips the storage check; on
        // success the product picker opens with flag 100 and returns under
        // BILLSELECTPRODUCTBACK_TYPE.
        if (billtype != 37
                && billtype != 48
                && billtype != 49
                && billtype != 12
                && billtype != 50
                && billtype != 58
                && billtype != EnumCenter.TransferBill.GetBilltype()
                && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                && __mainIndex.getC_id() <= 0) {

            if (DBVersionUtils.isYYT()
                    && billtype == 22
                    && deliveryAtCostSwitch.isChecked()) {
                // 开关打开时无需往来单位
            } else {
                ToastUtils.showToast("请先选择往来单位！");
                return;
            }
        }

        // T9 版本下 22、14 类单据不检查仓库
        if ((DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) && billtype != 22 && billtype != 14
                || !DBVersionUtils.isT9FZ() && !DBVersionUtils.isT9()) {
            if (billtype != 12 && billtype != 162) {
                if (billtype == 44 ||
                        billtype == 53 ||
                        billtype == 56) {
                    if (__mainIndex.getSout_id() <= 0) {
                        ToastUtils.showToast("请先选择仓库！");
                        return;
                    }
                } else {
                    if (__mainIndex.getSout_id() <= 0 && __mainIndex.getSin_id() <= 0) {
                        if (DBVersionUtils.isYYT() && billtype == 22) {
                            // 无需仓库
                        } else {
                            ToastUtils.showToast("请先选择仓库！");
                            return;
                        }
                    }
                }
            }
        }

        if (billtype == 14) { // 需先选择出库机构
            if (DBVersionUtils.isYYT()) {
                if (__mainIndex.getCout_id() <= 0) {
                    ToastUtils.showToast("请先选择出库机构！");
                    return;
                }
            }
        }

        Intent intent = new Intent(context, EnumCenter.productsNew.GetEnumCenterClass());
        intent.putExtra("flag", 100);
        intent.putExtra("attributes", EnumCenter.products);
        intent.putExtra("EnumCenter", EnumCenter.getEnumCenterOfBillType(billtype));
        context.startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
    }

    // 保存
    public void saveBill() {
        // Submits the shared bill: bill id 0 means a new bill and goes through save, anything else
        // through update; both report to opreateCall.
        BillIndex _billidx = DisplayBillProperty.getInstance().getBillidx();

        // YYT type 14 sets field5 to "2" before submitting.
        if (DBVersionUtils.isYYT() && billtype == 14) {
            _billidx.setField5("2");
        }

        if (_billidx.getBillID() == 0) {
            // 新增
            base = new BaseBill(context, new SubmitBillFactory(2));
            base.save(new opreateCall());
        } else {
            // 更新
            base = new BaseBill(context, new SubmitBillFactory(2));
            base.update(new opreateCall());
        }
    }

    // 保存
    public void saveBillWithPayment(String bankId, String tradeNo, String amount) {
        // Matches the payment to the first account whose pay_type equals the numeric bankId; with
        // no match the bill is saved unchanged.
        int _bankId = StringUtils.getIntFromString(bankId);
        QryBean find = null;
        if (accountList != null) {
            for (QryBean account : accountList) {
                if (account.pay_type == _bankId) {
                    find = account;
                    break;
                }
            }
        }

        if (find != null) {
            BillIndex billidx = DisplayBillProperty.getInstance().getBillidxJustClass();
            boolean isContain = false;
            String multia_id = billidx.getMultia_id();
            for (String item : multia_id.split(",")) {
                if (!TextUtils.isEmpty(item) && item.equalsIgnoreCase(String.valueOf(find.id))) {
                    isContain = true;
                    break;
                }
            }

            // A new account is appended to the id, name and total lists after a comma. On an empty
            // list the result starts with a comma, e.g. "" becomes ",5"; the readers here skip
            // empty items. T9 type 14 appends trade number and account id; other versions replace
            // them. The note gets name, amount and trade number in both cases.
            if (!isContain) {
                billidx.setMultia_id(billidx.getMultia_id() + "," + find.id);
                billidx.setMultia_name(billidx.getMultia_name() + "," + find.name);
                billidx.setMultia_total(billidx.getMultia_total() + "," + amount);
                if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14) { // 交易流水号和账户以,分隔追加
                    billidx.tradeNo = billidx.tradeNo + "," + tradeNo;
                    billidx.accountID = billidx.accountID + "," + find.id;
                    String note = "," + find.name + "," + amount + "," + tradeNo;
                    billidx.setNote(billidx.getNote() + note);
                } else {
                    billidx.tradeNo = tradeNo;
                    billidx.accountID = String.valueOf(find.id);
                    billidx.setNote(billidx.getNote() + "," + find.name + "," + amount + "," + tradeNo);
                }

            } else {

                // An account already in the list changes the bill only on T9 type 14: trade
                // number, account id and note are appended, and the amount is added to that
                // account's total at the same position, e.g. ids "3,5", totals "10,20", account 5
                // paying 15 gives "10,35". The totals stay as they are when the two lists differ
                // in length.
                if ((DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14) { // 交易流水号和账户以,分隔追加
                    billidx.tradeNo = billidx.tradeNo + "," + tradeNo;
                    billidx.accountID =
                            billidx.accountID + "," + find.id;
                    String note = "," + find.name + "," + amount + "," + tradeNo;
                    billidx.setNote(billidx.getNote() + note);

                    // 已有该账户时，把金额累加到该账户上
                    String[] multiaIDs = billidx.getMultia_id().split(",");
                    for (int i = 0; i < multiaIDs.length; i++) {
                        String item = multiaIDs[i];
                        if (!TextUtils.isEmpty(item) && item.equalsIgnoreCase(String.valueOf(find.id))) {
                            String[] multiaTotal = billidx.getMultia_total().split(",");
                            if (multiaIDs.length == multiaTotal.length) {
                                multiaTotal[i] = StringUtils.getAddString(multiaTotal[i], amount);
                                StringBuilder builder = new StringBuilder();
                                for (String string : multiaTotal) {
                                    builder.append(string).append(",");
                                }

                                if (builder.length() > 0) {
                                    builder.deleteCharAt(builder.length() - 1);
                                }

                                billidx.setMultia_total(builder.toString());
                            }
                            break;
                        }

                    }
                }
            }
        }

        // The bill is saved whether or not an account matched.
        saveBill();

    }

    // 编号
    public void setBill_number(String number) {
        bill_number_name.setText(number);
        DisplayBillProperty.getInstance().getBillidxJustClass().setBillnumber(number);

    }

    // 会员选择
    public void setVip_select(CommonBillHeaderProperty vip) {
        // A VIP id above 0 switches the header and every row to VIP price, otherwise to retail
        // price; each row's discounted price is recomputed, e.g. discount 0.8 on a VIP price of 50
        // gives 40, then totals follow.
        bill_vipname.setText(vip.get_name());
        DisplayBillProperty.getInstance().getBillidxJustClass().setVIPCardID(vip.get_id());
        DisplayBillProperty.getInstance().getBillidxJustClass().setVIPCardName(vip.get_name());
        boolean isVip = vip.get_id() > 0;

        // 如果选中了会员卡，全部商品都用会员价
        if (isVip) {
            setBill_pricetext("会员价", "vipprice");
        } else {
            setBill_pricetext("零售价", "retailprice");
        }
        if (adapter != null) {
            ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
            if (dataset != null && dataset.size() > 0) {

                for (ProductsProperty productsProperty : dataset) {
                    if (isVip) {
                        productsProperty.pricename = "会员价";
                        productsProperty.setPrice(productsProperty.getVipprice());
                    } else {
                        productsProperty.pricename = "零售价";
                        productsProperty.setPrice(productsProperty.getRetailprice());
                    }

                    productsProperty.setDiscountprice(productsProperty.getDiscount()
                            * productsProperty.getPrice());
                }
            }
            adapter.notifyDataSetChanged();
            iniBill_totaltext();
        }

    }

    // 客户选择
    public void setClient_select(CommonBillHeaderProperty clients) {
        // Stores the client and its earlier debt, shows the arrears rows allowed by type and
        // config, recomputes totals and fills the contact fields, taking phone_number before phone
        // and address before adress.
        bill_clientname.setText(clients.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setC_id(clients.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setC_name(clients.getName());
        // 欠款显示
        if (billtype != 162 &&
                billtype != 150 &&
                billtype != 153 &&
                isShowArrears) {
            qiankuanLL.setVisibility(View.VISIBLE);
        }

        if (isShowCurrentArrears) {
            qiankuanCurrentLL.setVisibility(View.VISIBLE);
        }
        DisplayBillProperty.getInstance().getBillidxJustClass().setBeforeDebtMoney(NumberUtils.getMoneyString(clients.getQiankuan()));
        bill_qiankuan.setText(NumberUtils.getMoneyString(clients.getQiankuan()));
        iniBill_totaltext();

        if (billtype == 10 && clients.getId() != 0) {
            clientHistoryTV.setVisibility(View.VISIBLE);
        } else {
            clientHistoryTV.setVisibility(View.GONE);
        }

        //联系人配置
        setBillContactPerson(clients.getContact_personal());

        String phoneNumber = clients.getPhone_number();
        if (!TextUtils.isEmpty(phoneNumber)) {
            setBillContactPhone(phoneNumber);
        } else {
            setBillContactPhone(clients.getPhone());
        }

        String address = clients.getAddress();
        if (!TextUtils.isEmpty(address)) {
            setBillContactAddress(address);
        } else {
            setBillContactAddress(clients.getAdress());
        }

    }

    // 操作人员
    public void setEmp_select(CommonBillHeaderProperty emp) {
        // For a new bill the number is refreshed through refreshBillNumberTV's click handler;
        // without a handler set, callOnClick does nothing.
        bill_empname.setText(emp.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setE_id(emp.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setE_name(emp.getName());
        // 新单据刷新编号
        if (DisplayBillProperty.getInstance().getBillidxJustClass().getBillID() == 0) {
            refreshBillNumberTV.callOnClick();
        }
    }

    // 部门
    public void setDep_select(CommonBillHeaderProperty dep) {

        // Department id 0 is replaced by the login user's department id and name.
        if (dep.getId() == 0) {
            LoginUser _user = SystemCache.getCurrentUser();
            dep.setId(StringUtils.getIntFromString(_user.getDepId()));
            dep.setName(_user.getDepName());
        }

        bill_depname.setText(dep.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setDep_id(dep.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setDep_name(dep.getName());
        // 新单据刷新编号
        if (DisplayBillProperty.getInstance().getBillidxJustClass().getBillID() == 0) {
            refreshBillNumberTV.callOnClick();
        }

    }

    // 时间
    public void setDate_select(String date, boolean b) {
        // Empty input is ignored; a longer value is cut to its first ten characters for both
        // display and storage. b asks for a new number on a new bill; setBilltype passes false.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        String date_selectS = date;
        if (date.length() > 10) {
            date_selectS = date.substring(0, 10);

        }

        bill_date.setText(date_selectS);
        BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
        billIndex.setBilldate(date_selectS);

        // 需要时，新单据按业务时间刷新单号
        if (b) {
            if (billIndex.getBillID() == 0) {
                refreshBillNumberTV.callOnClick();
            }
        }

    }

    // 账户选择
    public void setAccount_select(String name, String id, String total) {
        // Stores the comma-separated account ids, names and totals exactly as given.
        bill_accountname.setText(name);
        DisplayBillProperty.getInstance().getBillidx().setMultia_id(id);
        DisplayBillProperty.getInstance().getBillidx().setMultia_name(name);
        DisplayBillProperty.getInstance().getBillidx().setMultia_total(total);
    }

    /**
     * Sets the out storage; non-transfer types copy it into the in storage too, so checks that
     * accept either id pass.
     */
    public void setStorage_select(CommonBillHeaderProperty storage) {
        bill_storagename.setText(storage.getName());

        DisplayBillProperty.getInstance().getBillidxJustClass().setSout_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSout_name(storage.getName());
        // 非调拨单，自动赋值转入仓库
        if (billtype != EnumCenter.TransferBill.GetBilltype() &&
                billtype != EnumCenter.deliveryOutBill.GetBilltype() && billtype != EnumCenter.deliveryInBackBill.GetBilltype()) {
            setStorage_selectIn(storage);
        }

    }

    // 转入仓库选择
    public void setStorage_selectIn(CommonBillHeaderProperty storage) {
        bill_storagename_in.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSin_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setSin_name(storage.getName());
    }

    public void setShop(QryBean storage) {
        shopTV.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setShopId(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setShopName(storage.getName());
    }

    /**
     * 交易类型
     */
    public void setJcBillTag(QryBean storage) {

        // A null selection becomes a new QryBean, so the tag is set from an empty bean instead of
        // failing.
        if (storage == null) {
            storage = new QryBean();
        }
        jc_bill_tag_select.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setJc_bill_tag_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setJc_bill_tag_name(storage.getName());
    }

    /**
     * 账号选择
     */
    public void setT3Account(QryBean storage) {

        // Same null handling as setJcBillTag.
        if (storage == null) {
            storage = new QryBean();
        }
        t3_account_select.setText(storage.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setA_id(storage.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setA_name(storage.getName());
    }

    public void setCompany_selectIn(CommonBillHeaderProperty company) {
        bill_organization_name_in.setText(company.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCin_id(company.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCin_name(company.getName());

    }

    /**
     * Sets the out organisation that checkBill and the add and scan checks read.
     */
    public void setCompany_selectOut(CommonBillHeaderProperty company) {
        bill_organization_name_out.setText(company.getName());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCout_id(company.getId());
        DisplayBillProperty.getInstance().getBillidxJustClass().setCout_name(company.getName());
        // 转入机构不显示时，转入机构与转出机构相同
        if (organization_select_in.getVisibility() == View.GONE) {
            DisplayBillProperty.getInstance().getBillidxJustClass().setCin_id(company.getId());
            DisplayBillProperty.getInstance().getBillidxJustClass().setCin_name(company.getName());
        }

    }

    /**
     * 保存结果回调
     */
    private class opreateCall implements BillOpreateCallBack {

        /**
         * Marks the bill operated, resets the audit flag, asks for a fresh number and redraws the
         * header from the shared index.
         */
        @Override
        public void Success(int resquestcode, Object... result) {
            isopreated = true;
            isAudit = false;
            RecordUserActionUtils.recordAction("开单保存完成");
            refreshBillNumberTV.callOnClick(); // 保存完毕刷新单号
            setDisplayData();

            DialogUtils.hideLoading();
        }

        @Override
        public void Error(int resquestcode) {
            // A failed save only clears the loading dialog and marks the bill operated.
            DialogUtils.hideLoading();

            isopreated = true;
        }

        @Override
        public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
        }

    }

    /**
     * Writes the amount due to the index without touching any view; the next iniBill_totaltext
     * rewrites it from the row totals.
     */
    public void setYf_money(String money) {
        DisplayBillProperty.getInstance().getBillidx()
                .setYsmoney(money);
    }

    public void setSs_money(String money) {
        // The paid amount changes the debt, so totals are recomputed after storing it.
        ss_money.setText(money);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setSsmoney(money);
        iniBill_totaltext();
    }

    public void setBill_commenttext(String comment) {
        bill_commenttext.setText(comment);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setNote(comment);
    }

    public void setbill_summarytext(String summary) {
        bill_summarytext.setText(summary);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setSummary(summary);
    }

    public void setBillContactPerson(String string) {
        bill_person_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactPerson(string);
    }

    public void setBillContactPhone(String string) {
        bill_phone_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactPhone(string);
    }

    public void setBillContactAddress(String string) {
        bill_address_text.setText(string);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setContactAddress(string);
    }

    public void setBill_pricetext(String name, String price) {
        bill_pricetext.setText(name);
        bill_headerpricetext.setText(name);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setPrice(price);
        DisplayBillProperty.getInstance().getBillidxJustClass()
                .setPricename(name);
    }

    public void setBill_disprice(String disprice) {
        BillIndex idx=DisplayBillProperty.getInstance().getBillidxJustClass();
        // Adjusts the amount due by the change in discount: due + old discount − new discount,
        // e.g. 100 + 0 − 10 = 90; iniBill_totaltext then recomputes it from the row total.
        setYf_money(StaticCommon.toBigtotal(Double.valueOf(Double.valueOf(idx.getYsmoney())+(idx.getDisprice()-StaticCommon.todouble(disprice)))));
        bill_dispricetext.setText(disprice);
        idx.setDisprice(StaticCommon.todouble(disprice));
        iniBill_totaltext();
    }

    public void iniBill_totaltext() {
        // Recomputes quantity, totals, debt and the bottom bar from the adapter and writes them
        // into the shared index. It reads the adapter without a null check, so it must follow
        // iniadapter.
        RecordUserActionUtils.recordAction("开单计算商品金额和数量");
        BillIndex idx = DisplayBillProperty.getInstance().getBillidx();
        double qty = adapter.getBillQty();
        // Transfer types show the bottom bar when there are rows and hide the money totals; other
        // types show it when the quantity is not 0, and type 58 also hides the audit button then.
        if (billtype == EnumCenter.TransferBill.GetBilltype() || billtype == EnumCenter.deliveryOutBill.GetBilltype() || billtype == EnumCenter.deliveryInBackBill.GetBilltype()) {
            if (adapter.getCount() > 0) {

                bottom_opr.setVisibility(View.VISIBLE);
            } else {
                bottom_opr.setVisibility(View.GONE);
            }
            alltotal.setVisibility(View.GONE);
            pro_alltotal.setVisibility(View.INVISIBLE);
            text_total.setVisibility(View.INVISIBLE);

        } else {
            if (qty != 0) {
                if (idx.getBilltype() == 58) {
                    auditsave.setVisibility(View.GONE);
                }
                bottom_opr.setVisibility(View.VISIBLE);
            } else {
                bottom_opr.setVisibility(View.GONE);
            }
        }

        allqty.setText("合计:" + NumberUtils.getQuantityString(qty));
        double ssmoneydb = 0.0d;
        String ssmoney = idx.getSsmoney();
        if (!TextUtils.isEmpty(ssmoney)) {
            ssmoneydb = StringUtils.getDoubleFromString(ssmoney);
        }
        double total = adapter.getBillTotal();

        // Due is total minus discount, and debt is due minus paid; e.g. total 500, discount 20,
        // paid 300 give due 480 and debt 180.
        double debt = total - idx.getDisprice() - ssmoneydb;
        double ysmoney = total - idx.getDisprice();

        String bigtotal;
        // YYT and YYTQX type 12 format with two-decimal strings; everything else uses money
        // formatting.
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigtotal = StringUtils.getDouble2String(total);
        } else {
            bigtotal = NumberUtils.getMoneyString(total);
        }
        String bigYsMoney;
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigYsMoney = StringUtils.getDouble2String(ysmoney);
        } else {
            bigYsMoney = NumberUtils.getMoneyString(ysmoney);
        }
        // Stock-count types 50 and 58 show totals only with cost visibility and "0" otherwise.
        if ((billtype == 50) || (billtype == 58)) {
            String total_bigtotal;
            boolean isshowcost = DBVersionUtils.isShowCost();
            if (isshowcost == true) {
                total_bigtotal = bigYsMoney;
                alltotal.setText(total_bigtotal);
                pro_alltotal.setText(bigtotal);
            } else {
                alltotal.setText("0");
                pro_alltotal.setText("0");
            }
        } else {
            alltotal.setText(bigYsMoney);
            pro_alltotal.setText(bigtotal);
        }

        idx.setBillDebtMoney(NumberUtils.getMoneyString(debt));
        double beforeQK = StringUtils.getDoubleFromString(idx
                .getBeforeDebtMoney());
        // Debt after this bill: some bill types reduce the earlier debt, the rest add to it
        if (DBVersionUtils.isT9FZ() && (billtype == 20 || billtype == 11)) {
            // Example: earlier debt 1000 and this bill's debt 180 give 820 on this branch, or 1180
            // on the adding branch for a type such as 10.
            beforeQK -= debt;
        } else if (!DBVersionUtils.isT9FZ() && (billtype == 21 || billtype == 11)) {
            beforeQK -= debt;
        } else {

            beforeQK += debt;
        }
        String bigbefore ;
        if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) && billtype == 12) {
            bigbefore = StringUtils.getDouble2String(beforeQK);
        } else {
            bigbefore = NumberUtils.getMoneyString(beforeQK);
        }

        idx.setCurrentDebtMoney(bigbefore);
        bill_qiankuan_current.setText(bigbefore);
        pro_allqty.setText(NumberUtils.getQuantityString(qty));
        // Count types also show gain and loss quantities and, with cost visibility, their totals.
        if (billtype == 50 || billtype == 58) {
            pd_py_qty.setText(NumberUtils.getQuantityString(adapter.getPDPYQty()));
            boolean isshowcost = DBVersionUtils.isShowCost();
            if (isshowcost == true) {
                pd_py_total.setText(NumberUtils.getQuantityString(adapter
                        .getPDPYTotal()));
            } else {
                pd_py_total.setText("0");
            }

            pd_pk_qty.setText(NumberUtils.getQuantityString(adapter.getPDPKQty()));
            if (isshowcost == true) {
                pd_pk_total.setText(NumberUtils.getQuantityString(adapter.getPDPKTotal()));
            } else {
                pd_pk_total.setText("0");
            }

        }
        idx.setYsmoney(bigYsMoney);
        // The transfer type stores its cost total as both paid and due, overriding the due written
        // just before.
        if (billtype == EnumCenter.TransferBill.GetBilltype()) {
            String costTotal = NumberUtils.getMoneyString(adapter.getBillCostTotal());
            idx.setSsmoney(costTotal);
            idx.setYsmoney(costTotal);
        }

    }

    public void setBilltype(int billtype) {
        // Applies a new bill type: resets the organisation and in-storage rows, sets the printed
        // and stored bill name and labels per type, then writes the type to the index, resets the
        // date without renumbering and reruns updateBillType, the audit button rule and
        // initRetail.
        this.billtype = billtype;
        hideStorageIn();
        // The printer's stamp property gets the same bill name as the index.
        StampProperty stamp = BlueTouchPrint.getInstance(context)
                .getStampProperty();
        BillIndex idxtmp = DisplayBillProperty.getInstance()
                .getBillidx();
        switch (billtype) {
            case 10:
                stamp.setBillName("销售出库单");
                idxtmp.setBillName("销售出库单");
                yf_moneytext.setText("收款金额");
                load_billtype = 14;
                // Types 10 and 11 show the out organisation row as the owning organisation on T6;
                // types 10, 11, 20, 21, 22 and 14 do so on YYT and YYTQX.
                if (DBVersionUtils.isT6()) {
                    organization_select_out.setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                }
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                stamp.setBillName("销售退货单");
                idxtmp.setBillName("销售退货单");
                yf_moneytext.setText("退货金额");
                load_billtype = 10;
                if (DBVersionUtils.isT6()) {
                    organization_select_out.setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                }
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                stamp.setBillName("零售单");
                idxtmp.setBillName("零售单");
                yf_moneytext.setText("收款金额");
                load_billtype = 14;
                break;

            case 20:
                stamp.setBillName("采购入库单");
                idxtmp.setBillName("采购入库单");
                yf_moneytext.setText("付款金额");
                load_billtype = 22;
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                stamp.setBillName("采购退货单");
                idxtmp.setBillName("采购退货单");
                yf_moneytext.setText("退货金额");
                load_billtype = 20;
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;

            case 22:
                stamp.setBillName("采购订单");
                idxtmp.setBillName("采购订单");
                yf_moneytext.setText("预付金额");
                String curdbver = SystemCache.getCurrentUser().getDBVer();
                if (curdbver.equals(ProductType.T6.getName().toLowerCase())) {
                    if (billtype == 14
                            || billtype == 22) {
                        hideAccount();
                    }
                }
                hideDisprice();
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                stamp.setBillName("销售订单");
                idxtmp.setBillName("销售订单");
                yf_moneytext.setText("预收金额");
                String curdbver1 = SystemCache.getCurrentUser().getDBVer();
                if (curdbver1.equals(ProductType.T6.getName().toLowerCase())) {
                    hideAccount();
                }
                hideDisprice();
                if ((DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX())) {
                    bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);
                    cOutTV.setText("所属机构");
                    organization_select_out.setVisibility(View.VISIBLE);
                }
                break;
            case 44:
                stamp.setBillName("同价调拨单");
                idxtmp.setBillName("同价调拨单");
                // Type 44 turns on the two-storage layout, which also hides client, price text and
                // totals, then hides account and discount.
                showStorageOut();
                hideAccount();
                hideDisprice();
                break;
            case 53:
                stamp.setBillName("配送出库单");
                idxtmp.setBillName("配送出库单");
                hideAccount();
                hideDisprice();
                // Types 53 and 56 use a shop row on T3 and the two-storage layout elsewhere.
                if (DBVersionUtils.isT3()) {
                    showShop();
                    client_select.setVisibility(View.GONE);
                } else {
                    showStorageOut();
                }
                break;
            case 56:
                stamp.setBillName("配送入库退货单");
                idxtmp.setBillName("配送入库退货单");
                hideAccount();
                hideDisprice();
                if (DBVersionUtils.isT3()) {
                    showShop();
                    client_select.setVisibility(View.GONE);
                } else {
                    showStorageOut();
                }
                break;
            case 58:
                stamp.setBillName("动态盘点单");
                idxtmp.setBillName("动态盘点单");
                DisplayBillProperty.getInstance().getBillidx().setBillName("动态盘点单");

                // Stock-count types get the count layout.
                hideAndShowPD();
                break;
            case 50:
                stamp.setBillName("库存盘点单");
                idxtmp.setBillName("库存盘点单");

                hideAndShowPD();
                break;
            case 150:
                stamp.setBillName("公司发货单");
                idxtmp.setBillName("公司发货单");
                yf_moneytext.setText("收款金额");
                load_billtype = 162;

                break;
            case 153:
                stamp.setBillName("公司收货退货单");
                idxtmp.setBillName("公司收货退货单");
                yf_moneytext.setText("收款金额");
                load_billtype = 151;

                break;
            case 162:
                stamp.setBillName("公司请货单");
                idxtmp.setBillName("公司请货单");
                yf_moneytext.setText("预付金额");
                String curdbverleft = SystemCache.getCurrentUser().getDBVer();
                if (curdbverleft.equals(ProductType.T6.getName().toLowerCase())) {
                    if (billtype == 14
                            || billtype == 22) {
                        hideAccount();
                    }
                }
                hideDisprice();
                break;

        }
        DisplayBillProperty.getInstance()
                .getBillidxJustClass().setBilltype(billtype);
        // StaticCommon.getBillDate supplies the default date; false keeps the current bill number.
        setDate_select(StaticCommon.getBillDate(), false);
        // updateBillType then reads back the type just written to the index.
        updateBillType();
        if (billtype != 58) {
            if (PermissionUtils.checkHasPermission("sp_billaudit")) {
                auditsave.setVisibility(View.VISIBLE);
            } else {
                auditsave.setVisibility(View.GONE);
            }
        }

        initRetail(billtype);

    }

    private void initRetail(int billtype) {
        // Type 12 shows the VIP row in place of client and storage and prices at retail.
        if (billtype == 12) {
            vipcard_select.setVisibility(View.VISIBLE);
            client_select.setVisibility(View.GONE);
            storage_select.setVisibility(View.GONE);
            setBill_pricetext("零售价", "retailprice");
        }
    }

    private void updateBillType() {
        // Syncs billtype from the index and applies type-driven visibility; the pay-scan checkbox
        // starts from the stored setting and saves every change.
        billtype = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
        isPayment = billtype == 10
                || billtype == 12
                || billtype == 21
                || billtype == 150
                || billtype == 153
                || (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14;

        if (isPayment) {
            payScanLL.setVisibility(View.VISIBLE);
            int t = LocalDataRepository.getInstance(context).getPayScan();
            bill_payScan.setChecked(t == 1);

            bill_payScan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    LocalDataRepository.getInstance(context).setPayScan(isChecked ? 1 : 0);
                }
            });
        } else {
            payScanLL.setVisibility(View.GONE);
        }

        // Transfer and count types hide both arrears rows here.
        if (billtype == 44
                || billtype == 53
                || billtype == 56
                || billtype == 50
                || billtype == 58
        ) {
            qiankuanLL.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
        }

        if (billtype == 37) {
            client_select.setVisibility(View.GONE);
            qiankuanLL.setVisibility(View.GONE);

        } else if (billtype == 48) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);

            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);

            } else {
                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);

            }

        } else if (billtype == 49) {
            qiankuanLL.setVisibility(View.GONE);
            account_select.setVisibility(View.GONE);
            qiankuanCurrentLL.setVisibility(View.GONE);
            account_total.setVisibility(View.GONE);
            bill_disprice.setVisibility(View.GONE);

            if (DBVersionUtils.isT3()) {
                t3_account_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.VISIBLE);

            } else {

                jc_bill_tag_select_LL.setVisibility(View.VISIBLE);
                client_select.setVisibility(View.GONE);

            }
        }
    }

    public void hideAndShowPD() {
        // Count layout: hides the price bar, client, account, price header and discount, relabels
        // quantity and total, and shows the gain and loss rows.
        findViewById(R.id.bill_price_hide).setVisibility(View.GONE);
        client_select.setVisibility(View.GONE);
        account_select.setVisibility(View.GONE);
        bill_headtopf.setVisibility(View.GONE);
        bill_headtopf.findViewById(R.id.bill_price).setVisibility(View.GONE);
        bill_disprice.setVisibility(View.GONE);
        account_total.setVisibility(View.GONE);
        text_qty.setText("实盘数量");
        text_total.setText("实盘金额");

        pd_py_layout.setVisibility(View.VISIBLE);
        pd_pk_layout.setVisibility(View.VISIBLE);
    }

    public void hideDisprice() {
        // Hides the discount row together with its divider.
        bill_headbottom_info.findViewById(R.id.bill_disprice_divder).setVisibility(View.GONE);
        bill_disprice.setVisibility(View.GONE);
    }

    public void hideStorageIn() {
        // Hides the in storage and both organisation rows with their dividers; setBilltype calls
        // this first so each type starts from the same state.
        bill_headtop.findViewById(R.id.storage_select_in_divder).setVisibility(View.GONE);
        bill_headtop.findViewById(R.id.organization_in_select_divider).setVisibility(View.GONE);
        bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.GONE);

        storage_select_in.setVisibility(View.GONE);
        organization_select_in.setVisibility(View.GONE);
        organization_select_out.setVisibility(View.GONE);
    }

    public void showShop(){
        bill_headtop.findViewById(R.id.shopLL).setVisibility(View.VISIBLE);
        bill_headtop.findViewById(R.id.shop_divider).setVisibility(View.VISIBLE);
    }

    public void showStorageOut() {

        // Turns the header into a two-storage layout without client or price texts; T6 also shows
        // both organisation rows.
        bill_headtop.findViewById(R.id.storage_select_in_divder).setVisibility(View.VISIBLE);
        storage_select_in.setVisibility(View.VISIBLE);
        storage_selectname.setText("出库仓库");
        bill_headtopf.findViewById(R.id.bill_pricetext).setVisibility(View.GONE);
        bill_headtopf.findViewById(R.id.bill_pricetext_down).setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.text_total).setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.pro_alltotal).setVisibility(View.GONE);
        client_select.setVisibility(View.GONE);

        if (DBVersionUtils.isT6()) {
            bill_headtop.findViewById(R.id.organization_in_select_divider).setVisibility(View.VISIBLE);
            bill_headtop.findViewById(R.id.organization_out_select_divider).setVisibility(View.VISIBLE);

            organization_select_in.setVisibility(View.VISIBLE);
            organization_select_out.setVisibility(View.VISIBLE);
        }

    }

    public void hideAccount() {
        // Hides the account row, the balance row and its divider.
        account_select.setVisibility(View.GONE);
        account_total.setVisibility(View.GONE);
        bill_headbottom_info.findViewById(R.id.account_total_divder).setVisibility(View.GONE);

    }

    public void setDisplayData() {

        // Redraws the header from the shared index: applies employee defaults, builds the adapter,
        // recomputes totals, fetches the client's debt and loads images.
        BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
        // A bill whose type is 0 takes its type from the activity's ReceivedBillInfo.
        if (billidx.getBilltype() == 0 && context != null&&context.ReceivedBillInfo!=null) {

            setBilltype(context.ReceivedBillInfo != null ? context.ReceivedBillInfo.GetBilltype() : billidx.getBilltype());

        }
        // Normally the views show the index's number and date; in dispatch mode the index takes
        // the number and date already on screen, plus a default price type if it has none.
        if (!isdispatch) {
            bill_number_name.setText(billidx.getBillnumber());
            bill_date.setText(billidx.getBilldate().length() > 10 ? billidx.getBilldate().substring(0, 10) : billidx.getBilldate());
        } else {
            setBilltype(billidx.getBilltype());
            billidx.setBilldate(bill_date.getText() + "");
            billidx.setBillnumber(bill_number_name.getText() + "");
            if (TextUtils.isEmpty(billidx.getPrice())) {
                billidx.setPrice(BillPriceType.defaultprice.getPrice());
                billidx.setPricename(BillPriceType.defaultprice.getName());
            }
        }

        bill_accountname.setText(billidx.getMultia_name());
        // Apply the employee's bound defaults once per bill
        if (billidx.getBilltype() != 58 && billidx.getBilltype() != 50
                && !billidx.isbind() && em != null) {
            // The block ends by setting isbind to true, so it runs once per bill. It replaces the
            // bill note with the binding comment, and sets both organisations from the login
            // company when its code is non-empty. iniDisplayBill and iniDisPatchBill set isbind
            // before redrawing, so bills they load keep their own values.
            LoginUser loginUser = SystemCache.getCurrentUser();
            String companyCode = loginUser.getCompanyID();
            if (!TextUtils.isEmpty(companyCode)) {
                int companyId = StringUtils.getIntFromString(companyCode);
                String companyName = loginUser.getCompanyName();
                billidx.setCout_id(companyId);
                billidx.setCout_name(companyName);
                billidx.setCin_id(companyId);
                billidx.setCin_name(companyName);
            }
            if (em.getC_id() != 0) {
                billidx.setC_id(em.getC_id());
                billidx.setC_name(em.getC_name());
            }
            if (!TextUtils.isEmpty(em.getPrice())) {
                billidx.setPricename(em.getPricename());

                billidx.setPrice(em.getPrice());
            }
            if (em.getSin_id() != 0) {
                billidx.setSin_id(em.getSin_id());
                billidx.setSin_name(em.getSin_name());
            }
            if (em.getS_id() != 0) {
                billidx.setSout_id(em.getS_id());
                billidx.setSout_name(em.getS_name());
            }
            if (em.getD_id() != 0) {
                billidx.setDep_id(em.getD_id());
                billidx.setDep_name(em.getD_name());

            }
            billidx.setNote(em.getComment());
            billidx.setbind(!billidx.isbind());
        }

        bill_clientname.setText(billidx.getC_name());

        // The client history link shows for type 10 with a client id.
        if ((billidx.getBilltype()==10)&&( billidx.getC_id() != 0)) {
            clientHistoryTV.setVisibility(View.VISIBLE);
        } else {
            clientHistoryTV.setVisibility(View.GONE);

        }

        billidx.setSout_id(billidx.getSout_id());
        bill_storagename.setText(billidx.getSout_name());

        bill_storagename_in.setText(billidx.getSin_name());

        jc_bill_tag_select.setText(billidx.getJc_bill_tag_name());

        t3_account_select.setText(billidx.getA_name());

        shopTV.setText(billidx.getShopName());

        bill_organization_name_in.setText(billidx.getCin_name());
        bill_organization_name_out.setText(billidx.getCout_name());

        billidx.setSin_id(billidx.getSin_id());

        bill_depname.setText(billidx.getDep_name());

        bill_empname.setText(billidx.getE_name());

        bill_pricetext.setText(billidx.getPricename());
        bill_headerpricetext.setText(billidx.getPricename());

        ss_money.setText(NumberUtils.getMoneyString(StringUtils.getDoubleFromString(billidx.getSsmoney())));

        bill_commenttext.setText(billidx.getNote());
        bill_summarytext.setText(billidx.getSummary());

        bill_person_text.setText(billidx.getContactPerson());
        bill_phone_text.setText(billidx.getContactPhone());
        bill_address_text.setText(billidx.getContactAddress());

        retailSwitch.setChecked(billidx.getRetailBill() == 1);
        deliveryAtCostSwitch.setChecked(billidx.getDeliveryAtCost() == 1);
        // Switches mirror the stored flags; on YYT type 22 the switch shows the plan flag instead
        // and each change asks for a new number.
        if (DBVersionUtils.isYYT() && billtype == 22) {
            deliveryAtCostSwitch.setChecked(billidx.getIfPlan() == 1);
            deliveryAtCostSwitch.setOnCheckedChangeListener((view, aBoolean) -> {
                if (DBVersionUtils.isYYT() && billtype == 22) {
                    refreshBillNumberTV.callOnClick();
                }
            });
        }

        bill_dispricetext.setText(NumberUtils.getMoneyString(billidx.getDisprice()));
        bill_vipname.setText(billidx.getVIPCardName());
        // Types 14 and 22 hide the discount row.
        if (billidx.getBilltype() == 14
                || billidx.getBilltype() == 22
        ) {
            hideDisprice();
        }

        // iniadapter must run before iniBill_totaltext, which reads the adapter.
        iniadapter();
        this.iniBill_totaltext();

        // With a client shown, its current debt is fetched by id: a blank debt counts as "0", the
        // arrears row shows unless the type or config forbids it, and totals are recomputed.
        // Failures are ignored. With no client the row is hidden and cleared.
        if (!TextUtils.isEmpty(bill_clientname.getText().toString())) {
            if ((billtype == 10)) {
                clientHistoryTV.setVisibility(View.VISIBLE);
            }

            if (qryBasicRepository == null) {
                qryBasicRepository = QryBasicRepository.getInstance();
            }
            qryBasicRepository.searchClientByID(context, String.valueOf(billidx.getC_id()), billtype, new BaseCallBack<QryResponseBean.tableQuery>() {
                @Override
                public void onSuccess(QryResponseBean.tableQuery result) {
                   if (result != null) {
                        ArrayList<QryBean> rows = result.getRows();
                        if (rows != null && rows.size() > 0) {
                            QryBean bean = rows.get(0);
                            if (null != bean) {
                                String qiankuan = bean.getQiankuan();

                                if (TextUtils.isEmpty(qiankuan)) {
                                    qiankuan = "0";
                                }

                                if (billtype != 44
                                        && billtype != 53
                                        && billtype != 56
                                        && billtype != 50
                                        && billtype != 58
                                        && billtype != 162
                                        && billtype != 150
                                        && billtype != 153
                                        && isShowArrears
                                ) {
                                    qiankuanLL.setVisibility(View.VISIBLE);
                                }
                                String money = NumberUtils.getMoneyString(StringUtils.getDoubleFromString(qiankuan));
                                bill_qiankuan.setText(money);
                                DisplayBillProperty.getInstance().getBillidx().setBeforeDebtMoney(qiankuan);
                                iniBill_totaltext();
                            }
                      }
                    }
                }

                @Override
                public void onFailure(String httpRsp) {

                }
            });
        } else {
            qiankuanLL.setVisibility(View.GONE);
            bill_qiankuan.setText("");
        }

        // Server image ids are loaded into the slots; tags are reset so checkBill treats these as
        // unchanged server images, and slots without an id are emptied and hidden.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()||DBVersionUtils.isT3()||DBVersionUtils.isJC()) {
            int t = billidx.getBilltype();

            if (t == 10
                    || t == 11
                    || t == 14
                    || t == 20
                    || t == 21
                    || t == 22
            ) {
                image1.setTag(null);
                image2.setTag(null);
                image3.setTag(null);

                if (billidx.getImage_id_1() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_1(), image1);
                    image1.setVisibility(View.VISIBLE);
                    delete1.setVisibility(View.VISIBLE);
                } else {
                    image1.setImageDrawable(null);
                    image1.setVisibility(View.INVISIBLE);
                    delete1.setVisibility(View.INVISIBLE);
                }

                if (billidx.getImage_id_2() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_2(), image2);
                    image2.setVisibility(View.VISIBLE);
                    delete2.setVisibility(View.VISIBLE);
                } else {
                    image2.setImageDrawable(null);
                    image2.setVisibility(View.INVISIBLE);
                    delete2.setVisibility(View.INVISIBLE);
                }

                if (billidx.getImage_id_3() != 0) {
                    ImageUtils.loadServerImage(context, billidx.getImage_id_3(), image3);
                    image3.setVisibility(View.VISIBLE);
                    delete3.setVisibility(View.VISIBLE);
                } else {
                    image3.setImageDrawable(null);
                    image3.setVisibility(View.INVISIBLE);
                    delete3.setVisibility(View.INVISIBLE);
                }

            }
        }

    }

    /**
     * 初始化单据单头，检测是否有单号，是否有详细信息
     */
    private void iniDisplayBill() {
        // An unloaded bill is fetched with SubmitBillFactory(4); on success it is marked loaded
        // and bound, then redrawn. Load errors are ignored.
        if (!DisplayBillProperty.getInstance().getBillidxJustClass().isLoad()) {
            basedis = new BaseBill(context, new SubmitBillFactory(4));
            basedis.display(new BillOpreateCallBack() {
                @Override
                public void Success(int resquestcode, Object... result) {
                    if (result != null) {
                        // YYTnoQX type 14 also fetches the stored bill info into
                        // DisplayBillProperty.
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            BillUtils.getBillRequest(new BaseCallBack<String>() {
                                @Override
                                public void onSuccess(String mEntity) {
                                    DisplayBillProperty.getInstance().setOldBillInfo(mEntity);
                                }

                                @Override
                                public void onFailure(String httpRsp) {
                                }
                            });

                        }
                        BillIndex billidxJustClass = DisplayBillProperty.getInstance().getBillidxJustClass();

                        //注入当前 billName 数据
                        billidxJustClass.setBillName(StaticCommon.getBillNameFromBilltype(billidxJustClass.getBilltype()));
                        billidxJustClass.setLoad(true);
                        billidxJustClass.setbind(true);// 防止再次加载数据
                        setDisplayData();
                    }
                }

                @Override
                public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
                }

                @Override
                public void Error(int resquestcode) {
                }
            });
        } else {
            // A loaded bill with id 0 asks for a number from type, date, department and employee;
            // the answer arrives asynchronously, while setDisplayData runs at once.
            BillIndex indexbill = DisplayBillProperty.getInstance().getBillidxJustClass();
            //没有保存单据信息，先获取一下单号信息
            if (indexbill != null && indexbill.getBillID() == 0) {
                final int finalBilltype = billtype;
                DBVersionUtils.getBillNumber(finalBilltype, indexbill.getBilldate(), indexbill.getDep_id(), indexbill.getE_id(), new ClassCallback<String>() {
                    @Override
                    public void callback(String bean) {
                        setBill_number(bean);
                    }
                });

            }
            setDisplayData();
        }
    }

    /**
     * 初始化商品经销商
     */
    public void iniDisPatchBill() {
        // Loads dispatch data with SubmitBillFactory(5) and redraws in dispatch mode. Types 150
        // and 153 save the client chosen before the load and put it back afterwards.
        isdispatch = true;
        final int tempCid;
        final String ClientName;
        if (billtype == 150 || billtype == 153) {
            tempCid = DisplayBillProperty.getInstance().getBillidxJustClass().getC_id();
            ClientName = DisplayBillProperty.getInstance().getBillidxJustClass().getC_name();
        } else {
            tempCid = 0;
            ClientName = "";
        }
        basedispa = new BaseBill(context, new SubmitBillFactory(5));
        basedispa.dispatch(new BillOpreateCallBack() {
            @Override
            public void Success(int resquestcode, Object... result) {
                if (result != null) {
                    DisplayBillProperty.getInstance().getBillidxJustClass().setbind(true);

                    if (billtype == 150 || billtype == 153) {
                        DisplayBillProperty.getInstance().getBillidxJustClass().setC_id(tempCid);
                        DisplayBillProperty.getInstance().getBillidxJustClass().setC_name(ClientName);
                    }
                    setDisplayData();
                }
            }

            @Override
            public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
            }

            @Override
            public void Error(int resquestcode) {
            }
        });
    }

    public void destroyPda() {
        // Releases the PDA manager and clears the hand scanner's result hook.
        if (this.manager != null) {
            this.manager.destroy();
            this.manager = null;
        }
        HandScannerUtils.RESULT = null;
    }

    /**
     * 初始化PDA或手扫扫码
     */
    public void iniPda() {
        SystemCache.getCacheConfig(context);
        //YYT 版本只在直接输入商品数量的界面初始化扫码
        if (!DBVersionUtils.isYYT() || isPdaEditProductQuantity) {
            // A PDA creates the scan manager once; other devices connect the hand scanner when it
            // is turned on. isPdaEditProductQuantity picks which result handler receives the
            // scans.
            if (DBVersionUtils.isPDA()) {//PDA
                if (this.manager == null) {
                    this.manager = new SUPOINScanManager(context);
                    if (isPdaEditProductQuantity) {
                        this.scanEditQuantityResult.setContext(context);
                        this.manager.setResult(this.scanEditQuantityResult);
                    } else {
                        this.scanResult.setContext(context);
                        this.manager.setResult(this.scanResult);
                    }
                }
            } else {//手扫
                if (HandScannerUtils.isOpenHandScan()) {
                    HandScannerUtils.init();
                    if (isPdaEditProductQuantity) {
                        this.scanEditQuantityResult.setContext(context);
                        HandScannerUtils.connectAndListen(this.scanEditQuantityResult);
                    } else {
                        this.scanResult.setContext(context);
                        HandScannerUtils.connectAndListen(this.scanResult);
                    }
                }
            }
        }
    }

    /**
     * 依据条码，找商品信息
     *
     * @param barcode 条码
     */
    public void findProductByCode(String barcode) {
        // Feeds a typed barcode into the same handler the scanner uses; an empty code is ignored.
        if (!TextUtils.isEmpty(barcode)) {
            if (isPdaEditProductQuantity) {
                this.scanEditQuantityResult.setContext(context);
                this.scanEditQuantityResult.onScan(barcode);
            } else {
                this.scanResult.setContext(context);
                this.scanResult.onScan(barcode);
            }
        }
    }

    /***
     * 跳转到商品选择界面
     */
    private void goSelectProductPage(String barcode) {
        // Opens the product picker with the out storage id, the code and isScan 1; the choice
        // returns under BILLSELECTPRODUCTBACK_TYPE.
        EnumCenter pcast = EnumCenter.productsNew;
        Intent intent = new Intent(context, pcast.GetEnumCenterClass());
        intent.putExtra("s_id", DisplayBillProperty.getInstance().getBillidxJustClass().getSout_id());// 传递出库仓库id
        intent.putExtra("barcode", barcode);
        intent.putExtra("flag", 100);
        intent.putExtra("attributes", pcast);
        intent.putExtra("isScan", 1);
        context.startActivityForResult(intent, WelbeLorProperty.BILLSELECTPRODUCTBACK_TYPE);
    }

    /**
     * 后台保存扫码得到的商品，完成后刷新列表和合计
     */
    private void savePdaProduct(double quantity, ProductsProperty pro, int billtype) {
        Loading load = new Loading(context);
        load.show();
        // The product is prepared off the UI thread; the bill data, the adapter and the totals
        // are changed back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The quantity is taken exactly as given, with no minimum of 1 as in scanResult.
                pro.setQuantity(quantity);
                pro.setShowNumBtn(true);
                pro.setScan(true);
                if (billtype == 50 || billtype == 58 || billtype == 49) {
                    pro.setDefaultprice(pro.getCostprice());
                    pro.setPrice(pro.getCostprice());
                }
                pro.setDiscountprice(pro.getDiscount() * pro.getPrice());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replacing variant: the dataset is updated through
                        // addPdaScanProductReplace, and costMethodAddProReplace adds a detail line
                        // only to a row that has none.
                        DisplayBillProperty.getInstance().addPdaScanProductReplace(pro);
                        int index = costMethodAddProReplace(pro, quantity);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            if (ll.getAdapter().getCount() > index) {
                                ll.setSelection(index);
                            }
                        }
                        iniBill_totaltext();
                        load.remove();
                        // Products are locked after the UI update.
                        if (DBVersionUtils.isYYTnoQX() && billtype == 14) {
                            BillUtils.lockProducts(context, baseCallBack);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 检查单价为0或低于成本价的商品是否不允许制单
     */
    private boolean checkPriceZero(ProductsProperty pro) {
        // Returns true to refuse the product. T6 type 10 with ZeroCostOutIn is always accepted.
        String dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        boolean hasZeroCostPermission = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean isT3 = dbVer.equals(ProductType.T3.getName().toLowerCase());
        if (DBVersionUtils.isT6() && hasZeroCostPermission && billtype == 10) {
            return false;
        }
        // Zero-price rule: outside JC, except T3 cost-method-0 products under ZeroCostOutIn, a
        // price of exactly 0 is refused unless the type is 50, 58, 48, a transfer type or 1010, or
        // BillStaticConfig allows zero prices.
        if (!dbVer.equals(ProductType.JC.getName().toLowerCase()) && (!hasZeroCostPermission && isT3
                && pro.getCostmethod() == 0 || pro.getCostmethod() > 0 || !isT3)) {
            if (billtype != 50 && billtype != 58 && billtype != 48 && billtype != EnumCenter.TransferBill.GetBilltype()
                    && billtype != EnumCenter.deliveryOutBill.GetBilltype()
                    && billtype != EnumCenter.deliveryInBackBill.GetBilltype()
                    && !BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill && billtype != 1010
                    && StaticCommon.todouble(Double.valueOf(pro.getPrice())) == 0.0) {
                if (context == null) {
                    return true;
                }
                ToastUtils.showToast("单价为0的商品将不参与制单");
                return true;
            }
        }
        // Below-cost rule: refused only on JC, T6 or T3 type 10 with LowPricelimit when the
        // discounted price is under cost, e.g. 8 against 10, and the product is not a zero-price,
        // cost-method-0 one under ZeroCostOutIn.
        if (!DBVersionUtils.isJC() && !DBVersionUtils.isT6() && !isT3 || billtype != 10
                || hasZeroCostPermission && pro.getPrice() == 0.0 && pro.getCostmethod() == 0
                || !PermissionUtils.checkHasPermission("LowPricelimit")
                || !(pro.getDiscountprice() < pro.getCostprice())) {
            return false;
        }
        ToastUtils.showToast("不允许低于成本价制单");
        return true;
    }

    /**
     * Adds the quantity into the detail lines of every row with the same id and give type,
     * covering size-colour, batch and serial-number cases, and returns the last matching row's
     * index, or 0 when none matches.
     */
    private int costMethodAddPro(ProductsProperty pro, double quantity) {
        boolean isHaveSizeColor = DBVersionUtils.isHaveSizeColor();
        ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
        int addposition = 0;
        int j = dataset.size();
        for (int i = 0; i < j; i++) {
            ProductsProperty productsProperty = dataset.get(i);
            if (productsProperty.getId() == pro.getId() && productsProperty.getGiveType() == pro.getGiveType()) {
                ArrayList<ProductsEditorProperty> detail = productsProperty.getDetail();
                if (detail.size() > 0) {// 已有明细
                    // With size and colour on, the detail of the same colour and size gets the
                    // quantity; an unseen pair adds a new detail line.
                    if (isHaveSizeColor) {
                        boolean iscolorsize = false;
                        for (ProductsEditorProperty colorpro : detail) {
                            // 是否是相同的颜色，尺码
                            if (colorpro.getColorid() == pro.getColorid() && colorpro.getSizeid() == pro.getSizeid()) {
                                String collect = colorpro.getNumbers();
                                double dou = Double.valueOf(colorpro.getQuantity());
                                colorpro.setQuantity(NumberUtils.getQuantityString(dou + quantity));
                                // Serial numbers are joined with "@=@". A number already present
                                // is refused: the detail quantity is restored and the product is
                                // handed to addPdaScanProduct again with its quantity negated.
                                if (colorpro.isManageSerialNumber != 0) {
                                    if (TextUtils.isEmpty(collect)) {
                                        collect = pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, colorpro, collect);
                                    } else {
                                        if (collect.contains(pro.getNumbers())) {
                                            ToastUtils.showToast("序列号已添加");
                                            colorpro.setQuantity(dou + "");
                                            pro.setQuantity(quantity * -1);
                                            DisplayBillProperty.getInstance().addPdaScanProduct(pro);
                                            context.runOnUiThread(() -> adapter.notifyDataSetChanged());
                                            return i;
                                        }
                                        collect = collect + "@=@" + pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, colorpro, collect);

                                    }
                                    colorpro.setNumbers(collect);
                                }
                                iscolorsize = true;
                            }
                        }
                        if (!iscolorsize) {
                            addNewEditorProperty(productsProperty, pro, quantity, isHaveSizeColor);
                        }
                    } else {// 无尺码颜色
                        // Cost-method products build a candidate detail on a throwaway row, then
                        // add into an existing detail of the same batch per
                        // BatchUtils.isSameBatch, or append the candidate.
                        if (pro.getShowCostmethod() > 0) {// 先进先出或者批号
                            ProductsProperty ps = new ProductsProperty();
                            addNewEditorProperty(ps, pro, quantity, isHaveSizeColor);
                            ArrayList<ProductsEditorProperty> detail1 = ps.getDetail();
                            ProductsEditorProperty product = detail1.get(0);
                            // 没有相同批次时使用新建的明细
                            ProductsEditorProperty p = product;
                            boolean check = false;
                            for (ProductsEditorProperty product1 : detail) {
                                check = BatchUtils.isSameBatch(product1, product);
                                if (check) {
                                    p = product1;
                                    break;
                                }
                            }
                            double dou = StringUtils.getDoubleFromString(p.getQuantity());
                            if (!check) {
                                detail.add(p);
                            } else {
                                p.setQuantity(NumberUtils.getQuantityString(dou + quantity));
                            }
                            if (p.isManageSerialNumber != 0) {
                                String collect = p.getNumbers();
                                if (!TextUtils.isEmpty(collect)) {
                                    if (collect.contains(pro.getNumbers())) {
                                        ToastUtils.showToast("序列号已添加");
                                        pro.setQuantity(quantity * -1);
                                        p.setQuantity(NumberUtils.getQuantityString(dou));
                                        DisplayBillProperty.getInstance().addPdaScanProduct(pro);
                                        quantity = 0;
                                        context.runOnUiThread(() -> adapter.notifyDataSetChanged());
                                    } else {
                                        collect = collect + "@=@" + pro.getNumbers();
                                        quantity = restoreQuantity(pro, quantity, dou, p, collect);
                                        p.setNumbers(collect);
                                    }
                                } else {
                                    p.setNumbers(pro.getNumbers());
                                    quantity = restoreQuantity(pro, quantity, dou, p, collect);

                                }
                            }
                        } else {// 非先进先出批次
                            // Other products add the quantity to their first detail line.
                            ProductsEditorProperty colorpro = detail.get(0);
                            colorpro.setQuantity(NumberUtils.getQuantityString(StringUtils.getDoubleFromString(colorpro.getQuantity()) + quantity));
                        }

                    }
                } else {// 还没有明细
                    // A row with no detail yet gets its first line.
                    addNewEditorProperty(productsProperty, pro, quantity, isHaveSizeColor);
                }
                // Serial-managed rows are raised to the number of serial numbers across details,
                // e.g. "A@=@B" and "C" give 3.
                if (productsProperty.isManageSerialNumber != 0) {
                    int m = 0;
                    for (ProductsEditorProperty productsEditorProperty : productsProperty.getDetail()) {
                        String s = productsEditorProperty.getNumbers();
                        m += s == null ? 0 : s.split("@=@").length;
                    }
                    if (m > productsProperty.getQuantity()) {
                        productsProperty.setQuantity(m);
                    }
                }
                addposition = i;
            }
        }
        return addposition;
    }

    /**
     * 按序列号个数校正数量，序列号不足时撤回本次扫码的数量
     */
    private double restoreQuantity(ProductsProperty pro, double quantity, double oldQuantity, ProductsEditorProperty editorProperty,
            String collect) {
        // count is the number of "@=@"-separated serial numbers. Above the detail quantity before
        // this scan, it becomes the detail quantity; otherwise the scan is undone by negating and
        // resubmitting the product, resetting the detail, and returning 0. Example: detail 3 after
        // adding 1, with 3 numbers, gives 3 > 2, kept.
        double count = !TextUtils.isEmpty(collect)
                ? (collect.startsWith("Constant.QUANTITY_TAG") ? collect.replaceFirst("@=@", "") : collect).split("@=@").length
                : 0;
        if (count > StringUtils.getDoubleFromString(editorProperty.getQuantity()) - quantity) {
            editorProperty.setQuantity(StringUtils.getDoubleString(count));
        } else {
            pro.setQuantity(-quantity);
            editorProperty.setQuantity("" + oldQuantity);
            DisplayBillProperty.getInstance().addPdaScanProduct(pro);
            quantity = 0.0;
        }
        context.runOnUiThread(() -> adapter.notifyDataSetChanged());
        return quantity;
    }

    public void updateProduct(ProductsEditorProperty editorProperty) {
        // Applies the editor returned from serial-number entry to the current product when their
        // UUIDs match.
        String collect = editorProperty.getNumbers();
        String quantity = editorProperty.getQuantity();
        double dou = StringUtils.getDoubleFromString(quantity);
        ProductsProperty pro = DisplayBillProperty.getInstance().getCurrentProductsProperty();
        if (pro.isManageSerialNumber != 0 && !TextUtils.isEmpty(pro.getUuid()) && pro.getUuid().equals(editorProperty.getUuid())) {
            // Cost-method products update the detail with the same UUID or add it, then take the
            // integer sum of details as quantity; other products take the numbers and quantity
            // directly and are stored through savePdaProduct.
            if (pro.getShowCostmethod() > 0) {
                ArrayList<ProductsEditorProperty> detail = pro.getDetail();
                boolean iscolorsize = false;
                if (detail != null) {
                    for (ProductsEditorProperty productsEditorProperty : detail) {
                        String detailUUID = productsEditorProperty.getUuid();
                        if (!TextUtils.isEmpty(detailUUID) && detailUUID.equals(editorProperty.getUuid())) {
                            // 是否存在商品，存在就更新数字
                            productsEditorProperty.setNumbers(collect);
                            productsEditorProperty.setQuantity(quantity);
                            iscolorsize = true;
                            break;
                        }
                    }
                }
                if (!iscolorsize) {
                    if (detail == null) {
                        detail = new ArrayList<>();
                    }
                    detail.add(editorProperty);
                }
                pro.setDetail(detail);
                int m = 0;
                if (detail.size() > 0) {
                    for (ProductsEditorProperty productsEditorProperty : detail) {
                        m += StringUtils.getIntFromString(productsEditorProperty.getQuantity());
                    }
                }
                pro.setQuantity(m);

            } else {
                pro.setNumbers(collect);
                pro.setQuantity(dou);
                savePdaProduct(pro.getQuantity(), pro, billtype);
            }
        }
        // An open batch dialog or detail popup is refreshed with the product.
        if (builder != null && pro != null) {
            builder.setProduct(pro);
            builder.initData();
        } else if (popdetail != null) {
            popdetail.updateProduct(pro);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 检查成本法商品
     */
    private int costMethodAddProReplace(ProductsProperty pro, double qty) {
        // Returns the last index with the same id and give type; a matching row without detail
        // gets one line with the given quantity, and rows with detail are left as they are.
        int postion = 0;
        boolean haveSizeColor = DBVersionUtils.isHaveSizeColor();
        ArrayList<ProductsProperty> dataset = DisplayBillProperty.getInstance()
                .getDataset();
        int billSize = dataset.size();
        for (int i = 0; i < billSize; i++) {
            ProductsProperty m = dataset.get(i);
            if (m.getId() == pro.getId()) {
                if (m.getGiveType() != pro.getGiveType()) {
                    continue;
                }
                // 根据pdid，添加进成本法商品集合
                if (m.getDetail().size() <= 0) {

                    addNewEditorProperty(m, pro, qty, haveSizeColor);
                }
                postion = i;
            }
        }
        return postion;
    }

    /**
     * 增加新的成本法计算的editor商品
     */
    private void addNewEditorProperty(ProductsProperty pro, ProductsProperty cm, double qty, boolean isHaveSizeColor) {
        // Copies identity, cost, storage, serial numbers, batch fields and dates from cm into a
        // new detail line on pro; size and colour only when enabled. Quantity is stored as qty +
        // "", e.g. "1.0".
        ProductsEditorProperty p = new ProductsEditorProperty();
        p.setP_id(cm.getId());
        p.setP_code(cm.getCode());
        p.setP_name(cm.getName());

        p.setQuantity(qty + "");
        p.setCostprice(NumberUtils.getPriceString(cm.getCostprice()));

        p.setPdCostprice(cm.getPrice());

        p.setStorage(cm.getStorage() + "");

        p.setNumbers(cm.getNumbers());
        p.isManageSerialNumber = cm.isManageSerialNumber;

        if (isHaveSizeColor) {
            p.setSize(cm.getSize());
            p.setSizeid(cm.getSizeid());
            p.setColor(cm.getColor());
            p.setColorid(cm.getColorid());
        }

        p.setBacthno(cm.getBatchNo());
        p.setBatchnoa(cm.getBatchnoa());
        p.setBatchnob(cm.getBatchnob());
        p.setBatchnoc(cm.getBatchnoc());
        p.setBatchnod(cm.getBatchnod());
        p.setBatchnoe(cm.getBatchnoe());

        p.setCommissionflag(cm.getCommissionflag());
        p.setLocation_id(cm.getLocation_id());
        p.setS_id(cm.getS_id());
        p.setSupplier_id(cm.getSupplier_id());
        p.setMakedate(cm.getMakedate());
        p.setValidate(cm.getValidate());

        pro.getDetail().add(p);
    }

    public void clear() {
        // setOnClick(null) runs first because it looks up views in the pieces and the activity,
        // which are nulled below.
        setOnClick(null);
        if (adapter != null) {
            adapter.clear();
        }
        adapter = null;

        context = null;
        bill_headtop = null;
        bill_headtopf = null;
        bill_headpro = null;
        bill_headbottom_info = null;
        ll = null;

        if (base != null) {
            base.clear();
        }
        base = null;
        if (basedis != null) {
            basedis.clear();
        }
        basedis = null;
        if (basedispa != null) {
            basedispa.clear();
        }
        basedispa = null;

        em = null;
        if (givetypepop != null) {
            givetypepop.clear();
        }
        givetypepop = null;

        if (manager != null) {
            manager.destroy();
        }
        HandScannerUtils.RESULT = null;
        if (billprint != null) {
            billprint.clear();
            billprint.dismiss();
        }
        billprint = null;
        if (qryBasicRepository != null) {
            qryBasicRepository.cancelAll();
            qryBasicRepository = null;
        }
    }

    /**
     * 判断当前是否是成本法业务
     */
    public boolean isCheckChangePlan() {
        // Reports deliveryAtCostSwitch, which on YYT type 22 holds the plan flag.
        return this.deliveryAtCostSwitch.isChecked();
    }

    /**
     * 给商品赋值赠品属性
     */
    public class bodyBillProductGiveType implements BillHeadAdapter.onBillProductGiveTypeListener {
        @Override
        public void onGiveTypeCallBack(final int position, final TextView p_givetype) {
            givetypepop = new BillProductGiveTypePopWindow(context, context
                    .getWindow().getDecorView()) {
                @Override
                public void dismiss(int givetype) {
                    ArrayList<ProductsProperty> dataset = DisplayBillProperty
                            .getInstance().getDataset();
                    if (dataset == null || dataset.size() <= position) {
                        return;
                    }
                    ProductsProperty productsProperty = dataset.get(position);
                    productsProperty.setGiveType(givetype);
                    super.dismiss(givetype);
                    BillHeaderView.this.adapter.notifyDataSetChanged();
                    BillHeaderView.this.iniBill_totaltext();
                }
            };
            givetypepop.showAtBottom();
        }
    }

    private class billeditor implements View.OnClickListener {

        @Override
        public void onClick(View V) {
            // Dispatches add, scan, draft, audit and print clicks.
            switch (V.getId()) {

                case R.id.pro_add:
                case R.id.pro_headeradd://点击新增商品功能
                    RecordUserActionUtils.recordAction("开单添加商品");
                    if (checkProductRows()) {
                        return;
                    }
                    billProductAdd();
                    break;

                case R.id.pro_scan:
                case R.id.pro_headerscan://点击商品扫描功能
                    RecordUserActionUtils.recordAction("开单点击扫描");
                    SystemCache.getCacheConfig(context);
                    // YYT without edit-quantity mode has no scanner set up by iniPda, so scanning
                    // is refused.
                    if (DBVersionUtils.isYYT() && !isPdaEditProductQuantity) {
                        ToastUtils.showToast("不支持扫码增加功能");
                        return;
                    }
                    if (checkProductRows()) {
                        return;
                    }
                    billProductScan();
                    break;

                case R.id.drfsave:
                    isAudit = false;
                    RecordUserActionUtils.recordAction("开单保存草稿");
                    // Draft sets isaudit=0 and state "2"; audit sets isaudit=1 and state "0";
                    // checkBill and billsave read these.
                    DisplayBillProperty.getInstance().getBillhandle().setParams("isaudit=0");
                    DisplayBillProperty.getInstance().getBillidx().setBillstates("2");
                    billsave();
                    break;
                case R.id.auditsave: //保存并过账
                    isAudit = true;
                    RecordUserActionUtils.recordAction("开单保存过账");
                    DisplayBillProperty.getInstance().getBillhandle().setParams("isaudit=1");
                    DisplayBillProperty.getInstance().getBillidx().setBillstates("0");
                    // On T3 a managed product exceeding storage stops the audit.
                    if (judgeT3NegativeStockPermission()) {
                        break;
                    }
                    billsave();

                    break;
                case R.id.actionb://打印
                    // With permission "1013" the bill must pass checkBill before printing.
                    if (PermissionUtils.checkHasPermission("1013") && checkBill() == null) {
                        return;
                    }
                    setPDPYAndPKData();
                    if (billprint == null) {
                        billprint = new PopWindowBillPrint(context);
                    }
                    billprint.showAtLocation(context.getWindow().getDecorView());
                    break;
                default:
                    break;
            }
        }

        private boolean judgeT3NegativeStockPermission() {
            // Returns true, after a toast, on T3 outgoing types 44, 53, 56, 10 and 21 when
            // NegativeStock is not held and a managed product's quantity exceeds storage, e.g. 5
            // against 3.
            boolean checkHasPermission = PermissionUtils.checkHasPermission(SystemConfig.NegativeStock.getSysname());
            if (SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.T3.getName().toLowerCase())) {//是T3过账的话,判断是否是出库单据
                BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();//只判断出库单据
                int billtype = billidx.getBilltype();
                if (billtype == 44 || billtype == 53 || billtype == 56 || billtype == 10 || billtype == 21) {//出库单判断
                    if (!checkHasPermission) {
                        List<ProductsProperty> dataset = DisplayBillProperty.getInstance().getDataset();
                        for (ProductsProperty d : dataset) {
                            //如果管控并且添加的数量大于库存数
                            if (d.getIsmanagers() == 1 && d.getQuantity() > d.getStorage()) {
                                ToastUtils.showToast("没有负库存权限不能负库存出库，商品名称:" + d.getName());
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        public void billsave() {
            // Rapid repeat clicks are ignored via SingleClick.
            if (!SingleClick.isSingle()) {
                return;
            }
            DialogUtils.showLoading(context, "提交中……");
            // checkBill has already hidden the loading dialog on failure.
            final BillIndex billidx = checkBill();
            if (billidx == null) {
                return;
            }

            setPDPYAndPKData();
            // The stamp is set on a worker thread; the payment decision and save run back on the
            // UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BlueTouchPrint.getInstance(context).setStampProperty(1);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //是过账并且TradeNo为空并且是过账收款的才能走快捷收款,销售开单ST9也走
                            if (((isPayment && (isAudit || DBVersionUtils.isT9())) && TextUtils.isEmpty(billidx.tradeNo))
                                    || (isPayment && (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) && billtype == 14)) {
                                // Remaining = row total − discount − paid, rounded to two
                                // decimals; e.g. 500 − 20 − 0 = 480. A draft of type 10 on a
                                // version other than T9 goes straight to saveBill.
                                String ssmoney = billidx.getSsmoney();
                                double ynMoney = 0;
                                if (!TextUtils.isEmpty(ssmoney)) {
                                    ynMoney = Double.valueOf(ssmoney);
                                }

                                double billTotal = StringUtils.getDouble2(adapter
                                        .getBillTotal() - billidx.getDisprice() - ynMoney);
                                //扫码支付打开,金额大于0
                                final boolean checked = bill_payScan.isChecked();
                                // With pay scan on and money left, accounts are fetched once and
                                // cached; type 12 refuses to save unpaid, and a fetch failure
                                // toasts and stops.
                                if (checked && billTotal > 0) {
                                    if (accountList == null) {
                                        FinancialRepository.getInstance().searchAccounts(context, billtype, new BaseCallBack<AccountResponse>() {
                                            @Override
                                            public void onSuccess(AccountResponse mEntity) {
                                                if (mEntity != null) {
                                                    accountList = mEntity.getRows();
                                                    if (goPayActivity(billTotal)) {
                                                        return;
                                                    }
                                                }
                                                if (billtype == 12) { //整单进货不让不付款
                                                    ToastUtils.showToast(R.string.bill_not_pay);
                                                    DialogUtils.hideLoading();
                                                    return;
                                                }
                                                if (accountList == null || accountList.size() <= 0) {
                                                    ToastUtils.showToast(context, "没有收款银行账户，直接过账");
                                                }
                                                saveBill();
                                            }

                                            @Override
                                            public void onFailure(String httpRsp) {
                                                ToastUtils.showToast(context, httpRsp);
                                                DialogUtils.hideLoading();
                                            }
                                        });
                                    } else {
                                        if (goPayActivity(billTotal)) {
                                            DialogUtils.hideLoading();
                                        } else if (billtype == 12) { //整单进货不让不付款
                                            ToastUtils.showToast(R.string.bill_not_pay);
                                            DialogUtils.hideLoading();
                                        } else {
                                            saveBill();
                                        }
                                    }
                                    // In the pay-scan branch the bill is saved only when no
                                    // payment screen opens; otherwise goPayActivity moves it on.
                                    return;
                                } else if (billtype == 12 && !checked && billTotal > 0) { //整单进货不让不付款
                                    ToastUtils.showToast(R.string.bill_not_pay);
                                    DialogUtils.hideLoading();
                                    return;
                                }
                            }
                            saveBill();
                        }
                    });
                }
            }).start();
        }

        private void setPDPYAndPKData() {
            // Count types store gain quantity and total and loss quantity and total in field1 to
            // field4.
            if (billtype == 50 || billtype == 58) {
                BillIndex billIndex = DisplayBillProperty.getInstance().getBillidx();
                billIndex.setField1(NumberUtils.getQuantityString(adapter.getPDPYQty()));
                billIndex.setField2(NumberUtils.getMoneyString(adapter.getPDPYTotal()));
                billIndex.setField3(NumberUtils.getQuantityString(adapter.getPDPKQty()));
                billIndex.setField4(NumberUtils.getMoneyString(adapter.getPDPKTotal()));
            }
        }
    }
}
