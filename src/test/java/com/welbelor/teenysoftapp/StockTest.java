/*
 * Robolectric tests that drive the stock screens end to end: each test logs in through StandIn,
 * opens a main-screen function's activity, acts on its views, then checks either what the screens
 * show or the rows the CompanyServer holds. A server is started for "stock" before each test and
 * stopped after it. Robolectric only records the screens an activity starts, so each one is built
 * by hand from the recorded intent, and results are passed back with receiveResult. The helpers
 * open, next, view, tapRow, pdaScan, cameraScan and filterByPick carry these steps, and row reads
 * the saved data.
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
import android.widget.TextView;

import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/** The stock screens (stocktaking, barcodes, recheck, allot query, serial numbers, production) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * The current test's server, set in startServer and read by row and by the tests' server.rows
     * checks.
     */
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start("stock");
    }

    @After
    public void stopServer() {
        // JUnit runs this after each test, failed or not, so every server started above is handed
        // to StandIn.stop.
        StandIn.stop(server);
    }

    /** The screen of a main-screen function, opened with the extras MainFragment gives it. */
    private static Activity open(EnumCenter function) {
        // The class to start comes from the enum value itself, while the class Robolectric builds
        // is the one StandIn.activityClass gives for the intent.
        Intent intent = new Intent(WelbeLorApplication.getInstance(), function.GetEnumCenterClass());
        intent.putExtra("attributes", function);
        intent.putExtra("EnumCenter", function);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and can be clicked and found by view.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** The screen that the given one started last. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // yields the screen started after this one.
        Intent intent = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** The shown view with this id, in the topmost window that has it. */
    private static View view(int id) {
        // Dialogs and keypads have their own windows, so every root StandIn.windows lists is
        // searched, from the last towards the first, taking the last as topmost.
        java.util.List<View> roots = StandIn.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            // A view that is found but not shown does not end the search; the next window down is
            // tried.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        // Callers that wait on view(...) keep waiting while this is null.
        return null;
    }

    /** The shown values with the labels beside them, in turn. */
    private static String shownPairs(int... ids) {
        StringBuilder pairs = new StringBuilder();
        for (int id : ids) {
            // The label is taken as the first child of the value's parent, so label and value must
            // share one group with the label first.
            android.view.ViewGroup pair = (android.view.ViewGroup) view(id).getParent();
            // A space goes before every label and every value, and trim drops only the leading
            // one; the first pair gives "原单数量 24", and the following pairs join it with single
            // spaces.
            pairs.append(' ').append(((TextView) pair.getChildAt(0)).getText()).append(' ').append(((TextView) view(id)).getText());
        }
        return pairs.toString().trim();
    }

    /** A tap on the list row that shows the text, as the list hands it to its item listener. */
    private static void tapRow(Activity activity, String text) {
        View v = StandIn.waitFor(() -> StandIn.row(text, activity));
        // The row view must be a direct child of the AdapterView for this cast and
        // getPositionForView to work.
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // performItemClick calls the list's item listener with the row's position and id, the way
        // a real tap reaches it, instead of clicking the row view.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        // A wait that is true at once gives StandIn.waitFor one pass after the click, as pdaScan
        // and cameraScan also do.
        StandIn.waitFor(() -> true);
    }

    /**
     * Returns the first row whose column equals the value, or null when none does; value.equals
     * makes a null column a mismatch, and callers that call col on the result need the row to
     * exist.
     */
    private CompanyServer.Row row(String table, String column, String value) {
        for (CompanyServer.Row r : server.rows(table)) {
            if (value.equals(r.col(column))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void countedPlanIsSavedInBothUnitsAndFinished() {
        StandIn.login("演示帐套", "admin", "123");
        Activity list = open(EnumCenter.Stocktaking);
        // The plan is picked by its shown name; next then builds the counting screen that the tap
        // started.
        tapRow(list, "总仓月末盘点");
        Activity first = next(list);
        ((TextView) first.findViewById(R.id.searchET)).setText("P003");
        first.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("苏打饼干", first));
        ((TextView) first.findViewById(R.id.quantityTV)).setText("3");
        ((TextView) first.findViewById(R.id.quantity1TV)).setText("2");
        // Submitting saves the count: 3 in the main unit plus 2 boxes at 12 each, 3 + 24 = 27, is
        // what the server must then hold for p_id 3.
        first.findViewById(R.id.submitBut).performClick();
        // 3 bags and 2 boxes of 12
        StandIn.waitFor(() -> Double.parseDouble(row("stk_products", "p_id", "3").col("counted")) == 27);
        // the header's 未盘 / 已盘, counted from the plan's two lines, whose state the save left as it was
        StandIn.waitFor(() -> "1".equals(((TextView) view(R.id.stocktakingUndone)).getText().toString()));
        assertEquals("1", ((TextView) view(R.id.stocktakingDone)).getText().toString());
        // The save must leave the plan's state alone, so the toast that reports a state change
        // must not have been shown.
        assertFalse(ShadowToast.showedToast("盘点计划状态已变更"));

        // Finishing the first count asks for confirmation in a dialog, so sureBut is found with
        // view across windows.
        StandIn.tap(StandIn.find("初盘完成", first));
        StandIn.tap(StandIn.waitFor(() -> view(R.id.sureBut)));
        // Success is read from the server: plan pdidx 1 must reach billstatus "2".
        StandIn.waitFor(() -> "2".equals(row("stk_plans", "pdidx", "1").col("billstatus")));
    }

    @Test
    public void aBatchAddedTwiceCountsBothQuantities() {
        StandIn.login("演示帐套", "admin", "123");
        Activity list = open(EnumCenter.Stocktaking);
        tapRow(list, "总仓月末盘点");
        Activity first = next(list);
        ((TextView) first.findViewById(R.id.searchET)).setText("P004"); // a product counted by batch
        first.findViewById(R.id.searchIV).performClick();
        // For this product the search opens a batch screen instead of filling the counting row, so
        // next builds that screen.
        Activity batches = next(first);
        // Two passes add the same batch B2403 with 5 each, so the total shown must be 5 + 5 = 10.
        for (int i = 0; i < 2; i++) {
            batches.findViewById(R.id.rightButImageIV).performClick();
            // Built here, not with next, because the intent is needed again below to route the add
            // screen's result back.
            Intent started = StandIn.waitFor(() -> shadowOf(batches).getNextStartedActivity());
            Activity add = Robolectric.buildActivity(StandIn.activityClass(started), started).setup().get();
            ((TextView) add.findViewById(R.id.batchET)).setText("B2403");
            // The quantity is typed on a keypad that quantityRL opens: key 5, then sureTV, both
            // found with view across windows.
            add.findViewById(R.id.quantityRL).performClick();
            StandIn.tap(StandIn.waitFor(() -> view(R.id.key5TV)));
            StandIn.tap(view(R.id.sureTV));
            StandIn.waitFor(() -> "5".equals(((TextView) add.findViewById(R.id.quantityTV)).getText().toString()));
            add.findViewById(R.id.rightButImageIV).performClick();
            // The add screen finishes itself after saving; its result code and intent are read
            // only once it is finishing.
            StandIn.waitFor(add::isFinishing);
            // receiveResult hands the batch screen the add screen's result the way
            // onActivityResult gets it, which is how the new batch reaches its list.
            shadowOf(batches).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        // the same batch twice: one row, and the 已盘 total beside 提交 counts both
        View bar = (View) batches.findViewById(R.id.submitBut).getParent();
        // The lookup starts from submitBut's parent, so only the bar holding the submit button is
        // searched for quantityTV.
        assertEquals("10", ((TextView) bar.findViewById(R.id.quantityTV)).getText().toString());
    }

    @Test
    public void finishedRecountLeavesThePlanList() {
        StandIn.login("演示帐套", "admin", "123");
        Activity list = open(EnumCenter.Stocktaking);
        tapRow(list, "门店仓复盘"); // 待复盘
        // The intent is kept so that the recount screen's result can be routed back to the list
        // below.
        Intent started = StandIn.waitFor(() -> shadowOf(list).getNextStartedActivity());
        Activity second = Robolectric.buildActivity(StandIn.activityClass(started), started).setup().get();
        // Finishing the recount opens a dialog whose note field and sureBut are found across
        // windows.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("复盘完成", second)));
        ((TextView) StandIn.waitFor(() -> view(R.id.contentET))).setText("复盘无差异");
        StandIn.tap(view(R.id.sureBut));
        StandIn.waitFor(second::isFinishing);
        shadowOf(list).receiveResult(started, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        StandIn.waitFor(() -> StandIn.find("总仓月末盘点", list)); // the list read again
        // The assert runs only after the wait above has seen the list read again, and the finished
        // plan must be gone from it.
        assertNull(StandIn.find("门店仓复盘", list));
    }

    /** A scan as the PDA's scan head sends it: the broadcast that the screen's scan manager listens for. */
    private static void pdaScan(String code) {
        // The action and the "scannerdata" extra must match what the screen's scan manager listens
        // for; a change on either side breaks every test that scans with the PDA.
        Intent scan = new Intent("com.android.server.scannerservice.broadcast");
        scan.putExtra("scannerdata", code);
        // Sent through the application context, so any receiver registered for the action gets it,
        // whichever screen is in front.
        WelbeLorApplication.getInstance().sendBroadcast(scan);
        StandIn.waitFor(() -> true);
    }

    /** A code read on the camera scan screen that the activity opened, handed back as its result. */
    private static void cameraScan(Activity activity, String code) {
        // The activity must already have started a screen, and the assert checks that it is
        // CaptureActivity, so a scan launched from the wrong place fails here.
        Intent capture = StandIn.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(com.welbelor.scancapture.activity.CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The code comes back under "resultbarcode" with RESULT_OK, as the capture screen's result
        // reaches onActivityResult.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("resultbarcode", code));
        StandIn.waitFor(() -> true);
    }

    @Test
    public void collectedBarcodesOfBothUnitsAreSent() {
        StandIn.login("演示帐套", "admin", "123");
        Activity screen = open(EnumCenter.CollectBarcode);
        ((TextView) screen.findViewById(R.id.searchET)).setText("P003");
        screen.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("苏打饼干", screen));
        pdaScan("6901234500099"); // into the main unit's row, selected first
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("6901234500356", screen))); // the box's barcode: the camera
        cameraScan(screen, "6901234500999");
        StandIn.waitFor(() -> StandIn.find("6901234500999", screen));
        screen.findViewById(R.id.rightButImageIV).performClick();
        // The wait sees the PDA-scanned code saved first; the camera code, read into the box's
        // row, must then be saved with unit_id "1".
        StandIn.waitFor(() -> row("collected_barcodes", "barcode", "6901234500099"));
        assertEquals("1", row("collected_barcodes", "barcode", "6901234500999").col("unit_id"));
    }

    /** The barcode that 商品资料 shows finds the product, and a code saved for it finds it again, shown in its row. */
    @Test
    public void savedBarcodeFindsTheProductAgain() {
        StandIn.login("演示帐套", "admin", "123");
        Activity screen = open(EnumCenter.CollectBarcode);
        ((TextView) screen.findViewById(R.id.searchET)).setText("6901234500011");
        screen.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", screen));
        pdaScan("6901234500097");
        screen.findViewById(R.id.rightButImageIV).performClick();
        // The toast confirms the save before the new code is searched.
        StandIn.waitFor(() -> ShadowToast.showedToast("条码已保存"));
        ((TextView) screen.findViewById(R.id.searchET)).setText("6901234500097");
        screen.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", screen));
        assertEquals("6901234500097", ((TextView) view(R.id.barcodeTV)).getText().toString()); // its unit's row
    }

    @Test
    @Config(qualifiers = "h720dp") // a phone's height: the difference list gets the room the labels above it leave
    public void recheckShowsTheDifferenceAndIsFinished() {
        Activity bills = recheckInWithItsBillPicked();
        bills.findViewById(R.id.submitBut).performClick();
        Activity products = next(bills);
        // Opening the product screen marks the bill open on the server: open is "1" here and must
        // be "2" once the recheck is done below.
        assertEquals("1", row("rc_bills", "bill_id", "501").col("open"));

        pdaScan("6901234500011");
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", products));
        // Keys 2 then 0 type 20 on the screen's keypad; 24 on the bill minus 20 gives the
        // difference of 4 read below.
        products.findViewById(R.id.key2TV).performClick();
        products.findViewById(R.id.key0TV).performClick();
        // 20 of 24 typed, none counted before, each beside its label
        assertEquals("原单数量 24 已复核 0 本次复核 20 差异 4", shownPairs(R.id.originalBillShowTV, R.id.checkedShowTV, R.id.quantityShowTV, R.id.diffShowTV));
        products.findViewById(R.id.submitBut).performClick();
        StandIn.waitFor(() -> "20".equals(row("rc_products", "product_id", "1").col("checked_qty")));

        // rightButTV opens the result screen, which lists both of the bill's products, the counted
        // one and the uncounted one.
        products.findViewById(R.id.rightButTV).performClick();
        Activity result = next(products);
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", result)); // 20 of 24
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) result.findViewById(R.id.product_List)).getAdapter().getItemCount()); // and 0 of 10
        result.findViewById(R.id.doneBut).performClick();
        StandIn.waitFor(() -> "2".equals(row("rc_bills", "bill_id", "501").col("open")));
        // Only the first rc_rechecks row is read, so the check assumes this recheck is the only
        // one the server holds.
        assertEquals("done", server.rows("rc_rechecks").get(0).col("state"));
    }

    /** 入库复核 logged in as admin, with JH20240301-0001 picked by its scan into the list of bills to recheck. */
    private Activity recheckInWithItsBillPicked() {
        StandIn.login("演示帐套", "admin", "123");
        Activity bills = open(EnumCenter.recheckIn);
        // The title button opens the bill search; a PDA scan there fills in the number, and
        // tapping the row found picks it.
        bills.findViewById(R.id.rightButImageIV).performClick();
        Activity search = next(bills);
        pdaScan("JH20240301-0001");
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("JH20240301-0001", search)));
        // The search is finished by hand and no result is routed back, so the pick must reach the
        // bill list by itself, which the wait below checks.
        search.finish();
        StandIn.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) bills.findViewById(R.id.billList)).getAdapter().getItemCount() == 1);
        return bills;
    }

    @Test
    public void recheckProductScreenStillScansAfterItIsRecreated() {
        Activity bills = recheckInWithItsBillPicked();
        bills.findViewById(R.id.submitBut).performClick();
        Intent intent = StandIn.waitFor(() -> shadowOf(bills).getNextStartedActivity());
        // recreate() tears the activity down and builds it again with the same intent, as a turn
        // does, and the scan must still reach the new instance.
        Activity products = Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().recreate().get(); // turned round
        pdaScan("6901234500011");
        assertNotNull(StandIn.waitFor(() -> StandIn.find("矿泉水550ml", products)));
    }

    @Test
    public void menuScreensKeepTheirHeaderAfterTheyAreRecreated() {
        StandIn.login("演示帐套", "admin", "123");
        for (EnumCenter function : new EnumCenter[]{EnumCenter.recheckIn, EnumCenter.takeBill, EnumCenter.billLocal,
                EnumCenter.ExamineBillList, EnumCenter.RetailStoreSearch, EnumCenter.OrderStoreSearch}) {
            Intent intent = new Intent(WelbeLorApplication.getInstance(), function.GetEnumCenterClass());
            intent.putExtra("attributes", function);
            intent.putExtra("EnumCenter", function);
            Activity turned = Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().recreate().get();
            // Each title must equal the enum's toString, so the header must come back after
            // recreate.
            assertEquals(function.toString(), ((TextView) turned.findViewById(R.id.titleTV)).getText().toString());
            turned.findViewById(R.id.backIB).performClick();
            // The function's name is the assert message, so a failure tells which screen did not
            // finish on backIB.
            assertTrue(function.toString(), turned.isFinishing());
        }
    }

    /** 条码采集 and 职员资料, recreated as on turning, show one content view, and it still finds its rows. */
    @Test
    public void listScreensShowOneContentThatStillWorksAfterTheyAreRecreated() {
        StandIn.login("演示帐套", "admin", "123");
        String[][] shows = {{"P003", "苏打饼干"}, {"", "张明"}}; // the text searched, a row then shown
        EnumCenter[] functions = {EnumCenter.CollectBarcode, EnumCenter.infoemployee};
        for (int i = 0; i < functions.length; i++) {
            Intent intent = new Intent(WelbeLorApplication.getInstance(), functions[i].GetEnumCenterClass());
            intent.putExtra("attributes", functions[i]);
            // Only "attributes" is put here, unlike open, which also sets "EnumCenter".
            Activity turned = Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().recreate().get();
            // Recreate must not leave a second content view in contentFragment.
            assertEquals(functions[i].toString(), 1, ((android.view.ViewGroup) turned.findViewById(R.id.contentFragment)).getChildCount());
            // An empty search text means the screen shows its rows without a search, as for 职员资料.
            if (!shows[i][0].isEmpty()) {
                ((TextView) turned.findViewById(R.id.searchET)).setText(shows[i][0]);
                turned.findViewById(R.id.searchIV).performClick();
            }
            // Copied into a local because the lambda cannot read shows[i] while i changes.
            String shown = shows[i][1];
            StandIn.waitFor(() -> StandIn.find(shown, turned));
        }
    }

    @Test
    public void recheckQueryIsFilteredToInBills() {
        StandIn.login("演示帐套", "admin", "123");
        Activity query = open(EnumCenter.recheckQuery);
        StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", query)); // the out bills, as it opens
        query.findViewById(R.id.rightButImageIV).performClick();
        Intent filterIntent = StandIn.waitFor(() -> shadowOf(query).getNextStartedActivity());
        Activity filter = Robolectric.buildActivity(StandIn.activityClass(filterIntent), filterIntent).setup().get();
        ((android.widget.RadioButton) filter.findViewById(R.id.inRB)).setChecked(true);
        filter.findViewById(R.id.searchBut).performClick();
        // The filter must end with result code 95270, and that same code is what the query
        // receives.
        assertEquals(95270, shadowOf(filter).getResultCode());
        shadowOf(query).receiveResult(filterIntent, 95270, shadowOf(filter).getResultIntent());
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", query));
        assertNotNull(StandIn.find("采购入库单", query)); // the bill's type
        // Two rows remain after filtering, though the wait above named only one product.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) query.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void recheckQueryOfAnotherClientListsNothing() {
        StandIn.login("演示帐套", "admin", "123");
        Activity query = open(EnumCenter.recheckQuery);
        StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", query)); // 华联超市's out bill, rechecked today
        // Client 4, 快客便利, is picked through filterByPick.
        filterByPick(query, R.id.clientTV, new com.welbelor.aamvp.bean.qry.QryBean(4, "快客便利"));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = query.findViewById(R.id.swipeRefresh);
        // The wait is for the refresh to stop rather than for a row, since no row is expected;
        // only then is the empty text read.
        StandIn.waitFor(() -> !spinner.isRefreshing()); // the answer is in
        assertEquals("暂无数据", ((TextView) view(R.id.loadingTv)).getText().toString());
        assertNull(StandIn.find("纯牛奶250ml", query));
    }

    @Test
    public void allotQueryIsFilteredByTheStoreSentFrom() {
        StandIn.login("演示帐套", "admin", "123");
        Activity query = open(EnumCenter.allotQuery);
        androidx.recyclerview.widget.RecyclerView list = query.findViewById(R.id.list);
        StandIn.waitFor(() -> StandIn.find("DB20240310-0002", query)); // the later bill first
        assertEquals(2, list.getAdapter().getItemCount());
        // The sending store is set to 总仓 through the picker.
        filterByPick(query, R.id.storageOutTV, new com.welbelor.aamvp.bean.qry.QryBean(1, "总仓"));
        StandIn.waitFor(() -> StandIn.find("DB20240305-0001", query));
        // Of the two bills, only the one sent from 总仓 remains.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void serialNumberScannedByCameraIsTracedThroughItsBills() {
        StandIn.login("演示帐套", "admin", "123");
        server.rows("serial_tracks").forEach(r -> r.put("billdate", java.time.LocalDate.now().toString())); // the screen opens on the last month
        Activity track = open(EnumCenter.trackSerialNumber);
        androidx.recyclerview.widget.RecyclerView list = track.findViewById(R.id.dataLV);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3); // every serial number as it opens
        // scanIB starts the camera screen, whose result cameraScan hands back.
        track.findViewById(R.id.scanIB).performClick();
        cameraScan(track, "SN-A1001");
        // The scanned serial narrows the list from 3 rows to 2, and the code is shown in the
        // search field.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("SN-A1001", ((TextView) track.findViewById(R.id.serialNumberET)).getText().toString());
    }

    @Test
    public void productionTaskFoundByItsScannedCodeIsSentToWork() {
        // Production is tested in its own account set.
        StandIn.login("生产帐套", "admin", "123");
        server.rows("pr_tasks").forEach(r -> r.put("date", java.time.LocalDate.now().toString())); // the search opens on the last month
        Activity tasks = open(EnumCenter.Production_TaskSent);
        // The task screen starts its search screen as it opens, without a tap.
        Intent searchIntent = StandIn.waitFor(() -> shadowOf(tasks).getNextStartedActivity());
        Activity search = Robolectric.buildActivity(StandIn.activityClass(searchIntent), searchIntent).setup().get();
        pdaScan("RW20240301-01");
        // The scan fills in the task number before searching.
        StandIn.waitFor(() -> "RW20240301-01".equals(((TextView) search.findViewById(R.id.taskNumberET)).getText().toString()));
        search.findViewById(R.id.searchBut).performClick();
        // The search's result goes back to the task list, which then shows the task's process
        // steps.
        shadowOf(tasks).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("抛光", tasks)));
        Activity detail = next(tasks);
        TextView quantity = (TextView) StandIn.waitFor(() -> view(R.id.quantityOneET)); // the new record's dialog, as the detail opens
        assertNull(StandIn.find("派工日期", detail)); // the header's 派工 row is filled only on 工序完工, and hidden here
        quantity.setText("20");
        // The dialog's saveBut is found from the field's root view, so the dialog is saved first,
        // then the detail screen's own saveBut on the next line.
        quantity.getRootView().findViewById(R.id.saveBut).performClick();
        detail.findViewById(R.id.saveBut).performClick();
        StandIn.waitFor(() -> detail.isFinishing());
        // The last pr_details row is taken as the one just sent.
        CompanyServer.Row sent = server.rows("pr_details").get(server.rows("pr_details").size() - 1);
        assertEquals("902", sent.col("billid"));
        assertEquals("1", sent.col("search_type"));
        assertEquals("20", sent.col("quantity"));
    }

    @Test
    public void materialsOfAScannedTaskArePickedAndSubmitted() {
        StandIn.login("生产帐套", "admin", "123");
        Activity screen = open(EnumCenter.Production_ManyTakeMaterial);
        screen.findViewById(R.id.rightButImageIV).performClick(); // the task dialog
        TextView taskNumber = (TextView) StandIn.waitFor(() -> view(R.id.taskNumberET));
        pdaScan("RW20240301-01");
        StandIn.waitFor(() -> "RW20240301-01".equals(taskNumber.getText().toString()));
        // searchBut is taken from the dialog's root view, not from the screen behind it.
        taskNumber.getRootView().findViewById(R.id.searchBut).performClick();
        StandIn.waitFor(() -> StandIn.find("一车间", screen));
        // Scanning a material's barcode opens the quantity dialog for it.
        pdaScan("6902000000011");
        TextView quantity = (TextView) StandIn.waitFor(() -> view(R.id.quantityET));
        quantity.setText("30");
        quantity.getRootView().findViewById(R.id.submitBut).performClick();
        StandIn.waitFor(() -> server.rows("pr_mpicks").size() == 1);
        CompanyServer.Row pick = server.rows("pr_mpicks").get(0);
        assertEquals("11", pick.col("p_id"));
        assertEquals("30", pick.col("quantity"));
        // pick is the row read before submitting, and the wait reads its state again after the
        // screen's submit.
        screen.findViewById(R.id.submitBut).performClick();
        StandIn.waitFor(() -> "submitted".equals(pick.col("state")));
    }

    /** Colour 1 after colour 11: the filter still lists it, and picking it leaves its own barcode. */
    @Test
    public void everyColourOfTheProductsBarcodesIsOfferedAsAFilter() {
        Activity login = StandIn.loginScreen("连锁帐套", "admin", "123"); // a chain's account set: its company first
        login.findViewById(R.id.companyView).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("总公司", login)));
        login.findViewById(R.id.loginbtn).performClick();
        // The login counts as done once it starts the next screen; that screen is not built, and
        // open starts the barcode screen directly.
        StandIn.waitFor(() -> shadowOf(login).getNextStartedActivity());
        Activity screen = open(EnumCenter.CollectBarcode);
        ((TextView) screen.findViewById(R.id.searchET)).setText("6901234500011");
        screen.findViewById(R.id.searchIV).performClick();
        android.widget.Spinner colors = screen.findViewById(R.id.colorSpinner);
        StandIn.waitFor(() -> colors.getAdapter() != null);
        assertEquals(3, colors.getAdapter().getCount()); // all, 11, 1
        // The size filter also offers three entries.
        assertEquals(3, ((android.widget.Spinner) screen.findViewById(R.id.sizeSpinner)).getAdapter().getCount());
        // Position 2 is colour 1, the last entry after "all" and 11.
        colors.setSelection(2);
        StandIn.waitFor(() -> StandIn.find("6901000000102", screen));
        android.widget.ListView rows = screen.findViewById(R.id.dataLV);
        // A ListView with footers counts them in its adapter, so they are subtracted to leave the
        // single row of colour 1.
        assertEquals(1, rows.getAdapter().getCount() - rows.getFooterViewsCount());
    }

    /** The query's filter opened from its title button, the row given picked in the picker its view opens, and 查询 tapped; the query gets the filter's result. */
    private static void filterByPick(Activity query, int viewId, com.welbelor.aamvp.bean.qry.QryBean row) {
        query.findViewById(R.id.rightButImageIV).performClick();
        Intent filterIntent = StandIn.waitFor(() -> shadowOf(query).getNextStartedActivity());
        Activity filter = Robolectric.buildActivity(StandIn.activityClass(filterIntent), filterIntent).setup().get();
        filter.findViewById(viewId).performClick();
        // Not waited for: the picker must be started directly by the click.
        Intent picker = shadowOf(filter).getNextStartedActivity();
        // The row goes back as a QryBean under "QRY_BASIC_CALL_BACK", the picked value for the
        // view that was clicked.
        shadowOf(filter).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", row));
        filter.findViewById(R.id.searchBut).performClick();
        // The filter's own result code and intent are passed to the query unchanged.
        shadowOf(query).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }
}
