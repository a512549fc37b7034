/*
 * Displays one product's details and forwards user actions to the presenter. onCreateView inflates
 * the layout and caches the views used later, and the presenter then fills them through the View
 * methods. Clicks on the add-image button call the presenter, while clicks on the two tab headers
 * switch between the color/size section and the unit/price section. Each resume asks the presenter
 * to refresh the image, and activity results delivered to the fragment are forwarded too.
 */
package com.welbelor.aamvp.module.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.products.ProductDetailBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.view.StaggeredTextGridView;
import com.welbelor.aamvp.module.colorsize.adapter.ItemAdapter;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 商品详情
 */

public class ProductDetailFragment extends PresenterFragment<ProductDetailContract.Presenter> implements ProductDetailContract.View, android.view.View.OnClickListener {
    private TextView colorAndSizeTV;
    private TextView unitAndPriceTV;
    private LinearLayout colorSizeLL;
    private LinearLayout unitPriceLL;
    private LinearLayout clothingLL;
    private LinearLayout colorLL;
    private LinearLayout sizeLL;
    private LinearLayout storeDistributionLL;
    private TextView seasonTV;
    private TextView shellFabricTV;
    private TextView brandTV;
    private TextView standardBoxTV;
    private TextView makeAreaTV;
    private TextView typeTV;
    private ImageView addImageIV;
    private ImageView imageIV;
    private RelativeLayout loadingRL;
    private LinearLayout factoryLL;
    private TextView factoryTV;
    private LinearLayout costMethodLL;
    private TextView costMethodTV;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no arguments.
     */
    public ProductDetailFragment() {
    }

    public static ProductDetailFragment newInstance() {
        return new ProductDetailFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.product_info_fragment, container, false);

        colorSizeLL = view.findViewById(R.id.colorSizeLL);
        sizeLL = view.findViewById(R.id.sizeLL);
        colorLL = view.findViewById(R.id.colorLL);
        unitPriceLL = view.findViewById(R.id.unitPriceLL);
        storeDistributionLL = view.findViewById(R.id.storeDistributionLL);
        loadingRL = view.findViewById(R.id.loadingRL);

        colorAndSizeTV = view.findViewById(R.id.colorAndSizeTV);
        unitAndPriceTV = view.findViewById(R.id.unitAndPriceTV);
        clothingLL = view.findViewById(R.id.clothingLL);
        seasonTV = view.findViewById(R.id.seasonTV);
        shellFabricTV = view.findViewById(R.id.shellFabricTV);
        brandTV = view.findViewById(R.id.brandTV);
        standardBoxTV = view.findViewById(R.id.standardBoxTV);
        makeAreaTV = view.findViewById(R.id.makeAreaTV);
        typeTV = view.findViewById(R.id.typeTV);
        addImageIV = view.findViewById(R.id.addImageIV);
        imageIV = view.findViewById(R.id.imageIV);

        factoryLL = view.findViewById(R.id.factoryLL);
        factoryTV = view.findViewById(R.id.factoryTV);
        costMethodLL = view.findViewById(R.id.costMethodLL);
        costMethodTV = view.findViewById(R.id.costMethodTV);

        // colorAndSizeTV gets its listener only in showColorSize, so until the presenter calls
        // that, only the add-image button and the unit/price tab react to clicks.
        addImageIV.setOnClickListener(this);
        unitAndPriceTV.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from another activity, so the image is
        // refreshed after it may have changed.
        presenter.updateImage();
    }

    @Override
    public void bindColorData(ArrayList<ColorSizeBean> list) {
        // Each call appends a new grid to colorLL without removing earlier ones, so repeated calls
        // stack grids.
        StaggeredTextGridView itemGridView = new StaggeredTextGridView(getContext());
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), list);
        itemGridView.setAdapter(itemAdapter);
        colorLL.addView(itemGridView);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindSizeData(ArrayList<ColorSizeBean> list) {
        // Same as bindColorData but for sizeLL, and it appends in the same way.
        StaggeredTextGridView itemGridView = new StaggeredTextGridView(getContext());
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), list);
        itemGridView.setAdapter(itemAdapter);
        sizeLL.addView(itemGridView);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void initContent(ProductDetailBean productDetailBean) {
        // These fields are set as given, even when empty; only the factory and cost method rows
        // are hidden when their value is null or empty.
        typeTV.setText(productDetailBean.getP_medtype());
        makeAreaTV.setText(productDetailBean.getP_chandi());
        standardBoxTV.setText(productDetailBean.getPackstd());
        brandTV.setText(productDetailBean.getBrand());
        shellFabricTV.setText(productDetailBean.getShellfabric());
        seasonTV.setText(productDetailBean.getSeason());

        String factoryStr = productDetailBean.getFactory();
        if (!TextUtils.isEmpty(factoryStr)) {
            factoryTV.setText(factoryStr);
            factoryLL.setVisibility(android.view.View.VISIBLE);
        } else {
            factoryLL.setVisibility(android.view.View.GONE);
        }

        String costMethod = productDetailBean.getCostmethodName();
        if (!TextUtils.isEmpty(costMethod)) {
            costMethodTV.setText(costMethod);
            costMethodLL.setVisibility(android.view.View.VISIBLE);
        } else {
            costMethodLL.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showColorSize() {
        // Reveals the clothing-specific section and enables switching to the color/size tab.
        clothingLL.setVisibility(android.view.View.VISIBLE);
        colorAndSizeTV.setText(R.string.color_and_size);
        colorAndSizeTV.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        loadingRL.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(android.view.View.GONE);
    }

    @Override
    public void addUnitPriceView(android.view.View unitView) {
        // Earlier content is removed first, so only the latest unit/price view is shown.
        unitPriceLL.removeAllViews();
        unitPriceLL.addView(unitView);
    }

    @Override
    public ImageView getImageView() {
        return imageIV;
    }

    @Override
    public void onClick(android.view.View view) {
        // The tabs toggle: the chosen tab gets a white background and its section shown, and the
        // other tab gets the background_color resource and its section set to GONE.
        switch (view.getId()) {
            case R.id.colorAndSizeTV:
                unitPriceLL.setVisibility(android.view.View.GONE);
                colorSizeLL.setVisibility(android.view.View.VISIBLE);
                colorAndSizeTV.setBackgroundColor(0xffffffff);
                unitAndPriceTV.setBackgroundResource(R.color.background_color);
                break;
            case R.id.unitAndPriceTV:
                unitPriceLL.setVisibility(android.view.View.VISIBLE);
                colorSizeLL.setVisibility(android.view.View.GONE);
                unitAndPriceTV.setBackgroundColor(0xffffffff);
                colorAndSizeTV.setBackgroundResource(R.color.background_color);
                break;
            case R.id.addImageIV:
                // What happens next, such as picking an image, is left to the presenter.
                presenter.addImage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reach the same presenter method that the activity also forwards to.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
