/*
 * Binds DataSetBean to ClientBean for replies that list clients; it adds no members.
 */
package com.welbelor.aamvp.bean.client;

import com.welbelor.aamvp.bean.DataSetBean;

public class ClientsResponseBean extends DataSetBean<ClientBean> {
}
