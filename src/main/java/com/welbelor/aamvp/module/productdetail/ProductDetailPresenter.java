/*
 * Drives a product detail screen. start() sets the header and optional edit button, then requests
 * colours and sizes (for some database versions), the product image, a unit-price table and the
 * detail record. The detail record comes back through this object's own onSuccess/onFailure, while
 * the other requests use inner callbacks. Replacing the image runs in order: pick, then crop to a
 * temporary file, then upload, then reload. The two onActivityResult cases share selectedImagePath
 * to pass that file between steps. Pressing back cancels repository requests and returns RESULT_OK
 * when the edit screen was opened.
 */
package com.welbelor.aamvp.module.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popchildview.ProductDetailUnitPriceView;
import com.welbelor.aamvp.bean.products.ProductDetailBean;
import com.welbelor.aamvp.bean.products.ProductDetailResponseBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.aamvp.data.ProductDetailRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.adapterproperty.ProductUnitPriceList;
import com.welbelor.centerbasic.CommonBasicAddProduct;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ProductDetailUnitPrice;
import com.welbelor.propertyparams.SearchCommon;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own BaseCallBack so it can be passed straight to repository.getProductDetail; its
 * onSuccess and onFailure handle only that detail request.
 */
public class ProductDetailPresenter extends HeaderPresenter implements ProductDetailContract.Presenter, BaseCallBack {
    private final ProductDetailContract.View contentView;
    private final HeaderContract.View headerView;

    private final ProductDetailRepository repository;
    /**
     * Assigned only when isShowColorSize is true and stays null otherwise, which is why
     * clickBackBut checks it before cancelling.
     */
    private QryBasicRepository qryBasicRepository;

    private String name;
    /**
     * Product id kept as text: image URLs and the edit extra use its int form from
     * StringUtils.getIntFromString, while repository calls and the price query receive the raw
     * string.
     */
    private String p_id;

    /**
     * Fixed at construction from the current user's database version; it decides whether start()
     * shows and loads colour and size data.
     */
    private final boolean isShowColorSize;

    private String imageURL;
    /**
     * Path of the temporary file the crop writes to; set when an image is picked and read when the
     * crop result arrives, so it must survive between the two onActivityResult calls.
     */
    private String selectedImagePath;

    private final boolean isEditProduct;
    /**
     * Becomes true once the edit screen has been launched; clickBackBut then sets RESULT_OK so the
     * calling activity can tell an edit may have happened.
     */
    private boolean clickEdit;


    public ProductDetailPresenter(String p_id, String name, ProductDetailContract.View contentView, HeaderContract.View headerView, ProductDetailRepository repository) {
        this.p_id = p_id;
        this.name = name;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        // Both views are wired to this presenter before start() can run, so each view must already
        // exist when the constructor is called.
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);

