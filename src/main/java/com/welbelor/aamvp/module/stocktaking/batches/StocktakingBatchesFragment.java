/*
 * List fragment for the stocktaking batch screen. onCreateView inflates the layout, caches the
 * product header fields, and wires the inherited list, refresh and empty views. bindData then
 * picks a row adapter and the header rows to show, based on the DBVersionUtils checks. The
 * presenter drives the header through updateProduct and updateTotal, while the submit button and
 * list long presses go straight back to it. getCalculatorLL and scrollToPosition give the
 * presenter access to the calculator panel and the list's scrolling.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorLinearLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class StocktakingBatchesFragment extends LoadMoreListPresenterFragment<StocktakingBatchesContract.Presenter> implements StocktakingBatchesContract.View, View.OnClickListener, AdapterView.OnItemLongClickListener{
    private Button submitBut;
    private TextView factoryTV;
    private TextView shellfabricTV;
    private TextView seasonTV;
    private TextView brandTV;
    private TextView modalTV;
    private TextView standardTV;
    private TextView makeareaTV;
    private TextView quantityTV;
    private TextView nameTV;

    private LinearLayout rowThreeLL;
    private LinearLayout rowFourLL;
    private LinearLayout modelLL;
    private LinearLayout factoryLL;

    private CalculatorLinearLayout calculatorLL;

    public static StocktakingBatchesFragment newInstance() {
        return new StocktakingBatchesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stocktaking_batches_fragment, container, false);
        submitBut = view.findViewById(R.id.submitBut);
        factoryTV = view.findViewById(R.id.factoryTV);
        shellfabricTV = view.findViewById(R.id.shellfabricTV);
        seasonTV = view.findViewById(R.id.seasonTV);
        brandTV = view.findViewById(R.id.brandTV);
        modalTV = view.findViewById(R.id.modalTV);
        standardTV = view.findViewById(R.id.standardTV);
        makeareaTV = view.findViewById(R.id.makeareaTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        nameTV = view.findViewById(R.id.nameTV);

        // emptyTV, swipeLayout and contentLV are inherited fields, assigned here from this layout.
        emptyTV = view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // The fragment itself is the long-click listener and forwards long presses to the
        // presenter; scroll changes of the list also come to this fragment.
        contentLV.setOnItemClickListener(this);
        contentLV.setOnItemLongClickListener(this);
        contentLV.setScrollChangedListener(this);
        submitBut.setOnClickListener(this);

        rowThreeLL = view.findViewById(R.id.rowThreeLL);
        rowFourLL = view.findViewById(R.id.rowFourLL);
        modelLL = view.findViewById(R.id.modelLL);
        factoryLL = view.findViewById(R.id.factoryLL);

        calculatorLL = view.findViewById(R.id.calculatorLL);
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Once the base refresh has run, the loading indicator is hidden at once.
        hideLoading();
    }

    @Override
    public void bindData(ArrayList<StocktakingBatchBean> data) {
        // With size and color in use, rows show color, size and quantity through ItemColorAdapter;
        // both extra header rows are shown and the model and factory rows are hidden. Otherwise
        // the unit-based ItemAdapter is used. For isYYT, only the factory row is shown among these
        // rows and modelLL keeps its current visibility; in all other cases row three and the
        // model row are shown.
        if (DBVersionUtils.isHaveSizeColor()) {
            rowFourLL.setVisibility(View.VISIBLE);
            rowThreeLL.setVisibility(View.VISIBLE);
            modelLL.setVisibility(View.GONE);
            factoryLL.setVisibility(View.GONE);

            ItemColorAdapter adapter = new ItemColorAdapter(getContext(), data);
            setAdapter(adapter);
        } else {
            if (DBVersionUtils.isYYT()) {
                rowFourLL.setVisibility(View.GONE);
                rowThreeLL.setVisibility(View.GONE);
                factoryLL.setVisibility(View.VISIBLE);
            } else {
                rowFourLL.setVisibility(View.GONE);
                rowThreeLL.setVisibility(View.VISIBLE);
                modelLL.setVisibility(View.VISIBLE);
                factoryLL.setVisibility(View.GONE);
            }
            ItemAdapter adapter = new ItemAdapter(getContext(), data);
            setAdapter(adapter);
        }
    }

    @Override
    public void updateTotal(double quantity) {
        quantityTV.setText(NumberUtils.getQuantityString(quantity));
    }

    @Override
    public void updateProduct(StocktakingProductBean productBean) {
        // A null product leaves the header unchanged.
        if (productBean != null) {
            factoryTV.setText(productBean.getFactory());
            shellfabricTV.setText(productBean.getShellfabric());
            seasonTV.setText(productBean.getSeason());
            brandTV.setText(productBean.getBrand());
            modalTV.setText(productBean.getModal());
            standardTV.setText(productBean.getStandard());
            makeareaTV.setText(productBean.getMakearea());
            quantityTV.setText(NumberUtils.getQuantityString(productBean.getQuantity()));
            nameTV.setText(productBean.getName());
        }
    }

    @Override
    public void showRowThreeAndFour() {
        // Shows both extra header rows whatever bindData chose.
        rowThreeLL.setVisibility(View.VISIBLE);
        rowFourLL.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener, so other ids fall through.
        switch (view.getId()) {
            case R.id.submitBut:
                presenter.submit();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
        // Delegates to the presenter, whose result decides whether the long click is consumed.
        return presenter.onItemLongClick(adapterView, view, position, id);
    }

    @Override
    public CalculatorLinearLayout getCalculatorLL() {
        return calculatorLL;
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls the batch list to the given row with animation.
        contentLV.smoothScrollToPosition(position);
    }

}
