/*
 * Builds an uppercase initials code from Chinese names using pinyin4j, and can keep one EditText's
 * code in sync with another field's text.
 */
package com.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 拼音码：取名称中每个汉字拼音的首字母（大写），字母和数字原样保留
 */
public class PingYinUtil {

    /**
     * 名称输入时自动填写拼音码
     */
    public static void setPingYinMa(final EditText name, final EditText pinyin) {
        // Adds a watcher without removing any, so calling this twice on the same field installs
        // two.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the code field after every change, replacing anything typed there
                // directly.
                pinyin.setText(getPingYinMa(s.toString()));
            }
        });
    }

    private static String getPingYinMa(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            // Characters with several readings use only the first reading's initial, and
            // non-Chinese characters get null here.
            if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
                sb.append(pinyins[0].charAt(0));
            } else if (Character.isLetterOrDigit(c) && c < 128) {
                sb.append(c);
            }
        }
        return sb.toString().toUpperCase();
    }
}
