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
        // Sends the numbers as quoted strings. searchText is not escaped, so a single quote in it
        // breaks the request.
        return "{'BillIdx': [{"
                + "'search_text': '" + searchText + "'"
                + ",'sortTag': '" + sortTag + "'"
                + ",'sort': '" + sort + "'}]}";
    }
}
