package com.welbelor.aamvp.bean.stocktaking;

import com.welbelor.aamvp.common.base.BaseBean;

public class StocktakingRequestBean extends BaseBean {

    public int sortTag = 0;
    public int sort = 0;
    public String searchText = "";

    public StocktakingRequestBean() {
    }

    @Override
    public String toString() {
        // Sends the numbers as quoted strings. Backslashes and single quotes in searchText are
        // escaped.
        return "{'BillIdx': [{"
                + "'search_text': '" + String.valueOf(searchText).replace("\\", "\\\\").replace("'", "\\'") + "'"
                + ",'sortTag': '" + sortTag + "'"
                + ",'sort': '" + sort + "'}]}";
    }
}
