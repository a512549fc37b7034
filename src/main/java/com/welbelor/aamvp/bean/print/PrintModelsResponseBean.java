/*
 * Template list reply read by Gson: text code and message, and data as a list of file names.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;
import java.util.List;

/**
 * 打印模板接口的应答：data 为模板文件名列表
 */
public class PrintModelsResponseBean {

    @Expose
    private String code;
    @Expose
    private String message;
    /**
     * The list is null when the key is absent, not empty, so iterate over it only after a null
     * check.
     */
    @Expose
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
