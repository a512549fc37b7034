/*
 * Drives the app's screens under Robolectric for tests. start runs a CompanyServer over a test's
 * rows, drops the cached LocalDataRepository instance and records the server's address both in the
 * SqlLiteRemberIP table and in SystemCache's HTTP URL; stop cancels the app's pending requests
 * before shutting the server down. The login helpers build LoginActivity, pick the account set and
 * user from pop-up lists, tap login and open the activity it starts with a Parcel-copied intent.
 * Every wait goes through waitFor, which advances the main looper in 100 ms steps and polls. find,
 * byId and row search the activity's own windows topmost first, and tap waits out a loading layer
 * before it touches a view.
 */
package com.welbelor.teenysoftapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.login.LoginActivity;
import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.property.RemberIPProperty;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import companyserver.CompanyServer;

/**
 * Test steps shared by the areas: the company server stand-in started on a test's own rows and remembered as the
 * app's server, the login as a user does it, and the user's taps on what the screens show.
 */
public final class StandIn {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private StandIn() {
    }

    /** The stand-in with the kinds of stubs/server/data and the rows of src/test/resources/server/{area}, remembered as the server. */
    public static CompanyServer start(String area) throws Exception {
        // The addresses written below come from server.port() after start, so they follow whatever
        // port start(0) bound.
        CompanyServer server = new CompanyServer(new File("stubs/server/data"), new File("src/test/resources/server/" + area)).start(0);
        // initDB runs before SqlLiteRemberIP is used below to clear and write the remembered
        // servers.
        WelbeLorApplication.getInstance().initDB();
        // The product list's filter is kept in a singleton over the preferences of the test that first used it.
        java.lang.reflect.Field local = com.welbelor.aamvp.data.LocalDataRepository.class.getDeclaredField("mInstance");
        local.setAccessible(true);
        local.set(null, null);
        RemberIPProperty ip = new RemberIPProperty();
        ip.setServerName("stand-in");
        ip.setIp("127.0.0.1");
        ip.setPort(String.valueOf(server.port()));
        ip.setIsSelected(true);
        SqlLiteRemberIP remembered = new SqlLiteRemberIP(WelbeLorApplication.getInstance());
        remembered.deleteAll(); // an earlier test's server, as the account settings' delete-all does
        remembered.insert(ip);
        // The URL ends in /svc/, the same suffix that demoLogin appends to the port it writes into
        // the default properties.
        SystemCache.getInstance(WelbeLorApplication.getInstance()).setHttpurl("http://127.0.0.1:" + server.port() + "/svc/"); // as the settings' save does
        return server;
    }

    /**
     * Stops the stand-in at a test's end, once the app has let go the requests that its screens sent (Volley delivers
     * nothing for a cancelled request, even one whose reply was already handed to the main looper), so that no reply or
     * failure of them reaches the next test.
     */
    public static void stop(CompanyServer server) {
        // Cancelling comes first, so a request that fails when the server goes away has already
        // been cancelled and delivers no failure.
        WelbeLorApplication.getInstance().cancelAllPendingRequests();
        server.stop();
    }

    /** Logs in on the login screen as a user does: the account set picked from the list, user code and password typed. */
    public static Activity loginScreen(String accName, String userCode, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks below.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // The click opens the account-set pick list, whose rows come from the server.
        login.findViewById(R.id.acountname).performClick();
        View refresh = login.findViewById(R.id.acountname);
        View row;
        // The supplier returns refresh as a marker when the list-failure toast shows, otherwise
        // the row with accName, and null while neither exists so that waitFor keeps running the
        // looper; each marker leads to a refresh tap and another wait, until a real row comes
        // back.
        while ((row = waitFor(() -> ShadowToast.showedToast("获取账套失败") ? refresh : find(accName, login))) == refresh) {
            ShadowToast.reset(); // the list failed (the version check shares the app's one HTTP client): the user refreshes it
            tap(find("刷新", login));
        }
        // The pick is applied through the looper, so the field's text must read accName before the
        // credentials are typed.
        tap(row);
        waitFor(() -> accName.equals(((TextView) login.findViewById(R.id.acountname)).getText().toString()) ? login : null);
        ((TextView) login.findViewById(R.id.usercode)).setText(userCode);
        ((TextView) login.findViewById(R.id.userpass)).setText(password);
        // Returns without waiting for the login reply; login() waits for the activity that the
        // reply starts.
        tap(login.findViewById(R.id.loginbtn));
        return login;
    }

