/*
 * Runs the search filter screen's logic and owns the TaskRequestBean that holds the criteria. It
 * fills the header and form from the bean on start. Date dialogs, the product and raw-material
 * selector screens, and scanned-code recognition each write into the bean and refresh the matching
 * view field. Selector results come back through the activity into onActivityResult. done() merges
 * the typed input into the bean, hands it back as the activity result and closes the screen.
 * cleanAll resets everything except the search type.
 */
package com.welbelor.aamvp.module.production.search;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

import com.welbelor.aamvp.bean.production.search.SearchBean;
import com.welbelor.aamvp.bean.production.search.SearchResponseBean;
import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.production.info.QueryInfoActivity;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 查询界面
 */

public class SearchPresenter extends HeaderPresenter implements SearchContract.Presenter, BaseCallBack<SearchResponseBean> {

    protected final SearchContract.View contentView;
    protected final HeaderContract.View headerView;
    /**
     * Shared state for all handlers. It is replaced, not cleared, by cleanAll, and is the object
     * returned by done.
     */
    protected TaskRequestBean searchBean;
    private final ProductionRepository repository;

    public SearchPresenter(TaskRequestBean searchBean, SearchContract.View contentView, HeaderContract.View headerView) {
        // Both views must be non-null; the presenter registers itself with each so their events
        // reach these methods.
        this.contentView = contentView;
        this.headerView = headerView;
        this.searchBean = searchBean;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        repository = ProductionRepository.getInstance();
    }
    @Override
    public void start() {
        // updateUI runs after the header is set, filling the form from the bean the activity
        // passed in.
        headerView.showTitle(R.string.filter_title);
        headerView.showRightBut(R.drawable.scan_ico);
        updateUI();
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // Guards against opening the scanner from an activity that is gone or closing.
        Activity activity = headerView.getActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // 打开扫码界面
        CaptureActivity.open(activity);
    }

    private void updateUI() {
        // 界面按单据类型更改
        contentView.changeUI(searchBean.search_type);
        // 开始结束日期
        contentView.updateStartDate(searchBean.start_date);
        contentView.updateEndDate(searchBean.end_date);
        // 任务单号
        contentView.updateTaskNumber(searchBean.task_number);
        // 生产工序
        contentView.updateProcessCode(searchBean.process_code);
        contentView.updateProcessNumber(searchBean.process_number);
        // 产品名称
        contentView.updateProduct(searchBean.product_name);
        // 原辅料名称
        contentView.updateRawMaterial(searchBean.raw_material_name);
        // 生产单号
        contentView.updateOrderNumber(searchBean.order_number);
        // 产品地图单号
        contentView.updateProductMap(searchBean.product_map_number);
        // 单据状态
        contentView.updateStatus(searchBean.task_status);
    }

    @Override
    public void recognizeCode(String codeStr) {
        contentView.showLoading();
        // 发起识别任务
        repository.recognizeCode(headerView.getContext(), codeStr, this);
    }

