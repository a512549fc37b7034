/*
 * Drives a paged class picker for the "products" class type. The first search asks
 * QryBasicRepository for a page, and onSuccess adds the rows to the data cache and to adapterData,
 * the list that ClassItemAdapter shows. Later searches filter the cache locally instead of
 * fetching again. start must run first, since search and onSuccess use the lists it creates.
 */
package com.welbelor.aamvp.module.qrybasic.qryclass;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBasicPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryClassPresenter extends QryBasicPresenter<QryClassBean> {
    /**
     * Holds every row received so far, unfiltered; adapterData holds only the rows on screen.
     */
    protected ArrayList<QryClassBean> data;

    public QryClassPresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        headerView.showRightTextStringBut(R.string.all_items);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_class);
        data = new ArrayList<>();
        adapterData = new ArrayList<>();
        // Because the adapter keeps this adapterData reference, rows appended later appear after
        // notifyDataSetChanged.
        ClassItemAdapter adapter = new ClassItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(adapter);
        search("");
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Activity activity = headerView.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent=new Intent();
            // Picking "all" returns a fresh, empty QryClassBean, and only while the activity
            // exists and is not finishing.
            intent.putExtra("QRY_BASIC_CALL_BACK", new QryClassBean());
            activity.setResult(QryBasicContract.QRY_BASIC_CALL_BACK, intent);
            activity.finish();
        }
    }

    @Override
    public void search(String searchText) {
        super.search(searchText);
        // Only an empty cache triggers a request. After that, each search filters a copy of the
        // cached rows and fetches no more pages.
        if (data.size() == 0) {
            repository.searchClass(headerView.getContext(), "products", currentPage, this);
        } else {
            ArrayList<QryClassBean> tempData = new ArrayList<>();
            tempData.addAll(data);
            updateData(tempData);
            contentView.hideLoading();
        }
    }

    @Override
    public void loadMore() {
        // Skips the request while loading shows, so one page is not fetched twice.
        if (!contentView.isShowLoading()) {
            repository.searchClass(headerView.getContext(), "products", currentPage + 1, this);
        }
    }

    @Override
    public void onSuccess(Object mEntity) {
        if (mEntity != null && mEntity instanceof QryResponseBean.tableClassQuery) {
            QryResponseBean.tableClassQuery entity = (QryResponseBean.tableClassQuery) mEntity;
            // The page number comes from the response, and loadMore asks for the page after it.
            currentPage = StringUtils.getIntFromString(entity.getPage());
            ArrayList<QryClassBean> tempData = entity.getRows();
            if (tempData != null) {
                // The cache keeps every loaded page, while updateData appends this page to
                // adapterData.
                data.addAll(tempData);
                updateData(tempData);
            }
            int rowCount = StringUtils.getIntFromString(entity.getRowCount());
            // For example, rowCount 30 with 10 rows shown resets load-more, and 30 shown finishes
            // it. When filtering, adapterData holds only matches, so the filtered count is what
            // gets compared.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // These run even for a null or unexpected response, so the empty view and loading state
        // always match adapterData.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void updateData(ArrayList<QryClassBean> tempData) {
        // Matches the inherited searchText field against name or code with a case-sensitive
        // contains. Matches keep their classid, so they stay indented.
        if (TextUtils.isEmpty(searchText)) {
            adapterData.addAll(tempData);
        } else {
            for (QryClassBean bean : tempData) {
                if (bean.getName().contains(searchText) || bean.getCode().contains(searchText)) {
                    adapterData.add(bean);
                }
            }
        }
    }

}
