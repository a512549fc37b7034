/*
 * DataSetBean subclass that fixes MaterialTaskBean as its element type.
 */
package com.welbelor.aamvp.bean.production.material;

import com.welbelor.aamvp.bean.DataSetBean;

public class MaterialTaskResponse extends DataSetBean<MaterialTaskBean> {
}
