/*
 * Wraps the per-item SerialNumberBean entries that are submitted together. The given list is
 * stored by reference, not copied.
 */
package com.welbelor.aamvp.bean.number;

import com.welbelor.aamvp.common.base.BaseBean;

import java.util.List;

/**
 * 输入序列号-提交list
 */
public class SerialNumberListBean extends BaseBean {

    public List<SerialNumberBean> list;

    public SerialNumberListBean(List<SerialNumberBean> list) {
        this.list = list;
    }

}
