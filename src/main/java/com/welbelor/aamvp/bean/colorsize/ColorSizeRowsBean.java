/*
 * One color or size row read by Gson, with a getter and setter for each field.
 */
package com.welbelor.aamvp.bean.colorsize;

import com.google.gson.annotations.Expose;

/**
 * 颜色/尺码查询的一行，分组查询时带所属组的 id 和名称
 */
public class ColorSizeRowsBean {

    @Expose
    private int id;
    @Expose
    private String name;
    /**
     * A reply without group keys leaves this field at 0 and groupName null. groupID alone cannot
     * tell "no group" apart from a group whose id is 0.
     */
    @Expose
    private int groupID;
    @Expose
    private String groupName;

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

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
