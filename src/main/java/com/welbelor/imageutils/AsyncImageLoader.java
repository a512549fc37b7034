/*
 * Loads images from local paths or URLs as thumbnails of about 320 pixels, caching the results in
 * memory by path. load answers cache hits at once on the caller's thread. On a miss it decodes on
 * a shared three-thread pool, using download for URLs and decodeThumb for both kinds, then posts
 * the callback to the main thread. Each loader has its own cache, but the pool is static and
 * shared.
 */
package com.welbelor.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.welbelor.picture.util.BitmapCache;
import com.welbelor.teenysoftapp.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载本地或服务器图片，缩成缩略图后放入内存缓存，在主线程回调 ImageCallback（参数为图片路径）。
 * 线程池为所有实例共用，closeThread 关闭后下次加载时重新创建。
 */
public class AsyncImageLoader {
	/**
	 * 网格中“添加图片”格子的路径标记，加载的是添加图片的图标。
	 */
	public static final String Add_PIC_TAG = "add_pic_tag";

	/**
	 * 缩略图的最大边长（像素）。
	 */
	private static final int THUMB_SIZE = 320;

	/**
	 * Shared by all instances; closeThread sets it to null and getPool creates a new one on
	 * demand.
	 */
	private static ExecutorService pool;

	private final Context context;
	/**
	 * Bound to the main looper so callbacks can touch views whichever thread posts them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final LruCache<String, Bitmap> memCache;

	public AsyncImageLoader(Context context) {
		this.context = context.getApplicationContext();
		// 内存缓存占可用内存的 1/8，按字节计
		memCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	private static synchronized ExecutorService getPool() {
		if (pool == null || pool.isShutdown()) {
			// Three workers cap how many decodes or downloads run at once; further loads wait in
			// the queue.
			pool = Executors.newFixedThreadPool(3);
		}
		return pool;
	}

	/**
	 * 关闭线程池，未开始的加载不再执行。
	 */
	public static synchronized void closeThread() {
		if (pool != null) {
			// Interrupts running loads and drops queued ones; their callbacks are never posted.
			pool.shutdownNow();
			pool = null;
		}
	}

	public void putBitmapToMem(String url, Bitmap bmp) {
		memCache.put(url, bmp);
	}

	public void clear() {
		memCache.evictAll();
	}

	public void loadLocalImage(ImageView iv, String path, BitmapCache.ImageCallback callback) {
		load(iv, path, false, callback);
	}

	public void loadServerImage(ImageView iv, String url, BitmapCache.ImageCallback callback) {
		load(iv, url, true, callback);
	}

	private void load(final ImageView iv, final String path, final boolean server,
			final BitmapCache.ImageCallback callback) {
		Bitmap cached = memCache.get(path);
		if (cached != null) {
			// A hit calls back synchronously on the calling thread, which is the main thread when
			// called from the UI.
			callback.imageLoad(iv, cached, path);
			return;
		}
		getPool().execute(new Runnable() {
			@Override
			public void run() {
				// The add-picture marker loads a built-in icon at full size, without thumbnail
				// sampling.
				final Bitmap bmp = Add_PIC_TAG.equals(path)
						? BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_addpic_unfocused)
						: decodeThumb(server ? download(path) : null, server ? null : path);
				// Failed decodes are not cached, so a later call for the same path tries again.
				if (bmp != null) {
					putBitmapToMem(path, bmp);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Called even when decoding failed, with a null bitmap.
						callback.imageLoad(iv, bmp, path);
					}
				});
			}
		});
	}

	/**
	 * 按 THUMB_SIZE 采样解码字节或文件，失败返回 null。
	 */
	private static Bitmap decodeThumb(byte[] bytes, String file) {
		if (bytes == null && file == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image size, so no pixel memory is used before the sample
		// size is known.
		options.inJustDecodeBounds = true;
		if (bytes != null) {
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		} else {
			BitmapFactory.decodeFile(file, options);
		}
		// Sampling keeps both sides at least THUMB_SIZE. For example, 4000 x 3000 is sampled by 8
		// to 500 x 375.
		options.inSampleSize = BitmapUtils.getSampleSize(options.outWidth, options.outHeight, THUMB_SIZE, THUMB_SIZE);
		options.inJustDecodeBounds = false;
		return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options)
				: BitmapFactory.decodeFile(file, options);
	}

	private static byte[] download(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			// Any status other than 200 counts as a failure and yields null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
