/*
 * Shows notifications in a load-more list inside a swipe-refresh layout and forwards user actions
 * to the presenter. The list reloads through presenter.search on each resume and each
 * pull-to-refresh. Every result replaces the adapter with a new ItemAdapter over the list the
 * presenter passes in.
 */
package com.welbelor.aamvp.module.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class NotificationFragment extends LoadMoreListPresenterFragment<NotificationContract.Presenter>
        implements NotificationContract.View, AdapterView.OnItemLongClickListener {

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment,
                container, false);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // This fragment is both the click and the long-press listener, and it hands long presses
        // to the presenter below.
        contentLV.setOnItemClickListener(this);
        contentLV.setOnItemLongClickListener(this);
        contentLV.setDividerHeight(0);
        return view;
    }

    @Override
    public void bindData(ArrayList<Notification> list) {
        // The list passed in is the presenter's own data list, so later in-place edits to it show
        // up after notifyDataSetChanged.
        setAdapter(new ItemAdapter(getContext(), list));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.search();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity's onCreate attaches the presenter, and it runs before this fragment
        // resumes.
        presenter.search();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        return presenter.onItemLongClick(adapterView, itemView, position, id);
    }
}
