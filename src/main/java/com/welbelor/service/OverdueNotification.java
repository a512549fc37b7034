/*
 * Posts an overdue notice only while no overdue entry is cached locally.
 * getNotificationPropertyFromServer returns null at once if the cache already holds overdue
 * entries. Otherwise it starts an asynchronous check and returns null as well. Posting happens
 * inside the success callback, which caches the first row's content with the current time and
 * calls notity itself, so callers never receive a property from this class.
 */
package com.welbelor.service;

import android.content.Context;
import android.content.Intent;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.bean.overdue.OverdueNotificationBean;
import com.welbelor.aamvp.bean.overdue.OverdueNotificationResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.overdue.OverdueActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class OverdueNotification extends BaseTNotify{
    private Context context;

    public static OverdueNotification getInstance(Context context){
        return new OverdueNotification(context);
    }

    public OverdueNotification(Context context){
        this.context=context.getApplicationContext();
    }

    @Override
    public NotificationProperty getNotificationPropertyFromServer() {
        List<Notification> list=NotificationUtils.getInstance().getOverdue();
        // A non-empty overdue cache skips the server check entirely, so after one notice is saved
        // no further check is made until that cache is emptied.
        if (list != null && list.size() > 0){
            return null;
        }
        OverdueRepository.getInstance().checkNotification(context, new BaseCallBack<OverdueNotificationResponse>() {
            @Override
            public void onSuccess(OverdueNotificationResponse mEntity) {
                if(mEntity!=null&&mEntity.getRows()!=null&&mEntity.getRows().size()>0){
                    ArrayList<OverdueNotificationBean>list=mEntity.getRows();
                    // Only the first row's content is shown; any further rows are ignored.
                    String content=list.get(0).getContent();
                    NotificationProperty notificationProperty=new NotificationProperty();
                    if (context == null) {
                        return;
                    }

                    // This one timestamp is saved with the content and also sent as the
                    // NOTIFICATION_TIME_MILLIS extra, linking the screen to the cached entry.
                    long time=System.currentTimeMillis();
                    NotificationUtils.getInstance().saveOverdue(time,content);

                    Intent intent = new Intent(context, OverdueActivity.class);
                    intent.putExtra("NOTIFICATION_TIME_MILLIS",time);

                    // Icon and class are set explicitly because the pre-7.0 posting path reads
                    // getResico and getCls, and the type becomes its id and request code.
                    notificationProperty.setType(ServerProperty.SERVER_MESSAGE_TYPE_OVERDUE);
                    notificationProperty.setResico(R.drawable.ico);
                    notificationProperty.setTitle(context.getResources().getString(com.baidu.ocr.sdk.R.string.app_name));
                    notificationProperty.setBody(content);
                    notificationProperty.setIntent(intent);
                    notificationProperty.setCls(OverdueActivity.class);
                    notity(context,notificationProperty);
                }
            }

            @Override
            public void onFailure(String httpRsp) {
            }
        });

        return null;
    }
}
