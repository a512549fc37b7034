/*
 * Shows a map above a refreshable list of candidate places and forwards user input to the
 * presenter. onCreateView looks up the list, refresh layout, map and locate button and sets up
 * their listeners. The presenter later fills the list through bindData and reads the map through
 * getMap. Both the locate button and pull-to-refresh start a fresh locate in the presenter.
 */
package com.welbelor.aamvp.module.clientlocate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.bean.client.LatLngBean;
import com.welbelor.aamvp.common.base.fragment.MapListPresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ClientLocateFragment extends MapListPresenterFragment<ClientLocateContract.Presenter>
        implements ClientLocateContract.View, View.OnClickListener {

    public static ClientLocateFragment newInstance() {
        return new ClientLocateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_locate_fragment, container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (ListView) view.findViewById(R.id.contentLV);
        contentLV.setOnItemClickListener(this);
        mapView = (MapView) view.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);

        ImageView locateIV = (ImageView) view.findViewById(R.id.locateIV);
        locateIV.setOnClickListener(this);
        return view;
    }

    @Override
    public void bindData(ArrayList<LatLngBean>   lists) {
        // A new adapter wraps the given list on each call; it keeps that same list, so later
        // selection changes made in it appear after notifyDataSetChanged.
        setAdapter(new LocateAdapter(getContext(), lists));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.locateIV) {
            presenter.onLocateClick();
        }
    }

    @Override
    public void onRefresh() {
        // The base refresh handling runs first, then a new locate discards and rebuilds the list.
        super.onRefresh();
        presenter.onLocateClick();
    }
}
