/*
 * Specializes DataSetBean with ClientStayBean as its element type and adds no members.
 */
package com.welbelor.aamvp.bean.employee;

import com.welbelor.aamvp.bean.DataSetBean;

public class ClientStayResponseBean extends DataSetBean<ClientStayBean> {
}
