/*
 * DataSetBean subclass that fixes MaterialProductBean as its element type.
 */
package com.welbelor.aamvp.bean.production.material;

import com.welbelor.aamvp.bean.DataSetBean;

public class MaterialProductResponse extends DataSetBean<MaterialProductBean> {
}
