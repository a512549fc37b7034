/*
 * Declares the callback a product list uses to report which recheck product the user tapped.
 */
package com.welbelor.aamvp.module.recheck.common;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;

public interface ProductClickCallBack {
    void onClick(RecheckProductBean bean);
}
