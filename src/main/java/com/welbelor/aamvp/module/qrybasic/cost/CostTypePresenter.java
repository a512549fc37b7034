/*
 * Presents a multi-select list of cost types for a cash bill. Chosen items live in map, keyed by
 * id and seeded in start from the bill's existing accounts. Each page of results marks rows as
 * selected by looking them up in map, and item clicks add or remove entries. A header button opens
 * a class picker whose result filters later searches through getClassId. The sure button writes
 * map's values back into the bill's accounts and returns the bill to the calling activity, while
 * the reset button clears every selection after confirmation.
 */
package com.welbelor.aamvp.module.qrybasic.cost;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ActivityResultListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CostTypePresenter extends QryBeanPresenter
        implements ActivityResultListener, View.OnClickListener {
    private CashBillBean cashBillBean;
    /**
     * LinkedHashMap keeps first-insertion order, so the accounts written back follow the order in
     * which ids were first added; putting an id that is already present replaces its value without
     * moving it.
     */
    private Map<Integer, CashAccountBean> map = new LinkedHashMap<>();
    private QryClassBean qryClass;
    private MultiSelectAdapter adapter;

    public CostTypePresenter(CashBillBean cashBillBean, QryBasicContract.View contentView,
                             HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        this.cashBillBean = cashBillBean;
        // Registers for activity results so the class picker's choice reaches onActivityResult.
        contentView.setResultListener(this);
        headerView.showRightTextStringBut(R.string.class_name);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.cost_type);
        adapterData = new ArrayList();
        adapter = new MultiSelectAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);
        contentView.showBottomButton(this);
        if (cashBillBean != null) {
            List<CashAccountBean> accounts = cashBillBean.accounts;
            if (accounts != null && accounts.size() > 0) {
                for (CashAccountBean item : accounts
                        ) {
                    // Seeding happens before the first search, so rows on the first page already
                    // show as selected when onSuccess checks map.
                    map.put(item.id, item);
                }
            }
        }
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchCostType(headerView.getContext(), cashBillBean.billType,
                getClassId(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        if (!contentView.isShowLoading()) {
            repository.searchCostType(headerView.getContext(), cashBillBean.billType,
                    getClassId(), searchText, currentPage + 1, this);
        }
    }

    @Override
    public void onSuccess(Object mEntity) {
        if (mEntity != null && mEntity instanceof DataSetBean) {
            DataSetBean bean = (DataSetBean) mEntity;
            // currentPage follows the page the server reports, so the next request from loadMore
            // asks for that page plus one.
            currentPage = StringUtils.getIntFromString(bean.getPage());
            ArrayList<QryBean> rows = bean.getRows();
            if (rows != null) {
                for (QryBean item : rows
                     ) {
                    // Selection state comes from map, not from the row, so a row reloaded by a new
                    // search or class filter stays selected if its id was chosen earlier.
                    item.isSelected = map.containsKey(item.id);
                }
                adapterData.addAll(rows);
            }
            int total = StringUtils.getIntFromString(bean.getRowCount());
            // Example: a rowCount of 25 with 25 rows held ends paging, while 20 rows held
            // re-enables load more; a count of Integer.MAX_VALUE also ends paging.
            if (total <= adapterData.size() || total == Integer.MAX_VALUE) {
                contentView.finishLoadMore();
            } else {
                contentView.resetLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs even when the response is not a DataSetBean, so the empty view and the loading
        // indicator are still updated.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        Serializable callback = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (callback instanceof QryClassBean) {
            QryClassBean qryClassBean = (QryClassBean) callback;
            // 278: request code of the class selection started in clickRightBut
            if (requestCode == 278) {
                qryClass = qryClassBean;
                // An empty classid clears the filter: the header goes back to its default label
                // and getClassId returns "".
                if (!TextUtils.isEmpty(qryClass.classid)) {
                    headerView.showRightTextStringBut(qryClass.name);
                } else {
                    headerView.showRightTextStringBut(R.string.class_name);
                }
                // Repeats the current search text under the new class filter.
                search(searchText);
            }
        }
    }

    @Override
    public void clickRightBut() {
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, QryBasicActivity.class);
            // Asks QryBasicActivity for an account class list; its answer comes back through
            // onActivityResult with request code 278.
            intent.putExtra("QRY_BASIC_DATA_TYPE",
                    "account_class");
            intent.putExtra("QRY_BASIC_DATA_BILL_TYPE",
                    60);
            contentView.startActivityForResult(intent, 278);
        }
    }

    private String getClassId() {
        return (qryClass != null && !TextUtils.isEmpty(qryClass.classid)) ? qryClass.classid : "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.resetBut) {
            new SureDialog.Builder(headerView.getContext()).createDialog(
                    "确定删除所有费用类型？", (dialog, item) -> {
                        // Only item 0 of the confirmation dialog clears map and the flag on every
                        // loaded row; any other choice leaves the selection as it was.
                        if (item == 0) {
                            map.clear();
                            for (QryBean bean: adapterData
                                 ) {
                                bean.isSelected = false;
                            }
                            contentView.notifyDataSetChanged();
                        }
            }).show();
        } else if (id == R.id.sureBut) {
            // The bill's accounts list is cleared and refilled in place from map, so an empty
            // selection leaves it empty.
            cashBillBean.accounts.clear();
            if (map.size() > 0) {
                cashBillBean.accounts.addAll(map.values());
            }
            Activity activity = headerView.getActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.putExtra("QRY_BASIC_CALL_BACK", cashBillBean);
                // 12: result code for the selected cost types
                activity.setResult(QryBasicContract.QRY_BASIC_CALL_BACK, intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        QryBean item = adapterData.get(position);
        item.isSelected = !item.isSelected;
        if (item.isSelected) {
            // A new CashAccountBean built from the row replaces any account seeded under the same
            // id.
            map.put(item.id, new CashAccountBean(item));
        } else {
            map.remove(item.id);
        }
        contentView.notifyDataSetChanged();
    }
}
