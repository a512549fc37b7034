/*
 * When the dialog starts, the host activity's decor view is drawn into a bitmap at a quarter of
 * its width and height. That bitmap is box-blurred with the radius from getBlurRadius and added to
 * the decor as a full-size ImageView. Dismissal or view destruction removes the image again.
 * blurView is the only state kept: null means no image is attached.
 */
package com.welbelor.blurdialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

/**
 * 显示时把宿主界面截图、模糊后铺在对话框后面，关闭时移走。模糊程度由子类的 getBlurRadius 给出。
 */
public class SupportBlurDialogFragment extends DialogFragment {
	/**
	 * 截图先缩小这么多倍再模糊，模糊更快，放大后也更柔和。
	 */
	private static final int DOWN_SCALE = 4;

	private ImageView blurView;

	@Override
	public void onStart() {
		super.onStart();
		// This guard keeps a repeated onStart from stacking a second image while the first is
		// still attached.
		if (blurView == null) {
			addBlurView();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// onDestroyView also calls removeBlurView, and a second call finds blurView null and does
		// nothing.
		removeBlurView();
		super.onDismiss(dialog);
	}

	@Override
	public void onDestroyView() {
		removeBlurView();
		super.onDestroyView();
	}

	/**
	 * 模糊半径（按缩小后的截图的像素计）。
	 */
	protected int getBlurRadius() {
		return 8;
	}

	private void addBlurView() {
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// Integer division: a 1080x1920 decor gives a 270x480 snapshot.
		int width = decor.getWidth() / DOWN_SCALE;
		int height = decor.getHeight() / DOWN_SCALE;
		// Skips the image when the decor is not laid out yet or is under DOWN_SCALE pixels wide or
		// tall, because createBitmap rejects zero sizes.
		if (width <= 0 || height <= 0) {
			return;
		}
		Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		// Scaling the canvas makes decor.draw render the whole window into the smaller bitmap.
		canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
		decor.draw(canvas);
		blurView = new ImageView(activity);
		// FIT_XY stretches the small blurred bitmap back over the full decor.
		blurView.setScaleType(ImageView.ScaleType.FIT_XY);
		blurView.setImageBitmap(boxBlur(shot, getBlurRadius()));
		decor.addView(blurView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void removeBlurView() {
		if (blurView != null) {
			ViewGroup parent = (ViewGroup) blurView.getParent();
			if (parent != null) {
				parent.removeView(blurView);
			}
			// Cleared so the next onStart builds a new image.
			blurView = null;
		}
	}

	/**
	 * 先横向后纵向各做一次半径为 radius 的均值模糊。
	 */
	static Bitmap boxBlur(Bitmap src, int radius) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// With a radius of 0 or less, the result is an unblurred copy of the pixels.
		if (radius > 0) {
			int[] tmp = new int[w * h];
			// The first pass treats rows as lines (pixels 1 apart, rows w apart) and writes into
			// tmp. The second pass treats columns as lines (pixels w apart, columns 1 apart) and
			// writes back into pixels.
			blurPass(pixels, tmp, w, h, radius, 1, w);
			blurPass(tmp, pixels, h, w, radius, w, 1);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	/**
	 * 沿每一行（step 为行内相邻像素的间隔，lineStep 为相邻行的间隔）取 2*radius+1 个像素的均值，越界按边缘像素算。
	 */
	private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
		// Keeps running channel sums over a sliding window. For radius 8 the window holds 17
		// pixels, and each output channel is its sum divided by 17.
		int window = radius * 2 + 1;
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			int a = 0, r = 0, g = 0, b = 0;
			for (int i = -radius; i <= radius; i++) {
				// Seeds the sums with the first window, clamping indices below 0 to pixel 0, so
				// the edge pixel counts several times.
				int c = in[base + Math.min(Math.max(i, 0), length - 1) * step];
				// Alpha uses the unsigned shift so that 255 stays positive.
				a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
			}
			for (int i = 0; i < length; i++) {
				out[base + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
				// After pixel i is written, the window slides: the pixel at i-radius leaves and
				// the one at i+radius+1 enters, both clamped to the line's ends. Each pixel
				// therefore costs constant work whatever the radius.
				int cOut = in[base + Math.max(i - radius, 0) * step];
				int cIn = in[base + Math.min(i + radius + 1, length - 1) * step];
				a += (cIn >>> 24) - (cOut >>> 24);
				r += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
				g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
				b += (cIn & 0xff) - (cOut & 0xff);
			}
		}
	}
}
