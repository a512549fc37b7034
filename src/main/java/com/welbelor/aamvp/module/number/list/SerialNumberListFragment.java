/*
 * Shows the serial numbers passed in through the fragment arguments as a display-only list, with
 * no network call. newInstance stores the values in a Bundle and onCreate reads them back.
 * onCreateView builds the binding and adapter, and onActivityCreated fills the name and storage
 * labels and then runs onRefresh once. onRefresh is also the pull-to-refresh handler, and each
 * call parses the same string again, so a refresh redraws the same rows.
 */
package com.welbelor.aamvp.module.number.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.number.SerialNumberBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.ItemChildCallback;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.number.SerialNumberAdapter;
import com.welbelor.teenysoftapp.databinding.SerialNumberListFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 序列号清单界面
 *
 */
public class SerialNumberListFragment extends ViewModelFragment implements ItemCallback<SerialNumberBean>,
        SwipeRefreshLayout.OnRefreshListener, ItemChildCallback<String> {

    private SerialNumberListFragmentBinding mBinding;
    private SerialNumberAdapter adapter;
    private String productName;
    private double quantity;
    private String storage;
    private String serialNumbers;

    /**
     * Arguments are kept across fragment recreation, which is why the values travel in a Bundle
     * instead of through the constructor.
     */
    public static SerialNumberListFragment newInstance(String name, double quantity, String storage, String serialNumbers) {
        SerialNumberListFragment fragment = new SerialNumberListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SerialNumberListActivity.SERIAL_NUMBER_LIST_PRODUCT_NAME, name);
        bundle.putDouble(SerialNumberListActivity.SERIAL_NUMBER_LIST_QUANTITY, quantity);
        bundle.putString(SerialNumberListActivity.SERIAL_NUMBER_LIST_STORAGE, storage);
        bundle.putString(SerialNumberListActivity.SERIAL_NUMBER_LIST, serialNumbers);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments every field stays null and quantity stays 0, so onRefresh shows the
        // toast and the empty state.
        if (bundle != null) {
            productName = bundle.getString(SerialNumberListActivity.SERIAL_NUMBER_LIST_PRODUCT_NAME);
            serialNumbers = bundle.getString(SerialNumberListActivity.SERIAL_NUMBER_LIST);
            storage = bundle.getString(SerialNumberListActivity.SERIAL_NUMBER_LIST_STORAGE);
            quantity = bundle.getDouble(SerialNumberListActivity.SERIAL_NUMBER_LIST_QUANTITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SerialNumberListFragmentBinding.inflate(inflater, container, false);
        initRefreshLayout(mBinding.swipeRefresh, this);
        adapter = new SerialNumberAdapter(this, this);
        adapter.setGoneDelete(true);
        mBinding.dataLV.setAdapter(adapter);
        // The list starts in the empty state until onRefresh has parsed the string.
        mBinding.setIsNoData(true);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setName(productName);
        mBinding.setStorage(storage);
        // The spinner is switched on before onRefresh so the first load takes the same path as a
        // user pull; onRefresh switches it off at its end.
        mBinding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle("序列号清单");
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void clickRightBut() {
    }

    @Override
    public void clickRight2But() {

    }

    @Override
    public void onCallback(int tag, SerialNumberBean mEntity) {

    }

    @Override
    public void onItemChildClick(int pFather, int position, int tag, String data) {

    }

    @Override
    public void onRefresh() {
        // TextUtils.isEmpty treats null and a zero-length string the same way, so a missing
        // argument also lands here.
        if (TextUtils.isEmpty(serialNumbers)) {
            ToastUtils.showToast("无序列号");
            mBinding.setIsNoData(true);
        } else {
            List<SerialNumberBean> list = new ArrayList<>();
            // Records are separated by "@=@" and the values inside a record by "=-=". For example,
            // "A=-=B@=@C" gives two beans, one holding [A, B] and one holding [C]. Empty pieces,
            // such as those from two separators in a row, are skipped so that no blank bean is
            // added.
            String[] numbers = serialNumbers.split("@=@");
            for (String s : numbers) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                SerialNumberBean bean = new SerialNumberBean();
                List<String> serialList = Arrays.asList(s.split("=-="));
                // Arrays.asList returns a fixed-size view, so its items are copied into the bean's
                // own list instead of being stored directly.
                bean.list.addAll(serialList);
                list.add(bean);
            }
            // The whole list is replaced on each call rather than appended to, so repeated
            // refreshes never duplicate rows.
            adapter.setList(list);
            mBinding.setIsNoData(false);
        }
        // Both branches reach this line, so the spinner started by onActivityCreated or by a pull
        // always stops.
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
