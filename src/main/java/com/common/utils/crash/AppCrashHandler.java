/*
 * Process-wide uncaught-exception handler, installed once through init. On a crash it first asks
 * CrashDataRepository to save its data, then logs the stack trace with app and device details
 * through SubLog. Finally it hands the exception to the handler that was installed before it.
 * deviceInfo can also be called on its own to build that app and device description.
 */
package com.common.utils.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.common.utils.SubLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 未捕获异常处理：崩溃时保存正在编辑的单据，下次登录后可继续开单（见 Main）
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppCrashHandler";
    private static final AppCrashHandler instance = new AppCrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static AppCrashHandler getInstance() {
        return instance;
    }

    private AppCrashHandler() {
    }

    public void init(Context context) {
        // Keeps the application context so that the singleton does not hold an Activity.
        mContext = context.getApplicationContext();
        // Guards against repeated init: without this check, a second call would store this handler
        // as its own predecessor and recurse.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Save failures are caught so that logging and the previous handler still run.
            CrashDataRepository.getInstance(mContext).saveData();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        // Appears only when SubLog's flag is on; the map is printed through its toString.
        SubLog.e(TAG, deviceInfo(mContext) + "\n" + writer);
        if (mDefaultHandler != null) {
            // Passing the exception on keeps the platform's normal crash handling; without a
            // previous handler, the crashed thread simply ends here.
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 应用版本和设备信息
     */
    public static Map<String, String> deviceInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("versionName", String.valueOf(pi.versionName));
            // The version entries are left out when the package lookup fails.
            info.put("versionCode", String.valueOf(pi.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        info.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        // Copies every String field of Build by reflection, such as MODEL, keyed by field name in
        // the order reflection returns them.
        for (Field field : Build.class.getDeclaredFields()) {
            if (field.getType() == String.class) {
                try {
                    field.setAccessible(true);
                    info.put(field.getName(), String.valueOf(field.get(null)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }
}
