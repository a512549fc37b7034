/*
 * Reads the kept bills from BillDao on a pool thread and sets them on the adapter on the main
 * thread. Every change (a new date, a new client, a delete, a successful resubmit) ends by calling
 * search again. bills holds the loaded entities and the adapter gets a separate list of them. The
 * entities themselves are shared, so flipping isSelected or isSelectMode on bills shows after a
 * notify. Deletes run off the main thread after a SureDialog confirms.
 */
package com.welbelor.aamvp.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.BillRepository;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.dao.BillDao;
import com.welbelor.aamvp.data.db.entity.BillEntity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillLocalFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地单据查询: bills kept on the device when their submission failed, by submit date and client.
 * A bill can be shown, submitted again (and then dropped) or deleted; in select mode several are
 * deleted at once.
 */
public class BillLocalFragment extends ViewModelFragment implements View.OnClickListener, BillLocalItemCallback {
    /**
     * 86,400,000 ms. Added to the end day's time, it gives the start of the following day.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private BillLocalFragmentBinding mBinding;
    private BillLocalAdapter adapter;
    private BillDao dao;
    /**
     * The first range runs from a date that TimeUtils.getPreviousSevenToday derives from today, up
     * to today.
     */
    private String startDate = TimeUtils.getPreviousSevenToday(TimeUtils.getToday());
    private String endDate = TimeUtils.getToday();
    /**
     * 0 until a client is picked; after that, the client's id from QryBean.
     */
    private int clientId;
    /**
     * Backs the select and delete actions; only search replaces its contents.
     */
    private final List<BillEntity> bills = new ArrayList<>();

