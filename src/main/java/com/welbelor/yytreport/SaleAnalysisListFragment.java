/*
 * Shows the current rows as a list on the second page of the pager. setList stores the rows,
 * creates the adapter on its first call and hands later lists to setDataSet. It uses listView, so
 * it must run after onCreateView.
 */
package com.welbelor.yytreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class SaleAnalysisListFragment extends Fragment{
    View view;
    ListView listView;
    public SaleAnalysisAdapter adapter;
     List<SaleAnalysisBean> list=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.sale_analysis_layout_list,container,false);
        listView=(ListView)view.findViewById(R.id.listView);
        return view;
    }

    public List<SaleAnalysisBean> getList() {
        return list;
    }

    public void setList(List<SaleAnalysisBean> list) {
        this.list = list;

        // The adapter is created only once, so later calls reuse the same adapter and only replace
        // its data.
        if (adapter==null){
            adapter=new SaleAnalysisAdapter(getContext(),list);
            listView.setAdapter(adapter);
        } else {
            adapter.setDataSet(list);
        }

    }
}
