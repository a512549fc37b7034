/*
 * Logs in through StandIn before every test, against a CompanyServer started under the name
 * "main", and then works the main screen as a user would: its tabs, the bill lists and the new
 * bills they open, the quick bill folder, the offers to reopen a kept bill, the banner, the
 * notices and the settings. Robolectric only records the screens a tap starts, so each test takes
 * the next started intent from the shadow of the screen, builds that activity itself and hands a
 * picker's result back with receiveResult. Chart contents are read by reflection from ChartItem
 * and the charting library's ChartData and DataSet. The server is stopped after every test.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.utils.crash.CrashDataRepository;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.custom.report.CustomReportActivity;
import com.welbelor.aamvp.module.main.messages.MainMessage;
import com.welbelor.aamvp.module.notification.NotificationActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.commonbillcontent.BillDisplayList;
import com.welbelor.commonbillcontent.BillHeader;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.login.adboard.LoadAd;
import com.welbelor.oa.MessageShowProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.service.NotificationProperty;
import com.welbelor.service.OANotification;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/** The main screen and its tabs, the start prompts, the banner and the notices, as a logged-in user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The current test's server; tests read and add rows of its tables through rows, and
     * stopServer stops it.
     */
    private CompanyServer server;
    /**
     * The Main screen that the login in logIn reached; every test starts from it.
     */
    private Activity main;

    @Before
    public void logIn() throws Exception {
        server = StandIn.start("main");
        main = StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /**
     * Waits for the text to be shown, taps it, then waits for the intent of the activity the tap
     * started; getNextStartedActivity removes the intent it returns, so one tap yields one intent.
     */
    private Intent tapped(Activity activity, String text) {
        StandIn.tap(StandIn.waitFor(() -> StandIn.find(text, activity)));
        return StandIn.waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void billListPlusOpensANewBillOfItsType() {
        Intent list = tapped(main, "销售订单");
        // Only the class name is checked here, because Robolectric records the intent rather than
        // starting the activity.
        assertEquals(BillDisplayList.class.getName(), list.getComponent().getClassName());
        Activity bills = Robolectric.buildActivity(BillDisplayList.class, list).setup().get();
        bills.findViewById(R.id.more).performClick();
        // The intent goes into BillHeader unchanged, so what the list put in it is all the bill
        // screen receives.
        Intent bill = StandIn.waitFor(() -> shadowOf(bills).getNextStartedActivity());
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        // Without the list's function the bill screen shows a toast and closes.
        assertFalse(header.isFinishing());
    }

    @Test
    public void extModuleReportOpensTheCustomReport() {
        Intent report = tapped(main, "门店日报");
        assertEquals(CustomReportActivity.class.getName(), report.getComponent().getClassName());
        // The ExtModule travels as a Serializable extra under CUSTOM_REPORT_EXT_MODULE; its entity
        // name tells which report the tile opens.
        assertEquals("StoreDaily", ((com.welbelor.aamvp.bean.style.ExtModule)
                report.getSerializableExtra("CUSTOM_REPORT_EXT_MODULE")).getEntityName());
    }

    @Test
    public void homeTabChartsFollowTheSlideOutDates() {
        main.findViewById(R.id.homelayout).performClick();
        // charts maps each chart's first data set label to its x labels as a list string, so the
        // payment chart of the first page is checked by its prefix and the receivables ranking
        // exactly.
        assertTrue(StandIn.waitFor(() -> charts(main).get("当日付款收款")).startsWith("[华联超市[500元]"));
        assertEquals("[华联超市[900元]]", StandIn.waitFor(() -> charts(main).get("当日应收排行")));
        ((ViewPager) main.findViewById(R.id.homepager)).setCurrentItem(2);
        assertEquals("[好又多便利店[300元]]", StandIn.waitFor(() -> charts(main).get("当日销售排行")));
        // The slide-out: the period 本季 sends the quarter's dates (a receipt on its first day, one the day before).
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths((LocalDate.now().getMonthValue() - 1) % 3);
        // The receipt on the quarter's first day falls inside the period and must appear in the
        // chart; the one a day earlier falls outside and must not.
        server.rows("moneybills").add(receipt(first, "阳光百货"));
        server.rows("moneybills").add(receipt(first.minusDays(1), "康源饮品厂"));
        main.findViewById(R.id.more).performClick();
        // The period is changed by tapping the current period's label and then the quarter's row
        // in the list that opens.
        StandIn.tap(StandIn.find("当日", main));
        tapRow(StandIn.waitFor(() -> StandIn.row("本季", main)));
        main.findViewById(R.id.reportsearchbtn).performClick();
        // 800 is the totalMoney that receipt writes for the new unit; the other entry comes from
        // the rows the server already holds.
        assertEquals("[华联超市[500元], 阳光百货[800元]]", StandIn.waitFor(() -> charts(main).get("本季付款收款")));
    }

    /** A tap on a list row: the row of the list that holds the view. */
    private static void tapRow(View view) {
        // The view must lie inside an AbsListView; the loop climbs until the parent is the list,
        // leaving row as the list's direct child.
        View row = view;
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick with the row's own position and id calls the list's item listener as a
        // tap on that row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** A posted 收款单 of the unit (a unit of its own) on the date. */
    private static CompanyServer.Row receipt(LocalDate date, String name) {
        // clientId and clientName both take the name, so every receipt built here counts as a unit
        // of its own in the charts.
        CompanyServer.Row row = new CompanyServer.Row();
        row.put("billType", "15");
        row.put("billDate", date.toString());
        row.put("clientId", name);
        row.put("clientName", name);
        // Every receipt built here is for 800, the amount the quarter chart is expected to show
        // for the new unit.
        row.put("totalMoney", "800");
        row.put("status", "1");
        return row;
    }

    @Test
    public void personalCentreDefaultsFillANewBill() {
        main.findViewById(R.id.userlayout).performClick();
        ((Spinner) StandIn.waitFor(() -> main.findViewById(R.id.spinner))).setSelection(0); // 销售订单
        StandIn.waitFor(() -> true);
        // Each pick opens the picker for its row, taps the named row there and hands the picker's
        // result back to main.
        pick(R.id.client_select, "华联超市");
        pick(R.id.storage_select, "总仓");
        pick(R.id.dep_select, "销售部");
        main.findViewById(R.id.rightTV).performClick(); // 绑定
        // The toast confirms the binding; whether the defaults were really kept is shown by the
        // new bill below.
        assertEquals(main.getString(R.string.success_binding), ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.centerlayout).performClick();
        // With the tab changed, the sales order tile opens its list and the list's more button a
        // new bill, the same path as billListPlusOpensANewBillOfItsType.
        Intent list = tapped(main, "销售订单");
        Activity bills = Robolectric.buildActivity(BillDisplayList.class, list).setup().get();
        bills.findViewById(R.id.more).performClick();
        Intent bill = StandIn.waitFor(() -> shadowOf(bills).getNextStartedActivity());
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        // The client is waited for because the defaults may be filled after setup; once it shows,
        // the storage and department are expected already on screen.
        StandIn.waitFor(() -> StandIn.find("华联超市", header));
        assertNotNull(StandIn.find("总仓", header));
        assertNotNull(StandIn.find("销售部", header));
    }

    @Test
    public void quickBillOpensANewBill() {
        main.findViewById(R.id.openlayout).performClick();
        // The folder lists the bill types as rows, and tapping one starts the bill screen directly
        // from main.
        tapRow(StandIn.waitFor(() -> StandIn.row("销售订单", main)));
        Intent bill = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        // The title shows the bill screen was opened to add a bill of the tapped type.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("新增销售订单", header)));
    }

    @Test
    public void quickBillFolderOpenWhenTheScreenTurnsLeavesItUsable() {
        // A screen of its own is built from main's class and intent, because recreate needs the
        // ActivityController that made the activity.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(main.getClass(), main.getIntent()).setup();
        screen.get().findViewById(R.id.openlayout).performClick();
        StandIn.waitFor(() -> StandIn.row("销售订单", screen.get()));
        screen.recreate(); // the phone turned: the folder dialog is restored with the screen
        // recreate replaces the activity, so the controller is asked again for the new instance
        // before anything is clicked.
        Activity turned = screen.get();
        turned.findViewById(R.id.openlayout).performClick();
        tapRow(StandIn.waitFor(() -> StandIn.row("销售订单", turned)));
        assertNotNull(StandIn.waitFor(() -> shadowOf(turned).getNextStartedActivity()));
    }

    @Test
    public void unsavedBillIsOfferedAtTheNextStart() {
        main.findViewById(R.id.openlayout).performClick();
        tapRow(StandIn.waitFor(() -> StandIn.row("销售订单", main)));
        // The bill screen is only set up; its lines are kept in DisplayBillProperty's single
        // instance, which the product is added to next.
        Robolectric.buildActivity(BillHeader.class, StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity())).setup();
        ProductsProperty product = new ProductsProperty();
        product.setName("康师傅红茶");
        product.setQuantity(2);
        DisplayBillProperty.getInstance().addDataSet(product);
        // The app dies with the bill unsaved: its crash handler keeps the bill for the user.
        CrashDataRepository.getInstance(main).saveData();
        // Clearing the lines in memory makes sure a bill offered at the next login can only come
        // from what saveData kept.
        DisplayBillProperty.getInstance().clear();
        Activity again = StandIn.login("演示帐套", "admin", "123");
        // A fresh login offers the kept bill, and the 确定 button accepts the offer.
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("确定", again)));
        Intent bill = StandIn.waitFor(() -> shadowOf(again).getNextStartedActivity());
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        assertNotNull(StandIn.find("新增销售订单", header));
        ListView lines = header.findViewById(R.id.listdetail);
        // The adapter counts header rows as items, so the first line of the bill sits at index
        // getHeaderViewsCount.
        Object line = lines.getAdapter().getItem(lines.getHeaderViewsCount());
        assertEquals("康师傅红茶", ((ProductsProperty) line).getName());
    }

    @Test
    public void unfinishedRetailBillIsOfferedAtStart() {
        // No bill is built in this test: with this account set the offer has to come from the
        // server's data alone.
        Activity retail = StandIn.login("零售帐套", "admin", "123");
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("确定", retail)));
        Intent bill = StandIn.waitFor(() -> shadowOf(retail).getNextStartedActivity());
        // The 0 default makes the check fail if YYT_RESET_BILL is missing from the intent.
        assertEquals(1, bill.getIntExtra("YYT_RESET_BILL", 0));
        Activity header = Robolectric.buildActivity(BillHeader.class, bill).setup().get();
        // 修改 rather than 新增 in the title shows the bill opened for changing, not as a new one.
        assertNotNull(StandIn.waitFor(() -> StandIn.find("修改销售订单", header)));
    }

    @Test
    public void bannerShowsTheCachedBoard() throws Exception {
        // The notification service's tenth round: the boards cached, then the banner told.
        Thread round = new Thread(() -> {
            // Both steps run on a background thread, and join makes them finish before the banner
            // is checked on the main thread.
            LoadAd.getInstance(main).cacheServerAdBoard();
            EventBus.getDefault().post(new MainMessage.initFuncBanner());
        });
        round.start();
        round.join();
        RecyclerView banner = main.findViewById(R.id.adRV);
        // The banner's first item is waited for, because the list fills only once the posted event
        // has been handled.
        ImageView image = StandIn.waitFor(() -> banner.getChildCount() > 0 ? (ImageView) banner.getChildAt(0).findViewById(R.id.adIV) : null);
        // The stand-in's picture of the board (200 x 150, decoded for the banner's size) in place of the placeholder
        Bitmap bitmap = StandIn.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && !shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains("resource:")
                ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null);
        // Cross-multiplying checks the 200 x 150 ratio without division: a decode 1080 wide is 810
        // high, and 4 x 810 = 3 x 1080 = 3240.
        assertEquals(4 * bitmap.getHeight(), 3 * bitmap.getWidth());
        // The banner spans the screen's width.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, image.getWidth());
    }

    @Test
    public void oaNoticeReachesTheNotificationList() throws Exception {
        // The notification service's tenth round: the OA notice fetched, kept and shown in the status bar.
        Thread round = new Thread(() -> {
            OANotification oa = OANotification.getInstance(main);
            NotificationProperty notice = oa.getNotificationPropertyFromServer();
            // A notice is shown only when the server returns one; a null leaves no notification
            // and get(0) below fails.
            if (notice != null) {
                oa.notity(main, notice);
            }
        });
        round.start();
        round.join();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification's text must be the notice's content; trim leaves only the
        // words to compare.
        assertEquals("本周六下午三点召开销售例会。", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString().trim());
        TextView icon = main.findViewById(R.id.notificationTV);
        // The icon's counter is text, so waiting for 1 makes sure the notice was counted before
        // the icon is tapped.
        StandIn.waitFor(() -> "1".contentEquals(icon.getText()));
        icon.performClick();
        Intent list = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        Activity notices = Robolectric.buildActivity(NotificationActivity.class, list).setup().get();
        // The row is found by the title constant the list uses rather than by a literal.
        tapRow(StandIn.waitFor(() -> StandIn.row(NotificationUtils.TITLE_OA, notices)));
        Intent shown = StandIn.waitFor(() -> shadowOf(notices).getNextStartedActivity());
        // The tapped notice is handed on as a Serializable MessageShowProperty, whose title is
        // checked.
        assertEquals("销售例会通知", ((MessageShowProperty) shown.getSerializableExtra("MessageShowProperty")).getTitle());
    }

    /** A picker of the personal centre, opened by its row, and the row of the given name picked in it. */
    private void pick(int row, String name) {
        // The row click starts QryBasicActivity; once the name's row is tapped the picker holds
        // its result, which receiveResult gives to main as onActivityResult would.
        main.findViewById(row).performClick();
        Intent qry = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        Activity picker = Robolectric.buildActivity(QryBasicActivity.class, qry).setup().get();
        tapRow(StandIn.waitFor(() -> StandIn.row(name, picker)));
        shadowOf(main).receiveResult(qry, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waiting for the name on main shows the result was applied before the next pick opens its
        // picker.
        StandIn.waitFor(() -> StandIn.find(name, main));
    }

    /** The x labels of each chart the home tab's pages show, by the chart's title. */
    private static Map<String, String> charts(Activity activity) {
        // Every fragment of the activity is read; fragments with no view, no listView1 or no
        // adapter are skipped, and a title seen twice keeps the later chart.
        Map<String, String> charts = new HashMap<>();
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            ListView list = page.getView() == null ? null : page.getView().findViewById(R.id.listView1);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                try {
                    // mChartData, dataSets, label and xVals are private fields, so each is read
                    // through field with the class that declares it.
                    Object data = field(list.getAdapter().getItem(i), ChartItem.class, "mChartData");
                    Object set = ((List<?>) field(data, ChartData.class, "dataSets")).get(0);
                    charts.put((String) field(set, DataSet.class, "label"), String.valueOf(field(data, ChartData.class, "xVals")));
                } catch (ReflectiveOperationException e) {
                    // A missing field fails the test as an assertion instead of a checked
                    // exception that would leave the map.
                    throw new AssertionError(e);
                }
            }
        }
        return charts;
    }

    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on c itself, which is why callers pass the
        // declaring class rather than the object's class.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void classTabScrollsTheFunctionsToItsClass() {
        View tab = StandIn.waitFor(() -> StandIn.find("报表中心", main));
        RecyclerView tabs = main.findViewById(R.id.titleRV);
        RecyclerView functions = main.findViewById(R.id.functionsList);
        // The tab's position in the title list must also be the class group's position in the
        // functions list; the group's title checked below confirms the two match.
        View group = functions.getLayoutManager().findViewByPosition(tabs.getChildAdapterPosition(tabs.findContainingItemView(tab)));
        assertEquals("报表中心", ((TextView) group.findViewById(R.id.text)).getText().toString());
        StandIn.tap(tab);
        // the class's functions at the top of the scrolled screen
        View screen = (View) functions.getParent().getParent();
        int[] at = new int[2];
        int[] top = new int[2];
        StandIn.waitFor(() -> {
            screen.computeScroll(); // the display's frame: the scroll goes on
            group.getLocationOnScreen(at);
            screen.getLocationOnScreen(top);
            // Done when the group's top on screen equals the scrolling view's top, that is, once
            // the group has scrolled to the top.
            return at[1] == top[1];
        });
    }

    @Test
    public void editorAddsACommonFunctionThatTheMainPageShows() {
        StandIn.tap(StandIn.waitFor(() -> main.findViewById(R.id.editTV)));
        Intent edit = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        Activity editor = Robolectric.buildActivity(StandIn.activityClass(edit), edit).setup().get();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("综合日报", editor)));
        editor.findViewById(R.id.doneTV).performClick();
        // The editor's result is handed back to main by hand, since Robolectric does not deliver
        // it.
        shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        RecyclerView common = main.findViewById(R.id.customRV);
        // With one function added, the common list must hold exactly one child, and it must be the
        // added function.
        StandIn.waitFor(() -> common.getChildCount() == 1);
        assertEquals("综合日报", ((TextView) common.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void columnCountOfTheSettingsShapesTheMainPageGrids() throws Exception {
        main.findViewById(R.id.configlayout).performClick();
        StandIn.waitFor(() -> main.<View>findViewById(R.id.config_cloumn)).performClick();
        // The label shows the current count of 4 before the change.
        View label = StandIn.waitFor(() -> StandIn.find("当前列数:4列", main));
        ((SeekBar) label.getRootView().findViewById(R.id.config_column_size)).setProgress(5);
        StandIn.tap(StandIn.find("确定", main));
        StandIn.waitFor(() -> "保存完成！请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        // The demo login keeps the config table (a login to a saved server writes its remembered account over it).
        Activity again = StandIn.demoLogin(server);
        RecyclerView classes = again.findViewById(R.id.functionsList);
        // The setting of 5 must reach both grids: the inner functions list of the first class
        // group and the common functions list.
        View group = StandIn.waitFor(() -> classes.getLayoutManager().findViewByPosition(0));
        assertEquals(5, ((GridLayoutManager) ((RecyclerView) group.findViewById(R.id.functionsList)).getLayoutManager()).getSpanCount());
        assertEquals(5, ((GridLayoutManager) ((RecyclerView) again.findViewById(R.id.customRV)).getLayoutManager()).getSpanCount());
    }

    @Test
    public void notificationIconOpensTheNotificationList() {
        main.findViewById(R.id.notificationTV).performClick();
        Intent list = StandIn.waitFor(() -> shadowOf(main).getNextStartedActivity());
        // Only the target class is checked here; the list itself is worked in
        // oaNoticeReachesTheNotificationList.
        assertEquals(NotificationActivity.class.getName(), list.getComponent().getClassName());
    }
}
