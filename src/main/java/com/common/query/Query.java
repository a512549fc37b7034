/*
 * Runs an IQuery's doPost on a new thread and hands the result to its callback on the thread that
 * created the Query, through a Handler message. Each run is stored in list under its request code,
 * and the result is delivered only if that entry still exists. Hiding the loading dialog while a
 * run is pending removes the entry and calls ServerModel.requestShutDown, so its result is
 * dropped. After delivery, any pending server error text is toasted and the dialog is hidden.
 */
package com.common.query;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.webserver.ServerModel;

public class Query<T> implements IQuery<T> {
    public static final int QUERY_CALLBACK = 10000;
    private Context mContext;
    private IQuery<T> query;
    private T result;//临时变量，用于存储执行结果
    private boolean enabledLoading = false;
    private Loading load;
    private Application.ActivityLifecycleCallbacks callback;
    /**
     * Runs still awaiting delivery, keyed by request code; runs that share a code share one entry.
     */
    private SparseArray<Runnable> list = new SparseArray<>();
    /**
     * Bound to the constructing thread's Looper, so QUERY_CALLBACK and the user callback run on
     * that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == QUERY_CALLBACK) {
                // 结果执行返回
                requestCode = msg.arg1;
                result = (T) msg.obj;
                QUERY_CALLBACK();
            }
            return false;
        }
    });
    private int requestCode;

    private void QUERY_CALLBACK() {
        // The entry is removed before load.hide(), so the following onBack finds nothing pending
        // and does not shut the request down.
        list.remove(requestCode);
        // getErrorResultMessage also resets the shared error text, so each message is toasted at
        // most once.
        String msg = ServerManager.getErrorResultMessage();
        if (!TextUtils.isEmpty(msg) && mContext != null && SystemCache.getCurrentUser() != null) {
            ToastUtils.showToast(msg);
        }
        callback(requestCode, result);
        ServerManager.getIntance(mContext).clear();
        if (enabledLoading && load != null) {
            load.hide();
        }
    }

    public Query(Context context, IQuery<T> query) {
        // The loading dialog is on by default.
        this(context, query, true);
    }

    public Query(Context context, IQuery<T> query, boolean enabledLoading) {
        this.mContext = context;
        this.query = query;
        this.enabledLoading = enabledLoading;
        if (enabledLoading) {
            // 初始化图形界面加载提示信息
            // 界面被关闭，则同时任务停止执行
            load = new Loading(mContext) {
                @Override
                public void onBack() {
                    // If the run is still pending when the dialog hides, the worker's result is
                    // dropped and the server request is asked to stop.
                    if (list.get(requestCode) != null) {
                        handler.removeCallbacks(list.get(requestCode));
                        list.remove(requestCode);
                        ServerModel.requestShutDown();
                    }
                }
            };
        }
    }

    /**
     * 执行
     */
    public void post(int requestCode) {
        postOnCode(requestCode);
    }

    /**
     * 执行
     */
    public void post(final Object... arg) {
        // Posts with request code 0.
        postOnCode(0, arg);
    }

    /**
     * 执行
     */
    public void postOnCode(final int requestCode, final Object... arg) {
        // Overwritten by each post and again by each delivered result; getRequestCode and onBack
        // read the latest value.
        this.requestCode = requestCode;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 初始化图形界面加载提示信息
                if (enabledLoading && load != null) {
                    // show() only posts a message, so calling it from the worker thread is
                    // allowed.
                    load.show();
                }
                T data = doPost(requestCode, arg);
                // A missing entry means the run was cancelled or cleared; no callback is sent and
                // only the dialog is hidden.
                if (list.get(requestCode) != null) {
                    handler.obtainMessage(QUERY_CALLBACK, requestCode, 0, data).sendToTarget();
                } else if (enabledLoading && load != null) {
                    load.hide();
                }
            }
        };
        // The entry is added before the thread starts, so the check after doPost finds it.
        list.append(requestCode, runnable);
        new Thread(runnable).start();
    }

    @Override
    public T doPost(int requestCode, Object... arg) {
        return query != null ? query.doPost(requestCode, arg) : null;
    }

    @Override
    public void callback(int requestCode, T result) {
        if (query != null)
            query.callback(requestCode, result);
    }


    public static <T> Query<T> getInstance(Context context, IQuery<T> query) {
        return new Query<T>(context, query);
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * 清空
     */
    public void clear() {
        // Afterwards doPost returns null and callback does nothing; emptying list makes running
        // workers drop their results.
        mContext = null;
        query = null;
        list.clear();
        if (load != null) {
            load.remove();
        }
        load = null;
    }
}
