/*
 * Shows a purchase report list with a sort bar of up to four columns, a totals row and a radio
 * group of date shortcuts. Taps on sort columns and date buttons go to the presenter. The
 * presenter calls back orderBy, showTotal, selectDate or showNothingDate to update the widgets.
 * onCreateView reads the T3 and cost-permission flags before binding views, and onActivityCreated
 * attaches the listeners once the views exist. Pulling to refresh also asks the presenter for a
 * new search.
 */
package com.welbelor.aamvp.module.report.buy;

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
 * 采购报表主界面
 */
public  abstract class BuyBaseFragment<T extends BuyBaseContract.Presenter, P> extends LoadMoreListPresenterFragment<BuyBaseContract.Presenter>
        implements BuyBaseContract.View<P>, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Read on each view creation; together they decide whether the purchase amount may be shown in
     * showTotal.
     */
    private boolean t3;
    private boolean showCost;

    private LinearLayout sort4LL;
    private ImageView sort4IV;
    private TextView sort4TV;

    private LinearLayout sort3LL;
    private ImageView sort3IV;
    private TextView sort3TV;

    private LinearLayout sort2LL;
    private ImageView sort2IV;
    private TextView sort2TV;

    private LinearLayout sort1LL;
    private ImageView sort1IV;
    private TextView sort1TV;

    private TextView buyMoneyTV;//采购金额
    private TextView buyProductQuantityTV;//采购数量 TextView
    private TextView buyDealsTV;//采购笔数 TextView

    private RadioGroup dateRG;

    public BuyBaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.report_buy_detail_fragment, container, false);
        t3 = DBVersionUtils.isT3();
        showCost = DBVersionUtils.isShowCost();
        onInitView(v);
        return v;
    }

    /**
     * Binds widgets from the shared layout, including the empty text, refresh layout and list held
     * by the base class. Sort text views are only labels: taps are taken by the enclosing
     * LinearLayouts.
     */
    public void onInitView(View v) {
        sort4LL = (LinearLayout) v.findViewById(R.id.sort4LL);
        sort4IV = (ImageView) v.findViewById(R.id.sort4IV);

        sort3LL = (LinearLayout) v.findViewById(R.id.sort3LL);
        sort3IV = (ImageView) v.findViewById(R.id.sort3IV);

        sort2LL = (LinearLayout) v.findViewById(R.id.sort2LL);
        sort2IV = (ImageView) v.findViewById(R.id.sort2IV);

        sort1LL = (LinearLayout) v.findViewById(R.id.sort1LL);
        sort1IV = (ImageView) v.findViewById(R.id.sort1IV);

        sort1TV = (TextView) v.findViewById(R.id.sort1TV);
        sort2TV = (TextView) v.findViewById(R.id.sort2TV);
        sort3TV = (TextView) v.findViewById(R.id.sort3TV);
        sort4TV = (TextView) v.findViewById(R.id.sort4TV);

        buyMoneyTV = (TextView) v.findViewById(R.id.buyMoneyTV);
        buyProductQuantityTV = (TextView) v.findViewById(R.id.buyProductQuantityTV);
        buyDealsTV = (TextView) v.findViewById(R.id.buyDealsTV);

        dateRG = (RadioGroup) v.findViewById(R.id.dateRG);

        emptyTV = (TextView) v.findViewById(R.id.emptyTV);

        swipeLayout = (MultiSwipeRefreshLayout) v.findViewById(R.id.swiperefresh);
        initRefreshLayout();
        contentLV = (LoadMoreListView) v.findViewById(R.id.dataLV);
        // The fragment itself handles item taps and scroll changes of the list.
        contentLV.setOnItemClickListener(this);
        contentLV.setScrollChangedListener(this);
    }

    public void onRefresh() {
        super.onRefresh();
        // After the base refresh handling, the presenter reloads with its current sort and date
        // settings.
        presenter.search();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView has bound the views, and before the base
        // class handles the same callback.
        dateRG.setOnCheckedChangeListener(this);
        sort1LL.setOnClickListener(this);
        sort2LL.setOnClickListener(this);
        sort3LL.setOnClickListener(this);
        sort4LL.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initSortBar(int tag1, int tag2, int tag3) {
        sort1TV.setText(tag1);
        sort2TV.setText(tag2);
        sort3TV.setText(tag3);
        // Only this variant hides the fourth column. The four-argument variant sets its text but
        // leaves its visibility as it is.
        sort4LL.setVisibility(View.GONE);
    }

    @Override
    public void initSortBar(int tag1, int tag2, int tag3, int tag4) {
        sort1TV.setText(tag1);
        sort2TV.setText(tag2);
        sort3TV.setText(tag3);
        sort4TV.setText(tag4);
    }

    @Override
    public void showTotal(ReportTotalBean detailTotalPO) {
        // A null total blanks all three fields rather than showing zeros.
        if (detailTotalPO == null) {
            buyDealsTV.setText("");
            buyProductQuantityTV.setText("");
            buyMoneyTV.setText("");

        } else {
            buyDealsTV.setText(NumberUtils.getQuantityString(detailTotalPO.getBillcount()));
            buyProductQuantityTV.setText(NumberUtils.getQuantityString(detailTotalPO.getQuantity()));
            // T3 users without cost permission see "-" in place of the amount. Every other
            // combination, for example T3 with permission or any non-T3 user, shows getTaxtotal
            // formatted as money.
            if (!showCost && t3) { // 无成本查看权限
                buyMoneyTV.setText("-");
            } else {
                buyMoneyTV.setText(NumberUtils.getMoneyString(detailTotalPO.getTaxtotal()));
            }
        }
    }

    @Override
    public void orderBy(int tag, int sort) {
        // Tag 0 maps to the fourth column and tags 1 to 3 to the first three. Any other tag only
        // clears all arrows, because setSortImage then gets sort -1 and never touches the null
        // view.
        switch (tag) {
            case 0:
                setSortImage(sort4IV, sort);
                break;
            case 1:
                setSortImage(sort1IV, sort);
                break;
            case 2:
                setSortImage(sort2IV, sort);
                break;
            case 3:
                setSortImage(sort3IV, sort);
                break;
            default:
                setSortImage(null, -1);
                break;
        }
    }

    /**
     * All arrows are cleared first, so at most one arrow is visible. Sort 0 shows the up arrow on
     * iv, sort 1 the down arrow, and any other value leaves none. iv must be non-null whenever
     * sort is 0 or 1.
     */
    private void setSortImage(ImageView iv, int sort) {
        cleanSortImage();
        switch (sort) {
            case 0:
                iv.setImageResource(R.drawable.order_up);
                iv.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv.setImageResource(R.drawable.order_down);
                iv.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    private void cleanSortImage() {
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
        // Ids other than the four column layouts registered in onActivityCreated are ignored.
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
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the four date buttons are ignored.
        switch (checkedId) {
            case R.id.yesterdayRB:
                presenter.clickYesterday();
                break;
            case R.id.todayRB:
                presenter.clickToday();
                break;
            case R.id.sevenDaysRB:
                presenter.clickSevenDays();
                break;
            case R.id.thirtyDaysRB:
                presenter.clickThirtyDays();
                break;
        }
    }

    @Override
    public void showNothingDate() {
        // The listener is removed during the change, so state set by the presenter does not call
        // back into it as if the user had tapped a date.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.clearCheck();
        dateRG.setOnCheckedChangeListener(this);
    }

    @Override
    public void selectDate(int checkedId) {
        // Same detach-and-reattach pattern as showNothingDate, here checking the given button id.
        dateRG.setOnCheckedChangeListener(null);
        dateRG.check(checkedId);
        dateRG.setOnCheckedChangeListener(this);
    }
}
