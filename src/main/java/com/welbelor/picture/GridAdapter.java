/*
 * Backs a grid of square picture cells, one per ImageItem plus, in local mode, a trailing
 * add-picture cell while fewer than PublicWay.num items exist. The constructor fixes the cell
 * size, getCount decides whether the extra cell exists, and getView binds each cell through a
 * BitmapCache that loads bitmaps asynchronously and matches each result to its view's tag.
 */
package com.welbelor.picture;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbelor.imageutils.AsyncImageLoader;
import com.welbelor.picture.util.BitmapCache;
import com.welbelor.picture.util.ImageItem;
import com.welbelor.picture.util.PublicWay;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    final String TAG = getClass().getSimpleName();
	private LayoutInflater inflater;

	Context context;
	List<ImageItem> DataSet;
	BitmapCache cache;
    /**
     * When true, images load from the server and no add-picture cell is counted.
     */
    boolean IsServer = false;
    DisplayMetrics Metrics;
    int width;
    int height;
	
	public GridAdapter(Context context, List<ImageItem> dataSet, boolean is_server) {

		inflater = LayoutInflater.from(context);
		this.context = context;
		this.DataSet = dataSet;
		cache = new BitmapCache(context);
        IsServer = is_server;
        // The context is cast to Activity to read the display, so any other Context type throws
        // ClassCastException.
        Metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(Metrics);
        // Cell side is the smaller of a quarter of the width or height minus 20dp: a 1080×1920
        // display at density 3 gives (1080−60)/4 = 255 and (1920−60)/4 = 465, so cells are 255px.
        width = (int) (((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth() - Metrics.density * 20);
        width = width / 4;

        height = (int) (((Activity) context).getWindowManager()
                .getDefaultDisplay().getHeight() - Metrics.density * 20);
        height = height / 4;

        if (width > height)
            width = height;
	}

	public int getCount() {
        if (IsServer) {
            return DataSet.size();
        } else {
            // With num 8 and 3 items the count is 4 and position 3 becomes the add cell; at 8
            // items no add cell is counted.
            if(DataSet.size() < PublicWay.num) {
                return DataSet.size()+1;
            }else{
                return DataSet.size();
            }
        }
	}

	public Object getItem(int arg0) {

		return null;
	}

	public long getItemId(int arg0) {

		return 0;
	}


	/**
	 * ListView Item设置
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.picture_published_grid_item,
					parent, false);

			holder = new ViewHolder();
			holder.item_grida = (LinearLayout)convertView
					.findViewById(R.id.item_grida);
            holder.item_grida.setLayoutParams(new AbsListView.LayoutParams(
                    width, width));

			holder.image = (ImageView) convertView
					.findViewById(R.id.item_grida_image);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if (position == DataSet.size()) {
            if (position == PublicWay.num) {
				holder.image.setVisibility(View.GONE);
			}
			holder.image.setTag(AsyncImageLoader.Add_PIC_TAG);
			cache.displayBmp(holder.image, AsyncImageLoader.Add_PIC_TAG,
                    AsyncImageLoader.Add_PIC_TAG);
		} else {
			// The tag records the expected path so the cache callback drops a late bitmap meant
			// for a recycled view, and clearing the bitmap hides the previous item's picture while
			// the new one loads.
			holder.image.setTag(DataSet.get(position).getImagePath());
			holder.image.setImageBitmap(null);
			if(!IsServer){
                cache.displayBmp(holder.image, DataSet.get(position)
                        .getThumbnailPath(), DataSet.get(position).getImagePath());
            }else{
                cache.displayServerBmp(holder.image, DataSet.get(position).getImagePath());
            }
		}

		return convertView;
	}

	public class ViewHolder {
		public LinearLayout item_grida;
		public ImageView image;
	}

}
