/*
 * Base for request beans: toString puts the subclass's Gson JSON in a one-element 'BillIdx' array
 * and uses single quotes.
 */
package com.welbelor.aamvp.bean.base;

import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class RequestBean extends BaseBean {

    @Override
    public String toString() {
        return "{'BillIdx': [" + GsonUtils.toJson(this).replace("\"", "'") + "]}";
    }
}
