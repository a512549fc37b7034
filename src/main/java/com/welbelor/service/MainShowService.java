/*
 * onBind returns null, so the service can be started but not bound, and the static name equals
 * this class's fully qualified name.
 */
package com.welbelor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 主界面的后台服务，退出程序时按类名停止
 */
public class MainShowService extends Service {

    public static String MainShowServiceName = "com.welbelor.service.MainShowService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
