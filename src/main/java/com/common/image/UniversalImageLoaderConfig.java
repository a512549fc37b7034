/*
 * Supplies the loader's settings: display options with a placeholder shown while loading and for
 * empty URIs, memory and disk caching and RGB_565 bitmaps, plus the global configuration that
 * UniversalImageLoaderClass.init hands to ImageLoader.
 */
package com.common.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.welbelor.teenysoftapp.R;

import java.io.File;

public class UniversalImageLoaderConfig {
	/**
	 * A new options object is built on every call, so callers get equal but separate instances.
	 */
	public static final DisplayImageOptions getDisplayImageOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.plugin_camera_no_pictures)    //加载图片时的图片
		.showImageForEmptyUri(R.drawable.plugin_camera_no_pictures) //没有图片资源时的图片
		.cacheInMemory(true)  //加载图片是否缓存在内存中
		.cacheOnDisk(true)    //加载图片是否缓存在磁盘中
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		return options;
	}
	
	public final static ImageLoaderConfiguration getImageLoaderConfiguration(Context context){
		// The disk cache uses the FileConstantConfig in com.welbelor.common, not the one in this
		// package.
		File file = com.welbelor.common.FileConstantConfig.DIRECTORY_CACHES;
		// Memory-cached bitmaps are capped at 256 pixels per side, with one size kept per image;
		// at RGB_565's 2 bytes per pixel, a 256x256 bitmap takes 256*256*2 = 131072 bytes. Disk
		// files go under the caches directory, named by CustomFileNameGenerator.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.memoryCacheExtraOptions(256 ,256 )  //设置缓存大小
		.denyCacheImageMultipleSizesInMemory() // 同一图片不在内存中缓存多种尺寸
		.memoryCache(new LruMemoryCache(4 * 1024 * 1024)) //此方式 和 下面的方法 互斥，只能 设置一个。
		.memoryCacheSize(2 * 1024 * 1024)
		.memoryCacheSizePercentage(13)  //可用内存的大小的13%用作缓存
		.diskCache(new UnlimitedDiskCache(file,null, new CustomFileNameGenerator()))  //此方式 和 下面的方法 互斥，只能 设置一个。
		.diskCacheFileNameGenerator(new CustomFileNameGenerator()) // 生成的文件名
		.imageDownloader(new BaseImageDownloader(context))  // 自定义图片下载方式
		.build();
		
		return config;
		
	}
}
