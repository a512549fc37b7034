package com.welbelor.aamvp.common.listener;

/**
 * Listener that receives an integer id and a text string as a result.
 */
public interface ResultListener {
    void result(int id, String text);
}
