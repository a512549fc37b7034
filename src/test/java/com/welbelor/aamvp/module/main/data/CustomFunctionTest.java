/*
 * Checks that saved custom functions are kept per logged-in user. With user 7 logged in, two
 * successive updateCustomFunctions calls leave only the JSON returned by the second call in
 * UserFunctionUtils. After switching to user 8, nothing is read. SystemCache must hold a current
 * user, set through login, before functions are saved or read.
 */
package com.welbelor.aamvp.module.main.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.data.cache.UserFunctionUtils;
import com.welbelor.property.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomFunctionTest {

    /**
     * Replaces the current user in SystemCache; only the user ID differs between calls, so any
     * difference the test sees comes from that ID.
     */
    private static void login(String userID) {
        LoginUser user = new LoginUser();
        user.setAccDB("A01");
        user.setAccDBName("测试账套");
        user.setDBVer("t9ty");
        user.setUserID(userID);
        SystemCache.setCurrentUser(user);
    }

    private static ArrayList<Function> functions(String name) {
        Function function = new Function();
        function.setName(name);
        ArrayList<Function> list = new ArrayList<>();
        list.add(function);
        return list;
    }

    @Test
    public void eachUserKeepsOnlyTheLastSavedFunctions() {
        // The cache singleton is created with the test application and given a local server
        // address before any user is logged in.
        SystemCache.getInstance(RuntimeEnvironment.getApplication()).setHttpurl("http://localhost:8080/svc/");
        login("7");
        FunctionUtils.updateCustomFunctions(functions("销售出库单"));
        String json = FunctionUtils.updateCustomFunctions(functions("库存查询"));

        assertEquals(json, UserFunctionUtils.getInstance().get());
        login("8");
        // A null result shows the saved list is tied to the user rather than shared between users.
        assertNull(UserFunctionUtils.getInstance().get());
    }
}
