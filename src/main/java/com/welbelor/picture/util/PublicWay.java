/*
 * Static shared state: an activity list, a picture limit of 8 and an update flag.
 */
package com.welbelor.picture.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	
	public static List<Activity> activityList = new ArrayList<Activity>();
	
	public static int num = 8;

	public static boolean isUpdate = false;

}
