/*
 * Lists and submits the in-storage records for one production task. search and loadMore fetch
 * pages into adapterData, and onSuccess merges each page into it. A StorageDialog is opened for
 * new entries, and its save callback adds the result to the list. clickSaveButton sends only the
 * rows marked new, after filling in the task's identifiers. The dialog and its builder are kept in
 * fields so scan and picker results can reach the dialog that is open.
 */
package com.welbelor.aamvp.module.production.detail.storage;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.production.detail.StorageDetailBean;
import com.welbelor.aamvp.bean.production.detail.StorageResponseBean;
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

public class StoragePresenter extends DetailPresenter<StorageDetailBean> implements BaseCallBack<StorageResponseBean>, SaveCallback<StorageDetailBean> {

    private StorageDialog dialog;
    private StorageDialog.Builder builder;

    public StoragePresenter(int search_type, boolean isLook, TaskBean mTaskBean,
                            DetailContract.View mContentView, HeaderContract.View mHeaderView,
                            ProductionRepository mRepository) {
        super(search_type, isLook, mTaskBean, mContentView, mHeaderView, mRepository);
    }

    @Override
    public void start() {
        // The adapter is built on adapterData itself, so every later add or remove only needs a
        // notifyDataSetChanged to show.
        contentView.bindData(
                new ItemAdapter(headerView.getContext(), adapterData)
        );
        super.start();
        // A new-entry dialog opens right away when the screen starts.
        clickNewButton();
    }

    @Override
    public void search() {
        super.search();
        repository.getInStorageDetail(headerView.getContext(), taskBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // A page request is skipped while loading is shown, so repeated scroll triggers don't ask
        // for the same next page twice.
        if (contentView.isShowLoading())
            return;
        repository.getInStorageDetail(headerView.getContext(), taskBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(StorageResponseBean mEntity) {
        if (mEntity != null) {
            // The page number comes from the response, so currentPage only moves forward once the
            // next page has actually arrived.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<StorageDetailBean> details = mEntity.getRows();
            if (details != null) {
                for (StorageDetailBean i : details) {
                    // Any loaded date containing "1900" is shown blank. clickSaveButton writes
                    // "1900-01-01" for blank dates, so the two steps mirror each other.
                    if (i.date_in_storage.contains("1900")) {
                        i.date_in_storage = "";
                    }
                }
                adapterData.addAll(details);
            }
            int rowCount = StringUtils.getIntFromString(mEntity.getRowCount());
            // Load-more stays enabled while the server reports more rows than are held. For
            // example, rowCount 25 with 20 loaded resets load-more, but 25 loaded finishes it. A
            // count of Integer.MAX_VALUE also finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // The empty view and loading state are updated even when the response is null.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onScanResult(String result) {
        // The scanned text is looked up and the first matching row, if any, fills the storage of
        // the open dialog. With no dialog showing, the result is dropped.
        repository.queryEmployee(headerView.getContext(), 1, result, 0, new BaseCallBack<QryResponseBean.tableQuery>() {
            @Override
            public void onSuccess(QryResponseBean.tableQuery mEntity) {
                if (mEntity != null) {
                    ArrayList<QryBean> rows = mEntity.getRows();
                    if (rows != null && rows.size() > 0) {
                        QryBean bean = rows.get(0);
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
        ArrayList<StorageDetailBean> list = new ArrayList<>();
        for (StorageDetailBean i : adapterData) {
            // Only unsent rows are submitted. Each one gets the task's identifiers, done as 1 or
            // 0, and defaults of "0" for a blank quantity and "1900-01-01" for a blank date.
            if (i.isNew) {
                i.done = i.isDone ? 1 : 0;
                i.billid = taskBean.getBillid();
                i.role_id = taskBean.getRole_id();
                i.task_number = taskBean.getTask_number();
                i.process_code = taskBean.getProcess_code();
                i.process_number = taskBean.getProcess_number();
                i.smb_id = taskBean.getSmb_id();
                if (TextUtils.isEmpty(i.quantity)) {
                    i.quantity = "0";
                }
                if (TextUtils.isEmpty(i.date_in_storage)) {
                    i.date_in_storage = "1900-01-01";
                }
                list.add(i);
            }
        }
        // With nothing new to send, the screen closes without a request.
        if (list.size() == 0) {
            FinishUtils.finishActivity();
            return;
        }

        // The view stays frozen until the request answers. On failure it unfreezes and stays open,
        // so the user can retry.
        contentView.showFreezing();
        repository.submitInStorageDetail(headerView.getContext(), list, new BaseCallBack<String>() {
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

    @Override
    public void onItemClick(StorageDetailBean bean) {
        // Rows loaded from the server are not editable, so only a null bean (new entry) or a row
        // still marked new opens the dialog.
        if (bean == null || bean.isNew) {
            if (bean == null) {
                bean = new StorageDetailBean();
                bean.isNew = true;
                bean.storage_id = taskBean.getDefault_id();
                bean.storage = taskBean.getDefault_name();
                // A new entry defaults to whatever task quantity is left after the unsent rows.
                // For example, a total of 100 with new rows of 30 and 20 gives "50.0", since
                // String.valueOf formats the double. With a total of zero or less, the quantity is
                // left unset.
                if (taskBean.getTotal_quantity() > 0) {
                    double total = 0;
                    for (StorageDetailBean ii : adapterData) {
                        if (ii.isNew) {
                            total += StringUtils.getDoubleFromString(ii.quantity);
                        }
                    }
                    bean.quantity = String.valueOf(taskBean.getTotal_quantity() - total);
                }
            }
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // A fresh builder replaces the old one each time, so updateEmployee always targets
                // the dialog opened last.
                builder = new StorageDialog.Builder(activity);
                dialog = builder.createDialog(bean, this);
                dialog.show();
            }
        }
    }

    @Override
    public void onItemLongClick(final StorageDetailBean bean) {
        // Only unsent rows can be deleted, and only after the confirm dialog reports tag 0.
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
        if (dialog != null && dialog.isShowing()) {
            builder.updateEmployee(qryBean.id, qryBean.name);
        }
    }

    /**
     * Called by the dialog on save. An edited row is already in the list and only needs a refresh,
     * while a new one is appended.
     */
    @Override
    public void save(StorageDetailBean bean) {
        if (!adapterData.contains(bean)) {
            adapterData.add(bean);
        }
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.notifyDataSetChanged();
    }
}
