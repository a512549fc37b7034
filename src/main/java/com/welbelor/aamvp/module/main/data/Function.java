/*
 * Plain data holder for one home-screen function, filled by Gson through the Expose-marked fields;
 * getPermission is the only accessor with logic, falling back from the permission code to the web
 * address so web-only functions still yield a key.
 */
package com.welbelor.aamvp.module.main.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 首页的一个功能: 名称、图标、权限码, 打开的界面类名或网页地址; select 表示是否在常用功能里
 */
public class Function extends BaseBean {
    @Expose
    private String name;
    @Expose
    private String iconUrl;
    @Expose
    private String permission;
    @Expose
    private String className;
    @Expose
    private String webUrl;
    @Expose
    private Boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 扩展功能(网页)没有权限码, 以网页地址区分
     */
    public String getPermission() {
        // Example: permission null or empty with webUrl set gives webUrl; a non-empty permission
        // always wins.
        return TextUtils.isEmpty(permission) ? webUrl : permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
