/*
 * Shows one selectable item per row through data binding and copies the row's checkbox state back
 * into that item. The list's owner therefore sees selections without a click handler.
 */
package com.welbelor.aamvp.module.qrybasic.print;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.databinding.SelectBoldItemBinding;

import java.util.List;

public class SelectItemHolder<T extends SelectItemInterface> extends BaseHolder<T> {
    private SelectBoldItemBinding binding;

    public SelectItemHolder(Context context, List<T> mLists) {
        super(context, mLists);
    }

    @Override
    public View getInflateView(Context context) {
        binding = SelectBoldItemBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(final int position) {
        final T item = mLists.get(position);
        // The old listener is removed first, so binding a recycled row to a new item does not fire
        // it and overwrite the previous item's selection.
        binding.selectButton.setOnCheckedChangeListener(null);
        binding.setVariable(55, item);
        // Applies the binding at once, so the checkbox shows this item's state before the new
        // listener is attached.
        binding.executePendingBindings();
        binding.selectButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the same object the list owner holds, which is what
                // BoldSelectPresenter reads when building its result.
                item.setSelect(isChecked);
            }
        });
    }
}
