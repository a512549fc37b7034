/*
 * Drives a searchable color pick list backed by the shared ColorSizeRepository instance rather
 * than the QryBasicRepository handed in. search() and loadMore() call searchColorSize with the
 * flag true, the filter text and a page number. onSuccess() maps each returned ColorSizeBean's id
 * and name into a QryBean on the adapter's list, stores the response's page and switches load-more
 * on or off from the total row count.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.bean.colorsize.ColorSizeResponseBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.ColorSizeRepository;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryColorPresenter extends QryBeanPresenter {
    /**
     * Obtained once from ColorSizeRepository.getInstance(); the repository passed to the
     * constructor only reaches the superclass.
     */
    private final ColorSizeRepository colorSizeRepository;

    public QryColorPresenter(QryBasicContract.View contentView,
                             HeaderContract.View headerView,
                             QryBasicRepository repository) {
        super(contentView, headerView, repository);
        colorSizeRepository = ColorSizeRepository.getInstance();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_color);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        colorSizeRepository.searchColorSize(headerView.getContext(), true, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Ignored while loading is shown; otherwise requests the page after currentPage, e.g. page
        // 4 when currentPage is 3.
        if (!contentView.isShowLoading())
            colorSizeRepository.searchColorSize(headerView.getContext(), true, searchText, currentPage + 1, this);
    }

    @Override
    public void onSuccess(Object mEntity) {
        // Results of another type leave the list untouched, though the empty view and loading
        // state are still refreshed below.
        if(mEntity!= null && mEntity instanceof ColorSizeResponseBean.tableItem) {
            ColorSizeResponseBean.tableItem table = (ColorSizeResponseBean.tableItem)mEntity;
            // The page number comes from the response, so after loadMore currentPage reflects the
            // page actually returned.
            currentPage = StringUtils.getIntFromString(table.getPage());
            ArrayList<ColorSizeBean> rows = table.getRows();
            if (rows != null) {
                for (ColorSizeBean item: rows){
                    adapterData.add(new QryBean(item.id, item.name));
                }
            }

            int rowCount = StringUtils.getIntFromString(table.getRowCount());
            // Load-more stays available only if the reported total exceeds the loaded count and is
            // not Integer.MAX_VALUE; a total of 30 with 30 rows loaded finishes load-more.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE){
                contentView.resetLoadMore();
            }else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs for every callback, matching or not, so the loading indicator is cleared either
        // way.
        contentView.hideEmptyView(adapterData.size()>0);
        contentView.hideLoading();
    }
}
