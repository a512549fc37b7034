/*
 * Shows a camera preview and decodes barcodes one frame at a time. A one-shot preview callback
 * hands each frame to a background HandlerThread, which rotates it, decodes it with the shared
 * ZXing reader and reports back on the UI thread. Success beeps and finishes with the code, while
 * failure re-arms the callback for the next frame. The camera opens in onResume if the surface is
 * already valid, otherwise in surfaceCreated, and it closes in onPause or surfaceDestroyed.
 */
package com.welbelor.scancapture.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.pdascan.BeepManager;
import com.welbelor.teenysoftapp.R;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫码界面：用相机预览逐帧识别条码/二维码，识别到后以 RESULT_OK 返回，条码在 extra "resultbarcode" 中。
 * 没有相机时只显示提示，不返回结果。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	/**
	 * 调用方在 onActivityResult 中按此请求码取扫码结果。
	 */
	public static final int REQUEST_CODE = 3;
	public static final String RESULT_BARCODE = "resultbarcode";

	/**
	 * Both the frame path and decode(Bitmap) use this reader, so the private decode is
	 * synchronized around it.
	 */
	private final MultiFormatReader reader = new MultiFormatReader();
	private SurfaceHolder holder;
	private TextView capture_hint;
	private Camera camera;
	private HandlerThread decodeThread;
	private Handler decodeHandler;
	private BeepManager beep;

	public static void open(Activity activity) {
		activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.capture);
	}

	@Override
	public void Init() {
		setHeaderTitleText(getString(R.string.capture_title));
		hideHeaderRightbtn();
		capture_hint = (TextView) findViewById(R.id.capture_hint);
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13,
				BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_128,
				BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.ITF, BarcodeFormat.DATA_MATRIX));
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		reader.setHints(hints);
		beep = new BeepManager(this, true, false);
		holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new thread is started on every resume because onPause quits the previous one.
		decodeThread = new HandlerThread("CaptureDecode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper());
		if (holder.getSurface() != null && holder.getSurface().isValid()) {
			openCamera();
		}
	}

	@Override
	protected void onPause() {
		closeCamera();
		decodeThread.quit();
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		closeCamera();
	}

	private void openCamera() {
		// onResume and surfaceCreated can both call this, so a camera that is already open is kept
		// as it is.
		if (camera != null) {
			return;
		}
		try {
			if (Camera.getNumberOfCameras() == 0) {
				capture_hint.setText(R.string.capture_no_camera);
				return;
			}
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			// 竖屏显示，帧数据仍是横向的，识别时再转
			camera.setDisplayOrientation(90);
			Camera.Parameters parameters = camera.getParameters();
			// Continuous focus is set only when the device lists it; otherwise the default focus
			// mode stays.
			if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
					.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(parameters);
			}
			camera.startPreview();
			// Each arming delivers one frame, and the result handler in onPreviewFrame re-arms it
			// after a failed decode.
			camera.setOneShotPreviewCallback(this);
		} catch (Exception e) {
			e.printStackTrace();
			closeCamera();
			capture_hint.setText(R.string.capture_no_camera);
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// The callback is cleared before stopping so that no more frames arrive for a camera
			// that is about to be released.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * 每次只取一帧，识别失败后再取下一帧。
	 */
	@Override
	public void onPreviewFrame(final byte[] data, Camera c) {
		final Camera.Size size = c.getParameters().getPreviewSize();
		decodeHandler.post(new Runnable() {
			@Override
			public void run() {
				final String text = decode(data, size.width, size.height);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (text != null) {
							onDecoded(text);
						} else if (camera != null) {
							camera.setOneShotPreviewCallback(CaptureActivity.this);
						}
					}
				});
			}
		});
	}

	/**
	 * 识别一帧横向的 YUV 预览数据（按竖屏转 90 度后识别），识别不出返回 null。
	 */
	public String decode(byte[] yuv, int width, int height) {
		// Only the first width*height bytes, the luminance plane, are used. Pixel (x, y) moves to
		// row x, column height-1-y, which is a clockwise quarter turn: with width 4 and height 2,
		// (0,0) lands at index 1 and (3,1) lands at index 6.
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				rotated[x * height + height - y - 1] = yuv[y * width + x];
			}
		}
		// The turned image is height wide and width tall, hence the swapped dimensions, and the
		// crop covers the whole frame.
		return decode(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
	}

	/**
	 * 识别一张图片，识别不出返回 null。
	 */
	public String decode(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		return decode(new RGBLuminanceSource(width, height, pixels));
	}

	private synchronized String decode(LuminanceSource source) {
		try {
			// Any ReaderException, such as no code being found, yields null, and the reset in
			// finally clears the reader's state after every attempt.
			return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
		} catch (ReaderException e) {
			return null;
		} finally {
			reader.reset();
		}
	}

	/**
	 * 提示音后带着条码返回调用方。
	 */
	public void onDecoded(String text) {
		// setResult comes before finish so that the caller's onActivityResult gets RESULT_OK and
		// the barcode extra.
		beep.play();
		Intent intent = new Intent();
		intent.putExtra(RESULT_BARCODE, text);
		setResult(RESULT_OK, intent);
		finish();
	}
}
