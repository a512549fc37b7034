/*
 * Binds one row of the product sales report to its inflated layout. getInflateView caches the
 * context, loads the multiply string, inflates the row and looks up its views. bindData then fills
 * those views from the bean at a position in the shared list. Cost and profit figures show a dash
 * unless DBVersionUtils allows them. Because the views, context and multiply are all set during
 * inflation, getInflateView must run before any bindData call.
 */
package com.welbelor.aamvp.module.report.sale.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<GoodsItemBean> {

    /**
     * Set in getInflateView and used by bindData for image loading.
     */
    private Context context;

    private ImageView imageIV;
    private TextView nameTV, serialNumberTV, priceQuantityTV;
    private TextView totalMoneyTV, priceTV, discountTV, quantityTV, unitTV, moneyTV, discountMoneyTV;
    private TextView buyCostTotalMoneyTV, buyAveragePriceTV;
    private TextView saleProfitInDetailTV, saleProfitPercentTV;
    /**
     * Loaded in getInflateView rather than the constructor, so it stays null until the row view
     * has been inflated.
     */
    private String multiply;

    public ItemHolder(Context context, List<GoodsItemBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        this.context = context;
        multiply = context.getResources().getString(R.string.multiply);
        View view = View.inflate(context, R.layout.sale_product_item, null);

        // Each view is looked up once here and reused on every bindData call for this holder.
        imageIV = (ImageView) view.findViewById(R.id.imageIV);
        saleProfitPercentTV = (TextView) view.findViewById(R.id.saleProfitPercentTV);
        saleProfitInDetailTV = (TextView) view.findViewById(R.id.saleProfitInDetailTV);
        buyCostTotalMoneyTV = (TextView) view.findViewById(R.id.buyCostTotalMoneyTV);
        buyAveragePriceTV = (TextView) view.findViewById(R.id.buyAveragePriceTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);
        unitTV = (TextView) view.findViewById(R.id.unitTV);
        discountMoneyTV = (TextView) view.findViewById(R.id.discountMoneyTV);
        moneyTV = (TextView) view.findViewById(R.id.moneyTV);
        discountTV = (TextView) view.findViewById(R.id.discountTV);
        priceTV = (TextView) view.findViewById(R.id.priceTV);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
        priceQuantityTV = (TextView) view.findViewById(R.id.priceQuantityTV);
        serialNumberTV = (TextView) view.findViewById(R.id.baseLineLL);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        GoodsItemBean bean = mLists.get(position);
        ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);
        nameTV.setText(bean.getName());
        serialNumberTV.setText(bean.getSerial_number());
        priceQuantityTV.setText(bean.getPriceQuantity(multiply, false));
        // The total text is taken as-is from getTotalMoney; it is not built from getTaxtotal with
        // NumberUtils.
        totalMoneyTV.setText(bean.getTotalMoney());
        priceTV.setText(NumberUtils.formatPriceString(bean.getPriceString()));
        discountTV.setText(NumberUtils.getOtherString(bean.getDiscount()));
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantityString()));
        unitTV.setText(bean.getUname());
        moneyTV.setText(NumberUtils.formatMoneyString(bean.getTaxtotal()));
        discountMoneyTV.setText(NumberUtils.formatMoneyString(bean.getDiscounttotal()));
        // The cost setting is checked on every bind. When it is off, both cost fields show a dash
        // but stay visible, so the row layout keeps its shape.
        if (DBVersionUtils.isShowCost()) {
            buyAveragePriceTV.setText(NumberUtils.formatPriceString(bean.getCostprice()));
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            buyAveragePriceTV.setText("-");
            buyCostTotalMoneyTV.setText("-");
        }

        // Profit amount and rate depend on isShowProfit, which is checked separately from cost, so
        // either pair can be shown alone.
        if (DBVersionUtils.isShowProfit()) {
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        } else {
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

}
