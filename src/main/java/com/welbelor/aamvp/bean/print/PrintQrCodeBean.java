/*
 * Holds an address made of ip and port, plus ten String values under abbreviated names. All fields
 * are @Expose and none has @SerializedName, so Gson uses the Java field names as JSON keys. The
 * class extends BaseBean and adds only plain accessors.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class PrintQrCodeBean extends BaseBean {

    /**
     * No field has an initializer, so ip and the ten abbreviated Strings are null and port is 0
     * until they are set or parsed; with Gson's default settings those null fields are left out of
     * the output.
     */
    @Expose
    private String ip;
    @Expose
    private int port;
    @Expose
    private String cgdd;
    @Expose
    private String cgrkd;
    @Expose
    private String cgthd;
    @Expose
    private String xsdd;
    @Expose
    private String xsckd;
    @Expose
    private String xsthd;
    @Expose
    private String tjdbd;
    @Expose
    private String ksjsd;
    @Expose
    private String lsd;
    @Expose
    private String kcpdd;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * port is a primitive int, so JSON input without it leaves 0, and the bean cannot tell that
     * apart from an explicit 0.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getCgdd() {
        return cgdd;
    }

    public void setCgdd(String cgdd) {
        this.cgdd = cgdd;
    }

    public String getCgrkd() {
        return cgrkd;
    }

    public void setCgrkd(String cgrkd) {
        this.cgrkd = cgrkd;
    }

    public String getCgthd() {
        return cgthd;
    }

    public void setCgthd(String cgthd) {
        this.cgthd = cgthd;
    }

    public String getXsdd() {
        return xsdd;
    }

    public void setXsdd(String xsdd) {
        this.xsdd = xsdd;
    }

    public String getXsckd() {
        return xsckd;
    }

    public void setXsckd(String xsckd) {
        this.xsckd = xsckd;
    }

    public String getXsthd() {
        return xsthd;
    }

    public void setXsthd(String xsthd) {
        this.xsthd = xsthd;
    }

    public String getTjdbd() {
        return tjdbd;
    }

    public void setTjdbd(String tjdbd) {
        this.tjdbd = tjdbd;
    }

    public String getKsjsd() {
        return ksjsd;
    }

    public void setKsjsd(String ksjsd) {
        this.ksjsd = ksjsd;
    }

    public String getLsd() {
        return lsd;
    }

    public void setLsd(String lsd) {
        this.lsd = lsd;
    }

    public String getKcpdd() {
        return kcpdd;
    }

    public void setKcpdd(String kcpdd) {
        this.kcpdd = kcpdd;
    }
}
