package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.utils.SingleClick;
import com.welbelor.commonbillcontent.BillHeader;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.common.StaticCommon;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import companyserver.CompanyServer;

/** Bills made, saved, listed, opened and changed against the server stand-in, through the bill list and BillHeader. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    private CompanyServer server;
    private Activity main;

    @Before
    public void startServer() throws Exception {
        // The save button's double-tap guard keeps the last tap's time in a static field, while Robolectric starts
        // each test's clock anew: an earlier test's tap would look like one a moment ago.
        Field lastClick = SingleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        server = StandIn.start("bills");
        main = StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens a bill function's list as the main screen's folder dialog does (DialogFolder). */
    private Activity openList(EnumCenter function) {
        CacheCurrentFun.getInstance().setCurrentFun(function);
        StaticCommon.JumpActivity(main, function);
        return next(main);
    }

    /** The activity the given one started, built and shown. */
    private static Activity next(Activity from) {
        Intent intent = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** Picks the row with the given text in the picker that the tapped view opens, and hands the result back. */
    private static void pick(Activity bill, int viewId, String text) {
        bill.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        Activity picker = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        tapRow(StandIn.waitFor(() -> StandIn.find(text, picker)));
        StandIn.waitFor(picker::isFinishing);
        shadowOf(bill).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A barcode read by the camera scan, handed to the bill as the scan screen's result. */
    private static void scan(Activity bill, String barcode) {
        bill.findViewById(R.id.pro_headerscan).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        shadowOf(bill).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("resultbarcode", barcode));
    }

    /** A tap on the list row that shows the view. */
    private static void tapRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        StandIn.waitFor(() -> true);
    }

    /** The back button of a screen, its result handed to the screen that started it. */
    private static void back(Activity screen, Activity caller) {
        screen.findViewById(R.id.back).performClick();
        StandIn.waitFor(screen::isFinishing);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started == null ? new Intent() : started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** What a picker of the aamvp screens (shop, settlement account) hands back to the bill for the tapped view. */
    private static void picked(Activity bill, int viewId, int id, String name) {
        bill.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult());
        shadowOf(bill).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", new QryBean(id, name)));
    }

    /** The bill made on the list's "+" (its header filled by the step given), two products scanned, saved, and found in the list. */
    private void makeSaveAndList(EnumCenter function, int saveButton, Consumer<Activity> header) {
        Activity list = openList(function);
        list.findViewById(R.id.more).performClick();
        Activity bill = next(list);
        header.accept(bill);
        scan(bill, "6901234500011");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:1"));
        scan(bill, "6901234500028");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        String number = text(bill, R.id.bill_number_name);
        ShadowToast.reset();
        bill.findViewById(saveButton).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        back(bill, list);
        StandIn.waitFor(() -> StandIn.find("单据编号:" + number, list));
    }

    private static String text(Activity a, int id) {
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
        scan(bill, "6901234500028");
        StandIn.waitFor(() -> text(bill, R.id.allqty).equals("合计:2"));
        assertEquals("81", text(bill, R.id.alltotal));
        String number = text(bill, R.id.bill_number_name);
        bill.findViewById(R.id.drfsave).performClick();
        StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("81", server.rows("bills").get(server.rows("bills").size() - 1).col("ysmoney"));
        back(bill, list);
        ListView rows = list.findViewById(R.id.billdisplay_list);
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertNotNull(StandIn.find("单据编号:" + number, list));
        assertNotNull(StandIn.find("单据金额:81元", list));
        assertNotNull(StandIn.find("往来单位:华联超市", list));
    }

    @Test
    public void heldBillOpensChangesSavesAgainAndIsDeleted() {
        Activity list = openList(EnumCenter.BuyOrder);
        tapRow(StandIn.waitFor(() -> StandIn.find("单据编号:CG-0001", list)));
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
        assertEquals(1, server.rows("bills").size());
        assertEquals(total, server.rows("bills").get(0).col("ysmoney"));
        assertEquals(3, server.rows("billlines").size());
        back(bill, list);
        ListView rows = list.findViewById(R.id.billdisplay_list);
        StandIn.waitFor(() -> StandIn.find("基本数量:7", list)); // a purchase bill's amount is shown only with the cost right
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        StandIn.waitFor(() -> StandIn.find("删除单据[CG-0001]", list)).getRootView().findViewById(R.id.btn_sure).performClick();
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
        List<String> kept = new ArrayList<>();
        for (CompanyServer.Row row : server.rows("bills").subList(1, server.rows("bills").size())) { // after the held purchase order
            kept.add(row.col("billtype") + ":" + row.col("billflag") + ":" + row.col("c_id") + ":" + row.col("a_id") + ":" + row.col("shopId") + ":" + row.col("ysmoney"));
        }
        // the purchase at the buying prices and the transfer at cost (24 + 30), the others at the default prices (36 + 45)
        assertEquals(Arrays.asList("20:0:11:0:0:54", "44:2:0:0:0:54", "48:0:0:1:0:81", "53:0:0:0:1:81"), kept);
    }
}
