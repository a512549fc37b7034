/*
 * Row holder for a stocktaking batch that shows the batch details and up to four unit rows, each
 * with a quantity in that unit. getInflateView inflates the layout and caches every view. bindData
 * then fills those views from the bean at a position, highlights the row chosen by
 * bean.selectIndex, and installs the click handlers. Tapping a unit row highlights it and posts a
 * QuantityBatchMessage on the CalculatorEventUtils bus with the row's index (1 to 4) and its shown
 * quantity. The change-unit button posts all four quantities at once, and a long press posts a
 * LongClickMessage.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.event.CalculatorEventUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.module.stocktaking.message.LongClickMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityBatchMessage;
import com.welbelor.teenysoftapp.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemHolder extends BaseHolder<StocktakingBatchBean> {
    private TextView batchTV;
    private TextView makedateTV;
    private TextView validateTV;
    private TextView locationTV;

    private Button changeUnitBut;
    private LinearLayout itemLL;
    private LinearLayout unitLL;
    private TextView unitTV;
    private TextView quantityTV;

    /**
     * unitLL shows the base unit; unit1LL to unit3LL show the product's second, third and fourth
     * units.
     */
    private LinearLayout unit1LL;
    private TextView unit1TV;
    private TextView quantity1TV;

    private LinearLayout unit2LL;
    private TextView unit2TV;
    private TextView quantity2TV;

    private LinearLayout unit3LL;
    private TextView unit3TV;
    private TextView quantity3TV;

    public ItemHolder(Context context, List<StocktakingBatchBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.stocktaking_batch_item, null);
        itemLL = view.findViewById(R.id.itemLL);
        batchTV = view.findViewById(R.id.batchTV);
        makedateTV = view.findViewById(R.id.makedateTV);
        validateTV = view.findViewById(R.id.validateTV);
        locationTV = view.findViewById(R.id.locationTV);
        changeUnitBut = view.findViewById(R.id.changeUnitBut);
        // When DBVersionUtils.isYYT or isYYTQX holds, the change-unit button is hidden, so the
        // message carrying all four quantities can't be posted from this row.
        if (DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX()) {
            changeUnitBut.setVisibility(View.GONE);
        }
        unitLL = view.findViewById(R.id.unitLL);
        quantityTV = view.findViewById(R.id.quantityTV);
        unitTV = view.findViewById(R.id.unitTV);

        unit1LL = view.findViewById(R.id.unit1LL);
        quantity1TV = view.findViewById(R.id.quantity1TV);
        unit1TV = view.findViewById(R.id.unit1TV);

        unit2LL = view.findViewById(R.id.unit2LL);
        quantity2TV = view.findViewById(R.id.quantity2TV);
        unit2TV = view.findViewById(R.id.unit2TV);

        unit3LL = view.findViewById(R.id.unit3LL);
        quantity3TV = view.findViewById(R.id.quantity3TV);
        unit3TV = view.findViewById(R.id.unit3TV);

        // Every unit row starts with a gray border; bindData applies gray again and then turns at
        // most one row blue.
        unitLL.setBackgroundResource(R.drawable.shape_gray_line);
        unit1LL.setBackgroundResource(R.drawable.shape_gray_line);
        unit2LL.setBackgroundResource(R.drawable.shape_gray_line);
        unit3LL.setBackgroundResource(R.drawable.shape_gray_line);
        return view;
    }

    @Override
    public void bindData(int position) {
        final StocktakingBatchBean bean = mLists.get(position);
        // Unit names and quantities come from the bean's product rather than the batch bean
        // itself, so a null product would throw on the reads below.
        StocktakingProductBean product = bean.product;

        batchTV.setText(bean.getBatch());
        makedateTV.setText(bean.getMakedate());
        validateTV.setText(bean.getValiddate());
        locationTV.setText(bean.getLoc_name());

        // The base unit row is always shown and holds qty1 in the base unit.
        unitLL.setVisibility(View.VISIBLE);
        quantityTV.setText(NumberUtils.getQuantityString(product.qty1));
        unitTV.setText(product.getUnit());

        // A unit id above zero means the product has that extra unit; otherwise the row is hidden.
        // The label reads name（1name=rate base). For example, with unit2 "box", a rate that
        // renders as 12 and base unit "pc", it shows box（1box=12pc）.
        if (product.getUnit_id2() > 0) {
            unit1LL.setVisibility(View.VISIBLE);
            quantity1TV.setText(NumberUtils.getQuantityString(product.qty2));
            unit1TV.setText(String.format("%s（1%s=%s%s）", product.getUnit2()
                    , product.getUnit2(), NumberUtils.getOtherString(product.getUnit2_rate())
                    , product.getUnit()));
        } else {
            unit1LL.setVisibility(View.GONE);
        }

        // The same rule applies to the third unit, shown in unit2LL with qty3.
        if (product.getUnit_id3() > 0) {
            unit2LL.setVisibility(View.VISIBLE);
            quantity2TV.setText(NumberUtils.getQuantityString(product.qty3));
            unit2TV.setText(String.format("%s（1%s=%s%s）", product.getUnit3()
                    , product.getUnit3(), NumberUtils.getOtherString(product.getUnit3_rate())
                    , product.getUnit()));
        } else {
            unit2LL.setVisibility(View.GONE);
        }

        // The same rule applies to the fourth unit, shown in unit3LL with qty4.
        if (product.getUnit_id4() > 0) {
            unit3LL.setVisibility(View.VISIBLE);
            quantity3TV.setText(NumberUtils.getQuantityString(product.qty4));
            unit3TV.setText(String.format("%s（1%s=%s%s）", product.getUnit4()
                    , product.getUnit4(), NumberUtils.getOtherString(product.getUnit4_rate())
                    , product.getUnit()));
        } else {
            unit3LL.setVisibility(View.GONE);
        }

        // All borders go back to gray first, so a highlight left from an earlier bind of this
        // holder doesn't stay. selectIndex 1 picks the base row and 2 to 4 pick unit rows 1 to 3;
        // any other value leaves every row gray.
        unitLL.setBackgroundResource(R.drawable.shape_gray_line);
        unit1LL.setBackgroundResource(R.drawable.shape_gray_line);
        unit2LL.setBackgroundResource(R.drawable.shape_gray_line);
        unit3LL.setBackgroundResource(R.drawable.shape_gray_line);
        switch (bean.selectIndex) {
            case 1:
                unitLL.setBackgroundResource(R.drawable.shape_blue_line);
                break;
            case 2:
                unit1LL.setBackgroundResource(R.drawable.shape_blue_line);
                break;
            case 3:
                unit2LL.setBackgroundResource(R.drawable.shape_blue_line);
                break;
            case 4:
                unit3LL.setBackgroundResource(R.drawable.shape_blue_line);
                break;
        }

        // One listener serves all four unit rows and the button, told apart by view id, and it
        // captures the position from this bind. Each unit case redraws the highlight without
        // changing bean.selectIndex. It then posts the row's index (1 for the base unit, 2 to 4
        // for the extra units) with the quantity parsed back from the row's displayed text, so the
        // value sent is the formatted value the user sees.
        View.OnClickListener clickListener = view -> {
            EventBus eventBus = CalculatorEventUtils.getInstance();
            switch (view.getId()) {
                case R.id.unitLL:
                    unitLL.setBackgroundResource(R.drawable.shape_blue_line);
                    unit1LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit2LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit3LL.setBackgroundResource(R.drawable.shape_gray_line);
                    eventBus.post(new QuantityBatchMessage(position, 1, NumberUtils.getQuantityDouble(quantityTV.getText().toString())));
                    break;
                case R.id.unit1LL:
                    unitLL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit1LL.setBackgroundResource(R.drawable.shape_blue_line);
                    unit2LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit3LL.setBackgroundResource(R.drawable.shape_gray_line);
                    eventBus.post(new QuantityBatchMessage(position, 2, NumberUtils.getQuantityDouble(quantity1TV.getText().toString())));
                    break;
                case R.id.unit2LL:
                    unitLL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit1LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit2LL.setBackgroundResource(R.drawable.shape_blue_line);
                    unit3LL.setBackgroundResource(R.drawable.shape_gray_line);
                    eventBus.post(new QuantityBatchMessage(position, 3, NumberUtils.getQuantityDouble(quantity2TV.getText().toString())));
                    break;
                case R.id.unit3LL:
                    unitLL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit1LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit2LL.setBackgroundResource(R.drawable.shape_gray_line);
                    unit3LL.setBackgroundResource(R.drawable.shape_blue_line);
                    eventBus.post(new QuantityBatchMessage(position, 4, NumberUtils.getQuantityDouble(quantity3TV.getText().toString())));
                    break;
                case R.id.changeUnitBut:
                    // The change-unit case uses the five-argument message instead of an index. It
                    // sends the four displayed quantities together, in base, second, third and
                    // fourth unit order.
                    double quantity = NumberUtils.getQuantityDouble(quantityTV.getText().toString());
                    double quantity1 = NumberUtils.getQuantityDouble(quantity1TV.getText().toString());
                    double quantity2 = NumberUtils.getQuantityDouble(quantity2TV.getText().toString());
                    double quantity3 = NumberUtils.getQuantityDouble(quantity3TV.getText().toString());
                    eventBus.post(new QuantityBatchMessage(position, quantity, quantity1, quantity2, quantity3));
                    break;
            }
        };
        changeUnitBut.setOnClickListener(clickListener);
        unitLL.setOnClickListener(clickListener);
        unit1LL.setOnClickListener(clickListener);
        unit2LL.setOnClickListener(clickListener);
        unit3LL.setOnClickListener(clickListener);
        // A long press anywhere on the row posts its position. Returning false reports the long
        // click as not consumed.
        itemLL.setOnLongClickListener(view -> {
            CalculatorEventUtils.getInstance().post(new LongClickMessage(position));
            return false;
        });
    }
}
