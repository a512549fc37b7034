/*
 * Receives the chosen range as two epoch-millisecond values, start first.
 */
package com.welbelor.aamvp.module.storageproductinfo;

public interface DatePickerCallback {
    void picked(long start, long end);
}
