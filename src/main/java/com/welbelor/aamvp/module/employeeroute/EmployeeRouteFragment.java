/*
 * Draws the route screen and forwards its taps to the presenter. The presenter fills the seek bar
 * with the day's route points. Moving the thumb, or stepping it with the up and down arrows, looks
 * up that point, asks the presenter to place the marker there and shows the point's time in the
 * time label. The stay-point list, loading overlay, date label and Next button change only through
 * the contract methods the presenter calls.
 */
package com.welbelor.aamvp.module.employeeroute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.bean.LocationBean;
import com.welbelor.aamvp.common.base.fragment.MapPresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class EmployeeRouteFragment extends MapPresenterFragment<EmployeeRouteContract.Presenter> implements EmployeeRouteContract.View, View.OnClickListener {



    private RelativeLayout loadingRL;

    private TextView nextTV;
    private LinearLayout dateSelectLL;
    private TextView dateTV;
    private TextView previousTV;
    private ImageView upIV;
    private SeekBar seekBar;
    private ImageView downIV;
    private TextView timeTV;
    private RelativeLayout stayRL;
    private RecyclerView stayListRV;

    /**
     * Points behind the seek bar, indexed by progress; null until a non-empty list arrives, and
     * null again after clearUI.
     */
    private ArrayList<LocationBean> points;

    public static EmployeeRouteFragment newInstance() {
        return new EmployeeRouteFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.employee_route_fragment, container, false);

        loadingRL = view.findViewById(R.id.loadingRL);
        nextTV = view.findViewById(R.id.nextTV);
        nextTV.setOnClickListener(this);
        dateSelectLL = view.findViewById(R.id.dateSelectLL);
        dateSelectLL.setOnClickListener(this);
        dateTV = view.findViewById(R.id.dateTV);
        previousTV = view.findViewById(R.id.previousTV);
        previousTV.setOnClickListener(this);
        // The map view is kept in an inherited field, which isMapActivated reads.
        mapView = view.findViewById(R.id.mapView);
        MapUtils.initBaiduMap(mapView);
        upIV = view.findViewById(R.id.upIV);
        upIV.setOnClickListener(this);
        downIV = view.findViewById(R.id.downIV);
        downIV.setOnClickListener(this);
        seekBar = view.findViewById(R.id.seekBar);
        timeTV = view.findViewById(R.id.timeTV);
        stayRL = view.findViewById(R.id.stayRL);

        stayListRV = view.findViewById(R.id.stayListRV);
        CheckBillUtils.addLineInRecyclerView(stayListRV);

        return view;
    }




    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.dateSelectLL:
                presenter.showDateSelect();
                break;
            case R.id.nextTV:
                presenter.onNextClick();
                break;
            case R.id.previousTV:
                presenter.onPreviousClick();
                break;
            // Up steps one point earlier; at progress 0 nothing happens.
            case R.id.upIV:
                int minProgress = seekBar.getProgress();
                if(minProgress > 0){
                    seekBar.setProgress(--minProgress);
                    updateMap(seekBar.getProgress());
                }
                break;
            // Down steps one point later and stops at the last index; with 5 points the max is 4,
            // so a tap at 4 does nothing.
            case R.id.downIV:
                int maxSeek = seekBar.getMax();
                int currentProgress  = seekBar.getProgress();
                if(currentProgress<maxSeek){
                    seekBar.setProgress(++currentProgress);
                    updateMap(seekBar.getProgress());
                }
                break;
        }

    }


    @Override
    public void showLoading() {
        loadingRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDate(String date) {
        dateTV.setText(date);
    }

    /**
     * Freezing greys the text and removes the listener, so taps on Next are ignored until it is
     * unfrozen.
     */
    @Override
    public void freezeNextButton(boolean freeze) {
        if(freeze){
            nextTV.setTextColor(0xffcccccc);
            nextTV.setOnClickListener(null);
        }else {
            nextTV.setTextColor(0xffffffff);
            nextTV.setOnClickListener(this);
        }
    }

    @Override
    public void updateSeekBar(final ArrayList<LocationBean> points) {
        // A null or empty list leaves the previous points and listener untouched.
        if(points == null || points.size() < 1){
            return ;
        }
        this.points = points;
        // The first point is marked at once, before the user touches the bar.
        updateMap(0);
        // Progress is a list index, so 10 points give a range of 0 to 9.
        seekBar.setMax(points.size()-1);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The map follows the thumb only when dragging ends, not on each progress change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                updateMap(seekBar.getProgress());
            }
        });
    }

    /**
     * Ignores an index past the end of points, which covers calls made before any data arrives.
     */
    private void updateMap(int index){
        if(points == null || points.size() <=  index){
            return;
        }
        LocationBean bean = points.get(index);
        presenter.addStartEndMarker(bean.latLng);
        timeTV.setText(bean.time);
    }

    @Override
    public boolean isMapActivated() {
        return mapView != null && mapView.isActivated();
    }

    @Override
    public void showStayPoint(boolean show) {
        stayRL.setVisibility(show ? View.VISIBLE:View.GONE);
    }

    @Override
    public void initStayPoint(StayPointAdapter adapter) {
        stayListRV.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls only when the position exists in the current adapter.
        RecyclerView.Adapter  adapter = stayListRV.getAdapter();
        if(adapter != null && adapter.getItemCount() > position){
            stayListRV.scrollToPosition(position);
        }
    }

    /**
     * Resets to the empty state before each search: drops the points, blanks the time, collapses
     * the bar range to 0, detaches its listener, and hides and empties the stay-point list.
     */
    @Override
    public void clearUI() {
        points = null;
        timeTV.setText("");
        seekBar.setMax(0);
        seekBar.setOnSeekBarChangeListener(null);
        showStayPoint(false);
        stayListRV.setAdapter(null);
    }
}
