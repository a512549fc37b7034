/*
 * Reads a whole file into a byte array sized from the file length.
 */
package com.welbelor.syncdata.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取
 */
public class FileUtil {

    /**
     * 读取文件的全部内容，读取失败时返回 null
     */
    public static byte[] getBytes(String filePath) {
        File file = new File(filePath);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            int len;
            // read may return fewer bytes than asked, so the loop carries on from offset. If the
            // stream ends early, the remaining bytes stay zero. A missing or unreadable file
            // raises an IOException and yields null.
            while (offset < buffer.length && (len = in.read(buffer, offset, buffer.length - offset)) != -1) {
                offset += len;
            }
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
