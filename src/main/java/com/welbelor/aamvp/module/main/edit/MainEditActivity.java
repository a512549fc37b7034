/*
 * Hosts the edit screen: on first creation it reads the list height from the launching intent and
 * passes it to a new MainEditFragment placed in the container.
 */
package com.welbelor.aamvp.module.main.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welbelor.teenysoftapp.R;

public class MainEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        // This runs only on first creation, because after a configuration change the fragment
        // manager restores the earlier fragment itself.
        if (savedInstanceState == null) {

            Intent intent = getIntent();
            int heightList = 0;
            if (null != intent) {
                // The height defaults to 0 when the extra is absent, which leaves the custom grid
                // with no minimum height.
                heightList = intent.getIntExtra("FUNCTIONS_CUSTOM_HEIGHT", 0);
            }

            MainEditFragment fragment = MainEditFragment.newInstance();
            fragment.setHeightList(heightList);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        }
    }

}
