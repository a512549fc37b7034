/*
 * Loads a server-defined custom report and turns each JSON row into a list of strings for
 * ItemAdapter. start reads the module's define. Its conductor entries become filter values in
 * queryBean and turn on the search button, and its style cells of type 1 name the JSON keys that
 * fill each row, in order. Queries go through CustomReportRepository one page at a time: each new
 * search clears the list and total and restarts at page 0, while loadMore fetches the next page.
 * Changed filters come back from CustomSearchActivity through search(DefineBean).
 */
package com.welbelor.aamvp.module.custom.report;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.style.ConductorBean;
import com.welbelor.aamvp.bean.style.CustomQueryResponseBean;
import com.welbelor.aamvp.bean.style.CustomQueryTotalBean;
import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.bean.style.StyleBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.data.CustomReportRepository;
import com.welbelor.aamvp.module.custom.search.CustomSearchActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomReportPresenter extends HeaderPresenter implements CustomReportContract.Presenter, BaseCallBack<CustomQueryResponseBean> {

    private final CustomReportContract.View contentView;
    private final HeaderContract.View headerView;
    private final CustomReportRepository repository;
    /**
     * Filter values keyed by netkey, built again from the conductor list each time the define
     * changes.
     */
    private Map<String, String> queryBean;
    /**
     * JSON keys read from each response row, in style order; set once when start runs.
     */
    private ArrayList<String> dataKeys;
    private ArrayList<ArrayList<String>> adapterData;

    private int currentPage = 0;

    private ExtModule module;

    public CustomReportPresenter(ExtModule module, CustomReportContract.View contentView, HeaderContract.View headerView, CustomReportRepository repository) {
        super();
        this.module = module;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(module.getName());

        final DefineBean mBean = module.getDefine();
        // With no conductor entries there is nothing to filter on, so no search button is shown.
        List<ConductorBean> conductor = mBean.getConductor();
        if (null != conductor) {
            headerView.showRightBut(R.drawable.search);

            for (ConductorBean mConductorBean : conductor) {
                mConductorBean.initData();
            }
        }

        adapterData = new ArrayList<>();
        contentView.bindData(adapterData, mBean);

        // queryBean must exist before search, which returns without a request when it is null.
        updateQueryBean(mBean);

        dataKeys = new ArrayList<>();
        // Example: style rows [[{type 1, code}, {type 2, label}], [{type 1, qty}]] give dataKeys
        // [code, qty]; cells of other types are skipped.
        for (List<StyleBean> list : mBean.getStyle()) {
            for (StyleBean bean : list) {
                if (bean.getType() == 1) {
                    dataKeys.add(bean.getContent());
                }
            }
        }

        search();
    }

    private void updateQueryBean(DefineBean mBean) {
        // LinkedHashMap keeps conductor order; a repeated netkey keeps its first position but
        // takes the later value.
        queryBean = new LinkedHashMap<>();
        List<ConductorBean> conductor = mBean.getConductor();
        if (null != conductor) {
            for (ConductorBean bean : conductor) {
                queryBean.put(bean.getNetkey(), bean.getSubmitValue());
            }
        }
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        final DefineBean mBean = module.getDefine();
        List<ConductorBean> conductor = mBean.getConductor();
        // The search screen gets the define and answers through the activity's onActivityResult
        // under CUSTOM_SEARCH_CALL_BACK.
        if (null != conductor) {
            Activity activity = headerView.getActivity();
            if (null != activity && !activity.isFinishing()) {
                Intent intent = new Intent(activity, CustomSearchActivity.class);
                intent.putExtra("CUSTOM_REPORT_DEFINE", mBean);
                activity.startActivityForResult(intent, Constant.CUSTOM_SEARCH_CALL_BACK);
            }
        }
    }

    @Override
    public void search() {
        if (null == module || null == queryBean) {
            return;
        }
        contentView.showLoading();
        resetListView();
        // Null hides the total area until a response brings totals.
        contentView.setTotal(null);

        //加载首页数据
        this.currentPage = 0;

        repository.searchReport(headerView.getContext(), this.module.getCode(), this.module.getEntityName(), this.queryBean, this.currentPage, this);
    }

    //根据筛选条件查询报表
    @Override
    public void search(DefineBean mBean) {
        // Only queryBean and the stored define change; dataKeys and the adapter's define stay as
        // start set them.
        updateQueryBean(mBean);
        this.module.setDefine(mBean);

        search();
    }

    @Override
    public void loadMore() {
        // A next-page request is skipped while a fresh search is still loading, since currentPage
        // was just reset and its first page has not arrived.
        if (contentView.isShowLoading()) {
            return;
        }
        repository.searchReport(headerView.getContext(), this.module.getCode(), this.module.getEntityName(), this.queryBean, this.currentPage + 1, this);
    }

    private void resetListView() {
        adapterData.clear();
        contentView.notifyDataSetChanged();
        contentView.notShowFooter();
    }

    @Override
    public void onSuccess(CustomQueryResponseBean entity) {
        CustomQueryResponseBean.tableQuery mTable;
        if (null != entity) {
            mTable = entity.tableQuery;
            if (null != mTable) {
                // Integer.parseInt throws NumberFormatException when the page field is not a plain
                // integer.
                this.currentPage = Integer.parseInt(mTable.getPage());

                ArrayList<JsonObject> rows = mTable.getRows();
                JsonObject jsonObject;
                JsonElement jsonElement;
                ArrayList<String> list;
                if (null != rows) {
                    //遍历网络数据
                    for (JsonObject object : rows) {
                        jsonObject = object;

                        // Example: dataKeys [code, name, qty] and row {code: A1, qty: 5} give [A1,
                        // "", 5]; a JSON null also becomes an empty string.
                        list = new ArrayList<>();
                        //根据目标网络key获取对应数据
                        for (String targetKey : dataKeys) {
                            jsonElement = jsonObject.get(targetKey);
                            // A missing key keeps its slot as "", like a JSON null, so later
                            // columns stay aligned.
                            if (null == jsonElement) {
                                list.add("");
                                continue;
                            }
                            if (jsonElement.isJsonNull()) {
                                list.add("");
                            } else {
                                list.add(jsonElement.getAsString());
                            }
                        }

                        adapterData.add(list);
                    }
                }

                int rowCount = Integer.parseInt(mTable.getRowCount());
                // Example: rowCount 45 with 20 rows held turns loading back on; at 45 rows, or
                // when the count equals Integer.MAX_VALUE, loading more is marked finished.
                if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                    contentView.resetLoadMore();
                } else {
                    contentView.finishLoadMore();
                }
            }

            CustomQueryResponseBean.tableTotalQuery totalBean = entity.totalBean;
            if (null != totalBean) {
                ArrayList<CustomQueryTotalBean> rows = totalBean.getRows();
                if (null != rows && rows.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Each total goes on its own line and the trailing newline is dropped, so
                    // totals Sum 10 and Qty 3 give two lines with no blank line after them.
                    for (CustomQueryTotalBean bean : rows) {
                        builder.append(bean.total);
                        builder.append("\n");
                    }
                    if (builder.toString().endsWith("\n")) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    contentView.setTotal(builder.toString());
                }
            }

            contentView.notifyDataSetChanged();
        }
        // Runs even for a null response, so each response clears the loading state and the empty
        // view matches the list.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);

        // Rows already loaded stay; after a failed first page the list is empty because search
        // cleared it.
        contentView.loadError();
        contentView.hideLoading();
    }

    @Override
    public void onItemClick(int position) {

    }
}
