/*
 * Wraps a progress dialog and toasts behind a main-looper Handler, so every call posts its work
 * and returns at once. Posts run in call order, so a show followed by Close ends with the dialog
 * dismissed, and the dialog field is only touched on the main thread.
 */
package com.welbelor.mimeograph;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 打印过程的状态框：可在任意线程调用，显示在主线程。
 */
public class StatusBox {
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ProgressDialog dialog;

	public StatusBox(Context context) {
		this.context = context;
	}

	/**
	 * 显示（或更新）进度框的文字；context 不是界面时不显示。
	 */
	public void show(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
					return;
				}
				if (dialog == null) {
					dialog = new ProgressDialog(context);
					dialog.setCancelable(false);
				}
				dialog.setMessage(message);
				if (!dialog.isShowing()) {
					dialog.show();
				}
			}
		});
	}

	public void showToast(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Uses the application context so the toast still shows if the Activity is
				// finishing.
				Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void Close() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				// Cleared so the next show builds a fresh dialog.
				dialog = null;
			}
		});
	}
}
