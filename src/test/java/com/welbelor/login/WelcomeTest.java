/*
 * Robolectric tests of the splash activity Welcome. The first grants the app's runtime
 * permissions, launches Welcome with the package's launch intent, agrees to the privacy dialog,
 * and expects the login screen to start next while the splash finishes. The second clears the
 * LocalDataRepository singleton, stores an ad board valid over a long range and starts the splash.
 * It recreates the splash half a second in and then counts the dialogs shown. Both move time
 * forward only through the main looper's shadow.
 */
package com.welbelor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.login.adboard.AdBoardProperty;
import com.welbelor.login.adboard.SqlLiteAdBoard;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void cleanInstallGoesFromSplashToLogin() {
        // Granted before launch, so the splash finds these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // The intent a launcher would send, so Welcome is started as a real launch.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Welcome welcome = Robolectric.buildActivity(Welcome.class, launcher).setup().get();
        // Moves looper time two seconds forward, so that delayed work the splash posts has run
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // 新装时先问隐私政策, 同意后才往下走
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog);
        privacy.findViewById(R.id.agree).performClick();
        // Runs what the agree tap posted, so the next activity has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // 没有记住的账号: 去登录页, 欢迎页关闭
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void splashTurnedBeforeItsRingFillsAsksOnlyOnce() throws Exception {
        Field repository = LocalDataRepository.class.getDeclaredField("mInstance"); // this test's clean install, not an earlier test's
        repository.setAccessible(true);
        // A static field is set with a null target.
        repository.set(null, null);
        AdBoardProperty ad = new AdBoardProperty(); // a board of today: the splash shows it with its 跳过 ring
        ad.setId(1);
        ad.setDefimg("ad1.png");
        ad.setStartdate("2000-01-01");
        ad.setEnddate("2999-12-31");
        ad.setTitle("新品上市");
        ad.setBody("");
        ad.setLoaddate("");
        // Stored before the splash is built, so its first look at the boards finds this one.
        SqlLiteAdBoard.getInstance(RuntimeEnvironment.getApplication()).insert(ad);
        ActivityController<Welcome> splash = Robolectric.buildActivity(Welcome.class).setup();
        // Half a second in, before the wait below lets anything the splash scheduled complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        splash.recreate(); // the phone turned: the splash is made anew and its ring starts again
        // Five seconds of looper time also let anything the destroyed first splash still had
        // posted run, so a second dialog from it would be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, ShadowDialog.getShownDialogs().size()); // the privacy policy, from the splash on screen only
    }
}
