/*
 * Callback that device list rows invoke with the tapped device.
 */
package com.welbelor.aamvp.module.printyingmei;

import com.welbelor.aamvp.bean.printyingmei.DeviceBean;

public interface PrintClickCallback {
    void onClick(DeviceBean bean);
}
