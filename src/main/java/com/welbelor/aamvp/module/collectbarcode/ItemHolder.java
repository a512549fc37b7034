/*
 * Draws one barcode row and turns taps on it into event-bus messages for the presenter. bindData
 * stores the row's position in the tags of the unit area and the barcode text, and onClick reads
 * it back: a barcode tap posts a ScanMessage and a unit-area tap posts a SelectMessage.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welbelor.aamvp.bean.barcode.UnitBarcodeBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.event.CollectBarcodeEventUtils;
import com.welbelor.aamvp.module.collectbarcode.messages.ScanMessage;
import com.welbelor.aamvp.module.collectbarcode.messages.SelectMessage;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<UnitBarcodeBean> implements View.OnClickListener{

    private LinearLayout bgLL;

    private TextView unitTV;
    private TextView barcodeTV;
    private RadioButton selectRB;

    private LinearLayout unitLL;

    /**
     * Background colour for the selected row, read from resources when the view is inflated.
     */
    private int gray;

    public ItemHolder(Context context, List<UnitBarcodeBean> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        gray = context.getResources().getColor(R.color.gray_light_color);

        View view = View.inflate(context, R.layout.collect_barcode_item, null);

        bgLL = (LinearLayout) view.findViewById(R.id.bgLL);

        unitTV = (TextView) view.findViewById(R.id.unitTV);
        barcodeTV = (TextView) view.findViewById(R.id.barcodeTV);
        selectRB = (RadioButton) view.findViewById(R.id.selectRB);

        unitLL = (LinearLayout) view.findViewById(R.id.unitLL);
        // Only these two views listen for clicks; onClick tells them apart by view id.
        unitLL.setOnClickListener(this);
        barcodeTV.setOnClickListener(this);

        return view;
    }

    @Override
    public void bindData(int position) {
        UnitBarcodeBean bean = mLists.get(position);
        unitTV.setText(bean.unitName);
        barcodeTV.setText(bean.barcode);

        // Unselected rows get -1 as the colour int, which is 0xFFFFFFFF, opaque white.
        bgLL.setBackgroundColor(bean.isSelected ? gray : -1);
        selectRB.setChecked(bean.isSelected);

        // Tags are rewritten on every bind because holders are reused for other positions; onClick
        // casts them back to Integer.
        unitLL.setTag(position);
        barcodeTV.setTag(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.barcodeTV) {
            ScanMessage message = new ScanMessage();
            message.position = (Integer) v.getTag();
            CollectBarcodeEventUtils.getDefault().post(message);
        } else if (id == R.id.unitLL) {
            SelectMessage message = new SelectMessage();
            message.position = (Integer) v.getTag();
            CollectBarcodeEventUtils.getDefault().post(message);
        }
    }
}
