/*
 * Application entry point that publishes itself as a process-wide singleton and owns one shared
 * Volley request queue. onCreate records the screen size, installs the crash handler and image
 * loader, and opens the offline database right away only below Android 6.0. Other code sends
 * requests through addToRequestQueue and cancels them by tag or all at once.
 */
package com.welbelor.common;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.common.image.UniversalImageLoaderClass;
import com.common.utils.crash.AppCrashHandler;
import com.dradaza.inigreendao.GreenMD;
import com.welbelor.aamvp.common.Constant;

/**
 * 应用入口：持有全局实例、网络请求队列，初始化图片加载、崩溃处理和离线主库
 */
public class WelbeLorApplication extends Application {

    public static final String TAG = "WelbeLorApplication";

    private static WelbeLorApplication instance;

    private RequestQueue mRequestQueue;

    public static WelbeLorApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance returns null only before onCreate runs.
        instance = this;
        Constant.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        Constant.SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        AppCrashHandler.getInstance().init(this);
        UniversalImageLoaderClass.getIntance().init(this);
        // 6.0 以上在欢迎页授权后由 Welcome 打开
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initDB();
        }
    }

    /**
     * 打开离线主库（offline_master），只创建一次
     */
    public void initDB() {
        GreenMD.getInstance(this);
    }

    public RequestQueue getRequestQueue() {
        // Created lazily on first use, so the cancel methods check for null instead of creating a
        // queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so untagged requests can still be cancelled
        // together by TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public void cancelAllPendingRequests() {
        if (mRequestQueue != null) {
            // A filter that accepts every request cancels everything queued, whatever its tag.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
    }
}
