package com.welbelor.aamvp.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.main.adapter.ModuleAdapter;
import com.welbelor.aamvp.module.main.base.BaseAdapter;
import com.welbelor.aamvp.module.main.binding.ListViewModel;
import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.main.edit.MainEditActivity;
import com.welbelor.aamvp.module.web.WebShow;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.MainFragmentBinding;

import java.util.ArrayList;

/**
 * 功能中心: the user's common functions, editable on MainEditActivity, above every function the
 * user may open, grouped by class.
 */
public class MainFragment extends BaseFragment {

    private MainFragmentBinding binding;
    private RecyclerView customRV;
    private BaseAdapter<Function> customAdapter;
    private final ArrayList<Function> functionsCustom = new ArrayList<>();
    private ListViewModel model;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainFragmentBinding.inflate(inflater, container, false);
        View content = inflater.inflate(R.layout.main_fragment_content, (ViewGroup) binding.getRoot(), true);

        customRV = content.findViewById(R.id.customRV);
        // 29: data binding variable id for the function item
        customAdapter = new BaseAdapter<>(R.layout.main_function_view, 29, functionsCustom);
        customAdapter.setListener(v -> {
            if (v.getTag() instanceof Function) {
                openFunction((Function) v.getTag());
            }
        });
        customRV.setAdapter(customAdapter);

        content.findViewById(R.id.editTV).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainEditActivity.class);
            // The edit screen gives its common list the height this one has.
            intent.putExtra(Constant.FUNCTIONS_CUSTOM_HEIGHT, customRV.getHeight());
            startActivityForResult(intent, Constant.FUNCTIONS_CUSTOM_CALLBACK);
        });

        model = ViewModelProviders.of(this).get(ListViewModel.class);
        // 30: data binding variable id for the function class
        ModuleAdapter adapter = new ModuleAdapter(R.layout.main_module, 30, model.getArrayList());
        adapter.setListener((groupPosition, childPos, id) -> {
            ArrayList<Function> functions = model.getArrayList().get(groupPosition).getFunctions();
            if (childPos >= 0 && childPos < functions.size()) {
                openFunction(functions.get(childPos));
            }
        });
        model.setAdapter(adapter);
        RecyclerView functionsList = content.findViewById(R.id.functionsList);
        functionsList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFunctions();
    }

    private void loadFunctions() {
        FunctionUtils.addCustomFunction(functionsCustom);
        customAdapter.notifyDataSetChanged();
        ArrayList<FunctionClass> functionClasses = new ArrayList<>();
        FunctionUtils.initFunctions(functionClasses);
        model.updateData(functionClasses);
    }

    /**
     * The edit screen saves the common functions before it returns, so they are read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.FUNCTIONS_CUSTOM_CALLBACK && resultCode == Constant.FUNCTIONS_CUSTOM_CALLBACK) {
            loadFunctions();
        }
    }

    /**
     * A web app opens in WebShow; any other function opens the screen its class name gives, else
     * the screen of its permission code, with the code's EnumCenter as the screens expect.
     */
    private void openFunction(Function function) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(function.getWebUrl())) {
            Intent intent = new Intent(context, WebShow.class);
            intent.putExtra(Constant.WEB_SHOW, function.getWebUrl());
            intent.putExtra(Constant.WEB_SHOW_TITLE, function.getName());
            startActivity(intent);
            return;
        }
        EnumCenter enumCenter = EnumCenter.getEnumCenterOfPermission(function.getPermission());
        Class<?> cls = enumCenter == null ? null : enumCenter.GetEnumCenterClass();
        if (!TextUtils.isEmpty(function.getClassName())) {
            try {
                cls = Class.forName(function.getClassName());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (cls == null) {
            ToastUtils.showToast(context, getString(R.string.function_unavailable, function.getName()));
            return;
        }
        Intent intent = new Intent(context, cls);
        if (enumCenter != null) {
            intent.putExtra("attributes", enumCenter);
            intent.putExtra("EnumCenter", enumCenter);
        }
        startActivity(intent);
    }
}
