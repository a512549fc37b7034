/*
 * Runs two screens against an HttpServer from the JDK on a free local port, without a StandIn
 * login: before each test a LoginUser is put into SystemCache by hand and the app's http url is
 * pointed at the server. The server answers any request whose body names GetAllClientsLocation
 * with the LOCATIONS table and everything else with a 500, so the map screen's client list is the
 * only data the tests receive. The server lives for the whole class, and the app's pending
 * requests are cancelled after each test.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.sun.net.httpserver.HttpServer;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.module.clientsdistribution.ClientsDistributionActivity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;
import com.welbelor.yytreport.UnSaleProducts;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

/**
 * Screens on the sliding menu and the map, against a local server that answers the clients'
 * location query with a table of two stores and a point abroad, and every other request with an
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndMapScreensTest {

    /**
     * JSON with single quotes; each row's F0 to F3 follow the Fields captions, and the row at
     * 48.8, 2.3 is the one the map test expects left out, which leaves two of the three.
     */
    private static final String LOCATIONS = "{'RetCode':0,'RetMessage':'','DataSet':[{'TableName':'c','Page':'0',"
            + "'Fields':[{'Caption':'clientName'},{'Caption':'csflag'},{'Caption':'lat'},{'Caption':'lon'}],"
            + "'Rows':[{'F0':'北京一店','F1':'0','F2':'39.9','F3':'116.4'},{'F0':'海外','F1':'0','F2':'48.8','F3':'2.3'},"
            + "{'F0':'上海一店','F1':'0','F2':'31.2','F3':'121.5'}]}]}";

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which login reads back through getAddress to
        // build the url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // The whole body is read first, since the query is told by a name inside the body
            // rather than by the path.
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            if (body.toString("UTF-8").contains("GetAllClientsLocation")) {
                byte[] reply = LOCATIONS.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // The length is sent with the headers, so exactly reply's bytes must follow; a 500
                // with -1 sends no body at all.
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            } else {
                exchange.sendResponseHeaders(500, -1);
            }
            // close ends the exchange once the reply is written, for both branches.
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

    @Before
    public void login() {
        // The current user is set directly, so these screens run without the login screen or
        // CompanyServer.
        LoginUser user = new LoginUser();
        user.setAccDB("A01");
        user.setDBVer("t9ty");
        user.setUserID("7");
        SystemCache.setCurrentUser(user);
        // The url carries the port the server received, which is known only after startServer has
        // run.
        SystemCache.getInstance(RuntimeEnvironment.getApplication())
                .setHttpurl("http://127.0.0.1:" + server.getAddress().getPort() + "/svc/");
    }

    @Test
    public void reportSearchMenuOpensFromTheHeaderAndClosesOnSearch() {
        UnSaleProducts screen = Robolectric.buildActivity(UnSaleProducts.class).setup().get();
        SlidingMenu menu = screen.GetSlidingMenu();
        View search = screen.findViewById(R.id.more);

        // Opening the menu from the header hides the search button, and searching from the menu
        // closes it and shows the button again.
        search.performClick();
        assertTrue(menu.isMenuShowing());
        assertEquals(View.GONE, search.getVisibility());

        screen.findViewById(R.id.pssearchbutton).performClick();
        assertFalse(menu.isMenuShowing());
        assertEquals(View.VISIBLE, search.getVisibility());
    }

    @Test
    public void storeMapMarksEachStoreOfTheAnswerInChina() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        Activity screen = Robolectric.buildActivity(ClientsDistributionActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.contentLV);
        // The list fills only after the server's reply, so it is waited for before it is counted.
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);

        // Three rows came back and two are listed, so the item at index 1 is the third row of the
        // reply.
        assertEquals(2, list.getAdapter().getCount());
        ClientBean second = (ClientBean) list.getAdapter().getItem(1);
        assertEquals("上海一店", second.clientName);
        assertEquals(31.2, second.mMarker.getPosition().latitude, 1e-9);
        assertEquals(121.5, second.mMarker.getPosition().longitude, 1e-9);
        // The marker's index extra is 1, its place in the list rather than its place in the reply.
        assertEquals(1, second.mMarker.getExtraInfo().getInt("index"));
    }
}
