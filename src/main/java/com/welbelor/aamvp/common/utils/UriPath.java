/*
 * Resolves a picked image Uri to a readable file path. A file Uri gives its path directly.
 * Otherwise it asks the media store for the DATA column. If that yields no readable path, it
 * streams the content into the app cache and returns the copy's path.
 */
package com.welbelor.aamvp.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Description: 图片 Uri 转成文件路径
 */
public class UriPath {

    /**
     * file 地址直接取路径; content 地址先查媒体库的文件路径, 查不到时复制到缓存目录再返回副本路径; 失败时为 null
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The readability check sends paths the app cannot open to the copy step.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A timestamp name keeps successive picks from overwriting each other. Copies stay in the
        // cache directory after the method returns.
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream may return null for some providers. The method returns null here
            // rather than a path to an empty file.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
