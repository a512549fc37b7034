/*
 * Loads and manages the data behind the edit screen as a one-shot AsyncTask, so each fragment
 * creates a new presenter. onPreExecute builds three click handlers on the main thread.
 * doInBackground fills the custom list and the class list through FunctionUtils and publishes the
 * custom, full and title adapters one at a time; onProgressUpdate hands each one to the fragment.
 * Click handlers and updateTitleSelect later change both lists. Each selection change is written
 * through FunctionUtils.updateCustomFunctions before the fragment refreshes.
 */
package com.welbelor.aamvp.module.main.edit;

import android.os.AsyncTask;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.GroupItemClickListener;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.main.adapter.ModuleAdapter;
import com.welbelor.aamvp.module.main.base.BaseAdapter;
import com.welbelor.aamvp.module.main.binding.ListViewModel;
import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class MainEditPresenter extends AsyncTask<Void, RecyclerView.Adapter, Void> {
    private MainEditFragment fragment;
    private GroupItemClickListener functionClickListener;
    private View.OnClickListener customClickListener;
    private View.OnClickListener titleClickListener;
    /**
     * Ordered user selection. Its Function objects are the same ones held inside functionClasses,
     * so select flags agree across both lists.
     */
    private ArrayList<Function> functionsCustom;
    private ArrayList<FunctionClass> functionClasses;

    public MainEditPresenter(MainEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        functionClickListener = new GroupItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPos, int id) {
                FunctionClass functionClass = functionClasses.get(groupPosition);
                Function function = functionClass.getFunctions().get(childPos);
                // A tap toggles the function: deselecting removes it, and selecting appends it at
                // the end of the custom list.
                if (function.getSelect()) {
                    function.setSelect(false);
                    functionsCustom.remove(function);
                    FunctionUtils.updateCustomFunctions(functionsCustom);
                } else {
                    // at most 7 custom functions
                    if (functionsCustom.size() >= 7) {
                        ToastUtils.showToast(fragment.getContext(), R.string.edit_my_menu_wrong);
                    } else {
                        function.setSelect(true);
                        // Removing first keeps a function from being listed twice if it was
                        // already present while unselected.
                        functionsCustom.remove(function);
                        functionsCustom.add(function);
                        // Persists the new order; the string this call returns is not used here.
                        FunctionUtils.updateCustomFunctions(functionsCustom);
                    }
                }
                fragment.notifyALL();
            }
        };
        customClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object object = view.getTag();
                // Tags on custom grid views hold their Function; views with any other tag are
                // ignored.
                if (object instanceof Function) {
                    Function function = (Function) object;
                    functionsCustom.remove(function);
                    function.setSelect(false);
                    FunctionUtils.updateCustomFunctions(functionsCustom);
                    fragment.notifyALL();
                }
            }
        };
        titleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object object = view.getTag();
                if (object instanceof FunctionClass) {
                    // The tag must be the same FunctionClass instance held in functionClasses for
                    // indexOf to find it.
                    int pos = functionClasses.indexOf(object);
                    fragment.updateTitleUI(pos, true);
                    fragment.smoothMoveToPosition(pos);
                }
            }
        };
    }

    @Override
    protected Void doInBackground(Void... voids) {
        functionsCustom = new ArrayList<>();
        FunctionUtils.addCustomFunction(functionsCustom);
        BaseAdapter baseAdapter = new BaseAdapter(R.layout.main_function_view, 29, functionsCustom);
        baseAdapter.setDragListener(fragment);
        baseAdapter.setListener(customClickListener);
        // The custom grid is published first, so it appears before the class list is built.
        publishProgress(baseAdapter, null, null);

        // The ViewModel is scoped to the fragment.
        ListViewModel model = ViewModelProviders.of(fragment).get(ListViewModel.class);

        functionClasses = new ArrayList<>();
        FunctionUtils.initFunctions(functionClasses, functionsCustom);
        // When any classes are loaded, the first class title starts highlighted.
        if (null != functionClasses && functionClasses.size() > 0) {
            FunctionClass functionClass = functionClasses.get(0);
            functionClass.setSelected(true);
        }
        model.updateData(functionClasses);

        // The full-list adapter reads model.getArrayList() and is also stored in the model.
        ModuleAdapter adapter = new ModuleAdapter(R.layout.main_module, 30, model.getArrayList());
        adapter.setListener(functionClickListener);
        model.setAdapter(adapter);
        publishProgress(null, adapter, null);

        // The title adapter shares functionClasses, so flags set by updateTitleSelect show after
        // notifyDataSetChanged.
        BaseAdapter titleAdapter = new BaseAdapter(R.layout.main_title, 80, functionClasses);
        titleAdapter.setListener(titleClickListener);
        publishProgress(null, null, titleAdapter);
        return null;
    }

    @Override
    protected void onProgressUpdate(RecyclerView.Adapter... values) {
        super.onProgressUpdate(values);
        // Each publishProgress call fills three slots with one non-null adapter, and the slot
        // position picks the init method. For example, (null, adapter, null) runs only
        // initFullFunction.
        if (values.length == 3) {
            BaseAdapter adapter = (BaseAdapter) values[0];
            if (null != adapter) {
                fragment.initCustomFunction(adapter);
            }
            RecyclerView.Adapter fullAdapter = values[1];
            if (null != fullAdapter) {
                fragment.initFullFunction(fullAdapter);
            }
            RecyclerView.Adapter titleAdapter = values[2];
            if (null != titleAdapter) {
                fragment.initTitle(titleAdapter);
            }
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }

    /**
     * Clears every class's flag, then sets the one at pos, leaving exactly one class selected; pos
     * must be a valid index.
     */
    public void updateTitleSelect(int pos) {
        for (FunctionClass functionClass : functionClasses) {
            functionClass.setSelected(false);
        }
        FunctionClass functionClass = functionClasses.get(pos);
        functionClass.setSelected(true);
    }


    /**
     * Writes the current selection through FunctionUtils and returns the string it produces for
     * the activity result.
     */
    public String getCustomFunctions() {
        return FunctionUtils.updateCustomFunctions(functionsCustom);
    }

    /**
     * Called from the fragment's onDestroy.
     */
    public void onDestroy() {
        fragment = null;
    }
}
