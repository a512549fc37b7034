/*
 * Wraps the Universal Image Loader singleton to load and show images, including product pictures
 * addressed by a numeric id. init must run first: it stores the context and loader in static
 * fields that every instance then shares, and most methods use the loader without a null check.
 * Product URLs come from a property template that is filled once per instance with the server path
 * and user GUID, then on each call with the width and id. Full-size loads go through listeners
 * that put the bitmap, or a default drawable on failure, into the given view, while the small
 * loads ask for a 256x256 target.
 */
package com.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.welbelor.common.BaseProperties;
import com.welbelor.teenysoftapp.R;

/****
 * 
 * 图片工具类
 * 
 *
 */
public class UniversalImageLoaderClass {
	/**
	 * These are static, so init on any instance sets the loader and context for all instances;
	 * both stay null until init runs.
	 */
	static ImageLoader imageloader;
	boolean Isbig = false;
	static Context context;
	private String imageserverpath;

	/**
	 * These are public and not final, so changing them alters the width placed in product URLs and
	 * the target size of every later small load.
	 */
	public static int Image_Hight_Quality = 800;
	public static int Image_Low_Quality = 256;

	public static UniversalImageLoaderClass getIntance() {
		return new UniversalImageLoaderClass();
	}

	public void init(Context cc) {
		context = cc;
		ImageLoaderConfiguration config = UniversalImageLoaderConfig.getImageLoaderConfiguration(cc);
		ImageLoader.getInstance().init(config);
		imageloader = ImageLoader.getInstance();
	}

