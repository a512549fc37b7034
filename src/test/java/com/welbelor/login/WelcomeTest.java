/*
 * Runs a first launch from start to login. The permissions listed are granted up front so
 * permission checks pass without a prompt. Welcome is built from the package's launcher intent,
 * and the main looper is advanced two seconds so delayed splash work runs. The privacy dialog must
 * appear first. Only after its agree button is clicked does the screen, with no remembered
 * account, start LoginActivity and finish itself.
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

import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void cleanInstallGoesFromSplashToLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // The package's launcher intent gives Welcome the same intent the home screen would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Welcome welcome = Robolectric.buildActivity(Welcome.class, launcher).setup().get();
        // idleFor advances the clock and runs main-looper tasks due within two seconds; a plain
        // idle would leave delayed tasks pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // 新装时先问隐私政策, 同意后才往下走
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog);
        privacy.findViewById(R.id.agree).performClick();
        // Idle again so work posted by the agree click runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        // 没有记住的账号: 去登录页, 欢迎页关闭
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