    @Override
    public void selectStartDate() {
        // DatePickerDialog reports monthOfYear zero-based, and it is passed to getFormatDate
        // unchanged. The formatted string is both stored in the bean and shown.
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                searchBean.start_date = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                contentView.updateStartDate(searchBean.start_date);
            }
        });
    }

    @Override
    public void selectEndDate() {
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                searchBean.end_date = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
                contentView.updateEndDate(searchBean.end_date);
            }
        });
    }

    @Override
    public void selectProduct() {
        Activity activity = headerView.getActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // 选择产品
        Intent intent = new Intent(activity, QueryInfoActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_PRODUCT");
        // The pick returns to SearchActivity.onActivityResult with this request code, which
        // forwards it to onActivityResult below.
        activity.startActivityForResult(intent, Constant.PRODUCTION_PRODUCT_CALL_BACK);
    }

    @Override
    public void selectRawMaterial() {
        Activity activity = headerView.getActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // 选择原辅料
        Intent intent = new Intent(activity, QueryInfoActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "PRODUCTION_RAW_MATERIAL");
        // Uses its own request code, so onActivityResult can tell the result from a product pick.
        activity.startActivityForResult(intent, Constant.PRODUCTION_RAW_MATERIAL_CALL_BACK);
    }

    @Override
    public void done() {
        // 收集界面输入的查询条件
        contentView.getAllData(searchBean);
        Activity activity = headerView.getActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // 结束界面返回查询条件
        Intent intent = new Intent();
        // The same extra key the activity reads its input from, so the result can be passed back
        // in as the starting criteria.
        intent.putExtra("PRODUCTION_SEARCH_TAG", searchBean);
        // The result code is PRODUCTION_SEARCH_CALL_BACK, not RESULT_OK, so the caller must check
        // for this constant.
        activity.setResult(Constant.PRODUCTION_SEARCH_CALL_BACK, intent);
        activity.finish();
    }

    @Override
    public void cleanAll() {
        // 清除查询信息，保留查询类型
        int taskType = searchBean.search_type;
        searchBean = new TaskRequestBean();
        searchBean.search_type = taskType;
        updateUI();
    }

    @Override
    public void onSuccess(SearchResponseBean mEntity) {
        if(mEntity != null) {
            ArrayList<SearchBean> searchBeans = mEntity.getRows();
            if(searchBeans != null && searchBeans.size() > 0) {
                boolean isDone = false;
                // Rows are applied in order, so a later row of the same type overwrites an earlier
                // one. Each row of an unknown type shows its own toast.
                for(SearchBean bean : searchBeans) {
                    switch (bean.type) {
                        case ProductionUtils.TASK_NUMBER:
                            searchBean.task_number = bean.name;
                            contentView.updateTaskNumber(bean.name);
                            break;
                        case ProductionUtils.PROCESS_CODE:
                            searchBean.process_code = bean.name;
                            contentView.updateProcessCode(bean.name);
                            break;
                        case ProductionUtils.PROCESS_NUMBER:
                            searchBean.process_number = bean.name;
                            contentView.updateProcessNumber(bean.name);
                            break;
                        case ProductionUtils.SEARCH_NOW:
                            // 识别到查询指令时直接完成
                            if("query".equalsIgnoreCase(bean.name)) {
                                isDone = true;
                            }
                            break;
                        case ProductionUtils.BEGIN_DATE:
                            searchBean.start_date = bean.name;
                            contentView.updateStartDate(bean.name);
                            break;
                        case ProductionUtils.END_DATE:
                            searchBean.end_date = bean.name;
                            contentView.updateEndDate(bean.name);
                            break;
                        case ProductionUtils.PRODUCT_MAP_NUMBER:
                            searchBean.product_map_number = bean.name;
                            contentView.updateProductMap(bean.name);
                            break;
                        default:
                            contentView.showToast(R.string.no_recognize);
                            break;
                    }
                }
                if(isDone) {
                    // done() re-reads the edit texts, which the updates above have already set,
                    // then finishes the activity. hideLoading still runs afterwards.
                    done();
                }
            }
        }
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        // The failure text is shown to the user as is.
        contentView.showToast(httpRsp);
        contentView.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is non-null here because the activity drops null results. resultCode is not
        // checked, and other request codes are ignored.
        QryBean resultBean;
        switch(requestCode) {
            case Constant.PRODUCTION_PRODUCT_CALL_BACK:
                resultBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                // The id goes into the query criteria and the name is shown; getAllData leaves
                // both untouched.
                searchBean.product_id = resultBean.id;
                searchBean.product_name = resultBean.name;
                contentView.updateProduct(searchBean.product_name);
                break;
            case Constant.PRODUCTION_RAW_MATERIAL_CALL_BACK:
                resultBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                searchBean.raw_material_id = resultBean.id;
                searchBean.raw_material_name= resultBean.name;
                contentView.updateRawMaterial(searchBean.raw_material_name);
                break;
        }
    }
}
