/*
 * Reply with only code and message, read by Gson as text; any other keys in the JSON are ignored.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;

/**
 * 打印模板接口的应答，只取 code 和 message 判断是否出错
 */
public class PrintModelsResponse1Bean {

    @Expose
    private String code;
    @Expose
    private String message;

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
}
