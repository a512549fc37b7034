/*
 * Does its work in onCreate with no UI: it reads source, output and limits from the intent,
 * downsamples and scales the image in save, writes a JPEG and finishes with the result.
 */
package com.welbelor.aamvp.common.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 按 Crop 的设置处理图片后返回: 成功时 RESULT_OK, 读写失败时 RESULT_CANCELED
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int maxX = intent.getIntExtra(Crop.EXTRA_MAX_X, 0);
        int maxY = intent.getIntExtra(Crop.EXTRA_MAX_Y, 0);
        boolean isSaved = source != null && output != null && save(source, output, maxX, maxY);
        // The output uri is returned even on failure, so callers can match it either way.
        setResult(isSaved ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        finish();
    }

    private boolean save(Uri source, Uri output, int maxX, int maxY) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // 先按2的倍数缩小读取, 再精确缩到最大尺寸内
            int sample = 1;
            // Doubles the sample while a further halving would still reach either limit; 4000x3000
            // with limits 1000x1000 goes 1, 2, 4 and decodes at about 1000x750, which needs no
            // further scaling.
            while (maxX > 0 && maxY > 0 && (options.outWidth / (sample * 2) >= maxX || options.outHeight / (sample * 2) >= maxY)) {
                sample *= 2;
            }
            // Fresh options clear inJustDecodeBounds, and the stream is reopened because the
            // bounds pass consumed the first one.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return false;
            }
            if (maxX > 0 && maxY > 0 && (bitmap.getWidth() > maxX || bitmap.getHeight() > maxY)) {
                // For 1500x1500 with 1000x1000 limits the sample stays 1 and scale is 1000/1500,
                // giving 1000x1000; Math.max keeps each side at least 1.
                float scale = Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // JPEG at quality 90; a null stream from the resolver counts as failure.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read, decode or write error becomes false and so RESULT_CANCELED.
            return false;
        }
    }
}
