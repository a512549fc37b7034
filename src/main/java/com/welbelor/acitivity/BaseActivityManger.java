package com.welbelor.acitivity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class BaseActivityManger {
    /**
     * Lazily created with no synchronisation, so it should only be used from one thread, such as
     * the main thread.
     */
    private static BaseActivityManger instance;
    private List<Activity> activityList = new LinkedList<Activity>();

    public static BaseActivityManger getInstance() {
        if (instance == null) {
            instance = new BaseActivityManger();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void close() {
        for (Activity activity : activityList) {
            if (null != activity)
                activity.finish();
        }
    }

    public void exit() {
        for (Activity activity : activityList) {
            if (null != activity)
                activity.finish();
        }
        // Ends the whole process after finishing the listed activities.
        System.exit(0);
    }
}
