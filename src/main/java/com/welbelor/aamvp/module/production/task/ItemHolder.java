/*
 * Builds and fills one row of the production task list. getInflateView inflates the row, caches
 * its views and hides sections based on the tag the adapter passed in. bindData then copies a
 * TaskBean's fields into those views and stores the row position as the tag of the two clickable
 * areas. A tap on either area reads that position back and posts it as a ProcessClickMessage on
 * the production event bus, where the presenter handles it, so the holder never calls the
 * presenter directly.
 */
package com.welbelor.aamvp.module.production.task;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.event.ProductionEventUtils;
import com.welbelor.aamvp.module.production.messages.ProcessClickMessage;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<TaskBean> implements View.OnClickListener{


    private TextView processTV, standardTV, taskNumberTV, statusTV, modelTV, quantityTV;
    private TextView takeMaterialTV, quantityDoneTV, quantityDoneSentTV, quantityDoneStorageTV;//领料，完成，寄出，入库
    private TextView codeTV, productionTypeTV;//物料，製程類型
    private View line;
    private RelativeLayout titleRL;
    private LinearLayout bodyLL, fourLL, quantityLL;
    private ImageView selectIV;

    public ItemHolder(Context context, List<TaskBean> mLists, int tag) {
        super(context, mLists, tag);
    }

    @Override
    public View getInflateView(Context context) {
        View view = View.inflate(context, R.layout.production_task_item, null);
        titleRL = view.findViewById(R.id.titleRL);
        bodyLL = view.findViewById(R.id.bodyLL);
        selectIV = view.findViewById(R.id.selectIV);
        line = view.findViewById(R.id.line);
        fourLL = view.findViewById(R.id.fourLL);
        quantityLL = view.findViewById(R.id.quantityLL);
        quantityDoneStorageTV = view.findViewById(R.id.quantityDoneStorageTV);
        quantityDoneSentTV = view.findViewById(R.id.quantityDoneSentTV);
        quantityDoneTV = view.findViewById(R.id.quantityDoneTV);
        takeMaterialTV = view.findViewById(R.id.takeMaterialTV);
        statusTV = view.findViewById(R.id.statusTV);
        processTV = view.findViewById(R.id.processTV);
        modelTV = view.findViewById(R.id.modelTV);
        standardTV = view.findViewById(R.id.standardTV);
        productionTypeTV = view.findViewById(R.id.productionTypeTV);
        codeTV = view.findViewById(R.id.codeTV);
        quantityTV = view.findViewById(R.id.quantityTV);
        taskNumberTV = view.findViewById(R.id.taskNumberTV);
        // The hiding runs at inflate time, not on each bind, because the tag is fixed for every
        // row of one adapter. The start screen hides the quantity, the four-count block and the
        // quantity block. The done screen hides only the four-count block. Any other tag keeps all
        // of them.
        switch (tag) {
            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                quantityTV.setVisibility(View.GONE);
                fourLL.setVisibility(View.GONE);
                quantityLL.setVisibility(View.GONE);
                break;
            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                fourLL.setVisibility(View.GONE);
                break;
        }
        titleRL.setOnClickListener(this);
        bodyLL.setOnClickListener(this);
        // The selection icon and the divider are hidden for every tag.
        selectIV.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void bindData(int position) {
        TaskBean taskBean = mLists.get(position);

        taskNumberTV.setText(taskBean.getTask_number());
        // String.valueOf turns each count into text; a bare int passed to setText would be read as
        // a string resource id.
        quantityTV.setText(String.valueOf(taskBean.getQuantity()));
        codeTV.setText(taskBean.getCode());
        productionTypeTV.setText(taskBean.getType());
        standardTV.setText(taskBean.getStandard());
        modelTV.setText(taskBean.getModel());
        modelTV.setText(taskBean.getModel());
        processTV.setText(taskBean.getProcess());
        statusTV.setText(taskBean.getStatus());
        takeMaterialTV.setText(String.valueOf(taskBean.getQuantity_take()));//领料
        quantityDoneTV.setText(String.valueOf(taskBean.getQuantity_done()));//完成
        quantityDoneSentTV.setText(String.valueOf(taskBean.getQuantity_sent()));//寄出
        quantityDoneStorageTV.setText(String.valueOf(taskBean.getQuantity_storage()));//入庫

        // The position is re-tagged on every bind because a row view can be rebound to another
        // item, and onClick relies on this tag matching the current item.
        titleRL.setTag(position);
        bodyLL.setTag(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleRL:
            case R.id.bodyLL:
                // Both areas carry the same position, and the check only picks whichever one was
                // tapped. A null tag means bindData has not run for this row yet, so nothing is
                // posted.
                Object tag = (v.getId() == R.id.titleRL) ? titleRL.getTag() : bodyLL.getTag();
                if (tag != null) {
                    int position = (int)tag;
                    ProcessClickMessage message = new ProcessClickMessage(position);
                    ProductionEventUtils.getDefault().post(message);
                }
                break;
        }
    }
}
