/*
 * Three checkbox states (none, partial and full), each with a Chinese label, a status code from 1
 * to 3 and a drawable.
 */
package com.welbelor.aamvp.bean.base;

import com.welbelor.teenysoftapp.R;

public enum SelectEnum {

    unselect("未选择", 1, R.drawable.ic_check_unselect),
    selecting("半选择", 2, R.drawable.ic_check_selecting),
    selected("全选择", 3, R.drawable.ic_check_selected);

    public String name;
    public int status;
    public int imageRes;

    SelectEnum(String name, int status, int imageRes) {
        this.name = name;
        this.status = status;
        this.imageRes = imageRes;
    }

}
