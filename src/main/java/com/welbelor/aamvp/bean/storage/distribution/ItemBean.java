/*
 * A named count used as a leaf entry inside OneBean.
 */
package com.welbelor.aamvp.bean.storage.distribution;

public class ItemBean {
    public String name;
    public int quantity;
}
