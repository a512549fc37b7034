/*
 * Shows and hides a loading dialog by posting messages to a Handler, so show() and hide() only
 * enqueue work and can be called from any thread. The dialog itself is created and dismissed on
 * the Looper of the thread that built this Loading. Every hide ends by calling onBack(), which
 * subclasses override to react when the dialog goes away.
 */
package com.common.query;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.welbelor.aamvp.common.view.listdialog.LoadingDialog;

public class Loading {

    private static final int MASK_SHOW = 1;
    private static final int MASK_HIDE = 2;
    private LoadingDialog dialog;
    private final Context mContext;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so a Loading must be
     * created on a thread with a Looper, normally the UI thread, for the dialog calls to run
     * there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MASK_SHOW:
                    try {
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(mContext);
                        // A second show() replaces the open dialog instead of stacking a new one
                        // on top of it.
                        if(dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        dialog = builder.createDialog("执行中……");
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MASK_HIDE:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                    // onBack runs on every hide, even when no dialog was showing.
                    onBack();
                    break;
            }
            return false;
        }
    });

    public Loading(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 显示Loading的方法
     */
    public void show() {
        mHandler.sendEmptyMessage(MASK_SHOW);
    }

    /**
     * 隐藏loading的方法
     */
    public void hide() {
        // A show that is still queued is dropped, so a quick show/hide pair does not leave a
        // dialog open after the hide.
        mHandler.removeMessages(MASK_SHOW);
        mHandler.sendEmptyMessage(MASK_HIDE);
    }

    /**
     * 清空数据
     */
    public void remove() {
        // show() and hide() must not be called after this, because mHandler is then null.
        mHandler = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 返回
     */
    public void onBack() {
    }
}
