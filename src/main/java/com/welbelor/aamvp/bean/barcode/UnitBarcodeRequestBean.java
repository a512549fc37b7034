/*
 * Holds UnitBarcodeBean entries and renders them as a 'BillIdx' payload.
 */
package com.welbelor.aamvp.bean.barcode;

import com.welbelor.aamvp.common.utils.GsonUtils;

import java.util.ArrayList;

public class UnitBarcodeRequestBean {
    public ArrayList<UnitBarcodeBean> beans = new ArrayList<>();

    @Override
    public String toString() {
        // The Gson list text has its double quotes turned into single quotes and its newlines
        // dropped, giving {'BillIdx': [{'p_id':1,...}]}.
        return "{'BillIdx': " + GsonUtils.objectToJson(beans).replace("\"", "'").replace("\n", "") + "}";

    }
}
