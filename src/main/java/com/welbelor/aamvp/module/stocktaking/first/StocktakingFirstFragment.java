/*
 * Shows the first stocktaking screen and passes every action to the presenter. onCreateView finds
 * the plan counters, the search box, the product panel, four unit boxes and the calculator. A tap
 * on a unit box selects it and asks the presenter to enter a quantity. The change-unit button
 * hands over all four quantities, and the submit and done controls call the presenter directly.
 * The presenter writes back through the View methods and reads unitIndex to know which box takes
 * the calculator's value. The quantity text views are the only store of typed quantities until
 * saveProductAllQuantity copies them into a product.
 */
package com.welbelor.aamvp.module.stocktaking.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorLinearLayout;
import com.welbelor.teenysoftapp.R;

/**
 * First stocktaking screen: the plan's counters, a search box and the product being counted, with
 * one box per unit; the selected box takes the calculator's value.
 */
public class StocktakingFirstFragment extends PresenterFragment<StocktakingFirstContract.Presenter>
        implements StocktakingFirstContract.View, View.OnClickListener, SearchView.SearchInterface {

    private SearchView searchView;
    private TextView stocktakingQuantity, stocktakingUndone, stocktakingDone;
    private View productLL;
    private TextView nameTV, standardTV, makeareaTV, colorSizeTV;
    /**
     * The three arrays share one index: 0 is the base unit and 1 to 3 are units 2 to 4.
     */
    private final LinearLayout[] unitLLs = new LinearLayout[4];
    private final TextView[] quantityTVs = new TextView[4];
    private final TextView[] unitTVs = new TextView[4];
    private View submitBut;
    private CalculatorLinearLayout calculatorLL;
    /**
     * Read only by updateProduct, so it takes effect from the next product shown.
     */
    private boolean isShowColorSize;
    /**
     * 1-based, one above the array index, so 1 is the base unit box.
     */
    private int unitIndex = 1;

    public static StocktakingFirstFragment newInstance() {
        return new StocktakingFirstFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stocktaking_first_fragment, container, false);
        searchView = new SearchView(getActivity(), view, this);
        searchView.setHint(getString(R.string.search_text_stocktaking_detail_hint));
        stocktakingQuantity = view.findViewById(R.id.stocktakingQuantity);
        stocktakingUndone = view.findViewById(R.id.stocktakingUndone);
        stocktakingDone = view.findViewById(R.id.stocktakingDone);
        // Both the done counter and the row holding it open the list of counted products.
        view.findViewById(R.id.doneLL).setOnClickListener(this);
        stocktakingDone.setOnClickListener(this);
        productLL = view.findViewById(R.id.productLL);
        nameTV = view.findViewById(R.id.nameTV);
        standardTV = view.findViewById(R.id.standardTV);
        makeareaTV = view.findViewById(R.id.makeareaTV);
        colorSizeTV = view.findViewById(R.id.colorSizeTV);
        // These id arrays keep the same order as the box arrays, so index i of each names the same
        // unit.
        int[] unitIds = {R.id.unitLL, R.id.unit1LL, R.id.unit2LL, R.id.unit3LL};
        int[] quantityIds = {R.id.quantityTV, R.id.quantity1TV, R.id.quantity2TV, R.id.quantity3TV};
        int[] unitNameIds = {R.id.unitTV, R.id.unit1TV, R.id.unit2TV, R.id.unit3TV};
        for (int i = 0; i < 4; i++) {
            unitLLs[i] = view.findViewById(unitIds[i]);
            unitLLs[i].setOnClickListener(this);
            quantityTVs[i] = view.findViewById(quantityIds[i]);
            unitTVs[i] = view.findViewById(unitNameIds[i]);
        }
        view.findViewById(R.id.changeUnitBut).setOnClickListener(this);
        submitBut = view.findViewById(R.id.submitBut);
        submitBut.setOnClickListener(this);
        calculatorLL = view.findViewById(R.id.calculatorLL);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.doneLL || id == R.id.stocktakingDone) {
            presenter.showDone();
        } else if (id == R.id.changeUnitBut) {
            // The values come from the text views, so quantities typed but not yet saved into the
            // product are included.
            presenter.changeUnitQuantity(getQuantity(0), getQuantity(1), getQuantity(2), getQuantity(3));
        } else if (id == R.id.submitBut) {
            presenter.submit(null);
        } else {
            // Any other id is matched against the four unit boxes. Tapping box i selects unit i +
            // 1 and starts entry with the value that box shows.
            for (int i = 0; i < 4; i++) {
                if (id == unitLLs[i].getId()) {
                    selectUnit(i + 1);
                    presenter.enterQuantity(getQuantity(i));
                }
            }
        }
    }

    private double getQuantity(int index) {
        // The box holds text, so the quantity is parsed back from it through NumberUtils.
        return NumberUtils.getQuantityDouble(quantityTVs[index].getText().toString());
    }

    private void selectUnit(int index) {
        unitIndex = index;
        for (int i = 0; i < 4; i++) {
            // Only the selected box gets the blue outline; the others get gray.
            unitLLs[i].setBackgroundResource(i + 1 == index ? R.drawable.shape_blue_line : R.drawable.shape_gray_line);
        }
    }

    @Override
    public void search(String text) {
        presenter.search(text);
    }

    @Override
    public void setSearchText(String text) {
        searchView.setText(text);
    }

    @Override
    public void showNumbers(int quantity, int quantityUndone, int quantityDone) {
        stocktakingQuantity.setText(NumberUtils.getQuantityString(quantity));
        stocktakingUndone.setText(NumberUtils.getQuantityString(quantityUndone));
        stocktakingDone.setText(NumberUtils.getQuantityString(quantityDone));
    }

    @Override
    public void showColorSize() {
        isShowColorSize = true;
    }

    @Override
    public void updateProduct(StocktakingProductBean productBean) {
        if (productBean == null) {
            // With no product the calculator is hidden too, since there is no box to enter into.
            productLL.setVisibility(View.GONE);
            calculatorLL.setVisibility(View.GONE);
            return;
        }
        productLL.setVisibility(View.VISIBLE);
        nameTV.setText(productBean.getName());
        standardTV.setText(productBean.getStandard());
        makeareaTV.setText(productBean.getMakearea());
        colorSizeTV.setVisibility(isShowColorSize ? View.VISIBLE : View.GONE);
        colorSizeTV.setText(productBean.getColor_name() + " " + productBean.getSize_name());
        // A unit without a name is not used by this product, so its box is hidden.
        String[] units = {productBean.getUnit(), productBean.getUnit2(), productBean.getUnit3(), productBean.getUnit4()};
        for (int i = 0; i < 4; i++) {
            unitTVs[i].setText(units[i]);
            // The base unit box always shows, even when its unit name is empty, so there is always
            // a box to count in.
            unitLLs[i].setVisibility(i == 0 || !android.text.TextUtils.isEmpty(units[i]) ? View.VISIBLE : View.GONE);
        }
        // The boxes show the product's stored quantities, so a product counted before reopens with
        // its earlier entries.
        updateProductAllQuantity(productBean.qty1, productBean.qty2, productBean.qty3, productBean.qty4);
        // A new product is counted in the base unit first.
        selectUnit(1);
    }

    @Override
    public void showSubmitButton(boolean isShow) {
        submitBut.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public CalculatorLinearLayout getCalculatorLL() {
        return calculatorLL;
    }

    @Override
    public int getUnitIndex() {
        return unitIndex;
    }

    @Override
    public void updateProductQuantity(String quantity) {
        // unitIndex is 1-based, so unit 1 writes to index 0. The value lands in whichever box was
        // selected last.
        quantityTVs[unitIndex - 1].setText(quantity);
    }

    @Override
    public void updateProductAllQuantity(double qty1, double qty2, double qty3, double qty4) {
        double[] quantities = {qty1, qty2, qty3, qty4};
        for (int i = 0; i < 4; i++) {
            // Each value is formatted by NumberUtils, the same way the counters are.
            quantityTVs[i].setText(NumberUtils.getQuantityString(quantities[i]));
        }
    }

    @Override
    public void saveProductAllQuantity(StocktakingProductBean productBean) {
        // Reads the shown text of each box, so what is saved is exactly what is on screen, with
        // the base unit going into qty1.
        productBean.qty1 = getQuantity(0);
        productBean.qty2 = getQuantity(1);
        productBean.qty3 = getQuantity(2);
        productBean.qty4 = getQuantity(3);
    }
}
