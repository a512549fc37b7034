/*
 * A distribution row that also holds a list of nested OneBean groups.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import java.util.ArrayList;

public class BothBean extends StorageDistributionBean {
    public ArrayList<OneBean> itemBeans = new ArrayList<>();
}
