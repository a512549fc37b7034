/*
 * Renders the search form and relays user actions. onCreateView binds every row and input.
 * onActivityCreated attaches click listeners to the date, product and raw-material pickers and to
 * the two buttons, and onClick turns those taps into presenter calls. The presenter writes values
 * back through the update methods and changeUI. getAllData copies the typed text and the chosen
 * status into the shared TaskRequestBean. Product, raw material and dates are not read back here,
 * because the presenter stores them in the bean when they are picked.
 */
package com.welbelor.aamvp.module.production.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

/**
 * 查询界面
 */

public class SearchFragment extends PresenterFragment<SearchContract.Presenter> implements SearchContract.View, View.OnClickListener {

    // 查询和清除按钮
    private Button searchBut, cleanBut;
    // 开始结束日期
    private RelativeLayout dateRL;
    private TextView startDateTV, endDateTV;
    // 单据状态
    private LinearLayout statusRL;
    /**
     * Radio button labels depend on the search type; their ids map to status values in
     * updateStatus and getAllData.
     */
    private RadioButton doRB, doneRB, allRB;
    private RadioGroup statusRG;
    // 产品地图单号
    private RelativeLayout productMapRL;
    private EditText productMapET;
    private RelativeLayout orderNumberRL;
    private EditText orderNumberET;
    // 原辅料
    private RelativeLayout rawMaterialRL;
    private TextView rawMaterialTV;
    // 产品名称
    private RelativeLayout productRL;
    private TextView productTV;
    // 生产工序
    private RelativeLayout processNumberRL, processCodeRL;
    private EditText processNumberET, processCodeET;
    // 生产任务单号
    private RelativeLayout taskNumberRL;
    private EditText taskNumberET;
    // 加载框
    private RelativeLayout loadingRL;

