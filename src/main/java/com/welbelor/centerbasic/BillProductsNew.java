/*
 * Lets the user pick products for the bill currently being edited, by searching, scanning or
 * browsing product categories. The search box text is sent as name, code and barcode at once. Its
 * tag carries the chosen category id, and the filter flags and bill store ids complete the server
 * request built by getServerTransData. Results come back in refreshTableCompleted, where any
 * fetched row whose id and giveType match a row already in the bill dataset is replaced by that
 * bill row, so earlier entries show and later edits apply to it. Request code -1 or 1 reloads from
 * page 0, 2 appends the next page and 3 fills the category popup. When the intent carries a single
 * bill row, the screen shows only that product and hides searching.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.query.Loading;
import com.common.server.ServerManager;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.InputTools;
import com.welbelor.commonbillcontent.BillHeaderView;
import com.welbelor.commonbillcontent.DelCallBack;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.popwindow.ProductLayerPopupWindow;
import com.welbelor.property.BillPriceName;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles category tree clicks through the group and child listeners and receives PDA scanner
 * results through AbsScanResult.
 */
public class BillProductsNew extends PulltofreshActivity<ProductsProperty> implements ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener, AbsScanResult {

    /**
     * Its text is the search keyword; its tag holds the selected category id, sent as ClassId, or
     * null for no category.
     */
    public EditText search_text;
    /**
     * Rebuilt from scratch on every fresh load and null until the first result arrives, so each
     * use checks it for null.
     */
    public ProductsBillNewAdapter productsAdapter;
    /**
     * Category popup created on each request code 3 result; the header button reuses it while it
     * exists.
     */
    ProductLayerPopupWindow layerpop;
    private TextView noteTV;
    SearchForBasicProperty searchForBasicProperty;
    /**
     * List backing the adapter: replaced on a fresh load, extended on a page load, holding one row
     * in single-product mode.
     */
    private List<ProductsProperty> DataSet;
    private int flag = 0;
    /**
     * Page counter for paging: reset to 0 by codes -1 and 1, and pre-incremented by code 2 so the
     * first extra request asks for page 1.
     */
    int PageIndex = 0;
    boolean isChild = true;

    private View SlidingView;
    ExpandableListViewAdater listadapter;

    /**
     * Barcode passed in by the caller; beforeRefresh empties it once so the first pull-refresh
     * keeps the scanned text.
     */
    String barcode = "";
    /**
     * Company id parsed from the current user, sent as Y_id except for the special case in
     * getServerTransData.
     */
    int y_id = 0;
    /**
     * Store used for the query: the outgoing store, or the incoming one when the outgoing id is 0.
     */
    int s_id = 0;

    /**
     * Product fields to display, loaded asynchronously; replaced by an empty list when the loader
     * returns null.
     */
    private ArrayList<String> configField;
    private List<BillPriceName> list;

    /**
     * Makes the automatic category load in Init happen at most once per activity instance.
     */
    private boolean isone = true;
    /**
     * Flipped on every configuration change; when true, the next code -1 result refocuses the
     * search box and selects its text.
     */
    private boolean isinputstring = false;

    /**
     * Search switches read from local storage in Init and edited through the filter dialog.
     */
    private FilterBean filterBean;
    /**
     * 1 when the current search text came from a scan; sent to the server and reset by a manual
     * search or a plain refresh.
     */
    private int isScan = 0;

