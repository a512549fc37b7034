/*
 * Robolectric tests that drive the app's screens end to end against local servers, then check what
 * reached a print server, the cloud print server, a paired Bluetooth device or the screens. Before
 * each test, startServer nulls two static singletons, clears BlueTouchPrint and starts a fresh
 * company server; stopServer stops it afterwards. Most tests log in through StandIn.login, fill
 * the shared DisplayBillProperty bill with savedBill, and move from screen to screen with follow.
 * Results are awaited with StandIn.waitFor. Some print servers get their own temporary folders and
 * free ports, while the cloud print and version servers use fixed ports 8726 and 8725.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.PrintUtils;
import com.welbelor.aamvp.common.utils.HandScannerUtils;
import com.welbelor.aamvp.module.billdetail.BillDetailActivity;
import com.welbelor.aamvp.module.handscan.HandScanSettingActivity;
import com.welbelor.aamvp.module.logindialog.LoginDialogActivity;
import com.welbelor.aamvp.module.print.setting.PrintSettingActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.aamvp.module.qrybasic.QryBasicFragment;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.commonbillcontent.BlueTouchPrint;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.login.LoginActivity;
import com.welbelor.mimeograph.BillReport;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import companyserver.CompanyServer;
import printserver.PrintServer;
import cloudprint.CloudPrintServer;
import versionfile.VersionFileServer;

/** Printing a saved bill through the print server, and the update check at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PrintAndSettingsTest {

    /**
     * Company server started before each test; the session test posts to its port and the
     * switching-user test counts rows in its sessions table.
     */
    private CompanyServer server;

    /**
     * Runs before every test: it resets cached singletons first and only then starts the server,
     * so a server built this way never meets state cached by an earlier test's application.
     */
    @Before
    public void startServer() throws Exception {
        // singletons of the app that keep the context of an earlier test's application
        BlueTouchPrint.getInstance(RuntimeEnvironment.getApplication()).clear();
        // getDeclaredField throws NoSuchFieldException if the field is renamed, which makes every
        // test in the class fail at setup rather than silently keep an old cache.
        java.lang.reflect.Field cache = com.common.localcache.SystemCache.class.getDeclaredField("localcache");
        cache.setAccessible(true);
        cache.set(null, null);
        // Same reflective reset for the StampProperty singleton; the ESC ticket tests read
        // StampProperty.getStampProperty() after setStampProperty(0), so a value left from an
        // earlier test would change their columns.
        java.lang.reflect.Field stamp = com.welbelor.property.StampProperty.class.getDeclaredField("stampProperty"); // keeps the printed columns
        stamp.setAccessible(true);
        stamp.set(null, null);
        // Each test gets its own instance, which stopServer stops again even when the test fails.
        server = StandIn.start("print");
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /** A saved sale bill of one line, as the bill screens leave it for printing. */
    private static void savedBill() {
        // The print calls used below take no bill argument, so the bill reaches them only through
        // this singleton; iniBill clears what an earlier test left before the one line is added.
        DisplayBillProperty bill = DisplayBillProperty.getInstance();
        bill.iniBill();
        BillIndex index = bill.getBillidxJustClass();
        // ID 7, type 10 and this number are the same values the detail tests pass to
        // BillDetailActivity.openDetail.
        index.setBillID(7);
        index.setBilltype(10);
        index.setBillnumber("XS-20240105-0007");
        index.setBilldate("2024-01-05");
        index.setC_name("华联超市");
        // The receivable matches the one line: quantity 12 at price 2 gives total 24.
        index.setYsmoney("24");
        ProductsProperty line = new ProductsProperty();
        line.setId(1);
        line.setCode("P01");
        line.setName("矿泉水");
        line.setQuantity(12);
        line.setPrice(2);
        line.setDiscountprice(2);
        line.setTotal(24);
        bill.getDataset().add(line);
    }

    /**
     * Waits until the given activity has started another one, then builds and sets up that
     * activity from the same intent, so extras reach it as the app sent them;
     * getNextStartedActivity removes the intent from Robolectric's queue, so each started activity
     * can be followed once.
     */
    private static Activity follow(Activity from) {
        Intent next = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
    }

    /**
     * A missing file reads as "" rather than failing, so a wait can poll a file the server has not
     * written yet; a read error fails the test as an AssertionError.
     */
    private static String text(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown text view in the view holds the text (as part of its own words). */
    private static boolean shows(android.view.View view, String text) {
        // Depth-first search: a TextView matches when its text contains the words, then each child
        // of a ViewGroup is searched in turn; for any other view the loop condition is false at
        // once and the result is false.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The print server stand-in on a folder of its own that holds the one template. */
    private static PrintServer printServer(String template) throws Exception {
        // Each call gets a fresh temporary folder, so the server lists only this one template and
        // none from another test; the file holds just an empty report element.
        File folder = Files.createTempDirectory("printserver").toFile();
        Files.write(new File(folder, template).toPath(), "<TfrxReport/>".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which callers read back with port().
        return new PrintServer(folder).start(0);
    }

    /** Types the print server into the print settings and waits until the screen has saved it. */
    private static void setPrintServer(PrintServer printer) {
        // The address is typed into the screen's fields, then the wait polls the cached print
        // address until its port equals the server's port.
        Activity settings = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.ipET)).setText("127.0.0.1");
        ((EditText) settings.findViewById(R.id.portET)).setText(String.valueOf(printer.port()));
        StandIn.waitFor(() -> { // read once: the setting screen's worker may be writing it
            com.welbelor.aamvp.bean.print.PrintAddressBean saved = com.welbelor.aamvp.data.cache.PrintAddressUtils.getInstance().getAddress();
            return saved != null && saved.getPort() == printer.port();
        });
    }

    /**
     * Flow: log in, point the print settings at a local print server, fill the bill, open the
     * cloud print preview, pick the template and print, then read the job the server wrote.
     */
    @Test
    public void billPrintedThroughThePrintServer() throws Exception {
        PrintServer printer = printServer("销售出库单-小票.fr3");
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            setPrintServer(printer);

            savedBill();
            // CloudPrint starts the preview from the main screen; follow builds it from that
            // intent.
            PrintUtils.CloudPrint(main);
            Activity preview = follow(main);
            StandIn.tap(preview.findViewById(R.id.modelSelectRL));
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("销售出库单-小票.fr3", preview)));
            assertEquals("销售出库单-小票.fr3", ((TextView) preview.findViewById(R.id.printModelTV)).getText().toString());
            StandIn.tap(preview.findViewById(R.id.printBut));
            // The toast appears only after sending, so the server's received file is read after
            // it.
            StandIn.waitFor(() -> "打印任务已发送到打印服务器".equals(ShadowToast.getTextOfLatestToast()));
            String job = text(printer.received());
            // The job must name the chosen template under FileName and carry the bill number and
            // product from savedBill.
            assertTrue(job, job.contains("\"FileName\": \"销售出库单-小票.fr3\"") && job.contains("XS-20240105-0007") && job.contains("矿泉水"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void billPrintedThroughCloudPrintWithTheTokenRefreshed() throws Exception {
        // Started on fixed port 8726, not port 0 like the print servers, so that port must be free
        // when this test runs.
        CloudPrintServer cloud = new CloudPrintServer(Files.createTempDirectory("cloudprint").toFile()).start(8726);
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            savedBill();
            PrintUtils.YingMeiPrint(main);
            Activity print = follow(main);
            // The printer choice and the e58RB paper size must be made before 打印 is tapped.
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("前台小票机", print)));
            StandIn.tap(print.findViewById(R.id.e58RB));
            StandIn.tap(StandIn.find("打印", print));
            // The leading and trailing newlines are part of the dialog text the wait must find.
            String shown = "\n打印任务已提交\n打印机：YM0001，已接收打印任务\n"; // the service's answer, in the app's dialog
            StandIn.waitFor(() -> StandIn.find(shown, print));
            String job = text(cloud.received());
            // Counting by split: a job holding "PrintEsc" once splits into two pieces, giving 1;
            // only the job sent after the token refresh may reach the server.
            assertEquals(job, 1, job.split("PrintEsc").length - 1); // the job of the expired token was refused
            // Pulls the bill_content string out of the JSON text; if the key is missing the whole
            // job is left and the Base64 decode below throws IllegalArgumentException.
            String content = job.replaceFirst("(?s).*\"bill_content\":\"([^\"]*)\".*", "$1");
            // The ticket is GBK text, so it must be decoded as GBK for the Chinese product name to
            // match.
            String ticket = new String(java.util.Base64.getDecoder().decode(content), java.nio.charset.Charset.forName("GBK"));
            assertTrue(ticket, job.contains("\"device_ids\":\"YM0001\"") && ticket.contains("XS-20240105-0007") && ticket.contains("矿泉水"));
        } finally {
            cloud.stop();
        }
    }

    @Test
    public void sessionEndedByALoginElsewhereIsLoggedInAgainAndTheScreenGoesOn() throws Exception {
        // The app logs in first; the same account then logs in again directly over HTTP, which is
        // meant to end the app's session on the server.
        StandIn.login("演示帐套", "admin", "123");
        java.net.HttpURLConnection elsewhere = (java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:" + server.port() + "/svc/Login").openConnection();
        elsewhere.setDoOutput(true);
        elsewhere.getOutputStream().write("{\"AccDB\":\"T01\",\"UserCode\":\"admin\",\"Password\":\"123\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, elsewhere.getResponseCode());

        // Opening the employee query under the ended session must start LoginDialogActivity from
        // the application context and show no employee yet.
        Intent intent = new Intent().putExtra(QryBasicContract.QRY_BASIC_DATA_TYPE, QryBasicContract.QRY_EMPLOYEE);
        QryBasicActivity employees = Robolectric.buildActivity(QryBasicActivity.class, intent).setup().get();
        Intent relogin = StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LoginDialogActivity.class.getName(), relogin.getComponent().getClassName());
        assertNull(StandIn.find("张明", employees));
        // The dialog is built from the intent the app started; tapping 登录 must show the success
        // toast and finish the dialog.
        Activity dialog = Robolectric.buildActivity(LoginDialogActivity.class, relogin).setup().get();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("登录", dialog)));
        StandIn.waitFor(() -> "登录成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isFinishing());

        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) employees.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof QryBasicFragment).findFirst().get()).onRefresh();
        // The refresh triggered on the QryBasicFragment must now load the employee under the
        // renewed session; the fragment is found by type among the activity's fragments, and get()
        // throws if none is attached.
        StandIn.waitFor(() -> StandIn.find("张明", employees));
    }

    @Test
    public void billPrintedToThePairedBluetoothPrinter() throws Exception {
        // The paired device is what BillReport lists; received() returns the bytes the app wrote
        // to it.
        BluetoothPrinter printer = BluetoothPrinter.pair("BT-58", "00:11:22:33:44:55", null);
        Activity main = StandIn.login("演示帐套", "admin", "123");
        savedBill();
        BlueTouchPrint.getInstance(main).billPrint();
        Activity report = follow(main);
        ListView devices = report.findViewById(R.id.billreport_devices);
        // Exactly one paired device must be listed; clicking row 0 makes it the default, shown as
        // name and address.
        StandIn.waitFor(() -> devices.getCount() == 1);
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        assertEquals("默认打印机：BT-58 00:11:22:33:44:55", ((TextView) report.findViewById(R.id.billreport_printer)).getText().toString());
        report.findViewById(R.id.billreport_print).performClick();
        // The lambda yields null until the ticket's closing words arrive, so partial output is
        // never checked; the full text becomes the result.
        String ticket = StandIn.waitFor(() -> {
            String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
            return printed.contains("谢谢惠顾") ? printed : null;
        });
        assertTrue(ticket, ticket.contains("XS-20240105-0007") && ticket.contains("矿泉水") && ticket.contains("华联超市"));
    }

    @Test
    public void handScannerCodeReachesTheScanScreen() throws Exception {
        // The scanner's name, address and codes come from a properties file whose path is put in
        // the fastble.devices system property; the finally block clears that property.
        File settings = File.createTempFile("scanner", ".properties");
        Files.write(settings.toPath(), "scanner.name=HS-100\nscanner.mac=AA:BB:CC:DD:EE:01\nscanner.codes=P02\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("fastble.devices", settings.getPath());
        BluetoothPrinter.pairDevice("HS-100", "AA:BB:CC:DD:EE:01");
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            HandScanSettingActivity.open(main);
            Activity setting = follow(main);
            // The switch is turned on before the Bluetooth row is clicked, which opens the device
            // picker for a result.
            setting.findViewById(R.id.switchLL).performClick();
            setting.findViewById(R.id.bluetoothLL).performClick();
            Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
            Activity devices = Robolectric.buildActivity(BillReport.class, pick).setup().get();
            ListView list = devices.findViewById(R.id.billreport_devices);
            list.performItemClick(list.getChildAt(0), 0, 0);
            // Robolectric does not hand a separately built activity's result back by itself, so
            // receiveResult delivers the picker's result code and intent to the setting screen.
            shadowOf(setting).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
            StandIn.waitFor(() -> shows(setting.getWindow().getDecorView(), "AA:BB:CC:DD:EE:01"));
            // The test row must show code P02, the code the properties file gives at this point.
            setting.findViewById(R.id.testLL).performClick();
            StandIn.waitFor(() -> shows(setting.findViewById(R.id.resultLL), "P02"));

            Intent query = new Intent().putExtra(QryBasicContract.QRY_BASIC_DATA_TYPE, QryBasicContract.QRY_PRODUCT);
            Activity products = Robolectric.buildActivity(QryBasicActivity.class, query).setup().get();
            StandIn.waitFor(() -> StandIn.find("苏打水", products));
            // Rewriting the file to code P01, the code savedBill gives 矿泉水, must switch the open
            // product screen from 苏打水 to 矿泉水 without reopening it.
            Files.write(settings.toPath(), "scanner.name=HS-100\nscanner.mac=AA:BB:CC:DD:EE:01\nscanner.codes=P01\n".getBytes(StandardCharsets.UTF_8));
            StandIn.waitFor(() -> StandIn.find("矿泉水", products) != null && StandIn.find("苏打水", products) == null);
        } finally {
            // Runs even when a step fails, so scanner state and the system property do not reach
            // later tests.
            HandScannerUtils.destroy();
            System.clearProperty("fastble.devices");
        }
    }

    /** The view of the id in the topmost window that has it (a dialog over the screen). */
    private static <T extends android.view.View> T shown(int id) {
        // Windows are searched from the last to the first, so a dialog's view wins over a screen
        // view with the same id; null when no window has the id.
        java.util.List<android.view.View> roots = StandIn.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(id) != null) {
                return roots.get(i).findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void serverAddressSavedInTheSettingsIsUsedAfterSwitchingUser() throws Exception {
        // A second company server on a free port, so the tests can tell which server the app used
        // after the switch.
        CompanyServer other = new CompanyServer(new File("stubs/server/data"), new File("src/test/resources/server/print")).start(0);
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            main.findViewById(R.id.configlayout).performClick();
            StandIn.waitFor(() -> main.<android.view.View>findViewById(R.id.config_account)).performClick();
            Activity accounts = follow(main);
            // The add button opens a dialog in its own window, so its fields are found through
            // shown rather than the accounts screen.
            accounts.findViewById(R.id.account_config_add).performClick();
            ((EditText) StandIn.waitFor(() -> shown(R.id.dialog_server_name))).setText("分公司");
            ((EditText) shown(R.id.dialog_server_address)).setText("127.0.0.1");
            ((EditText) shown(R.id.dialog_server_port)).setText(String.valueOf(other.port()));
            shown(R.id.dialog_save).performClick();
            ListView servers = accounts.findViewById(R.id.server_list);
            StandIn.waitFor(() -> servers.getCount() == 2);
            // Row 1 is the server just added; row 0 is the one already configured.
            servers.performItemClick(servers.getChildAt(1), 1, 1);
            accounts.findViewById(R.id.back).performClick();

            main.findViewById(R.id.logoutRL).performClick();
            android.app.AlertDialog quit = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The neutral button of the quit dialog is the one that leads back to the login
            // screen.
            quit.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
            Activity login = follow(main);
            assertEquals(LoginActivity.class, login.getClass());
            StandIn.login("演示帐套", "admin", "123");
            // The new login must open exactly one session on the added server, while the first
            // server keeps only the one from the login before the switch.
            assertEquals(1, other.rows("sessions").size());
            assertEquals(1, server.rows("sessions").size());
        } finally {
            other.stop();
        }
    }

    @Test
    public void settingsTabKeepsTheColumnCountAndSwitchesAndClearsTheCache() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        main.findViewById(R.id.configlayout).performClick();
        StandIn.waitFor(() -> main.<android.view.View>findViewById(R.id.config_cloumn)).performClick();
        ((android.widget.SeekBar) StandIn.waitFor(() -> shown(R.id.config_column_size))).setProgress(3);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving the column count asks for a new login; reopening the column dialog right after
        // must already show 3 columns, and the negative button closes it.
        StandIn.waitFor(() -> "保存完成！请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.config_cloumn).performClick();
        assertEquals("当前列数:3列", ((TextView) StandIn.waitFor(() -> shown(R.id.config_column_left_title))).getText().toString());
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // The state is read before the click so the later check works whichever way the switch
        // started.
        boolean often = main.<android.widget.ToggleButton>findViewById(R.id.config_showoften_toggle_button).isChecked();
        main.findViewById(R.id.config_showoften).performClick();
        main.findViewById(R.id.clearCacheLL).performClick();
        StandIn.waitFor(() -> "清除完成！".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = StandIn.login("演示帐套", "admin", "123");
        again.findViewById(R.id.configlayout).performClick();
        android.widget.ToggleButton switched = StandIn.waitFor(() -> again.findViewById(R.id.config_showoften_toggle_button));
        assertEquals(!often, switched.isChecked());
    }

    @Test
    public void savedBillPrintedFromItsDetailToThePrintServerOfAScannedAddress() throws Exception {
        // The print address here comes from a scanned QR code: the scan result is JSON with ip and
        // port, handed back under the resultbarcode extra.
        PrintServer printer = printServer("销售出库单-A4.fr3");
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            Activity settings = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
            settings.findViewById(R.id.rightButImageIV).performClick();
            Intent scan = shadowOf(settings).getNextStartedActivityForResult().intent;
            shadowOf(settings).receiveResult(scan, Activity.RESULT_OK,
                    new Intent().putExtra("resultbarcode", "{\"ip\":\"127.0.0.1\",\"port\":" + printer.port() + "}"));
            // The wait ends once the scanned port has been written into the port field.
            StandIn.waitFor(() -> ((EditText) settings.findViewById(R.id.portET)).getText().toString().equals(String.valueOf(printer.port())));

            BillDetailActivity.openDetail(main, 7, "XS-20240105-0007", 10, 0);
            Activity detail = follow(main);
            StandIn.waitFor(() -> StandIn.find("矿泉水", detail));
            // The price is the TextView just after the 单价 label in the same parent row; the shown
            // value 2 is the line's unit price.
            android.view.View price = StandIn.find("单价", detail); // the line's price, beside its word
            android.view.ViewGroup row = (android.view.ViewGroup) price.getParent();
            assertEquals("2", ((TextView) row.getChildAt(row.indexOfChild(price) + 1)).getText().toString());
            // The detail's menu button offers 云打印, which opens the same preview as CloudPrint.
            detail.findViewById(R.id.right2ButImageIV).performClick();
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("云打印", detail)));
            Activity preview = follow(detail);
            StandIn.tap(preview.findViewById(R.id.modelSelectRL));
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("销售出库单-A4.fr3", preview)));
            StandIn.tap(preview.findViewById(R.id.printBut));
            StandIn.waitFor(() -> "打印任务已发送到打印服务器".equals(ShadowToast.getTextOfLatestToast()));
            String job = text(printer.received());
            assertTrue(job, job.contains("XS-20240105-0007") && job.contains("矿泉水") && job.contains("华联超市"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void templatePickedForASavedBillAfterADemoLogin() throws Exception {
        PrintServer printer = printServer("销售出库单-小票.fr3");
        try {
            // Logs in through the demo path with the company server started before the test, then
            // points the print settings at the local print server.
            Activity main = StandIn.demoLogin(server);
            setPrintServer(printer);
            Activity again = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
            // A second settings screen must list 销售出库单.fr3 once the address has been saved.
            StandIn.waitFor(() -> StandIn.find("销售出库单.fr3", again));

            BillDetailActivity.openDetail(main, 7, "XS-20240105-0007", 10, 0);
            Activity detail = follow(main);
            StandIn.waitFor(() -> StandIn.find("矿泉水", detail));
            detail.findViewById(R.id.right2ButImageIV).performClick();
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("云打印", detail)));
            Activity preview = follow(detail);
            StandIn.tap(preview.findViewById(R.id.modelSelectRL));
            StandIn.tap(StandIn.waitFor(() -> StandIn.find("销售出库单-小票.fr3", preview)));
            assertEquals("销售出库单-小票.fr3", ((TextView) preview.findViewById(R.id.printModelTV)).getText().toString());
        } finally {
            printer.stop();
        }
    }

    /** Picks the row with the text in the picker the view opens, and hands its result back (as BillsTest does). */
    private static void pick(Activity screen, int viewId, String text) {
        // The clicked view must start an activity for a result; the picker is built from that
        // intent, the row holding the text is clicked through its AbsListView at its own position,
        // and once the picker finishes its result is handed back with receiveResult.
        screen.findViewById(viewId).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = StandIn.waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        Activity picker = Robolectric.buildActivity(StandIn.activityClass(started.intent), started.intent).setup().get();
        android.view.View row = StandIn.waitFor(() -> StandIn.row(text, picker));
        android.widget.AbsListView list = (android.widget.AbsListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        StandIn.waitFor(picker::isFinishing);
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void billSavedIsPrintedAfterSaveToThePrinterOfThePrintSetup() throws Exception {
        // A second paired printer and a company server for bills are set up before the login.
        BluetoothPrinter printer = BluetoothPrinter.pair("BT-80", "00:11:22:33:44:66", null);
        CompanyServer bills = StandIn.start("bills");
        try {
            Activity main = StandIn.login("演示帐套", "admin", "123");
            main.findViewById(R.id.configlayout).performClick();
            StandIn.waitFor(() -> main.<android.view.View>findViewById(R.id.print_set)).performClick();
            Activity setup = follow(main);
            // The picker row text is the device name and address on two lines.
            pick(setup, R.id.printsetup_printer, "BT-80\n00:11:22:33:44:66");
            ((EditText) setup.findViewById(R.id.printsetup_pageheader)).setText("欢迎光临本店");
            ((android.widget.CheckBox) setup.findViewById(R.id.printsetup_printaway)).setChecked(true);
            // The save toast is read right after the click, so the save must show it before the
            // click returns.
            setup.findViewById(R.id.printsetup_save).performClick();
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

            // The current function is set to the same value that JumpActivity opens, the sales
            // order list.
            CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.Salsorder);
            StaticCommon.JumpActivity(main, EnumCenter.Salsorder);
            Activity list = follow(main);
            list.findViewById(R.id.more).performClick();
            Activity bill = follow(list);
            pick(bill, R.id.client_select, "华联超市");
            pick(bill, R.id.storage_select, "总仓");
            bill.findViewById(R.id.pro_headerscan).performClick();
            // A scanned barcode is handed back as the resultbarcode extra, as from the scanner
            // screen; the total quantity must then read 1.
            shadowOf(bill).receiveResult(shadowOf(bill).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("resultbarcode", "6901234500011"));
            StandIn.waitFor(() -> "合计:1".equals(((TextView) bill.findViewById(R.id.allqty)).getText().toString()));
            // The number is read before saving, since the printed ticket must carry the same bill
            // number.
            String number = ((TextView) bill.findViewById(R.id.bill_number_name)).getText().toString();
            bill.findViewById(R.id.drfsave).performClick();
            String ticket = StandIn.waitFor(() -> {
                String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
                return printed.contains("谢谢惠顾") ? printed : null;
            });
            // The page header typed in the print setup must appear on the ticket printed right
            // after save.
            assertTrue(ticket, ticket.contains("欢迎光临本店") && ticket.contains(number) && ticket.contains("矿泉水550ml"));
        } finally {
            bills.stop();
        }
    }

    @Test
    public void printDataOfABillHasALineForEachDetailRowWithItsTotal() {
        // The line becomes quantity 3 at price 2, total 6, split into detail rows 红 ×2 and 蓝 ×1,
        // so the print data must hold one content row per detail row rather than one per bill
        // line.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        savedBill();
        ProductsProperty line = DisplayBillProperty.getInstance().getDataset().get(0);
        line.setQuantity(3);
        line.setPrice(2);
        line.setTotal(6);
        java.util.ArrayList<com.welbelor.property.ProductsEditorProperty> detail = new java.util.ArrayList<>();
        for (String[] row : new String[][]{{"红", "2"}, {"蓝", "1"}}) {
            com.welbelor.property.ProductsEditorProperty editor = new com.welbelor.property.ProductsEditorProperty();
            editor.setColor(row[0]);
            editor.setQuantity(row[1]);
            detail.add(editor);
        }
        line.setDetail(detail);
        DisplayBillProperty.getInstance().getBillidx().setYsmoney("6");
        PrintUtils.YingMeiPrint(screen);
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                shadowOf(screen).getNextStartedActivity().getStringExtra("PRINT_DATA")).getAsJsonObject();
        com.google.gson.JsonArray content = data.getAsJsonObject("body").getAsJsonArray("content");
        assertEquals(2, content.size());
        assertEquals("红", content.get(0).getAsJsonObject().get("colorname").getAsString());
        // Each detail row is priced separately: 红 is 2 × 2 = 4 and 蓝 is 1 × 2 = 2, while the bill
        // total stays 6, written in capital form as 陆圆整.
        assertEquals(4, content.get(0).getAsJsonObject().get("totalmoney").getAsDouble(), 0);
        assertEquals(2, content.get(1).getAsJsonObject().get("index").getAsInt());
        assertEquals(2, content.get(1).getAsJsonObject().get("totalmoney").getAsDouble(), 0);
        assertEquals(6, data.get("totalmoney").getAsDouble(), 0);
        assertEquals("陆圆整", data.get("totalmoneyss_capital").getAsString());
    }

    @Test
    public void escTicketLinesFitThePaperWidth() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.login("演示帐套", "admin", "123");
        savedBill();
        // A fourteen-character name takes 28 bytes in GBK, so beside the other columns it must
        // wrap on both paper widths.
        DisplayBillProperty.getInstance().getDataset().get(0).setName("特级高山云雾绿茶礼盒装五百克");
        BlueTouchPrint.getInstance(screen).setStampProperty(0);
        for (int width : new int[]{32, 45}) {
            String ticket = escTicket(screen, width);
            // new String(new char[width]) is width NUL characters, replaced with '=', so the
            // separator must be exactly as wide as the paper, e.g. 32 '=' for 32.
            assertTrue(ticket, ticket.contains(new String(new char[width]).replace('\0', '=') + "\n") && ticket.contains("绿茶"));
            for (String row : ticket.split("\n")) {
                // Widths are counted in GBK bytes, where a Chinese character takes two, as the
                // printer counts them.
                assertTrue(width + ": " + row, row.getBytes(java.nio.charset.Charset.forName("GBK")).length <= width);
            }
        }
    }

    @Test
    public void escTicketPrintsEachItemCellUnderItsHeader() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.login("演示帐套", "admin", "123");
        // The picked columns are saved as a comma list under printSelectName, the same key the
        // print setup writes.
        screen.getSharedPreferences("printSave", android.content.Context.MODE_PRIVATE).edit() // as the print setup saves the picked columns
                .putString("printSelectName", "printName,productQuantity,discountNumber,productPrice").commit();
        savedBill();
        DisplayBillProperty.getInstance().getDataset().get(0).setDiscount(0.8);
        // The discounted price 1.6 is the price 2 at discount 0.8.
        DisplayBillProperty.getInstance().getDataset().get(0).setDiscountprice(1.6);
        BlueTouchPrint.getInstance(screen).setStampProperty(0);
        String ticket = escTicket(screen, 45);
        String[] rows = ticket.split("\n");
        int header = 0;
        // Finds the header row; if no row starts with 品名 the index runs past the array and the
        // test fails with ArrayIndexOutOfBoundsException.
        while (!rows[header].startsWith("品名")) {
            header++;
        }
        assertEquals(java.util.Arrays.asList("品名", "数量", "折扣", "单价"), java.util.Arrays.asList(rows[header].trim().split(" +")));
        // Splitting on runs of spaces checks that each cell lines up under its header in the same
        // order.
        assertEquals(java.util.Arrays.asList("矿泉水", "12", "0.8", "1.6"), java.util.Arrays.asList(rows[header + 1].trim().split(" +")));
    }

    /** The text of the ESC ticket of the bill at the paper width, without its ESC and GS commands (3 bytes; ESC @ 2). */
    private static String escTicket(Activity screen, int width) {
        // The helper returns the ticket as Base64 text, which is decoded to the raw bytes sent to
        // the printer.
        byte[] job = android.util.Base64.decode(com.welbelor.aamvp.module.printyingmei.test.EscPrintHelper.print(
                com.welbelor.property.StampProperty.getStampProperty(), screen, width), android.util.Base64.NO_WRAP);
        java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < job.length; i++) {
            // In GBK every second byte is 0x40 or above, so 0x1b and 0x1d can only start commands,
            // never be part of a character; e.g. for 1b 61 01 'A' the index moves by 2 to the 01,
            // and the loop step then keeps 'A'.
            if (job[i] == 0x1b || job[i] == 0x1d) {
                i += job[i] == 0x1b && job[i + 1] == 0x40 ? 1 : 2;
            } else {
                text.write(job[i]);
            }
        }
        return new String(text.toByteArray(), java.nio.charset.Charset.forName("GBK"));
    }

    @Test
    public void billPrintedOnA4PaperByTheDotMatrixPrinter() throws Exception {
        // Paper type 2, address and name are written into the saved print settings, so the report
        // prints without a device being picked on its screen.
        BluetoothPrinter printer = BluetoothPrinter.pair("LQ-630K", "00:11:22:33:44:77", null);
        Activity main = StandIn.login("演示帐套", "admin", "123");
        main.getSharedPreferences("printSave", android.content.Context.MODE_PRIVATE).edit() // as the print setup saves paper type 2
                .putString("type", "2").putString("bdAddress", "00:11:22:33:44:77").putString("bdName", "LQ-630K").commit();
        savedBill();
        BlueTouchPrint.getInstance(main).billPrint();
        Activity report = follow(main);
        // The wait stops once the product name has arrived, then the sheet must also hold the bill
        // number and customer.
        report.findViewById(R.id.billreport_print).performClick();
        String sheet = StandIn.waitFor(() -> {
            String printed = new String(printer.received(), java.nio.charset.Charset.forName("GBK"));
            return printed.contains("矿泉水") ? printed : null;
        });
        assertTrue(sheet, sheet.contains("XS-20240105-0007") && sheet.contains("华联超市"));
    }

    @Test
    public void updateOfferedForANewerVersionOnly() throws Exception {
        // The version file sits at App/Client/Ver.txt under the folder served on port 8725.
        File folder = Files.createTempDirectory("versionfile").toFile();
        File ver = new File(folder, "App/Client/Ver.txt");
        ver.getParentFile().mkdirs();
        VersionFileServer web = new VersionFileServer(folder).start(8725);
        try {
            // Version 4.0.0 is the same as the app's, so the login screen must not offer it.
            Files.write(ver.toPath(), "{\"Android\":{\"ver\":\"4.0.0\",\"server\":\"4.0\",\"link\":\"\"}}".getBytes(StandardCharsets.UTF_8));
            Activity same = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The wait ends once the server logs a request for Ver.txt, so the check below comes
            // after the login screen has asked.
            StandIn.waitFor(() -> !ver.exists() || text(new File(folder, "requests.txt")).contains("Ver.txt"));
            StandIn.waitFor(() -> true);
            assertNull(StandIn.find("4.0", same));

            // A newer 4.1.0 must be offered: the screen shows the version and a separate text
            // holding exactly 4.1, the server field.
            Files.write(ver.toPath(), "{\"Android\":{\"ver\":\"4.1.0\",\"server\":\"4.1\",\"link\":\"\"}}".getBytes(StandardCharsets.UTF_8));
            Activity newer = Robolectric.buildActivity(LoginActivity.class).setup().get();
            StandIn.waitFor(() -> StandIn.find("4.1.0", newer));
            assertEquals("4.1", ((TextView) StandIn.find("4.1", newer)).getText().toString());
        } finally {
            web.stop();
        }
    }
}
