/*
 * Drives one form screen that creates a new product record or edits an existing one and then
 * resets itself for the next entry. onCreate picks the mode from an Intent id: a non-zero id
 * triggers loadProduct, whose callback fills the form through initProduct. Init binds the views,
 * version() shows or hides rows for the current database version, and click() routes taps to
 * onClick, which opens popups or picker activities whose results come back through
 * onActivityResult into the id fields, the size and color lists and the shared unit helper. submit
 * validates those fields, concatenates product, price, picture and unit data into one string and
 * posts it through query(). On a non-negative server result the optional image upload runs, and
 * resetProduct then clears all state back to add mode.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popswindow.DataPopupItem;
import com.common.ui.popswindow.DataPopupWindow;
import com.common.ui.popswindow.ProductPricePopWindow;
import com.common.utils.PingYinUtil;
import com.welbelor.aamvp.bean.products.ProductDetailAllResponse;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.unit.UnitBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.EditTextUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.aamvp.common.view.DeleteTextGridView;
import com.welbelor.aamvp.data.ProductDetailRepository;
import com.welbelor.aamvp.module.colorsize.ColorSizeActivity;
import com.welbelor.aamvp.module.colorsize.adapter.SelectedItemAdapter;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.ocr.OCRActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.unit.UnitSelectActivity;
import com.welbelor.aamvp.module.unit.UnitSelectHelper;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.picture.util.Bimp;
import com.welbelor.property.BillSizeUnitColor;
import com.welbelor.propertyparams.BillAddProducts;
import com.welbelor.propertyparams.ProductPic;
import com.welbelor.propertyparams.ProductPrice;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有系列新增商品
 */
public class CommonBasicAddProduct extends BaseActivity implements OnClickListener, ItemCallback<String> {
    /**
     * Preview of the product picture; tapping it starts the image picker, and resetProduct puts
     * the placeholder drawable back after a save.
     */
    ImageView image;

    String ImagePath = "";
    /*基础资料*/
    int unitid;
    int colorid;
    int sizeid;
    /**
     * Cost method code sent to the server: selectCostMethod maps popup positions 0, 1, 2, 3 to 0,
     * 5, 6, 7, and submit uses 5/7 to require sizes and 6/7 to require colors.
     */
    int costMethod;
    /**
     * Material attribute code; the popup position 0 to 5 is stored unchanged, so it also indexes
     * meterdata when a loaded product is shown.
     */
    int materialld;
    /**
     * Serial-number mode code 0 to 2, stored as the popup position and used as an index into
     * snflagdata when a product is loaded.
     */
    int snflag;
    /**
     * Auxiliary unit id sent as Unit4_Stid; zeroed by checkUnit when the displayed auxiliary name
     * is not in DataSet.
     */
    int unit4id;
    /**
     * Product category id from the PP_id picker; it can only be chosen while pId is 0.
     */
    int pp_id;
    //图片
    ProductPic pic;
    /*
     * isUseBatch 1是管理批次
     */
    int isUseBatch;
    /*
     * manageSerialNumber 1是管理序列号
     */
    int manageSerialNumber;

    /**
     * Batch checkbox; its checked state is read in onClick after the tap and copied into
     * isUseBatch.
     */
    CheckBox isUseBatchQk;
    /**
     * Product id being edited; 0 means add mode. A successful save may replace it with the
     * server's returned id for the image upload, and resetProduct sets it back to 0.
     */
    private int pId;
    /**
     * 序列号！
     */
    private EditText serial_number;
    /**
     * 辅助单位
     */
    private EditText unit4_id;
    /**
     * 品名
     */
    private EditText name;
    /**
     * 别名
     */
    private EditText alias;
    /**
     * 规格型号
     */
    private EditText standard;
    /**
     * 型号
     */
    private EditText modal;
    /**
     * 商标信息
     */
    private EditText trademark;
    /**
     * 产地！
     */
    private EditText makearea;
    /**
     * 基本单位
     */
    private TextView unit1_id;
    /**
     * 核算方式
     */
    private TextView cost_method_type;
    /**
     * Remark field; the fifth OCR line is written here with its newlines turned into commas.
     */
    TextView product_commenttext;
    /**
     * 产品类别
     */
    private TextView pp_idTV;
    /**
     * 快码
     */
    private EditText pinyin;
    /**
     * 商品分类
     */
    private EditText classET;
    /*
     * 选择结果
     */
    List<BillSizeUnitColor> DataSet;
    /**
     * Cost method popup entries, built by DateSelect only for the t6 and t9fz versions; for other
     * versions it stays null and selectCostMethod skips setting the label.
     */
    List<DataPopupItem> data;
    DataPopupWindow datapop;
    /**
     * Material attribute popup entries, built only when the version is jc; initProductInfo checks
     * it for null before indexing it.
     */
    List<DataPopupItem> meterdata;
    DataPopupWindow meterdatapop;
    TextView materialldType;
    TextView snflagType;
    /**
     * Serial-number popup, created on the first tap of its row and reused afterwards; onDestroy
     * clears it.
     */
    DataPopupWindow snflagpop;
    List<DataPopupItem> snflagdata;
    /**
     * 多头额 参数
     */
    CheckBox propertyQk;
    /**
     * Online checkbox whose checked state becomes the 0/1 online flag in onClick.
     */
    CheckBox onlineCB;
    /**
     * 属性
     */
    int property;
    /**
     * 1 when the online checkbox is checked, otherwise 0; sent unchanged in the save payload.
     */
    int online;
    private CheckBox manageSerialNumberCB;
    private LinearLayout typeLL;
    private EditText typeET;
    private ImageView typeIV;
    private LinearLayout brandLL;
    private LinearLayout seasonLL;
    private LinearLayout fabricLL;
    private LinearLayout makerLL;
    private EditText brandET;
    private EditText seasonET;
    private EditText fabricET;
    private ImageView brandIV;
    private ImageView seasonIV;
    private ImageView fabricIV;
    private TextView makerTV;
    /**
     * Picked brand id; onCallback sets it back to 0 whenever the brand text is typed by hand, so
     * typed names are saved with id 0 and their text in brandName.
     */
    private int brandId;
    private String brandName;
    private int seasonId;
    private String seasonName;
    private int fabricId;
    private String fabricName;
    private int medtypeId;
    private String medtypeName;
    private int makerId;
    private String makerName;
    /**
     * The last save request; kept as a field so onDestroy can clear it if the screen closes while
     * it is pending.
     */
    Query<Integer> query;

    /**
     * 尺码列表
     */
    private DeleteTextGridView SelectedSizeGV;
    /**
     * Adapter over dataSize; both grids are refreshed by mutating the backing list in place and
     * calling notifyDataSetChanged.
     */
    private SelectedItemAdapter selectedSizeAdapter;
    /**
     * Selected sizes, shared by reference with selectedSizeAdapter, so the list is cleared and
     * refilled but never replaced.
     */
    private ArrayList<ColorSizeBean> dataSize;
    /**
     * 颜色列表
     */
    private DeleteTextGridView SelectedColorGV;
    private SelectedItemAdapter selectedColorAdapter;
    /**
     * Selected colors, shared by reference with selectedColorAdapter and passed to the color
     * picker as its preselection.
     */
    private ArrayList<ColorSizeBean> dataColor;

    /**
     * Intent extra key carrying the product id to edit; when it is absent, onCreate reads 0 and
     * the screen opens in add mode.
     */
    public static final String EDIT_PRODUCT_ID_TAG = "EDIT_PRODUCT_ID_TAG";

    /**
     * Price popup, created on the first tap of the price row with the current pprice and recreated
     * by resetProduct around the new empty price.
     */
    ProductPricePopWindow propricepop;
    /**
     * Price data saved alongside the product; replaced by the popup's SaveSure, by a loaded
     * product, or with a fresh object in beginAddproducts.
     */
    ProductPrice pprice;
    /**
     * Path of the picked GIF or of the crop output; the crop result reads it, the post-save upload
     * sends it, and resetProduct deletes non-GIF files before nulling it.
     */
    private String selectedImagePath;
    /**
     * Selected product class; when null or its classid is empty, submit falls back to the default
     * class id for the version.
     */
    private QryClassBean qryBeanClass;
    /**
     * Singleton unit helper shared with UnitSelectActivity; entry 0 of its list is taken as the
     * base unit in submit, and resetProduct resets it after each save.
     */
    public final UnitSelectHelper helper = UnitSelectHelper.getInstance();
    /**
     * Created in onCreate; the OCR token error path posts its toast and dialog hiding through it.
     */
    private Handler mHandler;
    /**
     * Set once an OCR access token arrives; the header camera button requests a token again only
     * while this is false.
     */
    private boolean hasGotToken;
    /**
     * Copied from a loaded product; any non-zero value blocks changing the units and the cost
     * method, and resetProduct sets it back to 0.
     */
    private int isEditUnit;
    private ProductDetailRepository repository = ProductDetailRepository.getInstance();

