/*
 * Builds a full-screen popup from picselector_popupwindows with one shared click handler. The pick
 * button starts image picking through ImagePickerUtil. Every handled click, whether backdrop, pick
 * or cancel, dismisses the popup and stops the menu's animation.
 */
package com.welbelor.centerbasic;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

/**
 * 选图界面的基类：子类把内容视图放进 parentView 并 setContentView 后调用 super.IniView()，
 * 即备好底部弹出的选图菜单 pop（ll_popup 是其中做进入动画的菜单体）；选中的图片经
 * ImagePickerUtil 以请求码 10026 回到子类的 onActivityResult。
 */
public abstract class PicSelectorPlus extends BaseActivity {
	public View parentView;
	public PopupWindow pop;
	public LinearLayout ll_popup;

	@Override
	public void IniView() {
		View view = getLayoutInflater().inflate(R.layout.picselector_popupwindows, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		// The popup is full-screen and focusable, so it covers the activity and receives the back
		// key.
		pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// 有背景时点击外部和返回键才能关闭弹窗
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.picselector_pick) {
					ImagePickerUtil.PickImage(PicSelectorPlus.this, null);
				}
				// This runs for all three views, so choosing pick also closes the menu while the
				// picker opens.
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		};
		// Tapping the backdrop around the menu closes it the same way as cancel.
		view.findViewById(R.id.picselector_parent).setOnClickListener(listener);
		view.findViewById(R.id.picselector_pick).setOnClickListener(listener);
		view.findViewById(R.id.picselector_cancel).setOnClickListener(listener);
	}

	/**
	 * 子类在此初始化界面数据。
	 */
	@Override
	public void Init() {
	}
}
