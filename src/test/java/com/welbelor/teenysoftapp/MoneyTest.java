package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/** The finance screens against the server stand-in (and the pay gateway and cloud page stand-ins), as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start("money");
        StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The screen of a main-screen function, opened with the extras its tile gives (MainFragment.openFunction). */
    private static Activity function(String code) {
        EnumCenter function = EnumCenter.getEnumCenterOfPermission(code);
        Intent intent = new Intent(WelbeLorApplication.getInstance(), function.GetEnumCenterClass())
                .putExtra("attributes", function).putExtra("EnumCenter", function);
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** Taps the text on the screen and opens the screen the tap starts. */
    private static Activity open(Activity from, String text) {
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(text, from)));
        return next(from);
    }

    private static Activity next(Activity from) {
        Intent intent = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    /** What a picker hands back to the screen that opened it for the request code. */
    private static void picked(Activity screen, int requestCode, int id, String name) {
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        QryBean bean = new QryBean(id, name);
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("QRY_BASIC_CALL_BACK", bean));
    }

    /** The view of the id in the topmost window that has it (a dialog over the screen), or null. */
    @SuppressWarnings("unchecked")
    private static <T extends android.view.View> T shown(int id) {
        java.util.List<android.view.View> roots = StandIn.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(id) != null) {
                return (T) roots.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static String toast() {
        return StandIn.waitFor(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void receiptMadeAgainstAnOpenBillIsSavedAndFoundInItsList() {
        Activity list = function("130");
        list.findViewById(R.id.rightButImageIV).performClick();
        Activity bill = next(list);
        bill.findViewById(R.id.clientLL).performClick();
        picked(bill, 26, 1, "华联超市");
        StandIn.waitFor(() -> StandIn.find("华联超市", bill));

        bill.findViewById(R.id.productLL).performClick();
        Activity docs = next(bill);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("XS20261120-0001", docs)));
        docs.findViewById(R.id.sureBut).performClick();
        shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, shadowOf(docs).getResultCode(), null);
        StandIn.waitFor(() -> StandIn.find("XS20261120-0001", bill));

        bill.findViewById(R.id.accountLL).performClick();
        StandIn.waitFor(() -> StandIn.find("现金", bill));
        android.view.ViewGroup accounts = StandIn.waitFor(() -> shown(R.id.account_content));
        ((EditText) ((android.view.ViewGroup) accounts.getChildAt(0)).getChildAt(1)).setText("720");
        StandIn.tap(shown(R.id.btn_sure));
        bill.findViewById(R.id.draftTV).performClick();
        String saved = toast();
        assertEquals(true, saved.endsWith("已暂存"));

        CompanyServer.Row row = server.rows("moneybills").get(0);
        assertEquals("华联超市", row.col("clientName"));
        assertEquals("720.0", row.col("totalMoney"));
        assertEquals("XS20261120-0001", server.rows("moneylines").get(0).col("originalBillNumber"));

        list.findViewById(R.id.searchIV).performClick();
        Activity reopened = open(list, row.col("billNumber"));
        assertNotNull(StandIn.waitFor(() -> StandIn.find("XS20261120-0001", reopened)));
        assertNotNull(StandIn.find("华联超市", reopened));
    }
}
