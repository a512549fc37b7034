/*
 * Builds the print settings screen: a reset link, editable IP and port fields, and a refreshable
 * list of print templates. Pull-to-refresh and the reset link call the presenter. The watchers
 * installed by initEditListener send every change in either field to updateIP or updatePort. The
 * list adapter wraps the presenter's own list, which the presenter then fills in place.
 */
package com.welbelor.aamvp.module.print.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class PrintSettingFragment extends LoadMoreListPresenterFragment<PrintSettingContract.Presenter>
        implements PrintSettingContract.View, View.OnClickListener {


    private TextView resetTV;
    private EditText portET;
    private EditText ipET;

    public static PrintSettingFragment newInstance() {
        PrintSettingFragment fragment = new PrintSettingFragment();
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.print_fragment, container, false);
        //重置提示语
        resetTV = (TextView) view.findViewById(R.id.resetTV);
        resetTV.setOnClickListener(this);
        //端口编辑
        portET = (EditText) view.findViewById(R.id.portET);
        //IP编辑
        ipET = (EditText) view.findViewById(R.id.ipET);
        //空布局
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        //刷新控件
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        //数据布局
        contentLV = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // Item clicks and scroll changes go to this fragment, which handles them through its base
        // class.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads templates after the base refresh handling; the presenter skips the reload while
        // no address is saved.
        presenter.search();
    }

    @Override
    public void onClick(android.view.View v) {
        int id = v.getId();
        if (id == R.id.resetTV) {//清空打印缓存
            presenter.clickReset();
        }
    }

    @Override
    public void updateIP(String string) {
        // Once initEditListener has run, setting the text fires the watcher, so the value is also
        // queued for saving.
        ipET.setText(string);
    }

    @Override
    public String getIP() {
        // Returns the field's current text, which is empty when the user has cleared it.
        return ipET.getText().toString();
    }

    @Override
    public void updatePort(String string) {
        portET.setText(string);
    }

    @Override
    public String getPort() {
        return portET.getText().toString();
    }

    @Override
    public void initEditListener() {
        // Each keystroke triggers afterTextChanged, so every intermediate value is sent on to the
        // presenter.
        ipET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is sent as an empty string, so the presenter always gets a
                // string.
                presenter.updateIP(s != null ? s.toString() : "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        portET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty port string is stored by the presenter as port 0.
                presenter.updatePort(s != null ? s.toString() : "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void bindData(ArrayList<PrintModelBean> data) {
        // The adapter wraps the given list without copying it, so the presenter's later
        // clear/addAll on that list shows after notifyDataSetChanged.
        setAdapter(new ItemAdapter(getContext(), data));
    }

}
