/*
 * Renders each client plan as plain text lines built at bind time rather than through data
 * binding. A heading gives the client, handler and month, followed by one line for each of four
 * kinds of plan with its planned, in-progress and done figures. Kind names come from string
 * resources and are filled into one shared line format.
 */
package com.welbelor.aamvp.module.plan.bill;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.plan.TakeBillBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TakeBillItemBinding;

/**
 * One row per client plan: client, handler and month, then plan, progress and done of each kind.
 */
public class TakeBillAdapter extends BaseNewAdapter<TakeBillItemBinding, TakeBillBean> {

    @Override
    protected int getBindingXml() {
        return R.layout.take_bill_item;
    }

    @Override
    protected boolean areItemsTheSame(TakeBillBean oldItem, TakeBillBean newItem) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<TakeBillItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        TakeBillBean bean = list.get(position);
        ViewGroup root = (ViewGroup) holder.binding.getRoot();
        // Holders are reused, so the lines of the row bound before are removed first; without
        // this, every rebind would add five more lines.
        root.removeAllViews();
        Context context = root.getContext();
        addLine(root, context.getString(R.string.take_bill_head, bean.client, bean.manager, bean.billMonth));
        // The same format string serves all four kinds; only the label resource and the three
        // fields of that kind change.
        addLine(root, context.getString(R.string.take_bill_line, context.getString(R.string.take_bill_two_layer),
                bean.twoLayer, bean.twoLayerProgress, bean.twoLayerDone));
        addLine(root, context.getString(R.string.take_bill_line, context.getString(R.string.take_bill_many_layer),
                bean.manyLayer, bean.manyLayerProgress, bean.manyLayerDone));
        addLine(root, context.getString(R.string.take_bill_line, context.getString(R.string.take_bill_box),
                bean.box, bean.boxProgress, bean.boxDone));
        addLine(root, context.getString(R.string.take_bill_line, context.getString(R.string.take_bill_white_board),
                bean.whiteBoard, bean.whiteBoardProgress, bean.whiteBoardDone));
    }

    private void addLine(ViewGroup root, String text) {
        TextView line = new TextView(root.getContext());
        // Padding values are in pixels, not density-independent units.
        line.setPadding(24, 6, 24, 6);
        line.setText(text);
        root.addView(line);
    }
}
