/*
 * Opens the sale order list as the function center would: StaticCommon.JumpActivity builds the
 * intent with its attributes and EnumCenter extras from a plain host activity, and BillDisplayList
 * starts from that intent. The test checks that each layout id resolves to a view of the expected
 * type and that the title reads 销售订单. It also checks that the more button starts BillHeader for a
 * result with request code 1. That click leaves the shared DisplayBillProperty singleton set to
 * bill type 14, which later code reading the singleton will see.
 */
package com.welbelor.commonbillcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BillDisplayListTest {

    @Test
    public void theSaleOrderListFindsItsViewsAndItsAddButtonOpensANewBill() {
        // 功能中心打开销售订单: StaticCommon.JumpActivity 带上 attributes / EnumCenter
        Activity center = Robolectric.buildActivity(Activity.class).setup().get();
        StaticCommon.JumpActivity(center, EnumCenter.Salsorder);
        Intent intent = shadowOf(center).getNextStartedActivity();
        BillDisplayList list = Robolectric.buildActivity(BillDisplayList.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // Entries typed Object.class accept any view, so those ids are only checked to exist; a
        // null from findViewById fails every entry.
        Object[][] views = {
                {R.id.back, ImageButton.class}, {R.id.title, TextView.class}, {R.id.more, ImageButton.class},
                {R.id.billdisplay_search, LinearLayout.class}, {R.id.billdisplay_list, ListView.class},
                {R.id.searchbtn, Object.class}, {R.id.bill_datestartselect, Object.class},
                {R.id.bill_dateendselect, Object.class}, {R.id.bill_datestart, TextView.class},
                {R.id.bill_dateend, TextView.class}, {R.id.bill_number, EditText.class}};
        for (Object[] v : views) {
            assertTrue(list.getResources().getResourceEntryName((Integer) v[0]),
                    ((Class<?>) v[1]).isInstance(list.findViewById((Integer) v[0])));
        }
        assertEquals("销售订单", ((TextView) list.findViewById(R.id.title)).getText().toString());

        // Per the assertions below, clicking more is what starts a new bill here.
        list.findViewById(R.id.more).performClick();

        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(BillHeader.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
        // The bill type is read from the singleton after the click, so it reflects what the add
        // path prepared.
        assertEquals(14, DisplayBillProperty.getInstance().getBillidx().getBilltype());
    }
}
