/*
 * Holds the serial numbers entered for one item and joins them into one string with '=-=' between
 * entries.
 */
package com.welbelor.aamvp.bean.number;

import com.welbelor.aamvp.common.base.BaseBean;

import java.util.ArrayList;

/**
 * 输入序列号-data
 */
public class SerialNumberBean extends BaseBean {

    public ArrayList<String> list;

    public SerialNumberBean() {
        list = new ArrayList<>();
    }

    public SerialNumberBean(String serialNumber) {
        list = new ArrayList<>();
        list.add(serialNumber);
    }

    /**
     * Appends '=-=' after each entry and then cuts off the last one, so ['A','B'] gives 'A=-=B'.
     * An empty list gives null, not an empty string.
     */
    public String getListString() {
        if (list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                sb.append(s);
                sb.append("=-=");
            }
            String result = sb.toString();
            if (result.endsWith("=-=")) {
                result = result.substring(0, result.length() - 3);
            }
            return result;
        }
        return null;
    }
}
