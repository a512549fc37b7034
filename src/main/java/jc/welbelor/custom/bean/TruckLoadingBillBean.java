/*
 * Carries one public int id, marked with @Expose for Gson serialisation.
 */
package jc.welbelor.custom.bean;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class TruckLoadingBillBean extends BaseBean {
    @Expose
    public int id;
}
