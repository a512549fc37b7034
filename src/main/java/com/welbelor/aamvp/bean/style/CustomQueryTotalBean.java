/*
 * Holds a single query total, kept as the string the response supplies.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.annotations.Expose;

public class CustomQueryTotalBean {

    @Expose
    public String total;
}
