/*
 * Lists bill type names for selection, paged and filtered by name text. start() binds a
 * ListItemAdapter over a new adapterData list, sets the search hint and runs a blank search.
 * search() and loadMore() query the repository with the stored tag and a page number. onSuccess()
 * turns each returned row into a QryBean, records the page the server reports and decides from the
 * total row count whether more pages can load.
 */
package com.welbelor.aamvp.module.qrybasic.presenter;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.qry.BillTypeNameBean;
import com.welbelor.aamvp.bean.qry.BillTypeNameResponseBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListItemAdapter;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBeanPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class QryBillTypePresenter extends QryBeanPresenter {
    /**
     * Tag passed as the first argument of every bill type name query.
     */
    private int bill_tag;

    public QryBillTypePresenter(int tag, QryBasicContract.View contentView, HeaderContract.View headerView, QryBasicRepository repository) {
        super(contentView, headerView, repository);
        bill_tag = tag;
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_bill_type_name);
        adapterData = new ArrayList<>();
        ListItemAdapter mAdapter = new ListItemAdapter(headerView.getContext(), adapterData);
        contentView.bindData(mAdapter);
        contentView.setSearchHideText("输入名称搜索");
        search("");
    }

    @Override
    public void search(String text) {
        super.search(text);
        repository.searchBillTypeName(bill_tag, headerView.getContext(), searchText, currentPage, this);
    }

    @Override
    public void loadMore() {
        // Guarded by the loading state so scrolling cannot fire a second request; asks for
        // currentPage + 1 without changing currentPage, which onSuccess later overwrites with the
        // page the response reports.
        if (!contentView.isShowLoading())
            repository.searchBillTypeName(bill_tag, headerView.getContext(), searchText, currentPage + 1, this);
    }

    @Override
    public void onSuccess(Object mEntity) {
        // Any other result type skips parsing, but the empty view and loading indicator below are
        // still updated.
        if(mEntity!= null && mEntity instanceof BillTypeNameResponseBean){
            DataSetBean table = (DataSetBean) mEntity;
            currentPage = StringUtils.getIntFromString(table.getPage());
            ArrayList<BillTypeNameBean> rows = table.getRows();
            if(rows != null){
                for (BillTypeNameBean item : rows){
                    // Billtype must be a decimal integer string, otherwise Integer.parseInt throws
                    // NumberFormatException and the rest of this callback does not run.
                    adapterData.add(new QryBean(Integer.parseInt(item.getBilltype()), item.getName()));
                }
            }

            int rowCount = StringUtils.getIntFromString(table.getRowCount());
            // More pages remain only while the reported total exceeds the loaded count and is not
            // Integer.MAX_VALUE: with a total of 45 and 20 rows loaded, load-more is reset; at 45
            // of 45 it is finished.
            if (rowCount > adapterData.size() && rowCount != Integer.MAX_VALUE ){
                contentView.resetLoadMore();
            }else {
                contentView.finishLoadMore();
            }
            contentView.notifyDataSetChanged();
        }
        // Passes true when at least one row is in the list.
        contentView.hideEmptyView(adapterData.size()>0);
        contentView.hideLoading();
    }
}
