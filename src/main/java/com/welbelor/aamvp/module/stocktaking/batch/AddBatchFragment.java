/*
 * Inflates the add-batch form, keeps references to its rows and text fields, and forwards taps on
 * the clickable rows to the presenter, which opens the matching picker or dialog. The presenter
 * then pushes the chosen values back through the update methods, each of which sets a single text
 * view. The typed batch text is the only value read back, when the presenter saves. Either the
 * color/size row or the batch row is shown, as the presenter decides.
 */
package com.welbelor.aamvp.module.stocktaking.batch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

public class AddBatchFragment extends PresenterFragment<AddBatchContract.Presenter> implements AddBatchContract.View, View.OnClickListener {

    private TextView sizeTV;

    private LinearLayout sizeLL;

    private TextView colorTV;

    private LinearLayout colorLL;

    private EditText batchET;

    private TextView nameTV;

    private TextView standardTV;

    private TextView makeareaTV;

    private TextView quantityAllTV;

    private TextView quantityTV;

    private TextView validDateTV;

    private TextView locationTV;

    private LinearLayout locationLL;

    private LinearLayout makeDateLL;

    private LinearLayout validDateLL;

    private TextView makeDateTV;

    private RelativeLayout quantityRL;

    private LinearLayout batchLL;

    private LinearLayout colorSizeLL;

    public static AddBatchFragment newInstance() {
        return new AddBatchFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.stocktaking_add_batch, container, false);
        batchLL = view.findViewById(R.id.batchLL);

        colorSizeLL = view.findViewById(R.id.colorSizeLL);

        colorLL = view.findViewById(R.id.colorLL);
        sizeLL = view.findViewById(R.id.sizeLL);

        colorTV = view.findViewById(R.id.colorTV);

        sizeTV = view.findViewById(R.id.sizeTV);

        quantityRL = view.findViewById(R.id.quantityRL);

        quantityTV = view.findViewById(R.id.quantityTV);

        locationLL = view.findViewById(R.id.locationLL);

        locationTV = view.findViewById(R.id.locationTV);

        validDateLL = view.findViewById(R.id.validDateLL);

        validDateTV = view.findViewById(R.id.validDateTV);

        makeDateLL = view.findViewById(R.id.makeDateLL);
        makeDateTV = view.findViewById(R.id.makeDateTV);

        batchET = view.findViewById(R.id.batchET);
        standardTV = view.findViewById(R.id.standardTV);
        makeareaTV = view.findViewById(R.id.makeareaTV);
        quantityAllTV = view.findViewById(R.id.quantityAllTV);
        nameTV = view.findViewById(R.id.nameTV);

        // Only these six rows get the click listener; batchET is edited directly, and nameTV,
        // standardTV, makeareaTV and quantityAllTV are display only.
        locationLL.setOnClickListener(this);
        validDateLL.setOnClickListener(this);
        makeDateLL.setOnClickListener(this);
        quantityRL.setOnClickListener(this);
        colorLL.setOnClickListener(this);
        sizeLL.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by resource id; any other id falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.locationLL:
                presenter.selectLocation();
                break;
            case R.id.validDateLL:
                presenter.selectValidDate();
                break;
            case R.id.makeDateLL:
                presenter.selectMakeDate();
                break;
            case R.id.quantityRL:
                presenter.enterQuantity();
                break;
            case R.id.colorLL:
                presenter.selectColor();
                break;
            case R.id.sizeLL:
                presenter.selectSize();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateProduct(StocktakingProductBean bean) {
        // A null product leaves these fields unchanged. The total starts as the product's own
        // quantity, formatted by NumberUtils, before any batch quantity is added.
        if(bean!=null){
            nameTV.setText(bean.getName());
            makeareaTV.setText(bean.getMakearea());
            standardTV.setText(bean.getStandard());
            quantityAllTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        }
    }

    @Override
    public void updateAllQuantity(String allQuantity) {
        quantityAllTV.setText(allQuantity);
    }

    @Override
    public void updateQuantity(String quantity) {
        quantityTV.setText(quantity);
    }

    @Override
    public void updateMakeDate(String makedate) {
        makeDateTV.setText(makedate);
    }

    @Override
    public void updateValidDate(String validDate) {
        validDateTV.setText(validDate);
    }

    @Override
    public void updateLocation(String name) {
        locationTV.setText(name);
    }

    @Override
    public void updateColor(String color) {
        colorTV.setText(color);
    }

    @Override
    public void updateSize(String size) {
        sizeTV.setText(size);
    }

    @Override
    public String getBatch() {
        // Returns whatever is typed, possibly an empty string; it is read even when
        // isShowColorSize has hidden the batch row.
        return batchET.getText().toString();
    }

    @Override
    public void isShowColorSize(boolean is_show){
        colorSizeLL.setVisibility(is_show?android.view.View.VISIBLE : android.view.View.GONE);
        batchLL.setVisibility(is_show?android.view.View.GONE : android.view.View.VISIBLE);
    }
}
