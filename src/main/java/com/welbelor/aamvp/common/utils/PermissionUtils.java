/*
 * Answers two kinds of permission question. checkHasPermission matches a code against the current
 * user's comma-separated privilege string, ignoring case, and isAutoPrint, isNegativeNumber and
 * isHaveSizeColor apply it to the constants declared here. checkLocationPermission and
 * checkCameraPermission test Android runtime permissions against the application context. When one
 * is missing they either show a toast or show a SureDialog whose listener asks the activity for
 * the permissions. The answer arrives later in that activity's onRequestPermissionsResult, under
 * the matching request code.
 */
package com.welbelor.aamvp.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.util.Arrays;

/**
 *
 * @Description: 权限相关工具类
 */
public class PermissionUtils {

    /**
     * These codes are compared with entries of the privilege string; the comparison ignores case,
     * so their casing does not matter.
     */
    public static final String PROFESSIONAL = "professional";
    public static final String sp_erp_bill_number = "sp_erp_bill_number";
    public static final String yyt_company_select = "yyt_company_select";
    public static final String unchecklowprice = "unchecklowprice";
    // 修改单据日期
    public static final String EDIT_BILL_DATE = "editBillDate";
    public static final String LowPricelimit = "LowPricelimit";
    public static final String showCostPricePrompt = "showCostPricePrompt";

    public static final String IS_NEGATIVE_NUMBER = "isNegativeNumber";
    // 是否自动打印
    public static final String IS_AUTO_PRINT = "1011";
    // 用于关闭{规格}和{颜色}显示的权限
    public static final String NO_COLOR_SIZE = "noColorSize";

    public static final String IS_SAVE_BEFORE_PRINT = "1013";

    /**
     * 是否有权限
     */
    public static boolean checkHasPermission(String code) {
        // Reads the current user's privilege string from SystemCache on every call.
        String privilege = SystemCache.getCurrentUser().getPermission();
        return checkHasPermission(privilege, code);
    }

    /**
     * 是否有权限
     */
    public static boolean checkHasPermission(String privilege, String code) {
        // An empty code or an empty privilege string both mean no permission.
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        if (TextUtils.isEmpty(privilege)) {
            return false;
        }
        // Each entry must match as a whole, so spaces around an entry prevent a match. Example:
        // privilege A,editBillDate with code EDITBILLDATE returns true, and editBill returns
        // false.
        return Arrays.asList(privilege.toLowerCase().split(",")).contains(code.toLowerCase());
    }

    /**
     * Request codes handed to requestPermissions; the result callback gets the same code back to
     * tell the requests apart.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private static final int REQUEST_CODE_ASK_PHONE_STATE_PERMISSIONS = 125;
    private static final int REQUEST_CODE_ASK_EXTERNAL_STORAGE_PERMISSIONS = 126;
    private static final int REQUEST_CODE_ASK_CAMERA = 127;
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 128;

    public static boolean checkLocationPermission(final Activity activity) {
        boolean hasLocationCoarsePermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean hasLocationFinePermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasRequestWifiPermission = checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE);

        // All three must be granted, and any one that is missing starts the request flow.
        boolean hasSuccessPermission = (hasLocationCoarsePermission && hasLocationFinePermission && hasRequestWifiPermission);

        //没有权限
        if (!hasSuccessPermission) {
            boolean isShowLocationCoarse = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            boolean isShowLocationFine = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            boolean isShowWifiStatus = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_WIFI_STATE);

            // The rationale flag is true after an earlier denial that still allows prompts; in
            // that case only a toast is shown and nothing is requested.
            if (isShowLocationCoarse || isShowLocationFine || isShowWifiStatus) {
                ToastUtils.showToast(StringUtils.getResString(R.string.no_permission_location));
                return false;
            } else {
                // Otherwise the dialog asks for all three permissions when its listener gets which
                // == 0; false is returned at once because the answer comes later.
                new SureDialog.Builder(activity).createDialog(R.string.permission_location, (dialog, which) -> {
                    if (which == 0) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_WIFI_STATE}, REQUEST_CODE_LOCATION_PERMISSION);
                    }
                }).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 检查，相机权限
     */
    public static Boolean checkCameraPermission(final Activity ctx, boolean showToast) {
        // Returns a Boolean: true when granted, false on the rationale path (with a toast only if
        // showToast is set), and null when the dialog is shown, so callers must handle null before
        // unboxing.
        boolean hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

        if (!hasCameraPermission) {
            boolean shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(ctx,
                    Manifest.permission.CAMERA);

            if (shouldShowRequest) {
                if (showToast) {
                    ToastUtils.showToast(StringUtils.getResString(R.string.no_permission_camera));
                }
            } else {
                new SureDialog.Builder(ctx).createDialog(R.string.permission_camera, (dialog, which) -> {
                    if (which == 0) {
                        ActivityCompat.requestPermissions(ctx, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_CAMERA);
                    }
                }).show();
                return null;
            }
        }
        return hasCameraPermission;
    }

    public static boolean checkSelfPermission(String permissionName) {
        // Checked against the application instance, so no activity is needed.
        return ActivityCompat.checkSelfPermission(WelbeLorApplication.getInstance(),
                permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAutoPrint() {
        // IS_AUTO_PRINT holds a numeric code, looked up the same way as the named codes.
        return PermissionUtils.checkHasPermission(IS_AUTO_PRINT);
    }

    public static boolean isNegativeNumber() {
        return PermissionUtils.checkHasPermission(IS_NEGATIVE_NUMBER);
    }

    public static boolean isHaveSizeColor() {
        // True only when DBVersionUtils.isHaveSizeColor() holds and the user does not hold
        // NO_COLOR_SIZE, so that code switches the feature off.
        return DBVersionUtils.isHaveSizeColor() && !PermissionUtils.checkHasPermission(PermissionUtils.NO_COLOR_SIZE);
    }

}
