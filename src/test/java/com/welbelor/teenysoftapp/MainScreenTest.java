package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.module.custom.report.CustomReportActivity;
import com.welbelor.aamvp.module.notification.NotificationActivity;
import com.welbelor.commonbillcontent.BillDisplayList;
import com.welbelor.commonbillcontent.BillHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import companyserver.CompanyServer;

/** The main screen's function centre, as a logged-in user taps it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private CompanyServer server;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        server = StandIn.start("main");
        main = StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent tapped(Activity activity, String text) {
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(text, activity)));
        return StandIn.waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void billListPlusOpensANewBillOfItsType() {
        Intent list = tapped(main, "销售订单");
        assertEquals(BillDisplayList.class.getName(), list.getComponent().getClassName());
        Activity bills = Robolectric.buildActivity(BillDisplayList.class, list).setup().get();
        bills.findViewById(R.id.more).performClick();
        Intent bill = StandIn.waitFor(() -> shadowOf(bills).getNextStartedActivity());
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        // Without the list's function the bill screen shows a toast and closes.
        assertFalse(header.isFinishing());
    }

    @Test
    public void extModuleReportOpensTheCustomReport() {
        Intent report = tapped(main, "门店日报");
        assertEquals(CustomReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("StoreDaily", ((com.welbelor.aamvp.bean.style.ExtModule)
                report.getSerializableExtra("CUSTOM_REPORT_EXT_MODULE")).getEntityName());
    }

    @Test
    public void notificationIconOpensTheNotificationList() {
        main.findViewById(R.id.notificationTV).performClick();
        Intent list = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(NotificationActivity.class.getName(), list.getComponent().getClassName());
    }
}
