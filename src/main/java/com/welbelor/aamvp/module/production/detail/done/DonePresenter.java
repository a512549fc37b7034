/*
 * Drives the completion-detail screen. It loads pages of completion records and a totals row from
 * the repository, keeps the records in the inherited adapterData list, and lets the user add or
 * edit unsent records through DoneDialog. start binds the adapter, runs the inherited start, then
 * opens a blank entry dialog right away. A dialog save arrives in save(), which lists the record
 * if it is not already there. clickSaveButton then stamps every new record with the task's
 * identifiers and submits them together, finishing the screen on success. Employee picks, whether
 * scanned or chosen on the lookup screen, are routed to the open dialog's builder.
 */
package com.welbelor.aamvp.module.production.detail.done;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.production.detail.DoneDetailBean;
import com.welbelor.aamvp.bean.production.detail.DoneResponseBean;
import com.welbelor.aamvp.bean.production.detail.DoneTotalBean;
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

/**
 * Serves as its own callback for page loads passed to getDoneDetail and for saves from DoneDialog.
 */
public class DonePresenter extends DetailPresenter<DoneDetailBean> implements BaseCallBack<DoneResponseBean>, SaveCallback<DoneDetailBean> {

    /**
     * The most recent dialog and its builder; employee results reach this one only, and only while
     * it is showing.
     */
    private DoneDialog dialog;
    private DoneDialog.Builder builder;

    public DonePresenter(int search_type, boolean showAdd, TaskBean taskBean, DetailContract.View contentView, HeaderContract.View headerView, ProductionRepository repository) {
        super(search_type, showAdd, taskBean, contentView, headerView, repository);
    }

    @Override
    public void start() {
        // The adapter is bound to adapterData before the inherited start runs.
        contentView.bindData(new ItemAdapter(headerView.getContext(), adapterData));
        super.start();
        clickNewButton();
    }

