/*
 * Types the color and size reply: the outer set holds ColorSizeRowsBean rows, while tableItem and
 * tableGroup bind DataSetBean to ColorSizeBean and ColorSizeGroupBean for the item and group
 * tables.
 */
package com.welbelor.aamvp.bean.colorsize;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;

public class ColorSizeResponseBean extends DataSetBean<ColorSizeRowsBean> {

    public static class tableItem extends DataSetBean<ColorSizeBean> {
    }

    public static class tableGroup extends DataSetBean<ColorSizeGroupBean> {
    }
}
