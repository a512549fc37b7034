/*
 * Presenter for the take-detail list of a task. It loads pages through the repository into
 * adapterData, shown by ItemAdapter, and opens TakeDialog to add or edit local entries. Saved
 * beans come back through save, and the save button submits all local entries. Rows from the
 * server are read-only: only beans flagged isNew can be edited, deleted or submitted. builder and
 * dialog point at the most recently opened dialog, which scan and query results update while it is
 * showing.
 */
package com.welbelor.aamvp.module.production.detail.take;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.production.detail.TakeDetailBean;
import com.welbelor.aamvp.bean.production.detail.TakeResponseBean;
import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.production.detail.DetailContract;
import com.welbelor.aamvp.module.production.detail.DetailPresenter;
import com.welbelor.aamvp.module.production.detail.FinishUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class TakePresenter extends DetailPresenter<TakeDetailBean> implements BaseCallBack<TakeResponseBean>,
        SaveCallback<TakeDetailBean> {

    /**
     * Each onItemClick replaces these, so scan and storage results always go to the latest dialog.
     */
    private TakeDialog.Builder builder;
    private TakeDialog dialog;

    public TakePresenter(int search_type, boolean isOnlyTask, TaskBean task, DetailContract.View contentView, HeaderContract.View headerView,
                         ProductionRepository repository) {
        super(search_type, isOnlyTask, task, contentView, headerView, repository);
    }

    @Override
    public void start() {
        // The adapter is bound before super.start(), and the new-entry dialog opens as soon as the
        // screen starts.
        contentView.bindData(new ItemAdapter(headerView.getContext(), adapterData));
        super.start();
        clickNewButton();
    }

    @Override
    public void search() {
        super.search();
        // After super.search() runs, this fetches the page held in currentPage; the result arrives
        // in onSuccess.
        repository.getTakeDetail(headerView.getContext(), taskBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // This is skipped while a load is running. currentPage changes only in onSuccess, from the
        // page number the server returns.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.getTakeDetail(headerView.getContext(), taskBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(TakeResponseBean mEntity) {
        if (mEntity != null) {
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<TakeDetailBean> beans = mEntity.getRows();
            if (beans != null) {
                for (TakeDetailBean bean : beans) {
                    // The date "1900-01-01" is what clickSaveButton stores for an empty date, so
                    // such dates are shown blank. date_in_storage must not be null here.
                    if (bean.date_in_storage.contains("1900")) {
                        bean.date_in_storage = "";
                    }
                }
                adapterData.addAll(beans);
            }
            int total = StringUtils.getIntFromString(mEntity.getRowCount());
            // For example, rowCount "45" with 40 rows held keeps load-more on, while 45 of 45 ends
            // it. A count equal to Integer.MAX_VALUE also ends it. Local new rows in adapterData
            // count toward the size.
            if (total > adapterData.size() && total != Integer.MAX_VALUE) {
                //未满当前页
                contentView.resetLoadMore();
            } else {
                //已满当前页
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // This runs even when the response is null, so the empty view and loading state are always
        // settled.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onScanResult(String result) {
        // The scanned text is queried as an employee; the first match becomes the storage of the
        // open dialog. The result is dropped if no dialog is showing.
        repository.queryEmployee(headerView.getContext(), 1, result,
                0, new BaseCallBack<QryResponseBean.tableQuery>() {
                    @Override
                    public void onSuccess(QryResponseBean.tableQuery mEntity) {
                        if (mEntity != null) {
                            ArrayList<QryBean> beans = mEntity.getRows();
                            if (beans != null && beans.size() > 0) {
                                QryBean bean = beans.get(0);
                                if (dialog != null && dialog.isShowing()) {
                                    builder.updateEmployee(bean.id, bean.name);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        contentView.showToast(httpRsp);
                    }
                });
    }

    @Override
    public void clickNewButton() {
        onItemClick(null);
    }

    @Override
    public void clickSaveButton() {
        // Only isNew rows are collected. Each is stamped with the task's identifiers, an empty
        // quantity becomes "0", and an empty date becomes the "1900-01-01" value that onSuccess
        // blanks on display.
        ArrayList<TakeDetailBean> beans = new ArrayList<>();
        for (TakeDetailBean bean : adapterData) {
            if (bean.isNew) {
                bean.billid = taskBean.getBillid();
                bean.role_id = taskBean.getRole_id();
                bean.task_number = taskBean.getTask_number();
                bean.process_code = taskBean.getProcess_code();
                bean.process_number = taskBean.getProcess_number();
                bean.smb_id = taskBean.getSmb_id();

                if (TextUtils.isEmpty(bean.quantity)) {
                    bean.quantity = "0";
                }

                if (TextUtils.isEmpty(bean.date_in_storage)) {
                    bean.date_in_storage = "1900-01-01";
                }

                beans.add(bean);
            }
        }
        // With nothing new to submit, the screen is closed without a request.
        if (beans.size() == 0) {
            FinishUtils.finishActivity();
        } else {
            // The freeze is lifted in both callbacks; after a failure the screen stays open, and
            // the beans keep the fields stamped above.
            contentView.showFreezing();
            repository.submitTakeDetail(headerView.getContext(), beans, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String mEntity) {
                    contentView.showToast(mEntity);
                    contentView.hideFreezing();
                    FinishUtils.finishActivity();
                }

                @Override
                public void onFailure(String httpRsp) {
                    contentView.showToast(httpRsp);
                    contentView.hideFreezing();
                }
            });
        }
    }

    @Override
    public void onItemClick(TakeDetailBean bean) {
        // Clicks on server rows (isNew false) are ignored; null means create a new entry.
        if (bean == null || bean.isNew) {
            //新增
            if (bean == null) {
                bean = new TakeDetailBean();
                bean.isNew = true;
                bean.storage_id = taskBean.getDefault_id();
                bean.storage = taskBean.getDefault_name();

                // The default quantity is what remains of the task total after the other new rows.
                // For example, a total of 100 with new rows of 30 and 20 gives "50.0". With a
                // total of 0 or less, the quantity is left unset.
                double total = taskBean.getTotal_quantity();
                if (total > 0) {
                    double allQ = 0;
                    for (TakeDetailBean detailBean : adapterData) {
                        if (detailBean.isNew) {
                            allQ += StringUtils.getDoubleFromString(detailBean.quantity);
                        }
                    }

                    bean.quantity = String.valueOf((taskBean.getTotal_quantity() - allQ));
                }
            }

            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // A fresh builder and dialog are made each time and only opened while the activity
                // is alive.
                builder = new TakeDialog.Builder(activity);
                dialog = builder.createDialog(bean, this);
                dialog.show();
            }
        }
    }

    @Override
    public void onItemLongClick(final TakeDetailBean bean) {
        // A long press only acts on new rows; the listener removes the bean when it reports tag 0.
        if (bean.isNew) {
            new SureDialog.Builder(headerView.getContext())
                    .createDialog(R.string.sure_delete_new, new ItemClickListener() {
                        @Override
                        public void onItemClick(int pos, int tag) {
                            if (tag == 0) {
                                adapterData.remove(bean);
                                contentView.notifyDataSetChanged();
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void employeeResult(QryBean bean) {
        if (dialog != null && dialog.isShowing()) {
            builder.updateEmployee(bean.id, bean.name);
        }
    }

    @Override
    public void save(TakeDetailBean detailBean) {
        //保存到列表里
        if (!adapterData.contains(detailBean)) {
            adapterData.add(detailBean);
        }
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.notifyDataSetChanged();
    }
}