    /**
     * super.onCreate runs first; a non-zero edit id then starts loadProduct, whose callback writes
     * into the views bound in Init, so those views must exist before the response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it, so the long form keeps its layout
        // while the keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mHandler = new Handler();
        // The token request is started early so that by the time the camera button is tapped,
        // startOCR can usually run without waiting.
        initOCR();

        Intent info = getIntent();
        if (info != null) {
            // A missing extra yields the default 0, which the check below treats as add mode.
            pId = info.getIntExtra(EDIT_PRODUCT_ID_TAG, 0);
        }

        if (pId != 0) {
            loadProduct();
            setHeaderTitleText("修改商品资料");
        } else {
            setHeaderTitleText("新增商品资料");
        }
    }

    /**
     * Asynchronously requests an OCR access token; success only sets hasGotToken, while failure is
     * printed and leaves the flag false, so the header button repeats the request later.
     */
    private void initOCR() {
        final Context applicationContext = getApplicationContext();
        OCR.getInstance(applicationContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, applicationContext);
    }

    /**
     * Sets the layout only; the views in it are looked up afterwards in Init.
     */
    @Override
    public void IniView() {
        setContentView(R.layout.commonbasicaddproduct);
    }

    /**
     * Binds every view, wires both selection grids and the text watchers, applies per-version
     * visibility, registers click handlers and installs the camera button; version() must run
     * after the views are bound because it writes into cost_method_type and the
     * brand/season/fabric rows.
     */
    @Override
    public void Init() {
        serial_number = findViewById(R.id.serial_number);
        name = findViewById(R.id.name);
        alias = findViewById(R.id.alias);
        standard = findViewById(R.id.standard);
        modal = findViewById(R.id.modal);
        makearea = findViewById(R.id.makearea);
        unit1_id = findViewById(R.id.unit1_id);
        unit4_id = findViewById(R.id.unit4_id);
        trademark = findViewById(R.id.trademark);
        cost_method_type = findViewById(R.id.cost_method_type);
        pp_idTV = findViewById(R.id.pp_id);
        pinyin = findViewById(R.id.pinyin);
        classET = findViewById(R.id.classET);
        product_commenttext = findViewById(R.id.product_commenttext);
        materialldType = findViewById(R.id.materialldtype);
        snflagType = findViewById(R.id.snflagType);
        isUseBatchQk = findViewById(R.id.isUseBatch);
        propertyQk = findViewById(R.id.property);
        onlineCB = findViewById(R.id.onlineCB);
        image = findViewById(R.id.p_image);

        SelectedSizeGV = findViewById(R.id.SelectedSizeGV);
        dataSize = new ArrayList<>();
        selectedSizeAdapter = new SelectedItemAdapter(this, dataSize);
        SelectedSizeGV.setAdapter(selectedSizeAdapter);
        // Tapping a size chip removes that entry; positions at or beyond the list size are
        // ignored, and resetView runs before the adapter refresh.
        SelectedSizeGV.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (position < dataSize.size()) {
                    dataSize.remove(position);
                    SelectedSizeGV.resetView();
                    selectedSizeAdapter.notifyDataSetChanged();
                }
            }
        });

        SelectedColorGV = findViewById(R.id.SelectedColorGV);
        dataColor = new ArrayList<>();
        selectedColorAdapter = new SelectedItemAdapter(this, dataColor);
        SelectedColorGV.setAdapter(selectedColorAdapter);
        // Same removal behavior as the size grid, applied to the selected colors.
        SelectedColorGV.setOnItemClickListener((view, view1, i, l) -> {
            if (i < dataColor.size()) {
                dataColor.remove(i);
                SelectedColorGV.resetView();
                selectedColorAdapter.notifyDataSetChanged();
            }
        });

        brandLL = findViewById(R.id.brandLL);
        seasonLL = findViewById(R.id.seasonLL);
        fabricLL = findViewById(R.id.fabricLL);
        brandET = findViewById(R.id.brandET);
        // Passing this as the ItemCallback routes typed text to onCallback, which clears the
        // picked id so a hand-typed brand is saved by name only.
        EditTextUtils.updateTextWatcher(brandET, this);
        seasonET = findViewById(R.id.seasonET);
        EditTextUtils.updateTextWatcher(seasonET, this);
        fabricET = findViewById(R.id.fabricET);
        EditTextUtils.updateTextWatcher(fabricET, this);
        brandIV = findViewById(R.id.brandIV);
        seasonIV = findViewById(R.id.seasonIV);
        fabricIV = findViewById(R.id.fabricIV);
        brandIV.setOnClickListener(this);
        seasonIV.setOnClickListener(this);
        fabricIV.setOnClickListener(this);
        makerLL = findViewById(R.id.makerLL);
        makerLL.setOnClickListener(this);
        makerTV = findViewById(R.id.makerTV);
        typeLL = findViewById(R.id.typeLL);
        typeIV = findViewById(R.id.typeIV);
        typeET = findViewById(R.id.typeET);
        EditTextUtils.updateTextWatcher(typeET, this);
        typeIV.setOnClickListener(this);

        manageSerialNumberCB = findViewById(R.id.manageSerialNumberCB);
        // Links the name field to the quick-code field so the quick code can be derived from the
        // name as it is typed.
        PingYinUtil.setPingYinMa(findViewById(R.id.name), findViewById(R.id.pinyin));
        version();
        click();
        // Header camera button: with a token already present it opens OCR at once; otherwise it
        // shows a loading dialog, requests a token and opens OCR only after success.
        setHeaderRight(R.drawable.photo_camera, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasGotToken) {
                    ShowLoadingDialog();
                    final Context applicationContext = getApplicationContext();
                    OCR.getInstance(applicationContext).initAccessToken(new OnResultListener<AccessToken>() {
                        @Override
                        public void onResult(AccessToken result) {
                            hasGotToken = true;
                            HideLoadingDialog();
                            startOCR();
                        }

                        @Override
                        public void onError(OCRError error) {
                            error.printStackTrace();
                            // The error is surfaced through mHandler, which was created in
                            // onCreate, so the toast and dialog hiding are queued on that
                            // handler's looper.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToast(CommonBasicAddProduct.this, R.string.get_ocr_token_failed);
                                    HideLoadingDialog();
                                }
                            });
                        }
                    }, applicationContext);
                } else {
                    startOCR();
                }
            }
        });
    }

    /**
     * Request code 34 is matched by the case 34 branch of onActivityResult, which expects exactly
     * five recognized strings.
     */
    private void startOCR() {
        Intent i = new Intent(CommonBasicAddProduct.this, OCRActivity.class);
        startActivityForResult(i, 34);
    }

    /**
     * Registers this activity as the click handler for each tappable row, checkbox and button that
     * onClick switches on.
     */
    void click() {
        findViewById(R.id.cost_method_content).setOnClickListener(this);
        findViewById(R.id.size_select_ll).setOnClickListener(this);
        findViewById(R.id.color_select_ll).setOnClickListener(this);
        findViewById(R.id.isUseBatch).setOnClickListener(this);
        findViewById(R.id.property).setOnClickListener(this);
        findViewById(R.id.onlineCB).setOnClickListener(this);
        findViewById(R.id.manageSerialNumberCB).setOnClickListener(this);
        findViewById(R.id.search_action_scan).setOnClickListener(this);

        findViewById(R.id.materialld_content).setOnClickListener(this);
        findViewById(R.id.snflagType_content).setOnClickListener(this);
        findViewById(R.id.searchtextunit4_icon).setOnClickListener(this);
        findViewById(R.id.PP_id_select).setOnClickListener(this);
        findViewById(R.id.productsave).setOnClickListener(this);
        findViewById(R.id.p_image).setOnClickListener(this);
        findViewById(R.id.price_select).setOnClickListener(this);
        findViewById(R.id.classIV).setOnClickListener(this);
        findViewById(R.id.unitLL).setOnClickListener(this);
    }

    /**
     * 是否管理序列号
     */
    public void snflagSelect() {

        // Entries are added in value order 0, 1, 2, so a popup position equals the stored snflag
        // and initProductInfo can index this list with a loaded snflag.
        snflagdata = new ArrayList<DataPopupItem>();
        DataPopupItem dataPopupItem6 = new DataPopupItem();
        dataPopupItem6.setTitle("不管理");
        dataPopupItem6.setValue(0);
        snflagdata.add(dataPopupItem6);
        DataPopupItem dataPopupItem7 = new DataPopupItem();
        dataPopupItem7.setTitle("管理");
        dataPopupItem7.setValue(1);
        snflagdata.add(dataPopupItem7);
        DataPopupItem dataPopupItem8 = new DataPopupItem();
        dataPopupItem8.setTitle("管理序列号");
        dataPopupItem8.setValue(2);
        snflagdata.add(dataPopupItem8);
    }

    /**
     * 下拉框物料属性
     */
    public void materialidSelect() {
        // Six entries with values 0 to 5 in list order; the popup handler stores the tapped
        // position as materialld, so position and value stay equal.
        meterdata = new ArrayList<DataPopupItem>();
        DataPopupItem dataPopupItem11 = new DataPopupItem();
        dataPopupItem11.setTitle("采购件");
        dataPopupItem11.setValue(0);
        meterdata.add(dataPopupItem11);
        DataPopupItem dataPopupItem12 = new DataPopupItem();
        dataPopupItem12.setTitle("自制件");
        dataPopupItem12.setValue(1);
        meterdata.add(dataPopupItem12);
        DataPopupItem dataPopupItem13 = new DataPopupItem();
        dataPopupItem13.setTitle("委外件");
        dataPopupItem13.setValue(2);
        meterdata.add(dataPopupItem13);
        DataPopupItem dataPopupItem14 = new DataPopupItem();
        dataPopupItem14.setTitle("虚拟件");
        dataPopupItem14.setValue(3);
        meterdata.add(dataPopupItem14);
        DataPopupItem dataPopupItem15 = new DataPopupItem();
        dataPopupItem15.setTitle("其他");
        dataPopupItem15.setValue(4);
        meterdata.add(dataPopupItem15);
        DataPopupItem dataPopupItem16 = new DataPopupItem();
        dataPopupItem16.setTitle("应税劳务");
        dataPopupItem16.setValue(5);
        meterdata.add(dataPopupItem16);
    }

    /**
     * Builds the four cost method popup entries with values 0 to 3; selectCostMethod works from
     * the position and stores 0, 5, 6 or 7 rather than these values.
     */
    public void DateSelect() {

        data = new ArrayList<DataPopupItem>();
        DataPopupItem dataPopupItem1 = new DataPopupItem();
        dataPopupItem1.setTitle("移动加权");
        dataPopupItem1.setValue(0);
        data.add(dataPopupItem1);
        DataPopupItem dataPopupItem2 = new DataPopupItem();
        dataPopupItem2.setTitle("核算尺码");
        dataPopupItem2.setValue(1);
        data.add(dataPopupItem2);
        DataPopupItem dataPopupItem3 = new DataPopupItem();
        dataPopupItem3.setTitle("核算颜色");
        dataPopupItem3.setValue(2);
        data.add(dataPopupItem3);
        DataPopupItem dataPopupItem4 = new DataPopupItem();
        dataPopupItem4.setTitle("核算尺码及颜色");
        dataPopupItem4.setValue(3);
        data.add(dataPopupItem4);
    }

    /**
     * 多个系列的差别界面
     */
    void version() {
        // Later blocks override earlier ones. For t6: alias rows are hidden, the jc-only rows are
        // hidden, the cost label defaults to moving weighted with size and color rows hidden, and
        // brand, season and fabric stay visible. For jc, cost rows and batch rows are hidden and
        // the material and serial popups are built.
        if (!SystemCache.getCurrentUser().getDBVer().equals("t3")) {
            findViewById(R.id.alias_content).setVisibility(View.GONE);
            findViewById(R.id.aliaslast).setVisibility(View.GONE);
        }
        if (SystemCache.getCurrentUser().getDBVer().equals("t9ty")) {
            findViewById(R.id.trademark_content).setVisibility(View.GONE);
        }
        if (PermissionUtils.checkHasPermission("professional")) {
            findViewById(R.id.manageSerialNumberTV).setVisibility(View.VISIBLE);
            findViewById(R.id.manageSerialNumberLL).setVisibility(View.VISIBLE);
        }

        if (!SystemCache.getCurrentUser().getDBVer().equals("t9fz") && !SystemCache.getCurrentUser().getDBVer().equals("t6")) {

            findViewById(R.id.cost_method_content).setVisibility(View.GONE);
            findViewById(R.id.size_select).setVisibility(View.GONE);
            findViewById(R.id.color_select).setVisibility(View.GONE);

            findViewById(R.id.cost_methodlast).setVisibility(View.GONE);
            findViewById(R.id.cost_methodlast).setVisibility(View.GONE);
            findViewById(R.id.sizelast).setVisibility(View.GONE);
        }

        if (!SystemCache.getCurrentUser().getDBVer().equals("t6")) {
            findViewById(R.id.isUseBatchlast).setVisibility(View.GONE);
            findViewById(R.id.isUseBatchLayout).setVisibility(View.GONE);
            findViewById(R.id.propertylast).setVisibility(View.GONE);
            findViewById(R.id.propertyLayout).setVisibility(View.GONE);
        }

        if (!SystemCache.getCurrentUser().getDBVer().equals("jc")) {
            findViewById(R.id.materialld_content).setVisibility(View.GONE);
            findViewById(R.id.snflagType_content).setVisibility(View.GONE);
            findViewById(R.id.unit_4last).setVisibility(View.GONE);
            findViewById(R.id.unit_4select).setVisibility(View.GONE);
            findViewById(R.id.PP_idlast).setVisibility(View.GONE);
            findViewById(R.id.PP_id_select).setVisibility(View.GONE);
        }
        if (DBVersionUtils.isT3()) {
            findViewById(R.id.PP_id_select).setVisibility(View.VISIBLE);
            findViewById(R.id.isUseBatchLayout).setVisibility(View.GONE);
        }

        if (SystemCache.getCurrentUser().getDBVer().equals("jc")) {
            materialidSelect();
            snflagSelect();
        }

        if (SystemCache.getCurrentUser().getDBVer().equals("t6") ||
                SystemCache.getCurrentUser().getDBVer().equals("t9fz")) {
            cost_method_type.setText("移动加权");
            findViewById(R.id.color_select).setVisibility(View.GONE);
            findViewById(R.id.size_select).setVisibility(View.GONE);
            findViewById(R.id.sizelast).setVisibility(View.GONE);
            findViewById(R.id.cost_methodlast).setVisibility(View.GONE);
            DateSelect();
        }

        if (!DBVersionUtils.isT6() && !DBVersionUtils.isT9FZ()) {
            brandLL.setVisibility(View.GONE);
            seasonLL.setVisibility(View.GONE);
            fabricLL.setVisibility(View.GONE);
        }

        if (SystemCache.getCurrentUser().getDBVer().equals("t9fz")) {
            findViewById(R.id.modalcomtent).setVisibility(View.GONE);
            findViewById(R.id.size_select).setVisibility(View.GONE);

        }
        if (SystemCache.getCurrentUser().getDBVer().equals("t9ty")) {
            findViewById(R.id.PP_id_select).setVisibility(View.VISIBLE);
        }
        if (DBVersionUtils.isT3()) {
            makerLL.setVisibility(View.VISIBLE);
            typeLL.setVisibility(View.VISIBLE);
            brandLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches every registered tap by view id; picker-based rows start an activity whose
     * request code selects the matching branch in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unitLL:
                // Opens the multi-unit editor with the shared helper; its result returns under
                // UnitSelectActivity.REQUEST_CODE_SELECT_UNIT.
                UnitSelectActivity.open(this, helper);
                break;
            case R.id.fabricIV:
                // Fabric, season, brand and class lookups all open QryBasicActivity with a data
                // type string and read a QRY_BASIC_CALL_BACK extra in the matching result branch.
                Intent fabricIntent = new Intent(this, QryBasicActivity.class);
                fabricIntent.putExtra("QRY_BASIC_DATA_TYPE", "fabric");
                startActivityForResult(fabricIntent, Constant.FABRIC_CALL_BACK);
                break;
            case R.id.seasonIV:
                Intent seasonIntent = new Intent(this, QryBasicActivity.class);
                seasonIntent.putExtra("QRY_BASIC_DATA_TYPE", "season");
                startActivityForResult(seasonIntent, Constant.SEASON_CALL_BACK);
                break;
            case R.id.typeIV:
                QryBasicActivity.open(this, "medtype", 0, Constant.MEDTYPE_CALL_BACK);
                break;
            case R.id.makerLL:
                QryBasicActivity.open(this, "maker", 0, Constant.MAKER_CALL_BACK);
                break;
            case R.id.brandIV:

                Intent brandIntent = new Intent(this, QryBasicActivity.class);
                brandIntent.putExtra("QRY_BASIC_DATA_TYPE", "brand");
                startActivityForResult(brandIntent, Constant.BRAND_CALL_BACK);
                break;
            case R.id.classIV:
                Intent intent = new Intent(this, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "products_class");
                startActivityForResult(intent, Constant.CLASS_CALL_BACK);
                break;
            /*价格*/
            case R.id.price_select:
                // Created lazily with whatever pprice is current at that moment; SaveSure swaps in
                // the edited price object, which submit later serializes.
                if (propricepop == null) {
                    propricepop = new ProductPricePopWindow(this, getWindow()
                            .getDecorView(), pprice) {
                        @Override
                        public void SaveSure(ProductPrice productprice) {
                            CommonBasicAddProduct.this.pprice = productprice;
                        }

                    };
                }
                propricepop.showAtCenter();
                break;
            /*保存*/
            case R.id.productsave:
                submit();
                break;
            /*p_image 照相*/
            case R.id.p_image:
                // Starts the image picker; the chosen image returns under
                // Constant.REQUEST_CODE_PICK_IMAGE and is either taken as a GIF or sent to
                // cropping.
                ImagePickerUtil.PickImage(this, null);
                break;
            /*基本单位*/
            case R.id.searchtext_icon:
                // 如果规格设置过 不允许编辑

                if (isEditUnit == 0) {
                    // Opens the unit list with flag 108 and the unit attribute; the chosen unit
                    // and the full list come back under BILLSELECTUNITBACK_TYPE.
                    Intent intent1 = new Intent(this, CommonBasicSCUList.class);
                    intent1.putExtra("flag", 108);
                    intent1.putExtra("attributes", EnumCenter.infounit);
                    intent1.putExtra("EnumCenter", rec);
                    this.startActivityForResult(intent1, WelbeLorProperty.BILLSELECTUNITBACK_TYPE);
                } else {
                    ToastUtils.showToast("不能修改计量单位");
                }
                break;
            /*辅助单位*/
            case R.id.searchtextunit4_icon:
                // 如果规格设置过 不允许编辑
                if (isEditUnit == 0) {
                    // Same list screen with flag 111; the result is stored as the auxiliary unit
                    // under BILLSELECTUNIT4BACK_TYPE.
                    Intent arrt = new Intent(this, CommonBasicSCUList.class);
                    arrt.putExtra("flag", 111);
                    arrt.putExtra("attributes", EnumCenter.infounit);
                    arrt.putExtra("EnumCenter", rec);
                    startActivityForResult(arrt, WelbeLorProperty.BILLSELECTUNIT4BACK_TYPE);
                } else {
                    ToastUtils.showToast("不能修改计量单位");
                }

                break;
            case R.id.PP_id_select:
                // 已保存的商品不允许修改
                if (pId == 0) {
                    // Flag 112 with the category attribute; the result sets pp_id and its label.
                    Intent att = new Intent(this, CommonBasicSCUList.class);
                    att.putExtra("flag", 112);
                    att.putExtra("attributes", EnumCenter.infoppid);
                    att.putExtra("EnumCenter", rec);
                    startActivityForResult(att, WelbeLorProperty.BILLSELECTPPID_TYPE);
                } else {
                    ToastUtils.showToast("不能修改核算方法");
                }
                break;
            case R.id.materialld_content:
                // 物料属性
                if (meterdatapop == null) {
                    // The popup is built once and reused; meterdata must already exist, which
                    // version() ensures only for the jc version where this row is visible.
                    meterdatapop = new DataPopupWindow(this,
                            meterdata, getWindow().getDecorView());
                    meterdatapop.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            materialldType.setText(meterdata.get(position)
                                    .getTitle());
                            meterdatapop.dismiss();
                            // Each branch stores the tapped position unchanged, so materialld ends
                            // up in the range 0 to 5.
                            switch (position) {
                                case 0:
                                    materialld = 0;
                                    break;
                                case 1:
                                    materialld = 1;
                                    break;
                                case 2:
                                    materialld = 2;
                                    break;
                                case 3:
                                    materialld = 3;
                                    break;
                                case 4:
                                    materialld = 4;
                                    break;
                                case 5:
                                    materialld = 5;
                                    break;
                            }
                        }
                    });
                }
                meterdatapop.showAsDropDown(v);
                break;
            case R.id.manageSerialNumberCB:
                //是否管理序列号
                if (manageSerialNumberCB.isChecked()) {
                    // A CheckBox toggles before its click listener runs, so isChecked already
                    // reflects the new state here.
                    manageSerialNumber = 1;
                } else {
                    manageSerialNumber = 0;
                }
                break;
            case R.id.isUseBatch:
                // 是否管理批次，不能修改
                if (pId == 0) {
                    // The flag follows the checkbox only for new products; in edit mode the toast
                    // is shown and isUseBatch keeps its loaded value.
                    if (isUseBatchQk.isChecked()) {
                        isUseBatch = 1;
                    } else {
                        isUseBatch = 0;
                    }
                } else {
                    ToastUtils.showToast("不能修改管理批次状态");
                }
                break;
            case R.id.property:
                // 多头额
                if (propertyQk.isChecked()) {
                    property = 1;
                } else {
                    property = 0;
                }
                break;
            case R.id.onlineCB:
                // 线上商品
                if (onlineCB.isChecked()) {
                    online = 1;
                } else {
                    online = 0;
                }
                break;

            case R.id.snflagType_content:
                if (snflagpop == null) {
                    snflagpop = new DataPopupWindow(this, snflagdata, getWindow()
                            .getDecorView());
                    snflagpop.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            snflagType.setText(snflagdata.get(position).getTitle());
                            snflagpop.dismiss();
                            switch (position) {
                                case 0:
                                    snflag = 0;
                                    break;
                                case 1:
                                    snflag = 1;
                                    break;
                                case 2:
                                    snflag = 2;
                                    break;

                            }
                        }

                    });
                }
                snflagpop.showAsDropDown(v);
                break;
            // 核算方法
            case R.id.cost_method_content:
                // Changing the cost method is allowed only while isEditUnit is 0, which is always
                // the case for new products and for loaded products reporting 0.
                if (isEditUnit == 0) {
                    if (datapop == null) {
                        datapop = new DataPopupWindow(this, data, getWindow()
                                .getDecorView());
                        datapop.setOnItemClickListener(new OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {
                                selectCostMethod(position);
                            }

                        });
                    }

                    datapop.showAsDropDown(v);
                } else {
                    ToastUtils.showToast("不能修改核算方式");
                }

                break;
            // 颜色
            case R.id.color_select_ll:
                // Passes the current colors as preselection; the picker must answer with a result
                // code equal to COLOR_CALL_BACK for the list to be replaced.
                Intent intent2 = new Intent(this, ColorSizeActivity.class);
                intent2.putExtra("COLOR_SIZE_TYPE", Constant.COLOR_CALL_BACK);
                intent2.putExtra("COLOR_SIZE_SELECTED", dataColor);
                startActivityForResult(intent2, Constant.COLOR_CALL_BACK);
                break;
            // 尺码
            case R.id.size_select_ll:
                // Same flow for sizes, keyed by SIZE_CALL_BACK for both request and result code.
                Intent intent3 = new Intent(this, ColorSizeActivity.class);
                intent3.putExtra("COLOR_SIZE_TYPE", Constant.SIZE_CALL_BACK);
                intent3.putExtra("COLOR_SIZE_SELECTED", dataSize);
                startActivityForResult(intent3, Constant.SIZE_CALL_BACK);
                break;
            case R.id.search_action_scan:
                // Opens the barcode scanner; its result text is written into the trademark field
                // under CaptureActivity.REQUEST_CODE.
                CaptureActivity.open(this);
                break;
        }// switch end

    }

    /**
     * Shows all four cost rows first, then each case hides what it does not need. Example:
     * position 1 stores costMethod 5, hides the color row and its divider, keeps the size row and
     * clears dataSize so the sizes must be chosen again.
     */
    private void selectCostMethod(int position) {
        // data is null for versions where DateSelect never ran; the label is then left alone but
        // the rows and costMethod are still updated.
        if (data != null && position < data.size())
            cost_method_type.setText(data.get(position).getTitle());
        findViewById(R.id.color_select).setVisibility(View.VISIBLE);
        findViewById(R.id.size_select).setVisibility(View.VISIBLE);
        findViewById(R.id.sizelast).setVisibility(View.VISIBLE);
        findViewById(R.id.cost_methodlast).setVisibility(View.VISIBLE);
        if (datapop != null) datapop.dismiss();
        boolean isT6 = DBVersionUtils.isT6();
        // On t6 the batch row is shown only for moving weighted (position 0), and hidden for every
        // per-size or per-color method.
        switch (position) {
            case 0:
                // 移动加权
                findViewById(R.id.color_select).setVisibility(View.GONE);
                findViewById(R.id.size_select).setVisibility(View.GONE);
                findViewById(R.id.cost_methodlast).setVisibility(View.GONE);
                findViewById(R.id.sizelast).setVisibility(View.GONE);
                if (isT6) {
                    findViewById(R.id.isUseBatchLayout).setVisibility(View.VISIBLE);
                }
                costMethod = 0;
                break;
            case 1:
                // 核算尺码
                findViewById(R.id.color_select).setVisibility(View.GONE);
                findViewById(R.id.sizelast).setVisibility(View.GONE);
                if (isT6) {
                    findViewById(R.id.isUseBatchLayout).setVisibility(View.GONE);
                }
                costMethod = 5;
                dataSize.clear();
                selectedSizeAdapter.notifyDataSetChanged();
                break;
            case 2:
                // 颜色
                findViewById(R.id.size_select).setVisibility(View.GONE);
                findViewById(R.id.sizelast).setVisibility(View.GONE);
                if (isT6) {
                    findViewById(R.id.isUseBatchLayout).setVisibility(View.GONE);
                }
                costMethod = 6;
                dataColor.clear();
                selectedColorAdapter.notifyDataSetChanged();
                break;
            case 3:
                // 尺码 颜色
                findViewById(R.id.color_select).setVisibility(View.VISIBLE);
                findViewById(R.id.size_select).setVisibility(View.VISIBLE);
                findViewById(R.id.sizelast).setVisibility(View.VISIBLE);
                if (isT6) {
                    findViewById(R.id.isUseBatchLayout).setVisibility(View.GONE);
                }
                dataColor.clear();
                selectedColorAdapter.notifyDataSetChanged();

                dataSize.clear();
                selectedSizeAdapter.notifyDataSetChanged();
                // Position 3 clears both lists and stores 7, so submit demands at least one size
                // and one color.
                costMethod = 7;
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch is wrapped in its own try; a null data Intent or a missing extra throws
        // inside it and is caught, leaving the fields as they were.
        switch (requestCode) {
            /*单位*/
            case WelbeLorProperty.BILLSELECTUNITBACK_TYPE:
                // Stores the picked base unit id and name; the full unit list is kept only from
                // the first pick, and checkUnit later validates names against it.
                try {
                    // 选中的数据
                    BillSizeUnitColor selected = (BillSizeUnitColor) data
                            .getSerializableExtra("Selected");
                    unitid = selected.getId();
                    TextView txview_unit = (TextView) this
                            .findViewById(R.id.unit1_id);
                    txview_unit.setText(selected.getName());

                    // DataSet is assigned only while null, so after the first pick later picks
                    // keep the first list returned.
                    if (DataSet == null) {
                        DataSet = (List<BillSizeUnitColor>) data
                                .getSerializableExtra("DataSet");
                    }
                } catch (Exception e) {
                }
                break;
            case WelbeLorProperty.BILLSELECTUNIT4BACK_TYPE:
                try {
                    // 选中的数据
                    BillSizeUnitColor selected = (BillSizeUnitColor) data
                            .getSerializableExtra("Selected");
                    unit4id = selected.getId();
                    TextView txview_unit = (TextView) this
                            .findViewById(R.id.unit4_id);
                    txview_unit.setText(selected.getName());
                    if (DataSet == null) {
                        DataSet = (List<BillSizeUnitColor>) data
                                .getSerializableExtra("DataSet");
                    }
                } catch (Exception e) {
                }
                break;
            case WelbeLorProperty.BILLSELECTPPID_TYPE:
                try {
                    // 选中的数据
                    BillSizeUnitColor selected = (BillSizeUnitColor) data
                            .getSerializableExtra("Selected");
                    pp_id = selected.getId();
                    TextView txview_unit = (TextView) this
                            .findViewById(R.id.pp_id);
                    txview_unit.setText(selected.getName());
                } catch (Exception e) {
                }
                break;
            /*扫码结果*/
            case CaptureActivity.REQUEST_CODE:
                // Writes the scanned barcode text into the trademark field.
                try {
                    String em = data.getStringExtra("resultbarcode");
                    EditText emText = (EditText) this
                            .findViewById(R.id.trademark);
                    emText.setText(em);
                } catch (Exception e) {
                }

                break;

            // 尺码
            case Constant.SIZE_CALL_BACK:
                try {
                    // 获取每个priceitem的信息
                    if (resultCode == Constant.SIZE_CALL_BACK) {
                        // Replaces rather than merges: the list is cleared, then refilled from the
                        // picker result when non-empty, so an empty result leaves no sizes
                        // selected.
                        dataSize.clear();
                        SelectedSizeGV.resetView();
                        ArrayList<ColorSizeBean> arrayList = (ArrayList<ColorSizeBean>) data.getSerializableExtra("COLOR_SIZE_SELECTED");
                        // A null or empty picker result still leaves the list cleared and
                        // refreshed.
                        if (arrayList != null && arrayList.size() != 0) {
                            dataSize.addAll(arrayList);
                        }
                        selectedSizeAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                }

                break;
            // 颜色
            case Constant.COLOR_CALL_BACK:
                try {
                    // 获取每个priceitem的信息
                    if (resultCode == Constant.COLOR_CALL_BACK) {
                        dataColor.clear();
                        SelectedColorGV.resetView();
                        ArrayList<ColorSizeBean> arrayList = (ArrayList<ColorSizeBean>) data.getSerializableExtra("COLOR_SIZE_SELECTED");
                        if (arrayList != null && arrayList.size() != 0) {
                            dataColor.addAll(arrayList);
                        }
                        selectedColorAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                }

                break;
            case Constant.BRAND_CALL_BACK:
                try {
                    QryBean seq = (QryBean) data
                            .getSerializableExtra("QRY_BASIC_CALL_BACK");
                    brandId = seq.id;
                    brandName = seq.name;
                    // The watcher is detached while the picked name is written, so onCallback does
                    // not run and zero the id just stored, then it is attached again for later
                    // typing.
                    EditTextUtils.deleteTextWatcher(brandET);
                    brandET.setText(seq.name);
                    EditTextUtils.updateTextWatcher(brandET, this);
                } catch (Exception e) {
                }
                break;
            case Constant.MEDTYPE_CALL_BACK:
                try {
                    QryBean seq = (QryBean) data
                            .getSerializableExtra("QRY_BASIC_CALL_BACK");
                    medtypeId = seq.id;
                    medtypeName = seq.name;
                    EditTextUtils.deleteTextWatcher(typeET);
                    typeET.setText(seq.name);
                    EditTextUtils.updateTextWatcher(typeET, this);
                } catch (Exception e) {

                }
                break;
            case Constant.MAKER_CALL_BACK:
                try {
                    QryBean seq = (QryBean) data
                            .getSerializableExtra("QRY_BASIC_CALL_BACK");
                    makerId = seq.id;
                    makerName = seq.name;
                    // The maker is shown in a TextView without a watcher, so only this picker sets
                    // makerId and makerName.
                    makerTV.setText(seq.name);
                } catch (Exception e) {

                }
                break;
            case Constant.FABRIC_CALL_BACK:
                try {
                    QryBean seq = (QryBean) data
                            .getSerializableExtra("QRY_BASIC_CALL_BACK");
                    fabricId = seq.id;
                    fabricName = seq.name;
                    EditTextUtils.deleteTextWatcher(fabricET);
                    fabricET.setText(seq.name);
                    EditTextUtils.updateTextWatcher(fabricET, this);
                } catch (Exception e) {
                }
                break;
            case Constant.SEASON_CALL_BACK:
                try {
                    QryBean seq = (QryBean) data
                            .getSerializableExtra("QRY_BASIC_CALL_BACK");
                    seasonId = seq.id;
                    seasonName = seq.name;
                    EditTextUtils.deleteTextWatcher(seasonET);
                    seasonET.setText(seq.name);
                    EditTextUtils.updateTextWatcher(seasonET, this);
                } catch (Exception e) {
                }
                break;
            case Constant.CLASS_CALL_BACK:
                try {
                    // An unchanged classET text is not validated against qryBeanClass; submit uses
                    // qryBeanClass.classid when present.
                    if (data != null) {
                        qryBeanClass = (QryClassBean) data
                                .getSerializableExtra("QRY_BASIC_CALL_BACK");
                        classET.setText(qryBeanClass.getName());
                    }
                } catch (Exception e) {
                }
                break;
            case 34:
                try {
                    if (data != null) {
                        ArrayList<String> seq = data
                                .getStringArrayListExtra("ORC_RESULT");
                        // Only a result of exactly five strings is applied, in order: name,
                        // specification, model, place of origin and remark; any other count
                        // changes nothing.
                        if (seq != null && seq.size() == 5) {
                            String seq0 = seq.get(0);
                            EditText product_commenttext = findViewById(R.id.name);
                            product_commenttext.setText(seq0);
                            String seq1 = seq.get(1);
                            EditText productonnum = findViewById(R.id.standard);
                            productonnum.setText(seq1);
                            String seq2 = seq.get(2);
                            EditText production_date = findViewById(R.id.modal);
                            production_date.setText(seq2);
                            String seq3 = seq.get(3);
                            EditText saleprice = findViewById(R.id.makearea);
                            saleprice.setText(seq3);
                            String seq4 = seq.get(4);
                            // An empty fifth string leaves the remark untouched; otherwise line
                            // breaks become commas, so "a\nb" is written as "a,b".
                            if (!TextUtils.isEmpty(seq4)) {
                                EditText commit = findViewById(R.id.product_commenttext);
                                commit.setText(seq4.replace("\n", ","));
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            /*拍照*/
            case Constant.REQUEST_CODE_PICK_IMAGE:
                try {
                    // A null Uri (for example when the picker returned nothing usable) skips both
                    // branches.
                    Uri originalUri = ImagePickerUtil.getImageUriFromResult(this, resultCode, data);
                    if (originalUri != null) {
                        String filePath = UriPath.getImageAbsolutePath(CommonBasicAddProduct.this, originalUri);
                        // GIFs bypass cropping: the picked file is shown, its path kept, and the
                        // picture object gets base64 content read from the Uri before returning.
                        if (ImageUtils.isGif(filePath)) {
                            ImageUtils.loadImage(this, filePath, image);
                            selectedImagePath = filePath;
                            pic = new ProductPic();
                            pic.setAccountname(SystemCache.getCurrentUser()
                                    .getAccDBName());
                            pic.setIntUserID(SystemCache.getCurrentUser()
                                    .getUserID());
                            pic.setP_id(0);
                            pic.setContent(BitmapUtils.decodeUriImgAsBase64String(originalUri));
                            return;
                        }

                        // Creates the external storage root if absent so the crop output below has
                        // somewhere to be written.
                        final String sd = Environment
                                .getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(sd);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // Non-GIF images are cropped to a temp file bounded by IMAGE_MAX_SIZE on
                        // each side; the result comes back under Crop.REQUEST_CROP and reads this
                        // same path.
                        selectedImagePath = ImagePickerUtil.getTempImagePath();
                        File newFile = new File(selectedImagePath);
                        new Crop(originalUri).output(Uri.fromFile(newFile)).withMaxSize(Constant.IMAGE_MAX_SIZE,
                                Constant.IMAGE_MAX_SIZE).start(this);
                    }
                } catch (Exception e) {
                }
                break;
            /*裁剪*/
            case Crop.REQUEST_CROP:
                try {
                    // A cancelled crop, an empty path or a missing output file leaves the previous
                    // picture state unchanged.
                    if (resultCode != RESULT_CANCELED) {
                        if (TextUtils.isEmpty(selectedImagePath)) {
                            return;
                        }
                        File file = new File(selectedImagePath);
                        if (!file.exists()) {
                            return;
                        }
                        // 需要显示大图是否可以不压缩？
                        ImageUtils.loadImage(this, selectedImagePath, image, true);
                        // This picture object carries no content; the cropped file is instead
                        // uploaded after a successful save through selectedImagePath.
                        pic = new ProductPic();
                        pic.setAccountname(SystemCache.getCurrentUser()
                                .getAccDBName());
                        pic.setIntUserID(SystemCache.getCurrentUser()
                                .getUserID());
                        pic.setP_id(0);
                    }
                } catch (Exception exception) {
                }
                break;

            /*多单位选择*/
            case UnitSelectActivity.REQUEST_CODE_SELECT_UNIT:
                try {
                    if (data != null) {
                        // Only a UnitSelectHelper extra is accepted; any other type is ignored.
                        Serializable serializableExtra = data.getSerializableExtra("UNIT_SELECT_HELPER");
                        if (serializableExtra instanceof UnitSelectHelper) {
                            UnitSelectHelper selectHelper = (UnitSelectHelper) serializableExtra;
                            // Values are copied entry by entry into the shared helper's list,
                            // matched on index; returned entries with no matching index are
                            // dropped and unmatched local entries keep their values.
                            List<UnitBean> unitBeans = helper.list;
                            List<UnitBean> otherUnitBeans = selectHelper.list;
                            if (otherUnitBeans != null) {
                                for (UnitBean from : otherUnitBeans) {
                                    for (UnitBean to : unitBeans) {
                                        if (from.index == to.index) {
                                            to.unitId = from.unitId;
                                            to.unitName = from.unitName;
                                            to.unitRate = from.unitRate;
                                            to.barcode = from.barcode;
                                            to.isUsed = from.isUsed;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Entry 0 is the base unit, so its id becomes unitid and the label
                            // shows the helper's combined unit names.
                            if (unitBeans.size() > 0) {
                                unitid = unitBeans.get(0).unitId;
                            }
                            TextView txview_unit = findViewById(R.id.unit1_id);
                            txview_unit.setText(helper.getShowUnitName());
                        }
                    }
                } catch (Exception exception) {
                }
                break;
        }// end switch()
    }

    // 保存产品资料
    void submit() {
        // Validation runs before anything is built; each failed check shows a toast and returns
        // without sending.
        String pname = name.getText().toString().trim();
        if ("".equals(pname)) {
            ToastUtils.showToast("请录入名称!");
            return;
        }
        // helper.list must hold at least one entry here, since entry 0 supplies the base unit name
        // that is both validated and sent as Unit1_Name.
        String pbaseunit = helper.list.get(0).unitName;
        if ("".equals(pbaseunit)) {
            ToastUtils.showToast("请录入基本单位!");
            return;
        }
        // The displayed auxiliary-unit text is passed as the second argument and checked against
        // DataSet; checkUnit zeroes unitid or unit4id when its name is not in DataSet, which
        // includes whenever DataSet is still null.
        checkUnit(pbaseunit, unit4_id.getText().toString().trim());
        // For jc the category and material attribute labels must both be non-empty; for T9 only
        // the category is required.
        String pppid = pp_idTV.getText().toString().trim();
        String productStyle = ((TextView) this.findViewById(R.id.materialldtype))
                .getText().toString().trim();
        if (SystemCache.getCurrentUser().getDBVer().equals("jc")) {
            if ("".equals(pppid)) {
                ToastUtils.showToast("请选择核算类别!");
                return;
            }

            if ("".equals(productStyle)) {
                ToastUtils.showToast("请选择物料属性!");
                return;
            }
        }

        if (DBVersionUtils.isT9()) {
            if ("".equals(pppid)) {
                ToastUtils.showToast("请选择核算类别!");
                return;
            }
        }

        // Cost methods 5 and 7 need a size and 6 and 7 need a color; 0 needs neither.
        if (costMethod == 5 || costMethod == 7) {
            if (dataSize.size() == 0) {
                ToastUtils.showToast("请选择尺码!");
                return;
            }
        }
        if (costMethod == 6 || costMethod == 7) {
            if (dataColor.size() == 0) {
                ToastUtils.showToast("请选择颜色!");
                return;
            }
        }

        String p_number = serial_number.getText().toString().trim();
        // 名字
        String name1 = name.getText().toString().trim();
        // 别名
        String alias1 = alias.getText().toString().trim();
        // 规格
        String standard1 = standard.getText().toString().trim();
        // 型号
        String modal1 = modal.getText().toString().trim();
        // 产地
        String makearea1 = makearea.getText().toString().trim();
        // 商标信息
        String trademark1 = trademark.getText().toString().trim();
        // 商品备注
        String member_discount1 = product_commenttext.getText().toString().trim();

        String unit4Name = unit4_id.getText().toString().trim();

        // 快码
        String pinyin1 = pinyin.getText().toString()
                .trim();
        BillAddProducts bill = new BillAddProducts();
        // 序列号
        bill.setServer_number(p_number);
        // 名字
        bill.setName(name1);
        // 别名
        bill.setAlias(alias1);
        // 规格
        bill.setStandard(standard1);
        // 型号
        bill.setModel(modal1);
        // 产地
        bill.setMakearea(makearea1);
        // 计量单位1
        bill.setUnit1_id(unitid);
        bill.setUnit1_Name(pbaseunit);
        // 商标信息
        bill.setTrademark(trademark1);
        // 成本方式
        bill.setCostmethod(costMethod);
        /**
         * 新增修改标识
         */
        bill.setP_id(pId);
        // 点击item 获取列表的id
        StringBuffer sizeid = new StringBuffer();
        // Each size id is followed by a comma, so ids 3 and 8 give "3,8,".
        for (ColorSizeBean itemInfo :
                dataSize) {
            sizeid.append(itemInfo.id);
            sizeid.append(",");
        }
        bill.setSizelistid(sizeid.toString());
        StringBuffer colorid = new StringBuffer();
        int colorLength = dataColor.size();
        // Colors get commas only between ids, so ids 3 and 8 give "3,8".
        for (int i = 0; i < colorLength; i++) {
            ColorSizeBean itemInfo = dataColor.get(i);
            colorid.append(itemInfo.id);
            if (i != colorLength - 1) {
                colorid.append(",");
            }
        }
        bill.setColorlistid(colorid.toString());
        // 商品备注
        bill.setComment(member_discount1);
        // 管理批次!
        bill.setIsUseBatch(isUseBatch);
        bill.setProperty(property);
        bill.setOnline(online);
        bill.setManageSerialNumber(manageSerialNumber);
        // 物料属性
        bill.setMaterialld(materialld);
        // 是否管理序列号
        bill.setSnflag(snflag);
        // 辅助单位!
        bill.setUnit4_Stid(unit4id);
        bill.setUnit4_Name(unit4Name);
        // 产品类别
        bill.setPP_id(pp_id);
        // 快码
        bill.setPinyin(pinyin1);
        // Class id used when none is picked: "000000" normally, "000001" for T9FZ and T9.
        String defaultClassId = "000000";
        if (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) {
            defaultClassId = "000001";
        }
        String selectClassId = (qryBeanClass != null && !TextUtils.isEmpty(qryBeanClass.classid)) ? qryBeanClass.classid : defaultClassId;


        // Example with no class picked on a non-T9 version, company id 2 and employee id 7:
        // "parent_class_id=000000;y_id=2;e_id=7".
        bill.setParams("parent_class_id=" + selectClassId + ";"
                + "y_id=" + SystemCache.getCurrentUser().getCompanyID() + ";"
                + "e_id=" + SystemCache.getCurrentUser().getEID());
        bill.setBrandId(brandId);
        bill.setBrandName(brandName);
        bill.setSeasonId(seasonId);
        bill.setSeasonName(seasonName);
        bill.setFabricId(fabricId);
        bill.setFabricName(fabricName);
        bill.setMedtypeId(medtypeId);
        bill.setMedtypeName(medtypeName);
        bill.setMakerId(makerId);
        bill.setMakerName(makerName);
        // Price and picture are always present in the payload; missing ones become empty objects,
        // and the price is tagged with the current product id.
        if (pprice == null) {
            pprice = new ProductPrice();
        }
        pprice.setP_id(pId);
        if (pic == null) {
            pic = new ProductPic();
        }
        // The unit helper's JSON carries the same product id, so its unit rows match the product
        // record.
        helper.setPid(pId);
        // The four parts are joined with commas; the format of each part comes from its own
        // toString or getJson.
        String proinfo = bill.toString() + "," + pprice.toString() + "," + pic.toString() + "," + helper.getJson();
        query(proinfo);
        query.post();
    }

    /**
     * 写数据
     */
    void query(final String proinfo) {
        // doPost sends the concatenated string as WebAPP_AddProducts with ServerName.SetData and
        // returns the server's integer; callback receives that value.
        query = new Query<Integer>(this, new IQuery<Integer>() {
            @Override
            public Integer doPost(int requestCode, Object... params) {
                ServerTransData st = ServerTransData.getIntance(CommonBasicAddProduct.this,
                        EntityDataType.WebAPP_AddProducts, proinfo);
                Integer result = ServerManager.getIntance(CommonBasicAddProduct.this).setServerTransData(st)
                        .exec(ServerName.SetData);
                return result;
            }

            @Override
            public void callback(int requestCode, Integer info) {
                // A null or negative result leaves the form untouched so the entry can be retried;
                // 0 or above counts as saved.
                if (info != null && info >= 0) {
                    // A positive result becomes pId so the image upload targets the saved product;
                    // 0 keeps the existing id.
                    if (info != 0) pId = info;
                    if (!TextUtils.isEmpty(selectedImagePath)) {
                        File file = new File(selectedImagePath);
                        // A picked image whose file no longer exists is skipped and the form is
                        // reset without uploading.
                        if (!file.exists()) {
                            resetProduct();
                            return;
                        }
                        DialogUtils.showLoading(CommonBasicAddProduct.this, "上传图片中……");
                        // Uploads the image as base64 under the saved id; only success resets the
                        // form.
                        repository.submitProductImage(CommonBasicAddProduct.this, String.valueOf(pId), BitmapUtils.decodeUriImgAsBase64String(Uri.fromFile(file)), new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String mEntity) {
                                DialogUtils.hideLoading();
                                resetProduct();
                            }

                            @Override
                            public void onFailure(String httpRsp) {
                                // On upload failure the form stays filled and pId keeps the saved
                                // id, so the next submit is sent as an edit of that product.
                                DialogUtils.hideLoading();
                                ToastUtils.showToast(httpRsp);
                            }
                        });
                    } else {
                        resetProduct();
                    }
                }
            }
        });
    }

    private void resetProduct() {
        // pId is cleared first so the form returns to add mode before the fields are wiped.
        pId = 0;
        // beginAddproducts must run before the popup below is built, because it replaces pprice
        // with the empty object the new popup is given.
        beginAddproducts();
        this.propricepop = new ProductPricePopWindow(this, getWindow()
                .getDecorView(), pprice) {
            @Override
            public void SaveSure(ProductPrice productprice) {
                CommonBasicAddProduct.this.pprice = productprice;
            }
        };
        if (image != null) {
            image.setImageResource(R.drawable.icon_addpic_focused);
        }
        ToastUtils.showToast("添加成功!");
        helper.resetData();

        // Non-GIF paths are crop outputs and are deleted; a GIF path is the picked original and is
        // kept.
        if (selectedImagePath == null || !ImageUtils.isGif(selectedImagePath)) {
            ImageUtils.CleanImage(selectedImagePath);
        }
        ImageUtils.clearCache(this);
        pic = null;
        selectedImagePath = null;
        setHeaderTitleText("新增商品资料");
        // Unlocks the unit and cost method controls for the next new product.
        isEditUnit = 0;
    }

    //添加完产品资料信息后 清空资料
    void beginAddproducts() {
        // Clears every text field, checkbox, id, picked name and both lists; version-specific
        // visibility from version() is left as it is.
        serial_number.setText("");
        name.setText("");
        alias.setText("");
        standard.setText("");
        modal.setText("");
        makearea.setText("");
        unit1_id.setText("");
        unit4_id.setText("");
        trademark.setText("");
        cost_method_type.setText("");
        pp_idTV.setText("");
        snflagType.setText("");
        materialldType.setText("");
        product_commenttext.setText("");
        pinyin.setText("");
        classET.setText("");

        manageSerialNumberCB.setChecked(false);
        unitid = 0;
        colorid = 0;
        sizeid = 0;
        costMethod = 0;
        isUseBatch = 0;
        isUseBatchQk.setChecked(false);
        property = 0;
        propertyQk.setChecked(false);
        online = 0;
        onlineCB.setChecked(false);
        manageSerialNumber = 0;
        materialld = 0;
        snflag = 0;
        unit4id = 0;
        pp_id = 0;
        qryBeanClass = null;
        // The brand, type, maker, season and fabric views are checked for null before being
        // cleared.
        if (brandET != null) {
            brandET.setText("");
            brandId = 0;
            brandName = "";
        }
        if (typeET != null) {
            typeET.setText("");
            medtypeId = 0;
            medtypeName = "";
        }
        if (makerTV != null) {
            makerTV.setText("");
            makerId = 0;
            makerName = "";
        }
        if (seasonET != null) {
            seasonET.setText("");
            seasonId = 0;
            seasonName = "";
        }
        if (fabricET != null) {
            fabricET.setText("");
            fabricId = 0;
            fabricName = "";
        }
        // A fresh price object replaces the one just saved so the next product starts without
        // prices.
        pprice = new ProductPrice();

        dataSize.clear();
        selectedSizeAdapter.notifyDataSetChanged();

        dataColor.clear();
        selectedColorAdapter.notifyDataSetChanged();
    }

    /**
     * 检查是否是有效的单位
     * */
    void checkUnit(String unitname, String unit4Name) {
        // Matches names only against DataSet. Example: DataSet names [A, B], unitname "A",
        // unit4Name "" keeps unitid and sets unit4id to 0; with DataSet null both ids become 0.
        boolean falgUnit = false;
        boolean falgUnit4 = false;
        if (DataSet != null && DataSet.size() > 0) {
            for (BillSizeUnitColor size : DataSet) {
                if (size.getName().equals(unitname)) {
                    falgUnit = true;
                    break;
                }
            }
        }
        if (!falgUnit) {
            unitid = 0;
        }
        if (DataSet != null && DataSet.size() > 0) {
            for (BillSizeUnitColor size : DataSet) {
                if (size.getName().equals(unit4Name)) {
                    falgUnit4 = true;
                    break;
                }
            }
        }
        if (!falgUnit4) {
            unit4id = 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the pending save, the preview bitmap, every popup and the Bimp cache, then
        // frees the OCR instance before the base class teardown.
        if (query != null) query.clear();
        if (image != null) {
            image.destroyDrawingCache();
            image.setImageBitmap(null);
        }
        if (propricepop != null) propricepop.dismiss();
        if (datapop != null) {
            datapop.clear();
        }
        if (meterdatapop != null) {
            meterdatapop.clear();
        }
        if (snflagpop != null) {
            snflagpop.clear();
        }
        Bimp.clear();

        // Releases the OCR SDK instance that initOCR and the camera button requested tokens from.
        OCR.getInstance(this).release();
        super.onDestroy();
    }


    @Override
    public void onCallback(int viewId, String text) {
        // Typed text replaces the picked entry: the id becomes 0 and the name becomes the text, so
        // typing "X" into the brand field sends brandId 0 with brandName "X".
        switch (viewId) {
            case R.id.brandET:
                brandId = 0;
                brandName = text;
                break;
            case R.id.fabricET:
                fabricId = 0;
                fabricName = text;
                break;
            case R.id.seasonET:
                seasonId = 0;
                seasonName = text;
                break;
            case R.id.typeET:
                medtypeId = 0;
                medtypeName = text;
                break;
        }
    }

    private void loadProduct() {
        // Fetches the full product detail by pId; the loading dialog is hidden on both success and
        // failure, and only a non-null response is applied.
        DialogUtils.showLoading(this, "加载商品资料");
        repository.getProductDetailAll(this, String.valueOf(pId), new BaseCallBack<ProductDetailAllResponse>() {

            @Override
            public void onSuccess(ProductDetailAllResponse mEntity) {
                if (mEntity != null) {
                    initProduct(mEntity);
                }
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(httpRsp);
            }
        });
    }

    private void initProduct(ProductDetailAllResponse response) {
        // Each of the three tables is optional; only row 0 of the info and price tables is used,
        // and the image is loaded from the server URL built from pId.
        ProductDetailAllResponse.TableInfo tableInfo = response.tableInfo;
        if (tableInfo != null) {
            ArrayList<BillAddProducts> rows = tableInfo.getRows();
            if (rows != null && rows.size() > 0) {
                BillAddProducts product = rows.get(0);
                if (product != null) {
                    initProductInfo(product);
                }
            }
        }
        ProductDetailAllResponse.TablePrices tablePrices = response.tablePrices;
        if (tablePrices != null) {
            ArrayList<ProductPrice> rows = tablePrices.getRows();
            if (rows != null && rows.size() > 0) {
                ProductPrice price = rows.get(0);
                if (price != null) {
                    initProductPrice(price);
                }
            }
        }

        ProductDetailAllResponse.TableUnit tableUnit = response.tableUnit;
        if (tableUnit != null) {
            ArrayList<UnitBean> rows = tableUnit.getRows();
            if (rows != null && rows.size() > 0) {
                initProductUnit(rows);
            }
        }
        // The image is requested even when the info tables are empty, since the URL depends only
        // on pId.
        ImageUtils.loadImage(this, ImageUtils.getImageServerUrl(pId), image, true);
    }

    private void initProductUnit(ArrayList<UnitBean> otherUnitBeans) {
        // Same copy-by-index merge as the unit picker result, except unitRate is passed through
        // NumberUtils.formatOtherString.
        if (otherUnitBeans == null) return;
        List<UnitBean> unitBeans = helper.list;
        for (UnitBean from : otherUnitBeans) {
            for (UnitBean to : unitBeans) {
                if (from.index == to.index) {
                    to.unitId = from.unitId;
                    to.unitName = from.unitName;
                    to.unitRate = NumberUtils.formatOtherString(from.unitRate);
                    to.barcode = from.barcode;
                    to.isUsed = from.isUsed;
                    break;
                }
            }
        }
        // Entry 0 is the base unit, so its id replaces the unitid set earlier by initProductInfo
        // when the unit table is present.
        if (unitBeans.size() > 0) {
            unitid = unitBeans.get(0).unitId;
        }
        TextView txview_unit = findViewById(R.id.unit1_id);
        txview_unit.setText(helper.getShowUnitName());
    }

    private void initProductPrice(ProductPrice price) {
        // The loaded price object is kept as is; a price popup created later is built around it.
        pprice = price;
    }

    private void initProductInfo(BillAddProducts product) {
        serial_number.setText(product.getServer_number());
        name.setText(product.getName());
        alias.setText(product.getAlias());
        standard.setText(product.getStandard());
        modal.setText(product.getModel());
        makearea.setText(product.getMakearea());

        unitid = product.getUnit1_id();
        unit1_id.setText(product.getUnit1_Name());
        unit4id = product.getUnit4_Stid();
        unit4_id.setText(product.getUnit4_Name());

        trademark.setText(product.getTrademark());

        // Stored codes 0, 5, 6, 7 map back to popup positions 0 to 3; other codes leave the rows
        // as version() set them but still keep costMethod.
        int loadCostMethod = product.getCostmethod();
        costMethod = loadCostMethod;
        switch (loadCostMethod) {
            case 0:
                selectCostMethod(0);
                break;
            case 5:
                selectCostMethod(1);
                break;
            case 6:
                selectCostMethod(2);
                break;
            case 7:
                selectCostMethod(3);
                break;
        }

        String colorListId = product.getColorlistid();
        String colorListName = product.getColorlistName();
        // selectCostMethod above clears the lists it enables, so the loaded colors and sizes must
        // be filled in after it. Ids and names are split in parallel: "3,8" with "A,B" gives beans
        // (3, A) and (8, B).
        if (colorListId != null && colorListName != null) {
            String[] ids = colorListId.split(",");
            String[] names = colorListName.split(",");
            // If the two lists split into different counts, the current list is left unchanged.
            if (ids.length == names.length) {
                dataColor.clear();
                for (int i = 0; i < ids.length; i++) {
                    dataColor.add(new ColorSizeBean(StringUtils.getIntFromString(ids[i]), names[i]));
                }
                SelectedColorGV.resetView();
                selectedColorAdapter.notifyDataSetChanged();
            }
        }

        String sizeListId = product.getSizelistid();
        String sizeListName = product.getSizelistName();
        if (sizeListId != null && sizeListName != null) {
            String[] ids = sizeListId.split(",");
            String[] names = sizeListName.split(",");
            if (ids.length == names.length) {
                dataSize.clear();
                for (int i = 0; i < ids.length; i++) {
                    dataSize.add(new ColorSizeBean(StringUtils.getIntFromString(ids[i]), names[i]));
                }
                SelectedSizeGV.resetView();
                selectedSizeAdapter.notifyDataSetChanged();
            }
        }
        // The category is shown by name and kept by id; later saves send it back unchanged because
        // its picker is disabled while pId is non-zero.
        pp_id = product.getPP_id();
        pp_idTV.setText(product.getPP_name());

        // snflag and materialld are only loaded when their popup lists exist (the jc version), and
        // their labels are set only for values inside the list range.
        if (snflagdata != null) {
            snflag = product.getSnflag();
            if (snflag >= 0 && snflag < snflagdata.size())
                snflagType.setText(snflagdata.get(snflag).getTitle());
        }
        if (meterdata != null) {
            materialld = product.getMaterialld();
            if (materialld >= 0 && materialld < meterdata.size())
                materialldType.setText(meterdata.get(materialld).getTitle());
        }
        product_commenttext.setText(product.getComment());
        pinyin.setText(product.getPinyin());

        String classid;
        // T9FZ and T9 always use class "000001"; other versions keep the product's own parent
        // class, so a later save without a new pick resends it.
        if (DBVersionUtils.isT9FZ() || DBVersionUtils.isT9()) {
            classid = "000001";
        } else {
            classid = product.getParent_class_id();
        }
        qryBeanClass = new QryClassBean();
        qryBeanClass.classid = classid;
        qryBeanClass.name = product.getParent_class_name();
        classET.setText(product.getParent_class_name());

        // Checkbox state and the matching int fields are set together, so a save without touching
        // them resends the loaded values.
        manageSerialNumberCB.setChecked(product.getManageSerialNumber() == 1);
        manageSerialNumber = product.getManageSerialNumber();
        isUseBatchQk.setChecked(product.getIsUseBatch() == 1);
        isUseBatch = product.getIsUseBatch();
        propertyQk.setChecked(product.getProperty() == 1);
        onlineCB.setChecked(product.getOnline() == 1);
        property = product.getProperty();
        online = product.getOnline();
        // Non-zero values lock the unit pickers and the cost method popup for this product.
        isEditUnit = product.getIsEditUnit();

        // These setText calls run with the watchers from Init attached; if those report through
        // onCallback the ids would be zeroed, so the ids are assigned only after the text is set.
        brandET.setText(product.getBrandName());
        seasonET.setText(product.getSeasonName());
        fabricET.setText(product.getFabricName());

        brandId = product.getBrandId();
        brandName = product.getBrandName();
        seasonId = product.getSeasonId();
        seasonName = product.getSeasonName();
        fabricId = product.getFabricId();
        fabricName = product.getFabricName();

        // The type id and name are likewise assigned after its text; the maker uses a TextView
        // without a watcher.
        typeET.setText(product.getMedtypeName());
        medtypeId = product.getMedtypeId();
        medtypeName = product.getMedtypeName();
        makerTV.setText(product.getMakerName());
        makerId = product.getMakerId();
        makerName = product.getMakerName();
    }
}
