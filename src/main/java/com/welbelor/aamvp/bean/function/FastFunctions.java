/*
 * Wraps a list of CenterFunChild entries in the exposed field fast, read and replaced through a
 * getter and setter.
 */
package com.welbelor.aamvp.bean.function;

import com.google.gson.annotations.Expose;
import com.welbelor.property.CenterFunChild;

import java.util.ArrayList;

public class FastFunctions {

    @Expose
    private ArrayList<CenterFunChild> fast;

    /**
     * Returns the stored list itself, so a caller's changes affect this object.
     */
    public ArrayList<CenterFunChild> getFast() {
        return fast;
    }

    public void setFast(ArrayList<CenterFunChild> fast) {
        this.fast = fast;
    }
}
