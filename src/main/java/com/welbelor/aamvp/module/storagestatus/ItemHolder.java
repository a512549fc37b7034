/*
 * Builds and fills one row of the storage status list. getInflateView inflates storage_status_item
 * once and caches its views in fields, then bindData copies the bean at a position into them, so
 * getInflateView must run before bindData. Quantity, price and money values go through NumberUtils
 * formatting, and the two cost columns are masked with "-" unless DBVersionUtils.isShowCost()
 * returns true.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<StorageStatusItemBean> {
    private ImageView imageIV;
    private TextView nameTV;
    private TextView modelTV;
    private TextView serialNumberTV;
    private TextView standardTV;
    private TextView quantityTV;
    private TextView costpriceTV;
    private TextView costtotalTV;
    private TextView unitTV;
    /**
     * Set in getInflateView, not in the constructor, and passed by bindData to the image loader,
     * so it stays null until a view has been inflated.
     */
    private Context context;

    public ItemHolder(Context context, List<StorageStatusItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.storage_status_item, null);
        imageIV = view.findViewById(R.id.imageIV);
        nameTV = view.findViewById(R.id.nameTV);
        serialNumberTV = view.findViewById(R.id.baseLineLL);
        unitTV = view.findViewById(R.id.unitTV);
        modelTV = view.findViewById(R.id.modelTV);
        standardTV = view.findViewById(R.id.standardTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        costpriceTV = view.findViewById(R.id.costpriceTV);
        costtotalTV = view.findViewById(R.id.costtotalTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // mLists is not declared here, so it comes from BaseHolder; position must be within its
        // bounds.
        StorageStatusItemBean bean = mLists.get(position);
        ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);
        nameTV.setText(bean.getName());
        serialNumberTV.setText(bean.getCode());
        unitTV.setText(bean.getUnit());
        modelTV.setText(bean.getModel());
        standardTV.setText(bean.getStandard());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
        // Both branches set both cost fields, so each bind overwrites whatever these views showed
        // before.
        if (DBVersionUtils.isShowCost()) {
            costpriceTV.setText(NumberUtils.formatPriceString(bean.getCostprice()));
            costtotalTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            costpriceTV.setText("-");
            costtotalTV.setText("-");
        }
    }

}
