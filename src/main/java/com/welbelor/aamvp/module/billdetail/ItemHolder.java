/*
 * Binds one bill line item into a row of the bill-detail list. getInflateView inflates the layout,
 * caches its views and sets which sections show for the holder's tag. bindData then fills those
 * views from the bean at a position. Tag 60 shows only an amount. Every other tag shows the
 * product's code, unit, quantity, prices, discount and comment, plus its batch data when present.
 * Whether prices are masked is worked out once at construction, from DBVersionUtils and the tag.
 */
package com.welbelor.aamvp.module.billdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<BillProductBean> {

    private LinearLayout row1LL;
    private LinearLayout row2LL;
    private LinearLayout row3LL;
    private LinearLayout row4LL;
    private LinearLayout row5LL;
    private LinearLayout batchLL;
    private TextView moneyTV;
    private TextView nameTV;
    private TextView codeTV;
    private TextView batchTV;
    private TextView makedateTV;
    private TextView validateTV;
    private TextView unitTV;
    private TextView modelTV;
    private TextView standardTV;
    private TextView quantityTV;
    private TextView costpriceTV;
    private TextView costtotalTV;
    private TextView commentTV;
    private TextView indexTV;
    private TextView serialNumberTV;
    private TextView originalPriceTV;
    private TextView discountTV;
    private TextView priceTitleTV;
    private TextView priceTotalTitleTV;
    /**
     * Assigned only in getInflateView's non-60 branch, so bindData relies on getInflateView having
     * run for this holder; for tag 60 it stays false and is never read.
     */
    private boolean isHaveSizeColor;
    /**
     * True only when DBVersionUtils.isT3() holds and the tag is 20, 21, 22 or 44; for any other
     * tag, prices are never masked with "-".
     */
    private final boolean isT3;
    /**
     * Read once here and used only by bindData; getInflateView queries DBVersionUtils.isShowCost()
     * again for the tag-44 column visibility.
     */
    private final boolean showCost;

    public ItemHolder(Context context, List<BillProductBean> mLists, int tag) {
        super(context, mLists, tag);
        isT3 = DBVersionUtils.isT3() && (tag == 20 || tag == 21 || tag == 22 || tag == 44);
        showCost = DBVersionUtils.isShowCost();
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.bill_detail_item, null);

        priceTitleTV = view.findViewById(R.id.priceTitleTV);
        priceTotalTitleTV = view.findViewById(R.id.priceTotalTitleTV);
        nameTV = view.findViewById(R.id.nameTV);
        codeTV = view.findViewById(R.id.codeTV);
        unitTV = view.findViewById(R.id.unitTV);
        modelTV = view.findViewById(R.id.modelTV);
        standardTV = view.findViewById(R.id.standardTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        costpriceTV = view.findViewById(R.id.costpriceTV);
        costtotalTV = view.findViewById(R.id.costtotalTV);
        indexTV = view.findViewById(R.id.indexTV);
        commentTV = view.findViewById(R.id.commentTV);
        batchLL = view.findViewById(R.id.batchLL);
        batchTV = view.findViewById(R.id.batchTV);
        makedateTV = view.findViewById(R.id.makedateTV);
        validateTV = view.findViewById(R.id.validateTV);
        moneyTV = view.findViewById(R.id.moneyTV);
        row1LL = view.findViewById(R.id.row1LL);
        row2LL = view.findViewById(R.id.row2LL);
        row3LL = view.findViewById(R.id.row3LL);
        row5LL = view.findViewById(R.id.row5LL);
        row4LL = view.findViewById(R.id.row4LL);
        serialNumberTV = view.findViewById(R.id.serialNumberTV);
        originalPriceTV = view.findViewById(R.id.originalPriceTV);
        discountTV = view.findViewById(R.id.discountTV);

        // Tag 60 hides every product row and the batch block and shows only the money line, which
        // bindData fills from getTotalmoney.
        if (tag == 60) {
            moneyTV.setVisibility(View.VISIBLE);
            view.findViewById(R.id.moneyLabelTV).setVisibility(View.VISIBLE);
            row1LL.setVisibility(View.GONE);
            row2LL.setVisibility(View.GONE);
            row3LL.setVisibility(View.GONE);
            batchLL.setVisibility(View.GONE);
            row4LL.setVisibility(View.GONE);
            row5LL.setVisibility(View.GONE);
        } else {
            isHaveSizeColor = DBVersionUtils.isHaveSizeColor();
            // The model and standard headers are renamed to size and color, so the values bindData
            // puts in their place sit under matching titles.
            if (isHaveSizeColor) {
                ((TextView) view.findViewById(R.id.standardTitle)).setText(R.string.color_text);
                ((TextView) view.findViewById(R.id.modelTitle)).setText(R.string.size_text);
            }

            // Cost columns and their titles are toggled only for tag 44; other tags keep the
            // visibility set in the layout.
            if (tag == 44) {
                if (DBVersionUtils.isShowCost()) {
                    costpriceTV.setVisibility(View.VISIBLE);
                    costtotalTV.setVisibility(View.VISIBLE);
                    priceTitleTV.setVisibility(View.VISIBLE);
                    priceTotalTitleTV.setVisibility(View.VISIBLE);
                } else {
                    costpriceTV.setVisibility(View.GONE);
                    costtotalTV.setVisibility(View.GONE);
                    priceTitleTV.setVisibility(View.GONE);
                    priceTotalTitleTV.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    @Override
    public void bindData(int position) {
        BillProductBean bean = mLists.get(position);
        // The row number is 1-based: position 0 shows "1".
        indexTV.setText(String.valueOf(position + 1));
        nameTV.setText(bean.getPname());
        // Made visible only when the bean carries serial numbers; this method never sets it back
        // to hidden.
        if (!TextUtils.isEmpty(bean.getSerialNumbers())) {
            serialNumberTV.setVisibility(View.VISIBLE);
        }

        if (tag == 60) {
            moneyTV.setText(NumberUtils.formatMoneyString(bean.getTotalmoney()));
        } else {
            // Masking needs both conditions. For example, tag 20 on a T3 database with isShowCost
            // false shows "-" in all three price fields, while the same tag with isShowCost true
            // shows the formatted prices.
            if (!showCost && isT3) {
                originalPriceTV.setText("-");
                costpriceTV.setText("-");
                costtotalTV.setText("-");
            } else {
                originalPriceTV.setText(NumberUtils.formatPriceString(bean.getOriginalprice()));
                // The cost price field takes the discounted price and the total field takes the
                // tax-inclusive total, formatted as money rather than as a price.
                costpriceTV.setText(NumberUtils.formatPriceString(bean.getDiscountprice()));
                costtotalTV.setText(NumberUtils.formatMoneyString(bean.getTaxtotal()));
            }
            discountTV.setText(StringUtils.formatDoubleString(bean.getDiscount()));
            codeTV.setText(bean.getP_code());
            unitTV.setText(bean.getUnitname());
            // Picks size and color or model and standard, matching the header titles chosen in
            // getInflateView.
            if (isHaveSizeColor) {
                modelTV.setText(bean.getSize());
                standardTV.setText(bean.getColor());
            } else {
                modelTV.setText(bean.getModal());
                standardTV.setText(bean.getStandard());
            }

            quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
            commentTV.setText(bean.getComment());
            // Visibility is set on both branches on every bind, so a reused row never keeps the
            // previous item's batch state.
            if (bean.isBatchEmpty) {
                batchLL.setVisibility(View.GONE);
            } else {
                batchLL.setVisibility(View.VISIBLE);
                String batchno = bean.getBatchno();
                String makedate = bean.getMakedate();
                String validdate = bean.getValiddate();

                batchTV.setText(batchno);
                // A default date is shown blank instead of being formatted.
                if (StringUtils.isDefaultDate(makedate)) {
                    makedateTV.setText("");
                } else {
                    makedateTV.setText(StringUtils.getDate(makedate));
                }
                if (StringUtils.isDefaultDate(validdate)) {
                    validateTV.setText("");
                } else {
                    validateTV.setText(StringUtils.getDate(validdate));
                }
            }
        }
    }
}
