/*
 * Reports an edit box's final text to an ItemCallback, tagged with the id passed in. One callback
 * can therefore serve several fields and tell them apart by id.
 */
package com.welbelor.aamvp.common.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容改变后回调, 带上输入框的 id
 */
public class TextWatcherChanger implements TextWatcher {
    private final int id;
    private final ItemCallback<String> callback;

    public TextWatcherChanger(int id, ItemCallback<String> callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged reports, once per change, with the full current text. A null
        // callback silently drops updates.
        if (callback != null) {
            callback.onCallback(id, s.toString());
        }
    }
}
