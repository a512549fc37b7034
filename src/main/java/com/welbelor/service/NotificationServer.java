/*
 * Runs background polling for notifications as an IntentService. onHandleIntent starts a worker
 * thread and blocks on join, which holds the service's single worker for as long as polling lasts.
 * The thread checks overdue notices once, then polls every 30 seconds. On each pass it fetches
 * audit notices when the user holds the required permission. On every tenth pass it also refreshes
 * the ad cache, posts a banner event and fetches OA messages. onDestroy clears iscontinue and
 * interrupts the thread to end the loop.
 */
package com.welbelor.service;

import android.app.IntentService;
import android.content.Intent;
import android.widget.RemoteViews;

import com.common.query.Query;
import com.welbelor.aamvp.module.main.messages.MainMessage;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.login.adboard.LoadAd;
import com.welbelor.oa.MessageShowProperty;

import org.greenrobot.eventbus.EventBus;

public class NotificationServer  extends IntentService {
    OANotification oanotify;
    AuditNotification auditnotify;

    Query<MessageShowProperty> query;
    RemoteViews view;

    /**
     * Written by onDestroy and read by the poller thread; volatile makes the cleared flag visible
     * to the loop.
     */
    volatile boolean iscontinue=true;
    private volatile Thread poller;
    boolean first=true;
    public static String NotificationServerName="com.welbelor.service.NotificationServer";

    public NotificationServer() { super("OAMessage");}

    @Override
    protected void onHandleIntent(Intent arg) {
        // The loop runs on its own thread; onHandleIntent waits for it until the service is destroyed.
        poller = new Thread(){
              @Override
              public void run(){
                  try {
                      NotificationProperty m;
                      try {
                          // Runs once per start; its result is ignored because OverdueNotification
                          // posts from its own callback.
                          OverdueNotification.getInstance(NotificationServer.this).getNotificationPropertyFromServer();
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                      while (iscontinue) {
                          try {
                          // The permission is rechecked on every pass, so granting or revoking it
                          // takes effect within one interval.
                          if (PermissionUtils.checkHasPermission("047")) {//工作流审核权限
                              auditnotify = AuditNotification.getInstance(NotificationServer.this);
                              m = auditnotify.getNotificationPropertyFromServer();
                              if (m != null)
                                  auditnotify.notity(NotificationServer.this,m);
                          }
                          // With the 30-second sleep, count reaching 10 means the block below runs
                          // about every 300 seconds, and resetting it to 0 starts the next cycle.
                          count++;
                          if (count % 10 == 0) {
                              LoadAd.getInstance(NotificationServer.this).cacheServerAdBoard();
                              EventBus.getDefault().post(new MainMessage.initFuncBanner());
                              first=false;
                              oanotify = OANotification.getInstance(NotificationServer.this);
                              m = oanotify.getNotificationPropertyFromServer();
                              if (m != null)
                                  oanotify.notity(NotificationServer.this,m);
                              count = 0;
                          }
                          } catch (Exception e) {
                              // An error in one pass is logged and the loop still reaches the
                              // sleep, so a failing server call does not end polling.
                              e.printStackTrace();
                          }
                          // An interrupt from onDestroy during this sleep throws
                          // InterruptedException, which reaches the outer catch and ends run.
                          Thread.sleep(30 * 1000);
                      }
                  }catch (Exception e){
                      // Interruption of the sleep ends polling.
                      e.printStackTrace();
                  }
              }
         };
        poller.start();
        try {
            poller.join();
        } catch (InterruptedException e) {
            // If the service thread is interrupted while waiting, the poller is interrupted too,
            // so it does not outlive the wait.
            poller.interrupt();
        }
    }

    /**
     * Read and written only by the poller thread.
     */
    private int count=0;

    @Override
    public void onDestroy() {
        iscontinue = false;
        if (poller != null)
            poller.interrupt();
        super.onDestroy();
    }

}
