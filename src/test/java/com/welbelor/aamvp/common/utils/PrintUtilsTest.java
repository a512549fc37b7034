/*
 * Checks that PrintUtils.saveToBill turns a server bill reply, made of one header row and its
 * product rows, into the shared bill that DisplayBillProperty and the BlueTouchPrint singleton
 * hold. It also checks that a reply without a header is refused, and that checkBillSave prints at
 * once only when the bill has a bill id and otherwise shows a dialog. Both singletons outlive a
 * test, so the bill is cleared after each one.
 */
package com.welbelor.aamvp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.bill.BillInfoBean;
import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.bean.bill.BillResponseBean;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.commonbillcontent.BlueTouchPrint;
import com.welbelor.property.LoginUser;
import com.welbelor.property.StampProperty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PrintUtilsTest {

    @Before
    public void login() {
        LoginUser user = new LoginUser();
        user.setAccDB("A01");
        user.setUserID("7");
        // The user is logged in before every test with the IS_SAVE_BEFORE_PRINT permission.
        user.setPermission(PermissionUtils.IS_SAVE_BEFORE_PRINT);
        SystemCache.setCurrentUser(user);
    }

    @After
    public void clearBill() {
        // Clearing both singletons lets the next test start with no bill in place.
        DisplayBillProperty.getInstance().DismissDisplayBillProperty();
        BlueTouchPrint.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /**
     * The reply has one header, XS-0001, for a client with a receivable of 25, and one item of 10
     * at 2.5 with a total of 25 in batch B01; the rows are copied into ArrayLists because
     * Collections.singletonList is immutable.
     */
    private static BillResponseBean saleBill() {
        BillInfoBean info = new BillInfoBean();
        info.setBillnumber("XS-0001");
        info.setBillname("销售出库单");
        info.setBilltype(10);
        info.setC_name("北京一店");
        info.setYsmoney("25");
        BillProductBean item = new BillProductBean();
        item.setPname("矿泉水");
        item.setQuantity("10");
        item.setPrice("2.5");
        item.setDiscountprice("2.5");
        item.setTotalmoney("25");
        item.setBatchno("B01");
        BillResponseBean response = new BillResponseBean();
        response.totalBean = new BillResponseBean.tableTotal();
        response.totalBean.setRows(new ArrayList<>(Collections.singletonList(info)));
        response.itemBean = new BillResponseBean.tableItem();
        response.itemBean.setRows(new ArrayList<>(Collections.singletonList(item)));
        return response;
    }

    @Test
    public void aBillDetailBecomesTheBillThatPrints() {
        assertTrue(PrintUtils.saveToBill(saleBill()));

        BlueTouchPrint print = BlueTouchPrint.getInstance(RuntimeEnvironment.getApplication());
        // checkBillData returns false for this filled bill, and the stamp takes the header's bill
        // number and client name.
        assertFalse(print.checkBillData());
        StampProperty stamp = print.getStampProperty();
        assertEquals("XS-0001", stamp.getBillNumber());
        assertEquals("北京一店", stamp.getClientName());
        // The bill index quantity of 10 matches the single item's quantity, and the item's batch
        // ends up in the first detail row through getBacthno.
        assertEquals("10", DisplayBillProperty.getInstance().getBillidx().getQuantity());
        assertEquals("B01", DisplayBillProperty.getInstance().getDataset().get(0).getDetail().get(0).getBacthno());
    }

    @Test
    public void aDetailWithoutItsHeaderIsNotConverted() {
        // An empty response has no header rows, so nothing is converted and the call returns
        // false.
        assertFalse(PrintUtils.saveToBill(new BillResponseBean()));
    }

    @Test
    public void aSavedBillPrintsAtOnceAndAnUnsavedOneAsksToBeSavedFirst() {
        // A real activity hosts the dialog that checkBillSave may show.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrintUtils.saveToBill(saleBill());
        int[] printed = {0};

        // The counter is kept in an array so that the lambda can change it.
        PrintUtils.checkBillSave(activity, (position, tag) -> printed[0]++);
        // The bill has no bill id yet, so the callback does not run and a dialog is shown instead.
        assertEquals(0, printed[0]);
        assertNotNull(ShadowDialog.getLatestDialog());

        // Giving the bill id 5 makes the same call run the callback exactly once.
        DisplayBillProperty.getInstance().getBillidx().setBillID(5);
        PrintUtils.checkBillSave(activity, (position, tag) -> printed[0]++);
        assertEquals(1, printed[0]);
    }
}
