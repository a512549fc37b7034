/*
 * Renders product details, a searchable load-more list of unit barcodes and color and size
 * spinners as the collection screen's view. onCreateView binds every widget and also sets the
 * inherited list fields emptyTV, swipeLayout and contentLV, so the presenter's view calls depend
 * on it having run. Typed searches go straight to the presenter. Spinner changes are posted as
 * ColorMessage and SizeMessage events on the CollectBarcodeEventUtils bus and are not called on
 * the presenter. Current spinner positions can also be read through getColorSelected and
 * getSizeSelected.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.welbelor.aamvp.bean.barcode.UnitBarcodeBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.event.CollectBarcodeEventUtils;
import com.welbelor.aamvp.common.spinner.SpinnerQryAdapter;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.module.collectbarcode.messages.ColorMessage;
import com.welbelor.aamvp.module.collectbarcode.messages.SizeMessage;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CollectBarcodeFragment extends LoadMoreListPresenterFragment<CollectBarcodeContract.Presenter>
        implements CollectBarcodeContract.View, SearchView.SearchInterface {

    private TextView makeAreaTV;
    private TextView permitCodeTV;
    private TextView factoryTV;
    private TextView standardTV;
    private TextView nameTV;
    private TextView serialNumberTV;
    private TextView seasonTV;
    private TextView shellfabricTV;

    private LinearLayout permitCodeLL;
    private LinearLayout factoryLL;
    private LinearLayout colorSizeLL;
    private LinearLayout seasonLL;
    private Spinner colorSpinner;
    private Spinner sizeSpinner;

    private ProgressBar sizeLoadingPB;
    private ProgressBar colorLoadingPB;
    private SearchView searchView;

    /**
     * Takes no arguments, so no state comes in through a Bundle; the activity calls this only when
     * its container holds no fragment yet.
     */
    public static CollectBarcodeFragment newInstance() {
        return new CollectBarcodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collect_barcode_fragment, container, false);
        colorSpinner = (Spinner) view.findViewById(R.id.colorSpinner);
        sizeSpinner = (Spinner) view.findViewById(R.id.sizeSpinner);
        sizeLoadingPB = (ProgressBar) view.findViewById(R.id.sizeLoadingPB);
        colorLoadingPB = (ProgressBar) view.findViewById(R.id.colorLoadingPB);
        colorSizeLL = (LinearLayout) view.findViewById(R.id.colorSizeLL);
        seasonLL = (LinearLayout) view.findViewById(R.id.seasonLL);
        seasonTV = (TextView) view.findViewById(R.id.seasonTV);
        shellfabricTV = (TextView) view.findViewById(R.id.shellfabricTV);
        permitCodeLL = (LinearLayout) view.findViewById(R.id.permitCodeLL);
        makeAreaTV = (TextView) view.findViewById(R.id.makeAreaTV);
        permitCodeTV = (TextView) view.findViewById(R.id.permitCodeTV);
        factoryTV = (TextView) view.findViewById(R.id.factoryTV);
        standardTV = (TextView) view.findViewById(R.id.standardTV);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        serialNumberTV = (TextView) view.findViewById(R.id.baseLineLL);
        factoryLL = (LinearLayout) view.findViewById(R.id.factoryLL);
        searchView = new SearchView(getActivity(), view, this);
        // The search bar's own scan button is hidden, so scans reach the screen only through the
        // hosting activity's onScanResult.
        searchView.setHideScan();
        searchView.setHint(getString(R.string.search_text_hint));
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // This must stay after the swipeLayout assignment so the refresh setup sees the layout
        // just found.
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // Registers this fragment as the list's scroll-change listener, through the inherited
        // callback it implements.
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The inherited hideLoading runs straight after the base refresh, so the loading state is
        // cleared when the pull ends and not when data returns.
        hideLoading();
    }

    @Override
    public void bindData(ArrayList<UnitBarcodeBean> dataList) {
        // Each call builds a fresh adapter from the whole list, so the shown rows are replaced,
        // not appended to.
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), dataList);
        setAdapter(itemAdapter);
    }

    @Override
    public void showProduct(StocktakingProductBean product) {
        // A null product blanks all eight fields, so text from an earlier product does not stay on
        // screen after a failed lookup.
        if (product != null) {
            makeAreaTV.setText(product.getMakearea());
            permitCodeTV.setText(product.getPermitcode());
            factoryTV.setText(product.getFactory());
            standardTV.setText(product.getStandard());
            nameTV.setText(product.getName());
            serialNumberTV.setText(product.getSerial_number());
            seasonTV.setText(product.getSeason());
            shellfabricTV.setText(product.getShellfabric());
        } else {
            makeAreaTV.setText("");
            permitCodeTV.setText("");
            factoryTV.setText("");
            standardTV.setText("");
            nameTV.setText("");
            serialNumberTV.setText("");
            seasonTV.setText("");
            shellfabricTV.setText("");
        }
    }

    @Override
    public void cleanSearchBar() {
        if (searchView != null) {
            searchView.setText("");
        }
    }

    @Override
    public void showColorSize(boolean isShow) {
        // Only the season row is toggled here; colorSizeLL visibility is set by updateColorList
        // and updateSizeList instead.
        seasonLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showYYT() {
        // These rows are only ever made visible; nothing in this class hides them again.
        permitCodeLL.setVisibility(View.VISIBLE);
        factoryLL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideColorLoading() {
        colorLoadingPB.setVisibility(View.GONE);
    }

    @Override
    public void hideSizeLoading() {
        sizeLoadingPB.setVisibility(View.GONE);
    }

    @Override
    public void updateColorList(List<QryBean> beanList) {
        // Color and size share colorSizeLL, so a null list in either update hides both spinners,
        // and whichever update runs last decides whether the row shows.
        if (beanList != null) {
            colorSizeLL.setVisibility(View.VISIBLE);
            SpinnerQryAdapter adapter = new SpinnerQryAdapter(getContext(), beanList);
            colorSpinner.setAdapter(adapter);
            // Selection is reset to the first entry on every new list, so the index from the
            // previous list is not carried over.
            colorSpinner.setSelection(0);
            colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ColorMessage colorMessage = new ColorMessage();
                    colorMessage.position = position;
                    // Only the index is posted, not the QryBean. Subscribers must resolve it
                    // against the same list given to this method, for example position 2 means
                    // beanList.get(2).
                    CollectBarcodeEventUtils.getDefault().post(colorMessage);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            colorSizeLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSizeList(List<QryBean> beanList) {
        // Mirrors updateColorList for sizes; a null here also hides the color spinner, because
        // both share colorSizeLL.
        if (beanList != null) {
            colorSizeLL.setVisibility(View.VISIBLE);
            SpinnerQryAdapter adapter = new SpinnerQryAdapter(getContext(), beanList);
            sizeSpinner.setAdapter(adapter);
            sizeSpinner.setSelection(0);
            sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    SizeMessage sizeMessage = new SizeMessage();
                    sizeMessage.position = position;
                    // Like the color listener, this posts the size index on the same event bus,
                    // not the selected QryBean.
                    CollectBarcodeEventUtils.getDefault().post(sizeMessage);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            colorSizeLL.setVisibility(View.GONE);
        }
    }

    @Override
    public int getColorSelected() {
        // Spinner returns AdapterView.INVALID_POSITION (-1) when nothing is selected, for example
        // before any adapter has been set, so callers must handle -1.
        return colorSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSizeSelected() {
        // Same rule as getColorSelected: -1 means no size is selected.
        return sizeSpinner.getSelectedItemPosition();
    }

    @Override
    public void search(String text) {
        // Called by SearchView when text is submitted. The text goes unchanged to the inherited
        // presenter field, which must be set before the user searches.
        presenter.search(text);
    }
}
