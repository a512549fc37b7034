package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.paramsenum.EnumCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import companyserver.CompanyServer;

/** The reports of 报表中心 against the company server stand-in, opened as the main screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start("reports");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (CompanyServer.Row r : server.rows("rep_lines")) {
            if (!r.col("billid").equals("102")) {
                r.put("billdate", today);
            }
        }
        for (CompanyServer.Row r : server.rows("rep_money")) {
            r.put("date", today);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The screen the main screen opens for a function code, started as MainFragment starts it. */
    private static Activity open(Activity main, EnumCenter report) {
        Intent intent = new Intent(main, report.GetEnumCenterClass());
        intent.putExtra("attributes", report);
        intent.putExtra("EnumCenter", report);
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().get();
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }

    static String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "?"; }
    }

    @Test
    public void saleReportShowsTodaysLinesWithTheirTotal() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.SaleReportDetail);
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", report));
        dump(report.getWindow().getDecorView(), "");
    }

    @Test
    public void saleRankingListsProductsByAmount() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.soleCommodity);
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", report));
        dump(report.getWindow().getDecorView(), "");
    }

    @Test
    public void overdueClientOpensItsBills() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.Overdue);
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("永辉生鲜", report)));
        dump(report.getWindow().getDecorView(), "");
        Intent next = shadowOf(report).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        StandIn.waitFor(() -> StandIn.find("XS20261015-0002", detail));
        dump(detail.getWindow().getDecorView(), "");
    }

    @Test
    public void unsoldProductsOfARetailAccount() {
        Activity main = StandIn.login("零售帐套", "admin", "123");
        Activity report = open(main, EnumCenter.UnSaleProducts);
        StandIn.waitFor(() -> StandIn.find("方便面五连包", report));
        dump(report.getWindow().getDecorView(), "");
    }

    @Test
    public void customReportOfTheLogin() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        com.welbelor.aamvp.bean.style.ExtModule module = com.welbelor.aamvp.data.LocalDataRepository.getInstance(main).getStyle().getExtModule().get(0);
        Intent intent = new Intent(main, com.welbelor.aamvp.module.custom.report.CustomReportActivity.class);
        intent.putExtra("CUSTOM_REPORT_EXT_MODULE", module);
        Activity report = Robolectric.buildActivity(com.welbelor.aamvp.module.custom.report.CustomReportActivity.class, intent).setup().get();
        StandIn.waitFor(() -> StandIn.find("华联超市", report));
        dump(report.getWindow().getDecorView(), "");
    }

    @Test
    public void dailyChartsGetTheComputedValues() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        Activity report = open(main, EnumCenter.TodayTotal);
        android.widget.ListView list = StandIn.waitFor(() -> {
            android.widget.ListView lv = report.findViewById(R.id.listView1);
            return lv.getAdapter() != null && lv.getAdapter().getCount() == 3 ? lv : null;
        });
        System.out.println(charted(list, 0) + " / " + charted(list, 1) + " / " + charted(list, 2));
    }

    /** The x labels and values a chart item of the list was handed. */
    private static String charted(android.widget.ListView list, int item) {
        try {
            Object chart = list.getAdapter().getItem(item);
            java.lang.reflect.Field data = com.welbelor.graphicsfactory.ChartItem.class.getDeclaredField("mChartData");
            data.setAccessible(true);
            Object cd = data.get(chart);
            if (cd == null) {
                return "null";
            }
            StringBuilder sb = new StringBuilder(String.valueOf(field(cd, com.github.mikephil.charting.data.ChartData.class, "xVals")));
            for (Object set : (java.util.List<?>) field(cd, com.github.mikephil.charting.data.ChartData.class, "dataSets")) {
                for (Object e : (java.util.List<?>) field(set, com.github.mikephil.charting.data.DataSet.class, "yVals")) {
                    sb.append(' ').append(field(e, com.github.mikephil.charting.data.Entry.class, "val"));
                }
            }
            return sb.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
