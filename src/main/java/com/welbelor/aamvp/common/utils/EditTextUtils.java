/*
 * Helpers that attach input behaviour to EditText views: a character filter, a replaceable text
 * watcher tracked through the view's tag, and editor-action listeners for the Go and Done keys.
 */
package com.welbelor.aamvp.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welbelor.aamvp.common.listener.CustomCallback;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.TextWatcherChanger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtils {
    /**
     * 字符过滤模式
     */
    private static final String STRING_FILTER = "[0-9|a-zA-Z\u4e00-\u9fa5.\\-\\s@+=*,\uff0c\u3002?!<>()%]+";

    /**
     * 限制输入框可输入的字符
     */
    public static void setFilters(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted text must match. Returning "" drops the entire insertion, so
                // pasting "ab#" inserts nothing. Returning null keeps the source unchanged.
                Pattern pattern = Pattern.compile(STRING_FILTER);
                Matcher matcher = pattern.matcher(source.toString());
                if (!matcher.matches()) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 为输入框设置一个新的TextWatcher
     *
     * @param editText 输入框
     */
    public static void updateTextWatcher(EditText editText, final ItemCallback<String> callback) {
        // The tag holds the previous watcher so it can be removed before a new one is added.
        // Without this, repeated calls would stack watchers and fire the callback several times.
        // Any other tag object is overwritten.
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
        TextWatcherChanger watcher = new TextWatcherChanger(editText.getId(), callback);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * 删除为输入框设置的TextWatcher
     *
     * @param editText 输入框
     */
    public static void deleteTextWatcher(EditText editText) {
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
    }

    public static void setOnEditorActionGo(EditText et, CustomCallback<Integer> callback) {
        // A TextView holds a single editor-action listener, so this replaces any listener set
        // earlier, including one from setOnEditorActionDone. Returning false leaves the action
        // unconsumed, so the default IME handling still runs.
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (null != callback) callback.onCallback(actionId);
            }
            return false;
        });
    }

    public static void setOnEditorActionDone(EditText et, CustomCallback<Integer> callback) {
        // Same as setOnEditorActionGo but reacts to IME_ACTION_DONE, and it likewise replaces any
        // listener set before.
        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (null != callback) callback.onCallback(actionId);
            }
            return false;
        });
    }
}
