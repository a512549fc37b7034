/*
 * Holds overdue-analysis sort and search settings, and toString renders them as the request body.
 */
package com.welbelor.aamvp.bean.overdue;

import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 逾期分析request body
 */
public class OverdueRequestBean extends BaseBean {
    public int sortTag = -1;
    public int sort = -1;
    public String searchText = "";

    @Override
    public String toString() {
        // Backslashes are escaped before quotes, so the backslash added to a quote is not doubled:
        // O'x becomes O\'x. A null searchText becomes the text null.
        return "{'BillIdx': [{'sortTag': " + sortTag +
                ",'sort': " + sort +
                ",'chvparams': 'searchtext=" + String.valueOf(searchText).replace("\\", "\\\\").replace("'", "\\'") + "'}]}";
    }
}
