/*
 * Keeps one process-wide list of activities so they can all be finished together. addActivity
 * removes null or finishing entries before adding the new one. close finishes every entry and
 * empties the list. exit finishes every entry and then ends the process.
 */
package com.welbelor.acitivity;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BaseActivityManger {
    private static BaseActivityManger instance;
    private List<Activity> activityList = new LinkedList<Activity>();

    public static BaseActivityManger getInstance() {
        if (instance == null) {
            instance = new BaseActivityManger();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Pruning on every add keeps finished activities from collecting in the list; the same
        // activity added twice is kept twice.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (null == existing || existing.isFinishing())
                iterator.remove();
        }
        activityList.add(activity);
    }

    public void close() {
        for (Activity activity : activityList) {
            if (null != activity)
                activity.finish();
        }
        activityList.clear();
    }

    public void exit() {
        for (Activity activity : activityList) {
            if (null != activity)
                activity.finish();
        }
        // exit does not clear the list, since System.exit(0) ends the process right after the
        // finish calls are issued.
        System.exit(0);
    }
}
