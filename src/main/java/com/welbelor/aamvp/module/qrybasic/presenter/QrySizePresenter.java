/*
 * Shows a searchable, paged list of sizes, querying the color/size repository instead of the basic
 * one and handling its replies itself. search and loadMore send requests with this presenter as
 * the callback. onSuccess turns each returned row into an id/name item, appends it to the
 * adapter's list, and updates the load-more, empty and loading states.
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

public class QrySizePresenter extends QryBeanPresenter {

    /**
     * Fetched once as a shared instance in the constructor; both search and loadMore query through
     * it.
     */
    private final ColorSizeRepository colorSizeRepository;

    public QrySizePresenter(QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        colorSizeRepository = ColorSizeRepository.getInstance();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_size);
        adapterData = new ArrayList<>();
        ListItemAdapter itemAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(itemAdapter);
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        colorSizeRepository.searchColorSize(headerView.getContext(), false, searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        if (!contentView.isShowLoading()) {
            // Requests the page after currentPage; currentPage itself only moves when onSuccess
            // reads the page number from the reply.
            colorSizeRepository.searchColorSize(headerView.getContext(), false, searchText, currentPage+1, this);
        }
    }

    @Override
    public void onSuccess(Object mEntity) {
        // Replies of any other type leave the list and paging untouched but still reach the
        // empty-view and loading updates at the end.
        if (mEntity != null && mEntity instanceof ColorSizeResponseBean.tableItem) {
            ColorSizeResponseBean.tableItem item = (ColorSizeResponseBean.tableItem) mEntity;
            // The page reported by the reply becomes currentPage, so the next loadMore asks for
            // the page after it.
            currentPage = StringUtils.getIntFromString(item.getPage());

            ArrayList<ColorSizeBean> itemList = item.getRows();
            if (itemList != null) {
                for (ColorSizeBean temp : itemList) {
                    // Only the id and name of each row are kept; rows are appended, and this
                    // method never clears adapterData.
                    QryBean bean = new QryBean(temp.id, temp.name);
                    adapterData.add(bean);
                }
            }

            int rowCount = StringUtils.getIntFromString(item.getRowCount());
            // Load more stays open only while the total exceeds what is loaded: with a row count
            // of 45, 20 loaded items reset load more and 45 loaded items finish it; a count of
            // Integer.MAX_VALUE also finishes it.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE) {
                contentView.resetLoadMore();
            } else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Runs for every reply, passing whether the list holds any item, then ends the loading
        // indicator.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }
}
