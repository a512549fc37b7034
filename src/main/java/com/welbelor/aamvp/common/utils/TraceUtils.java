/*
 * A lazily created singleton holds the trace query client and an in-memory tracing flag.
 * checkTraceTime reads the current user's cached time windows to decide whether now is a tracing
 * time. openTrace and closeTrace only flip the flag that isTracing reports, so the flag resets
 * whenever the process restarts.
 */
package com.welbelor.aamvp.common.utils;

import com.baidu.trace.LBSTraceClient;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.aamvp.bean.login.TraceTime;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * @Description: 员工轨迹: 轨迹查询客户端、记录时段判断和记录开关
 */
public class TraceUtils {

    private static TraceUtils instance;

    private LBSTraceClient traceClient;
    private boolean isTracing;

    public static synchronized TraceUtils getInstance() {
        if (instance == null) {
            instance = new TraceUtils();
        }
        return instance;
    }

    public LBSTraceClient getTraceClient() {
        if (traceClient == null) {
            // Created on first use with the application context, then reused for later calls.
            traceClient = new LBSTraceClient(WelbeLorApplication.getInstance());
        }
        return traceClient;
    }

    /**
     * 当前时间是否在登录用户的轨迹记录时段内; 时段的 week 为 1(周一) 到 7(周日), start、end 如 "08:30"
     */
    public boolean checkTraceTime() {
        LoginUser user = SystemCache.getCurrentUser();
        FFourJson fourJson = user == null ? null : user.getFourJson();
        if (fourJson == null || fourJson.TraceTime == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // Maps Calendar's Sunday=1 through Saturday=7 onto Monday=1 through Sunday=7. Sunday gives
        // (1+5)%7+1 = 7, and Monday gives (2+5)%7+1 = 1.
        int week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        String now = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(calendar.getTime());
        for (TraceTime time : fourJson.TraceTime) {
            if (time == null || time.week != week || time.start == null || time.end == null) {
                continue;
            }
            // Now is cut to the length of each bound and compared as a string, which orders
            // correctly because both sides are zero-padded. With start "08:30" and end "17:30",
            // the time 17:30:59 becomes "17:30", so the end minute is inclusive. Entries for other
            // weekdays and entries with missing bounds are skipped.
            if (now.substring(0, Math.min(now.length(), time.start.length())).compareTo(time.start) >= 0
                    && now.substring(0, Math.min(now.length(), time.end.length())).compareTo(time.end) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开轨迹记录; 本机没有轨迹上传服务, 只记下状态
     */
    public void openTrace() {
        isTracing = true;
    }

    public void closeTrace() {
        isTracing = false;
    }

    public boolean isTracing() {
        return isTracing;
    }
}
