/*
 * Opens the storage status screen the way the function center does: StaticCommon.JumpActivity
 * builds the intent from a plain host activity, and the screen is started from that intent. The
 * main looper is idled after setup so work posted during creation has run before any view is
 * looked up. The test checks that each layout id resolves to a view of the expected class. It then
 * checks that a first click on the name column header switches that column's arrow to the
 * descending drawable.
 */
package com.welbelor.aamvp.module.storagestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.view.LoadMoreListView;
import com.welbelor.aamvp.common.view.MultiSwipeRefreshLayout;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StorageStatusActivityTest {

    @Test
    public void theStorageStatusFindsItsViewsAndAColumnClickSortsByIt() {
        // 功能中心打开库存状况
        Activity center = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric the start is only recorded on the host's shadow, so the intent is
        // taken back from there and handed to buildActivity.
        StaticCommon.JumpActivity(center, EnumCenter.StorageStatus);
        Intent intent = shadowOf(center).getNextStartedActivity();
        StorageStatusActivity screen = Robolectric.buildActivity(StorageStatusActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // Each pair is a view id and its expected class; a missing view also fails isInstance,
        // because findViewById then returns null.
        Object[][] views = {
                {R.id.emptyTV, TextView.class}, {R.id.swiperefresh, MultiSwipeRefreshLayout.class},
                {R.id.dataLV, LoadMoreListView.class}, {R.id.moneyLL, LinearLayout.class},
                {R.id.moneyIV, ImageView.class}, {R.id.quantityLL, LinearLayout.class},
                {R.id.quantityIV, ImageView.class}, {R.id.numberLL, LinearLayout.class},
                {R.id.numberIV, ImageView.class}, {R.id.nameLL, LinearLayout.class},
                {R.id.nameIV, ImageView.class}, {R.id.takeNumberTV, TextView.class},
                {R.id.storageMoneyTV, TextView.class}, {R.id.storageQuantityTV, TextView.class}};
        for (Object[] v : views) {
            // The resource entry name serves as the failure message, so a failing pair names the
            // view that broke.
            assertTrue(screen.getResources().getResourceEntryName((Integer) v[0]),
                    ((Class<?>) v[1]).isInstance(screen.findViewById((Integer) v[0])));
        }

        // 第一次点名称列: 按名称降序, 名称列显示向下箭头
        screen.findViewById(R.id.nameLL).performClick();
        ImageView nameIV = screen.findViewById(R.id.nameIV);
        // getCreatedFromResId identifies the drawable by the resource it was inflated from, so the
        // check holds whatever the arrow image looks like.
        assertEquals(R.drawable.order_down, shadowOf(nameIV.getDrawable()).getCreatedFromResId());
    }
}
