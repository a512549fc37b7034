/*
 * Wraps the list of submit records in the single-quoted text body the server expects under the key
 * BillIdx.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.welbelor.aamvp.common.utils.GsonUtils;

import java.util.ArrayList;

public class SubmitProductRequestBean {

    public ArrayList<SubmitProductAndBatchBean> beans= new ArrayList<>();

    @Override
    public String toString() {
        // Gson output is turned into single-quoted, single-line text, e.g. {'BillIdx':
        // [{'p_id':5,...}]}.
        return "{" +
                "'BillIdx': " + GsonUtils.objectToJson(beans)
                .replace("\"",  "'")
                .replace("\n",  "")
                + "}";
    }
}
