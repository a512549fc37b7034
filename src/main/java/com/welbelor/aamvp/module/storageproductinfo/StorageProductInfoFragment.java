/*
 * Shows one stock item's product details, its per-store stock distribution, its sales statistics
 * and its serial numbers, acting as the passive view of an MVP pair. The presenter pushes data in
 * through the show, update and isShow methods, and user taps and spinner picks go back out as
 * presenter calls. onCreateView binds every widget and sets defaults, so the presenter's calls
 * that touch views depend on it having run; isShowOtherDateSelect is the only one that checks for
 * an unbound widget. Three tab labels switch between the storage, sale and serial-number panels.
 * Which rows and controls appear depends on DBVersionUtils and PermissionUtils flags and on the
 * hidden-column list given to updateConfigUI.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.spinner.SpinnerAdapter;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.common.view.listdialog.TipsDialog;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Arrays;

public class StorageProductInfoFragment extends PresenterFragment<StorageProductInfoContract.Presenter>
    implements StorageProductInfoContract.View, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Storage uses INVISIBLE and sale uses GONE when hidden, so only the sale bar's space
     * collapses.
     */
    private ProgressBar storageLoadingPB, saleLoadingPB;

    private LinearLayout saleDistributionLL;
    private Spinner recentTimeSpinner;
    private LinearLayout storeDistributionLL;

    private TextView saleCostTotalTV, saleQuantityTV, costtotalTV, costpriceTV, quantityTV, retailpriceTV, medtypeTV,
        makeAreaTV, modelTV, standardTV, unitTV, codeTV, nameTV, allPriceTV;

    /**
     * Tab labels. The active tab gets a white background and the other two get background_color,
     * paired with the storage, sale and serial-number panels below.
     */
    private TextView storageButTV, saleButTV;
    private LinearLayout storageLL, saleLL;
    private TextView unitQuantityTV, takeQuantityTV;
    private CheckBox selectedCB;

    /**
     * Custom date-range row with begin and end labels. It starts hidden and defaults both dates to
     * today until the presenter calls isShowOtherDateSelect and updateDate.
     */
    private LinearLayout otherLL;
    private TextView detailInfoTV;
    private TextView otherBeginTV, otherEndTV;


    /**
     * Rows that updateConfigUI can hide by column label. Nothing in this class makes them visible
     * again.
     */
    private LinearLayout billNumberLL, standardLL, modelLL, makeAreaLL, medtypeLL,
        unitQuantityLL, costpriceLL, costtotalLL, takeQuantityLL;

    private TextView quantitySaleableTV, serialNumberButTV, serialNumberTV;
    private LinearLayout serialNumberLL, permitCodeLL, factoryLL, supplierLL;
    private TextView permitCodeTV, factoryTV, supplierTV;


    /**
     * Labels for the statistics-type dialog. The chosen index goes straight to
     * presenter.setSearchTag, so their order fixes which tag value each label selects.
     */
    private static String[] selectTagShow = new String[]{"销售统计", "零售统计"};

    /**
     * Takes no arguments. All data reaches the fragment later through presenter calls.
     */
    public static StorageProductInfoFragment newInstance() {
        return new StorageProductInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.storage_product_info_fragment, container, false);

        storageLoadingPB = view.findViewById(R.id.storageLoadingPB);
        saleLoadingPB = view.findViewById(R.id.saleLoadingPB);

        saleDistributionLL = view.findViewById(R.id.saleDistributionLL);
        recentTimeSpinner = view.findViewById(R.id.recentTimeSpinner);
        storeDistributionLL = view.findViewById(R.id.storeDistributionLL);
        saleCostTotalTV = view.findViewById(R.id.saleCostTotalTV);
        saleQuantityTV = view.findViewById(R.id.saleQuantityTV);
        costtotalTV = view.findViewById(R.id.costtotalTV);
        costpriceTV = view.findViewById(R.id.costpriceTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        retailpriceTV = view.findViewById(R.id.retailpriceTV);
        medtypeTV = view.findViewById(R.id.medtypeTV);
        makeAreaTV = view.findViewById(R.id.makeAreaTV);
        modelTV = view.findViewById(R.id.modelTV);
        standardTV = view.findViewById(R.id.standardTV);
        unitTV = view.findViewById(R.id.unitTV);
        codeTV = view.findViewById(R.id.codeTV);
        detailInfoTV = view.findViewById(R.id.detailInfoTV);
        detailInfoTV.setOnClickListener(this);
        nameTV = view.findViewById(R.id.nameTV);
        allPriceTV = view.findViewById(R.id.allPriceTV);
        allPriceTV.setOnClickListener(this);

        // The spinner gets its items here, but its selection listener is only attached in
        // initSpinner, so choosing a period does nothing until the presenter calls that.
        String[] customerTypeArray = getResources().getStringArray(R.array.recent_time);
        recentTimeSpinner.setAdapter(new SpinnerAdapter(getContext(), Arrays.asList(customerTypeArray)));
        storageButTV = view.findViewById(R.id.storageButTV);
        storageButTV.setOnClickListener(this);
        saleButTV = view.findViewById(R.id.saleButTV);
        saleButTV.setOnClickListener(this);

        // The down arrow marks the sale tab as a second-tap menu. It is only shown under the same
        // flag test that onClick uses to open the statistics-type dialog.
        if (DBVersionUtils.isYYT() && !DBVersionUtils.isYYTQX()) {
            Drawable arrow = getResources().getDrawable(R.drawable.arrow_down);
            // setCompoundDrawables draws a drawable at its own bounds, so they must be set first
            // or the arrow is not sized for display.
            arrow.setBounds(new Rect(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight()));
            saleButTV.setCompoundDrawables(null, null, arrow, null);
        }

        storageLL = view.findViewById(R.id.storageLL);
        saleLL = view.findViewById(R.id.saleLL);
        unitQuantityTV = view.findViewById(R.id.unitQuantityTV);
        takeQuantityTV = view.findViewById(R.id.takeQuantityTV);

        selectedCB = view.findViewById(R.id.selectedCB);
        selectedCB.setOnClickListener(this);


        // Both date labels start at the same day, giving a one-day default range.
        String todayDate = TimeUtils.getToday();

        otherBeginTV = view.findViewById(R.id.otherBeginTV);
        otherBeginTV.setOnClickListener(this);
        otherBeginTV.setText(todayDate);


        otherEndTV = view.findViewById(R.id.otherEndTV);
        otherEndTV.setOnClickListener(this);
        otherEndTV.setText(todayDate);

        otherLL = view.findViewById(R.id.otherLL);
        otherLL.setVisibility(View.GONE);

        billNumberLL = view.findViewById(R.id.billNumberLL);
        standardLL = view.findViewById(R.id.standardLL);
        modelLL = view.findViewById(R.id.modelLL);
        makeAreaLL = view.findViewById(R.id.makeAreaLL);
        // Only these three rows are clickable. onClick shows their full text in a dialog.
        standardLL.setOnClickListener(this);
        modelLL.setOnClickListener(this);
        makeAreaLL.setOnClickListener(this);
        medtypeLL = view.findViewById(R.id.medtypeLL);
        unitQuantityLL = view.findViewById(R.id.unitQuantityLL);
        costpriceLL = view.findViewById(R.id.costpriceLL);
        costtotalLL = view.findViewById(R.id.costtotalLL);
        takeQuantityLL = view.findViewById(R.id.takeQuantityLL);
        quantitySaleableTV = view.findViewById(R.id.quantitySaleableTV);
        serialNumberButTV = view.findViewById(R.id.serialNumberButTV);
        serialNumberLL = view.findViewById(R.id.serialNumberLL);
        serialNumberTV = view.findViewById(R.id.serialNumberTV);
        // Lets long serial-number text scroll inside the label.
        serialNumberTV.setMovementMethod(ScrollingMovementMethod.getInstance());

        serialNumberButTV.setOnClickListener(this);

        permitCodeLL = view.findViewById(R.id.permitCodeLL);
        permitCodeTV = view.findViewById(R.id.permitCodeTV);
        factoryLL = view.findViewById(R.id.factoryLL);
        factoryTV = view.findViewById(R.id.factoryTV);
        supplierLL = view.findViewById(R.id.supplierLL);
        supplierTV = view.findViewById(R.id.supplierTV);

        // Row for the color and size checkbox, shown only when PermissionUtils.isHaveSizeColor()
        // holds. The checkbox itself is made visible separately by showCheckBox.
        view.findViewById(R.id.showColorSizeRL).setVisibility(
            PermissionUtils.isHaveSizeColor() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detailInfoTV:
                presenter.startDetailInfoActivity();
                break;
            case R.id.selectedCB:
                // Passes the box's state after the click, so it is the new checked value.
                presenter.isShowColorSize(selectedCB.isChecked());
                break;
            case R.id.otherBeginTV:
                presenter.clickBegin();
                break;
            case R.id.otherEndTV:
                presenter.clickEnd();
                break;


            case R.id.storageButTV:
                // Switches to the storage panel and hides the other two, keeping exactly one panel
                // visible.
                storageButTV.setBackgroundColor(Color.WHITE);
                saleButTV.setBackgroundResource(R.color.background_color);
                serialNumberButTV.setBackgroundResource(R.color.background_color);
                storageLL.setVisibility(View.VISIBLE);
                saleLL.setVisibility(View.GONE);
                serialNumberLL.setVisibility(View.GONE);
                break;
            case R.id.saleButTV:
                // Only a second tap on the sale tab, while its panel is already showing and the
                // same flags as the arrow hold, opens the statistics-type dialog. The break inside
                // skips the tab switch below. A first tap just selects the tab.
                if (saleLL.getVisibility() == View.VISIBLE && DBVersionUtils.isYYT()
                    && !DBVersionUtils.isYYTQX()) {
                    //显示统计类型切换弹窗
                    ListDialog.Builder listDialog = new ListDialog.Builder(getContext());
                    // Picking an entry relabels the tab, sets the search tag to the entry's index
                    // and reruns the sale search with the spinner's current period. For example,
                    // picking index 1 calls setSearchTag(1) and then searchSale with whatever
                    // period is selected.
                    listDialog.setOnItemClickListener((parent, view1, position, id) -> {
                        saleButTV.setText(selectTagShow[position]);
                        presenter.setSearchTag(position);
                        presenter.searchSale(recentTimeSpinner.getSelectedItemPosition());
                    });
                    listDialog.createDialog(R.string.count_type, selectTagShow).show();
                    break;
                }

                saleButTV.setBackgroundColor(Color.WHITE);
                storageButTV.setBackgroundResource(R.color.background_color);
                serialNumberButTV.setBackgroundResource(R.color.background_color);
                saleLL.setVisibility(View.VISIBLE);
                storageLL.setVisibility(View.GONE);
                serialNumberLL.setVisibility(View.GONE);
                break;
            case R.id.serialNumberButTV:
                serialNumberButTV.setBackgroundColor(Color.WHITE);
                saleButTV.setBackgroundResource(R.color.background_color);
                storageButTV.setBackgroundResource(R.color.background_color);
                serialNumberLL.setVisibility(View.VISIBLE);
                saleLL.setVisibility(View.GONE);
                storageLL.setVisibility(View.GONE);
                break;

            // Shows the full specification text in a tips dialog, since the row may truncate it.
            // Nothing opens when the row is hidden or the text is empty.
            case R.id.standardLL://规格
                if (standardLL.getVisibility() == View.VISIBLE) {
                    CharSequence text = standardTV.getText();
                    if (!TextUtils.isEmpty(text)) {
                        String joinText = text.toString();
                        new TipsDialog.Builder(getContext()).createDialog(joinText).show();
                    }
                }
                break;
            case R.id.modelLL://型号
                if (modelLL.getVisibility() == View.VISIBLE) {
                    CharSequence text = modelTV.getText();
                    if (!TextUtils.isEmpty(text)) {
                        String joinText = text.toString();
                        new TipsDialog.Builder(getContext()).createDialog(joinText).show();
                    }
                }
                break;
            case R.id.makeAreaLL://产地
                if (makeAreaLL.getVisibility() == View.VISIBLE) {
                    CharSequence text = makeAreaTV.getText();
                    if (!TextUtils.isEmpty(text)) {
                        String joinText = text.toString();
                        new TipsDialog.Builder(getContext()).createDialog(joinText).show();
                    }
                }
                break;

            case R.id.allPriceTV:
                presenter.showAllPrice();
                break;
        }
    }

    /**
     * Hides each row whose label is in hideColumnSet. A null or empty list leaves every row as it
     * is.
     */
    @Override
    public void updateConfigUI(ArrayList<String> hideColumnSet) {

        if (hideColumnSet != null && hideColumnSet.size() > 0) {
            if (hideColumnSet.contains("编号")) {
                billNumberLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("规格")) {
                standardLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("型号")) {
                modelLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("产地")) {
                makeAreaLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("类型")) {
                medtypeLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("辅助数")) {
                unitQuantityLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("单价")) {
                costpriceLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("金额")) {
                costtotalLL.setVisibility(View.GONE);
            }
            // One label controls two widgets: the take-quantity row and the saleable-quantity
            // label.
            if (hideColumnSet.contains("可开")) {
                takeQuantityLL.setVisibility(View.GONE);
                quantitySaleableTV.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("生产厂家")) {
                factoryLL.setVisibility(View.GONE);
            }
            if (hideColumnSet.contains("主供应商")) {
                supplierLL.setVisibility(View.GONE);
            }
        }

        // Runs whether or not anything was hidden, so it also closes a loading dialog after an
        // empty list.
        DialogUtils.hideLoading();
    }

    /**
     * Fills the product panel from one stock item. Prices and quantities go through NumberUtils
     * formatting, and cost fields are masked as "-" unless DBVersionUtils.isShowCost().
     */
    @Override public void showProductInfo(StorageStatusItemBean bean) {
        nameTV.setText(bean.getName());
        codeTV.setText(bean.getCode());
        unitTV.setText(bean.getUnit());
        standardTV.setText(bean.getStandard());
        modelTV.setText(bean.getModel());
        makeAreaTV.setText(bean.getMakearea());
        medtypeTV.setText(bean.getMedtype());
        retailpriceTV.setText(NumberUtils.formatPriceString(bean.getRetailprice()));
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));

        unitQuantityTV.setText(bean.getMultUnit());
        takeQuantityTV.setText(NumberUtils.getQuantityString(bean.getTakeQuantity()));

        if (DBVersionUtils.isShowCost()) {
            costpriceTV.setText(NumberUtils.formatPriceString(bean.getCostprice()));
            costtotalTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            costpriceTV.setText("-");
            costtotalTV.setText("-");
        }

        // With no serial numbers, both the serial panel and its tab are removed, so the tab cannot
        // be selected. With serial numbers, only the tab is shown; the panel appears when the tab
        // is tapped.
        if (TextUtils.isEmpty(bean.serialNumbers)) {
            serialNumberLL.setVisibility(View.GONE);
            serialNumberButTV.setVisibility(View.GONE);
        } else {
            serialNumberButTV.setVisibility(View.VISIBLE);
            // Turns the stored separators into readable layout. "=-=" becomes a space and "@=@"
            // becomes a line break, so "A=-=1@=@B=-=2" shows as "A 1" on one line and "B 2" on the
            // next.
            String serialNumber = bean.serialNumbers.replace("=-=", " ").replace("@=@", "\n");
            serialNumberTV.setText(serialNumber);
        }
        // Permit code, factory and supplier rows are hidden when empty and only have their text
        // set otherwise. None of these branches sets a row back to visible.
        if (TextUtils.isEmpty(bean.getPermitCode())) {
            permitCodeLL.setVisibility(View.GONE);
        } else {
            permitCodeTV.setText(bean.getPermitCode());
        }

        if (TextUtils.isEmpty(bean.getFactory())) {
            factoryLL.setVisibility(View.GONE);
        } else {
            factoryTV.setText(bean.getFactory());
        }

        if (TextUtils.isEmpty(bean.getSupplier())) {
            supplierLL.setVisibility(View.GONE);
        } else {
            supplierTV.setText(bean.getSupplier());
        }
    }

    /**
     * Replaces whatever store view was there with the presenter's single view. The findViewById
     * override below searches inside this view.
     */
    @Override public void showStoreDetail(View storeDetailView) {
        storeDistributionLL.removeAllViews();
        storeDistributionLL.addView(storeDetailView);
    }

    /**
     * Builds every adapter row at once by calling getView with no recycled view and no parent,
     * then stacks the rows in a LinearLayout instead of a list widget. Each call therefore
     * replaces the previous rows entirely.
     */
    @Override public void showSaleDistribution(BaseAdapter adapter, String saleCostTotal,
        String saleQuantity) {
        saleDistributionLL.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View itemView = adapter.getView(i, null, null);
            saleDistributionLL.addView(itemView);
        }

        // The totals arrive as strings and are formatted here, money for cost and quantity style
        // for count.
        saleCostTotalTV.setText(NumberUtils.formatMoneyString(saleCostTotal));
        saleQuantityTV.setText(NumberUtils.getQuantityString(saleQuantity));
    }

    @Override public void isShowStorageLoading(boolean isShow) {
        storageLoadingPB.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void isShowSaleLoading(boolean isShow) {
        saleLoadingPB.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Attaching the listener is the presenter's call, so spinner selections only trigger searches
     * after the presenter is ready for them.
     */
    @Override public void initSpinner() {
        recentTimeSpinner.setOnItemSelectedListener(this);
    }

    @Override public void showCheckBox() {
        selectedCB.setVisibility(View.VISIBLE);
    }

    /**
     * Searches only inside storeDistributionLL, not the whole fragment layout. It returns null for
     * ids outside the view added by showStoreDetail, or before one is added.
     */
    @Override public View findViewById(int id) {
        return storeDistributionLL.findViewById(id);
    }

    /**
     * Checks otherLL for null because the presenter may call this before onCreateView has bound
     * the widget.
     */
    @Override public void isShowOtherDateSelect(boolean isShow) {
        if (otherLL != null) {
            otherLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The presenter decides both dates, typically after clickBegin or clickEnd, and this only
     * displays them.
     */
    @Override public void updateDate(String begin, String end) {
        otherBeginTV.setText(begin);
        otherEndTV.setText(end);
    }

    /**
     * The selected position is passed as is. The same index is sent from the statistics-type
     * dialog, so both paths search with the same period meaning.
     */
    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        presenter.searchSale(position);
    }

    /**
     * No selection change means no new search, so the last results stay shown.
     */
    @Override public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
