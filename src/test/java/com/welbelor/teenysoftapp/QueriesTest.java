/*
 * Drives the app's query, examine and notice screens under Robolectric against a CompanyServer
 * started before each test, and checks both what the screens show and what the server's tables
 * hold afterwards. Screens are chained by hand: the intent one screen starts is read from its
 * shadow, built with Robolectric.buildActivity, and any result is fed back with receiveResult,
 * which is how lists learn of changes. Tests change server.rows tables before opening a screen to
 * set up their case, and they rely on the order of the seeded rows, such as bills row 1 being
 * XS-0002.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.notification.NotificationActivity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.oa.MessageShowProperty;
import com.welbelor.oa.Message_show;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.service.AuditNotification;
import com.welbelor.service.NotificationProperty;
import com.welbelor.service.OANotification;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import companyserver.CompanyServer;

/** Bill queries, examine and notices against the server stand-in, as a user goes through them from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // a phone's height: a bill's head, lines, totals and examine buttons in one screen
public class QueriesTest {

    /**
     * Set by startServer for each test; tests read and change its tables through rows(name) and
     * use port() to build the server's addresses.
     */
    private CompanyServer server;

    /**
     * Runs before every test, so the two static resets happen before the server starts and the
     * login runs.
     */
    @Before
    public void startServer() throws Exception {
        // a loading dialog that an earlier test left up belongs to that test's windows: the next one would dismiss it
        Field loading = DialogUtils.class.getDeclaredField("dialog");
        // The dialog field is private and static, so it has to be made accessible, and set is
        // given a null target.
        loading.setAccessible(true);
        // Clearing the static reference means the next loading dialog is made for this test's own
        // windows.
        loading.set(null, null);
        // the save button's double-tap guard keeps an earlier test's tap time while each test's clock starts anew
        Field lastClick = SingleClick.class.getDeclaredField("lastClickTime");
        // The field is static too, so setLong also takes a null target.
        lastClick.setAccessible(true);
        // With -1000 stored, a tap at any clock time of 0 or more comes at least 1000 ms after the
        // stored time.
        lastClick.setLong(null, -1000);
        // The name picks the server's data for this class; the bill, order, receipt and auditor
        // rows that the tests index all come from it.
        server = StandIn.start("queries");
        // Logs in as admin on the first account set; the T9 tests log in again on the multi-level
        // account set.
        StandIn.login("演示帐套", "admin", "123");
    }

    /**
     * Stops the server even when a test has failed, so the next test can start its own.
     */
    @After
    public void stopServer() {
        // Uses the same CompanyServer that startServer kept in the field.
        StandIn.stop(server);
    }

    /**
     * Opens a function of the main screen as MainFragment does: its class, with the EnumCenter under both keys; the
     * screen's window then takes the focus (the old list screens load on it).
     */
    private static Activity open(EnumCenter function) {
        // The target class comes from the enum itself, so one helper opens any function of the
        // main screen.
        Intent intent = new Intent().setClassName("com.welbelor.teenysoftapp", function.GetEnumCenterClass().getName());
        // Both keys carry the same enum, because screens read it under one key or the other.
        intent.putExtra("attributes", function);
        intent.putExtra("EnumCenter", function);
        // windowFocusChanged(true) comes after setup, which is why screens that load on focus have
        // started loading when this returns.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().windowFocusChanged(true).get();
    }

    @Test
    public void saleOutQueryListsTheExaminedSaleBillsOfTheMonthAndOpensOne() {
        // Opens the sale-out query; its default range is the current month.
        Activity search = open(EnumCenter.sellingoutOnline);
        // The search screens share this list id, so the same lookup serves the order and return
        // queries below.
        ListView list = search.findViewById(R.id.ordersearch_list_view);
        // Waiting for the first row keeps the count below from being read before the load ends.
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);
        // bill 2 is a draft, bill 3 a return, bill 4 older than a month
        assertEquals(1, list.getAdapter().getCount());
        // The remaining row is the examined bill 1.
        assertNotNull(StandIn.find("XS-0001", search));
        // The tap goes through the list's item-click path, as a finger would.
        tapRow(list, 0);
        // The detail screen is started without a result, so it is read with
        // getNextStartedActivity.
        Intent next = StandIn.waitFor(() -> shadowOf(search).getNextStartedActivity());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // A line of bill 1 showing proves that the detail loaded that bill's lines.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("苏打饼干", detail)));
    }

    @Test
    public void saleOrderQueryListsTheExaminedOrders() {
        Activity search = open(EnumCenter.OrderSearch);
        ListView list = search.findViewById(R.id.ordersearch_list_view);
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);
        // Exactly the two orders, XD-0005 and XD-0006, are in the seed.
        assertEquals(2, list.getAdapter().getCount());
        assertNotNull(StandIn.find("XD-0005", search));
        assertNotNull(StandIn.find("XD-0006", search));
    }

    @Test
    public void saleOutQueryNarrowedToAClientListsHisBillsAlone() {
        // Builds a second examined sale bill that differs from bill 1 only in its id, number and
        // client.
        CompanyServer.Row other = new CompanyServer.Row();
        // Row 0 is XS-0001; copying it keeps its type, state and date, so the query keeps it.
        other.putAll(server.rows("bills").get(0));
        other.put("BillID", "8");
        other.put("billnumber", "XS-0008");
        // c_id 2 is the client picked below, so this copy is the only bill that should survive the
        // filter.
        other.put("c_id", "2");
        // The row goes in before the screen opens, so the first load already sees it.
        server.rows("bills").add(other);
        Activity search = open(EnumCenter.sellingoutOnline);
        ListView list = search.findViewById(R.id.ordersearch_list_view);
        // Two rows: XS-0001 and the new XS-0008.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        // The more button shows the filter panel that holds the client field.
        search.findViewById(R.id.more).performClick();
        // view() searches every shown window, since the client field may sit in a dialog over the
        // screen.
        view(search, R.id.clientTV).performClick();
        // The client picker is started for a result, so the test answers it in its place.
        ShadowActivity.IntentForResult picker = StandIn.waitFor(() -> shadowOf(search).getNextStartedActivityForResult());
        QryBean client = new QryBean();
        client.id = 2;
        client.name = "好又多便利店";
        // The result carries the QryBean under the key the screen reads, with id 2 to match c_id 2
        // set above.
        shadowOf(search).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", client));
        // The search runs again with the client filter.
        view(search, R.id.searchBut).performClick();
        // Of the two bills only XS-0008 belongs to client 2.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 1);
        assertNotNull(StandIn.find("XS-0008", search));
    }

    /** The view of the shown window (the screen, a dialog over it) that has the id. */
    private static View view(Activity screen, int id) {
        // The lookup sits inside waitFor, so a view that appears a moment later is still found.
        return StandIn.waitFor(() -> {
            View found = null;
            // Goes through every window that is up, in order, so a dialog over the screen is
            // searched too.
            for (View root : StandIn.windows()) {
                // A later window's shown match replaces an earlier one, so the last shown view
                // with the id wins, and hidden views are skipped; with no shown match the result
                // stays null.
                found = root.findViewById(id) != null && root.findViewById(id).isShown() ? root.findViewById(id) : found;
            }
            return found;
        });
    }

    /** A tap on the row of a list, as AdapterView passes it on. */
    private static void tapRow(ListView list, int position) {
        // Builds a fresh row view with getView(position, null, list) instead of using an on-screen
        // child, so the tap works even when the row is not laid out; the id passed is the
        // adapter's item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        // A condition that is true at once: the wait returns right after the click has been
        // handled.
        StandIn.waitFor(() -> true);
    }

    @Test
    public void billWaitingIsExaminedAndSentBackInTheExamineCenterAndTheListShowsEachState() {
        // The examine center lists the bills that are waiting, along with the ones examined.
        Activity examine = open(EnumCenter.examine);
        ListView list = examine.findViewById(R.id.ordersearch_list_view);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Two rows are expected from the seed.
        assertEquals(2, list.getAdapter().getCount());
        // The row's label joins number, kind and state; row 0 is XS-0002, not yet examined.
        assertEquals("XS-0002(销售出库/未审)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.billnumber)).getText().toString());
        tapRow(list, 0);
        // The detail is started for a result, because the list updates from the result it gets
        // back.
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(examine).getNextStartedActivityForResult());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        // The wait for the milk line keeps the examine button from being tapped before the bill
        // has loaded.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", detail)));
        view(detail, R.id.examineBut).performClick();
        // btn_sure confirms the dialog that examineBut opens.
        view(detail, R.id.btn_sure).performClick();
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // Bills row 1 is XS-0002; state 3 is examined.
        assertEquals("3", server.rows("bills").get(1).col("billstates"));
        // Going back sets the detail's result.
        detail.findViewById(R.id.backIB).performClick();
        // Hands the detail's own result code and intent to the list, as the system would on
        // return; without this the list would not refresh.
        shadowOf(examine).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The same row now reads as examined, so the list took the new state from the result.
        assertEquals("XS-0002(销售出库/已审)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.billnumber)).getText().toString());
        // sent back: the examined bill opened again and its examining undone
        tapRow(list, 0);
        ShadowActivity.IntentForResult again = StandIn.waitFor(() -> shadowOf(examine).getNextStartedActivityForResult());
        // Opening the examined bill again gives a detail page whose button now undoes the
        // examining.
        Activity undo = Robolectric.buildActivity(StandIn.activityClass(again.intent), again.intent).setup().get();
        TextView undoButton = undo.findViewById(R.id.examineBut);
        // The button's text shows that the page switched to the undo action for an examined bill.
        assertEquals("反审核", undoButton.getText().toString());
        undoButton.performClick();
        view(undo, R.id.btn_sure).performClick();
        StandIn.waitFor(() -> "反审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // Undoing brings the state back to 2, the state it had before.
        assertEquals("2", server.rows("bills").get(1).col("billstates"));
        undo.findViewById(R.id.backIB).performClick();
        // The result goes back to the list again, which turns the row back to not examined.
        shadowOf(examine).receiveResult(again.intent, shadowOf(undo).getResultCode(), shadowOf(undo).getResultIntent());
        assertEquals("XS-0002(销售出库/未审)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.billnumber)).getText().toString());
    }

    @Test
    public void billWaitingIsHandedOutOnceByTheAuditPoll() {
        // Asks the server once, as the audit notifier's poll does; the waiting bill is XS-0002.
        NotificationProperty notice = AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer();
        assertEquals("XS-0002", notice.getBillnumber());
        // handed out once: the next poll brings nothing new
        assertNull(AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer());
    }

    @Test
    public void saleReturnQueryPagesByFifteenAndStopsAfterTheLastPage() {
        // Adds 15 returns, so with the seeded one there are 16, one more than the page size of 15.
        for (int i = 0; i < 15; i++) {
            CompanyServer.Row more = new CompanyServer.Row();
            // Row 2 is the seeded return; copying it keeps the type the query filters on.
            more.putAll(server.rows("bills").get(2));
            // Ids 100 to 114 keep clear of the seeded bills.
            more.put("BillID", String.valueOf(100 + i));
            // Numbers run XT-010 to XT-0114; they only need to differ from each other.
            more.put("billnumber", "XT-01" + i);
            server.rows("bills").add(more);
        }
        Activity search = open(EnumCenter.SaleBack);
        ListView list = search.findViewById(R.id.ordersearch_list_view);
        // The first load stops at 15 of the 16 rows, so a second page exists.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 15);
        PullToRefreshLayout pull = search.findViewById(R.id.ordersearch_refresh_view);
        // autoRefresh on this layout loads the next page; here that brings the one remaining row.
        pull.autoRefresh();
        TextView loaded = (TextView) StandIn.waitFor(() -> StandIn.find("加载成功", search));
        // 15 + 1 = 16 rows after the second page.
        assertEquals(16, list.getAdapter().getCount());
        // Clearing the text means the next wait for it needs a fresh message from the next load.
        loaded.setText("");
        // A third load finds nothing more.
        pull.autoRefresh();
        StandIn.waitFor(() -> StandIn.find("加载成功", search));
        // Still 16: the end of the list was reached and no row was added twice.
        assertEquals(16, list.getAdapter().getCount());
    }

    @Test
    public void billListOfDraftsShowsTheWaitingBillsAndOpensOneWithItsLines() {
        // The draft list shows bills not yet examined.
        Activity search = open(EnumCenter.billList);
        assertNotNull(StandIn.waitFor(() -> StandIn.find("XS-0002", search)));
        // SK-0007, the receipt, waits too, so it is listed next to the sale bill.
        assertNotNull(StandIn.find("SK-0007", search));
        assertNull(StandIn.find("XS-0001", search)); // examined
        // Tapping the number's view opens that bill.
        StandIn.tap(StandIn.find("XS-0002", search));
        Intent next = StandIn.waitFor(() -> shadowOf(search).getNextStartedActivity());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // The milk line is on XS-0002, so the page loaded the tapped bill.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", detail)));
    }

    @Test
    public void orderQueryListsTheOrdersAndSumsTheirQuantities() {
        // The order query lists the order bills.
        Activity orders = open(EnumCenter.billOrderList);
        assertNotNull(StandIn.waitFor(() -> StandIn.find("XD-0005", orders)));
        assertNotNull(StandIn.find("XD-0006", orders));
        // A sale bill is not shown in the order list.
        assertNull(StandIn.find("XS-0001", orders));
        TextView total = orders.findViewById(R.id.buyDealsTV);
        // The total is 48 = 36 bottles of XD-0005 + 12 of XD-0006; startsWith allows for the text
        // that follows the number.
        StandIn.waitFor(() -> total.getText().toString().startsWith("48"));
    }

    @Test
    public void saleDetailQueryListsTheLinesOfTheSaleBills() {
        // The sale detail query lists one row per bill line.
        Activity search = open(EnumCenter.SaleDetail);
        // Each field has its label in front, so the labelled strings are matched whole.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("商品名称：苏打饼干", search)));
        assertNotNull(StandIn.find("单据编号：XS-0002", search));
        // The client of XS-0002 shows on its line.
        assertNotNull(StandIn.find("往来单位：好又多便利店", search));
    }

    @Test
    public void saleDetailSummaryOfADayWithoutLinesShowsNoughtsWithTheProfit() {
        // The summary covers a day with no sale lines.
        Activity report = open(EnumCenter.SaleReportDetail);
        TextView quantity = report.findViewById(R.id.productQuantityTV);
        // Waits for the quantity text to be filled, which shows that the figures have come.
        StandIn.waitFor(() -> quantity.getText().length() > 0);
        // Four fields are joined with spaces: quantity, money, profit and profit rate, all 0, so
        // an empty day fills the profit fields too rather than leaving them blank.
        assertEquals("0 0 0 0", quantity.getText() + " " + ((TextView) report.findViewById(R.id.saleTotalMoneyTV)).getText() + " "
                + ((TextView) report.findViewById(R.id.saleProfitTV)).getText() + " " + ((TextView) report.findViewById(R.id.saleProfitPercentTV)).getText());
    }

    /** A new sale bill with the order taken into it (调单), once its line of the product shows. */
    static Activity saleBillOfOrder(String number, String product) {
        // Opening the sale bill screen directly skips the dialog that sets the current function,
        // so it is set here first.
        CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.SaleBill); // as the main screen's folder dialog does
        // Opens the sale bill list; its more button starts a new bill.
        Activity list = open(EnumCenter.SaleBill);
        list.findViewById(R.id.more).performClick();
        // The new bill page is a plain start, not one for a result.
        Intent next = StandIn.waitFor(() -> shadowOf(list).getNextStartedActivity());
        Activity bill = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // The action button starts the order picker for a result.
        bill.findViewById(R.id.action).performClick(); // 调单
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        // The picker also loads on window focus, so it gets windowFocusChanged(true).
        Activity orders = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().windowFocusChanged(true).get();
        // Picks the order by the labelled number on its row.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("单据编号:" + number, orders)));
        // select_sure sets the picker's result code.
        orders.findViewById(R.id.select_sure).performClick();
        // Only the code is passed back, with null data, as the bill screen reads it.
        shadowOf(bill).receiveResult(started.intent, shadowOf(orders).getResultCode(), null);
        // The product line showing is the sign that the order's lines were taken in.
        StandIn.waitFor(() -> StandIn.find(product, bill));
        return bill;
    }

    @Test
    public void orderTakenIntoASaleBillAndSavedShowsAsDoneInTheOrderQuery() {
        // XD-0005 brings its green tea line.
        Activity bill = saleBillOfOrder("XD-0005", "绿茶饮料500ml(P002)");
        // Saves and examines the bill in one tap.
        bill.findViewById(R.id.auditsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity query = open(EnumCenter.billOrderList);
        // After the save XD-0005 shows ¥84 for 36 delivered.
        View done = StandIn.waitFor(() -> StandIn.find("¥84（36）", query)); // delivered: money (quantity)
        // The delivered text's parent holds the amount fields, and that parent's parent is the
        // whole row.
        ViewGroup amounts = (ViewGroup) done.getParent(), item = (ViewGroup) amounts.getParent();
        // The fourth field of the same group, the undone amount, is ¥0 for 0.
        assertEquals("¥0（0）", ((TextView) amounts.getChildAt(3)).getText().toString()); // undone
        // The last child of the row holds the state text as its own last child.
        ViewGroup below = (ViewGroup) item.getChildAt(item.getChildCount() - 1);
        assertEquals("已完成", ((TextView) below.getChildAt(below.getChildCount() - 1)).getText().toString()); // the order's state
    }

    @Test
    public void partDeliveredOrderTakenAgainBringsTheRestAndIsThenDone() {
        // Bills row 5 is XD-0006, set as part delivered: 4 of its 12.
        server.rows("bills").get(5).put("done", "4"); // XD-0006: 4 of its 12 bottles delivered
        // ¥12 for 4 bottles makes a price of ¥3 a bottle.
        server.rows("bills").get(5).put("done_money", "12");
        CompanyServer.Row line = new CompanyServer.Row();
        // Row 3 of billlines is copied for XD-0006's line, with 4 of it marked done.
        line.putAll(server.rows("billlines").get(3));
        line.put("billid", "6");
        line.put("done", "4");
        server.rows("billlines").add(line);
        Activity bill = saleBillOfOrder("XD-0006", "绿茶饮料500ml(P002)");
        // The take-over brings only the rest: 12 − 4 = 8 bottles at ¥3.
        assertNotNull(StandIn.find("¥3 * 8瓶", bill)); // the rest: price * quantity
        bill.findViewById(R.id.auditsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity query = open(EnumCenter.billOrderList);
        // After saving, all 12 are delivered: 12 × ¥3 = ¥36.
        View done = StandIn.waitFor(() -> StandIn.find("¥36（12）", query)); // delivered: money (quantity)
        ViewGroup amounts = (ViewGroup) done.getParent();
        // Nothing is left undone.
        assertEquals("¥0（0）", ((TextView) amounts.getChildAt(3)).getText().toString()); // undone
    }

    @Test
    public void orderDeliveredInFullIsNoLongerOfferedByTheNextTakeOver() {
        // Takes over and saves the whole of XD-0005 first.
        Activity bill = saleBillOfOrder("XD-0005", "绿茶饮料500ml(P002)");
        bill.findViewById(R.id.auditsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same bill page starts the picker again.
        bill.findViewById(R.id.action).performClick(); // 调单 again
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        Activity orders = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().windowFocusChanged(true).get();
        // Waiting for XD-0006 shows that the list has loaded, so the empty search below cannot
        // pass just because nothing was there yet.
        StandIn.waitFor(() -> StandIn.find("单据编号:XD-0006", orders)); // the order not yet delivered
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        // findViewsWithText searches the picker's whole view tree for the labelled number.
        orders.getWindow().getDecorView().findViewsWithText(shown, "单据编号:XD-0005", View.FIND_VIEWS_WITH_TEXT);
        // An empty result means XD-0005 is not offered.
        assertTrue(shown.isEmpty()); // delivered in full: no longer offered
    }

    @Test
    public void receiptQueryListsTheReceiptAndOpensIt() {
        Activity search = open(EnumCenter.billMoneyTakeSearch);
        // The receipt list shows the receipt SK-0007.
        View row = StandIn.waitFor(() -> StandIn.find("SK-0007", search));
        // The sale bill is not a receipt, so it is not listed.
        assertNull(StandIn.find("XS-0002", search));
        StandIn.tap(row);
        Intent next = StandIn.waitFor(() -> shadowOf(search).getNextStartedActivity());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // The client's name on the page shows that the receipt's details loaded.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("华联超市", detail)));
    }

    @Test
    public void paymentOpensWithItsAmountsUnderWordsThatFitAPayment() {
        CompanyServer.Row payment = new CompanyServer.Row();
        // Row 6 is the receipt SK-0007.
        payment.putAll(server.rows("bills").get(6)); // the receipt's row, made a payment
        payment.put("BillID", "8");
        payment.put("billnumber", "FK-0008");
        // Type 23 moves the copy into the payment query.
        payment.put("billtype", "23");
        // 900 is the amount the page must show.
        payment.put("ysmoney", "900");
        server.rows("bills").add(payment);
        // Opens the payment query, which lists the new FK-0008.
        Activity search = open(EnumCenter.billMoneyPaySearch);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("FK-0008", search)));
        Intent next = StandIn.waitFor(() -> shadowOf(search).getNextStartedActivity());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        View due = StandIn.waitFor(() -> StandIn.find("应收付金额", detail));
        // The amount sits beside its label, as child 1 of the label's parent.
        TextView amount = (TextView) ((ViewGroup) due.getParent()).getChildAt(1);
        // The label can show before the figures arrive, so the wait comes before the check.
        StandIn.waitFor(() -> amount.length() > 0); // the bill's figures have come
        assertEquals("900", amount.getText().toString());
        // The paid label is worded for payments.
        assertNotNull(StandIn.find("实收付金额", detail));
        assertNull(StandIn.find("应收金额", detail)); // a receipt's word
    }

    @Test
    public void billWaitingIsExaminedOnItsPageAndLeavesTheWaitingList() {
        // Opens the list of bills waiting to be examined.
        Activity list = open(EnumCenter.ExamineBillList);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("XS-0002", list)));
        Intent next = StandIn.waitFor(() -> shadowOf(list).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // One tap on the page examines the bill.
        page.findViewById(R.id.auditBut).performClick();
        // The page closes itself once the examining is done.
        StandIn.waitFor(page::isFinishing);
        // XS-0002 is now examined, state 3.
        assertEquals("3", server.rows("bills").get(1).col("billstates"));
        Activity again = open(EnumCenter.ExamineBillList);
        // This list is a RecyclerView, so its count comes from getItemCount.
        RecyclerView waiting = again.findViewById(R.id.list);
        // The examined bill has left, and only the receipt still waits.
        StandIn.waitFor(() -> waiting.getAdapter().getItemCount() == 1); // the receipt alone
    }

    /** The T9 examine list of an auditor, its first row (XS-0002) picked. */
    private static Activity t9ExamineListPicked(String userCode, String password) {
        // Logs in on the multi-level account set as the given auditor.
        StandIn.login("多级审核帐套", userCode, password);
        Activity examine = open(EnumCenter.billexamine);
        ListView list = examine.findViewById(R.id.info_list);
        // More than one row means at least one bill besides the load-more row.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1); // rows and the load-more row
        assertNotNull(StandIn.find("XS-0002", examine));
        // Tapping row 0 picks XS-0002 for the menu and opens its page.
        tapRow(list, 0);
        return examine;
    }

    /** The page of the bill picked in the T9 examine list, its examine panel opened. */
    private static Activity t9WaitingBill(String userCode, String password) {
        Activity examine = t9ExamineListPicked(userCode, password);
        // The tap above also started the bill page, which is built here.
        Intent next = StandIn.waitFor(() -> shadowOf(examine).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // The line showing means the page loaded before the panel opens.
        StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", page));
        // Opens the panel for the T9 examine.
        page.findViewById(R.id.examineT9But).performClick();
        return page;
    }

    @Test
    public void t9BillPickedIsExaminedFromTheListsMenu() {
        // admin is the first level.
        Activity examine = t9ExamineListPicked("admin", "123");
        ViewGroup menu = examine.findViewById(R.id.menu);
        // The last child opens the menu; its items are then children from 0.
        menu.getChildAt(menu.getChildCount() - 1).performClick(); // the menu opens
        menu.getChildAt(0).performClick(); // 审核
        // The first pass has no next auditor chosen, so it is refused.
        view(examine, R.id.bill_examine_pass).performClick();
        StandIn.waitFor(() -> "请选择下级审核人".equals(ShadowToast.getTextOfLatestToast()));
        // Opens the choice of next auditors.
        view(examine, R.id.billexamine_item_nextusercontent).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("demo", examine)));
        // The second pass, with demo chosen, goes through.
        view(examine, R.id.bill_examine_pass).performClick();
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // Auditflows row 0 now points to user 2, demo, as the next auditor.
        assertEquals("2", server.rows("auditflows").get(0).col("userid"));
    }

    @Test
    public void t9ExamineCommentWithAQuoteOrBackslashIsKeptAsTyped() {
        Activity examine = t9ExamineListPicked("admin", "123");
        ViewGroup menu = examine.findViewById(R.id.menu);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(0).performClick(); // 审核
        ((TextView) view(examine, R.id.billexamine_item_auditcommentvalue)).setText("按\"急件\"发 A\\B");
        // A next auditor is picked so that the pass is accepted.
        view(examine, R.id.billexamine_item_nextusercontent).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("demo", examine)));
        view(examine, R.id.bill_examine_pass).performClick();
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored comment matches the typed one character for character.
        assertEquals("按\"急件\"发 A\\B", server.rows("audithistory").get(0).col("Comment")); // the examine record, as typed
    }

    @Test
    public void t9ExamineRecordsOfTheSecondBillPickedAreItsOwn() {
        // Adds a flow for bill 7, the receipt, so that it has audit records of its own.
        CompanyServer.Row flow = new CompanyServer.Row();
        flow.putAll(server.rows("auditflows").get(0));
        // Id 7 ties this flow to SK-0007.
        flow.put("id", "7");
        flow.put("billtype", "15");
        server.rows("auditflows").add(flow);
        // Adds one history row per bill: admin on bill 2 and demo on bill 7.
        for (String[] record : new String[][]{{"2", "admin"}, {"7", "demo"}}) {
            CompanyServer.Row row = new CompanyServer.Row();
            row.put("billid", record[0]);
            row.put("handledate", "2026-01-05 10:00:00");
            row.put("loginName", record[1]);
            row.put("BillStatus", "审核中");
            server.rows("audithistory").add(row);
        }
        Activity examine = t9ExamineListPicked("admin", "123");
        ViewGroup menu = examine.findViewById(R.id.menu);
        menu.getChildAt(menu.getChildCount() - 1).performClick(); // the menu opens
        // Child 2 of the menu shows the audit records.
        menu.getChildAt(2).performClick(); // 审核流程
        // XS-0002 shows admin's record.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("审核人：admin", examine)));
        ListView list = examine.findViewById(R.id.info_list);
        // Row 1 picks SK-0007.
        tapRow(list, 1); // SK-0007
        // The menu is opened again for the new bill.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(2).performClick();
        // The records now shown are demo's, those of bill 7.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("审核人：demo", examine)));
    }

    /** The list's 审核 of a level examined by every auditor of the next one (mode 2), none set up for it. */
    @Test
    public void t9BillForAllAuditorsOfAnEmptyNextLevelIsExaminedFromTheListsMenu() {
        // Mode 2 makes every auditor of the next level examine the bill.
        server.rows("auditflows").get(0).put("mode", "2");
        // Moving auditor row 1 to level 3 leaves the next level with no one.
        server.rows("auditors").get(1).put("AuditLevel", "3");
        Activity examine = t9ExamineListPicked("admin", "123");
        ViewGroup menu = examine.findViewById(R.id.menu);
        menu.getChildAt(menu.getChildCount() - 1).performClick(); // the menu opens
        menu.getChildAt(0).performClick(); // 审核
        // The panel shows the all-auditors mode.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("多人审核", examine)));
        // No next auditor is picked, and the pass is still accepted.
        view(examine, R.id.bill_examine_pass).performClick();
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // -1 in userid is the value after a pass with no one at the next level.
        assertEquals("-1", server.rows("auditflows").get(0).col("userid"));
    }

    @Test
    public void t9ListsMenuStaysShutUntilABillIsPicked() {
        // Logs in without picking a bill.
        StandIn.login("多级审核帐套", "admin", "123");
        Activity examine = open(EnumCenter.billexamine);
        ListView list = examine.findViewById(R.id.info_list);
        // Rows and the load-more row have loaded.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        ViewGroup menu = examine.findViewById(R.id.menu);
        // The button under the label is one before the last child.
        menu.getChildAt(menu.getChildCount() - 2).performClick(); // the menu's button (under its label), no bill picked
        // The examine item stays hidden while nothing is picked.
        assertEquals(View.GONE, menu.getChildAt(0).getVisibility()); // 审核 is not offered
    }

    @Test
    public void t9BillIsExaminedLevelByLevelAndLeavesEachAuditorsList() {
        // Opens XS-0002's panel as admin.
        Activity page = t9WaitingBill("admin", "123");
        view(page, R.id.examineT9SubmitBut).performClick();
        // A pass without a next auditor is refused first.
        StandIn.waitFor(() -> "请选择下级审核人".equals(ShadowToast.getTextOfLatestToast()));
        // nextUserLL opens the choice of next auditors.
        view(page, R.id.nextUserLL).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("demo", page)));
        ((TextView) page.findViewById(R.id.examineNoteET)).setText("同意出库");
        page.findViewById(R.id.examineT9SubmitBut).performClick();
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // Demo is now the next auditor.
        assertEquals("2", server.rows("auditflows").get(0).col("userid"));
        // One level is left, so the bill stays at state 2.
        assertEquals("2", server.rows("bills").get(1).col("billstates")); // still 审核中: one level to go

        // Clearing the toasts keeps the later wait from matching admin's toast.
        ShadowToast.reset();
        // demo logs in with an empty password.
        Activity last = t9WaitingBill("demo", "");
        // At the last level there is no next auditor to pick, and the pass is accepted.
        view(last, R.id.examineT9SubmitBut).performClick(); // the last level: no next auditor
        StandIn.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the last level the bill is examined, state 3.
        assertEquals("3", server.rows("bills").get(1).col("billstates"));
        // Opens the audit history of the bill.
        last.findViewById(R.id.examineInfoBut).performClick();
        ListView history = (ListView) view(last, R.id.listLV);
        // Row 0 of the history is the first level's record.
        String first = ((QryBean) history.getAdapter().getItem(0)).name; // the levels in turn
        // The first record is admin's, with the note typed above.
        assertTrue(first.startsWith("操作员：admin\n") && first.contains("审核意见：同意出库"));
        // Opens the examine list again, still logged in as demo.
        Activity again = open(EnumCenter.billexamine);
        ListView list = again.findViewById(R.id.info_list);
        StandIn.waitFor(() -> list.getAdapter() != null);
        // Only the load-more row is left, since demo has nothing waiting.
        assertEquals(1, list.getAdapter().getCount()); // the load-more row alone
    }

    /** A level examined by every auditor of the next one at once (mode 2), and none set up for it: the panel opens. */
    @Test
    public void t9BillForAllAuditorsOfAnEmptyNextLevelOpensItsPanel() {
        // Mode 2 again, with no one at the next level.
        server.rows("auditflows").get(0).put("mode", "2");
        server.rows("auditors").get(1).put("AuditLevel", "3");
        Activity page = t9WaitingBill("admin", "123");
        // The page's panel opens in the all-auditors mode.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("多人审核", page)));
    }

    @Test
    public void noticeCenterListsTheNoticesAndOpensOneAsTheServersPage() {
        // Opens the notice center.
        Activity notices = open(EnumCenter.OA_LIST);
        ListView list = notices.findViewById(R.id.oalist);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Tapping row 0 opens the first notice.
        tapRow(list, 0);
        Intent next = StandIn.waitFor(() -> shadowOf(notices).getNextStartedActivity());
        Activity notice = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // The notice's body is a WebView; the last URL it loaded is the server's page.
        String url = shadowOf((WebView) notice.findViewById(R.id.body)).getLastLoadedUrl();
        // The URL must point at the server's port under /svc//html/ and end with /00/1; the URL is
        // the failure message.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/svc//html/") && url.endsWith("/00/1"));
    }

    /** The bill page of the examine center (EexamineDetail) and its bridge, which the page's script calls on the WebView's own thread. */
    private Activity billPage(String billid, String billtype) {
        // Builds the page's intent by hand with the bill's id, type, state 2 and a page address on
        // the server.
        Intent intent = new Intent().setClassName("com.welbelor.teenysoftapp", EnumCenter.examineDetail.GetEnumCenterClass().getName())
                .putExtra("attributes", EnumCenter.examineDetail).putExtra("billid", billid).putExtra("billtype", billtype)
                .putExtra("billstates", "2").putExtra("OSSAddress", "http://127.0.0.1:" + server.port() + "/svc/html/bill/" + billid);
        // The page is created and set up but not focused.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /**
     * Calls a method of the page's script bridge the way the page's script would.
     */
    private static void pageCalls(Activity page, String method) throws Exception {
        // The bridge is the object the WebView registered under the name Android.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        // Takes a public method with no arguments.
        java.lang.reflect.Method call = bridge.getClass().getMethod(method);
        call.setAccessible(true);
        // The call runs on a thread of its own named JavaBridge, not on the test thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                call.invoke(bridge);
            } catch (ReflectiveOperationException e) {
                // A failed call is wrapped and thrown on that thread.
                throw new RuntimeException(e);
            }
        }, "JavaBridge");
        bridgeThread.start();
        // Waits for the call to finish before the test goes on.
        bridgeThread.join();
    }

    @Test
    public void billPageExaminesItsBillAndAsksBeforePostingIt() throws Exception {
        // Bill 2 has type 10.
        Activity page = billPage("2", "10");
        pageCalls(page, "audit"); // 过账 on the page: the app asks first
        // The audit call opens a question dialog before posting.
        assertNotNull(StandIn.waitFor(() -> StandIn.find(page.getString(R.string.alert_audit_message), page)));
        // Cancelling leaves the bill as it is.
        StandIn.tap(StandIn.byId(R.id.btn_cancle, page));
        pageCalls(page, "examine"); // 审核 on the page
        // The examine call ends with a success toast.
        StandIn.waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The page has closed itself after examining.
        assertTrue(page.isFinishing());
    }

    /** The position of the notification list's row whose title is the text. */
    private static int rowTitled(ListView list, String title) {
        // Goes over the rows without the footer rows.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The title is the row's second child.
            if (title.contentEquals(((TextView) ((ViewGroup) row).getChildAt(1)).getText())) {
                return i;
            }
        }
        // Fails the test when no row carries the title.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void noticesOfThePollsReachTheNotificationListAndOpenTheNoticeAndTheBill() {
        // The OA poll returns the holiday notice.
        NotificationProperty polled = OANotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer();
        assertEquals("五月一日至五日放假", polled.getBody());
        // The notice's intent opens Message_show.
        assertEquals(Message_show.class.getName(), polled.getIntent().getComponent().getClassName()); // the status-bar notice
        // The audit poll adds its notice too.
        assertNotNull(AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer());
        Activity notices = Robolectric.buildActivity(NotificationActivity.class, new Intent()).setup().get();
        ListView list = notices.findViewById(R.id.dataLV);
        // Two rows apart from footers: one notice from each poll.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
        // Looks the row up by title, so the order of rows does not matter.
        tapRow(list, rowTitled(list, "公告中心"));
        Intent notice = StandIn.waitFor(() -> shadowOf(notices).getNextStartedActivity());
        assertEquals(Message_show.class.getName(), notice.getComponent().getClassName());
        // The intent carries the notice's title in MessageShowProperty.
        assertEquals("五一放假通知", ((MessageShowProperty) notice.getSerializableExtra("MessageShowProperty")).getTitle());
        tapRow(list, rowTitled(list, "审核通知"));
        Intent bill = StandIn.waitFor(() -> shadowOf(notices).getNextStartedActivity());
        // The audit row opens the bill's detail.
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        // The bill's id is 2, that of XS-0002.
        assertEquals(2, ((BillDetailRequestBean) bill.getSerializableExtra("BILL_BEAN")).billID);
    }
}
