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

import companyserver.CompanyServer;

/** Bills made, saved, listed, opened and changed against the server stand-in, through the bill list and BillHeader. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    private CompanyServer server;
    private Activity main;

    @Before
    public void startServer() throws Exception {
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
        assertEquals(1, server.rows("bills").size());
        back(bill, list);
        ListView rows = list.findViewById(R.id.billdisplay_list);
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertNotNull(StandIn.find("单据编号:" + number, list));
        assertNotNull(StandIn.find("单据金额:81元", list));
        assertNotNull(StandIn.find("往来单位:华联超市", list));
    }
}
