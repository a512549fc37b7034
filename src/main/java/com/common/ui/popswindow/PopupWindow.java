/*
 * Hosts an inflated layout in a full-width, wrap-content-height popup and offers several ways to
 * show it: as a drop-down under an anchor, or at the top, bottom, right or top-center of a parent
 * view. Each way runs an animation on the inner ll_popup panel. The constructor inflates the
 * layout, finds the optional title and the panel, and configures the window. It makes the panel
 * consume touches and, when the layout has a view with id parent, makes a click on that view
 * dismiss the popup. clear stops the panel animation and releases the references.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

/**
 * 边框的弹出框
 */
public class PopupWindow extends android.widget.PopupWindow {

    public Context mContext;
    private View mView;
    private View mParentView;
    /**
     * This is set only when the layout's ll_popup view is a RelativeLayout or a LinearLayout. The
     * constructor's touch listener and every show or hide method use it, so any layout passed in
     * needs such a view.
     */
    private View ll_popup = null;

    private TextView popdata_tile;

    public PopupWindow(FragmentActivity context, int layoutId, View parent) {
        super(context);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        mContext = context;

        mParentView = parent;
        mView = context.getLayoutInflater().inflate(layoutId, null);

        // Only these two container types are accepted. A missing view, or a different view type
        // with this id, fails both instanceof checks and leaves ll_popup null.
        if (mView.findViewById(R.id.ll_popup) instanceof RelativeLayout) {
            ll_popup = mView.findViewById(R.id.ll_popup);
        }

        if (mView.findViewById(R.id.ll_popup) instanceof LinearLayout) {
            ll_popup = mView.findViewById(R.id.ll_popup);
        }

        // The title view is optional. setTitle does nothing when the layout has no title view.
        if( mView.findViewById(R.id.popdata_tile)!=null ){
            popdata_tile = mView.findViewById(R.id.popdata_tile);
        }

        // 设置弹出框的宽高
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);// 设置获取焦点
        this.setOutsideTouchable(true);
        this.setContentView(mView);

        // Consumes touches on the panel that its children don't handle, so they don't reach the
        // outer parent view, whose click dismisses the popup.
        ll_popup.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        View btn = mView.findViewById(R.id.parent);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The isShowing check skips dismissing an already closed popup. The panel
                    // animation is cleared after dismissal.
                    if (PopupWindow.this.isShowing()) {
                        dismiss();
                        if (ll_popup != null) {
                            ll_popup.clearAnimation();
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置标题
     * 
     * @param title
     */

    public void setTitle(String title) {
        if (popdata_tile != null) {
            // Setting a title always makes the title view visible.
            popdata_tile.setVisibility(View.VISIBLE);
            popdata_tile.setText(title);
        }
    }

    /**
     * 查找内部view
     * 
     * @param id
     * @return
     */
    public View findViewById(int id) {
        return mView.findViewById(id);
    }

    public void showAtAlpha(View anchor) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha_in);
        ll_popup.startAnimation(animation);

        // showAsDropDown positions the popup below the anchor's bottom-left corner, not relative
        // to mParentView.
        this.showAsDropDown(anchor);
    }

    public void hideAtAlpha() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha_out);
        ll_popup.startAnimation(animation);

        this.dismiss();
    }

    public void showAtBottom() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        this.showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
    }

    public void showAtTop() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        this.showAtLocation(mParentView, Gravity.TOP, 0, 0);
    }
    @SuppressLint("NewApi")
    public void showAtRight() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_slide_in);
        ll_popup.startAnimation(animation);
        this.showAtLocation(mParentView,Gravity.RIGHT,0,0);
    }



    public void showAtTopAndCenter() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        this.showAtLocation(mParentView, Gravity.TOP | Gravity.CENTER, 0, 0);
    }

    /**
     * 顶部居中的动画显示
     * 
     * @param x
     *            x坐标
     * @param y
     *            y坐标
     */
    public void showAtTopAndCenter(int x, int y) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        this.showAtLocation(mParentView, Gravity.TOP | Gravity.CENTER, x, y);
    }

    public void showAtTop(int x, int y) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        ll_popup.startAnimation(animation);
        // x and y shift the popup from the position chosen by gravity. For example, showAtTop(0,
        // 100) places it 100 px below the top edge.
        this.showAtLocation(mParentView, Gravity.TOP, x, y);
    }

    public void hideAtRight() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_slide_out);
        ll_popup.startAnimation(animation);
        this.dismiss();
    }

    /**
     * mContext is public and is set to null here. The show methods need both mContext and
     * ll_popup, so clear should be called only once the popup will not be shown again.
     */
    public void clear() {
        this.mContext = null;
        this.mView = null;
        this.mParentView = null;
        this.popdata_tile = null;
        if (ll_popup != null) {
            ll_popup.clearAnimation();
        }
        this.ll_popup = null;
    }
}
