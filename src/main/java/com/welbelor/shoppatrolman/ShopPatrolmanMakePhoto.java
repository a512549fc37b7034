/*
 * Lets the user add photos to two grids, each backed by one list in Bimp.tempSelectBitmaplist:
 * index 0 for the first grid and 1 for the second. A tap stores the grid's index in
 * Bimp.NoScrollGridIndex and points Bimp.tempSelectBitmap at its list. The cell just past the last
 * image opens the picker popup once camera permission is granted, and any other cell opens
 * GalleryActivity. A picked image is cropped to a temp file, the cropped file is appended to the
 * active list, and onRestart refreshes that grid when PublicWay.isUpdate is set; a status type of
 * 2 from the intent puts both grids in server mode.
 */
package com.welbelor.shoppatrolman;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.centerbasic.PicSelectorPlus;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.imageutils.AsyncImageLoader;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.picture.GalleryActivity;
import com.welbelor.picture.GridAdapter;
import com.welbelor.picture.util.Bimp;
import com.welbelor.picture.util.ImageItem;
import com.welbelor.picture.util.PublicWay;
import com.welbelor.property.ShopPatrolManProperty;
import com.welbelor.teenysoftapp.R;

import java.io.File;

public class ShopPatrolmanMakePhoto extends PicSelectorPlus
{
	public GridAdapter adapter;
	public GridAdapter adapter1;
	private GridView noScrollgridview;
	private String selectedImagePath;

	ImageView shoppatrolman_selfphotopic, shoppatrolman_competephotopic;

	BitmapUtils bitmapUtils = null;

	int clicktype = 0;

	int flag = 0;

