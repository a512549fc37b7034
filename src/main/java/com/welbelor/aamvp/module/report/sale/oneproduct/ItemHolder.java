/*
 * Binds one row of the single-product sales report to its inflated layout. The constructor loads
 * three format strings. getInflateView inflates the row and caches its views and context. bindData
 * then fills those views from the bean at a position in the shared list. Colour and size lines are
 * hidden when empty. Cost and profit figures show a dash unless DBVersionUtils allows them.
 * bindData depends on getInflateView having run first, because it uses the cached views and
 * context.
 */
package com.welbelor.aamvp.module.report.sale.oneproduct;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ItemItemBean> {

    /**
     * Set in getInflateView, not in the constructor, and used by bindData for image loading.
     */
    private Context context;

    private ImageView imageIV;
    private TextView nameTV, serialNumberTV, priceQuantityTV;
    private TextView totalMoneyTV, priceTV, discountTV, quantityTV, unitTV, moneyTV, discountMoneyTV;
    private TextView buyCostTotalMoneyTV, buyAveragePriceTV;
    private TextView saleProfitInDetailTV, saleProfitPercentTV;
    private TextView colorTV, sizeTV;

    /**
     * Used as String.format patterns, with the colour or size name as the argument. multiply is
     * handed to the bean's price-quantity text. All three are read from resources once per holder,
     * in the constructor.
     */
    private String COLOR_COLON = "";
    private String SIZE_COLON = "";
    private String multiply = "";

    public ItemHolder(Context context, List<ItemItemBean> mLists) {
        super(context, mLists);
        Resources res = context.getResources();
        multiply = res.getString(R.string.multiply);
        COLOR_COLON = res.getString(R.string.color_colon);
        SIZE_COLON = res.getString(R.string.size_colon);
    }

    @Override
    public View getInflateView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.sale_one_product_item, null);

        // Each view is looked up once here and then reused on every bindData call for this holder.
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
        colorTV = (TextView) view.findViewById(R.id.colorTV);
        sizeTV = (TextView) view.findViewById(R.id.sizeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        ItemItemBean bean = mLists.get(position);

        // TextUtils.isEmpty treats null and "" alike. In either case the colour line is cleared
        // and set to GONE, so it takes no layout space. Otherwise it shows the formatted name and
        // is made visible again.
        String colorname = bean.getColorname();
        if (TextUtils.isEmpty(colorname)) {
            colorTV.setText("");
            colorTV.setVisibility(View.GONE);
        } else {
            colorTV.setText(String.format(COLOR_COLON, colorname));
            colorTV.setVisibility(View.VISIBLE);
        }

        // Same rule as colour: a null or empty size name clears and hides the size line.
        String sizename = bean.getSizename();
        if (TextUtils.isEmpty(sizename)) {
            sizeTV.setText("");
            sizeTV.setVisibility(View.GONE);
        } else {
            sizeTV.setText(String.format(SIZE_COLON, sizename));
            sizeTV.setVisibility(View.VISIBLE);
        }


        ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);
        nameTV.setText(bean.getName());
        serialNumberTV.setText(bean.getSerial_number());
        priceQuantityTV.setText(bean.getPriceQuantity(multiply, false));
        // The total line formats getTaxtotal as money and then wraps it with
        // StringUtils.getPriceString. moneyTV below shows the same value without that wrapper.
        totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(bean.getTaxtotal())));
        priceTV.setText(NumberUtils.formatPriceString(bean.getPriceString()));
        discountTV.setText(NumberUtils.getOtherString(bean.getDiscount()));
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantityString()));
        unitTV.setText(bean.getUname());
        moneyTV.setText(NumberUtils.formatMoneyString(bean.getTaxtotal()));
        discountMoneyTV.setText(NumberUtils.formatMoneyString(bean.getDiscounttotal()));
        // The cost setting is read on every bind. When it is off, both cost fields show a dash
        // instead of being hidden, so the row keeps its layout.
        if (DBVersionUtils.isShowCost()) {
            buyAveragePriceTV.setText(NumberUtils.formatPriceString(bean.getCostprice()));
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            buyAveragePriceTV.setText("-");
            buyCostTotalMoneyTV.setText("-");
        }

        // Profit amount and rate follow the same pattern under isShowProfit. It is checked
        // separately from cost, so either pair can appear without the other.
        if (DBVersionUtils.isShowProfit()) {
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        } else {
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

}
