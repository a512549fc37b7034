/*
 * Gson model of the reply to a print request, read only through getters. The fields carry @Expose,
 * which Gson honours only when built with excludeFieldsWithoutExposeAnnotation. They have no
 * @SerializedName, so the field names are the JSON keys.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 *  打印请求的应答：return_code 为 0 时成功，printer_state 为各打印机的状态
 */

public class YingMeiPrintResponseBean {

    @Expose
    private int return_code;//返回码

    @Expose
    private String return_msg;//返回信息

    @Expose
    private String return_data;//返回数据

    /**
     * Null when the reply has no printer_state key, since Gson leaves absent fields unset.
     */
    @Expose
    private List<PrinterStateBean> printer_state;//打印机状态

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getReturn_data() {
        return return_data;
    }

    public List<PrinterStateBean> getPrinter_state() {
        return printer_state;
    }

    public static class PrinterStateBean {
        @Expose
        private String printer_code;//打印机编号

        @Expose
        private String status_msg;//状态说明

        public String getPrinter_code() {
            return printer_code;
        }

        public String getStatus_msg() {
            return status_msg;
        }
    }
}
