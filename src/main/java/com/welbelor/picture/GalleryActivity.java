/*
 * Full-screen swipe viewer over the shared Bimp.tempSelectBitmap list. Init reads the extras, sets
 * GalleryAdapter on the pager and jumps to the starting page. Each page change and each deletion
 * updates location, then calls showCurrent to refresh the counter and comment. delCurrent removes
 * items from the shared list itself, so the adapter and any screen reading that list see the same
 * change. The BitmapCache lives as long as the activity and is cleared in onDestroy.
 */
package com.welbelor.picture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.acitivity.BaseActivity;
import com.welbelor.picture.util.Bimp;
import com.welbelor.picture.util.BitmapCache;
import com.welbelor.picture.util.PublicWay;
import com.welbelor.teenysoftapp.R;

/**
 * 大图浏览 Bimp.tempSelectBitmap 中的图片，从 extra "ID" 指定的那张开始。
 * extra "IsServer" 为 true 时图片取自服务器且只能查看；否则可删除当前图片（PublicWay.isUpdate 通知拍照界面刷新）。
 */
public class GalleryActivity extends BaseActivity {
	ViewPager pager;
	TextView gallery_comment;
	BitmapCache cache;
	boolean IsServer = false;
	/**
	 * Index of the page on screen. The page listener and delCurrent keep it in step with the
	 * pager.
	 */
	int location = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.picture_gallery);
	}

	@Override
	public void Init() {
		IsServer = getIntent().getBooleanExtra("IsServer", false);
		location = getIntent().getIntExtra("ID", 0);
		cache = new BitmapCache(this);
		gallery_comment = (TextView) findViewById(R.id.gallery_comment);
		pager = (ViewPager) findViewById(R.id.gallery_pager);
		pager.setAdapter(new GalleryAdapter());
		// Called before the listener is added, so this jump does not run showCurrent. The call at
		// the end of Init covers that.
		pager.setCurrentItem(location);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				location = position;
				showCurrent();
			}
		});
		if (IsServer) {
			hideHeaderRightbtn();
		} else {
			setHeaderRight(R.drawable.func_icon_delete, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					delCurrent();
				}
			});
		}
		showCurrent();
	}

	/**
	 * 删除当前图片；删完最后一张时关闭界面。
	 */
	void delCurrent() {
		// Guards against an index past the end, for example when the list is already empty.
		if (location >= Bimp.tempSelectBitmap.size()) {
			return;
		}
		Bimp.tempSelectBitmap.remove(location);
		PublicWay.isUpdate = true;
		if (Bimp.tempSelectBitmap.size() == 0) {
			finish();
			return;
		}
		// Deleting the last page moves back one. With 3 images at location 2, removal leaves size
		// 2, and location becomes 1.
		if (location >= Bimp.tempSelectBitmap.size()) {
			location = Bimp.tempSelectBitmap.size() - 1;
		}
		// Must come before setCurrentItem so the pager knows the new count before it is asked to
		// move.
		pager.getAdapter().notifyDataSetChanged();
		pager.setCurrentItem(location);
		showCurrent();
	}

	/**
	 * 标题显示“第几张/共几张”，下方显示图片备注。
	 */
	void showCurrent() {
		int size = Bimp.tempSelectBitmap.size();
		// The counter is 1-based: location 0 of 5 shows 1/5. An empty list shows an empty title.
		setHeaderTitleText(size == 0 ? "" : (location + 1) + "/" + size);
		String comment = location < size ? Bimp.tempSelectBitmap.get(location).getComment() : null;
		// A null or empty comment hides the text view entirely.
		gallery_comment.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
		gallery_comment.setText(comment);
	}

	@Override
	protected void onDestroy() {
		cache.clear();
		super.onDestroy();
	}

	class GalleryAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return Bimp.tempSelectBitmap.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			ImageView image = new ImageView(GalleryActivity.this);
			String path = Bimp.tempSelectBitmap.get(position).getImagePath();
			// 回调只在 tag 与路径相同时显示图片
			image.setTag(path);
			if (IsServer) {
				cache.displayServerBmp(image, path);
			} else {
				// Local images also pass their thumbnail path. Server images pass only the main
				// path.
				cache.displayBmp(image, Bimp.tempSelectBitmap.get(position).getThumbnailPath(), path);
			}
			container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return image;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
		}

		/**
		 * 删除后所有页面重建。
		 */
		@Override
		public int getItemPosition(@NonNull Object object) {
			return POSITION_NONE;
		}
	}
}
