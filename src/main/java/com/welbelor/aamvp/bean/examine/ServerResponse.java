/*
 * Models a server reply as code, message and a data payload kept as a raw string.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;

public class ServerResponse {

    @Expose
    public String code;
    @Expose
    public String message;
    @Expose
    public String data;
}
