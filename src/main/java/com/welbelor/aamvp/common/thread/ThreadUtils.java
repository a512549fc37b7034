/*
 * Runs Runnables on the main thread, on a shared cached thread pool, or on a brand-new thread.
 */
package com.welbelor.aamvp.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description: 主线程、线程池和新线程中执行任务
 */
public class ThreadUtils {

    /**
     * The Handler is bound to the main Looper, so everything it posts runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and creates new ones when all are busy, with no upper
     * limit.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * 已在主线程时直接执行, 否则发到主线程
     */
    public static void runMainThread(Runnable runnable) {
        // On the main thread the task runs synchronously before this returns. From other threads
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runThreadPool(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public static void runNewThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
