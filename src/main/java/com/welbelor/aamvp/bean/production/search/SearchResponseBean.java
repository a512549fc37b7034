/*
 * Response type whose data set holds SearchBean rows, by extending DataSetBean.
 */
package com.welbelor.aamvp.bean.production.search;

import com.welbelor.aamvp.bean.DataSetBean;

public class SearchResponseBean extends DataSetBean<SearchBean> {
}
