/*
 * Feeds banner images to a RecyclerView as an endless strip: the item count is Integer.MAX_VALUE
 * and every position wraps onto the banner list before ADHolder binds it.
 */
package com.welbelor.aamvp.module.main.ad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.banner.Banner;

import java.util.List;

public class ADAdapter extends RecyclerView.Adapter<ADHolder> {
    private List<Banner> listData;
    private int layoutId;

    public ADAdapter(int layoutId, List<Banner> listData) {
        this.listData = listData;
        this.layoutId = layoutId;
    }

    @Override
    public ADHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ADHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ADHolder holder, int position) {
        // The position wraps by modulo, so with 3 banners position 7 shows banner 1; the list must
        // be non-empty because its size is the divisor.
        final Banner object = listData.get(position % listData.size());
        holder.setBinding(object);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

}
