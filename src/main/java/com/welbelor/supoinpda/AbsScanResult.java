/*
 * Callback for scanner output: one decoded barcode, or a failed scan.
 */
package com.welbelor.supoinpda;

public interface AbsScanResult {
    void onScan(String result);
    void onError();
}
