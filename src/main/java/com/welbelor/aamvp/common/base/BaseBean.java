/*
 * Serializable base for JSON data objects, with a fixed serialVersionUID.
 */
package com.welbelor.aamvp.common.base;

import java.io.Serializable;

/**
 * json 对象基类,建议全部数据都继承
 */
public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