    /** The cloud page stand-in on the port of the app's setting, once a test class of another fork has let it go. */
    public static cloudserver.CloudServer cloudServer() throws Exception {
        // Binding is retried every 200 ms for up to 60 s while the port is still held; after that
        // the last BindException is rethrown.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                return new cloudserver.CloudServer().start(cloudserver.CloudServer.port(cloudserver.CloudServer.settings()));
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** The demo login (演示帐套, user demo) with the demo address at the server; opens the screen it starts. */
    public static Activity demoLogin(CompanyServer server) throws Exception {
        new SqlLiteRemberIP(WelbeLorApplication.getInstance()).deleteAll(); // no server saved: the demo's, at the stand-in
        // The private defaultProperties of the BaseProperties singleton get their port key set to
        // the server's port plus /svc/, for example "41234/svc/".
        java.lang.reflect.Field f = com.welbelor.common.BaseProperties.class.getDeclaredField("defaultProperties");
        f.setAccessible(true);
        ((java.util.Properties) f.get(com.welbelor.common.BaseProperties.getInstance())).setProperty("port", server.port() + "/svc/");
        // Built without an explicit intent, unlike in loginScreen.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> !loading(login)); // the start's own list has answered (a failure of it is not the demo's)
        ShadowToast.reset();
        // The demo tap sets the account field, but a list reply that arrives later can replace it,
        // which the loop below handles.
        tap(login.findViewById(R.id.demobtn));
        TextView account = login.findViewById(R.id.acountname);
        // the start's own list request and the demo's both answer: a row of the list that the later one replaced is tapped again
        waitFor(() -> {
            View row = "演示帐套".equals(account.getText().toString()) ? account : find("演示帐套", login);
            if (ShadowToast.showedToast("获取账套失败")) {
                ShadowToast.reset(); // the list failed (as in loginScreen): the user refreshes it
                tap(find("刷新", login));
            } else if (row != null && row != account) {
                tap(row);
            }
            return row == account;
        });
        // The click opens the user pick list, and the row reading demo is tapped once it shows.
        login.findViewById(R.id.usercode).performClick();
        tap(waitFor(() -> find("demo", login)));
        tap(login.findViewById(R.id.loginbtn));
        // Waits until the login activity has recorded a started activity, then opens that
        // activity.
        return open(waitFor(() -> shadowOf(login).getNextStartedActivity()));
    }

    /** Logs in and opens the screen that the login starts (the main screen). */
    public static Activity login(String accName, String userCode, String password) {
        Activity login = loginScreen(accName, userCode, password);
        return open(waitFor(() -> shadowOf(login).getNextStartedActivity()));
    }

    /** The screen that the intent starts, opened as the system opens it: with a copy of the intent (handedOver). */
    public static Activity open(Intent intent) {
        // The new activity gets the copy, so extras that do not survive parcelling fail here as
        // they would on a device.
        Intent copy = handedOver(intent);
        return Robolectric.buildActivity(activityClass(copy), copy).setup().get();
    }

    /** The intent as the system hands it to a started screen or back with a result: a copy made through a Parcel, as on a device. */
    public static Intent handedOver(Intent intent) {
        // A null passes through, for example a finished screen that set no result intent.
        if (intent == null) {
            return null;
        }
        // Writing, rewinding to position 0 and reading back produces a new Intent; the finally
        // block recycles the Parcel even if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the component's class name; a missing class is rethrown as an
            // AssertionError, so callers need no checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, as the screens and the server's replies go on, until the supplier gives a value (30 s at most: a loaded machine is slow). */
    public static <T> T waitFor(Supplier<T> until) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // idleFor advances the looper clock by 100 ms and runs the tasks due in that span,
            // including delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = until.get();
            // A Boolean result counts as done only when it is true; any other non-null value, such
            // as a found View, is returned as the result.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast is included because the app reports its failures as toasts.
                throw new AssertionError("waited 30 s in vain; the last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // The real sleep gives the server's threads time to answer between looper runs.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view whose text is the given one, in the activity or in a window over it (its popup, its dialog), or null. */
    public static View find(String text, Activity activity) {
        return inWindows(activity, root -> find(root, text));
    }

    /** The view of the id in the activity or in a window over it (topmost first), or null. */
    public static View byId(int id, Activity activity) {
        return inWindows(activity, root -> root.findViewById(id));
    }

    /** The row of a list (a pick list's) that shows the text, in the activity or in a window over it, or null: not the same word elsewhere. */
    public static View row(String text, Activity activity) {
        return inWindows(activity, root -> row(root, text));
    }

    /**
     * What the finder finds first in the activity's window and those shown over it (its popups and dialogs, and theirs),
     * topmost first; a window is the activity's by its token. Another screen's windows are left out: one that has closed
     * stays attached until it is destroyed, and may still show what the test waits for in this one.
     */
    private static View inWindows(Activity activity, Function<View, View> finder) {
        // The decor and its window token seed a growing list of owner tokens. A window whose
        // layout token is already known is added, and its own token joins the list, so a dialog
        // opened from a popup is found too. A window listed before the window that owns it is not
        // picked up.
        View decor = activity.getWindow().getDecorView();
        List<Object> tokens = new ArrayList<>(Arrays.asList(decor.getWindowToken(), activity.getWindow().getAttributes().token));
        List<View> roots = new ArrayList<>();
        roots.add(decor);
        for (View root : windows()) {
            Object token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            if (root != decor && token != null && tokens.contains(token)) {
                roots.add(root);
                tokens.add(root.getWindowToken());
            }
        }
        // The last-added window is searched first, so a match in a dialog wins over the same text
        // on the screen below.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = finder.apply(roots.get(i));
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View row(View view, String text) {
        // Hidden subtrees and leaf views are skipped, so text that sits outside any AdapterView is
        // never returned.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View v = row(child, text); // a list in the row holds it
            // A deeper list inside the child is tried first, so the innermost list's row wins;
            // only after that is the child itself returned as a row when it holds the text.
            if (v == null && view instanceof AdapterView && find(child, text) != null) {
                v = child;
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Depth-first in child order over visible views; contentEquals needs the whole text to match,
     * so "demo" does not match "demo2".
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Whether a loading layer covers the screen: the app's loading dialog (dialog_loading) over it, or its loadingRL shown. */
    public static boolean loading(Activity activity) {
        // True while any visible view with id t3vippas_title or loadingRL is found in the
        // activity's windows.
        return inWindows(activity, StandIn::loadingIn) != null;
    }

    private static View loadingIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == R.id.t3vippas_title || view.getId() == R.id.loadingRL) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = loadingIn(((ViewGroup) view).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Unwraps ContextWrapper layers, such as those around a dialog's or popup's views, until an
     * Activity is reached; the application context yields null.
     */
    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The root views of the windows shown (popups and dialogs too). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            // WindowManagerGlobal is a hidden framework class reached by reflection; its list is
            // copied, so windows that open or close during iteration do not change it.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            return new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap on the view, or on the nearest parent that takes clicks (or on the list row that holds it): a touch down and up at its middle
     * (controls that act on the touch, such as the ripple rows of the pop-up lists, need it), then the click.
     */
    public static void tap(View view) {
        Activity screen = activityOf(view.getContext());
        if (screen != null && loading(screen)) {
            waitFor(() -> !loading(screen)); // a loading layer over the screen keeps the finger off it until it goes
        }
        View target = view;
        // Climbs to the nearest clickable ancestor. A non-clickable view that sits directly in an
        // AdapterView is instead passed to the list's item click, which is what the list's
        // OnItemClickListener receives.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) { // a list's row: the list takes the tap on that row
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                // One second of looper time lets the work posted by the click run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
            target = (View) target.getParent();
        }
        // Both events are at the target's centre in its own coordinates, with the up 50 ms after
        // the down, far shorter than a long press.
        long t = SystemClock.uptimeMillis();
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(down);
        target.dispatchTouchEvent(up);
        // The events are returned to the pool once both are dispatched.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
