/*
 * End-to-end tests of the field-staff and basic-data screens under Robolectric, each run against a
 * CompanyServer. StandIn starts that server with the basic data and logs in before every test, and
 * stops it after. Screens open through open, which builds the Intent from the EnumCenter of a
 * permission code, or through started, which builds whatever a screen last launched. Results of
 * pickers, the camera and crops are handed back with receiveResult. StandIn.waitFor waits on each
 * lambda until it yields the view, Intent or true it looks for; server.rows then reads the tables
 * the app wrote.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.bean.client.ClientDetailBean;
import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.aamvp.bean.login.TraceTime;
import com.welbelor.aamvp.common.utils.TraceUtils;
import com.welbelor.aamvp.module.ocr.OCRActivity;
import com.welbelor.centerbasic.BasicClientAddAcitivity;
import com.welbelor.picture.util.Bimp;
import com.welbelor.paramsenum.EnumCenter;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/** Field staff and basic data against the server stand-in: each screen opened as the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class FieldAndBasicTest {

    /**
     * Set by startServer before each test; the tests read its tables through rows to check what
     * the app saved.
     */
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start("basic");
        StandIn.login("演示帐套", "admin", "123");
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /** A function of the main screen opened as its tap opens it, and shown (its window has the focus). */
    private static Activity open(String code) {
        // Resolves the main screen's entry for a permission code such as "901"; the class that
        // entry names is the one the Intent starts.
        EnumCenter center = EnumCenter.getEnumCenterOfPermission(code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), center.GetEnumCenterClass());
        // The entry goes under both extras the main screen's tap sets, so a screen that reads
        // either key finds it.
        intent.putExtra("attributes", center);
        intent.putExtra("EnumCenter", center);
        // StandIn.activityClass gives the class to build from the Intent. The built screen is set
        // up and given window focus.
        return Robolectric.buildActivity(StandIn.activityClass(intent), intent).setup().windowFocusChanged(true).get();
    }

    @Test
    public void clientListSearched() {
        Activity list = open("901");
        StandIn.waitFor(() -> StandIn.find("华联超市", list));
        ((TextView) list.findViewById(R.id.searchET)).setText("便利");
        list.findViewById(R.id.searchIV).performClick();
        // The lambda yields null while the first client is still listed, so the wait ends only
        // once it is gone and the matching shop is shown.
        StandIn.waitFor(() -> StandIn.find("华联超市", list) == null ? StandIn.find("好又多便利店", list) : null);
    }

    @Test
    public void clientsNearMyPosition() {
        // The position is stored with commit before the screen is opened, so it is already saved
        // when the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("location_setting", Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2310").putString("longitude", "121.4740").commit();
        Activity near = open("062");
        StandIn.waitFor(() -> StandIn.find("好又多便利店", near));
        assertNotNull(StandIn.find("华联超市", near));
        // A client far from the stored position must not be among those listed.
        assertNull(StandIn.find("苏州永辉", near));
    }

    @Test
    public void signInReadBackInTheQuery() {
        RuntimeEnvironment.getApplication().getSharedPreferences("location_setting", Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2400").putString("longitude", "121.4900").putString("address", "外滩签到点").commit();
        Activity sign = open("036");
        StandIn.waitFor(() -> StandIn.find("外滩签到点", sign));
        sign.findViewById(R.id.onduty).performClick();
        // The query is opened only after the success toast, so the sign-in has been sent by then.
        StandIn.waitFor(() -> "打卡成功！".equals(ShadowToast.getTextOfLatestToast()));
        Activity signs = open("112");
        ArrayList<View> rows = new ArrayList<>(); // drawn in the query's own list, not on the sign-in screen behind
        StandIn.waitFor(() -> {
            signs.findViewById(R.id.dataLV).findViewsWithText(rows, "外滩签到点", View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        assertEquals(2, server.rows("signins").size());
    }

    @Test
    public void employeeBindingKeptWhenReopened() {
        Activity bind = open("044");
        // The lambda yields null until the employee name has text, and then returns the note field
        // for the test to fill.
        TextView comment = StandIn.waitFor(() -> ((TextView) bind.findViewById(R.id.e_name)).length() > 0 ? bind.findViewById(R.id.comment) : null);
        comment.setText("只送浦东");
        StandIn.tap(StandIn.find("职员绑定", bind));
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new instance of the screen, so the note it shows has to be read back afresh.
        Activity again = open("044");
        StandIn.waitFor(() -> ((TextView) again.findViewById(R.id.comment)).getText().toString().equals("只送浦东"));
    }

    @Test
    public void employeeBindingShowsTheWordBesideThePickedClient() {
        Activity bind = open("044");
        StandIn.waitFor(() -> ((TextView) bind.findViewById(R.id.e_name)).length() > 0);
        bind.findViewById(R.id.client_select).performClick();
        // Robolectric does not deliver results between separately built activities, so this
        // picker's result is handed back by hand below.
        Intent picking = StandIn.waitFor(() -> shadowOf(bind).getNextStartedActivity());
        Activity clients = Robolectric.buildActivity(StandIn.activityClass(picking), picking).setup().windowFocusChanged(true).get();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("华联超市", clients)));
        // Passes the code and Intent the picker set when the client was tapped, as the binding
        // screen's onActivityResult would get them.
        shadowOf(bind).receiveResult(picking, shadowOf(clients).getResultCode(), shadowOf(clients).getResultIntent());
        ArrayList<View> picked = new ArrayList<>(); // drawn on the binding screen itself, not in the picker behind
        bind.getWindow().getDecorView().findViewsWithText(picked, "华联超市", View.FIND_VIEWS_WITH_TEXT);
        // The parent of the first match, whose first child must be the label.
        android.view.ViewGroup row = (android.view.ViewGroup) picked.get(0).getParent(); // the word and the pick, side by side
        assertEquals("往来单位", ((TextView) row.getChildAt(0)).getText().toString());
    }

    @Test
    public void clientChangedThenAnotherAddedAndListed() {
        ClientDetailBean detail = new ClientDetailBean();
        // With a client id set, the save below must report a change (修改) rather than an addition.
        detail.setClient_id(2);
        detail.setName("好又多便利店");
        detail.setType(0);
        detail.setCurrentLat(31.2350);
        detail.setCurrentLon(121.4800);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), BasicClientAddAcitivity.class);
        edit.putExtra(BasicClientAddAcitivity.CLIENT_INFO_TAG, detail);
        Activity add = Robolectric.buildActivity(BasicClientAddAcitivity.class, edit).setup().get();
        ((TextView) add.findViewById(R.id.clientname)).setText("好又多超市");
        add.findViewById(R.id.putclient).performClick();
        StandIn.waitFor(() -> "修改往来单位成功!".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) add.findViewById(R.id.clientname)).setText("新华书店");
        add.findViewById(R.id.client_type_content).performClick();
        View type = StandIn.waitFor(() -> StandIn.row("两者皆是", add));
        ((ListView) type.getParent()).performItemClick(null, 0, 0);
        add.findViewById(R.id.putclient).performClick();
        StandIn.waitFor(() -> "新增往来单位成功!".equals(ShadowToast.getTextOfLatestToast()));
        Activity list = open("901");
        StandIn.waitFor(() -> StandIn.row("华联超市", list)); // the list has loaded
        ((TextView) list.findViewById(R.id.searchET)).setText("新华");
        list.findViewById(R.id.searchIV).performClick();
        StandIn.waitFor(() -> StandIn.find("新华书店", list));
        // Row 1 is the edited client under its new name, and row 3, the added one, must carry
        // csflag "0".
        assertEquals("好又多超市", server.rows("clients").get(1).get("name"));
        assertEquals("0", server.rows("clients").get(3).get("csflag"));
    }

    /** 往来单位 searched for 康源 and its row tapped: the supplier's 详情, once it reads its 当前欠款 (its 应付, 2400). */
    private static Activity supplierDetail() {
        Activity list = open("901");
        StandIn.waitFor(() -> StandIn.row("华联超市", list)); // the list has loaded
        ((TextView) list.findViewById(R.id.searchET)).setText("康源");
        list.findViewById(R.id.searchIV).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.row("康源食品有限公司", list)));
        Activity detail = StandIn.open(StandIn.waitFor(() -> shadowOf(list).getNextStartedActivity()));
        StandIn.waitFor(() -> StandIn.find("2400", detail));
        return detail;
    }

    @Test
    public void supplierFoundInTheClientListAndItsEditSaved() {
        Activity detail = supplierDetail();
        detail.findViewById(R.id.rightButTV).performClick(); // 编辑
        Activity edit = StandIn.open(StandIn.waitFor(() -> shadowOf(detail).getNextStartedActivity()));
        // The edit form must keep the supplier type of the unit that was found through the client
        // list.
        assertEquals("供应商", ((TextView) edit.findViewById(R.id.client_type)).getText().toString());
        edit.findViewById(R.id.putclient).performClick();
        StandIn.waitFor(() -> "修改往来单位成功!".equals(ShadowToast.getTextOfLatestToast()));
        // There are still three clients, so saving the supplier's edit added no client row. In the
        // supplier table it keeps its name and its debt of 2400.
        assertEquals(3, server.rows("clients").size());
        assertEquals("康源食品有限公司", server.rows("suppliers").get(0).get("name"));
        assertEquals("2400", server.rows("suppliers").get(0).get("qiankuan"));
    }

    @Test
    public void unitMadeAsSupplierTakesAnIdOfItsOwnAndIsOfferedToPurchases() { // the seed supplier holds id 4
        // Built with no client extra, so this screen creates a new unit.
        Activity add = Robolectric.buildActivity(BasicClientAddAcitivity.class).setup().get();
        ((TextView) add.findViewById(R.id.clientname)).setText("庚公司");
        add.findViewById(R.id.client_type_content).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.row("供应商", add)));
        add.findViewById(R.id.putclient).performClick();
        StandIn.waitFor(() -> "新增往来单位成功!".equals(ShadowToast.getTextOfLatestToast()));
        Activity detail = supplierDetail();
        // The seeded supplier still opens under its own name, so the new unit has not taken its
        // id.
        assertEquals("康源食品有限公司", ((TextView) detail.findViewById(R.id.nameTV)).getText().toString());
        CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.BuyBill); // as the main screen's folder dialog does
        Activity bills = open("029");
        bills.findViewById(R.id.more).performClick();
        Activity bill = BillsTest.next(bills);
        bill.findViewById(R.id.client_select).performClick();
        // The picker is started for a result, so it is read with getNextStartedActivityForResult;
        // only its Intent is needed to build the supplier list.
        Intent picker = StandIn.waitFor(() -> shadowOf(bill).getNextStartedActivityForResult()).intent;
        Activity suppliers = Robolectric.buildActivity(StandIn.activityClass(picker), picker).setup().get();
        // The new supplier must be offered among the units of a purchase.
        StandIn.waitFor(() -> StandIn.row("庚公司", suppliers));
    }

    @Test
    public void employeeRouteAndStayPointsFromTheTraceSettings() { // yesterday's points and one now
        Date now = new Date();
        // Yesterday's date with a trailing space, ready to take a time; 86400000 ms is one day.
        String day = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date(now.getTime() - 86400000L));
        // Entities are lines of key,name,phone and points are lines of key,time,lat,lon. The
        // second entity and its point use another key, and that employee must not be listed.
        RuntimeEnvironment.getApplication().getSharedPreferences("trace_setting", Context.MODE_PRIVATE).edit()
                .putString("entities", "c0a80001-demo_1,张明,13800000001\nother-company_9,李四,13800000009")
                .putString("points", "c0a80001-demo_1," + day + "00:00:00,31.2304,121.4737\n"
                        + "c0a80001-demo_1," + day + "00:04:00,31.2304,121.4737\n"
                        + "c0a80001-demo_1," + day + "00:11:00,31.23045,121.47375\n"
                        + "c0a80001-demo_1," + day + "00:14:00,31.2320,121.4760\n"
                        + "c0a80001-demo_1," + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now) + ",31.2304,121.4737\n"
                        + "other-company_9," + day + "00:05:00,31.2350,121.4800").commit();
        // Location permissions are granted up front, as the user would, before the location screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        Activity location = open("065");
        View employee = StandIn.waitFor(() -> StandIn.find("张明", location));
        assertNull(StandIn.find("李四", location));
        ((ListView) location.findViewById(R.id.contentLV)).performItemClick(employee, 0, 0);
        StandIn.tap(StandIn.find("职员轨迹", location));
        // Taken from the application's queue of started activities.
        Intent next = StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity route = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        // Steps back one day, so yesterday's first point at 00:00:00 must appear.
        route.findViewById(R.id.previousTV).performClick();
        StandIn.waitFor(() -> StandIn.find(day + "00:00:00", route));
        route.findViewById(R.id.rightButImageIV).performClick();
        // Example: the points at 00:00, 00:04 and 00:11 barely move and the one at 00:14 moves
        // away, so the stay at this client lasts from 00:00 to 00:11, 11 minutes.
        StandIn.waitFor(() -> StandIn.find("华联超市(11分钟)", route));
    }

    @Test
    public void productFilledFromTheOcrWords() throws Exception {
        // Lines of label and value that the OCR step reads; each value must land in its own
        // product field.
        RuntimeEnvironment.getApplication().getSharedPreferences("ocr_setting", Context.MODE_PRIVATE).edit()
                .putString("words", "品名：清泉矿泉水\n规格：550ml\n产地：浙江").commit();
        Activity product = open("045");
        StandIn.waitFor(() -> StandIn.find("新增商品资料", product));
        product.findViewById(R.id.more).performClick();
        Intent ocrIntent = StandIn.waitFor(() -> shadowOf(product).getNextStartedActivity());
        Activity ocr = Robolectric.buildActivity(OCRActivity.class, ocrIntent).setup().get();
        // The image picker is read right after setup with no wait, so the OCR screen must have
        // started it by then.
        Intent picker = shadowOf(ocr).getNextStartedActivity();
        shadowOf(ocr).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/label.jpg")));
        Intent crop = shadowOf(ocr).getNextStartedActivity(); // the photo of the label, cut to size
        Uri cut = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An 8x8 JPEG is written to the crop target, so the recognition step has a real image file
        // at that path.
        try (FileOutputStream out = new FileOutputStream(cut.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(ocr).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cut));
        StandIn.waitFor(() -> StandIn.find("识别", ocr)).performClick();
        StandIn.waitFor(() -> StandIn.find("完成", ocr)).performClick();
        // The OCR screen must finish with Constant.ORC_RESULT_CODE; that code and its result
        // Intent are then handed to the product screen.
        assertEquals(Constant.ORC_RESULT_CODE, shadowOf(ocr).getResultCode());
        shadowOf(product).receiveResult(ocrIntent, Constant.ORC_RESULT_CODE, shadowOf(ocr).getResultIntent());
        assertEquals("清泉矿泉水", ((TextView) product.findViewById(R.id.name)).getText().toString());
        assertEquals("550ml", ((TextView) product.findViewById(R.id.standard)).getText().toString());
        assertEquals("浙江", ((TextView) product.findViewById(R.id.makearea)).getText().toString());
    }

    @Test
    public void productEditedFromItsDetail() {
        Activity products = open("907");
        StandIn.waitFor(() -> StandIn.find("矿泉水550ml", products));
        ListView list = products.findViewById(R.id.productslist);
        // Opens the first product, the one just found in the list.
        list.performItemClick(null, 0, 0);
        Intent next = StandIn.waitFor(() -> shadowOf(products).getNextStartedActivity());
        Activity detail = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        StandIn.waitFor(() -> StandIn.find("编辑", detail)).performClick();
        Intent editing = StandIn.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        Activity edit = Robolectric.buildActivity(StandIn.activityClass(editing), editing).setup().get();
        TextView name = edit.findViewById(R.id.name);
        StandIn.waitFor(() -> name.getText().toString().equals("矿泉水550ml"));
        // The product's units, joined by a comma, are read back into the edit form.
        assertEquals("箱,托", ((TextView) edit.findViewById(R.id.unit1_id)).getText().toString());
        name.setText("矿泉水600ml");
        edit.findViewById(R.id.productsave).performClick();
        // This save reports 添加成功! even though it edits an existing product.
        StandIn.waitFor(() -> "添加成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Still one product, renamed in place, and its second unit row keeps rate 40.
        assertEquals(1, server.rows("products").size());
        assertEquals("矿泉水600ml", server.rows("products").get(0).get("name"));
        assertEquals("40", server.rows("productunits").get(1).get("rate"));
    }

    @Test
    public void visitPlanNeedsANameThenIsSavedAndListed() {
        Activity plan = open("908");
        plan.findViewById(R.id.shoppartrolsave).performClick();
        // Saving without a plan name must be refused with this toast.
        StandIn.waitFor(() -> "请填写计划名称！".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) plan.findViewById(R.id.shoppatrolman_ProjectName)).setText("徐汇巡访");
        plan.findViewById(R.id.shoppartrolsave).performClick();
        StandIn.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity plans = open("004");
        StandIn.waitFor(() -> StandIn.find("徐汇巡访", plans));
        // The new plan is listed as not yet done (未完成).
        assertNotNull(StandIn.find("未完成", plans));
        assertEquals(2, server.rows("visitplans").size());
    }

    @Test
    public void visitPlanOpenedForEditingFromTheQuery() {
        Activity plans = open("004");
        Activity edit = editOpened(plans);
        StandIn.waitFor(() -> StandIn.find("名称:华联超市", edit));
        // The form is filled from the plan: its unit and its begin date.
        assertEquals("2026-03-01", ((TextView) edit.findViewById(R.id.shopBeginDate)).getText().toString());
    }

    @Test
    public void visitQueryNarrowedToThePickedCompany() {
        Activity plans = open("004");
        StandIn.waitFor(() -> StandIn.find("浦东片区巡访", plans));
        plans.findViewById(R.id.more).performClick();
        plans.findViewById(R.id.client_select).performClick(); // 类型 自营店: the company picker
        Intent pick = StandIn.waitFor(() -> shadowOf(plans).getNextStartedActivity());
        Activity companies = Robolectric.buildActivity(StandIn.activityClass(pick), pick).setup().windowFocusChanged(true).get();
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("总公司", companies)));
        // Hands the picked company back to the query screen as its onActivityResult would get it.
        shadowOf(plans).receiveResult(pick, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        // The picked company's name is shown in the filter.
        assertEquals("总公司", ((TextView) plans.findViewById(R.id.client_name)).getText().toString());
        plans.findViewById(R.id.searchbtn).performClick();
        // The lambda yields plans only once the plan has gone from the screen, so the wait ends
        // when the search has dropped it.
        StandIn.waitFor(() -> StandIn.find("浦东片区巡访", plans) == null ? plans : null); // its one unit is a 往来单位
    }

    @Test
    public void visitPlanUnitPickerListsTheUnitsOfTheType() {
        Activity plan = open("908");
        // Checks the names and their order for each type.
        assertEquals(Arrays.asList("南京路门店", "徐家汇门店"), unitsListed(plan, "门店"));
        assertEquals(Arrays.asList("华联超市", "好又多便利店", "苏州永辉"), unitsListed(plan, "往来单位"));
    }

    /** The names in the rows of 选择往来单位, opened once the plan's 类型 is the given one. */
    private static List<String> unitsListed(Activity plan, String type) {
        plan.findViewById(R.id.shopclient_type_content).performClick();
        StandIn.tap(StandIn.waitFor(() -> StandIn.row(type, plan)));
        plan.findViewById(R.id.select_client).performClick();
        // Only the rows laid out as children are read, so every unit has to fit on screen; while
        // the list is empty the wait goes on.
        ListView rows = started(plan).findViewById(R.id.clientslist);
        StandIn.waitFor(() -> rows.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.basicName)).getText().toString());
        }
        return names;
    }

    /** 巡访查询's 浦东片区巡访 opened through its 编辑 button. */
    private Activity editOpened(Activity plans) {
        StandIn.waitFor(() -> StandIn.find("浦东片区巡访", plans));
        // Taps the first 编辑 view found on the screen.
        StandIn.tap(StandIn.find("编辑", plans));
        return started(plans);
    }

    @Test
    public void visitPlanEditedKeepsItsClientsNotes() {
        Activity plans = open("004");
        Activity edit = editOpened(plans);
        StandIn.waitFor(() -> StandIn.find("查看陈列", edit)); // the client's own note, not the plan's 每周一次
        edit.findViewById(R.id.shoppartrolsave).performClick();
        StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        ArrayList<View> rows = new ArrayList<>(); // the plan's row in the list's own window, under the edit form
        plans.getWindow().getDecorView().findViewsWithText(rows, "浦东片区巡访", View.FIND_VIEWS_WITH_TEXT);
        StandIn.tap(rows.get(0));
        Activity detail = started(plans);
        // The detail still shows the client's own note, so saving the edit kept it.
        StandIn.waitFor(() -> StandIn.find("计划备注:查看陈列", detail));
    }

    @Test
    public void clientAddedOutsideThePlanJoinsItsCards() {
        Activity tasks = open("003");
        View card = StandIn.waitFor(() -> StandIn.find("华联超市", tasks));
        // Climbs from the text to the view that is a direct child of the ListView, that is, the
        // whole card to long-press.
        while (!(card.getParent() instanceof ListView)) {
            card = (View) card.getParent();
        }
        ListView cards = (ListView) card.getParent();
        // The listener is called directly with position 0 and id 0.
        cards.getOnItemLongClickListener().onItemLongClick(cards, card, 0, 0); // a long press on the card
        StandIn.tap(StandIn.find("确定", tasks));
        Intent pick = StandIn.waitFor(() -> shadowOf(tasks).getNextStartedActivity());
        Activity clients = Robolectric.buildActivity(StandIn.activityClass(pick), pick).setup().windowFocusChanged(true).get();
        View client = StandIn.waitFor(() -> StandIn.find("南京路门店", clients));
        // Climbs until it reaches the view that holds the check box, the client's whole row.
        while (client.findViewById(R.id.bill_goodscheck) == null) {
            client = (View) client.getParent();
        }
        client.findViewById(R.id.bill_goodscheck).performClick();
        clients.findViewById(R.id.basic_products_bottombtnsure).performClick();
        // Hands the picker's code and Intent to the task screen as its onActivityResult would get
        // them.
        shadowOf(tasks).receiveResult(pick, shadowOf(clients).getResultCode(), shadowOf(clients).getResultIntent());
        ArrayList<View> shown = new ArrayList<>(); // drawn in the plan's own cards, not in the picker behind
        StandIn.waitFor(() -> {
            // Cleared on each try, since findViewsWithText adds to the list it is given.
            shown.clear();
            cards.findViewsWithText(shown, "南京路门店", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        // The list is not cleared this time, so a size of 2 means one card for the added client
        // and one for the client already there.
        cards.findViewsWithText(shown, "华联超市", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, shown.size());
    }

    @Test
    public void traceTimeIsTheWeekdayWindow() {
        TraceTime today = new TraceTime();
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7. For example, Sunday gives
        // (1+5)%7+1 = 7 and Monday gives (2+5)%7+1 = 1.
        today.week = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        today.start = "00:00";
        today.end = "23:59";
        FFourJson times = new FFourJson();
        times.TraceTime = new ArrayList<>(Collections.singletonList(today));
        // The current user's trace times now hold only this one window.
        SystemCache.getCurrentUser().setFourJson(times);
        assertTrue(TraceUtils.getInstance().checkTraceTime());
        // Moves the window to the next day, so 7 becomes 1 and 1 becomes 2; the same hours then no
        // longer cover today.
        today.week = today.week % 7 + 1;
        assertFalse(TraceUtils.getInstance().checkTraceTime());
    }

    @Test
    public void visitNeedsAPhotoThenIsSignedOut() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity tasks = open("003");
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("开始巡访", tasks)));
        Activity visit = started(tasks);
        // Returns visit only once the start date text is more than five characters long.
        StandIn.waitFor(() -> ((TextView) visit.findViewById(R.id.shoppatrolman_self_startdate)).getText().length() > 5 ? visit : null);
        visit.findViewById(R.id.action).performClick();
        // Finishing the visit without any photo must be refused.
        StandIn.waitFor(() -> "请最少上传一张图片!".equals(ShadowToast.getTextOfLatestToast()));
        visit.findViewById(R.id.add_products_photo).performClick();
        Intent photoIntent = shadowOf(visit).getNextStartedActivity();
        Activity photos = Robolectric.buildActivity(StandIn.activityClass(photoIntent), photoIntent).setup().windowFocusChanged(true).get();
        ((GridView) photos.findViewById(R.id.noScrollgridview)).performItemClick(null, 0, 0); // the add cell
        // The pick button is looked up in the last window opened.
        StandIn.waitFor(() -> StandIn.windows().get(StandIn.windows().size() - 1).<View>findViewById(R.id.picselector_pick)).performClick();
        Intent picker = shadowOf(photos).getNextStartedActivity();
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/shelf.jpg")));
        Intent crop = shadowOf(photos).getNextStartedActivity(); // the photo of the shelf, cut to size
        Uri cut = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(cut.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photos).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cut));
        // The back button finishes the photo screen; its result is then handed to the visit.
        photos.findViewById(R.id.back).performClick();
        shadowOf(visit).receiveResult(photoIntent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        ((TextView) visit.findViewById(R.id.shoppatrolman_comment_edit)).setText("货架已整理");
        visit.findViewById(R.id.action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns visit only once the server holds a visit image, so the upload has arrived before
        // the tables are checked.
        StandIn.waitFor(() -> server.rows("visitimages").isEmpty() ? null : visit);
        assertEquals(1, server.rows("visits").size());
        // Signing out sets the plan line's status to "1".
        assertEquals("1", server.rows("planlines").get(0).get("status"));
        Activity again = open("003"); // the signed-out visit reopened from its row
        ArrayList<View> rows = new ArrayList<>(); // in its own window: the first list still shows the row
        StandIn.waitFor(() -> {
            again.getWindow().getDecorView().findViewsWithText(rows, "查看详情", View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        StandIn.tap(rows.get(0));
        Activity done = started(again);
        TextView end = done.findViewById(R.id.shoppatrolman_self_enddate);
        // The end date must begin with the year right after its label, so the visit has an end
        // time.
        StandIn.waitFor(() -> end.getText().toString().startsWith("结束时间:20") ? end : null);
        assertEquals("货架已整理", ((TextView) done.findViewById(R.id.shoppatrolman_comment_edit)).getText().toString());
        // The reopened visit holds its one photo again, in Bimp's first selection list.
        assertEquals(1, Bimp.tempSelectBitmaplist.get(0).size());
    }

    private static Activity started(Activity from) {
        // Takes the next activity that screen started and builds it set up and focused, as open
        // does.
        Intent next = StandIn.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(StandIn.activityClass(next), next).setup().windowFocusChanged(true).get();
    }
}
