/*
 * Binds each product row with the shared pick callback and with whether the colour and size fields
 * show. That flag is read from DBVersionUtils on every bind.
 */
package com.welbelor.aamvp.module.recheck.find;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.common.adapter.BaseNewAdapter;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.recheck.common.ProductClickCallBack;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckFindProductItemBinding;

/**
 * Products of the recheck that match the search; a tap picks one.
 */
public class FindProductAdapter extends BaseNewAdapter<RecheckFindProductItemBinding, RecheckProductBean> {

    private final ProductClickCallBack clickCallBack;

    FindProductAdapter(ProductClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    protected int getBindingXml() {
        return R.layout.recheck_find_product_item;
    }

    @Override
    protected boolean areItemsTheSame(RecheckProductBean oldItem, RecheckProductBean newItem) {
        // Returning false means no old item is ever treated as the same as a new one.
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<RecheckFindProductItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setProduct(list.get(position));
        holder.binding.setCallback(clickCallBack);
        // Read on each bind, so a change to the flag shows up as rows are bound again.
        holder.binding.setIsShowColorSize(DBVersionUtils.isHaveSizeColor());
        holder.binding.executePendingBindings();
    }
}
