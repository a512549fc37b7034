package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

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

    /** Opens a function of the main screen as MainFragment does: its class, with the EnumCenter under both keys. */
    private static Activity open(EnumCenter function) {
        Intent intent = new Intent().setClassName("com.welbelor.teenysoftapp", function.GetEnumCenterClass().getName());
        intent.putExtra("attributes", function);
        intent.putExtra("EnumCenter", function);
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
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

    @Test
    public void billWaitingIsHandedOutOnceByTheAuditPoll() {
        NotificationProperty notice = AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer();
        assertEquals("XS-0002", notice.getBillnumber());
        // handed out once: the next poll brings nothing new
        assertNull(AuditNotification.getInstance(WelbeLorApplication.getInstance()).getNotificationPropertyFromServer());
    }
}
