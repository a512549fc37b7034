/*
 * Shows a list of pictures: each row is a square ImageView sized from the screen dimensions, bound
 * to the item found by position in an Integer-keyed map, and filled by BitmapCache from that
 * item's URL. The view holder is stored as the row's tag, so recycled rows skip inflation and view
 * lookups. The callback object paints a loaded bitmap only when its path matches the ImageView's
 * tag.
 */
package com.welbelor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbelor.picture.util.BitmapCache;
import com.welbelor.property.ShopPatrolManListDetail_ListDetailPicProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class ShopPatrolManListDetail_ListDetai_PicAdapter extends BaseAdapter
{
	/**
	 * Keys are expected to run 0..size-1, because getCount uses the map size and getView looks
	 * items up by position and dereferences the result.
	 */
	Map<Integer, ShopPatrolManListDetail_ListDetailPicProperty> DataSet = new HashMap<Integer, ShopPatrolManListDetail_ListDetailPicProperty>();
	LayoutInflater inflater;
	Context context;
	BitmapCache cache;
	DisplayMetrics Metrics;
	int height,width=0;

	private View childview = null;

	public ShopPatrolManListDetail_ListDetai_PicAdapter(
			Context content, Map<Integer, ShopPatrolManListDetail_ListDetailPicProperty> DataSet)
	{
		this.DataSet = DataSet;
		this.context = content;
		inflater = LayoutInflater.from(content);
		cache = new BitmapCache(context);

		Metrics = new DisplayMetrics();
		// Each side is a quarter of the display dimension after subtracting twenty times
		// Metrics.density. The smaller of the two becomes the square edge used in getView.
		width = (int)(((Activity)content).getWindowManager().getDefaultDisplay()
						  .getWidth()-(Metrics.density * 20))/4;
		height = (int)(((Activity)content).getWindowManager().getDefaultDisplay()
						   .getHeight()-(Metrics.density * 20))/4;
		// For example, quotients of 270 (width) and 480 (height) keep width at 270, while 600 and
		// 480 shrink it to 480.
		if (width > height) {
			width = height;
		}
	}

	@Override
	public int getCount()
	{
		return DataSet.size();
	}

	@Override
	public Object getItem(int position)
	{
		return DataSet.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		childview = null;
		final ShopPatrolManListDetail_ListDetailPicProperty p = (ShopPatrolManListDetail_ListDetailPicProperty) getItem(position);

		ShopPatrolManListDetailListDetailHolder viewHolder = null;

		if (convertView != null)
		{
			childview = convertView;
			viewHolder = (ShopPatrolManListDetailListDetailHolder) childview.getTag();
		}
		else
		{
			childview = inflater.inflate(R.layout.list_shoppatrolmandetail_list_picsitem, null);
			viewHolder = new ShopPatrolManListDetailListDetailHolder();
			viewHolder.image = (ImageView) childview.findViewById(R.id.imagechild);
			// Both dimensions use width, so every picture cell is square.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
			viewHolder.image.setLayoutParams(param);
			viewHolder.image.setTag(p.getUrl());
		}
		childview.setTag(viewHolder);

		cache.displayServerBmp(viewHolder.image, p.getUrl());
		return childview;
	}

	public class ShopPatrolManListDetailListDetailHolder
	{
		public ImageView image;
	}

	/**
	 * Ignores the bitmap unless params[0] equals the ImageView's current tag, so a load that
	 * finishes after the view was rebound to another URL does not overwrite it.
	 */
	BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback()
	{
		@Override
		public void imageLoad(ImageView imageView, Bitmap bitmap,
							  Object... params)
		{
			if (imageView == null || bitmap == null) return;
			String path = (String) params[0];
			if (path != null && path.equals(imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
		}
	};

}
