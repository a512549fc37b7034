/*
 * Renders one sale detail row. The constructor loads three display strings, getInflateView
 * inflates the row layout, caches its views and the Context and registers the summary area for
 * clicks, and bindData fills those views from the list entry at a position, so getInflateView has
 * to run before bindData. The detail section starts collapsed on each bind, and onClick toggles it
 * with a matching arrow icon. Flags from DBVersionUtils hide the brand or shop rows and replace
 * cost and profit figures with a dash.
 */
package com.welbelor.aamvp.module.report.sale.detail;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.detail.DetailItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<DetailItemBean> implements View.OnClickListener {
    private Context context;
    private ImageView imageIV;
    private TextView nameTV;
    private TextView billNumber;
    private TextView serialNumberTV;
    private TextView totalMoneyTV;
    private TextView billTypeTV;
    private TextView priceQuantityTV;
    private TextView supplierClientNameTV;
    private TextView postTimeTV;
    private TextView e_NameTV;
    private TextView aNameTV;
    private TextView storeTV;
    private TextView buyAveragePriceTV;
    private TextView buyCostTotalMoneyTV;
    private LinearLayout shopLL;
    private TextView shopTV;
    private TextView makeReportManTV;
    private TextView payMoneyTV;
    private TextView billTotalMoneyTV;
    private TextView standardTV;
    private TextView standardBoxTV;
    private TextView brandNameTV;
    private TextView classNameTV;
    private TextView quantityTV;
    private TextView unitTV;
    private TextView priceTV;
    private TextView discountTV;
    private TextView moneyTV;
    private TextView discountMoneyTV;
    private ImageView selectedIV;
    private LinearLayout detailLL;
    private TextView saleProfitTV;
    private TextView saleProfitInDetailTV;
    private TextView saleProfitPercentTV;
    private TextView colorTV;
    private TextView sizeTV;

    /**
     * Placeholders until the constructor replaces them with resource strings; the color and size
     * strings are used as String.format patterns with the name as the only argument, and multiply
     * is passed to getPriceQuantity.
     */
    private String COLOR_COLON = "";
    private String SIZE_COLON = "";
    private String multiply = "";

    public ItemHolder(Context context, List<DetailItemBean> mLists) {
        super(context, mLists);

        Resources resources = context.getResources();
        multiply = resources.getString(R.string.multiply);
        COLOR_COLON = resources.getString(R.string.color_colon);
        SIZE_COLON = resources.getString(R.string.size_colon);
    }

    @Override
    public View getInflateView(Context context) {
        // Kept for bindData, which hands it to the image loader; the constructor's context only
        // reaches super and the resource lookups.
        this.context = context;

        View view = View.inflate(context, R.layout.sale_detail_item, null);
        LinearLayout brandLL = view.findViewById(R.id.brandLL);
        // Brand visibility is decided once per inflated view, since the flag takes no row data.
        if (DBVersionUtils.isYYT()) {
            brandLL.setVisibility(View.GONE);
        }
        shopLL = view.findViewById(R.id.shopLL);

        LinearLayout summaryLL = view.findViewById(R.id.summaryLL);
        // Only the summary area is registered here, so it is the only id onClick handles.
        summaryLL.setOnClickListener(this);

        imageIV = view.findViewById(R.id.imageIV);
        detailLL = view.findViewById(R.id.detailLL);

        payMoneyTV = view.findViewById(R.id.payMoneyTV);
        billTotalMoneyTV = view.findViewById(R.id.billTotalMoneyTV);
        discountMoneyTV = view.findViewById(R.id.discountMoneyTV);
        moneyTV = view.findViewById(R.id.moneyTV);
        discountTV = view.findViewById(R.id.discountTV);
        priceTV = view.findViewById(R.id.priceTV);
        unitTV = view.findViewById(R.id.unitTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        classNameTV = view.findViewById(R.id.classNameTV);
        brandNameTV = view.findViewById(R.id.brandNameTV);
        storeTV = view.findViewById(R.id.storeTV);
        aNameTV = view.findViewById(R.id.aNameTV);
        e_NameTV = view.findViewById(R.id.e_NameTV);
        supplierClientNameTV = view.findViewById(R.id.supplierClientNameTV);
        billNumber = view.findViewById(R.id.billNumber);
        selectedIV = view.findViewById(R.id.selectedIV);
        postTimeTV = view.findViewById(R.id.postTimeTV);
        priceQuantityTV = view.findViewById(R.id.priceQuantityTV);
        totalMoneyTV = view.findViewById(R.id.totalMoneyTV);
        billTypeTV = view.findViewById(R.id.billTypeTV);
        serialNumberTV = view.findViewById(R.id.baseLineLL);
        nameTV = view.findViewById(R.id.nameTV);
        saleProfitTV = view.findViewById(R.id.saleProfitTV);
        shopTV = view.findViewById(R.id.shopTV);
        makeReportManTV = view.findViewById(R.id.makeReportManTV);
        buyAveragePriceTV = view.findViewById(R.id.buyAveragePriceTV);
        buyCostTotalMoneyTV = view.findViewById(R.id.buyCostTotalMoneyTV);
        saleProfitInDetailTV = view.findViewById(R.id.saleProfitInDetailTV);
        saleProfitPercentTV = view.findViewById(R.id.saleProfitPercentTV);
        standardTV = view.findViewById(R.id.standardTV);
        standardBoxTV = view.findViewById(R.id.standardBoxTV);
        colorTV = view.findViewById(R.id.colorTV);
        sizeTV = view.findViewById(R.id.sizeTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // Every bind starts collapsed with the down arrow, so an expansion from an earlier bind
        // does not carry over to the row now shown.
        detailLL.setVisibility(View.GONE);
        selectedIV.setImageResource(R.drawable.drawers_down);

        DetailItemBean bean = mLists.get(position);

        ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);

        nameTV.setText(bean.getName());
        serialNumberTV.setText(bean.getSerial_number());
        billTypeTV.setText(bean.getBillname());
        DBVersionUtils.setupBillTypeColor(billTypeTV);
        String colorname = bean.getColorname();
        // TextUtils.isEmpty covers both null and empty names; the text is then cleared and the
        // view hidden so no earlier value shows. Otherwise the name is formatted into COLOR_COLON
        // and the view shown.
        if (TextUtils.isEmpty(colorname)) {
            colorTV.setText("");
            colorTV.setVisibility(View.GONE);
        } else {
            colorTV.setText(String.format(COLOR_COLON, colorname));
            colorTV.setVisibility(View.VISIBLE);
        }
        String sizename = bean.getSizename();
        // Same rule as color, using SIZE_COLON.
        if (TextUtils.isEmpty(sizename)) {
            sizeTV.setText("");
            sizeTV.setVisibility(View.GONE);
        } else {
            sizeTV.setText(String.format(SIZE_COLON, sizename));
            sizeTV.setVisibility(View.VISIBLE);
        }
        priceQuantityTV.setText(bean.getPriceQuantity(multiply, false));
        postTimeTV.setText(bean.getBilldate());

        // The tax total is formatted as money first, then passed through the price string helper
        // for display.
        totalMoneyTV.setText(
                StringUtils.getPriceString(NumberUtils.formatMoneyString(bean.getTaxtotal())));

        billNumber.setText(bean.getBillnumber());
        supplierClientNameTV.setText(bean.getCname());
        aNameTV.setText(bean.getAname());
        storeTV.setText(bean.getSsname());
        // Visibility is set in both branches so the state from an earlier bind never sticks; the
        // shop name is written only when the row is shown.
        if (DBVersionUtils.isJC()) {
            shopLL.setVisibility(View.GONE);
        } else {
            shopLL.setVisibility(View.VISIBLE);
            shopTV.setText(bean.getPosname());
        }
        billTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getYsmoney()));
        payMoneyTV.setText(NumberUtils.formatMoneyString(bean.getSsmoney()));
        e_NameTV.setText(bean.getEname());
        makeReportManTV.setText(bean.getInputmanname());

        standardTV.setText(bean.getStandard());
        standardBoxTV.setText(bean.getPackStd());
        brandNameTV.setText(bean.getBrandname());
        classNameTV.setText(bean.getMedtype());
        quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantityString()));
        unitTV.setText(bean.getUname());
        priceTV.setText(NumberUtils.getPriceString(bean.getPrice()));
        discountTV.setText(NumberUtils.getOtherString(bean.getDiscount()));
        moneyTV.setText(bean.getTotalMoney());
        discountMoneyTV.setText(NumberUtils.formatMoneyString(bean.getTotalmoney()));

        // Both branches write every cost field, with a dash when costs are hidden, so no figure
        // from an earlier bind is left behind.
        if (DBVersionUtils.isShowCost()) {
            buyAveragePriceTV.setText(NumberUtils.formatPriceString(bean.getCostprice()));
            buyCostTotalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getCosttotal()));
        } else {
            buyAveragePriceTV.setText("-");
            buyCostTotalMoneyTV.setText("-");
        }
        // Profit follows the same rule; the profit total goes to two views and the rate uses the
        // general number formatter.
        if (DBVersionUtils.isShowProfit()) {
            saleProfitTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitInDetailTV.setText(NumberUtils.formatMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        } else {
            saleProfitTV.setText("-");
            saleProfitInDetailTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks flip the detail section between shown and gone and swap the arrow, up when open
        // and down when closed.
        switch (v.getId()) {
            case R.id.summaryLL:
                // Any state other than VISIBLE, including the GONE that bindData sets, counts as
                // closed and opens the section.
                if (detailLL.getVisibility() == View.VISIBLE) {
                    detailLL.setVisibility(View.GONE);
                    selectedIV.setImageResource(R.drawable.drawers_down);
                } else {
                    detailLL.setVisibility(View.VISIBLE);
                    selectedIV.setImageResource(R.drawable.drawers_up);
                }
                break;
        }
    }
}
