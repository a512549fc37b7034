/*
 * Helpers for the recheck bill screens: list dividers, pull-to-refresh styling, and adding
 * selected bills to the local recheck table. addRecheckBills checks the new bills on the caller's
 * thread, then works on the thread pool through RecheckBillData. It either appends the bills,
 * replaces what is stored, or asks the user through ChoseTypeDialog whether to replace. The
 * listener gets 2 for a T9 replace, 1 for an append and 0 for a confirmed replace. checkSame and
 * checkDiff define when bills may share one recheck: same bill type, company, client and storage.
 */
package com.welbelor.aamvp.module.recheck.common;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.aamvp.module.recheck.data.RecheckBillData;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CheckBillUtils {

    /**
     * Adds a vertical divider between rows, using the list's own context for the divider drawable.
     */
    public static void addLineInRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    public static void initSwipeRefresh(SwipeRefreshLayout swipeRefresh, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setColorSchemeResources(R.color.actionbar_bg);
        // The user must pull 50 pixels before a refresh starts.
        swipeRefresh.setDistanceToTriggerSync(50);
        swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefresh.setOnRefreshListener(listener);

    }

    /**
     * entities is mutated and read on a pool thread, so the caller must not change it after this
     * call.
     */
    public static void addRecheckBills(Context context, RecheckBillData billData, ArrayList<RecheckBillEntity> entities, ResultListener listener) {
        // An empty selection shows a message and stops, so nothing below ever sees an empty list.
        if (entities.size() < 1) {
            ToastUtils.showToast(context, R.string.no_bill_information);
            return;
        }
        // Bills that differ among themselves are rejected before any database work.
        if (!checkSame(entities)) {
            ToastUtils.showToast(context, R.string.exist_diff_bill);
            return;
        }

        ThreadUtils.runThreadPool(() -> {
            // On T9 database versions only one bill can be rechecked at a time, and it always
            // replaces whatever is stored.
            if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
                // With exactly one bill, the stored bills are cleared before the new one is
                // written, and the listener is told on the main thread with code 2.
                if (entities.size() == 1) {
                    billData.insertBillBeforeDelete(entities);
                    ThreadUtils.runMainThread(() -> {
                        if (listener != null) {
                            listener.result(2, "");
                        }
                    });
                } else {
                    ToastUtils.showToast(context, "只能复核一张单据！");
                }
            } else {
                // Only the first stored bill is compared, since checkSame already keeps every
                // stored bill alike.
                List<RecheckBillEntity> mdatas = billData.getBillData();
                RecheckBillEntity sourceEntity = null;
                if (mdatas != null && mdatas.size() > 0)
                    sourceEntity = mdatas.get(0);
                if (sourceEntity == null) {
                    billData.insertBill(entities);
                    ToastUtils.showToast(context, R.string.add_succeed);
                    if (listener != null) {
                        listener.result(1, "");
                    }
                } else {
                    // The stored bill is appended only so checkSame can compare it with the new
                    // bills. It is removed again so that only the new bills get inserted. For
                    // example, a stored bill with client 5 and a new one with client 7 gives same
                    // = false.
                    entities.add(sourceEntity);
                    boolean same = checkSame(entities);
                    entities.remove(sourceEntity);
                    if (same) {
                        billData.insertBill(entities);
                        ToastUtils.showToast(context, R.string.add_succeed);
                        if (listener != null) {
                            listener.result(1, "");
                        }
                    } else {
                        // The dialog shows the first new bill against the stored one; choosing
                        // replace clears the table and inserts all the new bills.
                        RecheckBillEntity newEntity = entities.get(0);
                        RecheckBillEntity finalSourceEntity = sourceEntity;
                        ThreadUtils.runMainThread(() -> {
                            ChoseTypeDialog.Builder builder = new ChoseTypeDialog.Builder(context);
                            builder.createDialog(finalSourceEntity, newEntity, view -> {
                                billData.insertBillBeforeDelete(entities);
                                if (listener != null) {
                                    listener.result(0, "");
                                }
                            });
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns true when either bill is null or any of the four key fields differ, so two nulls
     * also count as different.
     */
    public static boolean checkDiff(RecheckBillEntity sourceEntity, RecheckBillEntity newEntity) {
        return sourceEntity == null || newEntity == null ||
                sourceEntity.getBillType() != newEntity.getBillType() ||
                sourceEntity.getCompany_id() != newEntity.getCompany_id() ||
                sourceEntity.getClient_id() != newEntity.getClient_id() ||
                sourceEntity.getStorage_id() != newEntity.getStorage_id();

    }

    /**
     * A null list, or one with fewer than two items, counts as same. Otherwise every item,
     * including the first, is compared to the first. The first mismatch returns false.
     */
    public static boolean checkSame(ArrayList<RecheckBillEntity> list) {
        if (list != null && list.size() >= 2) {
            RecheckBillEntity sourceEntity = list.get(0);
            for (RecheckBillEntity entity : list) {
                if (checkDiff(sourceEntity, entity)) {
                    return false;
                }
            }
        }
        return true;
    }
}
