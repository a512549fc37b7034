/*
 * Binds DataSetBean to ColorSizeBarcodeBean, so color and size barcode results come back typed.
 */
package com.welbelor.aamvp.bean.barcode;

import com.welbelor.aamvp.bean.DataSetBean;

public class ColorSizeBarcodeResponseBean extends DataSetBean<ColorSizeBarcodeBean> {
}
