/*
 * Shows a full-screen, focusable popup holding two bill actions, save and handle, centered over
 * the given parent view, and passes each tap to the BillSaveAndHandle that a subclass supplies.
 * The constructor inflates the layout, applies the window settings in ini, then wires the
 * listeners in iniEvent, so the content view exists before any lookup. Tapping the outer content
 * area only closes the popup, while either button closes it and then calls Save or Handle. Showing
 * and hiding each start an alpha animation on the root view, and dismiss clears that animation
 * after the window closes.
 */
package com.common.ui.popswindow;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.teenysoftapp.R;

/**
 * 单据 暂存 和 整单折扣按钮的 界面
 */
public abstract  class BillSavePopWindow extends android.widget.PopupWindow {

    int reslayout;
    View parent;

    View myview;
    android.content.Context context;
    public BillSavePopWindow(FragmentActivity context ,View parent) {

        super(context);

        // Resizes the window when the soft keyboard opens instead of letting the keyboard cover
        // the content.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context=context;
        this.parent=parent;
        myview=context.getLayoutInflater().inflate(R.layout.pop_billsaveorhandle, null);
        ini();
        iniEvent();
    }

    private void ini(){

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is set so that, together with outside touchable, taps outside the
        // content can dismiss the window.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setContentView(myview);
    }


    /**
     * Looks up views inside the inflated popup layout, not in the activity.
     */
    public View findViewById(int id){
        return myview.findViewById(id);
    }

    private void  iniEvent(){
        myview.findViewById(R.id.content_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 返回按钮事件
                hideAtCenter();
            }
        });

        // Touches that no child view handles reach the root and are consumed here, so they do not
        // fall through to the screen under the full-screen popup.
        myview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });

        myview.findViewById(R.id.bill_save).setOnClickListener(new myviewclick());
        myview.findViewById(R.id.bill_handle).setOnClickListener(new myviewclick());

    }

    private class myviewclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes the popup first, then dispatches on the clicked view's id; the callback is
            // fetched from the subclass on every click rather than cached.
            hideAtCenter();
            int id = v.getId();
            if (id == R.id.bill_save) {
                getBillSaveAndHandle().Save();
            } else if (id == R.id.bill_handle) {
                hideAtCenter();
                getBillSaveAndHandle().Handle();
            }
        }
    }
    /** 单据操作事件 */
    public interface BillSaveAndHandle{

        public void Save();

        public void Handle();

    }

    /** 设置整单操作接口 */
    public abstract BillSaveAndHandle getBillSaveAndHandle();

    /**
     * 中间显示弹出窗口
     */
    public void showAtCenter() {
        //设置透明度动画
        myview.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_in));
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
    /**
     * 中间隐藏弹出窗口
     */
    public void hideAtCenter() {
        //设置透明度动画
        myview.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_out));
        dismiss();
    }
    /**
     * 关闭弹出框
     */
    public void dismiss() {

        super.dismiss();

        myview.clearAnimation();//清除动画
    }

}
