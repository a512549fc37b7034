/*
 * Binds DataSetBean to ClientDetailBean so a client-detail reply is typed as that bean; it adds no
 * members.
 */
package com.welbelor.aamvp.bean.client;

import com.welbelor.aamvp.bean.DataSetBean;

public class ClientDetailResponseBean extends DataSetBean<ClientDetailBean> {
}
