/*
 * Sets up a retail bill the way BillDisplayList's add button would, then checks how BillHeader
 * reacts to picking a VIP card. A current user and an initialized database are in place before the
 * header starts, and the current function is set to retail. The DisplayBillProperty singleton is
 * cleared and rebuilt with a single row. pickVip drives the header's card selector and feeds back
 * a chosen card as an activity result. With a card the bill prices by vipprice, with id 0 it
 * prices by retailprice, and in both cases the row's price, price name and discounted price
 * follow.
 */
package com.welbelor.commonbillcontent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.common.localcache.SystemCache;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a retail bill (type 12) the VIP card picked in the header switches every row between the
 * member price and the retail price, and the discounted price follows.
 */
@RunWith(RobolectricTestRunner.class)
public class BillHeaderVipTest {

    @Test
    public void vipCardSwitchesRowsBetweenMemberAndRetailPrice() {
        LoginUser user = new LoginUser();
        user.setAccDB("A01");
        user.setDBVer("t9ty");
        user.setUserID("7");
        user.setEID("7");
        SystemCache.setCurrentUser(user);
        WelbeLorApplication.getInstance().initDB();
        CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.retail);
        // as BillDisplayList's add button starts a new bill
        DisplayBillProperty bill = DisplayBillProperty.getInstance();
        bill.clear();
        // The reference is fetched again after clear so the test works on whatever instance
        // getInstance now returns.
        bill = DisplayBillProperty.getInstance();
        bill.iniBill();
        bill.getBillidx().setBilltype(12);
        ProductsProperty row = new ProductsProperty();
        row.setVipprice(8);
        row.setRetailprice(10);
        row.setDiscount(0.9);
        // The row is added before BillHeader starts, so the header can reprice it when the card
        // changes.
        bill.getDataset().add(row);
        BillHeader header = Robolectric.buildActivity(BillHeader.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();

        pickVip(header, 5, "金卡");
        assertEquals("vipprice", bill.getBillidxJustClass().getPrice());
        assertEquals("会员价", row.pricename);
        assertEquals(8, row.getPrice(), 1e-9);
        // The member price 8 with discount 0.9 gives 8 × 0.9 = 7.2.
        assertEquals(7.2, row.getDiscountprice(), 1e-9);

        pickVip(header, 0, "");
        assertEquals("retailprice", bill.getBillidxJustClass().getPrice());
        assertEquals("零售价", row.pricename);
        assertEquals(10, row.getPrice(), 1e-9);
        // Back on retail pricing: 10 × 0.9 = 9.
        assertEquals(9, row.getDiscountprice(), 1e-9);
    }

    /**
     * Clicks the card selector, takes the activity it started from the shadow, and returns a
     * CommonBillHeaderProperty with the given id and name under the Selected extra with RESULT_OK,
     * as a picker would.
     */
    private static void pickVip(BillHeader header, int id, String name) {
        header.findViewById(R.id.vipcard_select).performClick();
        ShadowActivity shadow = shadowOf(header);
        CommonBillHeaderProperty vip = new CommonBillHeaderProperty();
        vip.set_id(id);
        vip.set_name(name);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("Selected", vip));
    }
}