        String dbVer = SystemCache.getCurrentUser().getDBVer();
        // equalsIgnoreCase on the constant side returns false for a null version, so a user
        // without a version simply gets no colour or size section.
        isShowColorSize = ("t6".equalsIgnoreCase(dbVer) || "t9fz".equalsIgnoreCase(dbVer));
        // Permission is read once here; start() and clickRightBut both rely on this cached flag,
        // so later permission changes are not seen by this presenter.
        isEditProduct = PermissionUtils.checkHasPermission("editProduct");
    }

    @Override
    public void start() {
        headerView.showTitle(name);
        if (isEditProduct) headerView.showRightTextStringBut(R.string.edit);

        Context mContext = headerView.getContext();
        // 颜色 尺码
        if (isShowColorSize) {
            contentView.showColorSize();
            qryBasicRepository = QryBasicRepository.getInstance();
            // Colour and size requests run independently and may finish in either order; a null or
            // empty row list binds nothing, and a failure only shows a toast.
            qryBasicRepository.getProductColor(mContext, p_id, new BaseCallBack<QryResponseBean.tableQuery>() {
                @Override
                public void onSuccess(QryResponseBean.tableQuery mEntity) {
                    ArrayList<QryBean> list = mEntity.getRows();
                    if (list != null && list.size() > 0) {
                        ArrayList<ColorSizeBean> colorList = new ArrayList<>();
                        for (QryBean d : list) {
                            ColorSizeBean bean = new ColorSizeBean();
                            bean.id = d.id;
                            bean.name = d.name;
                            colorList.add(bean);
                        }
                        contentView.bindColorData(colorList);
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    contentView.showToast(httpRsp);
                }
            });

            qryBasicRepository.getProductSize(mContext, p_id, new BaseCallBack<QryResponseBean.tableQuery>() {
                @Override
                public void onSuccess(QryResponseBean.tableQuery mEntity) {
                    ArrayList<QryBean> list = mEntity.getRows();
                    if (list != null && list.size() > 0) {
                        ArrayList<ColorSizeBean> sizeList = new ArrayList<>();
                        for (QryBean d : list) {
                            ColorSizeBean bean = new ColorSizeBean();
                            bean.id = d.id;
                            bean.name = d.name;
                            sizeList.add(bean);
                        }
                        contentView.bindSizeData(sizeList);
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    contentView.showToast(httpRsp);
                }
            });
        }

        //图片
        imageURL = ImageUtils.getImageServerUrl(StringUtils.getIntFromString(p_id));
        ImageView imageView = contentView.getImageView();
        ImageUtils.loadProductImage(mContext, imageURL, name, imageView, true);
        //价格
        loadPriceUnitRate();
        //详情
        repository.getProductDetail(mContext, p_id,  this);

    }

    @Override
    public boolean clickBackBut() {
        // Cancels outstanding requests on both repositories; the optional one is skipped when
        // colour and size were never loaded.
        repository.cancelAll();
        if (qryBasicRepository != null) qryBasicRepository.cancelAll();
        if (clickEdit) {
            Activity mActivity = headerView.getActivity();
            mActivity.setResult(Activity.RESULT_OK);
        }
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        if (isEditProduct) {
            clickEdit = true;
            Context mContext = headerView.getContext();
            Intent intent = new Intent(mContext, CommonBasicAddProduct.class);
            // The product id is sent as an int under this key, so a non-numeric p_id goes through
            // StringUtils.getIntFromString's conversion first.
            intent.putExtra("EDIT_PRODUCT_ID_TAG", StringUtils.getIntFromString(p_id));
            mContext.startActivity(intent);
        }
    }

    /**
     * Runs the back-button cleanup first, so requests are cancelled and RESULT_OK is set when
     * needed, then finishes only an activity that exists and is not already finishing.
     */
    private void finish() {
        clickBackBut();
        Activity mActivity = headerView.getActivity();
        if (mActivity != null && !mActivity.isFinishing()) mActivity.finish();
    }

    //-----------------------CALL BACK---------------------------------------------------------------
    @Override
    public void onSuccess(Object mEntity) {
        // Only a ProductDetailResponseBean is handled, and only its first row is shown; a null or
        // empty row list leaves the content unbound.
        if (mEntity != null && mEntity instanceof ProductDetailResponseBean) {
            ProductDetailResponseBean bean = (ProductDetailResponseBean) mEntity;
            ArrayList<ProductDetailBean> rows = bean.getRows();
            if (rows == null || rows.size() < 1) return;
            ProductDetailBean entity = rows.get(0);
            contentView.initContent(entity);
        }
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
    }


    //-----------------UPDATE IMAGE------------------------------------------------------------------
    @Override
    public void addImage() {
        Activity mActivity = headerView.getActivity();
        if (mActivity != null && !mActivity.isFinishing()) {
            ImagePickerUtil.PickImage(mActivity, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context mContext = headerView.getContext();
        // Only the pick and crop request codes are handled; any other code falls through with no
        // effect.
        switch (requestCode) {
            // image picked: crop it unless it is a gif
            case Constant.REQUEST_CODE_PICK_IMAGE:
                Uri imageUri = ImagePickerUtil.getImageUriFromResult(mContext, resultCode, data);
                if (imageUri != null) {
                    String selectImagePath = UriPath.getImageAbsolutePath(mContext, imageUri);
                    // GIFs are shown locally as picked and never cropped or uploaded, and
                    // selectedImagePath is left untouched.
                    if (ImageUtils.isGif(selectImagePath)) {
                        ImageUtils.loadImage(mContext, selectImagePath, contentView.getImageView());
                        return;
                    }
                    // Deletes the previous temporary crop file before a new path is taken, so
                    // repeated picks do not leave stale files behind.
                    if (!TextUtils.isEmpty(selectedImagePath)) {
                        File deleteFile = new File(selectedImagePath);
                        if (deleteFile.exists()) deleteFile.delete();
                    }
                    // The new temp path becomes the crop output and is what the REQUEST_CROP
                    // branch later reads and uploads.
                    selectedImagePath = ImagePickerUtil.getTempImagePath();
                    File file = new File(selectedImagePath);
                    new Crop(imageUri).output(Uri.fromFile(file))
                            .withMaxSize(Constant.IMAGE_MAX_SIZE, Constant.IMAGE_MAX_SIZE)
                            .start(headerView.getActivity());
                }
                break;
            // crop finished: upload the cropped image
            case Crop.REQUEST_CROP:
                // A cancelled crop, a missing path or a missing output file ends here silently
                // with no loading indicator shown.
                if (resultCode != Activity.RESULT_CANCELED && !TextUtils.isEmpty(selectedImagePath)) {
                    File file = new File(selectedImagePath);
                    if (!file.exists()) return;

                    contentView.showLoading();
                    Uri contentUri = Uri.fromFile(file);
                    // The cropped file is read and sent as a Base64 string along with the raw
                    // p_id.
                    String base64 = BitmapUtils.decodeUriImgAsBase64String(contentUri);
                    repository.submitProductImage(headerView.getContext(), p_id, base64, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            Context mContext = headerView.getContext();
                            contentView.showToast(mEntity);
                            contentView.hideLoading();

                            // On success the temporary image is cleaned and the image cache
                            // cleared before updateImage reloads the picture from the server URL.
                            ImageUtils.CleanImage(selectedImagePath);
                            ImageUtils.clearCache(mContext);
                            updateImage();
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            contentView.showToast(httpRsp);
                            contentView.hideLoading();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void updateImage() {
        String url = ImageUtils.getImageServerUrl(StringUtils.getIntFromString(p_id));

        ImageView imageView = contentView.getImageView();
        // The image view may be null; the tag reset is then skipped but loadImage is still called
        // with it.
        if (null != imageView) {
            imageView.setTag(R.id.glide_tag_id, "");
        }

        ImageUtils.loadImage(headerView.getContext(), url, imageView, true);
    }


    // ----------------------------------------price-------------------------------------------
    private void loadPriceUnitRate() {
        // doPost runs the GetData query for price type 1 and returns the list; callback receives
        // that result and builds the unit-price view.
        new Query<List<ProductDetailUnitPrice>>(headerView.getContext(), new IQuery<List<ProductDetailUnitPrice>>() {
            @Override
            public List<ProductDetailUnitPrice> doPost(int requestCode, Object... args) {
                return ServerManager.getIntance(WelbeLorApplication.getInstance())
                        .setServerTransData(getServerTransData(1))
                        .queryArray(ServerName.GetData, ProductDetailUnitPrice.class);
            }

            @Override
            public void callback(int requestCode, List<ProductDetailUnitPrice> result) {
                // A null result adds no price view at all.
                if (result == null) return;
                try {
                    ArrayList<ProductDetailUnitPrice> list = new ArrayList<ProductDetailUnitPrice>();
                    for (ProductDetailUnitPrice bean : result) {
                        // Units without a unit name are dropped, so count and the column positions
                        // below refer only to named units.
                        if (TextUtils.isEmpty(bean.getUnitname())) continue;
                        list.add(bean);
                    }
                    // For these database versions a non-empty limit-price setting restricts which
                    // rows appear. For example, "retailprice,vipprice" gives the allowed list
                    // [retailprice, vipprice, barcode, unitname, rate]. If the setting is empty,
                    // ignoreUserPrice stays false and the list is never consulted.
                    boolean productCanHandwork = (DBVersionUtils.isT3() || DBVersionUtils.isT6() || DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isJC());
                    boolean ignoreUserPrice = false;
                    List<String> priceList = new ArrayList<String>();
                    if (productCanHandwork) {
                        String limitPrice = SystemCache.getCurrentUser().getLimit_Price();
                        ignoreUserPrice = !TextUtils.isEmpty(limitPrice);
                        priceList = Arrays.asList((limitPrice + ",barcode,unitname,rate").split(","));
                    }
                    int count = list.size();
                    ArrayList<ProductUnitPriceList> dataList = new ArrayList<>();
                    // getDeclaredMethods returns methods in no particular order, so the row order
                    // of the price table is not fixed.
                    Method[] methodArrays = ProductDetailUnitPrice.class.getDeclaredMethods();
                    for (Method method : methodArrays) {
                        String methodName = method.getName();
                        // Each method whose name contains "get" yields a lower-cased property
                        // name. For example, getRetailPrice becomes "RetailPrice" after
                        // substring(3), then "r" plus "etailprice", giving "retailprice".
                        if (methodName.contains("get")) {
                            String name = methodName.substring(3);
                            String firstLetter = name.substring(0, 1).toLowerCase();
                            String proName = firstLetter + name.substring(1).toLowerCase();
                            // A row is kept when no limit-price filter applies, or when its
                            // property is in the allowed list.
                            if (!(productCanHandwork && ignoreUserPrice) || priceList.contains(proName)) {
                                String propertyName = getPropertyName(proName);
                                // Properties without a label from getPropertyName are skipped, so
                                // only the 19 names listed there can become rows.
                                if (!TextUtils.isEmpty(propertyName)) {
                                    ProductUnitPriceList p = new ProductUnitPriceList();
                                    p.setName(propertyName);
                                    // Columns u_price to u_price4 take the property from named
                                    // units 0 to 4, and null becomes "". Units beyond the fifth
                                    // are not shown, and with fewer units the later columns are
                                    // left unset.
                                    if (count > 0) {
                                        Object obj = BeanUtils.getProperty(list.get(0), proName);
                                        if (obj == null) p.setU_price("");
                                        else p.setU_price(obj + "");
                                    }
                                    if (count > 1) {
                                        Object obj = BeanUtils.getProperty(list.get(1), proName);
                                        if (obj == null) p.setU_price1("");
                                        else p.setU_price1(obj + "");
                                    }
                                    if (count > 2) {
                                        Object obj = BeanUtils.getProperty(list.get(2), proName);
                                        if (obj == null) p.setU_price2("");
                                        else p.setU_price2(obj + "");
                                    }
                                    if (count > 3) {
                                        Object obj = BeanUtils.getProperty(list.get(3), proName);
                                        if (obj == null) p.setU_price3("");
                                        else p.setU_price3(obj + "");
                                    }
                                    if (count > 4) {
                                        Object obj = BeanUtils.getProperty(list.get(4), proName);
                                        if (obj == null) p.setU_price4("");
                                        else p.setU_price4(obj + "");
                                    }
                                    dataList.add(p);
                                }
                            }
                        }
                    }
                    View unitView = ProductDetailUnitPriceView.getInstance(headerView.getContext())
                            .setDataSet(dataList)
                            .getView();
                    contentView.addUnitPriceView(unitView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).post();
    }

    private ServerTransData<SearchCommon> getServerTransData(int type) {
        SearchCommon search = new SearchCommon();
        // Builds the query parameters as text. For example, p_id "12" with type 1 gives
        // "p_id=12;type=1;".
        String sql = "p_id=" + p_id + ";type=" + type + ";";
        search.setParams(sql);
        return ServerTransData.getIntance(WelbeLorApplication.getInstance(), EntityDataType.ProductDetail, search, 0);
    }

    /**
     * Maps a lower-cased property name to its Chinese display label. Any other name returns "",
     * which loadPriceUnitRate uses to skip that property.
     */
    public String getPropertyName(String name) {
        return name.equals("barcode") ? "条码" : (
                name.equals("unitname") ? "单位名称" : (
                        name.equals("rate") ? "比率" : (
                                name.equals("recprice") ? "最近进价" : (
                                        name.equals("retailprice") ? "零售价" : (
                                                name.equals("vipprice") ? "会员价" : (
                                                        name.equals("specialprice") ? "特价" : (
                                                                name.equals("lowprice") ? "最低售价" : (
                                                                        name.equals("retaillowprice") ? "最低零售价" : (
                                                                                name.equals("price1") ? "售价1" : (
                                                                                        name.equals("price2") ? "售价2" : (
                                                                                                name.equals("price3") ? "售价3" : (
                                                                                                        name.equals("price4") ? "售价4" : (
                                                                                                                name.equals("price5") ? "售价5" : (
                                                                                                                        name.equals("price6") ? "售价6" : (
                                                                                                                                name.equals("price7") ? "售价7" : (
                                                                                                                                        name.equals("price8") ? "售价8" : (
                                                                                                                                                name.equals("price9") ? "售价9" : (
                                                                                                                                                        name.equals("price10") ? "售价10" : ""))))))))))))))))));
    }
}
