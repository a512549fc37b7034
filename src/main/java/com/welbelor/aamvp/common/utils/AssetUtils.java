/*
 * Reads a text file from the app's assets into a String.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @Description: 读取 assets 文件
 */
public class AssetUtils {

    /**
     * 读取 assets 里的文本文件(UTF-8); 读取失败时为空字符串
     */
    public static String getFromAssets(Context context, String fileName) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The file is copied in 4096-byte chunks, so size is limited only by memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded as UTF-8 only after everything is read, so multi-byte characters
            // split across chunks still decode correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
