/*
 * Supplies the shared posting step for the notifiers: notity turns a prepared NotificationProperty
 * into a system notification whose tap fires the property's Intent. On Android 7.0 and later it
 * hands off to generateBigTextStyleNotification. That method sets up the "default" channel on 8.0
 * and later and posts with a fixed id and the app icon. Older versions build a back stack from the
 * property's class and post under the property's type, so there each type has its own slot.
 */
package com.welbelor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

public abstract class BaseTNotify implements TNotify {

    @Override
    public void notity(Context context,NotificationProperty np){
        //Android 7.0及以上使用单独的通知构建方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            generateBigTextStyleNotification(context,np);
        }else {
            // With no channels on these versions, high priority and DEFAULT_ALL set how the notice
            // alerts, and the small icon comes from the property.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setSmallIcon(np.getResico())
                    .setContentTitle(np.getTitle())
                    .setContentText(np.getBody());

            Intent intent=np.getIntent();
            TaskStackBuilder stackBuilder=TaskStackBuilder.create(context);
            // addParentStack adds the parents declared in the manifest for np.getCls(), so Back
            // from the opened screen walks up that chain.
            stackBuilder.addParentStack(np.getCls());
            stackBuilder.addNextIntent(intent);

            // The type is the request code, so properties of the same type share one
            // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest Intent's extras.
            PendingIntent pi=stackBuilder.getPendingIntent(np.getType(),PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pi);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Using the type as the id keeps one visible notice per type: a new audit notice
            // replaces the previous audit notice but not an OA one.
            manager.notify(np.getType(),builder.build());
        }
    }

    /**
     * Android 7.0及以上发送通知（8.0及以上先创建通知渠道）
     *
     * @param context  上下文
     * @param notificationProperty  消息实体
     */
    private void generateBigTextStyleNotification(Context context, NotificationProperty notificationProperty) {
        WelbeLorApplication application = WelbeLorApplication.getInstance();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and no error is reported.
        if(manager==null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建一个通知渠道
            NotificationChannel channel = new NotificationChannel("default", "Welbelor", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Welbelor_notification");

            // Creating a channel again with the same id "default" on every call is accepted, and
            // the system keeps that single channel.
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "default");

        // The icon is always R.drawable.ico here, so the property's own icon and class are not
        // read on this path.
        builder.setSmallIcon(R.drawable.ico)
                .setContentTitle(notificationProperty.getTitle())
                .setContentText(notificationProperty.getBody())
                .setAutoCancel(true);

        Intent intent = notificationProperty.getIntent();
        // Request code 0 and notification id 0 are shared by every type on this path, so each new
        // notice and its extras replace whatever was shown before.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);

        Notification notification = builder.build();

        manager.notify(0, notification);
    }


}
