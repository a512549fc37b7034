/*
 * Starts LoginActivity with the plain intent the welcome screen uses. It checks that each layout
 * id resolves to a view of the expected type. It then checks that the Infoconfig button starts
 * AccountConfigNew for a result, carrying EnumCenter.AccountConfig under the attributes extra and
 * request code 100.
 */
package com.welbelor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.config.AccountConfigNew;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theLoginScreenFindsItsViewsAndItsSettingsButtonOpensTheAccountSettings() {
        // 欢迎页打开登录页的 Intent
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();

        // Entries typed Object.class accept any view type, so companyView is only checked to
        // exist; a null from findViewById fails every entry.
        Object[][] views = {
                {R.id.aboutTV, TextView.class}, {R.id.rememberCB, CheckBox.class},
                {R.id.offlinebtn, ImageView.class}, {R.id.demobtn, ImageView.class},
                {R.id.loginbtn, ImageView.class}, {R.id.Infoconfig, ImageView.class},
                {R.id.acountname, EditText.class}, {R.id.usercode, EditText.class},
                {R.id.userpass, EditText.class}, {R.id.companyView, Object.class},
                {R.id.companyET, TextView.class}, {R.id.companyLineTV, TextView.class}};
        for (Object[] v : views) {
            assertTrue(login.getResources().getResourceEntryName((Integer) v[0]),
                    ((Class<?>) v[1]).isInstance(login.findViewById((Integer) v[0])));
        }

        // The settings control is an ImageView, so this click depends on the listener the screen
        // attaches to it.
        login.findViewById(R.id.Infoconfig).performClick();

        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(AccountConfigNew.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(EnumCenter.AccountConfig, next.intent.getSerializableExtra("attributes"));
        // Any change to the request code the screen uses must also be made in this assertion.
        assertEquals(100, next.requestCode);
    }
}
