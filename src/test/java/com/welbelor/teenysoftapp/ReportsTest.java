/*
 * Drives the app's report screens under Robolectric against a CompanyServer whose report rows a
 * test may change before it logs in. Each test logs in through StandIn and opens a report screen
 * with its function code in the intent, as open builds it. It then waits for rows to arrive and
 * checks visible texts, totals or the next started activity. Before each test the rep_lines rows
 * are redated: bill 102 falls on 2000-01-05, bill 203 twenty days back and every other line today,
 * and the date-range tests depend on this. Private helpers read texts from the view tree, tap list
 * rows and read chart data by reflection.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.welbelor.centerreport.WaresummaryAcitivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import companyserver.CompanyServer;

/** The reports of 报表中心 against the company server stand-in, opened as the main screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Assigned before each test and stopped after it; tests that add rows do so through this field
     * before logging in, so the app sees them on its first query.
     */
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        // A new server is obtained for every test, so the redating below runs on its rows each
        // time.
        server = StandIn.start("reports");
        // Dates are written as yyyy-MM-dd strings, the same form the date fields are given in the
        // daily-charts test.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Every row is redated, so "today" in the tests means the machine's current date rather
        // than a fixed one.
        for (CompanyServer.Row r : server.rows("rep_lines")) {
            // Bill 102 lands on 2000-01-05, the day the daily-charts test picks; bill 203 lands 20
            // days back, inside a thirty-day range but outside today; the long literal keeps the
            // day arithmetic in long before subtracting from currentTimeMillis.
            r.put("billdate", r.col("billid").equals("102") ? "2000-01-05"
                    : r.col("billid").equals("203") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 20 * 86400000L)) : today);
        }
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /** The screen the main screen opens for a function code, started as MainFragment starts it. */
    private static Activity open(Activity main, EnumCenter report) {
        // The target class comes from the function code itself, so open works for any EnumCenter
        // value the tests pass.
        Intent intent = new Intent(main, report.GetEnumCenterClass());
        // The same enum value is put under both keys, so the screen finds it whichever key it
        // reads.
        intent.putExtra("attributes", report);
        intent.putExtra("EnumCenter", report);
        // setup() runs create, start and resume, so the screen has issued its first query by the
        // time it is returned.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    @Test
    public void saleReportShowsTodaysLinesWithTheirTotal() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.SaleReportDetail);
        // Waiting for today's water line shows that the first query has answered before the totals
        // are read.
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", report));
        assertNotNull(StandIn.find("苏打饼干", report));
        // The green-tea line is bill 203's, dated 20 days back, so today's report must leave it
        // out.
        assertNull("another day's line", StandIn.find("绿茶饮料500ml", report));
        // Quantity 30 and money 556 are the sums of today's lines only; other tests build on these
        // two figures.
        assertEquals("30", text(report, R.id.productQuantityTV));
        assertEquals("556", text(report, R.id.saleTotalMoneyTV));
    }

    @Test
    public void saleReportFilterFindsAProductByItsName() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.SaleReportDetail);
        StandIn.waitFor(() -> StandIn.find("苏打饼干", report));
        // The filter screen is started for a result, so it is picked up from the shadow rather
        // than from the started-activity list.
        report.findViewById(R.id.right2ButImageIV).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(report).getNextStartedActivityForResult());
        Activity filter = StandIn.open(started.intent);
        ((TextView) filter.findViewById(R.id.productET)).setText("矿泉水");
        filter.findViewById(R.id.searchBut).performClick();
        // Robolectric does not carry a result between separately built activities, so the filter's
        // result code and intent are handed back to the report by hand.
        shadowOf(report).receiveResult(started.intent, shadowOf(filter).getResultCode(), StandIn.handedOver(shadowOf(filter).getResultIntent()));
        // A quantity of 10 means only the water lines are left out of today's 30.
        StandIn.waitFor(() -> text(report, R.id.productQuantityTV).equals("10"));
        assertNotNull(StandIn.find("矿泉水550ml", report));
        assertNull("another product's line", StandIn.find("苏打饼干", report));
    }

    @Test
    public void saleBillPostedTodayIsInTheSaleReportOfToday() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        // The current function is recorded before the jump, matching the order the main screen
        // uses when it opens a bill list.
        CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.SaleBill);
        StaticCommon.JumpActivity(main, EnumCenter.SaleBill);
        Activity list = BillsTest.next(main);
        list.findViewById(R.id.more).performClick();
        Activity bill = BillsTest.next(list);
        BillsTest.pick(bill, R.id.client_select, "华联超市");
        BillsTest.pick(bill, R.id.storage_select, "总仓");
        // Scanning one barcode adds one unit of the product it names, which the total line then
        // reads as 1.
        BillsTest.scan(bill, "6901234500028");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:1"));
        bill.findViewById(R.id.auditsave).performClick();
        // The success toast is the signal that the posted bill was accepted before the report is
        // opened.
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity report = open(main, EnumCenter.SaleReportDetail);
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", report));
        assertEquals("31", text(report, R.id.productQuantityTV)); // today's 30 and the bill's 1
        // 601 minus the 556 of today's lines gives 45, the money of the one scanned unit.
        assertEquals("601", text(report, R.id.saleTotalMoneyTV));
    }

    @Test
    public void saleRankingTotalsItsRows() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.soleCommodity);
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", report));
        // Milk appears only on purchase lines, so its absence shows the ranking counts sales
        // alone.
        assertNull("a purchase", StandIn.find("纯牛奶250ml", report));
        assertEquals("30", text(report, R.id.allquantity));
        assertEquals("556", text(report, R.id.alltotal));
        assertEquals("370", text(report, R.id.allcosttotal));
        // The gain is money less cost: 556 minus 370 gives 186.
        assertEquals("186", text(report, R.id.allgain));
    }

    @Test
    public void saleRankingTotalsAMillionToTheCent() {
        // The new row copies every column of the first row, billdate included, then overrides
        // product id, serial, name and tax total.
        CompanyServer.Row big = new CompanyServer.Row();
        big.putAll(server.rows("rep_lines").get(0));
        big.put("p_id", "9");
        big.put("serial_number", "P009");
        big.put("name", "整箱礼盒");
        big.put("taxtotal", "1234567.89");
        server.rows("rep_lines").add(big);
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.soleCommodity);
        StandIn.waitFor(() -> StandIn.find("整箱礼盒", report));
        // The sum must keep two decimals at seven digits, so the total is checked as plain text
        // rather than as a number.
        assertEquals("1235123.89", text(report, R.id.alltotal)); // today's 556 and the gift box's 1234567.89
    }

    @Test
    public void cashBankHeaderSaysWhichColumnIsCashAndWhichBank() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.CashBank);
        // The search panel is opened by the action button, and its search button only appears once
        // it is open.
        report.findViewById(R.id.action).performClick();
        StandIn.waitFor(() -> report.<View>findViewById(R.id.casesearchbtn)).performClick();
        // The income row and the header row are each found through a text they hold, then read
        // column by column.
        ViewGroup row = (ViewGroup) StandIn.waitFor(() -> StandIn.find("收入", report)).getParent();
        ViewGroup header = (ViewGroup) StandIn.find("银行", report).getParent();
        List<String> columns = new ArrayList<>();
        // The loop runs over the row's children and reads the header at the same index, so header
        // and row must have the same column count.
        for (int i = 0; i < row.getChildCount(); i++) {
            columns.add(((TextView) header.getChildAt(i)).getText() + " " + ((TextView) row.getChildAt(i)).getText());
        }
        assertEquals("[类型 收入, 现金 2000, 银行 3500]", columns.toString());
    }

    @Test
    public void overdueClientOpensItsBills() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.Overdue);
        View row = StandIn.waitFor(() -> StandIn.find("永辉生鲜", report));
        // 3540.5 is the overdue amount shown for the client before its row is tapped.
        assertEquals("3540.5", text(report, R.id.dealMoneyTV));
        // The tap starts the bills screen; the intent is then read from the shadow and built by
        // hand, since Robolectric does not start it.
        tapRow(row);
        Intent next = shadowOf(report).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        StandIn.waitFor(() -> StandIn.find("XS20261015-0002", detail));
        assertNotNull(StandIn.find("XS20261029-0001", detail));
        // A bill of another client must not appear on this client's list.
        assertNull("another client's bill", StandIn.find("XS20261111-0001", detail));
    }

    @Test
    public void unsoldProductsOfARetailAccount() {
        // This test logs into the retail account, where the unsold-products report has its own
        // data.
        Activity main = StandIn.login("零售帐套", "admin", "123");
        Activity report = open(main, EnumCenter.UnSaleProducts);
        StandIn.waitFor(() -> StandIn.find("方便面五连包", report));
        assertNotNull(StandIn.find("苏打饼干", report));
    }

    @Test
    public void customReportTileOfTheLoginShowsItsColumnsAndTotal() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        // The custom report is reached through its tile on the main screen, not through open, so
        // its intent comes from the tap.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("客户销售统计", main)));
        Intent intent = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        Activity report = Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
        StandIn.waitFor(() -> StandIn.find("华联超市", report));
        assertNotNull(StandIn.find("556", report));
        // The total cell shows the same 556 as today's sales, here summed over the client rows.
        assertEquals("556", text(report, R.id.totalTV));
    }

    @Test
    public void dailyChartsGetTheAccountsAndTodaysReceiptsAndPayments() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.TodayTotal);
        // The list is read only once its adapter is set, which is when its charts have data.
        ListView list = chartList(report);
        // Chart 0 holds the accounts, chart 1 today's receipts by client and chart 2 today's
        // payments by supplier; each string is the x labels followed by the y values.
        assertEquals("[现金[1200元], 工商银行[3500元]] 1200.0 3500.0", charted(list, 0));
        assertEquals("[华联超市[1200元]] 1200.0", charted(list, 1));
        assertEquals("[康源食品有限公司[300元]] 300.0", charted(list, 2));
    }

    @Test
    public void dailyChartsOfADayWithoutPaymentsShowItsReceipts() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.TodayTotal);
        ListView list = chartList(report);
        // the dates as the calendars pick them: a day with a receipt and no payment
        ((TextView) report.findViewById(R.id.BeginDate)).setText("2000-01-05");
        ((TextView) report.findViewById(R.id.EndDate)).setText("2000-01-05");
        // The search re-runs the queries for the dates typed above, and the charts are refilled in
        // place.
        report.findViewById(R.id.reportsearchbtn).performClick();
        StandIn.waitFor(() -> charted(list, 1).equals("[永辉生鲜[800元]] 800.0"));
        // With no payment on that day, chart 2 is left without data, so charted reports "null".
        assertEquals("null", charted(list, 2)); // the chart's no-data text
    }

    @Test
    public void topsOfTheDayAreTheLeadersOfTheLinesByQuantityAndByMoney() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.soldTop);
        // Six name views mean both pages have filled all three periods.
        StandIn.waitFor(() -> texts(report, R.id.nameTop).size() == 6);
        // the client page, then the product page; today, this month and this quarter each
        assertEquals("[名称：华联超市, 名称：华联超市, 名称：华联超市, 名称：苏打饼干, 名称：苏打饼干, 名称：苏打饼干]",
                texts(report, R.id.nameTop).toString());
        assertEquals("[名称：华联超市, 名称：华联超市, 名称：华联超市, 名称：矿泉水550ml, 名称：矿泉水550ml, 名称：矿泉水550ml]",
                texts(report, R.id.moneynameTop).toString());
        // Index 3 is the first product entry, today's money leader, at 360.
        assertEquals("金额：360", texts(report, R.id.moneymoneyTop).get(3));
    }

    @Test
    public void buyReportShowsEachOfItsPages() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.BuyReportDetail);
        StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", report));
        // 70 is the quantity of today's purchase lines only.
        assertEquals("70", text(report, R.id.buyProductQuantityTV));
        assertEquals("1", text(report, R.id.buyDealsTV)); // 采购笔数: one bill of two lines
        String[][] pages = {{"商品汇总", "矿泉水550ml"}, {"单据汇总", "JH20261202-0001"},
                {"供应商汇总", "康源食品有限公司"}, {"采购员汇总", "张明"}};
        for (String[] page : pages) {
            // The page menu closes after each pick, so it is opened again before every page row is
            // tapped.
            report.findViewById(R.id.rightButImageIV).performClick();
            tapRow(StandIn.waitFor(() -> StandIn.row(page[0], report)));
            // Each page is shown only once a name belonging to that page appears.
            StandIn.waitFor(() -> StandIn.find(page[1], report));
        }
    }

    @Test
    public void buyReportWidensToTheThirtyDaysPicked() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.BuyReportDetail);
        StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", report));
        // The green-tea line is bill 203's, dated 20 days back.
        assertNull("a line of 20 days ago", StandIn.find("绿茶饮料500ml", report));
        report.findViewById(R.id.thirtyDaysRB).performClick();
        StandIn.waitFor(() -> StandIn.find("绿茶饮料500ml", report));
        assertEquals("82", text(report, R.id.buyProductQuantityTV));
    }

    @Test
    public void takePayClientOpensItsBillsAndABill() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.TakePay);
        tapRow(StandIn.waitFor(() -> StandIn.row("永辉生鲜", report)));
        Intent next = shadowOf(report).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        View line = StandIn.waitFor(() -> StandIn.find("XS20261213-0001", detail));
        // 3560.5 is the client's receivable total shown above its bills.
        assertEquals("3560.5", text(detail, R.id.takeTV));
        // A bill of another client must not appear on this client's list.
        assertNull("another client's bill", StandIn.find("XS20261201-0001", detail));
        tapRow(line);
        Intent bill = shadowOf(detail).getNextStartedActivity();
        Activity billDetail = Robolectric.buildActivity(StandIn.activityClass(bill), bill).setup().get();
        // The bill detail shows the client whose row was tapped, which proves the right bill was
        // opened.
        StandIn.waitFor(() -> "永辉生鲜".equals(text(billDetail, R.id.clientNameTV)));
    }

    @Test
    public void dailyReceivablesCloseWithTheirCalendarOpen() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        // The intent is built as open builds it, but the controller is kept so the lifecycle can
        // be driven step by step.
        Intent intent = new Intent(main, EnumCenter.Receivablepayable.GetEnumCenterClass());
        intent.putExtra("attributes", EnumCenter.Receivablepayable);
        intent.putExtra("EnumCenter", EnumCenter.Receivablepayable);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup();
        FragmentManager fragments = ((FragmentActivity) screen.get()).getSupportFragmentManager();
        // The main fragment must be present before its date field can be tapped.
        StandIn.waitFor(() -> fragments.findFragmentById(R.id.receivmaincontent));
        StandIn.byId(R.id.bill_datestartselect, screen.get()).performClick();
        // The calendar is a dialog fragment found by its tag, so waiting for it shows the dialog
        // is up.
        StandIn.waitFor(() -> fragments.findFragmentByTag("CALDROID_DIALOG_FRAGMENT"));
        // The state is saved with the dialog still showing; the test passes only if this whole
        // sequence runs without an exception.
        screen.pause().stop().saveInstanceState(new Bundle()).destroy(); // the system closes it while the calendar shows
        assertTrue(screen.get().isDestroyed());
    }

    @Test
    public void dailyReceivablesTabsWorkAgainAfterAFailedQuery() throws Exception {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        // The port is kept so the server can come back on the same address the app already uses.
        int port = server.port();
        server.stop();
        Activity report = open(main, EnumCenter.Receivablepayable);
        FragmentManager fragments = ((FragmentActivity) report).getSupportFragmentManager();
        // The fragment shows up once the query has failed and answered, so the server can then be
        // restarted.
        StandIn.waitFor(() -> fragments.findFragmentById(R.id.receivmaincontent)); // the failed query has answered
        server.start(port);
        // A fresh search after the restart loads data again.
        StandIn.byId(R.id.reportsearchbtn, report).performClick();
        StandIn.waitFor(() -> {
            // The tab is clicked again on every poll until the ranking text appears, since the
            // first clicks may come before the data does.
            report.findViewById(R.id.recetivable_sign_in_list).performClick();
            return StandIn.find("应收排行", report);
        });
    }

    @Test
    public void storedProductOpensItsStoresAndABatchOfAStore() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.StorageStatus);
        tapRow(StandIn.waitFor(() -> StandIn.row("矿泉水550ml", report)));
        Intent next = shadowOf(report).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        View store = StandIn.waitFor(() -> StandIn.find("门店仓", info));
        // 120 is the product's quantity in the store row shown on the info screen.
        assertEquals("120", text(info, R.id.quantityTV));
        StandIn.tap(store);
        Intent batches = shadowOf(info).getNextStartedActivity();
        Activity batch = Robolectric.buildActivity(StandIn.activityClass(batches), batches).setup().get();
        RecyclerView list = batch.findViewById(R.id.list);
        // The adapter may be unset or empty until the query answers, so both conditions are
        // awaited before counting.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Exactly one row means only the tapped store's batch is listed.
        assertEquals("the store's one batch", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void infoQueryClientOpensItsDetails() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.Betweenunits);
        tapRow(StandIn.waitFor(() -> StandIn.row("永辉生鲜", report)));
        Intent next = shadowOf(report).getNextStartedActivity();
        Activity client = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        StandIn.waitFor(() -> StandIn.find("3560.5", client));
        // The client screen shows 3560.5 and, in this field, 2940.5; the first is awaited as the
        // sign that details loaded.
        assertEquals("2940.5", text(client, R.id.clientfpreartotal_dep_editortext));
    }

    @Test
    public void storeRetailRowShowsItsQuantityPlain() {
        Activity main = StandIn.login("零售帐套", "admin", "123");
        Activity report = open(main, EnumCenter.RetailStoreSearch);
        StandIn.waitFor(() -> report.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount() > 0); // the stores' rows have come, the totals with them
        View label = StandIn.waitFor(() -> StandIn.find("零售数量", report));
        ViewGroup row = (ViewGroup) label.getParent();
        // The value is the sibling right after the label in the same parent, so the pair must
        // share one row layout.
        assertEquals("13", ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString());
    }

    @Test
    public void storeSummaryLoadsPagesUntilTheLast() {
        // Fifteen rows, ids 3 to 17, are added; with the rows already there the assertions expect
        // 17 in all.
        for (int i = 3; i <= 17; i++) {
            CompanyServer.Row r = new CompanyServer.Row();
            r.put("s_id", String.valueOf(i));
            r.put("sname", "分仓" + i);
            r.put("quantity", "1");
            server.rows("rep_stock").add(r);
        }
        Activity main = StandIn.login("演示帐套", "admin", "123");
        WaresummaryAcitivity report = (WaresummaryAcitivity) open(main, EnumCenter.Waresummary);
        report.findViewById(R.id.pssearchbutton).performClick();
        ListView list = report.findViewById(R.id.warelv);
        // The first page brings exactly 15 rows.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 15);
        PullToRefreshLayout layout = report.findViewById(R.id.Waresummary_view);
        // The load-more listener is built on the screen's own instance and called directly, in
        // place of a pull gesture.
        report.new RefreshListener().onLoadMore(layout);
        // The second load brings the remaining 2 rows, for 17.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 17);
        // A third load finds nothing more, and the screen then stops allowing pull-up.
        report.new RefreshListener().onLoadMore(layout);
        StandIn.waitFor(() -> !((PullableLinearLayout) report.findViewById(R.id.Waresummary_content)).canPullUp());
        // The count stays 17, so the empty last page added no rows.
        assertEquals(17, list.getAdapter().getCount());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views with the id, in the order of the screen. */
    private static List<String> texts(Activity activity, int id) {
        List<String> found = new ArrayList<>();
        // The search starts at the decor view, so views in every part of the window are found.
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        // Only TextViews with the id are kept; other views with the same id are skipped.
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, which gives the screen order texts
            // promises.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A tap on a list row: the row of the list that holds the view. */
    private static void tapRow(View view) {
        View row = view;
        // The view must sit inside an AbsListView: the walk climbs parents until the next one is
        // the list, so the row is the list's direct child.
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick takes the row's own position and item id, so listeners get the same
        // arguments a real tap gives.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling the main looper runs the work the click posted, so a started activity can be read
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The x labels and values a chart item of the list was handed. */
    /** The daily charts' list, once its charts are set. */
    private static ListView chartList(Activity report) {
        return StandIn.waitFor(() -> {
            ListView lv = report.findViewById(R.id.listView1);
            // Returning null keeps waitFor polling until the adapter is set.
            return lv.getAdapter() != null ? lv : null;
        });
    }

    private static String charted(ListView list, int item) {
        try {
            Object chart = list.getAdapter().getItem(item);
            // The chart data sits in a private field of ChartItem, so it is read by reflection.
            Field data = ChartItem.class.getDeclaredField("mChartData");
            data.setAccessible(true);
            Object chartData = data.get(chart);
            if (chartData == null) {
                // A chart without data yields the string "null", which the daily-charts test
                // checks for.
                return "null";
            }
            // The x labels' list text comes first; each data set's y values follow,
            // space-separated, e.g. "[华联超市[1200元]] 1200.0".
            StringBuilder sb = new StringBuilder(String.valueOf(field(chartData, ChartData.class, "xVals")));
            for (Object set : (List<?>) field(chartData, ChartData.class, "dataSets")) {
                for (Object e : (List<?>) field(set, DataSet.class, "yVals")) {
                    sb.append(' ').append(field(e, Entry.class, "val"));
                }
            }
            return sb.toString();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so a changed chart class fails the
            // test instead of returning a wrong string.
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        // The field is looked up on the given class, not on the object's runtime class, because
        // the object may be a subclass that does not declare it.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
