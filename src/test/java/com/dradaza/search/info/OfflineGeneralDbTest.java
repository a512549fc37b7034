/*
 * Checks that the offline client search, which reads the local database GreenGD opens for the
 * current account, returns only leaf clients under classes the user holds rights to. The test logs
 * in user 7 on account A01, inserts two class rows with one leaf each and a rights row for user 7,
 * and expects exactly one leaf with its id and a child count of 0.
 */
package com.dradaza.search.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Vwuserright_bs;
import com.dradaza.general.dao.DaoSession;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.aamvp.data.OffLineRepository;
import com.welbelor.common.FileConstantConfig;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineGeneralDbTest {

    private static Clients client(Long id, String classid, String name) {
        Clients c = new Clients(id);
        c.setClassid(classid);
        c.setName(name);
        // A six-character classid builds a class row with a child count of 1, and a
        // twelve-character one builds a leaf with 0, so one helper makes both kinds.
        c.setChild_number(classid.length() == 6 ? 1 : 0);
        c.setDeleted(0);
        c.setProperty(0);
        c.setCsflag(0);
        c.setPricemode(0);
        return c;
    }

    @Test
    public void offlineClientSearchFindsOnlyLeavesUnderTheUsersClasses() {
        LoginUser user = new LoginUser();
        user.setAccDB("A01");
        user.setDBVer("t9ty");
        user.setUserID("7");
        SystemCache.setCurrentUser(user);
        // reFresh opens the database for the account, and the assert checks that a file named
        // after that account now exists in the offline upload folder.
        GreenGD.reFresh(RuntimeEnvironment.getApplication(), "A01");
        assertTrue(new File(FileConstantConfig.OFFLINE_UPLOAD_PATH, "offline_general_A01").exists());
        // 两个客户类, 各有一个客户; 用户 7 只有 000001 类的权限
        DaoSession session = GreenGD.getGDS();
        session.getClientsDao().insertOrReplaceInTx(Arrays.asList(
                client(2L, "000001", "华北"), client(3L, "000001000001", "北京一店"),
                client(4L, "000002", "华南"), client(5L, "000002000001", "广州一店")));
        // The 2 here matches the id of the 000001 class row built above.
        session.getVwuserright_bsDao().insert(new Vwuserright_bs(7, "Parter", 2, "0"));

        List<CommonBillHeaderProperty> list = OffLineRepository.getInstance()
                .getOffList(OffLineRepository.SearchtoFresh, Off_SearchEnum.Client, 0, 0, "");

        // The 000002 leaf and both class rows must all be left out; the single result is the
        // 000001000001 leaf with id 3.
        assertEquals(1, list.size());
        assertEquals("北京一店", list.get(0).getName());
        assertEquals(3, list.get(0).getId());
        assertEquals(0, list.get(0).getChild());
    }
}
