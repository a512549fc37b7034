/*
 * Wraps Universal Image Loader along with several image helpers. Every load goes through
 * getLoader, which initializes the shared ImageLoader once before displaying, and isUpdate turns
 * off both memory and disk caching for that request. Product image URLs come from a BaseProperties
 * template that initImageServerUrl fills with server path, user GUID and size, and the result is
 * cached in imageServerUrl. getImageServerUrl then inserts the product id. The other helpers
 * encode bitmaps to Base64 JPEG, detect GIFs, delete temp files and draw QR codes.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.common.image.UniversalImageLoaderConfig;
import com.common.localcache.SystemCache;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 图片加载、地址、转换
 */
public class ImageUtils {

    /**
     * 商品图片地址模板, 已替换服务器地址和用户; 登录或切换账套后用 initImageServerUrl 重新生成
     */
    private static String imageServerUrl;

    private static ImageLoader getLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // Initialization happens only the first time. Later calls reuse the configured singleton.
        if (!loader.isInited()) {
            loader.init(UniversalImageLoaderConfig.getImageLoaderConfiguration(context.getApplicationContext()));
        }
        return loader;
    }

    /**
     * 本地路径转成加载器认的 file:// 地址, 网络地址不变
     */
    private static String getUri(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    /**
     * @param isUpdate 为 true 时不用缓存, 重新读取(同一路径换了图片时)
     */
    public static void loadImage(Context context, String path, ImageView imageView, boolean isUpdate) {
        // cloneFrom starts from the shared defaults, and only the two cache flags change.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cloneFrom(UniversalImageLoaderConfig.getDisplayImageOptions())
                .cacheInMemory(!isUpdate)
                .cacheOnDisk(!isUpdate)
                .build();
        getLoader(context).displayImage(getUri(path), imageView, options);
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        loadImage(context, path, imageView, false);
    }

    /**
     * 商品图片, 没有图片或加载失败时显示默认图
     */
    public static void loadProductImage(Context context, String url, String name, ImageView imageView, boolean isUpdate) {
        imageView.setContentDescription(name);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cloneFrom(UniversalImageLoaderConfig.getDisplayImageOptions())
                .showImageForEmptyUri(R.drawable.picture_default)
                .showImageOnFail(R.drawable.picture_default)
                .cacheInMemory(!isUpdate)
                .cacheOnDisk(!isUpdate)
                .build();
        // The url goes to the loader without getUri, so it must already be in a form the loader
        // accepts.
        getLoader(context).displayImage(url, imageView, options);
    }

    public static void loadProductImage(Context context, String url, String name, ImageView imageView) {
        loadProductImage(context, url, name, imageView, false);
    }

    /**
     * 单据图片(服务器图片ID)
     *
     * @return 图片地址
     */
    public static String loadServerImage(Context context, int imageId, ImageView imageView) {
        // For imageId 7 this gives the server URL plus GetImage?ImageID=7. The same URL is
        // returned to the caller.
        String url = SystemCache.getInstance(context).getHttpurl() + "GetImage?ImageID=" + imageId;
        loadImage(context, url, imageView);
        return url;
    }

    public static void initImageServerUrl() {
        String httpUrl = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        // With no logged-in user, the GUID placeholder becomes empty.
        String userGuid = SystemCache.getCurrentUser() == null ? null : SystemCache.getCurrentUser().getUserGUID();
        // Each placeholder is replaced literally. A null server path or GUID becomes "" rather
        // than the text "null".
        imageServerUrl = BaseProperties.getInstance().getProperty("product_picture_url")
                .replace("{serverpath}", httpUrl == null ? "" : httpUrl)
                .replace("{userguid}", userGuid == null ? "" : userGuid)
                .replace("{=width}", "=" + Constant.IMAGE_NORMAL_SIZE);
    }

    /**
     * 商品图片地址
     */
    public static String getImageServerUrl(int pId) {
        // The template is built only when the cache is null or empty. After login or a change of
        // account, initImageServerUrl has to be called again, or the old values stay in use.
        if (TextUtils.isEmpty(imageServerUrl)) {
            initImageServerUrl();
        }
        // For pId 1024, {p_id} becomes 1024 in the cached template.
        return imageServerUrl.replace("{p_id}", String.valueOf(pId));
    }

    /**
     * 图片转成 JPEG 的 Base64 文字
     */
    public static String getImage64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is compressed at JPEG quality 90. NO_WRAP keeps the Base64 text on one line
        // without newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按文件头判断是否 GIF 图片
     */
    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            // This is true only when exactly four bytes are read and they spell GIF8, the start of
            // both GIF87a and GIF89a headers.
            return in.read(head) == head.length && "GIF8".equals(new String(head, "US-ASCII"));
        } catch (Exception e) {
            // If the file cannot be read, the check falls back to a case-insensitive .gif
            // extension.
            return path.toLowerCase().endsWith(".gif");
        }
    }

    public static void clearCache(Context context) {
        ImageLoader loader = getLoader(context);
        loader.clearMemoryCache();
        loader.clearDiskCache();
    }

    /**
     * 删除临时图片文件
     */
    public static void CleanImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // The result of delete is not checked, so a failed delete goes unnoticed.
                file.delete();
            }
        }
    }

    /**
     * 生成二维码图片
     */
    public static Bitmap createCode(Context context, String content) throws WriterException {
        int size = Constant.IMAGE_NORMAL_SIZE;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps a one-module quiet border around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row by row at index y * size + x. For a size of 300, the point
                // (2, 1) lands at index 302.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // RGB_565 has no alpha channel, which is enough for black and white.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565);
    }
}
