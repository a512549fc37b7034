package com.dradaza.search.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Vwuserright_bs;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.DaoMaster;
import com.dradaza.general.dao.DaoSession;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.common.FileConstantConfig;

import de.greenrobot.dao.query.WhereCondition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineGeneralDbTest {

    private DaoMaster.DevOpenHelper helper;
    private DaoSession session;

    @Before
    public void openDatabase() {
        helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "offline_general_A01", null);
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
        // 两个客户类, 000001 下一个客户, 000002 下一个客户; 用户 7 只有 000001 类的权限
        session.getClientsDao().insertOrReplaceInTx(Arrays.asList(
                client(2L, "000001", "华北"), client(3L, "000001000001", "北京一店"),
                client(4L, "000002", "华南"), client(5L, "000002000001", "广州一店")));
        session.getVwuserright_bsDao().insert(new Vwuserright_bs(7, "Parter", 2, "0"));
    }

    @After
    public void closeDatabase() {
        helper.close();
    }

    private static Clients client(Long id, String classid, String name) {
        Clients c = new Clients(id);
        c.setClassid(classid);
        c.setName(name);
        c.setChild_number(classid.length() == 6 ? 1 : 0);
        c.setDeleted(0);
        return c;
    }

    private List<Clients> searchLeafClients(int userid) {
        String userright = UserRightT9TY.getInstance(userid).getSqlRight(Off_SearchEnum.Client);
        return session.getClientsDao().queryBuilder().orderAsc(ClientsDao.Properties.Id)
                .where(new WhereCondition.StringCondition(userright + ClientsDao.Properties.Child_number.columnName
                        + "=0 and " + ClientsDao.Properties.Deleted.columnName + "=0")).list();
    }

    @Test
    public void searchReturnsOnlyClientsUnderTheUsersClasses() {
        assertTrue(new File(FileConstantConfig.OFFLINE_UPLOAD_PATH, "offline_general_A01").exists());
        List<Clients> list = searchLeafClients(7);
        assertEquals(1, list.size());
        assertEquals("北京一店", list.get(0).getName());
        assertEquals(Long.valueOf(3), list.get(0).getId());
    }

    @Test
    public void userWithoutRightsFindsNoClients() {
        assertEquals(0, searchLeafClients(8).size());
    }
}
