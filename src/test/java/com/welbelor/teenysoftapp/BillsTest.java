/*
 * Robolectric end-to-end tests of the bill screens. Each test logs in through StandIn, opens a
 * bill function, and drives the real activities by clicks, scans and picker results. It then
 * checks both the screen text and the rows the CompanyServer received. Robolectric records started
 * activities but runs none of them, so the helpers next, pick, scan, picked, back and
 * productsChosen build each started screen themselves and hand its result back with receiveResult.
 * startServer and stopServer give each test a fresh server, and main caches the logged-in main
 * screen within a test. StandIn.waitFor is used both with conditions and with suppliers whose
 * result it returns.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.commonbillcontent.BillHeader;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.common.StaticCommon;
import com.welbelor.login.LoginActivity;
import com.welbelor.paramsenum.EnumCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import cloudserver.CloudServer;
import companyserver.CompanyServer;

/** Bills made, saved, listed, opened and changed against the server stand-in, through the bill list and BillHeader. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Fresh for each test; rows("bills") and rows("billlines") read what the app saved to it.
     */
    private CompanyServer server;
    /**
     * Null until openList logs in. Tests that need another account set log in themselves first,
     * and openList then reuses that screen.
     */
    private Activity main;

    @Before
    public void startServer() throws Exception {
        // The save button's double-tap guard keeps the last tap's time in a static field, while Robolectric starts
        // each test's clock anew: an earlier test's tap would look like one a moment ago.
        Field lastClick = SingleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A negative time puts the recorded tap before anything the new clock can show, so the
        // first tap of each test counts.
        lastClick.setLong(null, -1000);
        server = StandIn.start("bills");
        // Reset so that one test's main screen is never reused by the next test.
        main = null;
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /** Opens a bill function's list as the main screen's folder dialog does (DialogFolder), logged in to 演示帐套 unless a test logged in elsewhere. */
    private Activity openList(EnumCenter function) {
        // One login per test; later openList calls in the same test reuse the main screen.
        if (main == null) {
            main = StandIn.login("演示帐套", "admin", "123");
        }
        // Set before the jump, so screens that read CacheCurrentFun while they are created see
        // this function.
        CacheCurrentFun.getInstance().setCurrentFun(function);
        StaticCommon.JumpActivity(main, function);
        return next(main);
    }

    /** A new bill of the function, its two pickers' rows picked, on its screen. */
    private Activity newBill(EnumCenter function, int picker, String row, int otherPicker, String otherRow) {
        Activity list = openList(function);
        // R.id.more on a list screen starts a new bill.
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        pick(bill, picker, row);
        pick(bill, otherPicker, otherRow);
        return bill;
    }

    /** A new bill of the function with one line (矿泉水550ml), its two pickers' rows picked first, on its screen. */
    private Activity newBillOfOneLine(EnumCenter function, int picker, String row, int otherPicker, String otherRow) {
        Activity bill = newBill(function, picker, row, otherPicker, otherRow);
        scan(bill, "6901234500011");
        // allqty shows 合计: followed by the quantity; waiting for 1 confirms the scan became a line
        // before the caller goes on.
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:1"));
        return bill;
    }

    /** The activity the given one started, built and shown. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees each started
        // screen only once.
        Intent intent = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        // setup runs create, start, post-create, resume and visible, so the screen is live when it
        // is returned.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** Picks the row with the given text in the picker that the tapped view opens, and hands the result back. */
    static void pick(Activity bill, int viewId, String text) {
        bill.findViewById(viewId).performClick();
        // The intent is kept so that the reply is delivered under the same request the bill
        // started.
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        Activity picker = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        tapRow(StandIn.waitFor(() -> StandIn.row(text, picker)));
        // A finishing picker has already set its result code and intent.
        StandIn.waitFor(picker::isFinishing);
        // receiveResult calls the bill's onActivityResult with the picker's code and intent, as
        // the system would.
        shadowOf(bill).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A barcode read by the camera scan, handed to the bill as the scan screen's result. */
    static void scan(Activity bill, String barcode) {
        bill.findViewById(R.id.pro_headerscan).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        // The scan screen itself is never built: RESULT_OK with resultbarcode is handed back as if
        // that screen had read the code.
        shadowOf(bill).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("resultbarcode", barcode));
    }

    /** A tap on the list row that shows the view. */
    private static void tapRow(View view) {
        View row = view;
        // Climbs to the direct child of the list, because getPositionForView needs that child;
        // there is no other stop, so a view outside any list ends in an exception.
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        // Calls the list's item click listener with the row, its position and its id, as a real
        // tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // A condition that is true at once is used only to give pending work a turn.
        StandIn.waitFor(() -> true);
    }

    /** The back button of a screen, its result handed to the screen that started it. */
    private static void back(Activity screen, Activity caller) {
        screen.findViewById(R.id.back).performClick();
        StandIn.waitFor(screen::isFinishing);
        // A screen not started for a result from the caller gives null here, so an empty intent is
        // used as the request and receiveResult still runs.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started == null ? new Intent() : started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** What a picker of the aamvp screens (shop, settlement account) hands back to the bill for the tapped view. */
    private static void picked(Activity bill, int viewId, int id, String name) {
        bill.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        // No picker screen is built: a QryBean with the given id and name is returned under
        // QRY_BASIC_CALL_BACK with RESULT_OK.
        shadowOf(bill).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", new QryBean(id, name)));
    }

    /** The bill made on the list's "+" (its header filled by the step given), two products scanned, saved, and found in the list. */
    private Activity makeSaveAndList(EnumCenter function, int saveButton, Consumer<Activity> header) {
        Activity list = openList(function);
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        header.accept(bill);
        // Read after the header step, which may already add lines: in the chain test the header
        // adds one shirt, so before is 1 and the waits below are for 2 and then 3.
        int before = Integer.parseInt(text(bill, R.id.allqty).replace("合计:", ""));
        scan(bill, "6901234500011");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:" + (before + 1)));
        scan(bill, "6901234500028");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:" + (before + 2)));
        // Read before saving, to find the same bill in the list afterwards.
        String number = text(bill, R.id.bill_number_name);
        // Cleared, so that a toast from an earlier save cannot satisfy the wait below.
        ShadowToast.reset();
        bill.findViewById(saveButton).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        back(bill, list);
        // The list is not searched again here; the saved bill must appear once the bill screen's
        // result arrives.
        StandIn.waitFor(() -> StandIn.find("单据编号:" + number, list));
        return list;
    }

    private static String text(Activity a, int id) {
        // A missing view of the id fails here with a NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void saleOrderWithTwoProductsIsSavedAndListed() {
        Activity list = openList(EnumCenter.Salsorder);
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        assertEquals(BillHeader.class, bill.getClass());
        pick(bill, R.id.client_select, "华联超市");
        pick(bill, R.id.storage_select, "总仓");
        scan(bill, "6901234500011");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:1"));
        // the second by the PDA's scanner, whose reading comes as a broadcast
        bill.sendBroadcast(new Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", "6901234500028"));
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        // One of each scanned product, priced 36 and 45, gives 81.
        assertEquals("81", text(bill, R.id.alltotal));
        String number = text(bill, R.id.bill_number_name);
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest bill row on the server carries the same 81 as its ysmoney column.
        assertEquals("81", server.rows("bills").get(server.rows("bills").size() - 1).col("ysmoney"));
        back(bill, list);
        ListView rows = list.findViewById(R.id.billdisplay_list);
        // Exactly one row: no sale order is listed besides the one this test saved.
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertNotNull(StandIn.find("单据编号:" + number, list));
        assertNotNull(StandIn.find("单据金额:81元", list));
        assertNotNull(StandIn.find("往来单位:华联超市", list));
    }

    @Test
    public void orderPostedOnSavingIsTakenIntoASaleBill() {
        Activity order = newBillOfOneLine(EnumCenter.Salsorder, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        String number = text(order, R.id.bill_number_name);
        order.findViewById(R.id.auditsave).performClick(); // 保存并过账
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // QueriesTest.saleBillOfOrder is given the posted order's number and the line text it
        // expects, and the opened sale bill is checked here for its client.
        Activity bill = QueriesTest.saleBillOfOrder(number, "矿泉水550ml(P001\\550ml*24)"); // the order's line, with its spec
        assertEquals("华联超市", text(bill, R.id.bill_clientname));
    }

    @Test
    public void heldBillOpensChangesSavesAgainAndIsDeleted() {
        Activity list = openList(EnumCenter.BuyOrder);
        // CG-0001 is a purchase order the server already holds; its quantity 5 and total 132 are
        // checked before it is changed.
        tapRow(StandIn.waitFor(() -> StandIn.row("单据编号:CG-0001", list)));
        Activity bill = next(list);
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:5"));
        assertEquals("康源食品有限公司", text(bill, R.id.bill_clientname));
        assertEquals("132", text(bill, R.id.alltotal));
        scan(bill, "6901234500011");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:6"));
        scan(bill, "6901234500035");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:7"));
        String total = text(bill, R.id.alltotal);
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Still one bill: saving an opened bill replaces it rather than adding a second one.
        assertEquals(1, server.rows("bills").size());
        assertEquals(total, server.rows("bills").get(0).col("ysmoney"));
        assertEquals(3, server.rows("billlines").size());
        back(bill, list);
        ListView rows = list.findViewById(R.id.billdisplay_list);
        StandIn.waitFor(() -> StandIn.find("基本数量:7", list)); // a purchase bill's amount is shown only with the cost right
        // The long-press listener is called directly for the first row, which brings up the delete
        // dialog.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        // The dialog is found by its message, and its btn_sure is taken from the same window.
        StandIn.waitFor(() -> StandIn.find("删除单据[CG-0001]", list)).getRootView().findViewById(R.id.btn_sure).performClick();
        // The bill must be gone from both the server and the list before the lines are checked.
        StandIn.waitFor(() -> server.rows("bills").isEmpty() && rows.getAdapter().getCount() == 0);
        assertEquals(0, server.rows("billlines").size());
    }

    @Test
    public void purchaseStockAndDeliveryBillsAreMadeSavedAndListed() {
        makeSaveAndList(EnumCenter.BuyBill, R.id.drfsave, bill -> {
            pick(bill, R.id.client_select, "康源食品有限公司");
            pick(bill, R.id.storage_select, "总仓");
        });
        makeSaveAndList(EnumCenter.TransferBill, R.id.auditsave, bill -> {
            pick(bill, R.id.storage_select, "总仓");
            pick(bill, R.id.storage_select_in, "门店仓");
        });
        makeSaveAndList(EnumCenter.Production_Bill_in, R.id.drfsave, bill -> {
            pick(bill, R.id.storage_select, "总仓");
            picked(bill, R.id.t3_account_select_LL, 1, "现金");
        });
        makeSaveAndList(EnumCenter.deliveryOutBill, R.id.drfsave, bill -> {
            pick(bill, R.id.storage_select, "总仓");
            picked(bill, R.id.shopLL, 1, "南京路门店");
        });
        makeSaveAndList(EnumCenter.deliveryInBackBill, R.id.drfsave, bill -> {
            pick(bill, R.id.storage_select, "总仓");
            picked(bill, R.id.shopLL, 1, "南京路门店");
        });
        List<String> kept = new ArrayList<>();
        for (CompanyServer.Row row : server.rows("bills").subList(1, server.rows("bills").size())) { // after the held purchase order
            // Each entry is billtype:billflag:c_id:a_id:shopId:ysmoney. Only the transfer, saved
            // with auditsave, has billflag 2; a_id 1 and shopId 1 are the ids that picked passed
            // in.
            kept.add(row.col("billtype") + ":" + row.col("billflag") + ":" + row.col("c_id") + ":" + row.col("a_id") + ":" + row.col("shopId") + ":" + row.col("ysmoney"));
        }
        // the purchase at the buying prices and the transfer at cost (24 + 30), the others at the default prices (36 + 45)
        assertEquals(Arrays.asList("20:0:11:0:0:54", "44:2:0:0:0:54", "48:0:0:1:0:81", "53:0:0:0:1:81", "56:0:0:0:1:81"), kept);
    }

    @Test
    public void newPurchaseReadsItsSuppliersBalanceAsItsEarlierDebt() {
        Activity bill = newBillOfOneLine(EnumCenter.BuyBill, R.id.client_select, "康源食品有限公司", R.id.storage_select, "总仓");
        // the supplier's balance (2400), and after it the line's 24 unpaid
        StandIn.waitFor(() -> text(bill, R.id.bill_qiankuan).equals("2400") && text(bill, R.id.bill_qiankuan_current).equals("2424"));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.qiankuanLL).getVisibility());
    }

    @Test
    public void postedTransferIsReversedFromItsPageAndIsADraftWithItsStockBack() {
        Activity bill = newBillOfOneLine(EnumCenter.TransferBill, R.id.storage_select, "总仓", R.id.storage_select_in, "门店仓");
        String number = text(bill, R.id.bill_number_name);
        // auditsave saves the bill and posts it in one step.
        bill.findViewById(R.id.auditsave).performClick(); // 保存并过账: 总仓 holds 99 of its 100
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity list = openList(EnumCenter.TransferBill);
        tapRow(StandIn.waitFor(() -> StandIn.row("单据编号:" + number, list)));
        Activity page = next(list);
        // 红冲 is found by its text on the bill's page; the dialog that follows is confirmed through
        // its btn_sure.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("红冲", page)));
        StandIn.waitFor(() -> dialogView(R.id.btn_sure)).performClick();
        // A success toast alone is not enough: the page must also close.
        StandIn.waitFor(() -> "红冲成功".equals(ShadowToast.getTextOfLatestToast()) && page.isFinishing());
        Activity again = openList(EnumCenter.TransferBill);
        // After the reversal the list has a row marked 未处理.
        tapRow(StandIn.waitFor(() -> StandIn.row("未处理", again)));
        Activity draft = next(again); // a draft opens in its editor
        StandIn.waitFor(() -> text(draft, R.id.allqty).equals("合计:1"));
        Activity picker = products(draft, "矿泉水");
        assertNotNull(StandIn.waitFor(() -> StandIn.find("100", picker))); // 总仓's stock, back from 99 (the product's total is 120)
    }

    @Test
    public void reopenedOtherStockInBillShowsItsSettlementAccount() {
        Activity bill = savedAndReopened(EnumCenter.Production_Bill_in, R.id.t3_account_select_LL, "现金");
        assertEquals("现金", text(bill, R.id.t3_account_select));
        assertNotNull(StandIn.find("矿泉水550ml(P001\\550ml*24)", bill)); // the line's spec, as while making it
    }

    @Test
    public void reopenedDeliveryBillShowsItsShop() {
        Activity bill = savedAndReopened(EnumCenter.deliveryOutBill, R.id.shopLL, "南京路门店");
        assertEquals("南京路门店", text(bill, R.id.shopTV));
    }

    /** A bill made from 总仓 with the first choice of a header picker, saved as a draft and reopened from the list. */
    private Activity savedAndReopened(EnumCenter center, int picker, String choice) {
        Activity list = makeSaveAndList(center, R.id.drfsave, bill -> {
            pick(bill, R.id.storage_select, "总仓");
            picked(bill, picker, 1, choice);
        });
        // Index 1 is the bill this call saved; index 0 is the held purchase order.
        tapRow(StandIn.row("单据编号:" + server.rows("bills").get(1).col("billnumber"), list));
        Activity bill = next(list);
        // 合计:2 shows that both scanned lines came back with the reopened bill.
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        return bill;
    }

    @Test
    public void sharedReceiptIsThePageOfItsOwnBill() throws Exception {
        // A second server, one that records shared pages; it is stopped in finally, so a failed
        // assertion does not leave it running.
        CloudServer cloud = StandIn.cloudServer();
        try {
            main = StandIn.login("演示帐套", "admin", "123");
            // The receipt function is looked up by its permission code and started directly rather
            // than through JumpActivity.
            EnumCenter receipts = EnumCenter.getEnumCenterOfPermission("130");
            main.startActivity(new Intent(main, receipts.GetEnumCenterClass()).putExtra("attributes", receipts).putExtra("EnumCenter", receipts));
            Activity list = next(main);
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("SK-0001", list)));
            Activity detail = next(list);
            // Returning null until the share view exists and is shown keeps the wait going.
            StandIn.tap(StandIn.waitFor(() -> {
                View share = detail.findViewById(R.id.shareTV);
                return share != null && share.isShown() ? share : null;
            }));
            String page = StandIn.waitFor(() -> cloud.pages().isEmpty() ? null : cloud.pages().get(0));
            // The page is given as the failure message, so a failing run shows what was shared.
            assertTrue(page, page.contains("SK-0001") && page.contains("XS-0001") && !page.contains("CG-0001"));
        } finally {
            cloud.stop();
        }
    }

    @Test
    public void productKeptInBatchesIsPickedByItsBatchesFromTheProductList() {
        Activity bill = newBill(EnumCenter.Salsorder, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        Activity picker = products(bill, "奶粉");
        // the one product found is kept in batches: its batch rows open by themselves
        batchRow(StandIn.waitFor(() -> StandIn.find("B2026-01", picker))).findViewById(R.id.numadd).performClick();
        View later = batchRow(StandIn.find("B2026-03", picker));
        later.findViewById(R.id.numadd).performClick();
        later.findViewById(R.id.numadd).performClick();
        // p_addlist takes the counted batch rows into the choice.
        later.getRootView().findViewById(R.id.p_addlist).performClick();
        productsChosen(bill, picker);
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:3"));
        assertEquals("600", text(bill, R.id.alltotal));
        bill.findViewById(R.id.drfsave).performClick();
        // Two bills: the held purchase order and this one.
        StandIn.waitFor(() -> server.rows("bills").size() == 2);
        List<String> lines = new ArrayList<>();
        for (CompanyServer.Row line : server.rows("billlines")) {
            // Only lines of billid 2, the bill saved here, are kept, in the order the server holds
            // them.
            if ("2".equals(line.col("billid"))) {
                lines.add(line.col("batchno") + ":" + line.col("quantity"));
            }
        }
        assertEquals(Arrays.asList("B2026-01:1", "B2026-03:2"), lines);
    }

    @Test
    public void serialNumbersTypedForAProductGoOnItsBillLine() {
        Activity bill = newBill(EnumCenter.Salsorder, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        Activity picker = products(bill, "牙刷");
        StandIn.waitFor(() -> StandIn.find("电动牙刷", picker)).performClick();
        // Tapping this product starts the serial-number screen for a result; it is built here by
        // hand.
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(picker).getNextStartedActivityForResult());
        Activity serials = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        for (String number : new String[]{"SN-0001", "SN-0002"}) {
            ((TextView) serials.findViewById(R.id.serialNumberET)).setText(number);
            // Each typed number is added through scanIB, two in all, which the quantity of 2 below
            // reflects.
            serials.findViewById(R.id.scanIB).performClick();
        }
        serials.findViewById(R.id.rightButTV).performClick();
        StandIn.waitFor(serials::isFinishing);
        shadowOf(picker).receiveResult(started.intent, shadowOf(serials).getResultCode(), shadowOf(serials).getResultIntent());
        productsChosen(bill, picker);
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> server.rows("bills").size() == 2);
        CompanyServer.Row line = server.rows("billlines").get(server.rows("billlines").size() - 1);
        // Expected p_id:quantity:numbers, with the serial numbers joined by @=@ and the quantity
        // equal to their count.
        assertEquals("5:2:SN-0001@=@SN-0002", line.col("p_id") + ":" + line.col("quantity") + ":" + line.col("numbers"));
    }

    @Test
    public void productListFilteredToHideZeroStockKeepsWhatTheBillsWarehouseHolds() {
        Activity bill = newBill(EnumCenter.SaleBill, R.id.client_select, "华联超市", R.id.storage_select, "门店仓"); // it holds 矿泉水550ml alone
        Activity picker = products(bill, "");
        // Every product is listed first, so the filter's effect shows as rows disappearing.
        StandIn.waitFor(() -> StandIn.find("绿茶饮料500ml", picker));
        picker.findViewById(R.id.action2).performClick(); // 筛选
        StandIn.waitFor(() -> StandIn.byId(R.id.deleteRB, picker)).performClick(); // 隐藏零库存
        StandIn.byId(R.id.saveBut, picker).performClick();
        // A new search is needed for the saved filter to apply to the list.
        picker.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", picker) != null && StandIn.find("绿茶饮料500ml", picker) == null);
        assertNull(StandIn.find("苏打饼干400g", picker));
    }

    @Test
    public void productSoldByTheCaseTakesTheCasePriceAndRate() {
        Activity bill = newBill(EnumCenter.Salsorder, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        Activity picker = products(bill, "饼干");
        View name = StandIn.waitFor(() -> StandIn.find("苏打饼干400g", picker));
        View row = name;
        // Climbs from the name to the row that holds the unit selector.
        while (row.findViewById(R.id.unitLL) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.unitLL).performClick(); // the product's units, from the server
        tapRow(StandIn.waitFor(() -> StandIn.row("箱", picker)));
        // A tap on the name after 箱 is chosen adds one case.
        name.performClick();
        productsChosen(bill, picker);
        StandIn.waitFor(() -> text(bill, R.id.alltotal).equals("144"));
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> server.rows("bills").size() == 2);
        CompanyServer.Row line = server.rows("billlines").get(server.rows("billlines").size() - 1);
        // Expected p_id:unitid:unitname:rate:quantity:total: the quantity stays 1 in cases, while
        // rate 12.0 ties the case to base units.
        assertEquals("3:1:箱:12.0:1:144", line.col("p_id") + ":" + line.col("unitid") + ":" + line.col("unitname") + ":" + line.col("rate")
                + ":" + line.col("quantity") + ":" + line.col("total"));
    }

    @Test
    public void saleBillWantsItsClientBeforeProductsAndTakesTheDiscountOffItsTotal() {
        Activity list = openList(EnumCenter.SaleBill);
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        // getNextStartedActivityForResult removes what it returns, so this empties the queue and
        // the assertNull below sees only what the scan tap started.
        while (shadowOf(bill).getNextStartedActivityForResult() != null) {
            // the screens started so far (the list, the bill): only a scan screen started by the tap may follow
        }
        bill.findViewById(R.id.pro_headerscan).performClick();
        // With no client picked, the scan is refused with this toast and no scan screen starts.
        StandIn.waitFor(() -> "请先选择往来单位！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bill).getNextStartedActivityForResult());
        pick(bill, R.id.client_select, "华联超市");
        pick(bill, R.id.storage_select, "总仓");
        assertFalse(bill.findViewById(R.id.drfsave).isShown()); // no products, no save
        scan(bill, "6901234500011");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:1"));
        scan(bill, "6901234500028");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        bill.findViewById(R.id.bill_disprice).performClick();
        View discount = StandIn.waitFor(() -> dialogView(R.id.dialog_editormessage));
        ((TextView) discount).setText("11");
        discount.getRootView().findViewById(R.id.btn_sure).performClick();
        // 81 for the two products, less the 11 typed as a discount, gives 70.
        StandIn.waitFor(() -> text(bill, R.id.alltotal).equals("70"));
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> server.rows("bills").size() == 2);
        assertEquals("70", server.rows("bills").get(1).col("ysmoney"));
        // The discount is stored as the text of a decimal number, 11.0.
        assertEquals("11.0", server.rows("bills").get(1).col("disprice"));
    }

    @Test
    public void companyAndDeliveryBillsOfTheChainAccountAreMadeSavedAndListed() {
        // Another account set, so main is set here and openList skips its own login.
        main = loginWithCompany("连锁帐套", "总公司");
        makeSaveAndList(EnumCenter.companyRequestBill, R.id.drfsave, bill -> pick(bill, R.id.client_select, "一分公司"));
        makeSaveAndList(EnumCenter.companySentBill, R.id.drfsave, bill -> {
            pick(bill, R.id.client_select, "一分公司");
            pick(bill, R.id.storage_select, "总仓");
            // a product kept by colour and size: the one found opens its colour and size rows by itself
            Activity picker = products(bill, "T恤");
            View blue = StandIn.waitFor(() -> StandIn.find("蓝色", picker));
            batchRow(blue).findViewById(R.id.numadd).performClick();
            blue.getRootView().findViewById(R.id.p_addlist).performClick();
            productsChosen(bill, picker);
        });
        makeSaveAndList(EnumCenter.deliveryOutBill, R.id.drfsave, bill -> {
            pick(bill, R.id.organization_select_out, "总公司");
            pick(bill, R.id.organization_select_in, "一分公司");
            pick(bill, R.id.storage_select, "总仓");
            pick(bill, R.id.storage_select_in, "门店仓");
        });
        List<String> kept = new ArrayList<>();
        for (CompanyServer.Row row : server.rows("bills").subList(1, server.rows("bills").size())) {
            // Each entry is billtype:c_id:sout_id:sin_id:Params.
            kept.add(row.col("billtype") + ":" + row.col("c_id") + ":" + row.col("sout_id") + ":" + row.col("sin_id") + ":" + row.col("Params"));
        }
        CompanyServer.Row shirt = null;
        for (CompanyServer.Row line : server.rows("billlines")) {
            // Keeps the last line whose p_id is 6.
            shirt = "6".equals(line.col("p_id")) ? line : shirt;
        }
        // Expected colorid:sizeid:quantity of that line.
        assertEquals("2:1:1", shirt.col("colorid") + ":" + shirt.col("sizeid") + ":" + shirt.col("quantity"));
        assertEquals(Arrays.asList("162:3:1:1:cin_id=2;cout_id=2;araptotal=0", "150:3:1:1:cin_id=2;cout_id=2;araptotal=0",
                "53:0:1:2:cin_id=3;cout_id=2;araptotal="), kept);
    }

    @Test
    public void retailBillOfTheShopAccountTakesItsProductsFromTheProductList() {
        main = StandIn.login("零售帐套", "admin", "123");
        Activity list = openList(EnumCenter.retail);
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        Activity picker = products(bill, "");
        View water = StandIn.waitFor(() -> StandIn.find("矿泉水550ml", picker));
        water.performClick(); // a tap on a product's name adds one of it
        water.performClick();
        StandIn.find("绿茶饮料500ml", picker).performClick();
        productsChosen(bill, picker);
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:3"));
        assertEquals("156.00", text(bill, R.id.alltotal)); // at the retail prices, 2 x 48 + 60
        String number = text(bill, R.id.bill_number_name);
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        back(bill, list);
        StandIn.waitFor(() -> StandIn.find("单据编号:" + number, list));
        // The saved retail bill is checked only by its billtype.
        assertEquals("12", server.rows("bills").get(1).col("billtype"));
    }

    @Test
    public void quantityTypedAboveTheStockGoesOnTheBillAsTheStock() {
        main = StandIn.login("生产帐套", "admin", "123");
        Activity bill = newBill(EnumCenter.SaleBill, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        Activity picker = products(bill, "矿泉水");
        TextView qty = (TextView) inRow(StandIn.waitFor(() -> StandIn.find("矿泉水550ml", picker)), R.id.p_inputqty);
        // Focus is moved away below; the check that the quantity is within stock happens when the
        // field loses focus, which is why the text reads 100 afterwards.
        qty.requestFocus();
        qty.setText("500"); // 总仓 holds 100
        picker.findViewById(R.id.searchET).requestFocus();
        assertEquals("100", qty.getText().toString());
        productsChosen(bill, picker);
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:100"));
    }

    @Test
    public void closedStockSearchTakesNoMoreScans() {
        main = StandIn.login("生产帐套", "admin", "123");
        StaticCommon.JumpActivity(main, EnumCenter.JcTakeSearch);
        Intent intent = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        // The stock search screen is built and taken through pause, stop and destroy, so it is
        // closed before the broadcast is sent.
        Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().pause().stop().destroy();
        ShadowToast.reset();
        // The scanner broadcast goes out through main's context; the test passes only if no toast
        // follows it.
        main.sendBroadcast(new Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", "6901234500011"));
        StandIn.waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast()); // neither its "条码：…" nor its query's reply
    }

    @Test
    public void toolUseBillOfTheProductionAccountIsMadeSavedAndListed() {
        main = StandIn.login("生产帐套", "admin", "123");
        makeSaveAndList(EnumCenter.Production_TOOLS, R.id.drfsave, bill -> pick(bill, R.id.storage_select, "总仓"));
        // Expected billtype:c_id:sout_id; c_id is 0 because no client was picked.
        assertEquals("37:0:1", server.rows("bills").get(1).col("billtype") + ":" + server.rows("bills").get(1).col("c_id")
                + ":" + server.rows("bills").get(1).col("sout_id"));
    }

    @Test
    public void pricingBillAdjustsTwoLinesOfASaleBillAndIsListedAndReopened() {
        makeSaveAndList(EnumCenter.SaleBill, R.id.drfsave, bill -> {
            pick(bill, R.id.client_select, "华联超市");
            pick(bill, R.id.storage_select, "总仓");
        });
        // The sale bill's number, used to find it among the products the pricing bill can adjust.
        String sold = server.rows("bills").get(1).col("billnumber");
        Activity list = openList(EnumCenter.pricingSaleList);
        // On the pricing list, rightButImageIV starts a new pricing bill.
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        picked(bill, R.id.clientLL, 1, "华联超市");
        bill.findViewById(R.id.productLL).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        Activity products = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        products.findViewById(R.id.searchIV).performClick();
        StandIn.tap(inRow(StandIn.waitFor(() -> StandIn.find(sold, products)), R.id.billDetailLL)); // the sale bill's lines open below it
        ((TextView) inRow(StandIn.waitFor(() -> StandIn.find("矿泉水550ml(P001)", products)), R.id.priceAdjustET)).setText("38");
        ((TextView) inRow(StandIn.waitFor(() -> StandIn.find("绿茶饮料500ml(P002)", products)), R.id.priceAdjustET)).setText("47");
        products.findViewById(R.id.sureBut).performClick();
        StandIn.waitFor(products::isFinishing);
        shadowOf(bill).receiveResult(started.intent, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());
        StandIn.waitFor(() -> StandIn.find("¥4", bill)); // one of each, 36 and 45 raised to 38 and 47
        String number = text(bill, R.id.billNumberET);
        // draftTV saves the pricing bill; its toast reads 保存成功 rather than the bill editor's 操作成功.
        bill.findViewById(R.id.draftTV).performClick();
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list is searched again so that the new bill shows in it.
        list.findViewById(R.id.searchIV).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(number, list)));
        Activity reopened = next(list);
        // Both adjusted lines come back with the reopened bill.
        StandIn.waitFor(() -> ((RecyclerView) reopened.findViewById(R.id.dataLV)).getAdapter().getItemCount() == 2);
        assertEquals(number, text(reopened, R.id.billNumberET));
        assertNotNull(StandIn.find("华联超市", reopened));
        assertNotNull(StandIn.find("¥4", reopened));
    }

    /** The view of the id in the list row that shows the given view. */
    private static View inRow(View view, int id) {
        View row = view;
        // Climbs parent by parent until an ancestor holds the id; findViewById also checks the
        // view itself.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    @Test
    public void takeBillPlansOfTheMonthAreListed() {
        Activity plans = openList(EnumCenter.takeBill);
        // The plan row shows the client, a person and the current month as yyyy-MM, so the
        // expected text is built from today's date.
        StandIn.waitFor(() -> StandIn.find("华联超市 张明 " + new SimpleDateFormat("yyyy-MM").format(new Date()), plans));
        // 72 done out of 120 planned is 60%.
        assertNotNull(StandIn.find("双层：计划 120　进度 60%　完成 72", plans));
        assertEquals(1, ((RecyclerView) plans.findViewById(R.id.dataLV)).getAdapter().getItemCount());
    }

    @Test
    public void billSavedWhileTheServerIsDownIsKeptAndSentLater() throws Exception {
        Activity bill = newBillOfOneLine(EnumCenter.Salsorder, R.id.client_select, "华联超市", R.id.storage_select, "总仓");
        String number = text(bill, R.id.bill_number_name);
        // Kept so the server can come back on the same port the app sends to.
        int port = server.port();
        server.stop();
        // Saving fails with the network toast, and the bill is kept in the local list instead.
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> ShadowToast.showedToast("网络异常，请稍后重试！"));
        Activity local = openList(EnumCenter.billLocal);
        StandIn.waitFor(() -> StandIn.find(number, local));
        server.start(port);
        // submitTV in the bill's local row sends it again; once the send succeeds, the row leaves
        // the list.
        StandIn.tap(inRow(StandIn.find(number, local), R.id.submitTV));
        StandIn.waitFor(() -> server.rows("bills").size() == 2 && StandIn.find(number, local) == null);
        assertEquals(number, server.rows("bills").get(1).col("billnumber"));
    }

    /** Logs in to an account set whose users belong to a company: the company picked from its list before the login. */
    private static Activity loginWithCompany(String accName, String company) {
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.acountname).performClick();
        View refresh = login.findViewById(R.id.acountname);
        View row;
        // The wait returns refresh as a marker for the failure toast, or else the account row; the
        // loop ends only when the row is found.
        while ((row = StandIn.waitFor(() -> ShadowToast.showedToast("获取账套失败") ? refresh : StandIn.find(accName, login))) == refresh) {
            ShadowToast.reset(); // as StandIn.loginScreen: the list failed, the user refreshes it
            StandIn.tap(StandIn.find("刷新", login));
        }
        StandIn.tap(row);
        ((TextView) login.findViewById(R.id.usercode)).setText("admin");
        ((TextView) login.findViewById(R.id.userpass)).setText("123");
        login.findViewById(R.id.companyView).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(company, login)));
        login.findViewById(R.id.loginbtn).performClick();
        Intent next = StandIn.waitFor(() -> shadowOf(login).getNextStartedActivity());
        // The screen that the login starts is built and returned as the main screen.
        return Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
    }

    /** The product list that the bill's "+" opens, searched for the text (all products for an empty one). */
    private static Activity products(Activity bill, String search) {
        bill.findViewById(R.id.pro_headeradd).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        Activity picker = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        ((TextView) picker.findViewById(R.id.searchET)).setText(search);
        // searchIV runs the search with whatever text was set, an empty one included.
        picker.findViewById(R.id.searchIV).performClick();
        return picker;
    }

    /** The product list's "确定", its result handed to the bill. */
    private static void productsChosen(Activity bill, Activity picker) {
        picker.findViewById(R.id.basic_products_bottombtnsure).performClick();
        StandIn.waitFor(picker::isFinishing);
        // The picker's own intent is used as the request, so the bill's onActivityResult gets the
        // code the picker set.
        shadowOf(bill).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shown view of the id in the topmost window that has it (a dialog over the screen), or null. */
    private static View dialogView(int id) {
        List<View> roots = StandIn.windows();
        // Walks the windows from last to first, so a dialog over the screen is found before the
        // screen itself.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            // isShown leaves out views that are not on screen, so a view in a window that is no
            // longer shown is skipped.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** The row of the batch list that shows the view. */
    private static View batchRow(View view) {
        View row = view;
        // numadd marks a batch row: climbs until an ancestor contains one.
        while (row.findViewById(R.id.numadd) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
