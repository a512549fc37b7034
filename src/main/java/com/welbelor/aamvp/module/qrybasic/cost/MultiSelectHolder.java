/*
 * Renders one cost-type row through data binding: the layout is inflated once per holder, and
 * bindData sets the row's QryBean as the layout's item variable.
 */
package com.welbelor.aamvp.module.qrybasic.cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.databinding.MultiSelectItemBinding;

import java.util.List;

public class MultiSelectHolder extends BaseHolder<QryBean> {
    private MultiSelectItemBinding binding;

    public MultiSelectHolder(Context mContext, List<QryBean> mLists) {
        super(mContext, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        binding = MultiSelectItemBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(int position) {
        QryBean item = mLists.get(position);
        binding.setItem(item);
        // Applies the binding at once rather than on the next frame, so a reused row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
