/*
 * Maps a response envelope: an int return code, the time and message as text, and a list of raw
 * Gson JsonObject entries that callers parse into typed beans.
 */
package com.welbelor.aamvp.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ResponseJsonBean {
    @Expose
    private int RetCode;
    @Expose
    private String RetTime;
    @Expose
    private String RetMessage;
    @Expose
    private List<JsonObject> DataSet;


    public int getRetCode() {
        return RetCode;
    }

    public void setRetCode(int retCode) {
        RetCode = retCode;
    }

    public String getRetTime() {
        return RetTime;
    }

    public void setRetTime(String retTime) {
        RetTime = retTime;
    }

    public String getRetMessage() {
        return RetMessage;
    }

    public void setRetMessage(String retMessage) {
        RetMessage = retMessage;
    }

    /**
     * Never returns null. When DataSet is missing, each call hands back a new empty list that is
     * not stored, so items added to it are lost.
     */
    public List<JsonObject> getDataSet() {
        return null == DataSet ? new ArrayList<>() : DataSet;
    }

    public void setDataSet(List<JsonObject> dataSet) {
        DataSet = dataSet;
    }
}
