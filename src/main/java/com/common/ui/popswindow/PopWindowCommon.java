/*
 * Inflates a layout resource into a full-width, wrap-content-height popup that takes focus, closes
 * on outside taps, and slides in or out from the bottom or right edge of a given parent view. The
 * constructor keeps the layout id, the activity and the parent, inflates the content, then
 * configures the window and installs a touch listener that consumes stray touches. The show and
 * hide methods start an animation on the content view before showing or dismissing, and dismiss
 * clears any animation left on it.
 */
package com.common.ui.popswindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

/**
 * 边框的弹出框
 */
public class PopWindowCommon extends android.widget.PopupWindow {
    int reslayout;
    Context context;

    View parent;
    View myview;

    @SuppressLint("NewApi")
    public PopWindowCommon(FragmentActivity mcontext, int resLayout, View parent) {
        super(mcontext);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.reslayout = resLayout;
        this.context = mcontext;
        this.parent = parent;
        // Inflating with a null root means the layout's root layout_ attributes are not applied,
        // so setWidth and setHeight in ini decide the size.
        this.myview = mcontext.getLayoutInflater().inflate(resLayout, null);
        ini();
        iniEvent();
    }

    private void ini() {
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The non-null background is what lets setOutsideTouchable close the popup on taps outside
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(myview);
    }

    public View findViewById(int id) {
        return myview.findViewById(id);
    }

    private void iniEvent() {
        myview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void showAtBottom() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_translate_in);
        myview.startAnimation(animation);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void hideAtBottom() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_translate_out);
        myview.startAnimation(animation);
        this.dismiss();
    }

    public void hideAtRight() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_slide_out);
        myview.startAnimation(animation);
        this.dismiss();
    }

    @SuppressLint("NewApi")
    public void showAtRight() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_slide_in);
        myview.startAnimation(animation);
        // RIGHT gravity with zero offsets pins the popup to the right edge of the parent's window,
        // which matches the right_slide_in entry.
        this.showAtLocation(parent, Gravity.RIGHT, 0 , 0);
    }

    @SuppressLint("NewApi")
    @Override
    public void dismiss() {
        // Clearing after super.dismiss removes the exit animation from the view, so the next show
        // starts from a clean view.
        super.dismiss();
        myview.clearAnimation();
    }

}
