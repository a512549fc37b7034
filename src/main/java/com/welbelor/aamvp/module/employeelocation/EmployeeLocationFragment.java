/*
 * Shows employees as a numbered list next to a Baidu map, with both created in onCreateView.
 * Pull-to-refresh asks the presenter to search again. bindData wraps the presenter's own list in a
 * new adapter, so later in-place changes to that list appear once notifyDataSetChanged is called.
 */
package com.welbelor.aamvp.module.employeelocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.common.base.fragment.MapListPresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class EmployeeLocationFragment extends MapListPresenterFragment<EmployeeLocationContract.Presenter> implements EmployeeLocationContract.View {
    public static EmployeeLocationFragment newInstance() {
        return new EmployeeLocationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.employee_location_fragment, container, false);

        emptyTV = (TextView) view.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();

        contentLV = (ListView) view.findViewById(R.id.contentLV);
        // The fragment itself handles row clicks on the list.
        contentLV.setOnItemClickListener(this);

        mapView = (MapView) view.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reruns the full search, which clears the map markers, the list and the
        // selection before fetching again.
        presenter.search();
    }

    @Override
    public void bindData(ArrayList<EmployeeBean> employeeBeans) {
        // The adapter keeps the same list object the presenter fills, not a copy.
        setAdapter(new ItemAdapter(getContext(), employeeBeans));
    }

    @Override
    public void selectItem(int position) {
        // This only scrolls the list. The row highlight comes from the bean's isSelected flag,
        // which ItemHolder reads when the list is redrawn.
        contentLV.setSelection(position);
    }
}
