/*
 * Shows a full-screen popup where the user picks whether offline mode downloads prices, and
 * reports the choice through the abstract offline_open callback. The constructor inflates the
 * layout, sizes and configures the window, makes the inner panel swallow touches and the backdrop
 * close the popup, and then wires the option views in iniview(). isPriceLoad starts true; each
 * option click updates it and swaps the two check icons, and the confirm view passes the current
 * value to the subclass before dismissing. showAtCenter starts the panel's fade-in before showing
 * the window centred over the parent view.
 */
package com.dradaza.offlineopreate;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

public abstract class Pricedownloadmode_pop extends PopupWindow implements
android.view.View.OnClickListener {
	private LinearLayout offline_price_download;
	private LinearLayout offline_price_undownload;
	public Context mContext;
	private View mView;
	private TextView offline_open;
	private View ll_popup = null;
	private ImageView offline_price_download_checd,offline_price_undownload_checd;
	private boolean isPriceLoad=true;
	private View mParentView;

	public Pricedownloadmode_pop(FragmentActivity context, View parent) {
		super(context);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.mContext = context;
		this.mParentView = parent;
		this.mView = context.getLayoutInflater().inflate(
				R.layout.pop_offline_config, null);
		// The ll_popup id may be either layout type, and both checks store the same view in the
		// common View field.
		if (mView.findViewById(R.id.ll_popup) instanceof RelativeLayout) {
			ll_popup = (RelativeLayout) mView.findViewById(R.id.ll_popup);
		}
		if (mView.findViewById(R.id.ll_popup) instanceof LinearLayout) {
			ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
		}
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		// Focusable lets the window take key and soft-input events; together with outside
		// touchable, a touch outside the window dismisses it.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(mView);
		// 拦截内容区的触摸,避免点到内容区时关闭弹窗
		ll_popup.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// This view lies around the panel, and the panel consumes its own touches, so only taps on
		// the surrounding area reach this listener and close the popup.
		View parentView = mView.findViewById(R.id.parent);
		if (parentView != null) {
			parentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isShowing()) {
						dismiss();
						ll_popup.clearAnimation();
					}
				}
			});
		}
		iniview();
	}

	/**
	 * Looks up views inside the popup content rather than the activity; iniview depends on this.
	 */
	public View findViewById(int id) {
		return mView.findViewById(id);
	}

	public void showAtCenter() {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_in));
		super.showAtLocation(mParentView, Gravity.CENTER, 0, 0);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Clearing after dismiss stops a fade-in that is still running when the popup closes
		// early.
		ll_popup.clearAnimation();
	}

	private void iniview() {
		offline_price_download = (LinearLayout) findViewById(R.id.offline_price_download);
		offline_price_undownload = (LinearLayout) findViewById(R.id.offline_price_undownload);
		offline_open=(TextView) findViewById(R.id.offline_open);
		offline_price_download_checd=(ImageView) findViewById(R.id.offline_price_download_checd);
		offline_price_undownload_checd=(ImageView) findViewById(R.id.offline_price_undownload_checd);
		offline_price_download.setOnClickListener(this);
		offline_price_undownload.setOnClickListener(this);
		offline_open.setOnClickListener(this);
	}

	public abstract void offline_open(boolean isPriceLoad);//回调,参数为是否下载单价

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.offline_price_download:
			isPriceLoad = true;
			// Both icons are set on every tap, so exactly one shows as checked whatever the prior
			// state was.
			offline_price_download_checd.setImageResource(R.drawable.offline_checked);
			offline_price_undownload_checd.setImageResource(R.drawable.offline_unchecked);
			break;
		case R.id.offline_price_undownload:
			isPriceLoad = false;
			offline_price_download_checd.setImageResource(R.drawable.offline_unchecked);
			offline_price_undownload_checd.setImageResource(R.drawable.offline_checked);
			break;
		case R.id.offline_open:
			// The callback runs before dismiss with the last choice, or with true if neither
			// option was tapped.
			offline_open(isPriceLoad);
			dismiss();
			break;
		default:
			break;
		}
	}

}
