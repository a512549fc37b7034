/*
 * Wraps a single text field read by Gson; content stays null when the key is absent.
 */
package com.welbelor.aamvp.bean.overdue;

import com.google.gson.annotations.Expose;

/**
 * 逾期提醒的内容
 */
public class OverdueNotificationBean {

    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
