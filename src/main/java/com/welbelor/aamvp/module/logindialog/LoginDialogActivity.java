/*
 * Hosts the re-login dialog in a title-less activity. The dialog is shown only on first creation,
 * because after recreation the fragment manager restores it under the same tag.
 */
package com.welbelor.aamvp.module.logindialog;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public class LoginDialogActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (null == savedInstanceState) {
            LoginInfoDialog dialog = new LoginInfoDialog();
            dialog.show(getSupportFragmentManager(), "LoginDialogActivity");
        }
    }

}
