/*
 * Base fragment for a sales report list. It inflates the report layout, finds the four sort
 * headers, the date radio group, the totals row and the load-more list, and forwards header taps
 * and date changes to the presenter. The presenter calls back through showTotal, orderBy,
 * selectDate and showNothingDate. onCreateView must fill the view fields before onActivityCreated
 * attaches listeners to them. The refresh, empty and list views are inherited fields of
 * LoadMoreListPresenterFragment.
 */
package com.welbelor.aamvp.module.report.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.common.base.fragment.LoadMoreListPresenterFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.teenysoftapp.R;

/**
 * P is the list data type carried by SaleBaseContract.View<P>.
 */
public abstract class SaleBaseFragment<T extends SaleBaseContract.Presenter, P> extends LoadMoreListPresenterFragment<SaleBaseContract.Presenter>
        implements SaleBaseContract.View<P>, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup dateRG;

    private LinearLayout sort4LL;
    private ImageView sort4IV;
    private LinearLayout sort3LL;
    private ImageView sort3IV;
    private LinearLayout sort2LL;
    private ImageView sort2IV;
    private LinearLayout sort1LL;
    private ImageView sort1IV;

    private TextView sort1TV;
    private TextView sort2TV;
    private TextView sort3TV;
    private TextView sort4TV;

    private TextView productQuantityTV;//合计数量
    private TextView saleTotalMoneyTV;//合计金额
    private TextView saleProfitTV;//利润
    private TextView saleProfitPercentTV;//利润率

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = inflater.inflate(R.layout.report_sale_detail_fragment, container, false);
        // Must run before initSortBar, which writes into the TextViews found here.
        onInitView(view);
        // Default header labels, in order: quantity, profit, profit rate and a generic fourth
        // column.
        initSortBar(R.string.product_quantity, R.string.sale_profit, R.string.sale_profit_percent, R.string.other);
        return view;
    }

    /**
     * Finds every widget once; emptyTV, swipeLayout and contentLV are fields of the base list
     * fragment.
     */
    public void onInitView(View view) {
        sort4LL = (LinearLayout) view.findViewById(R.id.sort4LL);
        sort4IV = (ImageView) view.findViewById(R.id.sort4IV);
        sort3LL = (LinearLayout) view.findViewById(R.id.sort3LL);
        sort3IV = (ImageView) view.findViewById(R.id.sort3IV);
        sort2LL = (LinearLayout) view.findViewById(R.id.sort2LL);
        sort2IV = (ImageView) view.findViewById(R.id.sort2IV);
        sort1LL = (LinearLayout) view.findViewById(R.id.sort1LL);
        sort1IV = (ImageView) view.findViewById(R.id.sort1IV);

        sort1TV = (TextView) view.findViewById(R.id.sort1TV);
        sort2TV = (TextView) view.findViewById(R.id.sort2TV);
        sort3TV = (TextView) view.findViewById(R.id.sort3TV);
        sort4TV = (TextView) view.findViewById(R.id.sort4TV);

        productQuantityTV = (TextView) view.findViewById(R.id.productQuantityTV);//合计数量
        saleTotalMoneyTV = (TextView) view.findViewById(R.id.saleTotalMoneyTV);//合计金额
        saleProfitTV = (TextView) view.findViewById(R.id.saleProfitTV);//利润
        saleProfitPercentTV = (TextView) view.findViewById(R.id.saleProfitPercentTV);//利润率

        dateRG = (RadioGroup) view.findViewById(R.id.dateRG);
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // Called only after swipeLayout has been assigned, since it configures that view.
        initRefreshLayout();
        contentLV  = (LoadMoreListView) view.findViewById(R.id.dataLV);
        // The base fragment handles item clicks and scroll changes, which it presumably uses to
        // trigger loading more.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
    }

    @Override
    public void onRefresh() {
        // The presenter's search() resets to page 0 and clears the list, so a pull-to-refresh
        // reloads from the start.
        super.onRefresh();
        presenter.search();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Hooks the date group and all four header containers to this fragment; the presenter must
        // be set before the first tap.
        dateRG.setOnCheckedChangeListener(this);
        sort1LL.setOnClickListener(this);
        sort2LL.setOnClickListener(this);
        sort3LL.setOnClickListener(this);
        sort4LL.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Takes string resource IDs, not text, so subclasses can relabel the headers with their own
     * resources.
     */
    protected void initSortBar(int sort1, int sort2, int sort3, int sort4) {
        sort1TV.setText(sort1);
        sort2TV.setText(sort2);
        sort3TV.setText(sort3);
        sort4TV.setText(sort4);
    }

    @Override
    public void setSort4TV(int resID) {
        sort4TV.setText(resID);
    }

    @Override
    public void showTotal(ReportTotalBean bean) {
        // A null bean blanks all four totals; the presenter's search() passes null before each new
        // query so stale figures vanish.
        if (bean == null) {
            productQuantityTV.setText("");
            saleTotalMoneyTV.setText("");
            saleProfitTV.setText("");
            saleProfitPercentTV.setText("");
        } else {
            productQuantityTV.setText(NumberUtils.getQuantityString(bean.getQuantity()));
            saleTotalMoneyTV.setText(NumberUtils.getMoneyString(bean.getTaxtotal()));
            saleProfitTV.setText(NumberUtils.getMoneyString(bean.getMltotal()));
            saleProfitPercentTV.setText(NumberUtils.getOtherString(bean.getMlrate()));
        }

        // When isShowProfit() is false, profit and profit rate show "-" whether or not a bean was
        // given.
        if (!DBVersionUtils.isShowProfit()) {
            saleProfitTV.setText("-");
            saleProfitPercentTV.setText("-");
        }
    }

    /**
     * sortTag is the header index in the UI, not the request's sort field: 1–3 map to the first
     * three headers and 0 maps to the fourth, dialog-driven header. For example, the presenter's
     * sort2() passes 2, so sort2IV gets the arrow; any other tag clears all arrows.
     */
    @Override
    public void orderBy(int sortTag, int sort) {
        switch (sortTag) {
            case 3:
                setSortImage(sort3IV, sort);
                break;
            case 2:
                setSortImage(sort2IV, sort);
                break;
            case 1:
                setSortImage(sort1IV, sort);
                break;
            case 0:
                setSortImage(sort4IV, sort);
                break;
            default:
                setSortImage(null, -1);
                break;
        }
    }

    /**
     * All four icons are cleared first, so at most one arrow shows. sort 1 draws a down arrow and
     * 0 an up arrow. -1 or any other value leaves every icon hidden, which is the only case where
     * imageView may be null.
     */
    private void setSortImage(ImageView imageView, int sort) {
        cleanSortImage();
        switch (sort) {
            case 1:
                imageView.setImageResource(R.drawable.order_down);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 0:
                imageView.setImageResource(R.drawable.order_up);
                imageView.setVisibility(View.VISIBLE);
                break;
            case -1:
                break;
        }
    }

    private void cleanSortImage() {
        // Removing the drawable and using GONE also collapses the icon's space in the header.
        sort1IV.setImageBitmap(null);
        sort2IV.setImageBitmap(null);
        sort3IV.setImageBitmap(null);
        sort4IV.setImageBitmap(null);

        sort1IV.setVisibility(View.GONE);
        sort2IV.setVisibility(View.GONE);
        sort3IV.setVisibility(View.GONE);
        sort4IV.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the container IDs, since the listeners sit on the LinearLayouts and not on
        // the icons.
        switch (v.getId()) {
            case R.id.sort1LL:
                presenter.sort1();
                break;
            case R.id.sort2LL:
                presenter.sort2();
                break;
            case R.id.sort3LL:
                presenter.sort3();
                break;
            case R.id.sort4LL:
                presenter.sort4();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each date button maps to one presenter action. The -1 that clearCheck reports falls to
        // default.
        switch (checkedId) {
            case R.id.todayRB:
                presenter.clickToday();
                break;
            case R.id.yesterdayRB:
                presenter.clickYesterday();
                break;
            case R.id.sevenDaysRB:
                presenter.clickSevenDays();
                break;
            case R.id.thirtyDaysRB:
                presenter.clickThirtyDays();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNothingDate() {
        // Detaching the listener keeps the programmatic clear from calling back into the presenter
        // and starting a second search; it is reattached straight after.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.clearCheck();
        dateRG.setOnCheckedChangeListener(this);
    }

    @Override
    public void selectDate(int id) {
        // Same detach–change–reattach pattern as showNothingDate, so marking a button from a
        // filter result does not overwrite the dates the filter just set.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.check(id);
        dateRG.setOnCheckedChangeListener(this);
    }
}
