/*
 * Carries a server's name, IP, port and card as strings, which are serialised to JSON for a QR
 * code and read back when scanned.
 */
package com.welbelor.config;

import com.google.gson.annotations.Expose;

/**
 * 服务器地址，以 JSON 放在二维码中供其他设备扫码添加
 */
public class Address {

    /**
     * Each field is marked for Gson's Expose filter, so all four are written when a Gson built
     * with that filter converts this object.
     */
    @Expose
    private String serverName;
    @Expose
    private String ip;
    @Expose
    private String port;
    @Expose
    private String card;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
