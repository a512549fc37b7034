/*
 * Base popup that inflates a layout, fills the screen width, takes focus and shows or hides its
 * content with an animation. The constructor finds the content container ll_popup and, if present,
 * a view with ID parent that dismisses the popup when clicked. Each show method starts an
 * animation on ll_popup, then places the window by gravity against the parent view given at
 * construction, or drops it below an anchor. Dismissing clears the animation on ll_popup.
 */
package com.welbelor.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

public class PopupWindow extends android.widget.PopupWindow {
	/**
	 * The animated content container. The constructor needs the layout to hold ll_popup as a
	 * RelativeLayout or LinearLayout; otherwise this stays null and setting its touch listener
	 * throws.
	 */
	private View ll_popup = null;
	private View mParentView;
	private View mView;
	public Context mContext;
	public PopupWindow(FragmentActivity context, int resource, View parentView){
		super(context);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mContext = context;

		mParentView = parentView;

		mView = context.getLayoutInflater().inflate(resource, null);

		if (mView.findViewById(R.id.ll_popup) instanceof RelativeLayout) {

			ll_popup = (RelativeLayout) mView.findViewById(R.id.ll_popup);

		}

		if (mView.findViewById(R.id.ll_popup) instanceof LinearLayout) {

			ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);

		}

		// 设置宽度
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		// 设置高度
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// An empty background drawable is set alongside outside touch; on older platform versions
		// a popup without a background does not close on outside touches.
		this.setBackgroundDrawable(new BitmapDrawable());

		this.setFocusable(true);

		this.setOutsideTouchable(true);

		this.setContentView(mView);

		// Consuming every touch on the content keeps taps inside it from reaching the surrounding
		// parent view, whose click closes the popup.
		ll_popup.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}

		});

		// Optional backdrop view: a click outside the content but inside the popup's layout closes
		// the popup.
		View view = mView.findViewById(R.id.parent);

		if (view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isShowing()) {
						dismiss();
						ll_popup.clearAnimation();
					}
				}
			});
		}
	}
	/**
	 * Searches only the inflated popup layout, not the activity.
	 */
	public View findViewById(int id) {
		return mView.findViewById(id);
	}
	/**
	 * Shows below the anchor, unlike the other show methods, which place the window within the
	 * parent view by gravity and offsets.
	 */
	public void showAtAlpha(View anchor) {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.alpha_in));
		super.showAsDropDown(anchor);
	}
	public void hideAtAlpha() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.alpha_out));
		// Calls the platform dismiss directly, so unlike hideAtRight it skips the override below
		// and does not clear the animation.
		super.dismiss();
	}
	public void showAtBottom() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_in));
		super.showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
	}

	public void showAtTop() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_in));
		super.showAtLocation(mParentView, Gravity.TOP, 0, 0);
	}

	public void showAtRight() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_right_in));
		super.showAtLocation(mParentView, Gravity.RIGHT, 0, 0);
	}
	public void showAtTopAndCenter() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_in));
		super.showAtLocation(mParentView, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	public void showAtCenter() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.alpha_in));
		super.showAtLocation(mParentView, Gravity.CENTER, 0, 0);
	}
	/**
	 * x and y are offsets from the gravity position, passed straight to showAtLocation.
	 */
	public void showAtTopAndCenter(int x, int y) {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_in));
		super.showAtLocation(mParentView, Gravity.TOP|Gravity.CENTER_HORIZONTAL, x, y);
	}
	public void showAtTop(int x, int y) {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_in));
		super.showAtLocation(mParentView, Gravity.TOP, x, y);
	}

	public void hideAtRight() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.activity_translate_right_out));
		dismiss();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Runs for every dismissal through this method, including hideAtRight and the backdrop
		// click, and stops any animation still set on ll_popup.
		ll_popup.clearAnimation();
	}
}
