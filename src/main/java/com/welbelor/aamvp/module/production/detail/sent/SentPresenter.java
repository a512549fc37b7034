/*
 * Drives the sent-detail screen: it loads pages of sent records from ProductionRepository into
 * adapterData, opens SentDialog to add or edit rows flagged isNew, and submits only those rows.
 * The dialog reports back through save, which appends newly created beans, while scanned or picked
 * employees are pushed into the open dialog through the kept builder. builder and dialog are
 * replaced each time a dialog opens, so they always refer to the latest one.
 */
package com.welbelor.aamvp.module.production.detail.sent;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.production.detail.SentDetailBean;
import com.welbelor.aamvp.bean.production.detail.SentResponseBean;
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

public class SentPresenter extends DetailPresenter<SentDetailBean> implements
        BaseCallBack<SentResponseBean>, SaveCallback<SentDetailBean> {

    private SentDialog.Builder builder;
    private SentDialog dialog;

    public SentPresenter(int type, boolean isPerm, TaskBean taskBean, DetailContract.View contentView,
                            HeaderContract.View headerView, ProductionRepository repository) {
        super(type, isPerm, taskBean, contentView, headerView, repository);
    }

    @Override
    public void start() {

        // The adapter is bound over adapterData before super.start, and a new-record dialog opens
        // as soon as the screen starts.
        contentView.bindData(new ItemAdapter(headerView.getContext(), adapterData));

        super.start();

        clickNewButton();

    }

    @Override
    public void search() {
        super.search();

        repository.getSentDetail(headerView.getContext(), taskBean, currentPage, this);
    }

    @Override
    public void loadMore() {
        // A request is skipped while loading is shown; the next page is currentPage + 1, and
        // currentPage advances only when onSuccess reads the page number from the response.
        if (contentView.isShowLoading())
            return;
        repository.getSentDetail(headerView.getContext(), taskBean, currentPage + 1, this);
    }

    @Override
    public void onSuccess(SentResponseBean mEntity) {
        if (mEntity != null) {
            // The page number the server returns replaces currentPage, so loadMore continues from
            // the page actually returned.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());

            ArrayList<SentDetailBean> mList = mEntity.getRows();

            if (mList != null) {
                for (SentDetailBean mBean : mList) {
                    // Dates containing "1900" are shown as empty; clickSaveButton writes
                    // "1900-01-01" back for empty dates on new rows, so these two steps mirror
                    // each other.
                    if (mBean.date.contains("1900"))
                        mBean.date = "";
                    if (mBean.date_done.contains("1900"))
                        mBean.date_done = "";
                }
                adapterData.addAll(mList);
            }

            // Example: a rowCount of 45 with 40 rows loaded keeps load-more on; 40 of 40, or a
            // count of Integer.MAX_VALUE, turns it off.
            int rowCount = StringUtils.getIntFromString(
                    mEntity.getRowCount());

            // 还有未加载的数据时重置加载更多，否则关闭加载更多
            if (rowCount > adapterData.size()
                    && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }

            contentView.notifyDataSetChanged();
        }

        // The empty view and the loading state are updated even when the response is null.
        contentView.hideEmptyView(adapterData.size() > 0);

        contentView.hideLoading();
    }

    @Override
    public void onScanResult(String result) {
        // Looks up the scanned text as an employee and applies the first match to the open dialog;
        // with no rows, or with no dialog showing, nothing changes.
        repository.queryEmployee(headerView.getContext(), 1, result, 0,
                new BaseCallBack<QryResponseBean.tableQuery>() {
            @Override
            public void onSuccess(QryResponseBean.tableQuery mEntity) {

                if (mEntity != null) {
                    ArrayList<QryBean> qryBeans = mEntity.getRows();

                    if (qryBeans != null && qryBeans.size() > 0) {
                        QryBean mBean = qryBeans.get(0);

                        if (dialog != null && dialog.isShowing())
                            builder.updateEmployee(mBean.id, mBean.name);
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
        ArrayList<SentDetailBean> mList = new ArrayList<>();

        for (SentDetailBean mBean : adapterData) {
            if (mBean.isNew) {
                // Each isNew row gets the task's identifiers, a 1 or 0 print value from its
                // checkbox flag, and the fixed defaults "0" and "1900-01-01" for an empty quantity
                // or date; other rows are skipped.
                mBean.print = mBean.isPrint ? 1 : 0;
                mBean.billid = taskBean.getBillid();
                mBean.role_id = taskBean.getRole_id();
                mBean.task_number = taskBean.getTask_number();
                mBean.process_code = taskBean.getProcess_code();
                mBean.process_number = taskBean.getProcess_number();
                mBean.smb_id = taskBean.getSmb_id();

                if (TextUtils.isEmpty(mBean.quantity))
                    mBean.quantity = "0";

                if (TextUtils.isEmpty(mBean.date))
                    mBean.date = "1900-01-01";

                if (TextUtils.isEmpty(mBean.date_done))
                    mBean.date_done = "1900-01-01";

                mList.add(mBean);
            }
        }

        // With nothing to submit, the activity finishes without a request. Otherwise the screen
        // stays frozen until the request returns, finishes only on success, and stays open after a
        // failure toast.
        if (mList.size() == 0) {
            FinishUtils.finishActivity();
        } else {

            contentView.showFreezing();

            repository.submitSentDetail(headerView.getContext(), mList, new BaseCallBack<String>() {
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
    public void onItemClick(SentDetailBean bean) {
        // Only a null bean (a new record) or a row flagged isNew opens the dialog; clicks on other
        // rows do nothing.
        if (bean == null || bean.isNew) {
            if (bean == null) {
                bean = new SentDetailBean();
                bean.isNew = true;
                bean.employee_id = taskBean.getDefault_id();
                bean.employee = taskBean.getDefault_name();

                // The default quantity is what remains of the task total after the isNew rows: a
                // total of 100 with new rows "30" and "20" gives 100 - 50, which String.valueOf
                // shows as "50.0". With a total of 0 or less the quantity stays unset.
                if (taskBean.getTotal_quantity() > 0) {

                    double quantity = 0;
                    for (SentDetailBean mBean : adapterData) {
                        if (mBean.isNew)
                            quantity += StringUtils.getDoubleFromString(mBean.quantity);
                    }
                    bean.quantity = String.valueOf(taskBean.getTotal_quantity() - quantity);
                }

            }

            Activity activity = headerView.getActivity();
            // No dialog is shown once the activity is gone or finishing.
            if (activity != null && !activity.isFinishing()) {
                builder = new SentDialog.Builder(activity);
                dialog = builder.createDialog(bean, this);
                dialog.show();
            }
        }

    }

    @Override
    public void onItemLongClick(final SentDetailBean bean) {
        // Only isNew rows can be deleted, and the row is removed only when the confirm dialog
        // reports tag 0.
        if (bean.isNew) {
            SureDialog.Builder builder = new SureDialog.Builder(headerView.getContext());
            builder.createDialog(R.string.sure_delete_new, new ItemClickListener() {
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
    public void employeeResult(QryBean bean) {
        if (dialog != null && dialog.isShowing())
            builder.updateEmployee(bean.id, bean.name);
    }

    @Override
    public void save(SentDetailBean detailBean) {
        // When editing, the dialog returns the same bean object already in adapterData, so
        // contains finds it and only a newly created bean is appended.
        if (!adapterData.contains(detailBean))
            adapterData.add(detailBean);
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.notifyDataSetChanged();
    }

}
