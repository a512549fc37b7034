/*
 * Holds one item's tag, key, key_no_colon and value, each defaulting to 0 or empty.
 */
package com.welbelor.aamvp.bean.ocr;

import com.welbelor.aamvp.common.base.BaseBean;

public class OCRItem extends BaseBean {
    public int tag = 0;
    public String key_no_colon = "";
    public String key = "";
    public String value = "";
}
