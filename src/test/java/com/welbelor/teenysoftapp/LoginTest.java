/*
 * Drives the login screen through StandIn against a CompanyServer that is started under the name
 * "login" before each test and stopped after it, and checks where each login ends. A right
 * password must reach Main, with the cached user's name and database version filled from the
 * server's answer. A wrong password must leave the user on the login screen with the server's
 * message shown as a toast. A remembered login must send a restarted app straight to Main once its
 * privacy prompt is agreed.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.common.localcache.SystemCache;
import com.welbelor.login.LoginActivity;
import com.welbelor.login.Welcome;
import com.welbelor.mainfragment.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/** The login against the company server stand-in, as a user does it on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started before every test and stopped in stopServer, so each test holds
        // its own instance in this field.
        server = StandIn.start("login");
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    @Test
    public void rightPasswordReachesMainWithTheUsersName() {
        Activity main = StandIn.login("演示帐套", "admin", "123");
        assertTrue(main instanceof Main);
        assertEquals("张明", SystemCache.getCurrentUser().getUserName());
        assertEquals("t3", SystemCache.getCurrentUser().getDBVer());
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() {
        Activity login = StandIn.loginScreen("演示帐套", "admin", "wrong");
        // The toast appears only after the server answers, so the wait polls until one exists
        // before its text is compared.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A null next activity means nothing was started, so the user is still on the login
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedLoginStartsAgainOnMain() {
        // The tick must come before the login below, since only a login made with the box ticked
        // is expected to bring the restarted app straight to Main.
        StandIn.tap(Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.rememberCB)); // 记住密码 ticked
        assertTrue(StandIn.login("演示帐套", "admin", "123") instanceof Main);
        Activity welcome = Robolectric.buildActivity(Welcome.class).setup().get(); // the app started again
        StandIn.tap(StandIn.waitFor(() -> StandIn.find("同意", welcome))); // the privacy policy, not yet agreed in this test
        Intent next = StandIn.waitFor(() -> shadowOf(welcome).getNextStartedActivity());
        // The target class is read from the intent itself, so the instanceof check below fails if
        // Welcome sends the user anywhere but Main.
        Activity main = Robolectric.buildActivity(StandIn.activityClass(next), next).setup().get();
        assertTrue(main instanceof Main);
        main.findViewById(R.id.userlayout).performClick(); // 个人中心 names the account set as after the login screen
        assertNotNull(StandIn.waitFor(() -> { // on this screen, not on the login screens behind it
            android.view.View name = StandIn.find("演示帐套", main);
            // A match on the login screens still alive behind Main would also satisfy find, so the
            // name counts only when its root view is Main's own decor view.
            return name != null && name.getRootView() == main.getWindow().getDecorView() ? name : null;
        }));
    }
}
