/*
 * Static lookup of drawables by resource name. init must run first, or every method fails because
 * the context is still null. getDrawable builds on getDrawableID and treats id 0 as not found.
 */
package com.welbelor.picture.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 按名称取应用的资源；先用 init 传入 Context（保存的是 Application Context）。
 */
public class Res {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
	}

	/**
	 * 名称对应的 drawable 编号，没有时为 0。
	 */
	public static int getDrawableID(String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/**
	 * 名称对应的 drawable，没有时为 null。
	 */
	public static Drawable getDrawable(String name) {
		int id = getDrawableID(name);
		return id == 0 ? null : context.getResources().getDrawable(id);
	}

	public static int getColor(int id) {
		return context.getResources().getColor(id);
	}
}
