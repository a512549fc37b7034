/*
 * Specializes DataSetBean with ExamineT9InfoBean as its element type and adds no members.
 */
package com.welbelor.aamvp.bean.examine;

import com.welbelor.aamvp.bean.DataSetBean;

public class ExamineT9InfoResponse extends DataSetBean<ExamineT9InfoBean> {
}
