/*
 * Drives the note list for one production task. It loads pages of note records from the repository
 * into the adapter's list, opens NoteDialog to add or edit records, and submits them. start binds
 * the adapter, runs the base start and then opens an empty entry dialog straight away. Only
 * records flagged isNew are editable, deletable and sent on save; the dialog creates such records.
 * The builder and dialog from the latest open are kept, so that an employee from a scan or from
 * the lookup screen can reach the dialog.
 */
package com.welbelor.aamvp.module.production.detail.note;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.production.detail.NoteDetailBean;
import com.welbelor.aamvp.bean.production.detail.NoteResponseBean;
import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.listener.SaveCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.production.detail.DetailContract;
import com.welbelor.aamvp.module.production.detail.DetailPresenter;
import com.welbelor.aamvp.module.production.detail.FinishUtils;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class NotePresenter extends DetailPresenter<NoteDetailBean> implements BaseCallBack<NoteResponseBean>, SaveCallback<NoteDetailBean> {
    private NoteDialog.Builder builder;
    private NoteDialog dialog;

    public NotePresenter(int search_type, boolean showAdd, TaskBean taskBean, DetailContract.View contentView, HeaderContract.View headerView, ProductionRepository repository) {
        super(search_type, showAdd, taskBean, contentView, headerView, repository);
    }

    @Override
    public void start() {
        // adapterData is the list the adapter shows, so later additions need only
        // notifyDataSetChanged.
        contentView.bindData(new ItemAdapter(headerView.getContext(), adapterData));
        super.start();
        clickNewButton();
    }


    @Override
    public void search() {
        super.search();
        // Requests currentPage, and onSuccess appends the rows it returns.
        repository.getNoteDetail(headerView.getContext(), search_type, taskBean, currentPage, this);
    }


    @Override
    public void loadMore() {
        // The request is skipped while loading is shown, so repeated scrolling cannot ask for the
        // same next page twice. currentPage itself changes only when the response sets it.
        if (contentView.isShowLoading())
            return;
        repository.getNoteDetail(headerView.getContext(), search_type, taskBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(NoteResponseBean mEntity) {
        if (mEntity != null) {
            // currentPage is taken from the response page, so it advances only once a page
            // actually arrives.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());

            ArrayList<NoteDetailBean> rows = mEntity.getRows();
            if (rows != null) {
                for (NoteDetailBean bean : rows) {
                    // Date strings containing "1900" are blanked, so the row shows nothing for
                    // them.
                    if (bean.date_start.contains("1900"))
                        bean.date_start = "";

                    if (bean.date_done.contains("1900"))
                        bean.date_done = "";
                }

                adapterData.addAll(rows);
            }

            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // For example, with a rowCount of 45 and 20 rows loaded, load-more stays on; with 45
            // loaded, it ends. A count equal to Integer.MAX_VALUE also ends it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }
        // These run even for a null response, so loading always clears and the empty view matches
        // the list.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }


    @Override
    public void onScanResult(String code) {
        // Only the first matching row is used; any others are ignored.
        repository.queryEmployee(headerView.getContext(), 1, code, 0, new BaseCallBack<QryResponseBean.tableQuery>() {
            @Override
            public void onSuccess(QryResponseBean.tableQuery mEntity) {
                if (mEntity != null) {
                    ArrayList<QryBean> rows = mEntity.getRows();
                    if (rows != null && rows.size() > 0) {
                        QryBean qryBean = rows.get(0);
                        // The match reaches the form only while the dialog is showing; otherwise
                        // it is dropped.
                        if (dialog != null && dialog.isShowing())
                            builder.updateEmployee(qryBean.id, qryBean.name);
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
        // Submission type is 1 for task start, 2 for task done, and 0 for any other mode.
        int type = 0;
        switch (search_type) {
            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                type = 1;
                break;
            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                type = 2;
                break;
        }

        ArrayList<NoteDetailBean> selectedList = new ArrayList<>();
        // Each new record is stamped in place with the task's identifiers and the mode, so the
        // list items themselves change.
        for (NoteDetailBean bean : adapterData) {
            if (bean.isNew) {
                bean.type = type;
                bean.search_type = search_type;
                bean.role_id = taskBean.getRole_id();
                bean.billid = taskBean.getBillid();
                bean.task_number = taskBean.getTask_number();
                bean.process_code = taskBean.getProcess_code();
                bean.process_number = taskBean.getProcess_number();
                bean.smb_id = taskBean.getSmb_id();

                // Both dates are made equal. If start is set and done is empty, done takes start's
                // value; if only done is set, start takes it; if neither is set, both become now.
                if (!TextUtils.isEmpty(bean.date_start)) {
                    bean.date_done = bean.date_start;
                } else if (!TextUtils.isEmpty(bean.date_done)) {
                    bean.date_start = bean.date_done;
                } else {
                    bean.date_start = bean.date_done = TimeUtils.getTodayTime();
                }

                selectedList.add(bean);
            }
        }

        // With nothing new, the screen closes at once. Otherwise input freezes until the server
        // answers: the screen closes on success and stays open on failure so the user can retry.
        if (selectedList.size() == 0) {
            FinishUtils.finishActivity();
        } else {
            contentView.showFreezing();
            repository.submitNoteDetail(headerView.getContext(), selectedList, new BaseCallBack<String>() {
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
    public void onItemClick(NoteDetailBean bean) {
        // A null bean means add: a fresh record is prefilled with the task's default employee for
        // the current mode. Records not flagged isNew open no dialog.
        if (bean == null || bean.isNew) {
            if (bean == null) {
                bean = new NoteDetailBean();
                bean.isNew = true;
                bean.employee_id = taskBean.getDefault_id();
                switch (search_type) {
                    case ProductionUtils.PRODUCTION_NOTE_TASK_START:
                        bean.employee_start = taskBean.getDefault_name();
                        break;
                    case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                        bean.employee_done = taskBean.getDefault_name();
                        break;

                }
            }

            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // A new builder is created for each dialog, replacing the fields so that later
                // employee updates go to the latest dialog.
                builder = new NoteDialog.Builder(activity);
                dialog = builder.createDialog(search_type, bean, this);
                dialog.show();
            }
        }
    }

    @Override
    public void onItemLongClick(final NoteDetailBean bean) {
        // Only new records can be removed, and only after confirmation. Removal runs when the
        // confirm dialog reports tag 0.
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
        // Receives the employee picked on the lookup screen. It is dropped if no dialog is
        // showing.
        if (dialog != null && dialog.isShowing()) {
            builder.updateEmployee(qryBean.id, qryBean.name);
        }
    }


    @Override
    public void save(NoteDetailBean bean) {
        // Called by the dialog's Save. An edited record comes back as the same object already in
        // the list, so the contains check prevents a second entry; a new record is appended.
        if (!adapterData.contains(bean)) {
            adapterData.add(bean);
        }
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.notifyDataSetChanged();
    }
}
