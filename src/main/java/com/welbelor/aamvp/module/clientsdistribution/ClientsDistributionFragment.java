/*
 * Builds a layout of a map plus a refreshable list and forwards user actions to the presenter. The
 * locate icon calls onLocateClick, pull-to-refresh triggers search, and list taps go to the item
 * listener this fragment inherits. The presenter pushes data back through bindData, which wraps
 * its list in an ItemAdapter, and through selectItem, which scrolls the list to a row.
 */
package com.welbelor.aamvp.module.clientsdistribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.fragment.MapListPresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientsDistributionFragment extends MapListPresenterFragment<ClientsDistributionContract.Presenter>
        implements ClientsDistributionContract.View, View.OnClickListener {


    public static ClientsDistributionFragment newInstance() {
        return new ClientsDistributionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.store_distribution_fragment, container, false);
        emptyTV = (TextView) root.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) root.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (ListView) root.findViewById(R.id.contentLV);
        contentLV.setOnItemClickListener(this);

        ((ImageView) root.findViewById(R.id.locateIV)).setOnClickListener(this);

        mapView = (MapView) root.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the locate icon is handled; clicks from any other view routed here are ignored.
            case R.id.locateIV: {
                presenter.onLocateClick();
            }
            break;
        }
    }

    @Override
    public void bindData(ArrayList<ClientBean> adapterData) {
        // The adapter wraps the presenter's own list, so later changes to that list appear after
        // notifyDataSetChanged without rebinding.
        setAdapter(new ItemAdapter(getContext(), adapterData));
    }

    @Override
    public void selectItem(int index) {
        contentLV.setSelection(index);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then a full search that clears and reloads every list and
        // marker.
        super.onRefresh();
        presenter.search();
    }
}
