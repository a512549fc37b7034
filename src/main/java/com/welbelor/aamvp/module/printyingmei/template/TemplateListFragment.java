/*
 * Shows the template list and returns the chosen template to the caller. A tap puts the bean in
 * the "OBJECT_TEMPLATE" extra, sets result code 101 and finishes the activity. The list comes
 * through setTempList, which must run before onActivityCreated, is pushed into
 * TemplateListViewModel there and reaches the adapter through a LiveData observer.
 */
package com.welbelor.aamvp.module.printyingmei.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.YingMeiTemplateListFragmentBinding;

import java.util.List;

public class TemplateListFragment extends ViewModelFragment {

    public static final String TAG = "TemplateListFragment";
    private TemplateListViewModel viewModel;
    private YingMeiTemplateListFragmentBinding mBinding;
    private TemplateAdapter adapter;
    private List<TemplatePrintBean> tempList;

    public static TemplateListFragment newInstance() {
        return new TemplateListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the header title before the view is inflated.
        updateHeader(R.string.template_select, 0);
        mBinding = YingMeiTemplateListFragmentBinding.inflate(inflater, container, false);
        // Tapping a row ends the screen, so the user can pick only one template per visit.
        adapter = new TemplateAdapter(bean -> getActivity(activity -> {
            Intent intent = new Intent();
            intent.putExtra("OBJECT_TEMPLATE", bean);
            activity.setResult(101, intent);
            activity.finish();
        }));
        mBinding.list.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(TemplateListViewModel.class);
        // A null list leaves the adapter as it is but still shows the empty state. An empty list
        // goes to the adapter and also counts as empty.
        viewModel.getTemplateLiveData().observe(this, list -> {
            if (list != null) {
                adapter.setList(list);
            }
            mBinding.setIsEmpty(list == null || list.size() <= 0);
            mBinding.executePendingBindings();
        });
        // Pushes the list handed over by the activity; after recreation tempList is null here, so
        // the list retained in the ViewModel is kept.
        if (tempList != null || viewModel.getTemplateLiveData().getValue() == null) {
            viewModel.updateTemplate(tempList);
        }
    }

    /**
     * Takes effect only when called before onActivityCreated, which is when the list is pushed
     * into the ViewModel.
     */
    public void setTempList(List<TemplatePrintBean> tempList) {
        this.tempList = tempList;
    }

}
