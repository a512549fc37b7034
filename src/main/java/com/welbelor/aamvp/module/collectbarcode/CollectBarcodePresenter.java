/*
 * Drives a screen for attaching barcodes to a product's units and, when the database has colours
 * and sizes, to its colour/size combinations. A search fetches products through the repository:
 * one match is loaded directly, while several open a chooser whose pick comes back through
 * onActivityResult. Loading a product fills originalData with its unit rows and may add
 * colour/size rows into originalColorSizeData; the shown subset is copied into adapterData, the
 * list bound to the view. Row taps arrive as event-bus messages that move barcodeBean, the row
 * that a scan result is written into, and submit sends every shown row that has a barcode.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.barcode.ColorSizeBarcodeBean;
import com.welbelor.aamvp.bean.barcode.ColorSizeBarcodeResponseBean;
import com.welbelor.aamvp.bean.barcode.UnitBarcodeBean;
import com.welbelor.aamvp.bean.barcode.UnitBarcodeRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.event.CollectBarcodeEventUtils;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.collectbarcode.messages.ColorMessage;
import com.welbelor.aamvp.module.collectbarcode.messages.ScanMessage;
import com.welbelor.aamvp.module.collectbarcode.messages.SelectMessage;
import com.welbelor.aamvp.module.collectbarcode.messages.SizeMessage;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.stocktaking.products.StocktakingProductsActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectBarcodePresenter extends HeaderPresenter implements CollectBarcodeContract.Presenter, BaseCallBack<StocktakingProductsResponseBean> {

    private final CollectBarcodeContract.View contentView;
    private final HeaderContract.View headerView;
    private final StocktakingRepository repository;
    private final QryBasicRepository qryBasicRepository;

    /**
     * Choices for the colour and size pickers, rebuilt only for products with both colours and
     * sizes; index 0 then holds an entry with id 0, which updateList treats as matching every row,
     * so picker positions index straight into these lists.
     */
    private final ArrayList<QryBean> colors;
    private final ArrayList<QryBean> sizes;

    /**
     * Unit rows followed by colour/size rows of the loaded product; this is the unfiltered source
     * that updateList filters.
     */
    private ArrayList<UnitBarcodeBean> originalColorSizeData;
    /**
     * Unit rows of the selected product: the first unit, plus units 2 to 4 when their ids are
     * above 0.
     */
    private ArrayList<UnitBarcodeBean> originalData;
    /**
     * The list the view displays. It is created and bound in start; elsewhere it is cleared and
     * refilled in place, so the view keeps reading the same object.
     */
    private ArrayList<UnitBarcodeBean> adapterData;

    /**
     * Product chosen from a search; null means nothing is loaded, and clickRightBut refuses to
     * submit in that state.
     */
    private StocktakingProductBean selectedBean;

    /**
     * Page of the current search; search resets it to 0 and loadMore asks for the page after it.
     */
    private int currentPage = 0;
    private String searchText = "";

    /**
     * Row that onScanResult writes into; null until a product is loaded, and moved by notifyList
     * and the select and scan handlers.
     */
    private UnitBarcodeBean barcodeBean = null;

    public CollectBarcodePresenter(CollectBarcodeContract.View contentView, HeaderContract.View headerView, StocktakingRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        this.qryBasicRepository = QryBasicRepository.getInstance();

        colors = new ArrayList<>();
        sizes = new ArrayList<>();

        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);

        // Registration on the event bus lets ItemHolder's messages reach the subscriber methods
        // below; destroy must unregister, or the bus keeps delivering to this presenter.
        CollectBarcodeEventUtils.getDefault().register(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.collect_barcode);
        headerView.showRightBut(R.drawable.icon_right_symbol);

        // Each call starts with fresh lists and rebinds them, so calling start after a successful
        // submit fully resets the screen.
        originalColorSizeData = new ArrayList<>();
        originalData = new ArrayList<>();
        adapterData = new ArrayList<>();

        contentView.bindData(adapterData);
        contentView.cleanSearchBar();

        // Runs after bindData because it clears adapterData and notifies the bound view.
        resetListView();
    }

    @Override
    public boolean clickBackBut() {
        // Pending repository requests are cancelled so their callbacks do not update a screen that
        // is being left.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        Context context = headerView.getContext();
        if (selectedBean == null) {
            contentView.showToast(context.getResources().getString(R.string.please_select_product));
            return;
        }

        submit(context);
    }

    private void submit(final Context context) {
        // Submitting goes ahead only when FunctionUtils.isJustBinding() returns true; otherwise it
        // returns with no message.
        if (!FunctionUtils.isJustBinding()) {
            return;
        }

        final UnitBarcodeRequestBean bean = new UnitBarcodeRequestBean();

        // Only rows in adapterData are sent, so a colour or size filter limits what is submitted;
        // rows without a barcode are skipped. Ids of -1, set on the single no-colour-no-size row,
        // are rewritten to 0 on the row object itself, so the displayed row changes too.
        if (adapterData.size() > 0) {
            for (final UnitBarcodeBean unit : adapterData) {
                if (!TextUtils.isEmpty(unit.barcode)) {
                    if (unit.colorID == -1) {
                        unit.colorID = 0;
                    }
                    if (unit.sizeID == -1) {
                        unit.sizeID = 0;
                    }

                    bean.beans.add(unit);
                }
            }
        }

        if (bean.beans.size() <= 0) {
            contentView.showToast(R.string.no_barcode_submit);
            return;
        }

        DialogUtils.showLoading(context, R.string.submitting);
        repository.submitProductAndBarcode(context, bean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                DialogUtils.hideLoading();
                contentView.showToast(mEntity);
                // A successful submit calls start, which clears the product and lists, ready for
                // the next entry.
                start();
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                contentView.showToast(httpRsp);
            }
        });
    }

    @Override
    public void search(String search) {
        searchText = search;
        // Any earlier search is cancelled so its late reply cannot arrive on top of this one.
        repository.cancelAll();

        contentView.showLoading();

        resetListView();

        currentPage = 0;
        StocktakingProductsRequestBean requestBean = new StocktakingProductsRequestBean(search);
        Context context = headerView.getContext();
        repository.searchProducts(context, requestBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Ignored while the loading indicator shows, so a page request never overlaps a running
        // search.
        if (contentView.isShowLoading()) {
            return;
        }

        StocktakingProductsRequestBean requestBean = new StocktakingProductsRequestBean(searchText);
        Context context = headerView.getContext();
        repository.searchProducts(context, requestBean, currentPage + 1, this);
    }

    @Override
    public void onScanResult(String result) {
        // Without a loaded product there is no target row, and the scan result is dropped.
        if (barcodeBean != null) {
            barcodeBean.barcode = result;
            contentView.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        // 31 is the same request code that onSuccess passes to startActivityForResult, and the
        // extra key must match the one the chooser returns its pick under.
        if (requestCode == 31) {
            Parcelable result = data.getParcelableExtra("STOCKTAKING_PRODUCT_RESULT_TAG");
            if (result != null && (result instanceof StocktakingProductBean)) {
                StocktakingProductBean product = (StocktakingProductBean) result;
                updateProduct(product);
            }
        }
    }

    @Override
    public void destroy() {
        CollectBarcodeEventUtils.getDefault().unregister(this);
    }

    /**
     * Search reply: exactly one row loads that product at once; two or more open
     * StocktakingProductsActivity with the rows and the search text; a null reply or zero rows
     * only hides the loading indicator.
     */
    @Override
    public void onSuccess(StocktakingProductsResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<StocktakingProductBean> rows = mEntity.getRows();
            if (rows != null) {
                int size = rows.size();
                if (size > 0) {
                    if (size == 1) {
                        updateProduct(rows.get(0));
                    } else {
                        Activity activity = headerView.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Intent intent = new Intent(activity, StocktakingProductsActivity.class);
                            StocktakingProductsRequestBean requestBean = new StocktakingProductsRequestBean(searchText);
                            intent.putExtra("STOCKTAKING_PRODUCTS_TAG", requestBean);
                            intent.putExtra("STOCKTAKING_PRODUCTS_REQUEST_TAG", rows);

                            activity.startActivityForResult(intent, 31);
                        }
                    }
                }
            }
        }

        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.loadError();
        contentView.hideLoading();
    }

    /**
     * Shows the product and rebuilds its rows. For example, unit_id2 = 5 with unit_id3 = 0 and
     * unit_id4 = 0 gives two unit rows, the first selected and set as the scan target. With
     * colours and sizes, a second request adds combination rows before anything is shown;
     * otherwise the unit rows are shown at once.
     */
    private void updateProduct(StocktakingProductBean bean) {
        if (DBVersionUtils.isHaveSizeColor()) {
            contentView.showColorSize(true);
        } else if (DBVersionUtils.isYYT()) {
            contentView.showYYT();
        }

        contentView.showLoading();

        selectedBean = bean;

        contentView.showProduct(bean);

        originalData.clear();
        final int p_id = bean.getP_id();
        UnitBarcodeBean unitBarcodeBean = new UnitBarcodeBean(p_id, bean.getUnit_id(), bean.getUnit(), bean.getUnit_barcode());
        barcodeBean = unitBarcodeBean;
        unitBarcodeBean.isSelected = true;
        originalData.add(unitBarcodeBean);

        if (bean.getUnit_id2() > 0) {
            originalData.add(new UnitBarcodeBean(p_id, bean.getUnit_id2(), bean.getUnit2(), bean.getUnit2_barcode()));
        }

        if (bean.getUnit_id3() > 0) {
            originalData.add(new UnitBarcodeBean(p_id, bean.getUnit_id3(), bean.getUnit3(), bean.getUnit3_barcode()));
        }

        if (bean.getUnit_id4() > 0) {
            originalData.add(new UnitBarcodeBean(p_id, bean.getUnit_id4(), bean.getUnit4(), bean.getUnit4_barcode()));
        }

        if (DBVersionUtils.isHaveSizeColor()) {
            Context context = headerView.getContext();
            repository.searchProductBarcode(context, p_id, new BaseCallBack<ColorSizeBarcodeResponseBean>() {
                @Override
                public void onSuccess(ColorSizeBarcodeResponseBean mEntity) {
                    if (mEntity != null) {
                        ArrayList<UnitBarcodeBean> barcodeBeans = new ArrayList<>();
                        ArrayList<ColorSizeBarcodeBean> beans = mEntity.getRows();
                        if (beans != null && beans.size() > 0) {
                            // The first returned row decides the layout: colour and size both 0
                            // gives a single row with ids -1; a colour with size 0 gives one row
                            // per colour; size only gives one row per size; both give one row per
                            // combination and rebuild the pickers.
                            ColorSizeBarcodeBean f = beans.get(0);
                            if (f.color_id == 0 && f.size_id == 0) {
                                barcodeBeans.add(new UnitBarcodeBean(p_id, -1, -1, f.color_name + "/" + f.size_name, f.barcode));
                            } else if (f.color_id != 0 && f.size_id == 0) {
                                for (ColorSizeBarcodeBean b : beans) {
                                    barcodeBeans.add(new UnitBarcodeBean(p_id, b.color_id, 0, b.color_name, b.barcode));
                                }
                            } else if (f.color_id == 0) {
                                for (ColorSizeBarcodeBean b : beans) {
                                    barcodeBeans.add(new UnitBarcodeBean(p_id, 0, b.size_id, b.size_name, b.barcode));
                                }
                            } else {
                                colors.clear();
                                sizes.clear();

                                colors.add(new QryBean(0, "\u5168\u90e8\u989c\u8272"));
                                sizes.add(new QryBean(0, "\u5168\u90e8\u5c3a\u7801"));

                                // Both builders start with "," so every stored id sits between
                                // commas; after ids 3 and 12 the text is ",3,12,", and a check for
                                // ",1," cannot match inside ",12,".
                                StringBuilder colorBuilder = new StringBuilder(",");
                                StringBuilder sizeBuilder = new StringBuilder(",");
                                for (ColorSizeBarcodeBean b : beans) {
                                    barcodeBeans.add(new UnitBarcodeBean(p_id, b.color_id, b.size_id, b.color_name + "/" + b.size_name, b.barcode));

                                    // Ids are matched against a comma-separated string, commas on
                                    // both sides, to add each colour or size only once.
                                    if (colorBuilder.indexOf("," + b.color_id + ",") == -1) {
                                        colorBuilder.append(b.color_id).append(",");
                                        colors.add(new QryBean(b.color_id, b.color_name));
                                    }

                                    if (sizeBuilder.indexOf("," + b.size_id + ",") == -1) {
                                        sizeBuilder.append(b.size_id).append(",");
                                        sizes.add(new QryBean(b.size_id, b.size_name));
                                    }
                                }

                                // The pickers get only the colours and sizes present in this
                                // product's rows.
                                contentView.updateColorList(colors);
                                contentView.updateSizeList(sizes);
                            }
                        }

                        // Unit rows go first, then colour/size rows; a null reply leaves the
                        // earlier lists untouched.
                        originalColorSizeData.clear();
                        originalColorSizeData.addAll(originalData);
                        originalColorSizeData.addAll(barcodeBeans);

                        // notifyList appends rather than replaces, so whatever adapterData holds
                        // at this point stays in front of these rows.
                        notifyList(originalColorSizeData);
                    }

                    contentView.hideColorLoading();
                    contentView.hideSizeLoading();
                    contentView.hideLoading();
                }

                @Override
                public void onFailure(String httpRsp) {
                    contentView.showToast(httpRsp);
                    contentView.hideColorLoading();
                    contentView.hideSizeLoading();
                    contentView.hideLoading();
                }
            });
        } else {
            contentView.hideLoading();

            adapterData.clear();
            adapterData.addAll(originalData);

            contentView.notifyDataSetChanged();
        }
    }

    /**
     * Drops the selected product and empties the shown list, leaving nothing for clickRightBut to
     * submit.
     */
    private void resetListView() {
        selectedBean = null;
        contentView.showProduct(null);
        adapterData.clear();
        contentView.notifyDataSetChanged();

        contentView.hideEmptyView(true);
        contentView.notShowFooter();
    }

    /**
     * A tap on a row's barcode selects that row as barcodeBean and opens the scanner; onScanResult
     * then writes the scanned text into this row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanBarcode(ScanMessage message) {
        if (message != null) {
            //必须大于-1
            int position = message.position;
            if (position <= -1) {
                return;
            }

            // Positions past the end of adapterData are ignored, e.g. a stale tap after the list
            // was filtered shorter.
            if (adapterData.size() > position) {
                UnitBarcodeBean bean = adapterData.get(position);
                if (bean != null) {
                    barcodeBean = bean;
                    for (UnitBarcodeBean u : adapterData) {
                        u.isSelected = false;
                    }
                    bean.isSelected = true;
                    contentView.notifyDataSetChanged();

                    Activity activity = headerView.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        CaptureActivity.open(activity);
                    }
                }
            }
        }
    }

    /**
     * A tap on a row's unit area moves the selection and scan target to that row without opening
     * the scanner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectItem(SelectMessage message) {
        if (message != null) {
            //必须大于-1
            int position = message.position;
            if (position <= -1) {
                return;
            }

            if (adapterData.size() > position) {
                UnitBarcodeBean bean = adapterData.get(position);
                if (bean != null) {
                    for (UnitBarcodeBean u : adapterData) {
                        u.isSelected = false;
                    }
                    barcodeBean = bean;
                    bean.isSelected = true;
                    contentView.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The message's position is only range-checked; updateList reads the actual selection back
     * from the view's pickers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectColor(ColorMessage message) {
        if (message != null) {
            //必须大于-1
            int position = message.position;
            if (position <= -1) {
                return;
            }

            updateList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSize(SizeMessage message) {
        if (message != null) {
            //必须大于-1
            int position = message.position;
            if (position <= -1) {
                return;
            }

            updateList();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Rebuilds the shown rows from the picker selections. When neither picker is past position 0
     * the full list is shown; otherwise both positions index colors and sizes, and id 0 matches
     * any row. Example: colour position 2, size position 0 keeps rows with colors[2]'s id and any
     * size.
     */
    private void updateList() {
        adapterData.clear();

        int colorPosition = contentView.getColorSelected();
        int sizePosition = contentView.getSizeSelected();

        if (colorPosition <= 0 && sizePosition <= 0) {
            notifyList(originalColorSizeData);
        } else {
            int colorID = colors.get(colorPosition).id;
            int sizeID = sizes.get(sizePosition).id;
            ArrayList<UnitBarcodeBean> temp = new ArrayList<>();
            for (UnitBarcodeBean b : originalColorSizeData) {
                if ((colorID == 0 || colorID == b.colorID) && (sizeID == 0 || sizeID == b.sizeID)) {
                    temp.add(b);
                }
            }

            notifyList(temp);
        }
    }

    /**
     * Appends the given rows to adapterData, then selects its first row and makes it the scan
     * target, so a fresh or filtered list always starts with a target row.
     */
    private void notifyList(ArrayList<UnitBarcodeBean> temp) {
        adapterData.addAll(temp);

        if (adapterData.size() > 0) {
            for (UnitBarcodeBean bean : adapterData) {
                bean.isSelected = false;
            }

            barcodeBean = adapterData.get(0);
            barcodeBean.isSelected = true;
        }

        contentView.notifyDataSetChanged();
    }
}
