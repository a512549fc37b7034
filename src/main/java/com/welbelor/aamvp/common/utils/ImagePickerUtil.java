/*
 * Opens the system picker for images and reads the chosen Uri from the activity result. It also
 * names fresh temp image files.
 */
package com.welbelor.aamvp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.common.WelbeLorApplication;

import java.io.File;

/**
 * @Description: 从相册选择图片, 结果的请求码为 Constant.REQUEST_CODE_PICK_IMAGE
 */
public class ImagePickerUtil {

    /**
     * @param title 选择界面的标题, 为 null 时用系统默认
     */
    public static void PickImage(Activity activity, String title) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, title), Constant.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 取消或没有选择时为 null
     */
    public static Uri getImageUriFromResult(Context context, int resultCode, Intent data) {
        // A cancelled result or a missing Intent both give null instead of an error.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getData();
    }

    /**
     * 新的临时图片文件路径(应用缓存目录), 每次不同
     */
    public static String getTempImagePath() {
        Context context = WelbeLorApplication.getInstance();
        // The external cache directory is preferred. When it is unavailable (null), the internal
        // cache is used.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The name uses the current time in milliseconds, e.g. temp_1234.jpg, so two calls in the
        // same millisecond would give the same path.
        return new File(dir, "temp_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
