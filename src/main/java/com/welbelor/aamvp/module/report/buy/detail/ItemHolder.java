/*
 * Renders one detail row as a card with an always-visible summary area and a collapsible detail
 * area. getInflateView inflates the layout and caches its views in fields. bindData fills those
 * views from the row at a position, and onClick toggles the detail area. Because holders are
 * reused across positions, bindData collapses the detail area each time and clears the text of
 * color and size views it hides. Two flags read once in the constructor decide whether price and
 * money values are shown or replaced by dashes.
 */
package com.welbelor.aamvp.module.report.buy.detail;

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

    /**
     * Format patterns for color and size labels, loaded in the constructor. bindData passes
     * exactly one argument to each through String.format.
     */
    private String COLOR_COLON = "";
    private String SIZE_COLON = "";
    /**
     * Separator text passed to getPriceQuantity when building the price-quantity line.
     */
    private String multiply = "";
    private Context context;
    private LinearLayout detailLL;
    private TextView payMoneyTV;
    private TextView billNumber;
    private ImageView imageIV;
    private TextView serialNumberTV;
    private TextView nameTV;
    private TextView colorTV;
    private TextView sizeTV;
    private TextView postTimeTV;
    private TextView priceQuantityTV;
    private TextView totalMoneyTV;
    private TextView discountTV;
    private TextView priceTV;
    private TextView unitTV;
    private TextView quantityTV;
    private TextView moneyTV;
    private TextView classNameTV;
    private TextView brandNameTV;
    private TextView billTypeTV;
    private TextView standardTV;
    private TextView standardBoxTV;
    private TextView storeTV;
    private TextView aNameTV;
    private TextView e_NameTV;
    private TextView supplierClientNameTV;
    private TextView makeReportManTV;

    private TextView billTotalMoneyTV;
    private TextView discountMoneyTV;
    private ImageView selectedIV;
    /**
     * Read once per holder and combined with showCost in bindData. Money is shown when showCost is
     * true or this flag is false, so only true with showCost false produces dashes.
     */
    private final boolean t3;
    private final boolean showCost;

    public ItemHolder(Context context, List<DetailItemBean> mLists) {
        super(context, mLists);
        Resources resources = context.getResources();
        this.multiply = resources.getString(R.string.multiply);
        this.COLOR_COLON = resources.getString(R.string.color_colon);
        this.SIZE_COLON = resources.getString(R.string.size_colon);
        this.t3 = DBVersionUtils.isT3();
        this.showCost = DBVersionUtils.isShowCost();
    }


    @Override
    public View getInflateView(Context context) {
        // Kept for image loading in bindData, so bindData must not run before this method has.
        this.context = context;
        View view = View.inflate(context, R.layout.buy_detail_item, null);
        LinearLayout brandLL = view.findViewById(R.id.brandLL);
        // Hides the brand row only in the layout; brandNameTV is still filled by bindData.
        if (DBVersionUtils.isYYT()) {
            brandLL.setVisibility(View.GONE);
        }
        LinearLayout summaryLL = view.findViewById(R.id.summaryLL);
        // Only the summary area gets the click listener, which is why onClick checks for this id
        // alone.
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
        colorTV = view.findViewById(R.id.colorTV);
        sizeTV = view.findViewById(R.id.sizeTV);
        makeReportManTV = view.findViewById(R.id.makeReportManTV);
        standardTV = view.findViewById(R.id.standardTV);
        standardBoxTV = view.findViewById(R.id.standardBoxTV);
        return view;
    }

    @Override
    public void bindData(int position) {
        // A reused holder may still be expanded from another row. Collapsing it here and resetting
        // the arrow makes every newly bound row start closed.
        detailLL.setVisibility(View.GONE);
        selectedIV.setImageResource(R.drawable.drawers_down);
        DetailItemBean itemBean = mLists.get(position);
        ImageUtils.loadProductImage(context, itemBean.getImageURL(), itemBean.getName(), imageIV);
        nameTV.setText(itemBean.getName());
        serialNumberTV.setText(itemBean.getSerial_number());
        billTypeTV.setText(itemBean.getBillname());
        DBVersionUtils.setupBillTypeColor(billTypeTV);
        String colorname = itemBean.getColorname();
        // Empty or null values hide the view and clear its text, so a reused view never shows the
        // previous row's color; the size block below follows the same rule.
        if (TextUtils.isEmpty(colorname)) {
            colorTV.setText("");
            colorTV.setVisibility(View.GONE);
        } else {
            colorTV.setText(String.format(COLOR_COLON, colorname));
            colorTV.setVisibility(View.VISIBLE);
        }

        String sizename = itemBean.getSizename();
        if (TextUtils.isEmpty(sizename)) {
            sizeTV.setText("");
            sizeTV.setVisibility(View.GONE);
        } else {
            sizeTV.setText(String.format(SIZE_COLON, sizename));
            sizeTV.setVisibility(View.VISIBLE);
        }
        postTimeTV.setText(itemBean.getBilldate());
        billNumber.setText(itemBean.getBillnumber());
        supplierClientNameTV.setText(itemBean.getCname());
        e_NameTV.setText(itemBean.getEname());
        aNameTV.setText(itemBean.getAname());
        storeTV.setText(itemBean.getSsname());
        brandNameTV.setText(itemBean.getBrandname());
        classNameTV.setText(itemBean.getMedtype());
        quantityTV.setText(NumberUtils.getQuantityString(itemBean.getQuantityString()));
        unitTV.setText(itemBean.getUname());
        discountTV.setText(NumberUtils.getOtherString(itemBean.getDiscount()));
        makeReportManTV.setText(itemBean.getInputmanname());
        standardTV.setText(itemBean.getStandard());
        standardBoxTV.setText(itemBean.getPackStd());

        // For example, with showCost false and t3 false, the condition holds and real prices are
        // shown. With showCost false and t3 true, the else branch shows dashes.
        if (showCost || !t3) {
            priceQuantityTV.setText(itemBean.getPriceQuantity(multiply,false));
            totalMoneyTV.setText(StringUtils.getPriceString(NumberUtils.formatMoneyString(itemBean.getTaxtotal())));
            priceTV.setText(NumberUtils.getPriceString(itemBean.getPrice()));
            moneyTV.setText(itemBean.getTotalMoney());
            discountMoneyTV.setText(NumberUtils.formatMoneyString(itemBean.getTotalmoney()));
            billTotalMoneyTV.setText(NumberUtils.formatMoneyString(itemBean.getYsmoney()));
            payMoneyTV.setText(NumberUtils.formatMoneyString(itemBean.getSsmoney()));
        } else {
            // The flag passed here is true only in this branch, where cost values are hidden.
            priceQuantityTV.setText(itemBean.getPriceQuantity(multiply,true));
            // The dash goes through the same getPriceString wrapper as the real total, so the
            // total cell keeps its formatting.
            totalMoneyTV.setText(StringUtils.getPriceString("-"));
            priceTV.setText("-");
            moneyTV.setText("-");
            discountMoneyTV.setText("-");
            billTotalMoneyTV.setText("-");
            payMoneyTV.setText("-");
        }
    }

    @Override
    public void onClick(View v) {
        // Each click on the summary flips the detail area between shown and hidden, and the arrow
        // icon switches with it.
        if (v.getId() == R.id.summaryLL) {
            if (detailLL.getVisibility() == View.VISIBLE) {
                detailLL.setVisibility(View.GONE);
                selectedIV.setImageResource(R.drawable.drawers_down);
            } else {
                detailLL.setVisibility(View.VISIBLE);
                selectedIV.setImageResource(R.drawable.drawers_up);
            }
        }
    }
}
