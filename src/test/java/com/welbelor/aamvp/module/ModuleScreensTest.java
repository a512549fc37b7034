/*
 * Runs once per screen from the parameter table. Each case holds a label, a Caller that starts the
 * screen from a host FragmentActivity the way the real caller does, and the fragment class
 * expected in R.id.contentFragment. The test takes the intent the host recorded, checks that it
 * resolves to a declared activity, and builds that activity from the intent. It then waits
 * briefly, runs the main looper, and asserts that the expected fragment is present and has a view.
 * A single local HttpServer serves every case, and pending requests are cancelled after each one.
 */
package com.welbelor.aamvp.module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.module.allot.AllotQueryFragment;
import com.welbelor.aamvp.module.allot.filter.AllotQueryFilterActivity;
import com.welbelor.aamvp.module.allot.filter.AllotQueryFilterFragment;
import com.welbelor.aamvp.module.aroundme.AroundMeFragment;
import com.welbelor.aamvp.module.bill.BillLocalFragment;
import com.welbelor.aamvp.module.clientbill.create.ClientBillCreateActivity;
import com.welbelor.aamvp.module.clientbill.create.ClientBillCreateFragment;
import com.welbelor.aamvp.module.money.bill.BillMoneyDocActivity;
import com.welbelor.aamvp.module.money.bill.BillMoneyDocFragment;
import com.welbelor.aamvp.module.money.list.BillMoneyListFragment;
import com.welbelor.aamvp.module.money.product.BillMoneyProductActivity;
import com.welbelor.aamvp.module.money.product.BillMoneyProductFragment;
import com.welbelor.aamvp.module.number.SerialNumberActivity;
import com.welbelor.aamvp.module.number.SerialNumberFragment;
import com.welbelor.aamvp.module.number.track.filter.TrackNumberFilterActivity;
import com.welbelor.aamvp.module.number.track.filter.TrackNumberFilterFragment;
import com.welbelor.aamvp.module.ocr.OCRActivity;
import com.welbelor.aamvp.module.ocr.OCRFragment;
import com.welbelor.aamvp.module.overduedetail.OverdueDetailActivity;
import com.welbelor.aamvp.module.overduedetail.OverdueDetailFragment;
import com.welbelor.aamvp.module.payment.PaymentActivity;
import com.welbelor.aamvp.module.payment.PaymentFragment;
import com.welbelor.aamvp.module.plan.bill.TakeBillFragment;
import com.welbelor.aamvp.module.plan.money.TakeMoneyDetailActivity;
import com.welbelor.aamvp.module.plan.money.TakeMoneyDetailFragment;
import com.welbelor.aamvp.module.plan.money.TakeMoneyFragment;
import com.welbelor.aamvp.module.pricing.create.PricingCreateActivity;
import com.welbelor.aamvp.module.pricing.create.PricingCreateFragment;
import com.welbelor.aamvp.module.pricing.product.PricingProductActivity;
import com.welbelor.aamvp.module.pricing.product.PricingProductFragment;
import com.welbelor.aamvp.module.production.material.MaterialFragment;
import com.welbelor.aamvp.module.recheck.RecheckBillFragment;
import com.welbelor.aamvp.module.recheck.find.FindProductActivity;
import com.welbelor.aamvp.module.recheck.find.FindProductFragment;
import com.welbelor.aamvp.module.recheck.query.QueryActivity;
import com.welbelor.aamvp.module.recheck.query.filter.QueryFilterActivity;
import com.welbelor.aamvp.module.recheck.query.filter.QueryFilterFragment;
import com.welbelor.aamvp.module.recheck.result.ResultActivity;
import com.welbelor.aamvp.module.recheck.result.ResultFragment;
import com.welbelor.aamvp.module.search.bill.BillSearchFragment;
import com.welbelor.aamvp.module.search.order.BillOrderFragment;
import com.welbelor.aamvp.module.search.order.filter.BillOrderFilterActivity;
import com.welbelor.aamvp.module.search.order.filter.BillOrderFilterFragment;
import com.welbelor.aamvp.module.sign.SignFragment;
import com.welbelor.aamvp.module.stocktaking.first.StocktakingFirstActivity;
import com.welbelor.aamvp.module.stocktaking.first.StocktakingFirstFragment;
import com.welbelor.aamvp.module.stocktaking.products.StocktakingProductsActivity;
import com.welbelor.aamvp.module.stocktaking.products.StocktakingProductsFragment;
import com.welbelor.aamvp.module.store.retail.StoreRetailFragment;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;

