/*
 * Builds and fills one product row. getInflateView inflates the row layout and caches its five
 * text views. bindData then reads the bean at a position from the shared list and writes the name,
 * make area and standard. Factory and permit code are touched only when DBVersionUtils.isYYT() is
 * true; otherwise those two views keep the visibility the layout gives them.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<StocktakingProductBean> {
    private TextView nameTV;
    private TextView makeareaTV;
    private TextView standardTV;
    private TextView factoryTV;
    private TextView permitcodeTV;

    public ItemHolder(Context context, List<StocktakingProductBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.stocktaking_product_item, null);
        nameTV = view.findViewById(R.id.nameTV);
        makeareaTV = view.findViewById(R.id.makeareaTV);
        standardTV = view.findViewById(R.id.standardTV);
        factoryTV = view.findViewById(R.id.factoryTV);
        permitcodeTV = view.findViewById(R.id.permitcodeTV);
        // Under isYYT both extra fields are shown up front, and bindData then hides each one whose
        // value is empty.
        if (DBVersionUtils.isYYT()) {
            factoryTV.setVisibility(View.VISIBLE);
            permitcodeTV.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void bindData(int position) {
        StocktakingProductBean bean = mLists.get(position);
        nameTV.setText(bean.getName());
        makeareaTV.setText(bean.getMakearea());
        standardTV.setText(bean.getStandard());
        if (DBVersionUtils.isYYT()) {
            // Visibility is set in both branches so that a holder bound again keeps no state from
            // the previous bean. For example, a factory shown for an earlier row stays hidden for
            // a bean whose factory is empty.
            if (!TextUtils.isEmpty(bean.getFactory())) {
                factoryTV.setVisibility(View.VISIBLE);
                factoryTV.setText(bean.getFactory());
            } else {
                factoryTV.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getPermitcode())) {
                permitcodeTV.setVisibility(View.VISIBLE);
                permitcodeTV.setText(bean.getPermitcode());
            } else {
                permitcodeTV.setVisibility(View.GONE);
            }
        }
    }
}
