package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.centerreport.ExamineActivity;
import com.welbelor.centerreport.SaleSearch;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.service.AuditNotification;
import com.welbelor.service.NotificationProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import companyserver.CompanyServer;

/** Bill queries, examine and notices against the server stand-in, as a user goes through them from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start("queries");
        StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens a function of the main screen as MainFragment does: its class, with the EnumCenter under both keys; the
     * screen's window then takes the focus (the old list screens load on it).
     */
    private static Activity open(EnumCenter function) {
        Intent intent = new Intent().setClassName("com.welbelor.teenysoftapp", function.GetEnumCenterClass().getName());
        intent.putExtra("attributes", function);
        intent.putExtra("EnumCenter", function);
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().windowFocusChanged(true).get();
    }

    @Test
    public void saleOutQueryListsTheExaminedSaleBillsOfTheMonthAndOpensOne() {
        Activity search = open(EnumCenter.sellingoutOnline);
        ListView list = search.findViewById(R.id.ordersearch_list_view);
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);
        // bill 2 is a draft, bill 3 a return, bill 4 older than a month
        assertEquals(1, list.getAdapter().getCount());
        StandIn.tap(StandIn.find("XS-0001", search));
        Intent next = shadowOf(search).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        assertNotNull(StandIn.waitFor(() -> StandIn.find("苏打饼干", detail)));
    }

    /** The view of the shown window (the screen, a dialog over it) that has the id. */
    private static View view(Activity screen, int id) {
        return StandIn.waitFor(() -> {
            View found = null;
            for (View root : StandIn.windows()) {
                found = root.findViewById(id) != null && root.findViewById(id).isShown() ? root.findViewById(id) : found;
            }
            return found;
        });
    }

    /** A tap on the row of a list, as AdapterView passes it on. */
    private static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        StandIn.waitFor(() -> true);
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the bill's head, lines, totals and examine buttons in one screen
    public void billWaitingIsExaminedInTheExamineCenterAndTheListShowsItExamined() {
        Activity examine = open(EnumCenter.examine);
        ListView list = examine.findViewById(R.id.ordersearch_list_view);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("XS-0002(销售出库/未审)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.billnumber)).getText().toString());
        tapRow(list, 0);
        ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(examine).getNextStartedActivityForResult());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        assertNotNull(StandIn.waitFor(() -> StandIn.find("纯牛奶250ml", detail)));
        view(detail, R.id.examineBut).performClick();
        view(detail, R.id.btn_sure).performClick();
        StandIn.waitFor(() -> "3".equals(server.rows("bills").get(1).col("billstates")));
        detail.findViewById(R.id.backIB).performClick();
        shadowOf(examine).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("XS-0002(销售出库/已审)", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.billnumber)).getText().toString());
    }

    @Test
    public void billWaitingIsHandedOutOnceByTheAuditPoll() {
        NotificationProperty notice = AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer();
        assertEquals("XS-0002", notice.getBillnumber());
        // handed out once: the next poll brings nothing new
        assertNull(AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer());
    }
}
