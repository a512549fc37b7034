/*
 * Popup window that shows a given content view at full width and calls an optional listener
 * whenever it is dismissed.
 */
package com.common.openfolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 展开的功能文件夹，关闭后通知 OnFolderClosedListener
 */
public class OpenFolder extends PopupWindow {

    private OnFolderClosedListener mOnFolderClosedListener;

    public OpenFolder(View contentView) {
        // Full width, content height, and focusable.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Every dismissal passes through here, and the listener is read at dismiss time, so it may
        // be set after construction.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnFolderClosedListener != null) {
                    mOnFolderClosedListener.onClosed();
                }
            }
        });
    }

    public void setmOnFolderClosedListener(OnFolderClosedListener listener) {
        this.mOnFolderClosedListener = listener;
    }

    public interface OnFolderClosedListener {
        void onClosed();
    }
}