    @Override
    public void search() {
        super.search();
        // Fetches currentPage after the inherited search steps have run.
        repository.getDoneDetail(headerView.getContext(), taskBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Skipped while the loading indicator is showing. currentPage itself changes only when
        // onSuccess reads the returned page: for example, from page 2 this requests page 3, and
        // currentPage becomes 3 once the response reports it.
        if (contentView.isShowLoading()) {
            return;
        }
        int page = currentPage + 1;
        repository.getDoneDetail(headerView.getContext(), taskBean, page, this);
    }

    @Override
    public void onSuccess(DoneResponseBean mEntity) {
        if (mEntity != null) {
            ArrayList<DoneTotalBean> totals = mEntity.tableTotal.getRows();
            if (totals != null && totals.size() > 0) {
                DoneTotalBean totalBean = totals.get(0);
                // Dates containing "1900" are blanked. clickSaveButton sends "1900-01-01" for an
                // empty date, so such values read back as empty.
                if (totalBean.date.contains("1900")) {
                    totalBean.date = "";
                }
                if (totalBean.date_done.contains("1900")) {
                    totalBean.date_done = "";
                }
                contentView.showDoneDetail(totalBean);
            } else {
                // With no totals row, an empty bean is shown so the header is cleared.
                contentView.showDoneDetail(new DoneTotalBean());
            }
            DoneResponseBean.TableItem table = mEntity.tableItem;
            currentPage = StringUtils.getIntFromString(table.getPage());
            ArrayList<DoneDetailBean> temps = table.getRows();
            if (temps != null) {
                for (DoneDetailBean bean : temps) {
                    if (bean.date_done.contains("1900")) {
                        bean.date_done = "";
                    }
                }
                // Rows are appended after those already held, so each page extends the list.
                adapterData.addAll(temps);
            }
            int total = StringUtils.getIntFromString(table.getRowCount());
            // More pages are assumed while the reported row count exceeds the rows held: rowCount
            // 45 with 20 rows held re-enables loading, while 45 held finishes it. A count equal to
            // Integer.MAX_VALUE is treated as having no more pages.
            if (total > adapterData.size() && total != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is null, so the loading state always ends.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onScanResult(String code) {
        // The scanned code is queried as an employee and the first match fills the open dialog. No
        // match does nothing, and a failure shows a toast.
        repository.queryEmployee(headerView.getContext(), 1, code, 0, new BaseCallBack<QryResponseBean.tableQuery>() {
            @Override
            public void onSuccess(QryResponseBean.tableQuery mEntity) {
                if (mEntity != null) {
                    ArrayList<QryBean> temps = mEntity.getRows();
                    if (temps != null && temps.size() > 0) {
                        QryBean qryBean = temps.get(0);
                        if (dialog != null && dialog.isShowing()) {
                            builder.updateEmployee(qryBean.id, qryBean.name);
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
        // A null record means a blank new entry in onItemClick.
        onItemClick(null);
    }

    @Override
    public void clickSaveButton() {
        // Only records still flagged isNew are sent. Each gets done as 1 or 0 from its checkbox,
        // the task's identifiers, "0" for blank quantities and "1900-01-01" for a blank date. When
        // nothing is new, the screen finishes at once without a request.
        ArrayList<DoneDetailBean> list = new ArrayList<>();
        for (DoneDetailBean bean : adapterData) {
            if (bean.isNew) {
                bean.done = bean.isDone ? 1 : 0;
                bean.billid = taskBean.getBillid();
                bean.role_id = taskBean.getRole_id();
                bean.task_number = taskBean.getTask_number();
                bean.process_code = taskBean.getProcess_code();
                bean.process_number = taskBean.getProcess_number();
                bean.smb_id = taskBean.getSmb_id();
                if (TextUtils.isEmpty(bean.quantity_conformity)) {
                    bean.quantity_conformity = "0";
                }
                if (TextUtils.isEmpty(bean.quantity_no_conformity)) {
                    bean.quantity_no_conformity = "0";
                }
                if (TextUtils.isEmpty(bean.date_done)) {
                    bean.date_done = "1900-01-01";
                }
                list.add(bean);
            }
        }
        if (list.size() == 0) {
            FinishUtils.finishActivity();
        } else {
            // The screen stays frozen until the request returns. On failure it unfreezes and the
            // records stay listed, so the user can retry.
            contentView.showFreezing();
            repository.submitDoneDetail(headerView.getContext(), list, new BaseCallBack<String>() {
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
    public void onItemClick(DoneDetailBean bean) {
        // Only new records open the dialog; records loaded from the server are not editable here.
        if (bean == null || bean.isNew) {
            if (bean == null) {
                bean = new DoneDetailBean();
                bean.isNew = true;
                bean.employee_id = taskBean.getDefault_id();
                bean.employee = taskBean.getDefault_name();
                // Pre-fills the remaining quantity: with a task total of 100 and new records of 30
                // and 25, the field starts as "45.0" through String.valueOf(double).
                if (taskBean.getTotal_quantity() > 0) {
                    double doneQuantity = 0;
                    for (DoneDetailBean doneDetailBean : adapterData) {
                        if (doneDetailBean.isNew) {
                            doneQuantity += StringUtils.getDoubleFromString(doneDetailBean.quantity_conformity);
                        }
                    }
                    bean.quantity_conformity = String.valueOf(taskBean.getTotal_quantity() - doneQuantity);
                }
            }
            Activity context = headerView.getActivity();
            if (context != null && !context.isFinishing()) {
                // A fresh builder replaces the fields each time, so employee results go to the
                // latest dialog.
                builder = new DoneDialog.Builder(context);
                dialog = builder.createDialog(bean, this);
                dialog.show();
            }
        }
    }

    @Override
    public void onItemLongClick(final DoneDetailBean bean) {
        // Only unsent records can be removed, and only when the confirm dialog reports tag 0.
        if (bean.isNew) {
            new SureDialog.Builder(headerView.getContext()).createDialog(R.string.sure_delete_new, new ItemClickListener() {
                @Override
                public void onItemClick(int position, int tag) {
                    if (tag == 0) {
                        adapterData.remove(bean);
                        contentView.notifyDataSetChanged();
                    }
                }
            }).show();
        }
    }

    @Override
    public void employeeResult(QryBean qryBean) {
        // A result that arrives with no dialog showing is dropped.
        if (dialog != null && dialog.isShowing()) {
            builder.updateEmployee(qryBean.id, qryBean.name);
        }
    }

    @Override
    public void save(DoneDetailBean bean) {
        // An edited record is the same object the list already holds, because the dialog copies
        // onto it, so it is not added twice; only new records are appended.
        if (!adapterData.contains(bean)) {
            adapterData.add(bean);
        }
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.notifyDataSetChanged();
    }
}
