/*
 * Plays through the app's start as one test, which is skipped unless start.taps is set. It first
 * applies the optional printer and scanner pairings and preference values, then loops over a stack
 * of activity controllers: each intent builds an activity on top, and the looper is run until that
 * screen starts another or finishes. After each wait the screen's views, pop-ups, a new dialog and
 * a new toast are printed, and the next step of the tap queue is applied. Lifecycle calls follow a
 * device's order, with a result passed down as a Parcel copy, and the run ends when no step
 * matches or no screens remain.
 */
package com.welbelor.teenysoftapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The start, as the host does it: the manifest's Application, then its launcher activity, the main looper run on
 * and each activity that a screen starts followed (it gets a copy of its intent, and its caller a copy of its result, made
 * through a Parcel as on a device; the screen below is paused and stopped while it shows, and when it closes is restarted,
 * gets the result and resumes), printing what each screen shows. Runs only when the property
 * start.taps is given: what the user does, in turn, when a screen waits for input: an id taps that view, id=text
 * types the text into it, ~text taps the shown view (a row of a list) with that text, restart closes the app's screens
 * and starts its launcher again (in the same process: what the app keeps and holds in memory stays), e.g.
 * mvn -B -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Dstart.taps=agree
 * start.btprinter=name,address,file pairs a Bluetooth printer of that name and address (BluetoothPrinter) and keeps the
 * bytes the app prints to it in the file (default target/bt-printer.bin); start.btscanner=true pairs the hand scanner
 * of the FastBle stand-in's settings file (system property fastble.devices, else stubs/com/clj/fastble/scanner.properties);
 * start.prefs=file sets, before the launcher starts, the settings of a properties file whose keys are
 * preferences-file.key (location_setting.latitude=..., trace_setting.points=...). A permission a screen asks for shows as
 * the system's dialog; the tap allow grants it (and answers the screen that asked, if shown), as the user does there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void start() throws Exception {
        String taps = System.getProperty("start.taps");
        // A missing property makes the test skipped rather than failed.
        Assume.assumeTrue(taps != null);
        Deque<String> toTap = new ArrayDeque<>();
        // Steps are comma-separated with blanks dropped: "agree, ,usercode=demo" queues agree and
        // usercode=demo.
        for (String id : taps.split(",")) {
            if (!id.trim().isEmpty()) {
                toTap.add(id.trim());
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        String btprinter = System.getProperty("start.btprinter");
        if (btprinter != null) {
            String[] printer = (btprinter + ",,").split(",");
            // The file is the third comma-separated field when it is not empty, otherwise
            // target/bt-printer.bin.
            java.io.File file = new java.io.File(printer[2].isEmpty() ? "target/bt-printer.bin" : printer[2]);
            BluetoothPrinter.pair(printer[0], printer[1], file);
            System.out.println("Bluetooth printer " + printer[0] + " " + printer[1] + " paired; what it prints goes to " + file);
        }
        // Boolean.getBoolean is true only when the system property reads true.
        if (Boolean.getBoolean("start.btscanner")) {
            java.util.Properties scanner = new java.util.Properties();
            // The file is read as UTF-8 through a Reader, so non-ASCII device names load as
            // written.
            try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream(System.getProperty(
                    "fastble.devices", "stubs/com/clj/fastble/scanner.properties")), java.nio.charset.StandardCharsets.UTF_8)) {
                scanner.load(in);
            }
            BluetoothPrinter.pairDevice(scanner.getProperty("scanner.name"), scanner.getProperty("scanner.mac"));
            System.out.println("hand scanner " + scanner.getProperty("scanner.name") + " " + scanner.getProperty("scanner.mac") + " paired");
        }
        String prefs = System.getProperty("start.prefs");
        if (prefs != null) {
            java.util.Properties settings = new java.util.Properties();
            try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream(prefs), java.nio.charset.StandardCharsets.UTF_8)) {
                settings.load(in);
            }
            for (String key : settings.stringPropertyNames()) {
                // The key is split at its first dot only: location_setting.latitude sets key
                // latitude in file location_setting, and a.b.c sets key b.c in file a.
                String[] name = key.split("\\.", 2);
                // commit writes synchronously and every value is stored as a string, so the
                // settings are in place before the launcher reads them.
                app.getSharedPreferences(name[0], android.content.Context.MODE_PRIVATE).edit().putString(name[1], settings.getProperty(key)).commit();
            }
            System.out.println("settings " + settings.stringPropertyNames() + " set from " + prefs);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // printed and toasted hold what was already shown, so each dialog and toast is printed
        // once.
        Dialog printed = null;
        android.widget.Toast toasted = null;
        String[] asked = null; // the permissions of the system's dialog shown
        // the screens below the shown one, each with the intent that started it (a finished screen returns to the one below)
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        Deque<Intent> starts = new ArrayDeque<>();
        // the screen paused as another opens over it, and the one paused as it closed: stopped (and the closed one destroyed)
        // once the screen then shown has come up, as the system does when that one is idle
        ActivityController<? extends Activity> covered = null;
        ActivityController<? extends Activity> closed = null;
        while (intent != null || !screens.isEmpty()) {
            if (intent != null) {
                starts.push(intent);
                // The activity class comes from the intent's component and gets a Parcel copy of
                // the intent.
                screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        StandIn.handedOver(intent)).setup().windowFocusChanged(true)); // the shown window has the focus, as on a device
            }
            ActivityController<? extends Activity> controller = screens.peek();
            Activity activity = controller.get();
            // Cleared so the inner loop only leaves on a start recorded by this screen, a finish,
            // or a restart.
            intent = null;
            // The first pass always prints the screen; later passes print it only when it has not
            // started anything.
            for (boolean shown = false; intent == null; shown = true) {
                // At most 20 rounds of 150 ms of looper time and a 50 ms sleep, 3 s of looper time
                // in all, ending early when the screen starts an activity or finishes.
                for (int i = 0; i < 20 && (intent = shadowOf(activity).getNextStartedActivity()) == null && !activity.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // the server's replies come meanwhile
                    Thread.sleep(50);
                }
                // The covered and the closed screen are stopped only after the new screen has had
                // its rounds of looper time.
                if (covered != null) {
                    covered.stop();
                    covered = null;
                }
                if (closed != null) {
                    closed.stop().destroy();
                    closed = null;
                }
                // A screen that finished without starting another leaves the loop; it is popped
                // below.
                if (intent == null && activity.isFinishing()) {
                    break;
                }
                if (!shown || intent == null) {
                    System.out.println("\n== screen " + activity.getClass().getName());
                    print(activity.getWindow().getDecorView(), 1);
                    for (View window : StandIn.windows()) {
                        // Pop-ups are told from other windows by a root class whose simple name
                        // contains Popup.
                        if (window != activity.getWindow().getDecorView() && window.getClass().getSimpleName().contains("Popup")) {
                            System.out.println("  -- pop-up");
                            print(window, 2);
                        }
                    }
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog != printed) {
                    printed = dialog;
                    System.out.println("  -- dialog " + dialog.getClass().getName());
                    print(dialog.getWindow().getDecorView(), 2);
                }
                if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toasted) {
                    toasted = ShadowToast.getLatestToast();
                    System.out.println("  -- toast " + ShadowToast.getTextOfLatestToast());
                }
                // A permission request is recognised by its action; its names are kept for the
                // allow step, and the intent is cleared so that no activity is built for it.
                if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    System.out.println("  -- system dialog: allow " + String.join(", ", asked) + "? (tap allow)");
                    intent = null;
                }
                if (intent != null) {
                    System.out.println("  -> starts " + intent.getComponent().getClassName());
                    break;
                }
                // An empty queue gives an empty step, which finds no view and ends the run.
                String step = toTap.isEmpty() ? "" : toTap.peek();
                if (step.equals("allow") && asked != null) { // the user allows in the system's dialog
                    toTap.poll();
                    System.out.println("  (user allows " + String.join(", ", asked) + ")");
                    shadowOf(app).grantPermissions(asked);
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                    // The screen gets an answer only when its last request lists exactly the
                    // allowed names, in the same order.
                    if (request != null && Arrays.equals(request.requestedPermissions, asked)) { // the shown screen asked: its answer
                        activity.onRequestPermissionsResult(request.requestCode, asked, new int[asked.length]); // 0: PERMISSION_GRANTED
                    }
                    asked = null;
                    // The same screen is run again, so whatever the grant sets off can show.
                    continue;
                }
                if (step.equals("restart")) { // the user closes the app and starts it again
                    toTap.poll();
                    System.out.println("  (user closes the app and starts it again)");
                    screens.pop().pause().stop().destroy(); // the shown screen; those below it are stopped already
                    screens.forEach(ActivityController::destroy);
                    screens.clear();
                    starts.clear();
                    intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                    break;
                }
                // The split is at the first = only, so id=a=b types a=b into id; a ~ step is
                // looked up by text in all the activity's windows, any other step as an id name.
                String[] typed = step.split("=", 2);
                View tap = step.isEmpty() ? null : step.startsWith("~") ? StandIn.find(step.substring(1), activity)
                        : find(activity, dialog, typed[0]);
                // The unmatched step stays in the queue and the run ends while the screen waits.
                if (tap == null) {
                    System.out.println("\nThe start stops at " + activity.getClass().getName() + ": it waits for the user.");
                    return;
                }
                toTap.poll();
                if (typed.length == 2) {
                    System.out.println("  (user types " + typed[1] + " into " + typed[0] + ")");
                    // The view found by the id name is cast to TextView, so an id=text step has to
                    // name a text field.
                    tap.requestFocus(); // the user's tap into the field gives it the focus, as on a device
                    ((TextView) tap).setText(typed[1]);
                } else if (step.startsWith("~")) {
                    System.out.println("  (user picks " + step.substring(1) + ")");
                    // A pick goes through StandIn.tap for its touch events, while an id tap only
                    // calls performClick.
                    StandIn.tap(tap);
                } else {
                    System.out.println("  (user taps " + step + ")");
                    tap.performClick();
                }
            }
            // A finished screen is paused and popped with its start intent. Only when it started
            // nothing is the screen below restarted, given the result code and a parcelled copy of
            // the result intent, and resumed.
            if (activity.isFinishing()) {
                controller.pause();
                screens.pop();
                Intent start = starts.pop();
                if (intent == null && !screens.isEmpty()) { // the screen below restarts, gets the result and resumes
                    System.out.println("  <- back to " + screens.peek().get().getClass().getName());
                    screens.peek().restart();
                    shadowOf(screens.peek().get()).receiveResult(start, shadowOf(activity).getResultCode(), StandIn.handedOver(shadowOf(activity).getResultIntent()));
                    screens.peek().resume();
                }
                // Stopped and destroyed only after the screen shown next has had its rounds of
                // looper time.
                closed = controller;
                // A restart step right after the last screen closed starts the launcher again.
                if (intent == null && screens.isEmpty() && "restart".equals(toTap.peek())) { // the app closed: started again
                    toTap.poll();
                    System.out.println("  (user starts the app again)");
                    intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                }
            } else if (intent != null && !screens.isEmpty()) { // a screen opens over this one: it is paused
                controller.pause();
                covered = controller;
            }
        }
        // No later round will stop and destroy the last screen, so that is done here.
        if (closed != null) { // the last screen closed
            closed.stop().destroy();
        }
    }

    private static View find(Activity activity, Dialog dialog, String name) {
        // getIdentifier resolves the step's id name in the app's package; a showing dialog is
        // searched first, then the shown views of the activity.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : shown(activity.getWindow().getDecorView(), id);
    }

    /** The shown view of that id (a hidden fragment's view of the same id is not what the user taps). */
    private static View shown(View view, int id) {
        // Hidden subtrees are skipped, and the first visible match in depth-first order is
        // returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints the visible views that have an id or a text (else hint or description), indented by depth. */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids from 0x01000000 up are looked up by name; any other id prints without #name.
        String id = view.getId() == View.NO_ID || view.getId() < 0x01000000 ? null : name(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Empty text falls back to the hint of a TextView, or to the content description of any
        // other view.
        if (TextUtils.isEmpty(text)) {
            text = view instanceof TextView ? ((TextView) view).getHint() : view.getContentDescription();
        }
        if (id != null || !TextUtils.isEmpty(text)) {
            // Two spaces per level: depth 3 prints six spaces.
            char[] pad = new char[depth * 2];
            Arrays.fill(pad, ' ');
            System.out.println(new String(pad) + view.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (TextUtils.isEmpty(text) ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static String name(View view) {
        try {
            // An id that has no resource entry throws a RuntimeException, and the view is then
            // printed without a name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
