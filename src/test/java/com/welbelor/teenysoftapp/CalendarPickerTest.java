/*
 * Checks that one CaldroidDialogFragment can be shown, answer a picked date and be dismissed,
 * twice in a row. The listener records each date as yyyy-MM-dd and dismisses the dialog itself.
 * Each pass sets the date, shows the dialog, idles the main looper and calls the listener as a day
 * cell would. After another idle it expects the dialog's fragment tag to be gone.
 */
package com.welbelor.teenysoftapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.ui.dialog.CaldroidDialogFragment;
import com.roomorama.caldroid.CaldroidListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The calendar that the date fields open (Caldroid, as the build converts it to androidx): a picked date closes it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerTest {

    @Test
    public void pickedDateClosesTheCalendarAndItOpensAgain() {
        // A bare FragmentActivity, set up through resume, is enough to host the dialog's fragment
        // manager.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        CaldroidDialogFragment calendar = new CaldroidDialogFragment(screen.getSupportFragmentManager());
        calendar.setOnCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                picked.add(new SimpleDateFormat("yyyy-MM-dd").format(date));
                calendar.dismiss();
            }
        });
        for (String day : new String[]{"2026-12-01", "2026-12-15"}) {
            calendar.setDate(day);
            calendar.show();
            // Idling runs the pending transaction of show(), so the dialog is really added before
            // the pick.
            ShadowLooper.idleMainLooper();
            // java.sql.Date.valueOf reads the same yyyy-MM-dd text as local midnight, so the
            // listener formats it back to the same day. The listener never uses the view argument.
            calendar.getOnCaldroidListener().onSelectDate(java.sql.Date.valueOf(day), null);
            ShadowLooper.idleMainLooper();
            // This is null only once the dismiss transaction has run. The second pass then proves
            // a dismissed dialog can be shown again.
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("CALDROID_DIALOG_FRAGMENT"));
        }
        assertEquals("[2026-12-01, 2026-12-15]", picked.toString());
    }
}
