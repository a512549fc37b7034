/*
 * Drives the app's finance screens end to end under Robolectric: each test opens a main-screen
 * function by its permission code, taps through bill, picker and dialog screens, and then checks
 * toasts, drawn views and the rows that the local CompanyServer holds. Screens are chained by
 * hand. A tap queues an Intent on the shadow of the current activity, next or started takes that
 * Intent off the queue, and StandIn.open builds the target screen. A picker's answer is fed back
 * with receiveResult. Each test gets a freshly seeded server and a logged-in user, and the helpers
 * settle, openBills and quickCollection hold the paths that several tests share.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.PayCodeUtils;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.image.ImageActivity;
import com.welbelor.aamvp.module.payhint.PayHintActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.EnumCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;

import cloudserver.CloudServer;
import companyserver.CompanyServer;
import payserver.PayServer;

/** The finance screens against the server stand-in (and the pay gateway and cloud page stand-ins), as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * The server of the current test; tests read its tables by name through rows to check what the
     * screens saved.
     */
    private CompanyServer server;

    /**
     * Runs before every test, so each test starts on a newly seeded server and a fresh login
     * rather than on rows an earlier test wrote.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.start("money");
        // The login follows start because it goes to the server just started; most tests then work
        // in this account set as this user.
        StandIn.login("演示帐套", "admin", "123");
    }

    /**
     * Runs after every test, passed or failed, so each test's server is ended before the next one
     * is started.
     */
    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /** The screen of a main-screen function, opened with the extras its tile gives (MainFragment.openFunction). */
    private static Activity function(String code) {
        // The permission code is looked up to its EnumCenter entry, which supplies the screen
        // class; the entry goes under both extra keys, so a screen reading either key finds it.
        EnumCenter function = EnumCenter.getEnumCenterOfPermission(code);
        Intent intent = new Intent(WelbeLorApplication.getInstance(), function.GetEnumCenterClass())
                .putExtra("attributes", function).putExtra("EnumCenter", function);
        return StandIn.open(intent);
    }

    /** Taps the text on the screen and opens the screen the tap starts. */
    private static Activity open(Activity from, String text) {
        // The wait covers lists that fill in only after the server answers; the tap is expected to
        // start an activity, which next then takes.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(text, from)));
        return next(from);
    }

    private static Activity next(Activity from) {
        // Takes the next activity started with startActivity off the shadow's queue, waiting until
        // one is there, and builds it; each call consumes one queued Intent.
        return StandIn.open(StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity()));
    }

    /** What a picker hands back to the screen that opened it for the request code. */
    private static void picked(Activity screen, int requestCode, int id, String name) {
        // Finds the QryBasicActivity launch that the screen queued and answers it with RESULT_OK
        // and a QryBean of the given id and name under QRY_BASIC_CALL_BACK.
        Intent intent = started(screen, QryBasicActivity.class);
        QryBean bean = new QryBean(id, name);
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", bean));
    }

    /** The next screen of the class started for a result (the screens started before it passed over). */
    private static Intent started(Activity from, Class<?> screen) {
        // Each pass takes one Intent off the for-result queue, so launches of other classes queued
        // ahead of the wanted one are consumed and dropped.
        while (true) {
            Intent intent = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivityForResult()).intent;
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
    }

    /** The view of the id in the screen or the topmost window over it that has it (a dialog), or null. */
    @SuppressWarnings("unchecked")
    private static <T extends android.view.View> T shown(int id, Activity screen) {
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the result is used, not here.
        return (T) StandIn.byId(id, screen);
    }

    private static String toast() {
        // Waits until a toast has been shown; a toast from earlier in the same test still counts,
        // so callers match on the text's ending.
        return StandIn.waitFor(ShadowToast::getTextOfLatestToast);
    }

    /** A receipt of the list's new bill for 华联超市 against its open bill XS20261120-0001, the cash account given the amount. */
    private static Activity receipt(Activity list, String settled) {
        // Fixes the client and open bill of the seeded receipt case, so tests that use it differ
        // only in the amount settled.
        return settle(list, "华联超市", "XS20261120-0001", settled);
    }

    /** The list's new bill for the unit picked in the unit picker, against its open bill, the cash account given the amount. */
    private static Activity settle(Activity list, String unit, String openBill, String settled) {
        // The list's add button starts a new bill screen, which next builds.
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        // Leaves the open-bills picker for the chosen unit on screen, ready for a bill to be
        // ticked.
        Activity docs = openBills(bill, unit);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(openBill, docs)));
        docs.findViewById(R.id.sureBut).performClick();
        // Only the picker's result code goes back, with no data Intent, on the request the bill
        // screen queued when it opened the picker.
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, shadowOf(docs).getResultCode(), null);
        // Waiting until the bill shows the chosen bill's number ensures its lines are in before
        // the account dialog is opened.
        StandIn.waitFor(() -> StandIn.find(openBill, bill));

        // Opening the accounts fetches them from the server; waiting for the cash account's name
        // makes sure the dialog's list is filled before the amount field of its first row, that
        // row's second child, is typed into.
        bill.findViewById(R.id.accountLL).performClick();
        StandIn.waitFor(() -> StandIn.find("现金", bill));
        android.view.ViewGroup accounts = StandIn.waitFor(() -> shown(R.id.account_content, bill));
        ((EditText) ((android.view.ViewGroup) accounts.getChildAt(0)).getChildAt(1)).setText(settled);
        StandIn.tap(shown(R.id.btn_sure, bill));
        // Save as draft; whether the server accepts it depends on the settled amount against the
        // bill, which callers check by the toast.
        bill.findViewById(R.id.draftTV).performClick();
        return bill;
    }

    /** The screen of the open bills of the unit picked for the bill in the unit picker. */
    private static Activity openBills(Activity bill, String unit) {
        // The unit field starts a QryBasicActivity for a result; it is built as a real screen so
        // that the tap on the unit runs through that screen's own code.
        bill.findViewById(R.id.clientLL).performClick();
        Intent pick = started(bill, QryBasicActivity.class);
        Activity units = StandIn.open(pick);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(unit, units)));
        // The picker's own result code and data Intent are handed back on the Intent the bill
        // screen queued.
        shadowOf(bill).receiveResult(pick, shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        StandIn.waitFor(() -> StandIn.find(unit, bill));
        // With the unit shown on the bill, productLL opens the screen of that unit's open bills.
        bill.findViewById(R.id.productLL).performClick();
        return next(bill);
    }

    @Test
    public void paymentPostedForPartOfABillLeavesTheRestOpenForTheNextPayment() {
        Activity list = function("132");
        // Settling 470 against a bill of 2400 is refused as a draft; typing the same 470 into the
        // bill's amount field and pressing audit posts it.
        Activity bill = settle(list, "康源食品有限公司", "JH20261202-0001", "470"); // the whole 2400 asked: refused
        ((EditText) bill.findViewById(R.id.enterNumberET)).setText("470");
        bill.findViewById(R.id.auditTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("已过账"));

        // A second new payment for the same supplier lists the bill again, now partly paid.
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity docs = openBills(next(list), "康源食品有限公司");
        android.view.View number = StandIn.waitFor(() -> StandIn.find("JH20261202-0001", docs));
        android.view.ViewGroup row = (android.view.ViewGroup) number.getParent();
        // The unpaid cell sits two siblings after the bill number in its row and must read 2400 −
        // 470 = 1930.
        assertEquals("¥1930", ((TextView) row.getChildAt(row.indexOfChild(number) + 2)).getText().toString()); // 未结金额
    }

    /** A 销售出库单 of one 矿泉水550ml (36) for the unit from 总仓, nothing paid, saved and posted; its number. */
    private static String saleOnCredit(String unit) throws Exception {
        // Reflection reaches SingleClick's static lastClickTime, which keeps its value across
        // tests in one run; null is passed as the receiver because the field is static.
        java.lang.reflect.Field lastClick = SingleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000); // an earlier test's tap time, while each test's clock starts anew
        CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.SaleBill); // as the main screen's folder dialog does
        Activity list = function("018");
        list.findViewById(R.id.more).performClick();
        // The BillsTest helpers open the sale bill, pick its client and warehouse, and add one
        // item by scanning its barcode.
        Activity bill = BillsTest.next(list);
        BillsTest.pick(bill, R.id.client_select, unit);
        BillsTest.pick(bill, R.id.storage_select, "总仓");
        BillsTest.scan(bill, "6901234500011");
        TextView quantity = bill.findViewById(R.id.allqty);
        // Waiting until the total quantity reads 1 puts the scanned line on the bill before the
        // bill's number is read and the bill is saved.
        StandIn.waitFor(() -> quantity.getText().toString().equals("合计:1"));
        // The number is read before saving so that the receipt can later look up this sale among
        // the open bills.
        String number = ((TextView) bill.findViewById(R.id.bill_number_name)).getText().toString();
        bill.findViewById(R.id.auditsave).performClick(); // 保存并过账
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        return number;
    }

    @Test
    public void salePostedOnCreditIsOfferedToAReceiptAndSettledInPart() throws Exception {
        String sale = saleOnCredit("好又多便利店");
        Activity list = function("130");
        // The credit sale of 36 is offered as an open bill; 20 against it is refused as a draft
        // and then posted once 20 is entered as the bill's amount.
        Activity bill = settle(list, "好又多便利店", sale, "20"); // the whole 36 asked: refused
        ((EditText) bill.findViewById(R.id.enterNumberET)).setText("20");
        bill.findViewById(R.id.auditTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("已过账"));

        list.findViewById(R.id.rightButImageIV).performClick();
        Activity docs = openBills(next(list), "好又多便利店");
        android.view.View number = StandIn.waitFor(() -> StandIn.find(sale, docs));
        android.view.ViewGroup row = (android.view.ViewGroup) number.getParent();
        // After posting, the sale's unpaid amount reads 36 − 20 = 16.
        assertEquals("¥16", ((TextView) row.getChildAt(row.indexOfChild(number) + 2)).getText().toString()); // 未结金额
    }

    @Test
    public void receiptPostedLowersTheClientsReceivableInTakePay() {
        // The draft save is refused; with 500 entered as the bill's amount, the audit posts it.
        Activity bill = receipt(function("130"), "500"); // less than its bill: refused
        ((EditText) bill.findViewById(R.id.enterNumberET)).setText("500");
        bill.findViewById(R.id.auditTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("已过账"));

        Activity report = function("068");
        android.view.View row = StandIn.waitFor(() -> StandIn.row("华联超市", report));
        // The report opened by code 068 has a row for each client, and the takeTV field of the
        // receipt's client must be down by the 500 posted.
        assertEquals("700", ((TextView) row.findViewById(R.id.takeTV)).getText().toString()); // 1200 less 500
    }

    @Test
    public void receiptMadeAgainstAnOpenBillIsSavedAndFoundInItsList() {
        Activity list = function("130");
        // An amount of 720 covers the open bill, so the draft is saved.
        receipt(list, "720");
        StandIn.waitFor(() -> toast().endsWith("已暂存"));

        // The last moneybills row is read as the receipt just saved; its total is stored as a
        // decimal string, hence 720.0.
        CompanyServer.Row row = server.rows("moneybills").get(server.rows("moneybills").size() - 1);
        assertEquals("华联超市", row.col("clientName"));
        assertEquals("720.0", row.col("totalMoney"));
        // The receipt's first line records which open bill it settled.
        assertEquals("XS20261120-0001", server.rows("moneylines").get(0).col("originalBillNumber"));

        // Searching lists the saved bills; tapping the saved number reopens it, showing its open
        // bill and its client.
        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, row.col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> StandIn.find("XS20261120-0001", reopened)));
        assertNotNull(StandIn.find("华联超市", reopened));
    }

    @Test
    public void accountsClosedBeforeTheyAreAnsweredAreOfferedAgain() {
        Activity list = function("130");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        // While this thread holds the server's monitor, the accounts request goes unanswered, so
        // the cancel lands on a dialog that is still waiting.
        synchronized (server) { // the stand-in answers the accounts only after the user closed their dialog
            bill.findViewById(R.id.accountLL).performClick();
            StandIn.tap(StandIn.waitFor(() -> shown(R.id.btn_cancle, bill)));
        }
        // After the lock is released, opening the dialog again must fetch the accounts afresh and
        // show cash.
        bill.findViewById(R.id.accountLL).performClick();
        assertNotNull(StandIn.waitFor(() -> StandIn.find("现金", bill)));
    }

    @Test
    public void draftReceiptReopenedAfterItsBillWasPartlySettledReadsTheBillsPresentUndone() {
        Activity list = function("130");
        // A draft receipt of 720 is saved against the open bill and its number kept; a second
        // receipt then posts 500 against the same bill.
        receipt(list, "720");
        StandIn.waitFor(() -> toast().endsWith("已暂存"));
        String draft = server.rows("moneybills").get(server.rows("moneybills").size() - 1).col("billNumber");
        Activity bill = receipt(list, "500"); // less than its bill: refused
        ((EditText) bill.findViewById(R.id.enterNumberET)).setText("500");
        bill.findViewById(R.id.auditTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("已过账"));

        ((EditText) list.findViewById(R.id.searchET)).setText(draft);
        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, "草稿");
        android.view.View label = StandIn.waitFor(() -> StandIn.find("未结金额", reopened));
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        // The unpaid value beside its label must be the bill's present 720 − 500 = 220, not the
        // 720 it had when the draft was saved.
        assertEquals("¥220", ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString()); // 720 less 500
    }

    @Test
    public void linesOfABillPartlySettledAsAWholeAreOfferedAtNoMoreThanTheBillsUndone() {
        Activity list = function("130");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        // In product mode the bill takes lines rather than whole bills, and searchTypeBut switches
        // the picker to list lines as well.
        bill.findViewById(R.id.productRB).performClick(); // 按商品
        Activity lines = openBills(bill, "华联超市");
        lines.findViewById(R.id.searchTypeBut).performClick(); // the picker lists lines (按商品)
        lines.findViewById(R.id.searchIV).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("XS20261120-0001", lines))); // lines of 720 and 600, 600 received against the whole bill
        lines.findViewById(R.id.sureBut).performClick();
        // The picker finishes only after it has fetched the chosen bill's lines, so its result
        // code is read after that.
        StandIn.waitFor(lines::isFinishing); // once its lines are fetched
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, shadowOf(lines).getResultCode(), null);
        StandIn.waitFor(() -> StandIn.find("未结金额", bill)); // its lines
        android.view.View label = StandIn.find("合计金额", bill);
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        // The lines add up to 720 + 600 = 1320, but the bill already had 600 received, so the
        // total is capped at what is still unpaid, 720.
        assertEquals("¥720", ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString()); // the bill's 未结, not 1320
    }

    @Test
    public void receiptSettlingLessThanItsBillsIsRefused() {
        // Settling 500 against a larger bill is refused with this toast, and no moneybills row of
        // billType 15 reaches the server.
        receipt(function("130"), "500");
        assertEquals("结算金额不够，不能进行结算", toast());
        assertEquals(0, server.rows("moneybills").stream().filter(r -> "15".equals(r.col("billType"))).count());
    }

    @Test
    public void paymentToASupplierAgainstItsOpenPayableIsSaved() {
        Activity list = function("132");
        // An amount of 2400 covers the whole payable bill, so the draft is saved.
        settle(list, "康源食品有限公司", "JH20261202-0001", "2400");
        StandIn.waitFor(() -> toast().endsWith("已暂存"));

        CompanyServer.Row row = server.rows("moneybills").get(server.rows("moneybills").size() - 1);
        assertEquals("康源食品有限公司", row.col("clientName"));
        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, row.col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> StandIn.find("JH20261202-0001", reopened)));
        assertNotNull(StandIn.find("康源食品有限公司", reopened));
    }

    @Test
    public void draftPaymentIsDeletedFromItsList() {
        Activity list = function("132");
        // The walk climbs from the number's text view up to its row container, the view that takes
        // the long press; a long press opens the delete confirmation.
        android.view.View row = StandIn.waitFor(() -> StandIn.find("FK20261205-0001", list));
        while (row.getId() != R.id.container) {
            row = (android.view.View) row.getParent();
        }
        row.performLongClick();
        StandIn.tap(StandIn.waitFor(() -> shown(R.id.btn_sure, list)));
        assertEquals("删除成功", toast());
        // After the delete, only one moneybills row is left on the server.
        assertEquals(1, server.rows("moneybills").size()); // the posted payment stays
    }

    @Test
    public void postedPaymentTappedInItsListOpensItsOwnDetail() {
        Activity list = function("132");
        ((EditText) list.findViewById(R.id.searchET)).setText("FK20261206-0001");
        list.findViewById(R.id.searchIV).performClick();
        // Tapping the supplier's name in the searched row opens the posted payment's detail
        // screen.
        Activity detail = open(list, "康源食品有限公司");
        TextView number = detail.findViewById(R.id.billNameTV);
        // The lambda gives null while billNameTV is empty, so the wait lasts until the detail has
        // loaded.
        assertEquals("FK20261206-0001", StandIn.waitFor(() -> number.length() == 0 ? null : number.getText().toString()));
        assertEquals("康源食品有限公司", ((TextView) detail.findViewById(R.id.clientNameTV)).getText().toString());
    }

    @Test
    public void costBillWithItsPhotoIsSavedAndReadBack() throws Exception {
        SystemCache.loginOut(); // the user logs out of the demo set and into the production set, whose bills keep photos
        // The whole test runs in the second account set logged into here.
        StandIn.login("生产帐套", "admin", "123");
        Activity list = function("103");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        bill.findViewById(R.id.selectLL).performClick();
        Activity types = next(bill);
        StandIn.waitFor(() -> StandIn.find("运输费", types));
        // Instead of being ticked in the picker, a CashBillBean holding one account line of 260 is
        // handed back as the picker's result; the types screen is only waited on until it has
        // loaded.
        CashBillBean chosen = new CashBillBean(60);
        CashAccountBean freight = new CashAccountBean("运输费", 2, "F02");
        freight.money = 260;
        chosen.accounts.add(freight);
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("QRY_BASIC_CALL_BACK", chosen));
        bill.findViewById(R.id.paymentLL).performClick();
        // The payment account is picked as cash with id 1.
        picked(bill, 277, 1, "现金");
        bill.findViewById(R.id.addImageIV).performClick();
        // A small GIF, written from Base64 into a temp file, is returned as the picked image's
        // Uri.
        File gif = File.createTempFile("receipt", ".gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs="));
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(gif)));
        // The cost line shows its type as a hint; waiting for it ensures the chosen type is on the
        // bill before saving.
        StandIn.waitFor(() -> hinted(bill.getWindow().getDecorView(), "运输费"));
        bill.findViewById(R.id.draftTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("保存成功"));

        // The saved bill keeps the picture's id in image_id_1, and the first pictures row must be
        // of kind GetImage with that same id.
        CompanyServer.Row row = server.rows("cashbills").get(0);
        assertEquals("运输费", server.rows("cashlines").get(0).col("name"));
        String imageId = row.col("image_id_1");
        assertEquals("GetImage", server.rows("pictures").get(0).col("kind"));
        assertEquals(server.rows("pictures").get(0).col("id"), imageId);

        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, row.col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> hinted(reopened.getWindow().getDecorView(), "运输费"))); // on the bill, not in the picker still open
        android.widget.ImageView photo = reopened.findViewById(R.id.image1);
        // The photo is drawn only after the reopened bill has loaded it by its id.
        assertNotNull(StandIn.waitFor(photo::getDrawable)); // GetImage of its id
        android.graphics.Bitmap shot = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        photo.performClick(); // shown large, then the device turns
        // The large-view Intent passes through StandIn.handedOver before ImageActivity is built,
        // and recreate() puts it through a configuration change.
        Intent large = StandIn.handedOver(shadowOf(reopened).getNextStartedActivity());
        ActivityController<ImageActivity> image = Robolectric.buildActivity(ImageActivity.class, large).setup().recreate();
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) image.get().findViewById(R.id.imageIV)).getDrawable();
        // After the recreate, the screen must still show the same bitmap as the thumbnail.
        assertEquals(shot, shown == null ? null : ((BitmapDrawable) shown).getBitmap());
    }

    /** The shown view of the screen that draws the hint (a cost line shows its type so), or null. */
    private static android.view.View hinted(android.view.View view, String hint) {
        // String.valueOf turns a null hint into the string null rather than throwing, so views
        // with no hint simply don't match.
        if (view.isShown() && view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        // Depth-first over children in order; the first match wins, so when two shown views share
        // the hint, the earlier in tree order is returned.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = hinted(((android.view.ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void costBillKeepsTheTypeTickedInItsPicker() {
        Activity list = function("103");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        bill.findViewById(R.id.selectLL).performClick();
        Intent pick = started(bill, QryBasicActivity.class);
        // The picker runs under an ActivityController so the test can drive its lifecycle to
        // destruction before handing back its result.
        ActivityController<QryBasicActivity> picker = Robolectric.buildActivity(QryBasicActivity.class, StandIn.handedOver(pick)).setup();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("差旅费", picker.get())));
        picker.get().findViewById(R.id.sureBut).performClick();
        picker.pause().stop().destroy(); // the finished picker closes; its result is handed back as a copy
        shadowOf(bill).receiveResult(pick, shadowOf(picker.get()).getResultCode(), StandIn.handedOver(shadowOf(picker.get()).getResultIntent()));
        // Tapping the cost line opens its amount editor, where 300 is entered and confirmed.
        StandIn.tap(StandIn.waitFor(() -> hinted(bill.getWindow().getDecorView(), "差旅费"))); // the line: its amount
        StandIn.<EditText>waitFor(() -> shown(R.id.contentET, bill)).setText("300");
        StandIn.tap(shown(R.id.sureBut, bill));
        bill.findViewById(R.id.paymentLL).performClick();
        picked(bill, 277, 1, "现金");
        bill.findViewById(R.id.draftTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("保存成功"));

        list.findViewById(R.id.searchIV).performClick();
        // The bill is reopened by the number of the first cashbills row.
        Activity reopened = open(list, server.rows("cashbills").get(0).col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> hinted(reopened.getWindow().getDecorView(), "差旅费")));
        // The reopened bill must show both the ticked type and the 300 entered.
        assertNotNull(StandIn.find("300", reopened));
    }

    @Test
    public void receivableIncreaseIsSavedAndFoundInItsList() {
        Activity list = function("122");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        // On this screen productLL opens a client picker; searchIV lists the clients before one is
        // ticked and confirmed.
        bill.findViewById(R.id.productLL).performClick();
        Activity clients = next(bill);
        clients.findViewById(R.id.searchIV).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("华联超市", clients)));
        clients.findViewById(R.id.sureBut).performClick();
        // Only the result code goes back, with no data Intent.
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, shadowOf(clients).getResultCode(), null);
        // The money field appears only once the client is on the bill, so it is waited on.
        EditText money = StandIn.waitFor(() -> shown(R.id.moneyET, bill));
        money.setText("350");
        bill.findViewById(R.id.draftTV).performClick();
        StandIn.waitFor(() -> toast().endsWith("已暂存"));

        CompanyServer.Row row = server.rows("clientbills").get(0);
        // The saved bill carries billType 64, and its line names the client that was picked.
        assertEquals("64", row.col("billType"));
        assertEquals("华联超市", server.rows("clientbilllines").get(0).col("clientName"));
        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, row.col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> StandIn.find("华联超市", reopened)));
    }

    /** The word shown just before the value with the given text on the screen (its label in the row). */
    private static String labelBeside(Activity screen, String value) {
        android.view.View shown = StandIn.waitFor(() -> StandIn.find(value, screen));
        android.view.ViewGroup row = (android.view.ViewGroup) shown.getParent();
        // Assumes the value's parent is a ViewGroup row and that the value is not its first child;
        // the label is the sibling just before it.
        return ((TextView) row.getChildAt(row.indexOfChild(shown) - 1)).getText().toString();
    }

    @Test
    public void newReceivableShowsItsHandlerAndDateBesideTheirLabels() {
        Activity list = function("122");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        // A new bill must show the logged-in user as handler and today's date, each beside its
        // label.
        assertEquals("经手人", labelBeside(bill, SystemCache.getCurrentUser().getUserName()));
        assertEquals("日期", labelBeside(bill, TimeUtils.getToday()));
    }

    /** The quick collection screen with a client, the scan-pay account and the keys typed, its collect button pressed. */
    private Activity quickCollection(int... keys) {
        Activity list = function("072");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity pay = next(list);
        pay.findViewById(R.id.clientSelectRL).performClick();
        // The client is picked with id 1.
        picked(pay, 23, 1, "华联超市");
        StandIn.tap(pay.findViewById(R.id.paySelectLL)); // once the layer over the screen is gone: a list opened before the methods came shows none
        StandIn.tap(StandIn.waitFor(() -> StandIn.row("微信收款", pay))); // the pick list's row, not the method shown
        // Keys are pressed in order, as on the on-screen keypad; for example 1, 2 and 0 give 120.
        for (int key : keys) {
            pay.findViewById(key).performClick();
        }
        // The collect button either refuses the amount by toast or starts PayHintActivity.
        pay.findViewById(R.id.getMoneyTV).performClick();
        return pay;
    }

    /** The pay gateway stand-in on a free port, the app's gateway setting pointed at it. */
    private static PayServer payServer() throws Exception {
        // Port 0 lets the gateway bind any free port, which is read back through port().
        PayServer gateway = new PayServer().start(0);
        // The URL is set on the default properties object through reflection, so the app's pay
        // requests go to this local gateway.
        java.lang.reflect.Field f = BaseProperties.class.getDeclaredField("defaultProperties");
        f.setAccessible(true);
        ((Properties) f.get(BaseProperties.getInstance())).setProperty("pay_server_url",
                "http://localhost:" + gateway.port() + "/oauth/api/pay/client");
        return gateway;
    }

    @Test
    public void scanToPayEndsNotPaidUnlessTheGatewayPays() throws Exception {
        PayServer gateway = payServer();
        try {
            // 120 is keyed in, and the pay hint screen is opened from its queued launch.
            Activity pay = quickCollection(R.id.key1TV, R.id.key2TV, R.id.key0TV);
            Intent hint = started(pay, PayHintActivity.class);
            Activity scan = StandIn.open(hint);
            scan.findViewById(R.id.scanIV).performClick();
            Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
            // The scanner's answer is fed back as the barcode extra, as a capture screen would
            // return it.
            shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("resultbarcode", "134567890123456789"));
            // While the gateway does not pay, the scan ends in a failure message and no paybills
            // row is written.
            assertNotNull(StandIn.waitFor(() -> StandIn.find("支付失败", scan)));
            assertEquals(0, server.rows("paybills").size());

            // With the gateway now paying, the same code is scanned again; the scan screen
            // finishes, and its result goes back to the collection screen, which saves the bill.
            gateway.setPaid(true);
            shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("resultbarcode", "134567890123456789"));
            StandIn.waitFor(scan::isFinishing);
            shadowOf(pay).receiveResult(hint, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            StandIn.waitFor(() -> toast().endsWith("保存成功"));
            CompanyServer.Row row = server.rows("paybills").get(0);
            // pay_number must equal the tradeNo the gateway recorded under deal P2; the total of
            // 120 comes from the keys 1, 2 and 0, and client_id 1 comes from the pick.
            assertEquals(gateway.deals().get("P2").get("tradeNo"), row.col("pay_number"));
            assertEquals("120.0", row.col("total"));
            assertEquals("1", row.col("client_id"));
            Activity list = function("072");
            // Reopening the function must list the new bill by its number.
            assertNotNull(StandIn.waitFor(() -> StandIn.find(row.col("bill_number"), list)));
        } finally {
            // The gateway is stopped even when an assertion fails.
            gateway.stop();
        }
    }

    @Test
    public void quickCollectionOfNothingIsRefused() {
        // Only 0 is typed, so collection is refused by toast and no paybills row is saved.
        quickCollection(R.id.key0TV);
        StandIn.waitFor(() -> "收款金额不能为0".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.rows("paybills").size());
    }

    @Test
    public void quickCollectionOfTenWithItsPointDeletedAsksForTen() {
        // Keys 1, 0 and the point give 10., and the delete removes the point, so 10 is the amount
        // asked for on the pay hint screen.
        Activity pay = quickCollection(R.id.key1TV, R.id.key0TV, R.id.keyPointTV, R.id.keyDeleteIV);
        Activity scan = StandIn.open(started(pay, PayHintActivity.class));
        assertEquals("10", ((TextView) StandIn.waitFor(() -> shown(R.id.resultTV, scan))).getText().toString());
    }

    @Test
    public void payCodesOfTheTwoPlatformsAreTold() {
        // The result depends on both prefix and length: 18 digits starting 13 give 1, the same
        // code one digit short gives 0, 21 digits starting 28 give 2, and 18 digits starting 31
        // give 0.
        assertEquals(1, PayCodeUtils.getPayType("134567890123456789"));
        assertEquals(0, PayCodeUtils.getPayType("13456789012345678"));
        assertEquals(2, PayCodeUtils.getPayType("284567890123456789012"));
        assertEquals(0, PayCodeUtils.getPayType("314567890123456789"));
    }

    /** The note of the first plan that the plan screen draws, or null before it draws one. */
    private static EditText note(Activity plans) {
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.dataLV);
        // Only the first drawn row is searched, and only its direct children, so an EditText
        // nested deeper is not found.
        android.view.ViewGroup row = list.getChildCount() == 0 ? null : (android.view.ViewGroup) list.getChildAt(0);
        for (int i = 0; row != null && i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                return (EditText) row.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void collectionPlanIsListedAndItsNoteSaved() {
        // The seeded plan and its detail are put in the current year-month, tying them to the
        // month the test runs in.
        server.rows("plans").get(0).put("buildDate", TimeUtils.getYearMonth());
        server.rows("plandetails").get(0).put("month", TimeUtils.getYearMonth());
        Activity plans = function("105");
        // A note is typed on the first plan and saved with the modify action, which is confirmed
        // by toast.
        StandIn.waitFor(() -> note(plans)).setText("下周三前收回");
        StandIn.tap(StandIn.find(plans.getString(R.string.label_modify), plans));
        assertEquals("备注已更新", toast());
        // Opening the function afresh reads the note back from the server, so it must have been
        // stored and not only kept on screen.
        Activity again = function("105");
        assertEquals("下周三前收回", StandIn.waitFor(() -> note(again)).getText().toString());
        // The detail list must show the plan's collection bill.
        StandIn.tap(StandIn.find(plans.getString(R.string.label_detail_list), plans));
        Activity detail = next(plans);
        assertNotNull(StandIn.waitFor(() -> StandIn.find("SK20261201-0001", detail)));
    }

    @Test
    public void statementPageComesFromTheCloudAndIsShared() throws Exception {
        CloudServer cloud = StandIn.cloudServer();
        try {
            Activity check = function("111");
            // The client field is shown only after the screen loads, so it is waited for before
            // being tapped.
            StandIn.tap(StandIn.waitFor(() -> shown(R.id.clientTV, check)));
            picked(check, 26, 1, "华联超市");
            StandIn.tap(shown(R.id.searchBut, check));
            WebView page = check.findViewById(R.id.web_view);
            // The page content arrives through loadDataWithBaseURL; the shadow records the last
            // call, which is null until a page has been loaded.
            String html = StandIn.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() == null ? null
                    : shadowOf(page).getLastLoadDataWithBaseURL().data);
            // The loaded HTML must contain text that comes from the server's statement data.
            assertEquals(true, html.contains("王经理"));
            // The share button sends the page to the cloud server; the first page it receives must
            // name the client.
            check.findViewById(R.id.right2ButImageIV).performClick();
            StandIn.waitFor(() -> cloud.pages().isEmpty() ? null : true);
            assertEquals(true, cloud.pages().get(0).contains("华联超市"));
        } finally {
            // The cloud server is stopped even when an assertion fails.
            cloud.stop();
        }
    }
}
