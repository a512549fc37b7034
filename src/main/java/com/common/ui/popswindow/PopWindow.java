/*
 * Wraps a caller-supplied content view in a full-width, wrap-content-height popup that takes
 * focus, closes on outside taps, and slides in or out from the bottom or right edge of a given
 * parent view. The constructor stores the activity, content view and parent, then configures the
 * window and installs a touch listener. The show and hide methods each start an animation on the
 * content view before showing or dismissing. dismiss clears any animation left on the view.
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

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

public class PopWindow extends android.widget.PopupWindow {
    Context context;

    View parent;
    View myview;

    public PopWindow(FragmentActivity activty, View myview, View parent) {
        super(activty);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = activty;
        this.parent = parent;
        this.myview = myview;
        ini();
        iniEvent();
    }

    private void ini() {
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets setOutsideTouchable(true) close the popup when the
        // user taps outside it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(myview);
    }

    public View findViewById(int id) {
        return myview.findViewById(id);
    }

    private void iniEvent() {
        // Returning true consumes touches that no child view has handled, so they go no further.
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
        // With BOTTOM gravity and zero offsets, the popup sits flush against the bottom edge of
        // the parent's window.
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

    public void showAtRight() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_slide_in);
        myview.startAnimation(animation);
        this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void dismiss() {
        // Clearing after super.dismiss means an exit animation from hideAtBottom or hideAtRight is
        // no longer attached to the view the next time it is shown.
        super.dismiss();
        myview.clearAnimation();
    }

}
