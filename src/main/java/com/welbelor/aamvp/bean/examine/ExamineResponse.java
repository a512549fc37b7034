/*
 * Specializes DataSetBean with ExamineBillBean as its element type and adds no members.
 */
package com.welbelor.aamvp.bean.examine;

import com.welbelor.aamvp.bean.DataSetBean;

public class ExamineResponse extends DataSetBean<ExamineBillBean> {
}