	public void clearCache() {
		if (imageloader != null) {
			// Clears the disk cache, then the memory cache; it does nothing before init, and a
			// failure is only printed.
			try {
				imageloader.clearDiskCache();
				imageloader.clearMemoryCache();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setPauseLoadOnScroll(Object pause_or_resume) {
		// Only a ListView or GridView gets a listener that pauses loading while scrolling and
		// while flinging; any other object is ignored.
		if (pause_or_resume instanceof ListView) {
			((ListView) pause_or_resume).setOnScrollListener(new PauseOnScrollListener(imageloader, true, true));
		} else if (pause_or_resume instanceof GridView) {
			((GridView) pause_or_resume).setOnScrollListener(new PauseOnScrollListener(imageloader, true, true));
		}
	}

	/**
	 * 返回商品服务器的路径
	 * 
	 * @param p_id
	 * @return
	 */
	public String getImgServerUrl(int p_id) {
		// The filled template is cached in this instance, so later changes to the server URL or
		// user GUID go unseen; since getIntance returns a new instance each time, each instance
		// builds its own copy.
		if (TextUtils.isEmpty(imageserverpath)) {
			String httpurl = SystemCache.getInstance(context).getHttpurl();
			String userguid = SystemCache.getCurrentUser().getUserGUID();
			if (TextUtils.isEmpty(httpurl)) {
				httpurl = "";
			}
			if (TextUtils.isEmpty(userguid)) {
				userguid = "";
			}
			imageserverpath = BaseProperties.getInstance().getProperty("product_picture_url")
					.replace("{serverpath}", httpurl).replace("{userguid}", userguid);
		}

		// E.g. a template ending "{=width}&id={p_id}" with p_id 42 becomes "=800&id=42".
		String replace = imageserverpath.replace("{=width}", "=" + Image_Hight_Quality).replace("{p_id}", p_id + "");

		return replace;
	}

	/**
	 * 读取网络上的图片
	 * 
	 * @param simpleimageLoadingListener
	 */
	public void loadImage(String imageUri, SimpleImageLoadingListener simpleimageLoadingListener) {
		imageloader.loadImage(imageUri, UniversalImageLoaderConfig.getDisplayImageOptions(),
				simpleimageLoadingListener);
	}

	public void loadImage(String imageUri, ImageLoadingListener imageloadinglistener) {
		loadImage(imageUri, null, imageloadinglistener);
	}

	/**
	 * 自己定义显示图片效果
	 * 
	 * @param imageUri
	 * @param imageview
	 * @param listener
	 */
	public void loadImage(String imageUri, ImageView imageview, ImageLoadingListener listener) {
		// The imageview is not passed to the loader; a view changes only if the listener updates
		// it, as the one from getImageLoadingListener does.
		imageloader.loadImage(imageUri, UniversalImageLoaderConfig.getDisplayImageOptions(), listener);
	}

	/**
	 * 显示高清图片
	 * 
	 * @param imageUri
	 */
	public void loadImage(String imageUri) {
		loadImage(imageUri, null, getImageLoadingListener(null));
	}

	public void loadImage(String imageUri, ImageView imageview) {
		loadImage(imageUri, imageview, getImageLoadingListener(imageview));
	}

	/**
	 * 显示缩列图片
	 * 
	 * @param imageUri
	 * @param imageview
	 */
	public void loadImageSmall(String imageUri, ImageView imageview) {
		loadImageSmall(imageUri, imageview, getImageLoadingListener(imageview));
	}

	public static void loadImageSmall(String imageUri, ImageView imageview, ImageLoadingListener listener) {
		// Asks the loader for a 256x256 target size, so the image is decoded scaled toward that
		// size rather than at full size.
		ImageSize mImageSize = new ImageSize(Image_Low_Quality, Image_Low_Quality);
		imageloader.loadImage(imageUri, mImageSize, UniversalImageLoaderConfig.getDisplayImageOptions(), listener);
	}

	/**
	 * 显示商品图片
	 * 
	 * @param p_id
	 * @param imageview
	 */
	public void loadProductImage(int p_id, ImageView imageview) {
		String imageUri = getImgServerUrl(p_id);
		loadImage(imageUri, imageview, getImageLoadingListener(imageview));
	}

	public void loadProductImage(int p_id, ImageView imageview, ImageLoadingListener listener) {
		String imageUri = getImgServerUrl(p_id);
		loadImage(imageUri, imageview, listener);
	}

	/**
	 * 显示商品缩略图
	 */
	public void loadProductImageSmall(int p_id, ImageView imageview) {
		loadProductImageSmall(p_id, imageview, getImageLoadingListener(imageview));
	}

	public void loadProductImageSmall(int p_id, ImageView imageview, ImageLoadingListener listener) {
		String imageUri = getImgServerUrl(p_id);
		ImageSize mImageSize = new ImageSize(Image_Low_Quality, Image_Low_Quality);
		imageloader.loadImage(imageUri, mImageSize, UniversalImageLoaderConfig.getDisplayImageOptions(), listener);
	}

	/**
	 * 显示图片
	 * 
	 * @param imageUri
	 * @param imageview
	 */
	public void displayImage(String imageUri, ImageView imageview) {
		SubLog.e("displayImage", "==" + imageUri);
		// Unlike the load methods and the other displayImage overload, this one skips quietly when
		// init has not run.
		if (imageloader != null) {
			imageloader.displayImage(imageUri, imageview, UniversalImageLoaderConfig.getDisplayImageOptions());
		}
	}

	/**
	 * 显示图片
	 * 
	 * @param imageUri
	 *            网络地址
	 * @param imageview
	 * @param listener
	 *            监听器
	 * @param progressListener
	 *            进度监听器
	 */
	public void displayImage(String imageUri, ImageView imageview, SimpleImageLoadingListener listener,
			ImageLoadingProgressListener progressListener) {
		imageloader.displayImage(imageUri, imageview, UniversalImageLoaderConfig.getDisplayImageOptions(), listener,
				progressListener);
	}

	/**
	 * 显示商品图片
	 */
	public void displayImageProducts(int p_id, ImageView imageview) {
		String imageUri = getImgServerUrl(p_id);
		displayImage(imageUri, imageview);
	}

	/**
	 * 对于不同的Uri 加上替身特征码
	 * 
	 * @param scheme
	 *            Uri 的前缀
	 * @param uri
	 *            地址
	 * @return 替代后的字符串
	 */
	private String getSpecialFilePath(UniversalImageLoaderEnum scheme, String uri) {
		String url = "";
		switch (scheme) {
		case FILE:
			url = ImageDownloader.Scheme.FILE.wrap(uri);
			break;
		case ASSETS:
			url = ImageDownloader.Scheme.ASSETS.wrap(uri);
			break;
		case DRAWABLE:
			url = ImageDownloader.Scheme.DRAWABLE.wrap(uri);
			break;
		case Contentprovider:
			url = ImageDownloader.Scheme.FILE.wrap(uri);
			break;
		}
		return url;
	}

	/**
	 * 实列化图片监听
	 * 
	 * @return
	 */
	private ImageLoadingListener getImageLoadingListener(final ImageView imageview) {
		// On failure the listener puts the default picture into the view, and on success the
		// loaded bitmap; each happens only when a view was given, and start and cancel do nothing.
		// It reads the static context, so init must have run.
		return new ImageLoadingListener() {

			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				if (imageview != null) {
					imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.picture_default));
				}
			}

			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (imageview != null) {
					imageview.setImageBitmap(loadedImage);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		};
	}

}