	ShopPatrolManProperty spmp = new ShopPatrolManProperty();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}


	@Override
	public void IniView()
	{
		// parentView is kept because the photo popup is anchored to it.
		parentView = getLayoutInflater().inflate(R.layout.shoppatrolman_makephoto, null);
		setContentView(parentView);
		super.IniView();

	}

	@Override
	public void Init()
	{
		super.Init();

		// The caller must pass this extra, since its status is read right away.
		spmp = (ShopPatrolManProperty) getIntent().getSerializableExtra("ShopPatrolManProperty");
		if (spmp.getShoppatrolman_statuetype() == 2) IsServer = true;

	}
	/**
	 * onWindowFocusChanged fires on every focus change, so this flag builds the grids only on the
	 * first one.
	 */
	boolean Isone = true;
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if(Isone == true)
		{
			Isone = false;
			iniNoGridView();
		}
	}
	int width = 480, height = 800;
	boolean IsServer=false;
	boolean Istakephoto=false;

	@Override
	protected void onRestart()
	{
		// In normal mode the active list is stored back into its slot; if a crop added an image,
		// the matching grid is refreshed and the flag cleared. Every path calls super.onRestart
		// exactly once.
		if (IsServer==false)
		{
		Bimp.tempSelectBitmaplist.set(Bimp.NoScrollGridIndex, Bimp.tempSelectBitmap);
		if(PublicWay.isUpdate)
		{
			if (Bimp.NoScrollGridIndex==0)
				adapter.notifyDataSetChanged();
			else
			if (Bimp.NoScrollGridIndex==1)
				adapter1.notifyDataSetChanged();
			PublicWay.isUpdate=false;
		}else
		{
			super.onRestart();
			return;
		}
}
		super.onRestart();
	}
	@Override
	public void WindowBackBtn(){
		super.WindowBackBtn();
		ResultCloseActivity();
	}
	/**
	 * Returns the SHOPPATROALMANMAKEPHOTO result with an empty intent, stops the image loader
	 * thread and closes.
	 */
	public void ResultCloseActivity() {
		Intent intent = new Intent();
		setResult(WelbeLorProperty.SHOPPATROALMANMAKEPHOTO, intent);
		AsyncImageLoader.closeThread();
		finish();
	}
	private GridView noScrollgridview1;
	private void iniNoGridView() {
		noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new GridAdapter(this, Bimp.tempSelectBitmaplist.get(0), IsServer);
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Bimp.NoScrollGridIndex = 0;
				Bimp.tempSelectBitmap = Bimp.tempSelectBitmaplist.get(Bimp.NoScrollGridIndex);

				// The cell whose position equals the image count is the add cell: with 3 images,
				// positions 0 to 2 open the gallery and position 3 opens the popup.
				if(position == Bimp.tempSelectBitmaplist.get(0).size())
				{
					Boolean b = PermissionUtils.checkCameraPermission(ShopPatrolmanMakePhoto.this,true);
					// The permission check returns a Boolean that may be null; only true shows the
					// popup.
					if (b != null && b){
						ll_popup.startAnimation(AnimationUtils.loadAnimation(ShopPatrolmanMakePhoto.this, R.anim.activity_translate_in));
						pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					}
				}else
				{
					Intent intent = new Intent(ShopPatrolmanMakePhoto.this,GalleryActivity.class);
					intent.putExtra("position", "1");
					intent.putExtra("ID", position);
					intent.putExtra("IsServer", IsServer);
					Istakephoto=true;
					// The image loader thread is stopped before the gallery takes over.
					AsyncImageLoader.closeThread();
					startActivity(intent);
				}
			}
		});

		// The second grid repeats the first with index 1.
		noScrollgridview1 = (GridView) findViewById(R.id.noScrollgridview1);

		noScrollgridview1.setSelector(new ColorDrawable(Color.TRANSPARENT));

		adapter1 = new GridAdapter(this, Bimp.tempSelectBitmaplist.get(1), IsServer);
		noScrollgridview1.setAdapter(adapter1);


		noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Bimp.NoScrollGridIndex = 1;
				Bimp.tempSelectBitmap = Bimp.tempSelectBitmaplist.get(Bimp.NoScrollGridIndex);
				if(position == Bimp.tempSelectBitmaplist.get(1).size())
				{
					Boolean b = PermissionUtils.checkCameraPermission(ShopPatrolmanMakePhoto.this,true);
					if (b != null && b){
						ll_popup.startAnimation(AnimationUtils.loadAnimation(ShopPatrolmanMakePhoto.this, R.anim.activity_translate_in));
						pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
					}
				}else
				{
					Intent intent = new Intent(ShopPatrolmanMakePhoto.this,GalleryActivity.class);
					intent.putExtra("position", "1");
					intent.putExtra("ID", position);
					intent.putExtra("IsServer", IsServer);
					Istakephoto=true;
					AsyncImageLoader.closeThread();
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			// cropped image ready
			case Crop.REQUEST_CROP:
				// A crop result is used only when it was not cancelled and the temp file from the
				// pick still exists.
				if (resultCode != RESULT_CANCELED && !TextUtils.isEmpty(selectedImagePath)) {
					if (new File(selectedImagePath).exists()) {

						// Images past the limit PublicWay.num are dropped: with a limit of 9 and 9
						// images already there, the crop is not added.
						if (Bimp.tempSelectBitmap.size() < PublicWay.num) {
							ImageItem item = new ImageItem();
							item.setImagePath(selectedImagePath);
							item.setThumbnailPath(selectedImagePath);
							// The flag tells onRestart to refresh the grid; the item goes into the
							// list of the grid tapped last.
							PublicWay.isUpdate=true;
							Bimp.tempSelectBitmaplist.get(Bimp.NoScrollGridIndex).add(item);
							// Clearing the path keeps the next pick from deleting this file, which
							// the list now points to.
							selectedImagePath = "";
						}
					}
				}
				break;
			// image picked, start cropping
			case Constant.REQUEST_CODE_PICK_IMAGE:
				Uri imgUri = ImagePickerUtil.getImageUriFromResult(this, resultCode, data);
				if (imgUri != null) {
					// A temp file left from an earlier pick that was never added is deleted before
					// a new path is made.
					if(!TextUtils.isEmpty(selectedImagePath)){
						File file = new File(selectedImagePath);
						if (file.exists()) {
							file.delete();
						}
					}
					selectedImagePath = ImagePickerUtil.getTempImagePath();
					File file = new File(selectedImagePath);
					// The crop writes to the new temp file, capped in both dimensions, and its
					// result comes back here as REQUEST_CROP.
					new Crop(imgUri).output(Uri.fromFile(file)).withMaxSize(Constant.IMAGE_MAX_SIZE, Constant.IMAGE_MAX_SIZE).start(this);
				}
				break;
		}
	}
}
