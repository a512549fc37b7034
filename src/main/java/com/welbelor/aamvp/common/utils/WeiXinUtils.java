/*
 * Both entry points ignore their arguments and only show the same "unavailable" toast, so callers
 * never get a sharing or customer-service result back.
 */
package com.welbelor.aamvp.common.utils;

/**
 * @Description: 微信客服和小程序分享; 本机没有微信开放平台服务, 只提示不可用
 */
public class WeiXinUtils {

    private static final String NOT_AVAILABLE = "微信服务不可用";

    public static void customerService() {
        ToastUtils.showToast(NOT_AVAILABLE);
    }

    public static void shareMiniProgram(String title, String description, String thumbUrl, String path) {
        ToastUtils.showToast(NOT_AVAILABLE);
    }
}
