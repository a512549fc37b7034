/*
 * Shows the chosen client's details, a Baidu map and a swipe-refreshable list of nearby clients,
 * and passes locate-icon, address and list clicks to the presenter. The presenter drives it: it
 * calls showClient and hideOverdue to fill the details area, calls bindData once with the list it
 * keeps filling, and calls getMap to draw markers. Pull-to-refresh restarts the presenter's
 * search.
 */
package com.welbelor.aamvp.module.clientneardetail;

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
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 客户周边信息
 *
 */
public class ClientNearFragment extends MapListPresenterFragment<ClientNearContract.Presenter> implements ClientNearContract.View, View.OnClickListener {

    /**
     * These are bound in onCreateView, so presenter calls such as showClient and hideOverdue have
     * to come after the view exists.
     */
    private TextView contactAddressTV, contactTelephoneTV, contactPersonTV, totalTitleTV, totalMoneyTV, nameTV;

    public static ClientNearFragment newInstance() {
        return new ClientNearFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_near_fragment, container, false);

        // emptyTV, swipeLayout, contentLV and mapView are not declared here, so they are fields
        // inherited from MapListPresenterFragment that get their values in this method.
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (ListView) view.findViewById(R.id.contentLV);
        contentLV.setOnItemClickListener(this);

        ImageView locateIV = (ImageView) view.findViewById(R.id.locateIV);
        // The fragment itself is the listener, and onClick tells the locate icon and the address
        // apart by view id.
        locateIV.setOnClickListener(this);

        mapView = (MapView) view.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);

        contactAddressTV = (TextView) view.findViewById(R.id.contactAddressTV);
        contactAddressTV.setOnClickListener(this);

        contactTelephoneTV = (TextView) view.findViewById(R.id.contactTelephoneTV);

        contactPersonTV = (TextView) view.findViewById(R.id.contactPersonTV);

        totalTitleTV = (TextView) view.findViewById(R.id.totalTitleTV);
        totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);

        nameTV = (TextView) view.findViewById(R.id.nameTV);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PermissionUtils.checkLocationPermission(getActivity());
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.locateIV) {
            presenter.onLocateClick();
        } else if (i == R.id.contactAddressTV) {
            presenter.showMap();
        }
    }

    @Override
    public void bindData(ArrayList<ClientBean> clientBeanArrayList, boolean isOverdue) {
        // The adapter gets the presenter's own list, so later adds and clears on it show up after
        // notifyDataSetChanged without a new adapter being built.
        setAdapter(new ItemAdapter(getContext(), clientBeanArrayList, isOverdue));
    }

    @Override
    public void bindData(ArrayList<ClientBean> clientBeanArrayList) {

    }

    @Override
    public void showClient(ClientBean currentClient) {
        // Only the address is underlined, because it is the tap target that opens the external map
        // through showMap.
        contactAddressTV.setText(StringUtils.getUnderLineString(currentClient.contactAddress));
        contactTelephoneTV.setText(currentClient.contactTelephone);
        contactPersonTV.setText(currentClient.contactPersonName);
        totalMoneyTV.setText(NumberUtils.formatMoneyString(currentClient.totalMoney));
        nameTV.setText(currentClient.clientName);
    }

    @Override
    public void selectItem(int position) {
        // setSelection scrolls the list to the row, while the row's highlight comes from
        // ClientBean.isSelected in ItemHolder.
        contentLV.setSelection(position);
    }

    @Override
    public void hideOverdue() {
        totalTitleTV.setVisibility(View.GONE);
        totalMoneyTV.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // A refresh runs a full new search, which clears the list and the map first.
        presenter.search();
    }
}
