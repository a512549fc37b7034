/*
 * Holds one function-group row. Each holder owns a single nested BaseAdapter of Function items,
 * repoints it at the bound group's functions on every bind, then sets the group into the row's
 * binding.
 */
package com.welbelor.aamvp.module.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.module.main.base.BaseAdapter;
import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.MainModuleBinding;

import java.util.ArrayList;

public class ModuleHolder extends RecyclerView.ViewHolder {

    private MainModuleBinding mBinding;

    private final BaseAdapter<Function> productAdapter;

    ModuleHolder(View v) {
        super(v);
        mBinding = MainModuleBinding.bind(v);

        // 29: data binding variable id for the function item
        productAdapter = new BaseAdapter<>(R.layout.main_function_view, 29, new ArrayList<>());
    }

    public void setBinding(int variableId, FunctionClass object) {
        setBinding(variableId, object, null);
    }

    public void setBinding(int variableId, FunctionClass object, View.OnClickListener listener) {
        // The same adapter is reused across binds, and each bind replaces its list and listener;
        // the two-argument form passes a null listener.
        productAdapter.setListData(object.getFunctions());
        productAdapter.setListener(listener);
        mBinding.functionsList.setAdapter(productAdapter);

        mBinding.setVariable(variableId, object);
        // Applies the new variable at once, so the row shows the new group before RecyclerView
        // measures it.
        mBinding.executePendingBindings();
    }
}