/**
 * Each module screen opens from the intent its caller builds (a menu entry through
 * StaticCommon.JumpActivity, the screen's own open(...), or the caller's Intent and extras) and
 * shows its module's fragment; the remembered server is a local one that answers with errors (on
 * which the payment screen, lacking settlement accounts, closes again after showing).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ModuleScreensTest {

    /**
     * Caller is the step that starts the screen under test; the entries in the parameter table are
     * lambdas of this type.
     */
    interface Caller {
        void open(FragmentActivity host);
    }

    private static Object[] menu(EnumCenter entry, Class<?> fragment) {
        // For menu entries, the case label is the enum name, and the screen is opened through
        // StaticCommon.JumpActivity with that entry.
        return new Object[]{entry.name(), (Caller) host -> StaticCommon.JumpActivity(host, entry), fragment};
    }

    /**
     * call covers screens opened through their own open(...) or through a plain Intent, with an
     * explicit label.
     */
    private static Object[] call(String name, Caller caller, Class<?> fragment) {
        return new Object[]{name, caller, fragment};
    }

    /**
     * The name pattern {0} uses the first element, the label, as the display name of each case.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // recheckIn and recheckOut both expect RecheckBillFragment. The result codes passed to
        // startActivityForResult only have to be present, because the test reads the started
        // intent and never a result.
        return Arrays.asList(
                menu(EnumCenter.allotQuery, AllotQueryFragment.class),
                menu(EnumCenter.Production_ManyTakeMaterial, MaterialFragment.class),
                menu(EnumCenter.takeBill, TakeBillFragment.class),
                menu(EnumCenter.RetailStoreSearch, StoreRetailFragment.class),
                menu(EnumCenter.takeMoney, TakeMoneyFragment.class),
                menu(EnumCenter.signList, SignFragment.class),
                menu(EnumCenter.billLocal, BillLocalFragment.class),
                menu(EnumCenter.billMoneyPay, BillMoneyListFragment.class),
                menu(EnumCenter.AroundMe, AroundMeFragment.class),
                menu(EnumCenter.recheckIn, RecheckBillFragment.class),
                menu(EnumCenter.recheckOut, RecheckBillFragment.class),
                menu(EnumCenter.billList, BillSearchFragment.class),
                menu(EnumCenter.billOrderList, BillOrderFragment.class),
                call("AllotQueryFilter", h -> AllotQueryFilterActivity.open(h, new AllotQueryRequestBean()),
                        AllotQueryFilterFragment.class),
                call("OverdueDetail", h -> h.startActivity(new Intent(h, OverdueDetailActivity.class)
                        .putExtra("OVERDUE_DETAIL", new OverdueItemBean())), OverdueDetailFragment.class),
                call("TakeMoneyDetail", h -> TakeMoneyDetailActivity.open(h, "1", "2", "2024-05"),
                        TakeMoneyDetailFragment.class),
                call("SerialNumber", h -> SerialNumberActivity.open(h, new ProductsEditorProperty()),
                        SerialNumberFragment.class),
                call("BillMoneyDoc", h -> BillMoneyDocActivity.open(h, 1, 15), BillMoneyDocFragment.class),
                call("BillMoneyProduct", h -> BillMoneyProductActivity.open(h, 1, 15, null),
                        BillMoneyProductFragment.class),
                call("ClientBillCreate", h -> ClientBillCreateActivity.open(h, 64), ClientBillCreateFragment.class),
                call("TrackNumberFilter", h -> {
                    // TrackNumberFilterActivity.open takes a fragment, so an empty BaseFragment is
                    // added without a container; commitNow attaches it synchronously, so it is
                    // attached before open starts the screen through it.
                    BaseFragment f = new BaseFragment();
                    h.getSupportFragmentManager().beginTransaction().add(f, "caller").commitNow();
                    TrackNumberFilterActivity.open(f, new TrackNumberRequest());
                }, TrackNumberFilterFragment.class),
                call("OCR", h -> h.startActivityForResult(new Intent(h, OCRActivity.class), 34), OCRFragment.class),
                call("FindProduct", h -> h.startActivityForResult(new Intent(h, FindProductActivity.class)
                        .putExtra("SCAN_CODE", "6901234"), 555), FindProductFragment.class),
                call("QueryFilter", h -> h.startActivityForResult(new Intent(h, QueryFilterActivity.class)
                                .putExtra("Recheck_Query_Request_Bean", new RecheckQueryRequestBean()),
                        QueryActivity.REQUEST_CODE_QUERY_FILTER), QueryFilterFragment.class),
                call("Result", h -> h.startActivityForResult(new Intent(h, ResultActivity.class), 559),
                        ResultFragment.class),
                call("StocktakingFirst", h -> h.startActivityForResult(new Intent(h, StocktakingFirstActivity.class)
                        .putExtra("STOCKTAKING_PLAN_TAG", new StocktakingBean()), 30), StocktakingFirstFragment.class),
                call("StocktakingProducts", h -> h.startActivityForResult(new Intent(h, StocktakingProductsActivity.class)
                                .putExtra("STOCKTAKING_PRODUCTS_TAG", new StocktakingProductsRequestBean()), 31),
                        StocktakingProductsFragment.class),
                call("Payment", h -> h.startActivity(new Intent(h, PaymentActivity.class)), PaymentFragment.class),
                call("PricingCreate", h -> PricingCreateActivity.open(h, 24), PricingCreateFragment.class),
                call("PricingProduct", h -> PricingProductActivity.open(h, 1, 24, null), PricingProductFragment.class),
                call("BillOrderFilter", h -> BillOrderFilterActivity.open(h, new BillOrderRequest(), 1),
                        BillOrderFilterFragment.class));
    }

    private final Caller caller;
    private final Class<?> fragment;

    /**
     * Each constructor call receives the three elements of one table entry; the label only names
     * the case and is not stored.
     */
    public ModuleScreensTest(String name, Caller caller, Class<?> fragment) {
        this.caller = caller;
        this.fragment = fragment;
    }

    /**
     * The server is static, so it starts once and is shared by every case in the class.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Status 500 with a length of -1 sends no body, and closing the exchange ends the
            // reply.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void letGoRequests() {
        WelbeLorApplication.getInstance().cancelAllPendingRequests(); // no reply of this test's screens reaches the next test
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensWithItsFragment() throws Exception {
        RemberIPProperty ip = new RemberIPProperty();
        ip.setServerName("local");
        ip.setIp("127.0.0.1");
        // The port is read back from the running server because the server was bound to port 0.
        ip.setPort(String.valueOf(server.getAddress().getPort()));
        ip.setIsSelected(true);
        new SqlLiteRemberIP(WelbeLorApplication.getInstance()).insert(ip);
        // initDB runs after the remembered server has been stored.
        WelbeLorApplication.getInstance().initDB();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        caller.open(host);
        // getNextStartedActivity returns the intent the caller started from the host, and
        // resolveActivity gives null for an activity missing from the manifest.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("registered", host.getPackageManager().resolveActivity(intent, 0));
        // The screen's class comes from the intent's component, so every caller has to start an
        // explicit intent.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Building the activity from the caller's intent gives the screen the caller's extras, and
        // setup runs it through create, start and resume.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        // The pause gives background requests to the local server time to return, and idling the
        // main looper then runs the work they posted, including any pending fragment commits.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        // isInstance is false for a null fragment, and the assert message prints the found
        // fragment, or null, so a failure shows what was actually there.
        assertTrue(String.valueOf(shown), fragment.isInstance(shown) && shown.getView() != null);
    }
}
