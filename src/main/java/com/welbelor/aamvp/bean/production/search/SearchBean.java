/*
 * Scanned item read by Gson into public fields: an int type and the text name.
 */
package com.welbelor.aamvp.bean.production.search;

import com.google.gson.annotations.Expose;

/**
 * 扫码识别的一项：type 1 任务单号、2 工序编码、3 工序号、6 指令
 */
public class SearchBean {

    @Expose
    public int type;
    @Expose
    public String name;
}
