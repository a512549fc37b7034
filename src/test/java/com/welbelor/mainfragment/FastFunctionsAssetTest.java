/*
 * Reads the quick-bill list from the function_fast_json.txt asset the same way Main does, through
 * AssetUtils and GsonUtils into FastFunctions. It checks that every entry carries a non-empty
 * permission code. The entry titled 收款单 must exist and carry the code 130.
 */
package com.welbelor.mainfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.function.FastFunctions;
import com.welbelor.aamvp.common.utils.AssetUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.property.CenterFunChild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastFunctionsAssetTest {

    @Test
    public void quickBillListCarriesEachBillsPermission() {
        Context context = RuntimeEnvironment.getApplication();
        // 与 Main 的快速开单相同的读法
        FastFunctions fastFunctions = GsonUtils.jsonToObject(AssetUtils.getFromAssets(context, "function_fast_json.txt"), FastFunctions.class);

        CenterFunChild takeMoney = null;
        // Each entry's text is the failure message, so an entry missing its code is named in the
        // failure.
        for (CenterFunChild child : fastFunctions.getFast()) {
            // Main 只留下用户有权限的项, 没有权限码的项永远不会出现
            assertFalse(child.getText(), TextUtils.isEmpty(child.getPermission()));
            if ("收款单".equals(child.getText())) {
                takeMoney = child;
            }
        }
        // 快速开单里的收款单打开收款单新建界面, 权限码与功能中心的收款单相同
        assertNotNull(takeMoney);
        // Compared as a string, since getPermission returns text.
        assertEquals("130", takeMoney.getPermission());
    }
}
