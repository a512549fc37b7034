/*
 * Immutable report holding a recipient, a copy address, a body and a subject, which
 * EmailUtils.sendEmail reads. It is Serializable, so Java serialization can write it.
 */
package com.common.utils.crash;

import java.io.Serializable;

/**
 * 问题报告：收件人、抄送、内容和标题
 */
public class CrashDataBean implements Serializable {

    /**
     * email and cc each hold one address, which EmailUtils wraps in a one-element array.
     */
    private String email;
    private String cc;
    private String content;
    private String title;

    public CrashDataBean(String email, String cc, String content, String title) {
        this.email = email;
        this.cc = cc;
        this.content = content;
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public String getCc() {
        return cc;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
