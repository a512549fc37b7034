/*
 * Wraps one AsyncImageLoader and hands it a single shared callback for every load, so local and
 * server images both pass the same tag check before reaching an ImageView. clear() releases the
 * loader's contents and drops the context.
 */
package com.welbelor.picture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.welbelor.imageutils.AsyncImageLoader;

public class BitmapCache {
    public final String TAG = getClass().getSimpleName();
	Context context;

	AsyncImageLoader asyncImageLoader;

    public static boolean isBigBitmap;
    public static String mark = "big";

    public BitmapCache(Context ctx) {

		context = ctx;
		asyncImageLoader = new AsyncImageLoader(ctx);
	}

	public void clear() {

        if (asyncImageLoader != null) {
            asyncImageLoader.clear();
        }
        context = null;

	}

    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bmp, Object... params);
    }

    /**
     * A bitmap is applied only if params[0] equals the view's current tag, so a view recycled to
     * another path while loading keeps its new content.
     */
    ImageCallback callback = new ImageCallback() {

        @Override
        public void imageLoad(ImageView imageView, Bitmap bmp, Object... params) {

            if (imageView == null || bmp == null) {
                Log.e(TAG, "callback, bmp null");

                return;
            }

            String path = (String) params[0];

            if (path != null && path.equals(imageView.getTag())) {
                imageView.setImageBitmap(bmp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Log.e(TAG, "callback, bmp not match");
            }
        }
    };

    /**
     * Empty keys and null bitmaps are ignored rather than stored.
     */
    public void put(String url, Bitmap bmp) {

		if (!TextUtils.isEmpty(url) && bmp != null) {
			asyncImageLoader.putBitmapToMem(url, bmp);
		}
	}

    /**
     * Returns early with a log when both paths are empty; otherwise the local load is requested
     * with sourcePath.
     */
    public void displayBmp(final ImageView iv, final String thumbPath,
            final String sourcePath) {
        if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
            Log.e(TAG, "no paths pass in");
            return;
        }

        if (!TextUtils.isEmpty(thumbPath) || !TextUtils.isEmpty(sourcePath)) {
            asyncImageLoader.loadLocalImage(iv, sourcePath, callback);
        }
    }

    /**
     * Server loads need a non-empty source path and go through the same tag-checking callback.
     */
    public void displayServerBmp(final ImageView iv, final String sourcePath) {
        if (TextUtils.isEmpty(sourcePath)) {
            Log.e(TAG, "no paths pass in");
            return;
        }

        asyncImageLoader.loadServerImage(iv, sourcePath, callback);
    }
}