    public static BillLocalFragment newInstance() {
        return new BillLocalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dao = AppDatabase.getInstance(inflater.getContext().getApplicationContext()).billDao();
        updateHeader(getString(R.string.bill_local_title));
        updateRightTextStringBut(R.string.select_mode);
        mBinding = BillLocalFragmentBinding.inflate(inflater, container, false);
        adapter = new BillLocalAdapter(this);
        mBinding.billList.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.billList);
        int[] ids = {R.id.startLL, R.id.endLL, R.id.clientLL, R.id.deleteAllTV, R.id.selectAllTV, R.id.unSelectTV, R.id.deleteTV};
        View root = mBinding.getRoot();
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(this);
        }
        showFilter();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the views and the adapter from onCreateView exist.
        search();
    }

    private void showFilter() {
        mBinding.startDateTV.setText(startDate);
        mBinding.startTimeTV.setText("00:00");
        mBinding.endDateTV.setText(endDate);
        mBinding.endTimeTV.setText("23:59");
    }

    /**
     * Reads the bills submitted from the start of the start day to the end of the end day.
     */
    private void search() {
        long start = TimeUtils.getTimeInMillis(startDate);
        // For an end date whose time is T, end is T + 86,400,000, the start of the next day.
        long end = TimeUtils.getTimeInMillis(endDate) + DAY;
        // Read on the main thread before the load, so the loaded bills come in with the mode that
        // is showing.
        boolean selectMode = mBinding.getIsSelectMode();
        ThreadUtils.runThreadPool(() -> {
            List<BillEntity> list = dao.loadBills(start - 1, end, clientId);
            ThreadUtils.runMainThread(() -> {
                bills.clear();
                // A null result leaves the list empty.
                if (list != null) {
                    for (BillEntity bill : list) {
                        bill.isSelectMode = selectMode;
                    }
                    bills.addAll(list);
                }
                // The adapter gets its own list object; the entities in it are the ones in bills.
                adapter.setList(new ArrayList<>(bills));
                adapter.notifyDataSetChanged();
                mBinding.setIsLoading(bills.isEmpty());
                mBinding.executePendingBindings();
            });
        });
    }

    private void setSelectMode(boolean selectMode) {
        mBinding.setIsSelectMode(selectMode);
        updateRightTextStringBut(selectMode ? R.string.select_mode_cancel : R.string.select_mode);
        for (BillEntity bill : bills) {
            bill.isSelectMode = selectMode;
            // Entering or leaving select mode clears every selection.
            bill.isSelected = false;
        }
        adapter.notifyDataSetChanged();
        mBinding.executePendingBindings();
    }

    @Override
    public void clickRightBut() {
        setSelectMode(!mBinding.getIsSelectMode());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.startLL) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                startDate = TimeUtils.getFormatDate(year, month, day);
                showFilter();
                search();
            });
        } else if (id == R.id.endLL) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                endDate = TimeUtils.getFormatDate(year, month, day);
                showFilter();
                search();
            });
        } else if (id == R.id.clientLL) {
            QryBasicActivity.open(getActivity(), "clients", 0, Constant.CLIENT_CALL_BACK);
        } else if (id == R.id.selectAllTV || id == R.id.unSelectTV) {
            for (BillEntity bill : bills) {
                // True for every bill on select all and false on unselect; a notify then redraws
                // the rows.
                bill.isSelected = id == R.id.selectAllTV;
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.deleteTV) {
            List<BillEntity> selected = new ArrayList<>();
            for (BillEntity bill : bills) {
                if (bill.isSelected) selected.add(bill);
            }
            // If nothing is selected, no dialog is shown.
            if (!selected.isEmpty()) {
                confirm(R.string.delete_selected_bills, () -> dao.deleteBills(selected));
            }
        } else if (id == R.id.deleteAllTV) {
            confirm(R.string.delete_all_bills, () -> dao.deleteAllBill());
        }
    }

    private void confirm(int message, Runnable delete) {
        new SureDialog.Builder(getContext()).createDialog(message, (dialog, which) -> {
            // Only which 0 runs the delete; any other answer closes the dialog with nothing
            // changed.
            if (which == 0) {
                ThreadUtils.runThreadPool(() -> {
                    delete.run();
                    // search must run on the main thread because it reads mBinding and feeds the
                    // adapter there. Here it reloads the list after the delete.
                    ThreadUtils.runMainThread(this::search);
                });
            }
        }).show();
    }

    @Override
    public void onClick(int id, BillEntity bill) {
        if (bill == null) {
            return;
        }
        if (id == R.id.deleteLL) {
            bill.isSelected = !bill.isSelected;
            // getPosition finds the row for this bill, so only that row is redrawn.
            adapter.notifyItemChanged(adapter.getPosition(bill));
        } else if (id == R.id.deleteTV) {
            confirm(R.string.sure_delete_new, () -> dao.deleteBill(bill.getId()));
        } else if (id == R.id.dataTV) {
            // The bill's stored detail is shown as the dialog message.
            new SureDialog.Builder(getContext()).createDialog(bill.getDetail(), null).show();
        } else if (id == R.id.submitTV) {
            submit(bill);
        }
    }

    /**
     * Sends the kept bill again; once the server has it, the local copy is dropped.
     */
    private void submit(BillEntity bill) {
        // The context is taken once, before the request, and used by both callbacks.
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.submitting);
        BillRepository.getInstance().submitBill(context, bill.getDetail(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, message);
                ThreadUtils.runThreadPool(() -> {
                    // The local copy is deleted only after success, so a failed bill stays in the
                    // list for another try.
                    dao.deleteBill(bill.getId());
                    ThreadUtils.runMainThread(BillLocalFragment.this::search);
                });
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                // On failure the bill stays in the database and the list is not reloaded.
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    /**
     * The client picked on QryBasicActivity (code 26), forwarded by the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (requestCode == Constant.CLIENT_CALL_BACK && object instanceof QryBean) {
            QryBean bean = (QryBean) object;
            // The new client narrows the query at once through search.
            clientId = bean.id;
            mBinding.clientTV.setText(bean.name);
            search();
        }
    }
}
