/*
 * Helpers for preparing images for upload: turning a path into a Uri, scaling bitmaps, and
 * encoding image bytes as Base64. Both encoders read through readBytes using the application's
 * content resolver. The sized encoder first decodes with a power-of-two sample from getSampleSize,
 * then scales the result to fit, then lowers JPEG quality until the output fits the byte limit.
 * Every failure returns an empty string rather than null.
 */
package com.welbelor.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import com.welbelor.common.WelbeLorApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理：路径转 Uri、缩放、转成上传用的 Base64 字符串。
 */
public class BitmapUtils {
	Context context;

	public BitmapUtils(Context context) {
		this.context = context;
	}

	/**
	 * 界面销毁时释放持有的 Context。
	 */
	public void clear() {
		context = null;
	}

	/**
	 * content:、file: 开头的按 Uri 解析，其余当作本地文件路径。
	 */
	public Uri getUri(String path) {
		if (path.startsWith("content:") || path.startsWith("file:")) {
			return Uri.parse(path);
		}
		return Uri.fromFile(new File(path));
	}

	/**
	 * 把图片缩放到 width x height。
	 */
	public static Bitmap getScaleBit(Bitmap bitmap, int width, int height) {
		Matrix matrix = new Matrix();
		// Each axis is scaled on its own, so aspect ratio is kept only when the caller passes
		// matching proportions.
		matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 图片文件原样转成 Base64（GIF 等不重新编码），读取失败返回空串。
	 */
	public static String decodeUriImgAsBase64String(Uri uri) {
		byte[] bytes = readBytes(uri);
		// NO_WRAP keeps the output on one line with no line breaks.
		return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	/**
	 * 图片缩到 maxWidth x maxHeight 以内（保持比例），再按 JPEG 压缩到 maxKB 以内转成 Base64；
	 * 读取失败返回空串。
	 */
	public static String decodeUriImgAsBase64String(Uri uri, int maxKB, int maxWidth, int maxHeight) {
		byte[] bytes = readBytes(uri);
		if (bytes == null) {
			return "";
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		// Sampling gives a rough first cut. For example, 4000 x 3000 with a 800 x 800 limit
		// decodes at 2000 x 1500.
		options.inSampleSize = getSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		if (bitmap == null) {
			return "";
		}
		// The smaller ratio keeps the aspect ratio. In the example above, min(0.4, 0.53) = 0.4
		// gives 800 x 600; images already inside the limit are not enlarged.
		float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
		if (scale < 1) {
			bitmap = getScaleBit(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Quality drops in steps of 10 from 100 down to 10, so the image is compressed at most 10
		// times. If quality 10 is still over maxKB * 1024 bytes, that output is returned anyway.
		while (out.size() > maxKB * 1024 && quality > 10) {
			quality -= 10;
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 不小于 1 的 2 的幂，使解码后的宽高都不小于要求的宽高。
	 */
	static int getSampleSize(int width, int height, int reqWidth, int reqHeight) {
		int sample = 1;
		// The sample doubles only while both halved sides still reach the request. For example,
		// 4000 x 3000 against 320 x 320 stops at 8, giving 500 x 375.
		while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		return sample;
	}

	private static byte[] readBytes(Uri uri) {
		if (uri == null) {
			return null;
		}
		InputStream in = null;
		try {
			in = WelbeLorApplication.getInstance().getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
