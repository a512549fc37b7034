/*
 * Holds one color and size pairing for a product: both ids, both display names and the barcode,
 * all marked @Expose.
 */
package com.welbelor.aamvp.bean.barcode;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ColorSizeBarcodeBean extends BaseBean {

    @Expose
    public int color_id;
    @Expose
    public int size_id;
    @Expose
    public String color_name;
    @Expose
    public String size_name;
    @Expose
    public String barcode;
}
