/*
 * A Gson-mapped pair of strings, url and link. Both are marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes them.
 */
package com.welbelor.aamvp.bean.banner;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 轮播图：图片地址和点击打开的链接
 */
public class Banner extends BaseBean {

    @Expose
    private String url;
    @Expose
    private String link;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
