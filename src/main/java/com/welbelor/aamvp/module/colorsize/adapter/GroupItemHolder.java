/*
 * Builds the child view of one group: a grid of the group's items inside a RelativeLayout
 * container. The grid is cached on the group bean, so it is inflated once per group and reattached
 * on later binds. A click on a grid cell calls the group's itemListener with the group position
 * and the cell position.
 */
package com.welbelor.aamvp.module.colorsize.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.view.StaggeredTextGridView;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class GroupItemHolder extends BaseHolder<ColorSizeGroupBean> {

    private StaggeredTextGridView itemGV;
    private RelativeLayout rl;

    private Context context;

    public GroupItemHolder(Context context, List<ColorSizeGroupBean> mLists) {
        super(context, mLists);
        this.context = context;
    }

    @Override
    public View getInflateView(Context context) {
        rl = new RelativeLayout(context);
        return rl;
    }

    @Override
    public void bindData(final int position) {
        if (position < mLists.size()) {
            // Empties the container first, so a recycled holder never shows two groups' grids at
            // once.
            rl.removeAllViews();
            final ColorSizeGroupBean colorSizeGroupBean = mLists.get(position);

            // reuse the cached child view unless it is still attached elsewhere
            if (colorSizeGroupBean.view != null && colorSizeGroupBean.view.getParent() == null) {
                rl.addView(colorSizeGroupBean.view);
            } else {
                View root = View.inflate(context, R.layout.color_size_group_child_item, null);
                itemGV = (StaggeredTextGridView) root.findViewById(R.id.itemGV);
                ItemAdapter adapter = new ItemAdapter(context, colorSizeGroupBean.list);
                itemGV.setAdapter(adapter);
                itemGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // The group position is captured when the grid is built and stays with the
                        // cached view; tag 0 marks an item click.
                        colorSizeGroupBean.itemListener.onItemClick(position, pos, 0);
                    }
                });
                adapter.notifyDataSetChanged();
                rl.addView(root);
                colorSizeGroupBean.view = root;
            }
        }
    }
}
