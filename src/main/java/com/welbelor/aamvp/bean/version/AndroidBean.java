/*
 * Holds a version record from JSON as three strings with no parsing or comparison of versions;
 * unlike the summary beans it does not extend BaseBean.
 */
package com.welbelor.aamvp.bean.version;

import com.google.gson.annotations.Expose;

/**
 * 服务器上的安卓版本信息：版本号、服务端版本和下载地址
 */
public class AndroidBean {

    @Expose
    private String ver;
    @Expose
    private String server;
    @Expose
    private String link;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
