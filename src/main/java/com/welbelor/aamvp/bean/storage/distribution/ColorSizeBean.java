/*
 * Pairs an id with a display name for one colour or size, read from JSON through a getter/setter
 * pair each; id defaults to 0 when absent.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import com.google.gson.annotations.Expose;

/**
 * 库存分布中的颜色或尺码：id 和名称
 */
public class ColorSizeBean {

    @Expose
    private int id;
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
