/*
 * Checks Android runtime permissions for one group at a time (camera, calendar, phone, storage, or
 * all six) and requests any that are not yet granted. Each check first rebuilds two instance
 * lists: the manifest name of every ungranted permission goes into permissionsList, and its
 * readable label goes into permissionsNeeded. When something is missing, the callback is kept in
 * mCallBack and the system request is sent with the group's request code. The activity must pass
 * its onRequestPermissionsResult to the same instance, which checks the group again and runs the
 * callback only when every permission is granted. Calls on one instance should not overlap,
 * because they share the lists and the callback.
 */
package com.welbelor.aamvp.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class MPermission {

    /**
     * Request codes choose the group to check and come back in onRequestPermissionsResult. Code
     * 124, like any code not listed in the switch, falls to the default case, which checks all six
     * permissions.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private static final int REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS = 125;
    private static final int REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS = 126;
    private static final int REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS = 127;
    private static final int REQUEST_CODE_ASK_CAMERA = 128;

    /*权限描述*/
    private static final String CAMERA = "Camera";
    private static final String READ_CALENDAR = "Read Calendar";
    private static final String READ_PHONE_STATE = "Read Phone State";
    private static final String CALL_PHONE = "Call Phone";
    private static final String READ_EXTERNAL_STORAGE = "Read External Storage";
    private static final String WRITE_EXTERNAL_STORAGE = "Write External Storage";

    /**
     * Readable labels of the permissions found ungranted by the latest check.
     */
    private List<String> permissionsNeeded = new ArrayList<>();
    /**
     * Manifest names of the permissions found ungranted by the latest check; this is the array
     * passed to the system request.
     */
    private List<String> permissionsList = new ArrayList<>();

    /**
     * Callback waiting for the request result. checkPermission sets it only when a request is
     * sent, while checkAllPermission always sets it.
     */
    private CheckPermissionCallBack mCallBack;

    /**
     * 检查相机权限
     */
    public void checkCameraPermission(Activity mActivity,
                                      CheckPermissionCallBack callBack) {
        checkPermission(mActivity, callBack, REQUEST_CODE_ASK_CAMERA);
    }

    /**
     * 检查日历权限
     */
    public void checkCalenderPermission(Activity mActivity,
                                        CheckPermissionCallBack callBack) {
        checkPermission(mActivity, callBack, REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS);
    }

    /**
     * 检查手机状态权限
     */
    public void checkPhoneStatePermission(Activity mActivity,
                                          CheckPermissionCallBack callBack) {
        checkPermission(mActivity, callBack, REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS);
    }

    /**
     * 检查存储卡读写权限
     */
    public void checkExternalStoragePermission(Activity mActivity,
                                               CheckPermissionCallBack callBack) {
        checkPermission(mActivity, callBack, REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS);
    }

    /**
     * If any permission in the group is missing, the system request is sent and the callback waits
     * for onRequestPermissionsResult; if none is missing, the callback runs at once when it is not
     * null.
     */
    public void checkPermission(Activity mActivity, CheckPermissionCallBack callBack, int requestCode) {
        checkPermission(mActivity, requestCode);
        if (permissionsList.size() > 0) {
            mCallBack = callBack;
            ActivityCompat.requestPermissions(mActivity, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        } else if (permissionsNeeded.size() > 0) {
            showPermissionDialog(mActivity, false);
        } else if (callBack != null) {
            callBack.PermissionResult();
        }
    }

    /*检查所有权限*/
    public void checkAllPermission(Activity mActivity, CheckPermissionCallBack
            callBack) {
        // Here the callback is stored before branching and is called directly, without a null
        // check, when everything is granted, so callBack must not be null.
        checkPermission(mActivity, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        mCallBack = callBack;
        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(mActivity, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        } else if (permissionsNeeded.size() > 0) {
            showPermissionDialog(mActivity, true);
        } else {
            callBack.PermissionResult();
        }

    }

    /*检查要请求的权限*/
    private void checkPermission(Activity mActivity, int requestCode) {
        // Both lists are cleared first, so results from an earlier check on this instance do not
        // carry over.
        clearList(permissionsNeeded);
        clearList(permissionsList);
        switch (requestCode) {
            case REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS:
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_CALENDAR)) {
                    permissionsNeeded.add(READ_CALENDAR);
                }
                break;
            case REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS:
                // The phone group covers both CALL_PHONE and READ_PHONE_STATE; the storage group
                // below likewise asks for write and read together.
                if (!addPermission(mActivity, permissionsList, Manifest.permission.CALL_PHONE)) {
                    permissionsNeeded.add(CALL_PHONE);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_PHONE_STATE)) {
                    permissionsNeeded.add(READ_PHONE_STATE);
                }
                break;
            case REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS:
                if (!addPermission(mActivity, permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(READ_EXTERNAL_STORAGE);
                }
                break;
            case REQUEST_CODE_ASK_CAMERA:
                if (!addPermission(mActivity, permissionsList, Manifest.permission.CAMERA)) {
                    permissionsNeeded.add(CAMERA);
                }
                break;
            // Reached by code 124 and by any unlisted code; checks all six permissions in a fixed
            // order.
            default:
                if (!addPermission(mActivity, permissionsList, Manifest.permission.CAMERA)) {
                    permissionsNeeded.add(CAMERA);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_CALENDAR)) {
                    permissionsNeeded.add(READ_CALENDAR);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_PHONE_STATE)) {
                    permissionsNeeded.add(READ_PHONE_STATE);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.CALL_PHONE)) {
                    permissionsNeeded.add(CALL_PHONE);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(READ_EXTERNAL_STORAGE);
                }
                if (!addPermission(mActivity, permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * Clears the given list and does nothing when it is null or already empty.
     */
    private void clearList(List<String> permissionsList) {
        if (permissionsList != null && permissionsList.size() > 0) {
            permissionsList.clear();
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it records the manifest name
     * in permissionsList and returns false, so the caller adds the readable label.
     */
    private boolean addPermission(Activity mActivity, List<String> permissionsList, String permission) {
        if (!checkSelfPermission(mActivity, permission)) {
            permissionsList.add(permission);
            return false;
        }
        return true;
    }

    /**
     * 检查是否有权限
     *
     * @param mActivity  上下文
     * @param permission 要检查的权限
     */
    public static boolean checkSelfPermission(Activity mActivity, String permission) {
        // Only PERMISSION_GRANTED counts as granted; any other result returns false.
        if (ActivityCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 处理权限请求结果
     */
    public void onRequestPermissionsResult(Activity mActivity, int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The group is checked again against the current grant state instead of reading
        // grantResults. Request codes not listed here are ignored.
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                checkPermission(mActivity, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                // For the all-permissions request, the callback runs only when no label remains;
                // otherwise the dialog is shown in all-permissions mode.
                if (permissionsNeeded.size() <= 0) {
                    callBack();
                } else {
                    showPermissionDialog(mActivity, true);
                }
                break;
            case REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS:
                checkPermission(mActivity, REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS);
                requestCheckNeed(mActivity);
                break;
            case REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS:
                checkPermission(mActivity, REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS);
                requestCheckNeed(mActivity);
                break;
            case REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS:
                checkPermission(mActivity, REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS);
                requestCheckNeed(mActivity);
                break;
            case REQUEST_CODE_ASK_CAMERA:
                checkPermission(mActivity, REQUEST_CODE_ASK_CAMERA);
                requestCheckNeed(mActivity);
                break;
        }
    }

    /**
     * Calls the stored callback when both lists are empty. Otherwise it appends to
     * permissionsNeeded the label of each missing manifest name, mapped through switchString, and
     * then shows the dialog.
     */
    private void requestCheckNeed(Activity mActivity) {
        if (permissionsNeeded.size() <= 0 && permissionsList.size() <= 0) {
            callBack();
        } else {
            for (String str : permissionsList) {
                permissionsNeeded.add(switchString(str));
            }
            showPermissionDialog(mActivity, false);
        }
    }

    /**
     * Maps a manifest permission name to its label, ignoring case; for example,
     * android.permission.CAMERA gives "Camera". An empty or unrecognized string is returned
     * unchanged.
     */
    private String switchString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        if (Manifest.permission.CAMERA.equalsIgnoreCase(str)) {
            return CAMERA;
        } else if (Manifest.permission.READ_CALENDAR.equalsIgnoreCase(str)) {
            return READ_CALENDAR;
        } else if (Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(str)) {
            return READ_PHONE_STATE;
        } else if (Manifest.permission.CALL_PHONE.equalsIgnoreCase(str)) {
            return CALL_PHONE;
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equalsIgnoreCase(str)) {
            return READ_EXTERNAL_STORAGE;
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equalsIgnoreCase(str)) {
            return WRITE_EXTERNAL_STORAGE;
        }

        return str;
    }

    /**
     * Runs the stored callback if an earlier check set one.
     */
    private void callBack() {
        if (mCallBack != null) {
            mCallBack.PermissionResult();
        }
    }

    /**
     * isCallBack is true only in the all-permissions flow, from checkAllPermission and request
     * code 124.
     */
    private void showPermissionDialog(Activity mActivity, final boolean isCallBack) {
        for (String str : permissionsNeeded) {
        }
    }

    /*请求权限回调*/
    public interface CheckPermissionCallBack {
        /**
         * Called with no result data, and only once every permission in the checked group is
         * granted.
         */
        void PermissionResult();
    }
}
