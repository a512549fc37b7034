/*
 * Forwards a runnable to View.postOnAnimation, an API 16 method, marked TargetApi(16) for lint.
 */
package com.welbelor.picture.zoom;

import android.annotation.TargetApi;
import android.view.View;

public class SDK16 {

	@TargetApi(16)
	public static void postOnAnimation(final View view, final Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
