/*
 * Plain data holder for one welcome-page advertisement: image, display window, title, body, source
 * flag and load date. Dates are kept as strings with no parsing or checks, and the getters and
 * setters store and return values exactly as given.
 */
package com.welbelor.login.adboard;

/**
 * 欢迎页广告：tsserver 为 1 时来自公司服务器
 */
public class AdBoardProperty {

    /**
     * Unset fields are 0 for the integers and null for the strings.
     */
    private int id;
    private String defimg;
    private String startdate;
    private String enddate;
    private String title;
    private String body;
    /**
     * Compared with 1 to tell whether the ad came from the company server.
     */
    private int tsserver;
    private String loaddate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDefimg() {
        return defimg;
    }

    public void setDefimg(String defimg) {
        this.defimg = defimg;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getTsserver() {
        return tsserver;
    }

    public void setTsserver(int tsserver) {
        this.tsserver = tsserver;
    }

    public String getLoaddate() {
        return loaddate;
    }

    public void setLoaddate(String loaddate) {
        this.loaddate = loaddate;
    }
}
