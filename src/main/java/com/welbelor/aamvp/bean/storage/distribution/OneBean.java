/*
 * A distribution row carrying a label, a colour value and named counts.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import java.util.ArrayList;

public class OneBean extends StorageDistributionBean {
    public String itemName;
    public String quantityColor;
    public ArrayList<ItemBean> itemBeans = new ArrayList<>();
}
