/*
 * List null-or-empty checks and a helper that appends a QryBean option.
 */
package com.welbelor.aamvp.common.utils;

import android.content.res.Resources;

import com.welbelor.aamvp.bean.qry.QryBean;

import java.util.Collection;
import java.util.List;

/**
 * @Description: 列表处理
 */
public class ListUtils {

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return !isEmptyList(list);
    }

    /**
     * 加一个选项: id 随项保存, 文字取自字符串资源
     */
    public static void add2List(Resources resources, int id, int stringRes, List<QryBean> list) {
        // The string resource is resolved at once, so the option keeps the text of the current
        // locale.
        list.add(new QryBean(id, resources.getString(stringRes)));
    }
}
