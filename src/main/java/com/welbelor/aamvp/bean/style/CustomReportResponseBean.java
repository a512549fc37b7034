/*
 * Keeps report rows as raw JsonObject, so the columns need no fixed class.
 */
package com.welbelor.aamvp.bean.style;

import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.DataSetBean;

public class CustomReportResponseBean extends DataSetBean<JsonObject> {

}