    /**
     * Clear-all confirmation dialog, built on first use and shown again on later taps.
     */
    AlertDialogFragment ad = null;
    /**
     * PDA scanner, present only between onResume and onPause on PDA devices.
     */
    private SUPOINScanManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loading the display fields early; the null fallback keeps
        // setupProductSelectFields and the adapter from receiving null.
        ConfigRepository.getInstance().getProductSelect(this, configField -> {
            this.configField = configField;
            if (this.configField == null) {
                this.configField = new ArrayList<>();
            }
        });
    }

    @Override
    public void IniView() {
        RecordUserActionUtils.recordAction("商品选择初始化");

        // Reads the launch mode; 0 when the caller sent none.
        this.flag = getIntent().getIntExtra("flag", 0);

        BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
        // Example: sout_id 0 and sin_id 5 give s_id 5, while sout_id 8 gives 8 whatever sin_id is.
        this.s_id = billIndex.getSout_id() == 0 ? billIndex.getSin_id() : billIndex.getSout_id();
        this.y_id = StringUtils.getIntFromString(SystemCache.getCurrentUser().getCompanyID());

        this.setContentView(R.layout.basic_billproducts_new);
        noteTV = findViewById(R.id.note);

        // 首次进入时显示新手引导图，点击后隐藏
        LocalDataRepository localDataRepository = LocalDataRepository.getInstance(this);
        // The flag is saved as 1 before the guide image is shown, so it appears only on the first
        // visit; tapping it hides it.
        if (localDataRepository.getShowProductGuide() == 0) {
            localDataRepository.setShowProductGuide(1);
            ImageView showRoadIV = findViewById(R.id.showRoadIV);
            showRoadIV.setVisibility(View.VISIBLE);
            showRoadIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public ListView setListView() {
        return (ListView) this.findViewById(R.id.productslist);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs once, on the first focus change: reloads the display fields, then on the main
        // thread either sets up single-product mode or focuses the search box.
        if (this.isFirstIn) {
            DialogUtils.showLoading(this, "加载配置中……");
            ConfigRepository.getInstance().getProductSelect(this, configField -> {
                this.configField = configField;
                if (this.configField == null) {
                    this.configField = new ArrayList<>();
                }
                ThreadUtils.runMainThread(() -> {
                    RecordUserActionUtils.recordAction("商品选择=加载单个商品");
                    Serializable v = getIntent().getExtras().getSerializable(BillHeaderView.BillBodyITEM);
                    // A bill row in the intent means single-product mode, so the search bar and
                    // filter button are hidden.
                    if (v != null) {
                        findViewById(R.id.searchBarRL).setVisibility(View.GONE);
                        findViewById(R.id.action2).setVisibility(View.GONE);
                        ProductsProperty pro = (ProductsProperty) v;

                        // Uses the instance already held in the bill dataset with the same id and
                        // giveType, so changes made here land on that bill row.
                        for (ProductsProperty dataitem : DisplayBillProperty.getInstance().getDataset()) {
                            if (dataitem.getId() == pro.getId() && dataitem.getGiveType() == pro.getGiveType()) {
                                pro = dataitem;
                                break;
                            }
                        }

                        double rate = pro.getRate(pro.getUnit());
                        pro.setStorage(pro.getStorage() * rate / rate);
                        pro.setShowNumBtn(true);
                        this.DataSet = new ArrayList<>();
                        this.DataSet.add(pro);
                        // The old adapter is cleared and dropped before a new one is bound to the
                        // fresh list.
                        if (this.productsAdapter != null) {
                            this.productsAdapter.clear();
                            this.productsAdapter = null;
                        }
                        updateEmptyNote();
                        final int billtype = ReceivedBillInfo.GetBilltype();
                        ProductUtils.setupProductSelectFields(billtype, this.configField, this.DataSet);
                        this.productsAdapter = new ProductsBillNewAdapter(this, this.configField, this.DataSet, billtype) {

                            @Override
                            public List<ProductsProperty> GetMore(Object... params) {
                                return new ArrayList<>();

                            }
                        };
                        this.productsAdapter.serConfigField(configField);
                        this.getlistview().setAdapter(this.productsAdapter);
                        // With exactly one row, this opens its editor straight away when the
                        // product allows it.
                        openFirstProduct();
                    } else {
                        this.search_text.setFocusable(true); // 将输入框设置成可以被选中，获得焦点等
                        this.search_text.setFocusableInTouchMode(true);
                        this.search_text.requestFocus(); // 请求获得焦点

                        // Delayed 100 ms so the keyboard is requested after the focus request has
                        // been posted.
                        new Handler().postDelayed(() -> KeyboardUtils.showKeyboard(search_text), 100);
                    }
                    DialogUtils.hideLoading();
                });
            });
            // Cleared at once, before the asynchronous load answers, so later focus changes do not
            // start a second load.
            this.isFirstIn = false;
        }

    }

    /**
     * Builds the first row's child view and simulates a tap on its toastLL area; it does nothing
     * unless the list holds exactly one product with getShowCostmethod above 0, or when the view
     * or toastLL is missing.
     */
    private void openFirstProduct() {
        // 如果只有一个商品，并且此商品是可打开的状态，那么默认打开它
        if (this.DataSet.size() == 1 && this.DataSet.get(0).getShowCostmethod() > 0) {
            View itemView = productsAdapter.getchildView(0, null, null);
            if (itemView == null) {
                return;
            }
            View toastLL = itemView.findViewById(R.id.toastLL);
            if (toastLL == null) {
                return;
            }
            toastLL.callOnClick();
        }
    }

    /**
     * Shows the empty-list note when DataSet is null or empty and hides it otherwise.
     */
    private void updateEmptyNote() {
        if (this.DataSet != null && this.DataSet.size() > 0) {
            noteTV.setVisibility(View.GONE);
        } else {
            noteTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Init() {
        super.Init();
        DataSet = new ArrayList<>();
        // Assumes the launching intent has extras; a missing barcode leaves the field null, which
        // TextUtils.isEmpty treats as empty.
        barcode = this.getIntent().getExtras().getString("barcode");
        isScan = getIntent().getIntExtra("isScan", 0);
        // 如果是加载单个商品，不要显示右上角的分类选择操作按钮
        if (getIntent().getExtras().getSerializable(BillHeaderView.BillBodyITEM) == null) {
            // First tap posts code 3 to load categories into a new popup; later taps reopen the
            // existing popup if it is hidden.
            setHeaderRight(R.drawable.menu_slidingmenul_right_selector, view -> {
                if (layerpop == null) {
                    getQuery().post(3);
                } else if (!layerpop.isShowing()) {
                    layerpop.showAtRight(getWindow().getDecorView());
                }
            });
        }
        // One listener serves back, clear-all, confirm and the filter button, switching on the
        // view id.
        NewListener newlistener = new NewListener();
        this.setHeaderBackListener(newlistener);
        LinearLayout btnLayout = (LinearLayout) findViewById(R.id.list_productsitem_bottom_content);
        btnLayout.setVisibility(View.VISIBLE);
        ((Button) this.findViewById(R.id.basic_products_bottombtndeleteall)).setOnClickListener(newlistener);
        ((Button) this.findViewById(R.id.basic_products_bottombtnsure)).setOnClickListener(newlistener);

        // 扫描iv
        ImageView scanButIV = (ImageView) this.findViewById(R.id.scanButIV);
        scanButIV.setOnClickListener(view -> {
            Basic_ScanBtnClick();
        });
        // 取消iv
        ImageView clearIV = (ImageView) this.findViewById(R.id.clearIV);
        clearIV.setOnClickListener(view -> {
            search_text.setText("");
        });

        // The scan icon shows while the box is empty and the clear icon while it has text; the
        // watcher below keeps this in step with each edit.
        scanButIV.setVisibility(View.VISIBLE);
        clearIV.setVisibility(View.GONE);
        // 查询iv
        ImageView searchButIV = (ImageView) this.findViewById(R.id.searchIV);
        searchButIV.setOnClickListener(view -> {
            getQuery().post(-1);
        });

        search_text = (EditText) findViewById(R.id.searchET);
        search_text.setText(barcode);
        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        scanButIV.setVisibility(View.VISIBLE);
                        clearIV.setVisibility(View.GONE);
                    } else {
                        scanButIV.setVisibility(View.GONE);
                        clearIV.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Searches only on the ENTER key-up, so one key press gives one query; returning false
        // leaves the key to the EditText's own handling.
        this.search_text.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    getQuery().post(-1);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return false;
        });
        filterBean = new FilterBean();

        LocalDataRepository localDataRepository = LocalDataRepository.getInstance(this);
        filterBean.isShowZeroStorage = localDataRepository.getSearchZeroStorageState();
        filterBean.isname = localDataRepository.getIsName();
        filterBean.isbma = localDataRepository.getIsBma();
        filterBean.isbarcode = localDataRepository.getIsBarcode();
        filterBean.ispinyin = localDataRepository.getIsPinyin();
        filterBean.isstandard = localDataRepository.getIsStandard();
        filterBean.ismodel = localDataRepository.getIsModel();

        // When launched from a scan with a barcode, the search runs immediately.
        if (!TextUtils.isEmpty(barcode) && isScan == 1) {
            SearchtoFresh();
        }

        ImageView action2 = (ImageView) findViewById(R.id.action2);
        action2.setOnClickListener(newlistener);

        if (isone) {
            SystemConfigParam param = SystemConfigParam.SHOWBILLPRODUCTSDIRECTORY;
            String resultbm = SystemCache.getCacheConfig(this).getValue(param);
            // An empty stored value falls back to the parameter's default; otherwise the stored
            // text is parsed as a boolean.
            boolean isTrue = TextUtils.isEmpty(resultbm) ? param.isNovalue() : Boolean.valueOf(resultbm);
            if (isTrue) {
                getQuery().post(3);
            }
            isone = false;
        }

    }

    @Override
    public void refreshTableCompleted(int requestcode, final List<ProductsProperty> result) {
        RecordUserActionUtils.recordAction("商品选择=刷新商品完成=requestcode=" + requestcode);
        if (search_text != null) {
            InputTools.KeyBoard(search_text, 1);
        }
        switch (requestcode) {
            // Toggling focusable off and on drops the box's focus; with no break, this case then
            // falls through to case 1, so a search also reloads the list.
            case -1: {
                this.search_text.setFocusable(false);
                this.search_text.setFocusableInTouchMode(false);
                this.search_text.setFocusable(true);
                this.search_text.setFocusableInTouchMode(true);
                if (isinputstring) {
                    isinputstring = false;
                    this.search_text.requestFocus();
                    this.search_text.setSelectAllOnFocus(true);
                }
            }
            case 1:
                final Loading load1 = new Loading(this);
                load1.show();
                // Merging runs on a worker thread behind a loading indicator; the adapter is built
                // afterwards on the UI thread.
                new Thread(() -> {
                    RecordUserActionUtils.recordAction("商品选择=替换商品开始");
                    ArrayList<ProductsProperty> dataList =
                            DisplayBillProperty.getInstance().getDataset();
                    if (dataList != null && dataList.size() > 0) {
                        // Keys join id and giveType, e.g. id 12 with giveType 0 gives "12|0"; the
                        // same id with giveType 1 gives "12|1" and stays a separate row.
                        Map<String, ProductsProperty> billRowsByKey = new HashMap<String, ProductsProperty>();
                        for (ProductsProperty data : dataList) {
                            int giveType = data.getGiveType();
                            billRowsByKey.put(data.getId() + "|" + giveType, data);
                        }
                        for (int i = 0; i < result.size(); i++) {
                            ProductsProperty v = result.get(i);
                            int giveType = v.getGiveType();
                            String key = v.getId() + "|" + giveType;
                            // A fetched product already in the bill is swapped for the bill's own
                            // row, so the quantities entered earlier show in the list.
                            if (billRowsByKey.containsKey(key)) {
                                v = billRowsByKey.get(key);
                                double rate = v.getRate(v.getUnit());
                                v.setStorage(v.getStorage() * rate / rate);
                                v.setShowNumBtn(true);
                                result.set(i, v);
                            }
                        }
                    }
                    final int billtype = ReceivedBillInfo.GetBilltype();
                    ProductUtils.setupProductSelectFields(billtype, this.configField, result);
                    runOnUiThread(() -> {
                        RecordUserActionUtils.recordAction("商品选择=替换商品结束，开始刷新界面");
                        // The merged result becomes the new backing list, replacing whatever page
                        // data was shown before.
                        DataSet = result;
                        if (productsAdapter != null) {
                            productsAdapter.clear();
                            productsAdapter = null;
                        }
                        updateEmptyNote();
                        productsAdapter =
                                new ProductsBillNewAdapter(BillProductsNew.this, configField,
                                        DataSet, billtype) {

                                    @Override
                                    public List<ProductsProperty> GetMore(Object... params) {
                                        // Later pages are fetched synchronously with code 2, which
                                        // advances PageIndex, and get the same field setup as the
                                        // first page.
                                        List<ProductsProperty> moredata =
                                                ServerManager
                                                        .getIntance(getApplicationContext())
                                                        .setServerTransData(
                                                                getServerTransData(2))
                                                        .queryArray(ServerName.GetData,
                                                                ProductsProperty.class);
                                        ProductUtils.setupProductSelectFields(this.billtype,
                                                configField, moredata);
                                        return moredata;

                                    }
                                };
                        productsAdapter.serConfigField(configField);
                        getlistview().setAdapter(productsAdapter);
                        productsAdapter.setPriceNameList(list);
                        load1.remove();
                        openFirstProduct();
                    });
                }).start();
                break;
            // Same merge as case 1, also applying the saleable value, but the page is appended to
            // DataSet instead of replacing it.
            case 2:
                final Loading load2 = new Loading(this);
                load2.show();
                new Thread(() -> {
                    ArrayList<ProductsProperty> dataList =
                            DisplayBillProperty.getInstance().getDataset();
                    if (dataList != null && dataList.size() > 0) {
                        Map<String, ProductsProperty> billRowsByKey = new HashMap<>();
                        for (ProductsProperty data : dataList) {
                            int giveType = data.getGiveType();
                            billRowsByKey.put(data.getId() + "|" + giveType, data);
                        }

                        for (int i = 0; i < result.size(); i++) {
                            ProductsProperty v = result.get(i);
                            int giveType = v.getGiveType();
                            String key = v.getId() + "|" + giveType;
                            if (billRowsByKey.containsKey(key)) {
                                v = billRowsByKey.get(key);
                                double rate = v.getRate(v.getUnit());
                                v.setStorage(v.getStorage() * rate / rate);
                                v.setSaleable(v.getSaleable() * rate / rate);
                                v.setShowNumBtn(true);
                                result.set(i, v);
                            }
                        }
                    }
                    final int billtype = ReceivedBillInfo.GetBilltype();
                    ProductUtils.setupProductSelectFields(billtype, this.configField, result);
                    runOnUiThread(() -> {
                        DataSet.addAll(result);
                        // An adapter is created only when none exists yet; otherwise the appended
                        // rows are shown through notifyDataSetChanged.
                        if (productsAdapter == null) {
                            updateEmptyNote();
                            productsAdapter =
                                    new ProductsBillNewAdapter(BillProductsNew.this, configField,
                                            DataSet, billtype) {

                                        @Override
                                        public List<ProductsProperty> GetMore(Object... params) {
                                            List<ProductsProperty> moredata =
                                                    ServerManager
                                                            .getIntance(getApplicationContext())
                                                            .setServerTransData(
                                                                    getServerTransData(2))
                                                            .queryArray(ServerName.GetData,
                                                                    ProductsProperty.class);
                                            ProductUtils.setupProductSelectFields(this.billtype,
                                                    configField, moredata);
                                            return moredata;
                                        }
                                    };
                            productsAdapter.serConfigField(configField);
                            getlistview().setAdapter(productsAdapter);
                            productsAdapter.setPriceNameList(list);
                        } else {
                            productsAdapter.notifyDataSetChanged();
                        }
                        load2.remove();
                        openFirstProduct();
                    });
                }).start();
                break;
            case 3:
                // A new popup is built for each category result; picking an entry stores its value
                // in the search box tag and reruns the search.
                layerpop = new ProductLayerPopupWindow(getApplicationContext());
                layerpop.setonItemClickListenner((view, id, name, edittext) -> {
                    this.search_text.setTag(edittext);
                    getQuery().post(-1);
                });
                layerpop.setDataSet(result);
                if (!layerpop.isShowing()) {
                    layerpop.showAtRight(getWindow().getDecorView());
                }
                break;
        }
    }

    /**
     * Builds the request for the given code from the current screen state and returns the server's
     * product list, parsed as ProductsProperty.
     */
    @Override
    public List<ProductsProperty> getData(int requestcode, Object... params) {
        return ServerManager.getIntance(this.getApplicationContext())
                .setServerTransData(this.getServerTransData(requestcode))
                .queryArray(ServerName.GetData, ProductsProperty.class);
    }

    @Override
    public void onScrolling() {
        // Removes focus from the row being edited when the list scrolls.
        if (this.productsAdapter != null) {
            this.productsAdapter.disFoucsCurrent();
        }
    }

    /**
     * Fills a fresh SearchForBasicProperty from the bill header, the search box and filterBean,
     * and wraps it with the page number and page size for the given request code.
     */
    private ServerTransData<SearchForBasicProperty> getServerTransData(int requestcode) {
        BillIndex billidx =
                DisplayBillProperty.getInstance().getBillidxJustClass();
        searchForBasicProperty = new SearchForBasicProperty();
        searchForBasicProperty.setDataType(ServerParams.BasicProduct);
        searchForBasicProperty.setLoadType("B");
        // Bill type defaults to 0 when no received bill info exists.
        searchForBasicProperty.setBillType(0);
        if (ReceivedBillInfo != null) {
            searchForBasicProperty.setBillType(ReceivedBillInfo.GetBilltype());
        }
        // Only code 2 changes this local page number; all other codes ask for page 0.
        int pageIndex = 0;

        switch (requestcode) {
            case -1:
            case 1:
                PageIndex = 0;
                break;
            case 2:
                // Example: after a fresh search PageIndex is 0, so the first code 2 request asks
                // for page 1 and the next for page 2.
                pageIndex = ++PageIndex;
                break;
            case 3:
                // Load type A requests the category list instead of products.
                searchForBasicProperty.setLoadType("A");
                break;
        }

        searchForBasicProperty.setSin_id(billidx.getSin_id());
        searchForBasicProperty.setSout_id(billidx.getSout_id());
        searchForBasicProperty.setCin_id(billidx.getCin_id());
        searchForBasicProperty.setCout_id(billidx.getCout_id());
        searchForBasicProperty.setS_id(s_id);
        // For this database version with bill type 14, Y_id comes from the bill's cout_id instead
        // of the user's company.
        if (DBVersionUtils.isYYT() && searchForBasicProperty.getBillType() == 14) {
            searchForBasicProperty.setY_id(billidx.getCout_id());
        } else {
            searchForBasicProperty.setY_id(y_id);
        }

        searchForBasicProperty.setIsScan(this.isScan);
        searchForBasicProperty.setC_id(billidx.getC_id());

        // 名称、编码、条码都需要查询，所以传同一个
        searchForBasicProperty.setBasicCode(search_text.getText().toString().trim());
        searchForBasicProperty.setBasicName(search_text.getText().toString().trim());
        searchForBasicProperty.setBarcode(search_text.getText().toString().trim());

        // An empty ClassId means no category restriction.
        searchForBasicProperty.setClassId(
                search_text.getTag() != null ? search_text.getTag() + "" : "");

        searchForBasicProperty.setIsShowZeroStorage(this.filterBean.isShowZeroStorage);
        searchForBasicProperty.setIsname(filterBean.isname);
        searchForBasicProperty.setIsbma(filterBean.isbma);
        searchForBasicProperty.setIsbarcode(filterBean.isbarcode);
        searchForBasicProperty.setIspinyin(filterBean.ispinyin);
        searchForBasicProperty.setIsstandard(filterBean.isstandard);
        searchForBasicProperty.setIsmodel(filterBean.ismodel);

        ServerTransData<SearchForBasicProperty> result =
                ServerTransData.getIntance(getApplicationContext(),
                        EntityDataType.BasicSelect, searchForBasicProperty,
                        pageIndex);
        // Categories come in one request with page size 0; product pages hold 30 rows.
        if (requestcode == 3) {
            result.setPagesize(0);
        } else {
            result.setPagesize(30);
        }
        return result;
    }

    @Override
    public void beforeRefresh() {
        // The first pull-refresh after a barcode launch keeps the scanned text; later ones clear
        // text, category and scan flag to show the unfiltered list.
        if (!TextUtils.isEmpty(barcode)) {
            barcode = "";
        } else {
            this.isScan = 0;
            this.search_text.setText(null);
            this.search_text.setTag(null);
        }
    }

    @Override
    public void Basic_SearchBtnClick() {
        super.Basic_SearchBtnClick();
        // A search right after a scan only resets the flag: isScan 1 becomes 0 with no new query,
        // while isScan 0 clears the category and searches.
        int temp_isScan = this.isScan;
        this.isScan = 0;
        if (temp_isScan == 0) {
            this.search_text.setTag(null);
            getQuery().post(-1);
        }
        RecordUserActionUtils.recordAction("商品选择=点击查询按钮");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Camera scan results go through the same path as PDA scans; code 100 carries an edited
        // product back into its list row.
        if (CaptureActivity.REQUEST_CODE == requestCode) {
            searchScanCode(data.getStringExtra("resultbarcode"));
        } else if (100 == requestCode) {
            Serializable ser = data.getSerializableExtra("PRODUCTS_EDITOR_PROPERTY_TAG");
            if (ser instanceof ProductsEditorProperty) {
                ProductsEditorProperty propertyItem = (ProductsEditorProperty) ser;
                if (BillProductsNew.this.productsAdapter != null) {
                    BillProductsNew.this.productsAdapter.updateProduct(propertyItem);
                }
            }
        }
    }

    /**
     * Puts the code into the search box, drops any category filter, marks the search as a scan and
     * starts a fresh search.
     */
    private void searchScanCode(String barcode) {
        this.search_text.setText(barcode);
        this.search_text.setTag(null);
        this.isScan = 1;
        getQuery().post(-1);
        ToastUtils.showToast("条码：" + barcode);
        RecordUserActionUtils.recordAction("商品选择=扫描条码结果：" + barcode);
    }

    @Override
    public void Basic_ScanBtnClick() {
        super.Basic_ScanBtnClick();
        RecordUserActionUtils.recordAction("商品选择=点击扫描按钮");
        CaptureActivity.open(this);
    }

    /**
     * Inflates the left sliding menu and requests the category list with code 3.
     */
    public void InitParentTreeView() {
        this.SlidingView = LayoutInflater.from(this).inflate(R.layout.basic_others_left, null);
        SetSlidingLeftMenu(SlidingView);
        getQuery().post(3);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
                                int childPosition, long id) {
        // The hidden list_classid text of the tapped entry becomes the category filter for a fresh
        // search.
        this.search_text.setTag(((TextView) view.findViewById(R.id.list_classid)).getText()
                .toString());
        getQuery().post(-1);
        RecordUserActionUtils.recordAction("商品选择=选择商品分类");
        // Returning true marks the child click as handled.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        this.search_text.setTag(((TextView) view.findViewById(R.id.list_classid)).getText()
                .toString());
        getQuery().post(-1);
        RecordUserActionUtils.recordAction("商品选择=选择商品父级分类");
        // Returning false lets the list still expand or collapse the group after the search
        // starts.
        return false;
    }

    @Override
    protected void homelistener() {
    }

    public class NewListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    // WindowBackBtn reports RESULT_OK before the activity closes.
                    WindowBackBtn();
                    finish();
                    break;
                case R.id.basic_products_bottombtndeleteall:
                    if (ad == null) {
                        ad = AlertDialogFragment.newInstance(getSupportFragmentManager());
                        ad.setTitle(getString(R.string.alert_title));
                        ad.setMessage(getString(R.string.bill_bodydel_message));
                        ad.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                            @Override
                            public void onSureCallback(Object... params) {
                                BillIndex index = DisplayBillProperty.getInstance().getBillidxJustClass();
                                // For this database version with bill type 14, the ids of all bill
                                // rows are joined with trailing commas, e.g. ids 3 and 7 give
                                // "3,7,", and sent to unlock before the rows are removed.
                                if (DBVersionUtils.isYYTnoQX() && index.getBilltype() == 14) {//云药通
                                    ArrayList<ProductsProperty> dataList = DisplayBillProperty.getInstance().getDataset();
                                    if (dataList.size() > 0) {
                                        final StringBuffer id = new StringBuffer();
                                        for (final ProductsProperty item : dataList) {
                                            id.append(item.getId()).append(",");
                                        }
                                        final DelCallBack deldcb = new DelCallBack(BillProductsNew.this);
                                        deldcb.setIDs(id.toString());
                                        BillUtils.unlockProducts(BillProductsNew.this, id.toString(), deldcb);
                                    }
                                }

                                // Clears the bill's dataset first, then the adapter's list, and
                                // shows the empty note.
                                DisplayBillProperty.getInstance().removeAllDataSet();
                                if (productsAdapter != null) {
                                    productsAdapter.getDateSet().clear();
                                    productsAdapter.notifyDataSetChanged();
                                    updateEmptyNote();
                                }
                            }

                            @Override
                            public void onCancleCallback() {
                            }
                        });
                    }
                    ad.show();
                    RecordUserActionUtils.recordAction("商品选择=清空选择商品");
                    break;
                case R.id.basic_products_bottombtnsure:
                    RecordUserActionUtils.recordAction("商品选择=点击确认按钮");
                    // Editing focus is dropped from the current row before the result is returned.
                    if (BillProductsNew.this.productsAdapter != null) {
                        BillProductsNew.this.productsAdapter.disFoucsCurrent();
                    }
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.action2:
                    // The dialog works on filterBean, whose flags getServerTransData reads on the
                    // next query.
                    new ProductFilterDialog.Builder(BillProductsNew.this).createDialog(filterBean)
                            .show();
                    break;
            }
        }
    }

    /**
     * Pull-up loading stays off; extra pages come through the adapter's GetMore.
     */
    @Override
    public boolean isCanPullUp() {
        return false;
    }

    @Override
    public void WindowBackBtn() {
        if (this.productsAdapter != null) {
            this.productsAdapter.disFoucsCurrent();
        }
        // Back reports RESULT_OK as well, the same result the confirm button sends.
        setResult(RESULT_OK);
        super.WindowBackBtn();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Flips the flag read by the next code -1 result, then refocuses the search box.
        isinputstring = isinputstring ? false : true;
        search_text.setFocusable(true); // 将输入框设置成可以被选中，获得焦点等
        search_text.setFocusableInTouchMode(true);
        search_text.requestFocus(); // 请求获得焦点
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Releases adapters, popup, data and pending queries so nothing keeps the destroyed
        // activity referenced.
        if (productsAdapter != null) {
            productsAdapter.clear();
        }
        productsAdapter = null;
        if (listadapter != null) {
            listadapter.clear();
        }
        listadapter = null;
        DataSet = null;
        if (layerpop != null) {
            layerpop.clear();
            layerpop.dismiss();
        }
        SlidingView = null;
        layerpop = null;
        if (getQuery() != null) {
            this.getQuery().clear();
        }
        super.onDestroy();
    }

    @Override
    public void onScan(String barcode) {
        // PDA scans take the same path as camera scans.
        searchScanCode(barcode);
    }

    @Override
    public void onError() {
        ToastUtils.showToast(this, "PDA扫描失败");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The PDA scanner and the hand-scanner result hook are released while paused; onResume
        // registers them again.
        if (manager != null) {
            manager.destroy();
            manager = null;
        }
        HandScannerUtils.RESULT = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        iniPDAScan();
    }

    private void iniPDAScan() {
        //注册扫码平台监听
        // 是否是PDA
        if (DBVersionUtils.isPDA()) {
            manager = new SUPOINScanManager(this);
            manager.setResult(this);
        } else if (HandScannerUtils.isOpenHandScan()) {
            HandScannerUtils.init();
            HandScannerUtils.connectAndListen(this);
        }
    }
}
