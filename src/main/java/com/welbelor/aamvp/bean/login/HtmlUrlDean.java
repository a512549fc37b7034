/*
 * Models a reply with code, message, a string data field and a service field of any type.
 */
package com.welbelor.aamvp.bean.login;

import com.google.gson.annotations.Expose;

public class HtmlUrlDean {

    @Expose
    public String code;
    @Expose
    public String message;
    @Expose
    public String data;
    @Expose
    public Object service;
}
