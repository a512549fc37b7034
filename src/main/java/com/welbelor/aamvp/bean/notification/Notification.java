/*
 * Locally stored notification, built either through the all-field constructor or through the empty
 * one plus setters. Getters and setters read and write the fields directly.
 */
package com.welbelor.aamvp.bean.notification;

/**
 * 本地保存的消息通知（greenDAO 实体，表 NOTIFICATION）：类型、标题、消息内容 json、时间、是否已读和消息文字
 */
public class Notification {

    /**
     * The id is boxed, so it can be null on a record that has not been given a key yet.
     */
    private Long id;
    private int type;
    private String title;
    /**
     * Raw JSON text kept as-is; nothing in this class parses or checks it.
     */
    private String data_json;
    private long time;
    private boolean isRead;
    private String content;

    public Notification(Long id, int type, String title, String data_json, long time,
            boolean isRead, String content) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.data_json = data_json;
        this.time = time;
        this.isRead = isRead;
        this.content = content;
    }

    public Notification() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData_json() {
        return this.data_json;
    }

    public void setData_json(String data_json) {
        this.data_json = data_json;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The getter is named getIsRead rather than isRead so that it pairs with setIsRead.
     */
    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
