/*
 * Recycler adapter for the bill search list, built on RecheckBaseBillAdapter, which supplies the
 * list and the click callback used here. Each row inflates recheck_search_bill_item through data
 * binding. The callback is set once per holder when it is created, while the bill is rebound on
 * every bind and flushed with executePendingBindings, so a recycled row shows its new bill at
 * once.
 */
package com.welbelor.aamvp.module.recheck.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.module.recheck.common.BillClickCallback;
import com.welbelor.aamvp.module.recheck.common.RecheckBaseBillAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckSearchBillItemBinding;

public class SearchBillAdapter extends RecheckBaseBillAdapter<SearchBillAdapter.RecheckFilterViewHolder> {

    SearchBillAdapter(BillClickCallback clickCallback) {
        super(clickCallback);
    }

    @Override
    public RecheckFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecheckSearchBillItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recheck_search_bill_item,
                parent, false);
        binding.setCallback(callback);
        return new RecheckFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecheckFilterViewHolder holder, int position) {
        holder.binding.setEntity(list.get(position));
        holder.binding.executePendingBindings();
    }

    static class RecheckFilterViewHolder extends RecyclerView.ViewHolder {
        final RecheckSearchBillItemBinding binding;

        RecheckFilterViewHolder(RecheckSearchBillItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
