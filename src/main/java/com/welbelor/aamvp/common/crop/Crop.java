/*
 * Builds the launch intent for CropImageActivity step by step: the source becomes the intent data,
 * output and withMaxSize add extras, and start sends it for a result under REQUEST_CROP.
 */
package com.welbelor.aamvp.common.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * @Description: 图片裁剪: 把源图缩到最大尺寸内存成 JPEG 到输出地址, 结果以 REQUEST_CROP 回到调用的 Activity
 */
public class Crop {

    public static final int REQUEST_CROP = 6709;

    static final String EXTRA_MAX_X = "max_x";
    static final String EXTRA_MAX_Y = "max_y";

    private final Intent cropIntent;

    public Crop(Uri source) {
        cropIntent = new Intent();
        cropIntent.setData(source);
    }

    public Crop output(Uri output) {
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public Crop withMaxSize(int width, int height) {
        // Scaling happens only when both limits are positive; otherwise the image is saved at its
        // decoded size.
        cropIntent.putExtra(EXTRA_MAX_X, width);
        cropIntent.putExtra(EXTRA_MAX_Y, height);
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }
}
