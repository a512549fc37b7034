/*
 * RecyclerView adapter for the bill rows of the current recheck, built on RecheckBaseBillAdapter,
 * which supplies list and callback. The callback is the same for every row, so it is set once when
 * a view holder is created. The entity is bound again on every bind, because holders are recycled
 * across positions.
 */
package com.welbelor.aamvp.module.recheck;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.module.recheck.common.BillClickCallback;
import com.welbelor.aamvp.module.recheck.common.RecheckBaseBillAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckBillItemBinding;

/**
 * Bills taken into the current recheck; the callback is the row's delete button.
 */
public class RecheckBillAdapter extends RecheckBaseBillAdapter<RecheckBillAdapter.RecheckBillViewHolder> {

    RecheckBillAdapter(BillClickCallback clickCallback) {
        super(clickCallback);
    }

    @Override
    public RecheckBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        RecheckBillItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recheck_bill_item, parent, false);
        binding.setCallback(callback);
        return new RecheckBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecheckBillViewHolder holder, int position) {
        holder.binding.setEntity(list.get(position));
        // Applies the new entity at once, so a recycled row does not show the previous bill's
        // values for a frame.
        holder.binding.executePendingBindings();
    }

    static class RecheckBillViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder so onBindViewHolder can reach the row's binding without looking views
         * up again.
         */
        final RecheckBillItemBinding binding;

        RecheckBillViewHolder(RecheckBillItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
