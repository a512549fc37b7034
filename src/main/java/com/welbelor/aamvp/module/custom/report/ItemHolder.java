/*
 * Builds one list row from a DefineBean's style definition, then fills it for each position from a
 * list of strings. getInflateView lays out one horizontal row per style list and pairs the style
 * entries two at a time into equally weighted cells. The first entry of each pair is a label whose
 * text and colours come from its StyleBean; the second is a value view. Only the value views are
 * collected into values, in layout order, and bindData writes the position's strings into them by
 * index. getInflateView must therefore run before bindData on the same holder.
 */
package com.welbelor.aamvp.module.custom.report;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.bean.style.StyleBean;
import com.welbelor.aamvp.bean.style.StyleDetail;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder extends BaseHolder<ArrayList<String>> {
    public ItemHolder(final Context context, List<ArrayList<String>> mLists, DefineBean defineBean) {
        super(context, mLists, defineBean);
    }

    /**
     * Value TextViews in creation order; index i here receives string i of the bound list.
     */
    private ArrayList<TextView> values;

    @Override
    public View getInflateView(Context context) {
        // Without a definition no view is built and values is never set.
        if (defineBean == null) {
            return null;
        }
        values = new ArrayList<>();
        Resources resources = context.getResources();
        // Pixel size, later applied with COMPLEX_UNIT_PX so that it is not scaled again.
        final float textSize = resources.getDimensionPixelOffset(R.dimen.text_size);
        final int textColor = resources.getColor(R.color.gray_dark_color);
        LinearLayout mainView = (LinearLayout) View.inflate(context, R.layout.custom_report_item_fragment, null);
        List<List<StyleBean>> styles = defineBean.getStyle();
        for (List<StyleBean> style : styles) {
            // 整行内容
            int columnCount = style.size();
            // Number of label/value cells, rounding up: 5 entries give 5/2 + 5%2 = 3 cells, the
            // last with only a label, while an empty style list gives 0 cells and an empty row.
            int size = columnCount / 2 + columnCount % 2;
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Each cell gets weight 1, so a weight sum equal to the cell count splits the width
            // evenly.
            layout.setWeightSum(size);
            for (int i = 0; i < size; i++) {
                StyleBean styleLeftBean = style.get(i * 2);
                int position = i * 2 + 1;
                // With an odd count the last pair has no right entry, and no value view is created
                // for it.
                StyleBean styleRightBean = position < columnCount ? style.get(position) : null;
                // 每小行内容 // 一行两个textview
                LinearLayout itemView = new LinearLayout(context);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParams.weight = 1.0f;
                itemParams.gravity = Gravity.CENTER_VERTICAL;
                itemView.setLayoutParams(itemParams);
                itemView.setOrientation(LinearLayout.HORIZONTAL);
                itemView.setPadding(5, 5, 5, 5);
                // 第一个 item
                TextView leftView = new TextView(context);
                leftView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                leftView.setPadding(5, 5, 5, 5);
                leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                leftView.setTextColor(textColor);
                if (styleLeftBean != null) {
                    // 判断 style
                    leftView.setText(styleLeftBean.getContent());
                    StyleDetail styleDetail = styleLeftBean.getStyle();
                    if (styleDetail != null) {
                        String textColorHex = styleDetail.getColor();
                        if (!TextUtils.isEmpty(textColorHex)) {
                            // The "0x" prefix is turned into the "#" that Color.parseColor reads,
                            // so "0xFF0000" becomes "#FF0000"; parseColor throws
                            // IllegalArgumentException for strings it cannot parse.
                            leftView.setTextColor(Color.parseColor(textColorHex.replace("0x", "#")));
                        }
                        String backColorHex = styleDetail.getBackgroundcolor();
                        if (!TextUtils.isEmpty(backColorHex)) {
                            leftView.setBackgroundColor(Color.parseColor(backColorHex.replace("0x", "#")));
                        }
                    }
                }
                itemView.addView(leftView);
                if (styleRightBean != null) {
                    // The right view gets no text here, because bindData supplies it. MATCH_PARENT
                    // lets it take the width the label leaves.
                    TextView rightView = new TextView(context);
                    rightView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    rightView.setPadding(5, 5, 5, 5);
                    rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    rightView.setTextColor(textColor);
                    StyleDetail styleDetail = styleRightBean.getStyle();
                    if (styleDetail != null) {
                        String textColorHex = styleDetail.getColor();
                        if (!TextUtils.isEmpty(textColorHex)) {
                            rightView.setTextColor(Color.parseColor(textColorHex.replace("0x", "#")));
                        }
                        String backColorHex = styleDetail.getBackgroundcolor();
                        if (!TextUtils.isEmpty(backColorHex)) {
                            rightView.setBackgroundColor(Color.parseColor(backColorHex.replace("0x", "#")));
                        }
                    }
                    // Adding in loop order makes the index in values follow the row-by-row order
                    // of value cells across all rows.
                    values.add(rightView);
                    itemView.addView(rightView);
                }
                layout.addView(itemView);
            }
            mainView.addView(layout);
        }
        return mainView;
    }

    @Override
    public void bindData(int position) {
        final ArrayList<String> list = mLists.get(position);
        int size = values.size();
        int listSize = list.size();
        // Binds only when the list fits the value views. A longer list leaves every view as it
        // was. A shorter one, say 3 strings for 4 views, sets the first 3 and keeps earlier text
        // in the rest.
        if (listSize <= size) {
            for (int i = 0; i < listSize; i++) {
                values.get(i).setText(list.get(i));
            }
        }
    }

}
