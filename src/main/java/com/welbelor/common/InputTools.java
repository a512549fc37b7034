/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager. KeyBoard
 * defers the switch by 300 ms on the field's own message queue, then calls ShowKeyboard or
 * HideKeyboard.
 */
package com.welbelor.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示与隐藏
 */
public class InputTools {

    private static InputMethodManager getManager(View v) {
        return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void HideKeyboard(View v) {
        InputMethodManager imm = getManager(v);
        if (imm != null) {
            // Hiding through the view's window token closes the keyboard whichever view in that
            // window has focus.
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public static void ShowKeyboard(View v) {
        // The view takes focus first because showSoftInput only acts on the focused view.
        v.requestFocus();
        InputMethodManager imm = getManager(v);
        if (imm != null) {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * @param status 0 打开软键盘，其他值关闭
     */
    public static void KeyBoard(final EditText txtSearchKey, final int status) {
        // 等输入框完成当前刷新后再切换
        txtSearchKey.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == 0) {
                    ShowKeyboard(txtSearchKey);
                } else {
                    HideKeyboard(txtSearchKey);
                }
            }
        }, 300);
    }
}