    /**
     * Creates the fragment with no arguments; everything it shows comes from the presenter.
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.production_search_fragment, container, false);
        // 设置按钮
        searchBut = (Button) rootView.findViewById(R.id.searchBut);
        cleanBut = (Button) rootView.findViewById(R.id.cleanBut);
        // 单据状态
        statusRL = (LinearLayout) rootView.findViewById(R.id.statusRL);
        doRB = (RadioButton) rootView.findViewById(R.id.doRB);
        doneRB = (RadioButton) rootView.findViewById(R.id.doneRB);
        allRB = (RadioButton) rootView.findViewById(R.id.allRB);
        statusRG = (RadioGroup) rootView.findViewById(R.id.statusRG);
        //  产品地图单号
        productMapRL = (RelativeLayout) rootView.findViewById(R.id.productMapRL);
        productMapET = (EditText) rootView.findViewById(R.id.productMapET);
        // 生产单号
        orderNumberRL = (RelativeLayout) rootView.findViewById(R.id.orderNumberRL);
        orderNumberET = (EditText) rootView.findViewById(R.id.orderNumberET);
        // 原辅料
        rawMaterialRL = (RelativeLayout) rootView.findViewById(R.id.rawMaterialRL);
        rawMaterialTV = (TextView) rootView.findViewById(R.id.rawMaterialTV);
        // 产品
        productRL = (RelativeLayout) rootView.findViewById(R.id.productRL);
        productTV = (TextView) rootView.findViewById(R.id.productTV);
        //  生产工序
        processNumberRL = (RelativeLayout) rootView.findViewById(R.id.processNumberRL);
        processNumberET = (EditText) rootView.findViewById(R.id.processNumberET);
        // 生产工序
        processCodeRL = (RelativeLayout) rootView.findViewById(R.id.processCodeRL);
        processCodeET = (EditText) rootView.findViewById(R.id.processCodeET);
        // 生产任务单号
        taskNumberRL = (RelativeLayout) rootView.findViewById(R.id.taskNumberRL);
        taskNumberET = (EditText) rootView.findViewById(R.id.taskNumberET);
        // 开始结束日期
        endDateTV = (TextView) rootView.findViewById(R.id.endDateTV);
        startDateTV = (TextView) rootView.findViewById(R.id.startDateTV);
        dateRL = (RelativeLayout) rootView.findViewById(R.id.dateRL);
        // 加载框
        loadingRL = (RelativeLayout) rootView.findViewById(R.id.loadingRL);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // 开始结束日期
        startDateTV.setOnClickListener(this);
        endDateTV.setOnClickListener(this);
        // 产品，原辅料
        productTV.setOnClickListener(this);
        rawMaterialTV.setOnClickListener(this);
        // 设置按钮
        cleanBut.setOnClickListener(this);
        searchBut.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the six views given this listener reach here; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.cleanBut:
                presenter.cleanAll();
                break;
            case R.id.searchBut:
                presenter.done();
                break;
            case R.id.endDateTV:
                presenter.selectEndDate();
                break;
            case R.id.startDateTV:
                presenter.selectStartDate();
                break;
            case R.id.productTV:
                presenter.selectProduct();
                break;
            case R.id.rawMaterialTV:
                presenter.selectRawMaterial();
                break;
        }
    }

    @Override
    public void changeUI(int type) {
        switch (type) {
            case ProductionUtils.PRODUCTION_TASK_SENT:
                allRB.setText(R.string.all_status);
                doRB.setText(R.string.quantity_do);
                doneRB.setText(R.string.quantity_done);
                break;
            case ProductionUtils.PRODUCTION_TASK_DONE:
                allRB.setText(R.string.all_status);
                doRB.setText(R.string.quantity_do_sent);
                doneRB.setText(R.string.quantity_done_sent);
                break;
            case ProductionUtils.PRODUCTION_TASK_IN_STORAGE:
                allRB.setText(R.string.all_status);
                doRB.setText(R.string.quantity_do_storage);
                doneRB.setText(R.string.quantity_done_storage);
                break;
            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                // 不需显示的内容
                dateRL.setVisibility(View.GONE);
                processCodeRL.setVisibility(View.GONE);
                processNumberRL.setVisibility(View.GONE);
                orderNumberRL.setVisibility(View.GONE);
                productMapRL.setVisibility(View.GONE);
                statusRL.setVisibility(View.GONE);
                break;
            case ProductionUtils.PRODUCTION_TAKE_MATERIAL:
                allRB.setText(R.string.all_status);
                doRB.setText(R.string.quantity_do_take_material);
                doneRB.setText(R.string.quantity_done_take_material);
                break;
        }
    }

    @Override
    public void updateStartDate(String str) {
        startDateTV.setText(str);
    }

    @Override
    public void updateEndDate(String str) {
        endDateTV.setText(str);
    }

    @Override
    public void updateTaskNumber(String str) {
        taskNumberET.setText(str);
    }

    @Override
    public void updateProcessCode(String str) {
        processCodeET.setText(str);
    }

    @Override
    public void updateProcessNumber(String str) {
        processNumberET.setText(str);
    }

    @Override
    public void updateProduct(String str) {
        productTV.setText(str);
    }

    @Override
    public void updateRawMaterial(String str) {
        rawMaterialTV.setText(str);
    }

    @Override
    public void updateOrderNumber(String str) {
        orderNumberET.setText(str);
    }

    @Override
    public void updateProductMap(String str) {
        productMapET.setText(str);
    }

    @Override
    public void updateStatus(int status) {
        switch (status) {
            case ProductionUtils.ALL:
                statusRG.check(R.id.allRB);
                break;
            case ProductionUtils.DO:
                statusRG.check(R.id.doRB);
                break;
            case ProductionUtils.DONE:
                statusRG.check(R.id.doneRB);
                break;
        }
    }

    @Override
    public void getAllData(TaskRequestBean searchBean) {
        // 任务单号
        searchBean.task_number = taskNumberET.getText().toString();
        // 生产工序和工序编号
        searchBean.process_code = processCodeET.getText().toString();
        searchBean.process_number = processNumberET.getText().toString();
        // 生产单号
        searchBean.order_number = orderNumberET.getText().toString();
        // 产品地图单号
        searchBean.product_map_number = productMapET.getText().toString();
        // 当前单据状态
        int taskStatusInt = statusRG.getCheckedRadioButtonId();
        switch (taskStatusInt) {
            case R.id.allRB:
                searchBean.task_status = 0;
                break;
            case R.id.doRB:
                searchBean.task_status = 1;
                break;
            case R.id.doneRB:
                searchBean.task_status = 2;
                break;
        }
    }

    @Override
    public void showLoading() {
        // The presenter shows this before a recognition request and hides it in both callbacks.
        loadingRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(View.GONE);
    }
}
