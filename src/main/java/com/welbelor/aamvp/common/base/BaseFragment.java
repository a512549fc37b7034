/*
 * Gives fragments two helpers: one styles a pull-to-refresh layout with the action bar color on a
 * white disc and attaches the listener, the other finishes the host activity.
 */
package com.welbelor.aamvp.common.base;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

/**
 * aamvp 界面的 Fragment 基类
 */
public class BaseFragment extends Fragment {

    /**
     * 设置下拉进度的颜色和下拉刷新监听器
     */
    protected void initRefreshLayout(MultiSwipeRefreshLayout swipeLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeLayout.setColorSchemeResources(R.color.actionbar_bg);
        swipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeLayout.setOnRefreshListener(listener);
    }

    /**
     * 关闭所在的 Activity
     */
    protected void baseFinish() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, and finishing is then skipped.
        if (activity != null) {
            activity.finish();
        }
    }
}
