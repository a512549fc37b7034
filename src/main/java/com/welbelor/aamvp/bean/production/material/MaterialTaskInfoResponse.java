/*
 * Same element type as MaterialTaskResponse: a DataSetBean subclass fixing MaterialTaskBean.
 */
package com.welbelor.aamvp.bean.production.material;

import com.welbelor.aamvp.bean.DataSetBean;

public class MaterialTaskInfoResponse extends DataSetBean<MaterialTaskBean> {
}
