/*
 * Wraps FragmentManager transactions that add, replace, show or hide a fragment in a container,
 * each committed at once.
 */
package com.welbelor.aamvp.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * @Description: Activity 中 fragment 的添加、替换、显示、隐藏
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commitAllowingStateLoss also commits after the activity state has been saved. In that
        // case the change can be lost if the activity is recreated, but no exception is thrown.
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 还没加入的先加入再显示
     */
    public static void showFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding only when not yet added avoids adding the same fragment twice. The frameId is
        // used only in that case.
        if (!fragment.isAdded()) {
            transaction.add(frameId, fragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void hideFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // frameId is not used when hiding; only the fragment itself is hidden.
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }
}
