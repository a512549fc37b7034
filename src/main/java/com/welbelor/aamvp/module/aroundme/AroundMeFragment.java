/*
 * Builds the map and the client list and sends the user's actions to the presenter. The locate
 * button and a pull to refresh both call onLocateClick, and row clicks go through the base class.
 * The presenter answers with bindData, which fills the list, and selectItem, which scrolls it.
 */
package com.welbelor.aamvp.module.aroundme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.fragment.MapListPresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 我的附近: a map with the clients near the device and the same clients as a list.
 */
public class AroundMeFragment extends MapListPresenterFragment<AroundMeContract.Presenter> implements AroundMeContract.View, View.OnClickListener {

    public static AroundMeFragment newInstance() {
        return new AroundMeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.around_me_fragment, container, false);

        // emptyTV, swipeLayout, contentLV and mapView are fields of MapListPresenterFragment; they
        // are only assigned here.
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (ListView) view.findViewById(R.id.contentLV);
        // Item clicks go to the base class, which forwards them to the presenter's onItemClick.
        contentLV.setOnItemClickListener(this);

        view.findViewById(R.id.locateIV).setOnClickListener(this);

        mapView = (MapView) view.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checked once the activity exists, since the check takes the activity rather than the
        // fragment.
        PermissionUtils.checkLocationPermission(getActivity());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.locateIV) {
            presenter.onLocateClick();
        }
    }

    @Override
    public void bindData(ArrayList<ClientBean> clientBeans) {
        // Each result gets a new ItemAdapter over its own list instead of updating the old one.
        setAdapter(new ItemAdapter(getContext(), clientBeans));
    }

    @Override
    public void selectItem(int position) {
        // ListView.setSelection scrolls the list so the row at that position is shown.
        contentLV.setSelection(position);
    }

    /**
     * A pull locates the device again, which searches around the new position.
     */
    @Override
    public void onRefresh() {
        // The base class handles the refresh first; then the device is located again.
        super.onRefresh();

        presenter.onLocateClick();
    }
}
