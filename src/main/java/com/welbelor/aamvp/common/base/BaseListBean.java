/*
 * Serializable wrapper around a public list that starts empty rather than null.
 */
package com.welbelor.aamvp.common.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * json 对象基类,建议全部数据都继承
 */
public class BaseListBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<T> list = new ArrayList<>();
}
